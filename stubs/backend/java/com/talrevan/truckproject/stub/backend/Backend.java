// Stand-in for the app's REST backend, which can't be had: a small HTTP server answering RetrofitApi's endpoints.
package com.talrevan.truckproject.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves http://127.0.0.1:port/OpenAPI/v1/&lt;path&gt; from a {@link Store}. Paths are matched case-insensitively.
 * Every answer is HTTP 200 {"status": 1, "msg": "ok" (or an Endpoint.Said's), "data": ...} or {"status": 0, "msg": reason, "data": the
 * Failure's data, null by default};
 * an unknown path is HTTP 404. Seed data: the directory in system property truck.backend.data,
 * default stubs/backend/data relative to the working directory.
 */
public final class Backend {
    public static final String PREFIX = "/openapi/v1/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Store store;
    private final MockWebServer server;
    private volatile Req lastRequest;

    private Backend(MockWebServer server, Store store) {
        this.server = server;
        this.store = store;
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        TruckFindEndpoints.register(this);
        FriendsEndpoints.register(this);
        SellEndpoints.register(this);
        MeEndpoints.register(this);
        OrderEndpoints.register(this);
        StartEndpoints.register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
    }

    /** Starts a backend on 127.0.0.1:port (0 = any free port) with a store freshly loaded from the seed files. */
    public static Backend start(int port) {
        Store store = Store.load(Path.of(System.getProperty("truck.backend.data", "stubs/backend/data")));
        try {
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
            MockWebServer server = new MockWebServer();
            Backend backend = new Backend(server, store);
            server.start(InetAddress.getByName("127.0.0.1"), port);
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in backend on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("truck.backend.port", 8080);
        System.out.println(start(port).baseUrl());
    }

    /** Registers (or replaces) the endpoint for a path below /OpenAPI/v1/, e.g. "User/login_new". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(key(path), endpoint);
    }

    public Store store() {
        return store;
    }

    /** The last request answered, for tests that check what the app sent. */
    public Req lastRequest() {
        return lastRequest;
    }

    public int port() {
        return server.getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/OpenAPI/v1/", the Retrofit base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/OpenAPI/v1/";
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private MockResponse serve(RecordedRequest ex) {
        try {
            String target = ex.getPath();
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).toLowerCase(Locale.ROOT);
            Endpoint endpoint = path.startsWith(PREFIX) ? endpoints.get(key(path.substring(PREFIX.length()))) : null;
            if (endpoint == null) {
                return send(404, "text/plain", "no such endpoint: " + path);
            }
            Req req = new Req(key(path.substring(PREFIX.length())),
                    q < 0 ? null : target.substring(q + 1), ex.getHeader("Content-Type"), ex.getBody().readByteArray());
            lastRequest = req;
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object data = endpoint.handle(req);
                envelope.put("status", 1);
                envelope.put("msg", data instanceof Endpoint.Said said ? said.msg() : "ok");
                envelope.put("data", data instanceof Endpoint.Said said ? said.data() : data);
            } catch (Failure f) {
                envelope.put("status", 0);
                envelope.put("msg", f.getMessage());
                envelope.put("data", f.data);
            }
            return send(200, "application/json; charset=utf-8", GSON.toJson(envelope));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return send(500, "text/plain", "stand-in backend error: " + e);
        }
    }

    private static MockResponse send(int code, String type, String text) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(text);
    }
}
