// Stand-in for the framework's lifecycle listener type; the app's services only register as one.
package com.codename1.impl.android;

public interface m {
}
