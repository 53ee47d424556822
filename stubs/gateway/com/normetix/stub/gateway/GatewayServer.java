/*
 * Stand-in for the app's gateway server: a small HTTP server (JDK HttpServer + Gson) that answers
 * the gateway methods the app calls. Every reply is computed from the request and an in-memory
 * store seeded from seed.json beside this file; saves change the store, so later queries see them.
 */
package com.normetix.stub.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class GatewayServer {
    /** The port of the app's gateway_url setting. */
    public static final int PORT = 18480;

    private static GatewayServer running;

    private final HttpServer server;
    private final Map<String, Function<JsonObject, Reply>> methods = new HashMap<>();
    /** The store: each table is a JSON array of rows, keyed by table name. */
    private final JsonObject store;

    /** What a method answers: code 1 is success; content may be null. */
    public static class Reply {
        final int code;
        final String message;
        final Object content;

        Reply(int code, String message, Object content) {
            this.code = code;
            this.message = message;
            this.content = content;
        }
    }

    public static Reply ok(Object content) {
        return new Reply(1, "", content);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    private GatewayServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(GatewayServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Each area's methods (one class a package of the app, with register(GatewayServer)).
        CertifyMethods.register(this);
        CommunityMethods.register(this);
        NewsMethods.register(this);
        CompanyMethods.register(this);
        UserMethods.register(this);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/gateway", this::handle);
        server.start();
    }

    /**
     * Starts the stand-in once per JVM on the given port and returns it.
     */
    public static synchronized GatewayServer start(int port) throws IOException {
        if (running == null) {
            running = new GatewayServer(port);
        }
        return running;
    }

    public void register(String method, Function<JsonObject, Reply> handler) {
        methods.put(method, handler);
    }

    public JsonArray table(String name) {
        return store.getAsJsonArray(name);
    }

    /**
     * The rows of the table whose key holds the value (compared as text), in table order.
     */
    public JsonArray rows(String table, String key, Object value) {
        JsonArray found = new JsonArray();
        for (JsonElement row : table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * The first of those rows, or null.
     */
    public JsonObject find(String table, String key, Object value) {
        JsonArray found = rows(table, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /**
     * A request's or row's value as text, "" when it has none.
     */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = null;
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("method") && kv.length == 2) {
                method = URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        JsonObject params;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            params = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
        Function<JsonObject, Reply> handler = methods.get(method);
        Reply reply;
        synchronized (store) {
            reply = handler == null ? fail(404, "未知的方法 " + method) : handler.apply(params);
        }
        Map<String, Object> json = new HashMap<>();
        json.put("code", reply.code);
        json.put("message", reply.message);
        json.put("content", reply.content);
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
