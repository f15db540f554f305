// Stand-in for the currency-rate web service that num/API.java names, which can't be had here: a local
// HTTP server answering GET /curency.php?from=A&to=B&amount=N with {"value": "<N A in B>"}, worked out
// from the rate table beside it (rates.properties, units of each currency per US dollar).
package rateservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class RateServer {
    /** Starts the server on this machine (port 0: a free port) with the table read from the project's stubs/. */
    public static HttpServer start(int port) throws IOException {
        Properties rates = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/rateservice/rates.properties"))) {
            rates.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/curency.php", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
            String from = rates.getProperty(query.get("from")), to = rates.getProperty(query.get("to"));
            byte[] body = new byte[0];
            if (from != null && to != null) {
                BigDecimal value = new BigDecimal(to).multiply(new BigDecimal(query.get("amount")))
                        .divide(new BigDecimal(from), new MathContext(6));
                body = ("{\"value\": \"" + value.stripTrailingZeros().toPlainString() + "\"}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
