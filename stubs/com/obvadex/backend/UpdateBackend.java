// Stand-in for the app-update service: GET CHECK?versionCode=N answers, in the backend's envelope,
// the newest release's ApplyUpdataBean fields when N is older (null data otherwise), and GET APK
// serves that release's package file. BackendServer registers its paths on the backend stand-in's
// HttpServer.
package com.obvadex.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class UpdateBackend {

    public static final String CHECK = "/app/v1/upgrade/check";
    public static final String APK = "/app/v1/upgrade/apk";

    /** The newest release. */
    public int versionCode = 2;
    public String upgradeInfo = "1. 修复已知问题\n2. 提升稳定性";
    /** 1: the app must update. */
    public int forceUpgrade = 0;
    /** The release's package file. */
    public byte[] apk = new byte[200 * 1024];
    /** Number of APK downloads served. */
    public int downloads;

    private String base;

    public void register(HttpServer server, String baseUrl) {
        base = baseUrl;
        server.createContext(CHECK, this::check);
        server.createContext(APK, this::apk);
    }

    private void check(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        String version = query(exchange, "versionCode");
        if (version == null) {
            answer.addProperty("code", BackendServer.MISSING);
            answer.addProperty("message", "versionCode required");
        } else {
            answer.addProperty("code", 0);
            answer.addProperty("message", "ok");
            if (Integer.parseInt(version) < versionCode) {
                JsonObject release = new JsonObject();
                release.addProperty("apk_url", base + APK);
                release.addProperty("upgrade_info", upgradeInfo);
                release.addProperty("force_upgrade", forceUpgrade);
                answer.add("data", release);
            }
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void apk(HttpExchange exchange) throws IOException {
        downloads++;
        send(exchange, "application/vnd.android.package-archive", apk);
    }

    private static String query(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
