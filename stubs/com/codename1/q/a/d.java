// Stand-in for the framework's Transition: screens change at once here, so every transition is empty.
package com.codename1.q.a;

public class d {
	public static d c() {
		return new d();
	}
}
