// Stand-in for the ad mediation backend (the mediation.example / reports.example hosts the ad layer
// names): the app's mediation config, the ad answer of each position id (mediation type, network
// waterfall, own floor ad) from the config it holds, and the event reports it records; the
// mediation SDK's config of its units (MEDIATION_UNIT); and the answer to the app's ad report
// (AD_REPORT, read by BackendServer), which pays a reward video's exposure from its ecpm.
// BackendServer registers its paths on the backend stand-in's HttpServer.
package com.obvadex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class AdBackend {

    public static final String CONFIG = "/twirp/mediation.ad.Control/getConfig";
    public static final String AD = "/twirp/mediation.ad.Control/getAd";
    public static final String REPORT = "/twirp/mediation.report.Report/";
    /** Floor-ad material (images, videos) is served under this path. */
    public static final String MATERIAL = "/ad-material/";
    /** The mediation SDK's config of one of its units: {"networks":[...]} (see mediationUnits). */
    public static final String MEDIATION_UNIT = "/gromore/unit";
    /** The app's report of an ad exposure (GlobalEventListener). */
    public static final String AD_REPORT = "/app/v1/ad/report";
    /** The offer wall's task list. */
    public static final String WALL_TASK = "/twirp/mediation.ad.Control/getWallTask";

    /** The mediation config sent to the app (fields of DnGlobalConfigParams). */
    public final JsonObject config = new JsonObject();
    /** Per position id: mediation type, waterfall (data), aggregate, own floor ad. */
    public final Map<String, JsonObject> positions = new ConcurrentHashMap<>();
    /** Each event report as received (single reports, batch entries and extra reports). */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /**
     * The mediation SDK's units: per unit id its networks in waterfall order, each {network,
     * className (a custom network's adapter class), slotId, price}.
     */
    public final Map<String, JsonArray> mediationUnits = new ConcurrentHashMap<>();
    /** Each ad report (AD_REPORT) as received. */
    public final List<JsonObject> adReports = new CopyOnWriteArrayList<>();
    /** Each ad request as received. */
    public final List<JsonObject> adRequests = new CopyOnWriteArrayList<>();
    /** The offer wall's ads (entries of getWallTask's data), the first "size" of them are sent. */
    public final JsonArray wallTasks = new JsonArray();

    /** Adds a wall ad of the given type (TYPE_INTERACTIVE, TYPE_LAND_PAGE or an app type); its APK is served as material. */
    public JsonObject wallTask(String type, String packageName, int price, int actSeconds) {
        JsonObject task = new JsonObject();
        task.addProperty("wall_request_id", "wall-" + (wallTasks.size() + 1));
        task.addProperty("source_request_id", "src-" + (wallTasks.size() + 1));
        task.addProperty("source_ad_type", "APP");
        task.addProperty("package_name", packageName);
        task.addProperty("app_name", "App " + packageName);
        // at the stand-in's own address: the app's image loader fetches it past the backend setting
        task.addProperty("icon", base + MATERIAL + packageName + ".png");
        task.addProperty("type", type);
        task.addProperty("land_page", "https://static.example" + MATERIAL + packageName + ".html");
        task.addProperty("source_platform", "OBVADEX");
        task.addProperty("desc", "Try " + packageName);
        task.addProperty("task_type", "ACTIVE_TASK");
        task.addProperty("price", price);
        task.addProperty("apk_url", "https://static.example" + MATERIAL + packageName + ".apk");
        task.addProperty("mid", wallTasks.size() + 1);
        task.addProperty("act_sec", actSeconds);
        wallTasks.add(task);
        return task;
    }

    private final AtomicInteger reqIds = new AtomicInteger();
    /** Where the stand-in serves (register). */
    private String base;

    public AdBackend() {
        config.addProperty("timeOutPeriod", 15000);
        config.addProperty("requestAdTimeOut", 5000);
        config.addProperty("openIntOpt", true);
        config.addProperty("safetyOn", false);
        String adn = "com.obvadex.ads.mediation.adn.";
        String tx = "com.obvadex.ads.mediation.v2.txadn.";
        optGroMore("802", "gm-802", adn("BAIDU_ADN", "bd_adn"));
        mediationUnits.put("gm-802", units(custom("bd_adn", adn + "bd.CustomerBDSplashAdapter", "bd-802", 250)));
        optGroMore("803", "gm-803", adn("BAIDU_ADN", "bd_adn"), adn("YOULIANGHUI_ADN", "ylh_adn"));
        mediationUnits.put("gm-803", units(custom("bd_adn", adn + "bd.CustomerBDRewardAdapter", "bd-803", 300),
                custom("ylh_adn", tx + "CustomerTxRewardAdapter", "ylh-803", 250)));
        groMore("804", "gm-804", adn("BAIDU_ADN", "bd_adn"), adn("YOULIANGHUI_ADN", "ylh_adn"),
                adn("YOULIANGHUI_FEED_ADN", "ylh_feed_adn"), adn("KUAISHOU_ADN", "ks_adn"));
        mediationUnits.put("gm-804", units(custom("bd_adn", adn + "bd.CustomerBDNativeAdapter", "bd-804", 150),
                custom("ylh_adn", tx + "CustomerTxNativeAdapter", "ylh-804", 140),
                custom("ylh_feed_adn", adn + "gdt.CustomerGdtNativeAdapter", "ylh-feed-804", 130),
                custom("ks_adn", adn + "ks.CustomerKsFeedTemplateAdapter", "8041", 120)));
        optGroMore("805", "gm-805", adn("BAIDU_ADN", "bd_adn"), adn("SIGMOB_ADN", "sigmob_adn"), adn("YOULIANGHUI_ADN", "ylh_adn"));
        mediationUnits.put("gm-805", units(custom("bd_adn", adn + "bd.CustomerBDInterstitialAdapter", "bd-805", 200),
                custom("sigmob_adn", adn + "sigmob.CustomerSigmobInterstitialAdapter", "sigmob-805", 180),
                custom("ylh_adn", tx + "CustomerTxInterstitialAdapter", "ylh-805", 160)));
        optGroMore("807", "gm-807", adn("BAIDU_ADN", "bd_adn"), adn("KUAISHOU_ADN", "ks_adn"));
        mediationUnits.put("gm-807", units(custom("bd_adn", adn + "bd.CustomerBDBannerAdapter", "bd-807", 200),
                custom("ks_adn", adn + "ks.CustomerKsBannerAdapter", "8071", 180)));
        obvadex("808", network("KUAISHOU", "8081"));
        obvadex("809", network("KUAISHOU", "8091"));
        groMore("806", "gm-806");
    }

    /** A network entry of a waterfall. */
    public static JsonObject network(String platform, String unionPositionId) {
        JsonObject n = new JsonObject();
        n.addProperty("platform", platform);
        n.addProperty("unionAppId", platform.toLowerCase() + "-app");
        n.addProperty("unionPositionId", unionPositionId);
        n.addProperty("price", 100);
        n.addProperty("refreshInterval", 30);
        return n;
    }

    /** The position's own waterfall: the networks in order. */
    public JsonObject obvadex(String positionId, JsonObject... networks) {
        JsonObject answer = new JsonObject();
        JsonObject aggregate = new JsonObject();
        aggregate.addProperty("mediationType", "OBVADEX");
        answer.add("aggregate", aggregate);
        JsonArray data = new JsonArray();
        for (JsonObject n : networks) {
            data.add(n);
        }
        answer.add("data", data);
        positions.put(positionId, answer);
        return answer;
    }

    /** A custom network of a mediation unit: its adapter by class name, its slot and price. */
    public static JsonObject custom(String network, String className, String slotId, int price) {
        JsonObject n = new JsonObject();
        n.addProperty("network", network);
        n.addProperty("className", className);
        n.addProperty("slotId", slotId);
        n.addProperty("price", price);
        return n;
    }

    public static JsonArray units(JsonObject... networks) {
        JsonArray list = new JsonArray();
        for (JsonObject n : networks) {
            list.add(n);
        }
        return list;
    }

    /** A custom network the ad config names (aggregate.adnList): platform, e.g. BAIDU_ADN, and its name at the mediation. */
    public static JsonObject adn(String platform, String id) {
        JsonObject adn = new JsonObject();
        adn.addProperty("platform", platform);
        adn.addProperty("id", id);
        return adn;
    }

    /** The position served by the Opt SDK over the GroMore mediation, naming its custom networks. */
    public JsonObject optGroMore(String positionId, String groMorePositionId, JsonObject... adns) {
        JsonObject answer = groMore(positionId, groMorePositionId, adns);
        answer.getAsJsonObject("aggregate").addProperty("mediationType", "OPT_GROMORE");
        return answer;
    }

    /** The position served by the GroMore mediation, naming its custom networks. */
    public JsonObject groMore(String positionId, String groMorePositionId, JsonObject... adns) {
        JsonObject answer = new JsonObject();
        JsonObject aggregate = new JsonObject();
        aggregate.addProperty("mediationType", "GROMORE");
        aggregate.addProperty("groMoreAppId", "gm-app");
        aggregate.addProperty("groMorePositionId", groMorePositionId);
        aggregate.add("adnList", units(adns));
        answer.add("aggregate", aggregate);
        answer.add("data", new JsonArray());
        positions.put(positionId, answer);
        return answer;
    }

    public void register(HttpServer server, String baseUrl) {
        base = baseUrl;
        server.createContext("/twirp/mediation.ad.Control/", this::handle);
        server.createContext(REPORT, this::handle);
        server.createContext(MATERIAL, this::material);
        server.createContext(MEDIATION_UNIT, this::mediationUnit);
    }

    /** The ad files: a PNG image, an APK of the package its name gives, else a few bytes named after the path. */
    private void material(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        if (path.endsWith(".png")) {
            out = Material.png();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else if (path.endsWith(".apk")) {
            out = Material.apk(path.substring(path.lastIndexOf('/') + 1, path.length() - ".apk".length()));
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        } else {
            out = ("material " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void mediationUnit(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        JsonObject answer = new JsonObject();
        answer.add("networks", mediationUnits.getOrDefault(query.replaceFirst("^id=", ""), new JsonArray()));
        send(exchange, answer);
    }

    /** The coins an exposure earns: a reward video (ad_type 3) 1 per 10 of its ecpm, other ads none. */
    public static int award(JsonObject report) {
        return report.get("ad_type").getAsInt() == 3 ? Math.round(report.get("ecpm").getAsFloat() / 10) : 0;
    }

    /** The answer to an ad report (BackendServer's AD_REPORT): {show_score, score}, the exposure's award. */
    JsonObject adReport(JsonObject report) {
        adReports.add(report);
        JsonObject data = new JsonObject();
        data.addProperty("show_score", award(report));
        data.addProperty("score", award(report));
        return data;
    }

    /** Gives the position an own floor ad: an image and a reward video of durationSeconds. */
    public void floor(String positionId, int durationSeconds) {
        JsonObject floor = new JsonObject();
        floor.addProperty("id", "floor-" + positionId);
        floor.addProperty("reward_video_url", "https://static.example" + MATERIAL + positionId + ".mp4");
        floor.addProperty("image_url", "https://static.example" + MATERIAL + positionId + ".png");
        floor.addProperty("duration", durationSeconds);
        positions.get(positionId).add("baseFloor", floor);
    }

    /** The reports of one event type, e.g. "REQUEST_FAIL", "IMPRESS". */
    public int count(String eventType) {
        int n = 0;
        for (JsonObject r : reports) {
            if (r.has("event_type") && eventType.equals(r.get("event_type").getAsString())) {
                n++;
            }
        }
        return n;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = read(exchange.getRequestBody());
        JsonObject answer = new JsonObject();
        if (path.equals(CONFIG)) {
            answer.addProperty("code", 0);
            answer.addProperty("message", "ok");
            answer.add("data", config);
        } else if (path.equals(AD)) {
            adRequests.add(body);
            String positionId = body.has("position_id") ? body.get("position_id").getAsString() : "";
            JsonObject position = positions.get(positionId);
            if (position == null) {
                answer.addProperty("code", 10009);
                answer.addProperty("message", "no ad position " + positionId);
            } else {
                answer = position.deepCopy();
                String reqId = "req-" + reqIds.incrementAndGet();
                answer.addProperty("code", 0);
                answer.addProperty("message", "ok");
                answer.getAsJsonObject("aggregate").addProperty("reqId", reqId);
                for (int i = 0; i < answer.getAsJsonArray("data").size(); i++) {
                    answer.getAsJsonArray("data").get(i).getAsJsonObject().addProperty("reqId", reqId);
                }
            }
        } else if (path.equals(WALL_TASK)) {
            int size = body.has("size") ? body.get("size").getAsInt() : wallTasks.size();
            JsonArray data = new JsonArray();
            for (int i = 0; i < Math.min(size, wallTasks.size()); i++) {
                data.add(wallTasks.get(i));
            }
            answer.addProperty("code", 0);
            answer.addProperty("message", "ok");
            answer.add("data", data);
        } else if (path.startsWith(REPORT)) {
            if (body.has("batches")) {
                for (int i = 0; i < body.getAsJsonArray("batches").size(); i++) {
                    reports.add(body.getAsJsonArray("batches").get(i).getAsJsonObject());
                }
            } else {
                reports.add(body);
            }
            answer.addProperty("code", 0);
        } else {
            answer.addProperty("code", 404);
            answer.addProperty("message", "no such path " + path);
        }
        send(exchange, answer);
    }

    private static void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        String text = buffer.toString("UTF-8");
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }
}
