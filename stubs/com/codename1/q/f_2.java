// Stand-in for the framework's cache clearing: deletes the files in Storage; preferences stay.
package com.codename1.q;

public class f_2 {
	public static void a() {
		com.codename1.h.Storage.clear();
	}
}
