// Stand-in for the framework's ListModel.
package com.codename1.q.f;

public interface g<T> {
	int a();

	T a(int index);

	int b();

	void c(int index);
}
