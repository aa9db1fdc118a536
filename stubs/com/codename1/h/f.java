// Stand-in for the framework's ConnectionRequest: a form-encoded HTTP request run by the
// NetworkManager (q) with HttpURLConnection. Only loopback hosts are reached; any other host fails
// at once as unreachable. Callbacks and hooks run on the EDT. Reusable: set it up and queue it again.
package com.codename1.h;

import com.codename1.q.x;
import com.codename1.r.g;
import com.codename1.r.l;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

public class f {
	private String url;
	private boolean post;
	private boolean failSilently;
	private final StringBuilder args = new StringBuilder();
	// Set by the image download
	private String storageName;
	private g<x> success;
	private l<x> failure;
	private boolean useCache;

	public void e(String url) {
		this.url = url;
	}

	public void a(boolean post) {
		this.post = post;
	}

	public void d(boolean failSilently) {
		this.failSilently = failSilently;
	}

	// GET puts the arguments in the query string, POST in the body.
	public void c(String key, String value) {
		if(args.length() > 0) {
			args.append('&');
		}
		args.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
				.append(URLEncoder.encode(value, StandardCharsets.UTF_8));
	}

	// Reads the response body.
	protected void a(InputStream data) throws IOException {
	}

	// HTTP status >= 400.
	protected void a(int code, String message) {
		if(!failSilently) {
			System.err.println(url + ": " + code + " " + message);
		}
	}

	protected void a(Exception err) {
		if(!failSilently) {
			err.printStackTrace();
		}
	}

	// Downloads an image into Storage under storageName (read from there when cached and useCache)
	// and decodes it; the outcome goes to success or failure.
	public void a(String storageName, g<x> success, l<x> failure, boolean useCache) {
		this.storageName = storageName;
		this.success = success;
		this.failure = failure;
		this.useCache = useCache;
		q.e().b(this);
	}

	// Runs on the NetworkManager thread.
	void perform() {
		String name = storageName;
		g<x> ok = success;
		l<x> fail = failure;
		try {
			if(name != null && useCache && Storage.exists(name)) {
				x img = decode(Storage.read(name));
				edt(() -> ok.a(img));
				return;
			}
			HttpURLConnection c = open();
			int code = c.getResponseCode();
			if(code >= 400) {
				String msg = c.getResponseMessage();
				edt(() -> {
					if(name != null) {
						fail.a(this, null, code, msg);
					} else {
						a(code, msg);
					}
				});
				return;
			}
			byte[] data;
			try(InputStream in = c.getInputStream()) {
				data = in.readAllBytes();
			}
			if(name == null) {
				edt(() -> {
					try {
						a(new ByteArrayInputStream(data));
					} catch(IOException e) {
						a(e);
					}
				});
				return;
			}
			x img = decode(data);
			Storage.write(name, data);
			edt(() -> ok.a(img));
		} catch(Exception e) {
			edt(() -> {
				if(name != null) {
					fail.a(this, e, -1, e.toString());
				} else {
					a(e);
				}
			});
		}
	}

	private HttpURLConnection open() throws IOException {
		String u = url;
		if(!post && args.length() > 0) {
			u += (u.indexOf('?') < 0 ? "?" : "&") + args;
		}
		URL target = new URL(u);
		String host = target.getHost().replace("[", "").replace("]", "");
		if(!(host.equalsIgnoreCase("localhost") || host.matches("127(\\.\\d{1,3}){3}")
				|| host.equals("::1") || host.equals("0:0:0:0:0:0:0:1"))) {
			throw new ConnectException("Network is unreachable: " + host);
		}
		HttpURLConnection c = (HttpURLConnection)target.openConnection(Proxy.NO_PROXY);
		if(post) {
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try(OutputStream out = c.getOutputStream()) {
				out.write(args.toString().getBytes(StandardCharsets.UTF_8));
			}
		}
		return c;
	}

	private static x decode(byte[] data) throws IOException {
		BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
		if(img == null) {
			throw new IOException("Not an image");
		}
		return new x(img);
	}

	private static void edt(Runnable r) {
		com.codename1.q.q.c().a(r);
	}
}
