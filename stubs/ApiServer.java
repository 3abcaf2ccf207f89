// Stand-in for the app's API server: echoes each request back as JSON.
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class ApiServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            byte[] reply = String.format("{\"method\":%s,\"path\":%s,\"token\":%s,\"body\":%s}",
                    quote(exchange.getRequestMethod()), quote(exchange.getRequestURI().toString()),
                    quote(String.valueOf(exchange.getRequestHeaders().getFirst("X-Authentication-Token"))),
                    quote(new String(exchange.getRequestBody().readAllBytes(), UTF_8))).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
