// Stand-in for the framework's CloudObject property resolver: supplies a property that is not stored.
package com.codename1.e;

public interface c {
	Object a(CloudObject obj, String property);
}
