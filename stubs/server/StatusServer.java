// Stand-in for the app's status server: answers GET /hindistatuslist.php?catid=N with
// {"posts":[{"statusid":...,"statusdesc":...}]} for the statuses of category N in statuses.tsv
// (category, status id and text, one status a line), on loopback.
// Run from the project's root: java stubs/server/StatusServer.java [port]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class StatusServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        List<String> lines = Files.readAllLines(Path.of("stubs/server/statuses.tsv"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/hindistatuslist.php", exchange -> answer(exchange, lines));
        server.start();
        System.out.println("Status server on http://localhost:" + port + "/");
    }

    private static void answer(HttpExchange exchange, List<String> lines) throws IOException {
        String catId = "";
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("catid=")) {
                catId = pair.substring("catid=".length());
            }
        }
        StringBuilder json = new StringBuilder("{\"posts\":[");
        for (String line : lines) {
            String[] fields = line.split("\t", 3);
            if (fields.length == 3 && fields[0].equals(catId)) {
                if (json.charAt(json.length() - 1) != '[') {
                    json.append(',');
                }
                json.append("{\"statusid\":").append(quote(fields[1]))
                        .append(",\"statusdesc\":").append(quote(fields[2])).append('}');
            }
        }
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
