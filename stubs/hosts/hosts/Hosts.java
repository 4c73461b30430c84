/*
 * Stand-in for every remote host the app names (sites, SOAP services, uploaded pictures). It
 * listens on plain HTTP port 80, which also answers proxy-form requests, and on HTTPS port 443,
 * both on the loopback address in -Dstub.address; a hosts file and the proxy setting point the
 * app's traffic here. Sites are files in a content folder (-Dcontent, else a new temporary
 * folder): <folder>/<host>/<path>, where a request with a query string first looks for the file
 * named path plus "?query". The stand-in ships no content: tests and runs write their own.
 */
package hosts;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class Hosts {
	private static final Map<String, String> TYPES = new HashMap<String, String>();
	static {
		for (String ext : new String[] { "html", "htm", "asp", "aspx", "php" }) {
			TYPES.put(ext, "text/html; charset=utf-8");
		}
		TYPES.put("txt", "text/plain; charset=utf-8");
		TYPES.put("xml", "text/xml; charset=utf-8");
		TYPES.put("jpg", "image/jpeg");
		TYPES.put("jpeg", "image/jpeg");
		TYPES.put("png", "image/png");
		TYPES.put("gif", "image/gif");
	}

	/** SOAP services by the file name of their path. */
	private static final Map<String, Class<?>> SERVICES = new HashMap<String, Class<?>>();
	static {
		SERVICES.put("filetransfer.asmx", FileTransfer.class);
		SERVICES.put("onlinemobile.asmx", OnlineMobile.class);
	}

	/** Uploaded files by path (/Upload/<id>And/<file>), served on every host. */
	static final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();

	private static Path content;

	private Hosts() {
	}

	/** Starts both servers once for this JVM. */
	public static synchronized void start() throws IOException {
		if (content != null) {
			return;
		}
		String folder = System.getProperty("content", "");
		content = folder.isEmpty() ? Files.createTempDirectory("content") : Paths.get(folder).toAbsolutePath();
		String address = System.getProperty("stub.address", "127.0.0.1");
		HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 50);
		http.createContext("/", exchange -> handle(exchange));
		http.setExecutor(Executors.newCachedThreadPool(daemons()));
		http.start();
		HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 50);
		https.setHttpsConfigurator(new HttpsConfigurator(tls()));
		https.createContext("/", exchange -> handle(exchange));
		https.setExecutor(Executors.newCachedThreadPool(daemons()));
		https.start();
	}

	/** The content folder: a site's files go under content().resolve(host). */
	public static Path content() {
		return content;
	}

	/** Writes one site file under the content folder. */
	public static void write(String host, String path, byte[] data) throws IOException {
		Path file = content.resolve(host).resolve(path.startsWith("/") ? path.substring(1) : path);
		Files.createDirectories(file.getParent());
		Files.write(file, data);
	}

	public static void write(String host, String path, String text) throws IOException {
		write(host, path, text.getBytes(StandardCharsets.UTF_8));
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String host = uri.getHost();
			if (host == null) {
				host = exchange.getRequestHeaders().getFirst("Host");
				host = host == null ? "" : host.replaceFirst(":\\d+$", "");
			}
			host = host.toLowerCase(Locale.ROOT);
			String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
			byte[] body = readAll(exchange.getRequestBody());
			String service = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
			if ("POST".equals(exchange.getRequestMethod()) && SERVICES.containsKey(service)) {
				Soap.Reply reply = Soap.call(SERVICES.get(service), body);
				send(exchange, reply.status, "text/xml; charset=utf-8", reply.xml.getBytes(StandardCharsets.UTF_8));
				return;
			}
			if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/chat/a.php")) {
				OnlineMobile.post(new String(body, StandardCharsets.UTF_8));
				send(exchange, 200, type(path), new byte[0]);
				return;
			}
			if (path.endsWith("/xml-files/usermessages.xml")) {
				send(exchange, 200, type(path), OnlineMobile.usermessages().getBytes(StandardCharsets.UTF_8));
				return;
			}
			byte[] upload = uploads.get(decode(path));
			if (upload != null) {
				send(exchange, 200, type(path), upload);
				return;
			}
			Path file = find(host, path, uri.getRawQuery());
			if (file == null) {
				send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
				return;
			}
			byte[] data;
			try (InputStream in = new FileInputStream(file.toFile())) {
				data = readAll(in);
			}
			send(exchange, 200, type(path), data);
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static Path find(String host, String rawPath, String rawQuery) {
		Path site = content.resolve(host).normalize();
		String path = decode(rawPath).substring(1);
		String[] names = rawQuery == null ? new String[] { path }
				: new String[] { path + "?" + rawQuery, path + "?" + decode(rawQuery), path };
		for (String name : names) {
			Path file = site.resolve(name).normalize();
			if (file.startsWith(site) && Files.isRegularFile(file)) {
				return file;
			}
		}
		return null;
	}

	private static String type(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		String type = dot < 0 ? null : TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
		return type != null ? type : "text/html; charset=utf-8";
	}

	private static String decode(String s) {
		return java.net.URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(data);
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static SSLContext tls() throws IOException {
		try {
			char[] password = "changeit".toCharArray();
			KeyStore store = KeyStore.getInstance("JKS");
			try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
				store.load(in, password);
			}
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(store, password);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keys.getKeyManagers(), null, null);
			return context;
		} catch (Exception e) {
			throw new IOException("No keystore for the HTTPS stand-in", e);
		}
	}

	private static java.util.concurrent.ThreadFactory daemons() {
		return runnable -> {
			Thread thread = new Thread(runnable, "hosts");
			thread.setDaemon(true);
			return thread;
		};
	}
}
