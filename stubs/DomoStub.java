// Stand-in for the Domo sign-in server (HTTPS, 8443) and the dashboard host (HTTP, 8080).
// Run from the project's root: java stubs/DomoStub.java. Prints each request: method, path, form body.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import javax.net.ssl.*;

public class DomoStub {

	static HttpHandler page(String html) {
		return ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + URLDecoder.decode(body, StandardCharsets.UTF_8));
			byte[] b = html.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "text/html");
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		};
	}

	public static void main(String[] args) throws Exception {
		char[] pass = "changeit".toCharArray();
		File key = new File("target/domo.p12");
		if (!key.exists()) {
			key.getParentFile().mkdirs();
			new ProcessBuilder("keytool", "-genkeypair", "-keyalg", "RSA", "-dname", "CN=sampleteam.domo.example", "-storetype", "PKCS12",
					"-keystore", key.getPath(), "-storepass", "changeit").inheritIO().start().waitFor();
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(new FileInputStream(key), pass);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(ks, pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer domo = HttpsServer.create(new InetSocketAddress(8443), 0);
		domo.setHttpsConfigurator(new HttpsConfigurator(ssl));
		// The form posts by script, 500 ms after the click, to the page it came from.
		domo.createContext("/", page("<div id=login-wrapper><div><div><div></div><div></div><div></div><div><form method=post onsubmit=\"event.preventDefault();setTimeout(()=>this.submit(),500)\">"
				+ "<p><input name=username></p><p><input type=password name=password></p><div><button>Sign in</button></div></form>"));
		HttpServer dashboard = HttpServer.create(new InetSocketAddress(8080), 0);
		dashboard.createContext("/", page("<title>Dashboard</title><h1>Dashboard</h1>"));
		domo.start();
		dashboard.start();
		System.out.println("DomoStub listening on 8443 and 8080");
	}
}
