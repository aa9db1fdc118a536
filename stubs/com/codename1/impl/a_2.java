// Stand-in for the framework's implementation base: the push callback holder and the Image[] class.
package com.codename1.impl;

import com.codename1.o.d;
import com.codename1.q.x;

public class a_2 {
	private static d pushCallback;

	public static void a(d callback) {
		pushCallback = callback;
	}

	public static Class<?> aK() {
		return x[].class;
	}
}
