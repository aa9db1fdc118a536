// Stand-in for a framework push callback interface the app checks for but does not implement.
package com.codename1.o;

public interface c {
}
