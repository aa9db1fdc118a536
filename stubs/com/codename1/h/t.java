// Stand-in for the framework's Preferences: key/value pairs in <filesDir>/preferences.properties,
// apart from Storage so clearing Storage keeps them.
package com.codename1.h;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class t {
	static File file() {
		return new File(Storage.filesDir, "preferences.properties");
	}

	/**
	 * Reads the file on every call, whereas Codename One's Preferences loads its values once and
	 * keeps them in memory.
	 */
	static synchronized Properties load() {
		Properties p = new Properties();
		if(file().isFile()) {
			try(InputStream in = new FileInputStream(file())) {
				p.load(in);
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return p;
	}

	// A null value removes the key.
	public static synchronized void a(String key, String value) {
		Properties p = load();
		if(value == null) {
			p.remove(key);
		} else {
			p.setProperty(key, value);
		}
		file().getParentFile().mkdirs();
		try(OutputStream out = new FileOutputStream(file())) {
			p.store(out, null);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void a(String key, boolean value) {
		a(key, String.valueOf(value));
	}

	public static void a(String key, long value) {
		a(key, String.valueOf(value));
	}

	public static String b(String key, String def) {
		return load().getProperty(key, def);
	}

	public static boolean b(String key, boolean def) {
		String s = b(key, (String)null);
		return s == null ? def : Boolean.parseBoolean(s);
	}
}
