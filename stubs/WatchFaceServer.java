// Stand-in for the watch-face server, which is not here: serves the JSON file given on the command
// line at the path that WatchFaceService GETs. Run: java stubs/WatchFaceServer.java FILE [PORT]
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class WatchFaceServer {
  public static void main(String[] args) throws Exception {
    Path file = Path.of(args[0]);
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/watchfaces.json", exchange -> {
      byte[] body = Files.readAllBytes(file);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.out.println("Serving " + file + " at http://127.0.0.1:" + port + "/watchfaces.json");
  }
}
