// Stand-in for the framework's success callback.
package com.codename1.r;

public interface g<T> {
	void a(T value);
}
