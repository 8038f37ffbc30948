/*
 * Stand-in for the mymj app's server (the HTTP API behind com.gardania.mymj.api.Api, whose
 * real address is Api.PROXY_URL). A small HTTP server on 127.0.0.1 that keeps its data in
 * memory, loaded at start from stubserver/seed.json beside it, and answers the Api calls the
 * app makes (see StubApi) in the app's envelopes:
 *   Result      {"code":0,"message":"...","data":...}    (code != 0: refused, message says why)
 *   ListResult  {"code":0,"message":"...","data":{"datas":[...],"pageOffset":1,"totalPage":3}}
 * pageOffset is the page number, from 1; pageSize defaults to 10.
 * The login session is a cookie. Image paths in the data ("img/...") are handed out as URLs
 * on this server, which answers them with the bytes uploaded there, or else a blank PNG.
 * Test-only: POST /__test/reset reloads the seed; GET /__test/sms?phone= gives the last SMS code.
 */
package com.gardania.mymj.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** A 1x1 transparent PNG. */
    static final byte[] BLANK_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final String url;
    private StubApi api;
    private final Map<String, String> sessions = new HashMap<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        api = new StubApi(loadSeed(), url);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return new StubServer();
    }

    /** Its base URL, "http://127.0.0.1:PORT/". */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    static JsonObject loadSeed() {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            // the raw target: URI would read the "//product/antifake" of an absolute Api URL as a host
            String target = ex.getRequestURI().toString();
            int mark = target.indexOf('?');
            String path = (mark < 0 ? target : target.substring(0, mark)).replaceAll("^/+", "").replaceAll("/+", "/");
            if (path.startsWith("img/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, 200, api.uploads.containsKey(path) ? api.uploads.get(path) : BLANK_PNG);
                return;
            }
            Req q = new Req(ex, path, mark < 0 ? null : target.substring(mark + 1));
            if (path.equals("__test/reset")) {
                api = new StubApi(loadSeed(), url);
                sessions.clear();
                sendJson(ex, new JsonObject());
                return;
            }
            if (path.equals("__test/sms")) {
                sendJson(ex, new JsonPrimitive(String.valueOf(api.smsCodes.get(q.param("phone")))));
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = api.handle(q);
                reply.addProperty("code", 0);
                reply.addProperty("message", q.message);
                reply.add("data", data);
            } catch (Refused r) {
                reply.addProperty("code", r.code);
                reply.addProperty("message", r.getMessage());
                reply.add("data", null);
            }
            if (q.logout) sessions.remove(q.session);
            if (q.loginId != null) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, q.loginId);
                ex.getResponseHeaders().add("Set-Cookie", "MYMJSESSION=" + token + "; Path=/");
            }
            sendJson(ex, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A call refused by the data: a non-zero code and a message. */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, query and form parameters, JSON body and session user. */
    class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        /** the files of a multipart body, by part name */
        final Map<String, byte[]> files = new HashMap<>();
        JsonElement body;
        final String memberId;
        /** the success message; set by the handler */
        String message = "操作成功";
        /** set by a login: the member id that a new session cookie is handed out for */
        String loginId;
        /** set by a logout: the session (cookie value) of this request ends */
        boolean logout;
        String session;

        Req(HttpExchange ex, String path, String query) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            parseQuery(query);
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(text);
            } else if (type.startsWith("application/json") && !text.isEmpty()) {
                body = JsonParser.parseString(text);
            } else if (type.startsWith("multipart/form-data")) {
                parseParts(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
            }
            String id = null;
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String header : cookies) {
                    for (String c : header.split(";\\s*")) {
                        if (c.startsWith("MYMJSESSION=")) {
                            session = c.substring("MYMJSESSION=".length());
                            id = sessions.get(session);
                        }
                    }
                }
            }
            memberId = id;
        }

        private void parseQuery(String query) throws IOException {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** The file parts of a multipart body (one char a byte): name="N"; filename="...". */
        private void parseParts(String body, String boundary) {
            for (String part : body.split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher file = Pattern.compile("name=\"([^\"]*)\"; filename=").matcher(part);
                if (head > 0 && file.find() && file.start() < head) {
                    files.put(file.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name, int def) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Refused(400, "参数错误：" + name);
            }
        }

        long longParam(String name) {
            try {
                return Long.parseLong(String.valueOf(params.get(name)));
            } catch (NumberFormatException e) {
                throw new Refused(400, "参数错误：" + name);
            }
        }

        /** A parameter that must be given. */
        String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new Refused(400, "缺少参数：" + name);
            return v;
        }

        void msg(String message) {
            this.message = message;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
