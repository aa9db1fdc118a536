// Stand-in for the framework's Resources. A resource file is plain text, one entry a line:
//   theme NAME [key=value ...]        a theme table
//   image NAME                         an image file beside the resource file
//   TYPE NAME [key=value ...] [text=words to the end of the line]
//     keys: layout=X|Y|Border, at=BorderLayout place, color=background RGB hex, command=id target=form
// A component line indented under another is its child; "#" starts a comment line.
package com.codename1.q.k;

import com.codename1.q.x;

import javax.imageio.ImageIO;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;

public class e {
	/** One component line of the view. */
	public static class Element {
		public final String type, name;
		public final HashMap<String, String> attributes = new HashMap<String, String>();
		public final List<Element> children = new ArrayList<Element>();

		Element(String type, String name) {
			this.type = type;
			this.name = name;
		}
	}

	private final String folder;
	private final LinkedHashMap<String, Hashtable> themes = new LinkedHashMap<String, Hashtable>();
	private final HashMap<String, Element> ui = new HashMap<String, Element>();
	private final HashMap<String, x> images = new HashMap<String, x>();

	private e(String path, InputStream in) throws IOException {
		folder = path.substring(0, path.lastIndexOf('/') + 1);
		BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		ArrayList<Element> open = new ArrayList<Element>();
		ArrayList<Integer> indents = new ArrayList<Integer>();
		for (String line; (line = r.readLine()) != null; ) {
			String t = line.trim();
			if (t.isEmpty() || t.startsWith("#")) {
				continue;
			}
			int indent = line.indexOf(t.charAt(0));
			HashMap<String, String> attrs = new HashMap<String, String>();
			String[] words = t.split(" +", 3);
			if (words.length > 2) {
				parseAttributes(words[2], attrs);
			}
			if (words[0].equals("theme")) {
				themes.put(words[1], new Hashtable<String, String>(attrs));
			} else if (words[0].equals("image")) {
				images.put(words[1], null);
			} else {
				Element el = new Element(words[0], words[1]);
				el.attributes.putAll(attrs);
				while (!indents.isEmpty() && indents.get(indents.size() - 1) >= indent) {
					indents.remove(indents.size() - 1);
					open.remove(open.size() - 1);
				}
				if (open.isEmpty()) {
					ui.put(el.name, el);
				} else {
					open.get(open.size() - 1).children.add(el);
				}
				open.add(el);
				indents.add(indent);
			}
		}
		r.close();
	}

	private static void parseAttributes(String s, HashMap<String, String> attrs) {
		while (!s.isEmpty()) {
			int eq = s.indexOf('=');
			String key = s.substring(0, eq);
			if (key.equals("text")) {
				attrs.put(key, s.substring(eq + 1));
				return;
			}
			int end = s.indexOf(' ', eq);
			attrs.put(key, end < 0 ? s.substring(eq + 1) : s.substring(eq + 1, end));
			s = end < 0 ? "" : s.substring(end + 1).trim();
		}
	}

	/** Opens name + ".res" from the class path. */
	public static e c(String name) throws IOException {
		return d(name + ".res");
	}

	public static e d(String path) throws IOException {
		InputStream in = e.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException("No resource file " + path);
		}
		return new e(path, in);
	}

	public String[] c() {
		return themes.keySet().toArray(new String[0]);
	}

	public Hashtable h(String theme) {
		return themes.get(theme);
	}

	/** A listed image, read from beside the resource file on first use; null when not listed. */
	public synchronized x e(String name) {
		x img = images.get(name);
		if (img == null && images.containsKey(name)) {
			try {
				InputStream in = e.class.getResourceAsStream(folder + name);
				img = new x(ImageIO.read(in));
				in.close();
				images.put(name, img);
			} catch (IOException err) {
				err.printStackTrace();
			}
		}
		return img;
	}

	public Element getUi(String name) {
		return ui.get(name);
	}
}
