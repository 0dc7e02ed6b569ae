/*
 * Runs a small HTTP server on a free loopback port whose gate latch lets an offer-wall test decide
 * when the second half of an APK is sent.
 */
package com.obvadex.integral;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Serves an APK of SIZE bytes on the loopback: a whole request gets the first half at once and
 * the rest when the gate opens; a request from a byte on (Range) gets the rest at once.
 */
final class SlowApk {
    static final int SIZE = 64 * 1024;
    final CountDownLatch gate = new CountDownLatch(1);
    private final HttpServer server;

    SlowApk() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool serves each request on its own thread, so a request waiting on the gate
        // does not hold up a second one, such as a resume with Range.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Every non-digit is stripped: "bytes=32768-" becomes 32768, and with no Range header
            // the whole file is sent.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // 200 for the whole file, 206 for a partial one; traced from 32768, the declared
            // length is 65536 - 32768 = 32768 bytes.
            exchange.sendResponseHeaders(from == 0 ? 200 : 206, SIZE - from);
            try (OutputStream out = exchange.getResponseBody()) {
                if (from == 0) {
                    out.write(new byte[SIZE / 2]);
                    out.flush();
                    // Waits at most 10 s; if the gate never opens, the second half is sent anyway.
                    gate.await(10, TimeUnit.SECONDS);
                    // After the first half, from moves to the midpoint so the write below sends
                    // only the remaining SIZE / 2 bytes.
                    from = SIZE / 2;
                }
                out.write(new byte[SIZE - from]);
            } catch (IOException | InterruptedException e) {
                // the app stopped reading: paused or cancelled
            }
        });
        server.start();
    }

    String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name + ".apk";
    }

    void stop() {
        server.stop(0);
    }
}
