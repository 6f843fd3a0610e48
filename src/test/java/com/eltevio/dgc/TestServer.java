/*
 * Runs a local HTTP server for the tests and handles every path itself, with one shared state that
 * test threads and request threads both touch. handle merges a request's query and form body into
 * one map and records it before waiting on gate, so a test can count a request whose answer is
 * still held back. Once gate opens, answer turns that map into the reply.
 */
package com.eltevio.dgc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The app's server for the tests, on the address of the api_base_url string: records each
 * request's action and form fields and answers what the test's answer function gives for them
 * (JSON with ' for ", or null for an HTTP 500), once gate is open.
 */
public class TestServer implements HttpHandler {
    /**
     * A copy-on-write list, because requests are added from pool threads while the test thread
     * reads it; entries keep arrival order.
     */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a function the test sets is seen by the request threads.
     */
    public volatile Function<Map<String, String>, String> answer;
    /**
     * A count of zero lets every request through at once. A test holds answers by swapping in a
     * latch of one and counting it down later. A request that is already waiting keeps the latch
     * it read.
     */
    public volatile CountDownLatch gate = new CountDownLatch(0);

    public TestServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        // Listens on the host and port taken from baseUrl. A backlog of 0 lets the system choose
        // its default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this);
        // A cached pool gives each held request its own thread, so one request blocked on gate
        // does not stop later ones from being recorded.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The requests of action, in order. */
    public List<Map<String, String>> requests(String action) {
        // Requests with no action field never match, because equals(null) is false.
        return requests.stream().filter(r -> action.equals(r.get("action"))).collect(Collectors.toList());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> request = new HashMap<>();
        // Query fields go in first, so a body field with the same name replaces one from the
        // query.
        parse(exchange.getRequestURI().getRawQuery(), request);
        parse(read(exchange.getRequestBody()), request);
        // Recorded before the wait, so a test can wait for the request count to rise while answers
        // are still held.
        requests.add(request);
        try {
            gate.await();
        } catch (InterruptedException e) {
            // An interrupt while held ends handle with an IOException instead of an answer.
            throw new IOException(e);
        }
        String json = answer.apply(request);
        // Example: {'ret':true} becomes {"ret":true}. Every quote is swapped, including any inside
        // values.
        byte[] body = json == null ? new byte[0] : json.replace('\'', '"').getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 means no body follows, so a null answer sends a bare 500. Otherwise the
        // length is the UTF-8 byte count, not the character count.
        exchange.sendResponseHeaders(json == null ? 500 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            // Each pair is split at its first = only, so a=b=c gives a → b=c. A key with no = maps
            // to "", and a repeated key keeps its last value.
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies until the end of the stream, then decodes the whole body as UTF-8.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
