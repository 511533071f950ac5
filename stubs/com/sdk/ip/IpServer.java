// Stand-in for the public-IP lookup service: answers {"query": "<caller's address>"} on 127.0.0.1.
package com.sdk.ip;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class IpServer {
    final HttpServer server;

    IpServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts a server on a free port of 127.0.0.1; every path answers with the caller's address.
     */
    public static IpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("query", exchange.getRemoteAddress().getAddress().getHostAddress());
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new IpServer(server);
    }

    /**
     * The lookup URL to put under the "ip_lookup_url" setting.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/json";
    }

    public void stop() {
        server.stop(0);
    }
}
