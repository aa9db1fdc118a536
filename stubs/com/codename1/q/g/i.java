// Stand-in for the framework's UIManager: holds the theme table that is applied, and styles from it.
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

	/** Sets the theme's colours id + ".bgColor" (opaque), ".fgColor" and ".borderColor", RGB hex, on a style; later ids win. */
	public void style(f s, String... ids) {
		for (String id : ids) {
			style(s, id);
		}
	}

	private void style(f s, String id) {
		String bg = b(id + ".bgColor", null), fg = b(id + ".fgColor", null), border = b(id + ".borderColor", null);
		if (bg != null) {
			s.a(Integer.parseInt(bg, 16));
			s.h(255);
		}
		if (fg != null) {
			s.setFgColor(Integer.parseInt(fg, 16));
		}
		if (border != null) {
			s.setBorderColor(Integer.parseInt(border, 16));
		}
	}
}
