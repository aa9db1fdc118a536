// Stand-in for the framework's UIManager: holds the theme table that is applied.
package com.codename1.q.g;

import com.codename1.q.x;

import java.util.Hashtable;

public class i {
	private static final i instance = new i();
	private Hashtable theme = new Hashtable();

	public static i a() {
		return instance;
	}

	public void a(Hashtable props) {
		theme = props;
	}

	/** An image of the theme, or null. */
	public x d(String key) {
		Object o = theme.get(key);
		return o instanceof x ? (x) o : null;
	}

	/** A constant of the theme, or the default. */
	public String b(String key, String def) {
		Object o = theme.get(key);
		return o instanceof String ? (String) o : def;
	}
}
