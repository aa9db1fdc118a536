// Radar image server stand-in: serves the files of a folder by URL path on 127.0.0.1 (404 when
// missing). Whoever starts it points WeatherRadarConfig.baseUrl at url().
package radarserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class RadarImageServer {
	private final HttpServer server;

	private RadarImageServer(File root) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// getPath() is URL-decoded; behind a host, a path starting "//" (an empty region) is not taken for one
			File file = new File(root, URI.create("http://h" + ex.getRequestURI()).getPath());
			if(file.isFile()) {
				byte[] data = Files.readAllBytes(file.toPath());
				ex.sendResponseHeaders(200, data.length);
				try(OutputStream out = ex.getResponseBody()) {
					out.write(data);
				}
			} else {
				ex.sendResponseHeaders(404, -1);
			}
			ex.close();
		});
		server.start();
	}

	// Starts a server for the files under root on a free port.
	public static RadarImageServer start(File root) throws IOException {
		return new RadarImageServer(root);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}
}
