// Stand-in for the app's backend (the *.example hosts the code names): a small HTTP server on the
// loopback that answers each path the app calls from in-memory user state, in the envelope the
// request layer reads: {"code":0,"message":"ok","data":...}, or a non-zero code and a message.
// Run: java -cp <classes and gson> com.obvadex.backend.BackendServer [port], then start the app
// with -Dobvadex.backend=http://127.0.0.1:<port> (HttpClientConfig.BACKEND_PROPERTY).
package com.obvadex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    /** Envelope codes besides 0. */
    public static final int MISSING = 400, BAD_TOKEN = 401, NOT_FOUND = 404, REFUSED = 1001;
    /** Units of a currency per displayed yuan (show_current = current / UNIT). */
    public static final double UNIT = 10000.0;
    /** Private half of the test key pair whose public half is sdk.encrypt's EncryptConfig.publicKey. */
    static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAL6/zY327Feww/O+ObxJijg1U0DF48nOyex/ChWbUNrlsu0v7fGGCCrpzIrhJE2BYFJNGqGjFeQST0eXzZ89zJUzUe/tV6+nypVgNPPNwLBMhvqoBAHEx68f1on/MYsAmfQggnbI3tWLbIQX13kAsRmkuaf9HQB+T8v76AdQHtqrAgMBAAECgYA5fUVOjCUfKL9mLubnwKJP3oKA+yN0J0bkaEV5zZ3I24HZyqBEMskzZdOn58MxONT2+RYVsTlfy8TpJu9qFw4ZRDmzp+8qLi45gdMrD4Y16+bgEKMhn6UiVIqfHnI0/pCFsE3yEDGPdiYhG1olOh3RauM+kMykqbUhVQNwMkZnwQJBAOocxAkD8AhIFw8m6mJtBzj4cpoeefbzEVRX75GX0YddT6uuB+f7uytsWqw+M2J2Gkek58eFyOm7TzjQNPnYzp8CQQDQlS+ad2OVp4NlhiUsD+ITfp27HS4vAAj79IzU2rDbkChwA18+/J066ZFl2pYga5SO5Lm6eWN1+DGP6gdZnBR1AkBfGJI0y0msQ4RCXl9k3b7KUHlUyz5lpnSKmzGwJUgyQSAEr6t8ew+bYucuAhIjU6/3HDAeJuTmtHRIsqJiPsQnAkBXWGHa2WwGW2OWvBoM3YnaiAcdOBcC74zTlZD0AbBWAYQtg/v6sGZXKUAN2v9LDEHlpLpx8CtKV2jJz0LMr6ORAkBc6DS1LsZ2jxhh7N36+NKwL3+3HEaT+OCPgu/mu71DpyF6RUHRPfWFqYJ8IDpVaONl2A0KkLc1/MZjQSDl3UMd";

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> rules = new ConcurrentHashMap<>();
    public final List<JsonObject> videos = new CopyOnWriteArrayList<>();
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    public final List<JsonObject> anonymousWithdrawals = new CopyOnWriteArrayList<>();
    /** "METHOD path?query" of each request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Cookie headers received, in order. */
    public final List<String> cookiesSeen = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    public User guest = new User("0");
    /** The ad mediation paths (config, ad answers, event reports): AdBackend. */
    public final AdBackend ads = new AdBackend();
    /** Uploaded files (feedback screenshots) by path, served under UPLOADS. */
    public static final String UPLOADS = "/uploads/";
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The app-update check and APK download: UpdateBackend. */
    public final UpdateBackend updates = new UpdateBackend();

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.baseUrl());
    }

    /** Port 0 takes a free one. */
    public BackendServer(int port) throws IOException {
        rules.put("qukan-appGlobalCrashConfig-dev", json("{refreshInterval:300,keepAliveOpen:true,keepAliveMinVersion:21,myKeepAliveFirstDelayOpen:3000}"));
        rules.put("app-ysdkConfig-dev", json("{ysdkOpen:true}"));
        rules.put("qukan-homeRedTime-dev", json("{time:30,redMin:100,redMax:500,channel:'default'}"));
        rules.put("qukan-videoInterstitial-dev", json("{videoInterstitial:true,videoNumb:5,videoInterstitialTimes:2,videoCloseTime:3}"));
        rules.put("qukan-adConfig-V2-dev", json("{spread:[{id:'802'}],banner:[{id:'807'}],interstitial:[{id:'805'}],fullInterstitial:[{id:'806'}],"
                + "video:[{id:'803'}],self:[{id:'809'}],temp:[{id:'804'}],draw:[{id:'808'}],videoInterval:10,videoQuickSkip:true}"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (int i = 1; i <= 3; i++) {
            videos.add(json("{Url:'" + baseUrl() + "/media/video" + i + ".mp4',Title:'视频 " + i + "'}"));
        }
        server.createContext("/", this::handle);
        ads.register(server, baseUrl());
        updates.register(server, baseUrl());
        server.createContext(UPLOADS, exchange -> {
            byte[] file = uploads.getOrDefault(exchange.getRequestURI().getPath(), new byte[0]);
            exchange.sendResponseHeaders(file.length > 0 ? 200 : 404, file.length > 0 ? file.length : -1);
            exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** One user's state. */
    public static class User {
        public final String id;
        public String token;
        public String name;
        public String openId = "";
        public String mobile = "";
        /** The id of the user whose invitation code this user entered. */
        public String invitedBy;
        public int gold;
        public int red;
        public int continuousDays;
        public LocalDate lastSignIn;
        public boolean newUserPackTaken;
        public int videosWatched;
        public final Map<Integer, Integer> claimed = new ConcurrentHashMap<>();
        public final Map<Integer, Integer> limitsUsed = new ConcurrentHashMap<>();
        public final List<JsonObject> withdrawals = new CopyOnWriteArrayList<>();
        public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();

        public User(String id) {
            this.id = id;
            this.name = "用户" + id;
        }
    }

    /** The request as read: path, method, headers and every field of the query and the body. */
    static final class Call {
        String method, path;
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<String> files = new ArrayList<>();
        final List<byte[]> fileBytes = new ArrayList<>();
        JsonObject json;
        HttpExchange exchange;

        String need(String name) throws Refusal {
            String value = fields.get(name);
            if (value == null || value.isEmpty()) {
                throw new Refusal(MISSING, name + " required");
            }
            return value;
        }

        int needInt(String name) throws Refusal {
            try {
                return (int) Double.parseDouble(need(name));
            } catch (NumberFormatException e) {
                throw new Refusal(MISSING, name + " must be a number");
            }
        }
    }

    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            Call call = read(exchange);
            JsonElement data = route(call, user(call));
            envelope.addProperty("code", 0);
            envelope.addProperty("message", "ok");
            envelope.add("data", data);
        } catch (Refusal refusal) {
            status = refusal.code == NOT_FOUND ? 404 : 200;
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("message", refusal.getMessage());
        } catch (Exception e) {
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("message", String.valueOf(e));
        }
        byte[] body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(Call c, User u) throws Refusal {
        String p = c.path;
        if (p.startsWith("/rule/v1/calculate/")) {
            JsonObject rule = rules.get(p.substring("/rule/v1/calculate/".length()));
            if (rule == null) {
                throw new Refusal(NOT_FOUND, "no rule " + p);
            }
            return rule;
        }
        if (p.startsWith("/twirp/mediation.report.Report/")) {
            if (p.endsWith("/batchReport")) {
                if (c.json == null || !c.json.has("batches")) {
                    throw new Refusal(MISSING, "batches required");
                }
            } else {
                c.need(p.endsWith("/wallReport") ? "wall_event" : "event_type");
            }
            reports.add(c.json);
            return null;
        }
        switch (p) {
            case "/app/v2/wallet/currency": {
                JsonObject result = new JsonObject();
                result.add("redBean", currency(u.red, 3000, 100, 30));
                result.add("goldBean", currency(u.gold, GOLD_SINGLE_MAX, 50, 30));
                return result;
            }
            case "/app/v2/wallet/withdraw/manage":
                return cashInfo(u);
            case "/app/v2/wallet/withdraw":
                return withdraw(u, c.needInt("reward_id"), c.need("currency"));
            case "/app/v2/wallet/withdraw/logs":
                return GSON.toJsonTree(u.withdrawals);
            case "/app/v2/wallet/anonymous/withdraw/logs":
                return GSON.toJsonTree(anonymousWithdrawals);
            case "/app/v1/wallet/score/add": {
                int score = c.needInt("score");
                if (score <= 0) {
                    throw new Refusal(MISSING, "score must be positive");
                }
                // The currency as the withdraw request names it: "yuanbao" (the video tab's 元宝
                // awards) the 元宝 balance, else (the cash tab's red video names none) the red one.
                if ("yuanbao".equals(c.fields.get("currency"))) {
                    u.gold += score;
                    return GSON.toJsonTree(u.gold);
                }
                u.red += score;
                return GSON.toJsonTree(u.red);
            }
            case "/v1/task/complete": {
                // goldVideo (the ingot's reward video): one more video towards the task rows;
                // reciveAll (the red packet's 领取全部): the 元宝 the packet shows, the goldBean's
                // single_max (its red part comes by score/add); "" (只领200, or 领取全部 when its video
                // fails): the score came by score/add, nothing more.
                String type = c.fields.get("progressType");
                if (type == null) {
                    throw new Refusal(MISSING, "progressType required");
                } else if ("goldVideo".equals(type)) {
                    u.videosWatched++;
                } else if ("reciveAll".equals(type)) {
                    u.gold += GOLD_SINGLE_MAX;
                } else if (!type.isEmpty()) {
                    throw new Refusal(REFUSED, "unknown progressType");
                }
                return GSON.toJsonTree(u.videosWatched);
            }
            case "/v1/task/list": {
                JsonObject list = balances(u);
                list.add("tasks", tasks(u, false));
                return list;
            }
            case "/v1/sign/in/list": {
                JsonObject list = balances(u);
                list.addProperty("continuousDays", u.continuousDays);
                list.addProperty("doing", u.continuousDays);
                list.addProperty("done", 7);
                list.add("tasks", tasks(u, true));
                return list;
            }
            case "/v1/sign/in": {
                LocalDate today = LocalDate.now();
                if (today.equals(u.lastSignIn)) {
                    throw new Refusal(REFUSED, "already signed in today");
                }
                u.continuousDays = today.minusDays(1).equals(u.lastSignIn) ? u.continuousDays + 1 : 1;
                u.lastSignIn = today;
                return GSON.toJsonTree(u.continuousDays);
            }
            case "/v1/sorce/receive":
                return receive(u, c.needInt("id"));
            case "/v1/videos/list":
                return GSON.toJsonTree(videos);
            case "/app/v1/user/new/redpack": {
                if (u.newUserPackTaken) {
                    throw new Refusal(REFUSED, "new user red pack already received");
                }
                u.newUserPackTaken = true;
                u.gold += 3000;
                JsonObject pack = new JsonObject();
                pack.addProperty("score", 3000);
                pack.addProperty("show_score", String.format("%.2f", 3000 / UNIT));
                return pack;
            }
            case "/blindbox/feedback/list": {
                JsonObject list = new JsonObject();
                list.add("list", GSON.toJsonTree(u.feedback));
                return list;
            }
            case "/blindbox/feedback/create": {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", ids.incrementAndGet());
                entry.addProperty("content", c.need("content"));
                for (String key : new String[]{"orderId", "contacts", "phone"}) {
                    entry.addProperty(key, c.fields.get(key));
                }
                JsonArray imgs = new JsonArray();
                for (byte[] file : c.fileBytes) {
                    String name = UPLOADS + ids.incrementAndGet() + ".jpg";
                    uploads.put(name, file);
                    imgs.add(baseUrl() + name);
                }
                entry.add("imgs", imgs);
                entry.addProperty("status", 0);
                entry.addProperty("statusText", "处理中");
                entry.addProperty("ctime", now());
                u.feedback.add(0, entry);
                return entry;
            }
            case AdBackend.AD_REPORT: {
                c.need("req_id");
                c.need("ad_type");
                c.need("ecpm");
                // the award answered is paid to the reporting user's 元宝
                JsonObject award = ads.adReport(c.json);
                u.gold += award.get("score").getAsInt();
                return award;
            }
            case "/app/v1/user/sms/code": {
                String mobile = c.need("mobile");
                if (!mobile.matches("1\\d{10}")) {
                    throw new Refusal(REFUSED, "手机号格式不正确");
                }
                smsSent.put(mobile, String.format("%06d", random.nextInt(1000000)));
                return null;
            }
            case "/app/v1/user/invite":
                return invite(u, c.need("inviteCode"));
            case "/app/v1/user/login": {
                String code = c.fields.get("code");
                if (code != null && !code.isEmpty()) {
                    return wechatLogin(u, code);
                }
                String mobile = c.fields.get("mobile");
                if (mobile != null && !mobile.isEmpty()) {
                    return mobileLogin(u, mobile, c.need("smsCode"));
                }
                User user = u == guest ? u : new User(String.valueOf(ids.incrementAndGet()));
                if (user == guest) {
                    guest = new User(String.valueOf(ids.incrementAndGet()));
                }
                user.token = "tk-" + user.id + "-" + ids.incrementAndGet();
                users.put(user.token, user);
                return userInfo(user, c.fields.get("code"));
            }
            case "/app/v1/user/refresh/token": {
                if (u.token == null) {
                    throw new Refusal(BAD_TOKEN, "not logged in");
                }
                users.remove(u.token);
                u.token = "tk-" + u.id + "-" + ids.incrementAndGet();
                users.put(u.token, u);
                return userInfo(u, null);
            }
            case "/app/v1/user/info":
                return userInfo(u, null);
            case "/xtasks/user/more": {
                JsonObject tag = new JsonObject();
                tag.addProperty("data", u.withdrawals.isEmpty() ? "new" : "old");
                return tag;
            }
            default:
                throw new Refusal(NOT_FOUND, "no such path " + p);
        }
    }

    /** WeChat codes already exchanged: each is good once. */
    public final java.util.Set<String> usedCodes = ConcurrentHashMap.newKeySet();

    /**
     * WeChat sign-in with an auth code. A real backend exchanges the code with WeChat's server for
     * the account's openId; the WeChat stand-in's codes read "<account>.<n>". A signed-in user gets
     * the account bound, unless another user holds it (bind failed); without a token the account's
     * user signs in, or the device's guest becomes that user.
     */
    private JsonElement wechatLogin(User u, String code) throws Refusal {
        if (!usedCodes.add(code)) {
            throw new Refusal(REFUSED, "code already used");
        }
        String openId = "wx-" + (code.lastIndexOf('.') > 0 ? code.substring(0, code.lastIndexOf('.')) : code);
        User owner = null;
        for (User each : users.values()) {
            owner = openId.equals(each.openId) ? each : owner;
        }
        if (u != guest) {
            if (owner != null && owner != u) {
                throw new Refusal(REFUSED, "this WeChat account is bound to another user");
            }
            u.openId = openId;
            return userInfo(u, null);
        }
        User user = owner != null ? owner : u;
        if (user == guest) {
            guest = new User(String.valueOf(ids.incrementAndGet()));
        }
        users.remove(String.valueOf(user.token));
        user.token = "tk-" + user.id + "-" + ids.incrementAndGet();
        user.openId = openId;
        users.put(user.token, user);
        return userInfo(user, null);
    }

    /** The last verification code sent to each number, as the SMS gateway delivers it; each is good once. */
    public final Map<String, String> smsSent = new ConcurrentHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    /**
     * Sign-in by mobile number and the code sent to it: the number's user signs in, or a new number
     * makes a user (the device's guest becomes it, as with WeChat).
     */
    private JsonElement mobileLogin(User u, String mobile, String smsCode) throws Refusal {
        if (!smsCode.equals(smsSent.get(mobile))) {
            throw new Refusal(REFUSED, "验证码错误");
        }
        smsSent.remove(mobile);
        User user = null;
        for (User each : users.values()) {
            user = mobile.equals(each.mobile) ? each : user;
        }
        if (user == null) {
            user = u == guest ? u : new User(String.valueOf(ids.incrementAndGet()));
            if (user == guest) {
                guest = new User(String.valueOf(ids.incrementAndGet()));
            }
        }
        users.remove(String.valueOf(user.token));
        user.token = "tk-" + user.id + "-" + ids.incrementAndGet();
        user.mobile = mobile;
        users.put(user.token, user);
        return userInfo(user, null);
    }

    /** A signed-in user enters another user's invitation code, once. */
    private JsonElement invite(User u, String code) throws Refusal {
        if (u == guest) {
            throw new Refusal(BAD_TOKEN, "not logged in");
        }
        if (u.invitedBy != null) {
            throw new Refusal(REFUSED, "已填写过邀请码");
        }
        for (User each : users.values()) {
            if (code.equals("INV" + each.id)) {
                if (each == u) {
                    throw new Refusal(REFUSED, "不能填写自己的邀请码");
                }
                u.invitedBy = each.id;
                return null;
            }
        }
        throw new Refusal(REFUSED, "邀请码不存在");
    }

    /**
     * A token (Authorization: Bearer ...) names a logged-in user; without one the request is the
     * device's guest. Every client gets a session cookie, which it should send back.
     */
    private User user(Call c) {
        String cookie = c.exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            cookiesSeen.add(cookie);
        }
        if (cookie == null || !cookie.contains("sid=")) {
            c.exchange.getResponseHeaders().add("Set-Cookie", "sid=" + ids.incrementAndGet() + "; Path=/");
        }
        String auth = c.exchange.getRequestHeaders().getFirst("Authorization");
        User user = auth == null ? null : users.get(auth.replaceFirst("^Bearer ", ""));
        return user != null ? user : guest;
    }

    /** The 元宝 the red-packet dialog promises besides the red increment (goldBean's single_max). */
    static final int GOLD_SINGLE_MAX = 5000;

    private static JsonObject currency(int current, int singleMax, int singleIncr, int interval) {
        JsonObject bean = new JsonObject();
        bean.addProperty("current", current);
        bean.addProperty("show_current", current / UNIT);
        bean.addProperty("single_max", singleMax);
        bean.addProperty("single_incr", singleIncr);
        bean.addProperty("single_interval_time", interval);
        return bean;
    }

    private static JsonObject balances(User u) {
        JsonObject list = new JsonObject();
        list.addProperty("gold", String.valueOf(u.gold));
        list.addProperty("envelope", String.format("%.2f", u.red / UNIT));
        return list;
    }

    /**
     * Withdrawal options: [reward_id, reward (yuan * UNIT), cost in the currency's units, daily
     * limit]; both currencies at UNIT a yuan, the rate of show_current.
     */
    private static final int[][] RED_OPTIONS = {{1, 3000, 3000, 1}, {2, 10000, 10000, 3}};
    private static final int[][] BAO_OPTIONS = {{11, 5000, 5000, 1}, {12, 10000, 10000, 3}};

    private JsonObject cashInfo(User u) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", u.id);
        info.addProperty("user_name", u.name);
        info.addProperty("head_img", "");
        JsonObject game = new JsonObject();
        game.addProperty("is_new_user", u.withdrawals.isEmpty());
        game.addProperty("look_videos", u.videosWatched);
        info.add("user_game_data", game);
        info.addProperty("daily_look_videos_num", u.videosWatched);
        info.addProperty("register_day", 1);
        JsonArray list = new JsonArray();
        list.add(cashOptions(u, "red", "红包", u.red, RED_OPTIONS));
        list.add(cashOptions(u, "yuanbao", "元宝", u.gold, BAO_OPTIONS));
        info.add("config_list", list);
        return info;
    }

    private JsonObject cashOptions(User u, String currency, String name, int current, int[][] options) {
        JsonObject data = new JsonObject();
        data.addProperty("current", current);
        data.addProperty("show_current", current / UNIT);
        data.addProperty("currency", currency);
        data.addProperty("currency_name", name);
        JsonArray items = new JsonArray();
        for (int[] option : options) {
            JsonObject item = new JsonObject();
            item.addProperty("rewardId", option[0]);
            item.addProperty("reward", option[1] / UNIT);
            item.addProperty("score", option[2]);
            item.addProperty("type", 1);
            item.addProperty("condition", 0);
            item.addProperty("day", 0);
            item.addProperty("label", option[3] == 1 ? "新人专享" : "");
            item.addProperty("attributes", "");
            item.addProperty("current_limit", option[3] - u.limitsUsed.getOrDefault(option[0], 0));
            item.addProperty("sub_limit", option[3]);
            item.addProperty("need_look_videos", 0);
            item.add("extend", json("{look_videos:" + u.videosWatched + "}"));
            items.add(item);
        }
        data.add("config_list", items);
        return data;
    }

    private JsonElement withdraw(User u, int rewardId, String currency) throws Refusal {
        boolean bao = "yuanbao".equals(currency);
        for (int[] option : bao ? BAO_OPTIONS : RED_OPTIONS) {
            if (option[0] != rewardId) {
                continue;
            }
            int used = u.limitsUsed.getOrDefault(rewardId, 0);
            if (used >= option[3]) {
                throw new Refusal(REFUSED, "limit reached");
            }
            if ((bao ? u.gold : u.red) < option[2]) {
                throw new Refusal(REFUSED, "balance too low");
            }
            if (bao) {
                u.gold -= option[2];
            } else {
                u.red -= option[2];
            }
            u.limitsUsed.put(rewardId, used + 1);
            JsonObject record = new JsonObject();
            record.addProperty("money", option[1] / UNIT);
            record.addProperty("date_time", now());
            record.addProperty("status", 1);
            record.addProperty("reason", "提现成功");
            u.withdrawals.add(0, record);
            JsonObject anonymous = new JsonObject();
            anonymous.addProperty("head_img", "");
            anonymous.addProperty("desc", u.name.charAt(0) + "***提现" + (option[1] / UNIT) + "元");
            anonymousWithdrawals.add(0, anonymous);
            return anonymous;
        }
        throw new Refusal(REFUSED, "no such reward_id for " + currency);
    }

    static final int GOLD_TASK = 9;

    /**
     * Tasks with their progress: status 0 doing, 2 claimable, 1 claimed (task tab only). Task ids
     * 1.. are the task tab's (watch N videos), 101.. the clock-in tab's (signed in N days in a row).
     */
    private JsonArray tasks(User u, boolean clockIn) {
        JsonArray tasks = new JsonArray();
        int[][] table = clockIn ? new int[][]{{101, 1, 100}, {102, 3, 300}, {103, 7, 1000}}
                : new int[][]{{1, 1, 50}, {2, 5, 300}, {3, 10, 800}};
        for (int[] row : table) {
            if (clockIn && u.claimed.containsKey(row[0])) {
                // A sign-in row is only doing (0) or claimable (2): once claimed it leaves the list.
                continue;
            }
            int doing = Math.min(clockIn ? u.continuousDays : u.videosWatched, row[1]);
            JsonObject task = new JsonObject();
            task.addProperty("id", row[0]);
            task.addProperty("name", clockIn ? "连续签到" + row[1] + "天" : "观看" + row[1] + "个视频");
            task.addProperty("desc", "奖励" + row[2] + "金币");
            task.addProperty("icon", "");
            task.addProperty("award", String.valueOf(row[2]));
            task.addProperty("award_num", row[2]);
            int status = u.claimed.containsKey(row[0]) ? 1 : doing >= row[1] ? 2 : 0;
            task.addProperty("status", status);
            task.addProperty("button", status == 1 ? "已领取" : status == 2 ? "领取" : "去完成");
            task.addProperty("doing", doing);
            task.addProperty("done", row[1]);
            task.addProperty(clockIn ? "scoreType" : "score_type", "金币");
            tasks.add(task);
        }
        if (!clockIn) {
            // The gold row (score_type "gold", the app's task_gold_txt): a reward video that reports
            // goldVideo to /v1/task/complete, one more video towards the rows above.
            tasks.add(json("{id:" + GOLD_TASK + ",name:'看视频做任务',desc:'',icon:'',award:'1',award_num:1,status:0,"
                    + "button:'看视频',doing:" + u.videosWatched + ",done:0,score_type:'gold'}"));
        }
        return tasks;
    }

    private JsonElement receive(User u, int id) throws Refusal {
        for (boolean clockIn : new boolean[]{false, true}) {
            for (JsonElement element : tasks(u, clockIn)) {
                JsonObject task = element.getAsJsonObject();
                if (task.get("id").getAsInt() != id) {
                    continue;
                }
                if (task.get("status").getAsInt() != 2) {
                    throw new Refusal(REFUSED, "task " + id + " is not claimable");
                }
                int award = task.get("award_num").getAsInt();
                u.claimed.put(id, award);
                u.gold += award;
                return GSON.toJsonTree(award);
            }
        }
        throw new Refusal(REFUSED, "no task " + id);
    }

    private static JsonObject userInfo(User u, String wxCode) {
        JsonObject info = new JsonObject();
        info.addProperty("login", u.token != null);
        info.addProperty("token", u.token);
        info.addProperty("userId", u.id);
        info.addProperty("userName", u.name);
        info.addProperty("inviteCode", "INV" + u.id);
        info.addProperty("headImg", "");
        info.addProperty("mobile", u.mobile);
        info.addProperty("invited", u.invitedBy != null);
        JsonObject wechat = new JsonObject();
        wechat.addProperty("openId", u.openId);
        info.add("wechatExtra", wechat);
        return info;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // ---- reading the request ----

    private Call read(HttpExchange exchange) throws IOException, Refusal {
        Call c = new Call();
        c.exchange = exchange;
        c.method = exchange.getRequestMethod();
        c.path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(c.method + " " + c.path + (query == null ? "" : "?" + query));
        if (query != null) {
            form(query, c.fields);
        }
        byte[] raw = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String token = exchange.getRequestHeaders().getFirst("X-AuthToken");
        String body = new String(raw, StandardCharsets.UTF_8);
        if (token != null && raw.length > 0) {
            body = decrypt(token, body);
        }
        if (type.startsWith("multipart/form-data")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9), c);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(body, c.fields);
        } else if (!body.trim().isEmpty()) {
            try {
                c.json = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refusal(MISSING, "body is not a JSON object");
            }
            for (Map.Entry<String, JsonElement> entry : c.json.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    c.fields.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        return c;
    }

    /**
     * A signed body: X-AuthToken is RSA(public key, "password:vector"), the body
     * Base64(AES-CBC(password, vector, json)).
     */
    static String decrypt(String token, String body) throws Refusal {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, key);
            String[] passAndIv = new String(rsa.doFinal(Base64.getDecoder().decode(token)), StandardCharsets.UTF_8).split(":");
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(passAndIv[0].getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(passAndIv[1].getBytes(StandardCharsets.UTF_8)));
            return new String(aes.doFinal(Base64.getMimeDecoder().decode(body)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refusal(BAD_TOKEN, "cannot decrypt the body: " + e);
        }
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts become fields; file parts are kept by their file name, with their bytes. */
    private static void multipart(byte[] raw, String boundary, Call c) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                c.files.add(fileName);
                c.fileBytes.add(value.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                c.fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
