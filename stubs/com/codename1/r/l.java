// Stand-in for the framework's failure callback.
package com.codename1.r;

public interface l<T> {
	void a(Object source, Throwable err, int status, String message);
}
