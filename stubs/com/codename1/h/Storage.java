// Stand-in for the framework's Storage: named files under <filesDir>/storage, names URL-encoded.
package com.codename1.h;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Storage {
	static File filesDir;

	// Called by the Android port at start with the app's files dir.
	public static void init(File dir) {
		filesDir = dir;
	}

	static File dir() {
		return new File(filesDir, "storage");
	}

	static File file(String name) {
		return new File(dir(), URLEncoder.encode(name, StandardCharsets.UTF_8));
	}

	public static boolean exists(String name) {
		return file(name).isFile();
	}

	public static byte[] read(String name) throws IOException {
		return Files.readAllBytes(file(name).toPath());
	}

	public static void write(String name, byte[] data) throws IOException {
		dir().mkdirs();
		Files.write(file(name).toPath(), data);
	}

	public static void clear() {
		File[] files = dir().listFiles();
		if(files != null) {
			for(File f : files) {
				f.delete();
			}
		}
	}
}
