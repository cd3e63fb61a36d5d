/*
 * Stands in for the app's backend, which cannot be had: the HTTP API that data.DataManager calls and
 * the OSS bucket the uploads go to. A small server on loopback that keeps its state in memory
 * (accounts, user detail, folders and cloud files with their uploaded bytes, transcription orders,
 * payment orders, coupons, feedback) and answers from it in the backend's envelope
 * {"status":1,"msg":...,"data":...}. Billing always answers unpaid; only markPaid (called by a test)
 * changes that. Third-party sign-in finds no account. The transcription text is a plain stand-in.
 * It also stands in for the font hosts of the PDF export: the JVM's http.proxyHost/http.proxyPort
 * point at it, and it serves their /common/font/DENG.TTF from a font the machine has.
 */
package backend;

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
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The system property data.DataManager reads its base URL from. */
    public static final String BASE_URL_KEY = "api.base_url";
    private static final String BUCKET = "voice";
    private static final long FREE_SECONDS = 600;
    private static final long CLOUD_SPACE = 500L * 1024 * 1024;
    /** Debian's fonts-wqy-microhei: Chinese and Latin glyphs, a TrueType collection. */
    private static final String FONT = "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc";
    /** A 1x1 PNG, the art of the stand-in ads. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQD3A0FDAAAAAElFTkSuQmCC");

    private static BackendServer running;

    private final HttpServer server;
    private final String base;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final List<Map<String, Object>> files = new ArrayList<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> textOrders = new ArrayList<>();
    private final List<Map<String, Object>> payOrders = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> ttsOrders = new ArrayList<>();
    private final List<Map<String, Object>> goods = new ArrayList<>();
    private int nextId = 10001;

    private BackendServer() throws IOException {
        // on the port of the JVM's HTTP proxy setting, if any: it answers the font hosts' proxied requests
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("http.proxyPort", 0)), 0);
        base = "http://localhost:" + server.getAddress().getPort() + "/";
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        good("101", "4", "月度VIP", "30.00", 30);
        good("102", "4", "年度VIP", "198.00", 365);
        good("103", "5", "永久VIP", "298.00", 0);
        good("201", "2", "1小时转写时长", "9.90", 3600);
        good("202", "2", "10小时转写时长", "79.00", 36000);
        server.start();
    }

    /** Starts the stand-in (once per process) and points the app's base URL setting at it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer();
        }
        System.setProperty(BASE_URL_KEY, running.base);
        return running;
    }

    public String url() {
        return base;
    }

    /**
     * Marks a payment order paid and gives its user the goods ("支付后立即生效"): a VIP goods extends the VIP end
     * time by its days (a permanent one makes a lifetime VIP), a time goods adds its seconds. Only a test's own call
     * does this, billing itself never pays.
     */
    public synchronized void markPaid(String orderSn) {
        Map<String, Object> order = find(payOrders, "order_sn", orderSn);
        if (order == null || Integer.valueOf(2).equals(order.get("pay_status"))) {
            return;
        }
        order.put("pay_status", 2);
        Map<String, Object> u = users.get(order.get("user_id"));
        Map<String, Object> g = find(goods, "goods_id", order.get("goods_id"));
        long amount = (Long) g.get("amount");
        if ("2".equals(g.get("goods_type"))) {
            u.put("voicetext_time_surplus", (Long) u.get("voicetext_time_surplus") + amount);
        } else if ("5".equals(g.get("goods_type"))) {
            u.put("is_all_lift_bvip", 1);
            u.put("bvip_end_time", 4102444800L); // 2100-01-01: never ends
        } else {
            long from = Math.max((Long) u.get("bvip_end_time"), System.currentTimeMillis() / 1000);
            u.put("bvip_end_time", from + amount * 24 * 3600);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in at " + start().url());
        Thread.currentThread().join();
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("common/font/DENG.TTF")) {
                send(ex, 200, "application/octet-stream", font());
                return;
            }
            if (path.startsWith("oss/")) {
                oss(ex, path.substring(4), body);
                return;
            }
            if (path.startsWith("share/") || path.startsWith("pay/") || path.startsWith("static/")) {
                page(ex, path);
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8);
            if (type != null && type.contains("json") && !text.isEmpty()) {
                p.put("json", text);
            } else {
                parseForm(text, p);
            }
            Object answer;
            synchronized (this) {
                answer = answer(path, p, ex.getRequestHeaders().getFirst("token"));
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The bucket: PUT stores an object (with a security token the STS call issued), GET serves it back. */
    private void oss(HttpExchange ex, String key, byte[] body) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            // Only the x-oss-security-token header is checked, against the tokens issued at
            // sign-in. Alibaba Cloud OSS also verifies the Authorization signature made with the
            // access key secret, but this stub accepts any signature. It also answers errors in
            // plain text rather than OSS's XML error body.
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            boolean issued;
            synchronized (this) {
                issued = token != null && find(new ArrayList<>(users.values()), "sts_token", token) != null;
            }
            if (!issued) {
                send(ex, 403, "text/plain", "InvalidSecurityToken".getBytes(StandardCharsets.UTF_8));
                return;
            }
            objects.put(key, body);
            send(ex, 200, "text/plain", new byte[0]);
        } else {
            byte[] data = objects.get(key);
            if (data == null) {
                send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/octet-stream", data);
            }
        }
    }

    /** The first face of the font collection, written out as the single TrueType font PDFBox loads. */
    private static byte[] font() throws IOException {
        ByteBuffer ttc = ByteBuffer.wrap(Files.readAllBytes(Paths.get(FONT)));
        int dir = ttc.getInt(12);
        int tables = ttc.getShort(dir + 4) & 0xffff;
        ByteBuffer ttf = ByteBuffer.allocate(ttc.capacity()).put(ttc.array(), dir, 12 + 16 * tables);
        for (int i = 0; i < tables; i++) {
            int entry = dir + 12 + 16 * i;
            ttf.putInt(12 + 16 * i + 8, ttf.position());
            ttf.put(ttc.array(), ttc.getInt(entry + 8), ttc.getInt(entry + 12)).position((ttf.position() + 3) & ~3);
        }
        return Arrays.copyOf(ttf.array(), ttf.position());
    }

    private void page(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("static/")) {
            send(ex, 200, "image/png", PIXEL);
            return;
        }
        String title;
        synchronized (this) {
            Map<String, Object> file = find(files, "id", path.substring(path.indexOf('/') + 1));
            title = path.startsWith("pay/") ? "支付未开通，订单未支付"
                    : file != null ? String.valueOf(file.get("voice_file_name")) : "分享的音频";
        }
        send(ex, 200, "text/html; charset=utf-8",
                ("<html><body><h3>" + title + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the API

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private Object answer(String path, Map<String, String> p, String token) {
        try {
            Object data = call(path, p, token);
            return data instanceof Raw ? ((Raw) data).body : envelope(1, "操作成功", data);
        } catch (Fail f) {
            return envelope(f.status, f.getMessage(), null);
        }
    }

    private static Map<String, Object> envelope(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private Object call(String path, Map<String, String> p, String token) {
        switch (path) {
            // accounts
            case "user/register": return register(p);
            case "user/login": return login(p);
            case "user/check_account": {
                Map<String, Object> u = users.get(p.get("uid"));
                if (u == null || !String.valueOf(u.get("account")).equals(p.get("tel"))) {
                    throw new Fail(0, "账号不存在");
                }
                return null;
            }
            case "user/audit_login": {
                Map<String, Object> u = user(p.get("token"));
                return map("openid", p.get("openid"), "user_id", u.get("user_id"));
            }
            case "user/detail": return detail(user(token));
            case "user/logout": user(token).put("token", UUID.randomUUID().toString()); return null;
            case "user/conf": return map("user_id", user(token).get("user_id"));
            case "user/add_user_app_num": {
                Map<String, Object> u = user(p.containsKey("token") ? p.get("token") : token);
                u.put("app_num", (Integer) u.get("app_num") + 1);
                return map("num", u.get("app_num"), "type", p.get("type"));
            }
            // configs
            case "config/common_list": return Arrays.asList(
                    map("config_key", "share_title", "config_value", "录音转文字"),
                    map("config_key", "share_content", "config_value", "录音实时转文字"),
                    map("config_key", "share_url", "config_value", base + "share/app"),
                    map("config_key", "help_url", "config_value", base + "share/help"),
                    map("config_key", "goods_type_ranknum", "config_value", "2,4"),
                    map("config_key", "voicetext_maxtime", "config_value", "18000"),
                    // live transcription: its languages (each with both engines' settings; platform names the engines that serve it), free and VIP limits
                    map("config_key", "voice_limit_json", "config_value", "{\"voice_maxtime\":{\"value\":14400},"
                            + "\"notvip_live_sigle_maxtime\":{\"value\":300},\"notvip_live_life_maxtime\":{\"value\":1800},"
                            + "\"vip_live_sigle_maxtime\":{\"value\":14400},\"vip_live_enable_voice\":{\"value\":1},"
                            + "\"live_voice_save_pop_num\":{\"value\":0},\"live_voice_line_feed_type\":{\"value\":\"0\"}}"),
                    map("config_key", "livevoice", "config_value", "{\"value\":[{\"code_id_sole\":\"zh\",\"is_only_vip_use\":\"2\","
                            + "\"name\":\"普通话\",\"onoff\":\"on\"},{\"code_id_sole\":\"yue\",\"is_only_vip_use\":\"1\",\"name\":\"粤语\","
                            + "\"onoff\":\"on\"},{\"code_id_sole\":\"en\",\"is_only_vip_use\":\"1\",\"name\":\"英语\",\"onoff\":\"on\"}],"
                            + "\"platform_config\":{"
                            + "\"hs\":{\"notvip_live_life_maxtime\":1800,\"notvip_live_sigle_maxtime\":300,\"vip_live_sigle_maxtime\":14400},"
                            + "\"yt\":{\"notvip_live_life_maxtime\":1800,\"notvip_live_sigle_maxtime\":300,\"vip_live_sigle_maxtime\":14400}}}"),
                    map("config_key", "voicelangsupport", "config_value", "{\"value\":[{\"remark\":\"普通话\",\"code_id_sole\":\"zh\","
                            + "\"onoff\":\"on\",\"platform\":\"hs,yt\",\"platform_ext\":{\"hs\":{\"code\":\"volcengine_streaming\"},"
                            + "\"yt\":{\"host\":\"localhost\",\"code\":\"zh\"}}},"
                            + "{\"remark\":\"粤语\",\"code_id_sole\":\"yue\",\"onoff\":\"on\",\"platform\":\"hs\",\"platform_ext\":{"
                            + "\"hs\":{\"code\":\"volcengine_streaming_yue\"},\"yt\":{\"host\":\"localhost\",\"code\":\"zh-yue\"}}},"
                            + "{\"remark\":\"英语\",\"code_id_sole\":\"en\",\"onoff\":\"on\",\"platform\":\"yt\",\"platform_ext\":{"
                            + "\"hs\":{\"code\":\"volcengine_streaming_en\"},\"yt\":{\"host\":\"localhost\",\"code\":\"en\"}}}]}"));
            case "config/demand": return map("customer_service", "客服邮箱：service@localhost", "requery_name", p.get("requery_name"));
            case "config/soft_update": return map("status", 0, "remark", "已是最新版本");
            case "config/ads": return Arrays.asList(
                    map("id", "1", "type", 1, "pic_url", base + "static/ad1.png", "jump_url", base + "share/ad1"),
                    map("id", "2", "type", 3, "pic_url", base + "static/ad2.png", "jump_url", ""));
            case "config/marketing_result": return map("is_praise", 0);
            case "config/account": return map("app_key", "local-key", "app_secret", "local-secret");
            case "config/support_languages": return Collections.singletonList(
                    map("code_id", "1", "code_id_sole", "zh", "code_name_zh", "中文普通话", "code_name_en", "Chinese", "texttovoice_code", "zh"));
            case "config/layout_info": case "config/questionnaire": case "tts/pick_video": return map();
            case "config/ad_time_period": case "config/help_list": case "tts/types": case "tts/bgmusic":
            case "tts/copy_writing_list": case "tts/anchor_list": return Collections.emptyList();
            case "config/common_list_submit": case "config/help_add": case "config/query_status":
            case "config/record_route": case "config/submit_action": case "config/report_gy":
            case "tts/report": case "voice_cloud/action": case "voice_cloud/info":
                return null;
            case "third/baidu_ocr_token": return map("access_token", "local-token");
            case "third/tx_token": return raw(map("data", map("token", "local-token")));
            case "third/tx_talk_list": return raw(map("data", map("msgs", Collections.emptyList())));
            // cloud files
            case "sts/account": {
                Map<String, Object> u = user(token);
                return map("accesskey", "STS.local", "accesskeysecret", "local", "securitytoken", u.get("sts_token"),
                        "bucketname", BUCKET, "endpoint", base + "oss", "file_dir", "voice/" + u.get("user_id") + "/",
                        "voicetext_time_surplus", u.get("voicetext_time_surplus"));
            }
            case "voice_cloud/add": return addFile(user(token), p);
            case "voice_cloud/list": {
                String folder = p.get("voice_folder_name");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> f : mine(files, user(token))) {
                    if (folder == null || folder.isEmpty() || folder.equals(f.get("voice_folder_name"))) {
                        out.add(f);
                    }
                }
                return out;
            }
            case "voice_cloud/folders": {
                Map<String, List<Map<String, Object>>> byFolder = new LinkedHashMap<>();
                for (Map<String, Object> f : mine(files, user(token))) {
                    byFolder.computeIfAbsent(String.valueOf(f.get("voice_folder_name")), k -> new ArrayList<>()).add(f);
                }
                List<Map<String, Object>> out = new ArrayList<>();
                byFolder.forEach((k, v) -> out.add(map("voice_folder_name", k, "voice_folder_val", v)));
                return out;
            }
            case "voice_cloud/edit": {
                Map<String, Object> f = file(user(token), p.get("voice_id"));
                for (String key : new String[]{"voice_folder_name", "voice_file_name"}) {
                    if (p.get(key) != null && !p.get(key).isEmpty()) {
                        f.put(key, p.get(key));
                    }
                }
                return null;
            }
            case "voice_cloud/batch_update": {
                Map<String, Object> u = user(token);
                for (JsonElement e : JsonParser.parseString(p.get("data")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, Object> f = file(u, str(o, "voice_id"));
                    f.put("voice_folder_name", str(o, "voice_folder_name"));
                    f.put("voice_file_name", str(o, "voice_file_name"));
                }
                return null;
            }
            case "voice_cloud/delete": {
                Map<String, Object> u = user(token);
                Map<String, Object> f = file(u, p.get("voice_id"));
                files.remove(f);
                u.put("memory_use", Math.max(0, (Long) u.get("memory_use") - (Long) f.get("voice_size")));
                return map("voice_id", f.get("id"), "memory_use", u.get("memory_use"));
            }
            case "voice_cloud/share_url": {
                Map<String, Object> f = file(user(token), p.get("voice_id"));
                return map("share_url", base + "share/" + f.get("id"), "share_content", "分享音频：" + f.get("voice_file_name"));
            }
            case "voice_cloud/audio_share_url": {
                String id = p.containsKey("voice_id") ? p.get("voice_id") : p.get("voice_text_order_id");
                return map("webpage_url", base + "share/" + id,
                        "wechat_miniapp", map("path", "pages/share/share?id=" + id, "user_name", "gh_local"));
            }
            // transcription orders
            case "voice_text_order/check": {
                Map<String, Object> u = user(token);
                if (num(p.get("voice_time")) > (Long) u.get("voicetext_time_surplus")) {
                    throw new Fail(0, "转写时长不足");
                }
                return null;
            }
            case "voice_text_order/add": return addOrder(user(token), file(user(token), p.get("voice_id")));
            case "voice_text_order/submit": user(token); return null;
            case "voice_text_order/list": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : mine(textOrders, user(token))) {
                    out.add(o);
                }
                Collections.reverse(out);
                return out;
            }
            case "voice_text_order/detail": {
                Map<String, Object> u = user(token);
                List<Map<String, Object>> own = mine(textOrders, u);
                Map<String, Object> o = find(own, "voice_text_order_id", p.get("voice_text_order_id"));
                o = o != null ? o : find(own, "voice_text_order_id", p.get("type"));
                if (o == null) {
                    throw new Fail(0, "订单不存在");
                }
                Map<String, Object> detail = new LinkedHashMap<>(o);
                detail.put("voicetext_time_surplus", u.get("voicetext_time_surplus"));
                return detail;
            }
            case "voice_text_order/edit": {
                Map<String, Object> o = find(mine(textOrders, user(token)), "voice_text_order_id", p.get("voice_text_order_id"));
                if (o == null) {
                    throw new Fail(0, "订单不存在");
                }
                for (String[] field : new String[][]{{"content", "third_voicetext_content_edit"},
                        {"third_voicetext_content_detail", "third_voicetext_content_detail"},
                        {"third_voicetext_content_new", "third_voicetext_content_new"}}) {
                    if (p.get(field[0]) != null) {
                        o.put(field[1], p.get(field[0]));
                    }
                }
                if (p.get("voice_file_name") != null && !p.get("voice_file_name").isEmpty()) {
                    o.put("voice_file_name", p.get("voice_file_name"));
                }
                return null;
            }
            case "voice_text_order/cancel": {
                Map<String, Object> o = find(mine(textOrders, user(token)), "voice_text_order_id", p.get("voice_text_order_id"));
                if (o == null) {
                    throw new Fail(0, "订单不存在");
                }
                textOrders.remove(o);
                return null;
            }
            // goods and payment orders
            case "goods/list": return goodsList(p.get("type"), false);
            case "goods/list2": return goodsList(p.get("type"), true);
            case "goods/detail": return goodsList(p.get("type"), false);
            case "order/make": return makeOrder(user(token), p);
            case "order/detail": {
                Map<String, Object> o = find(mine(payOrders, user(token)), "order_sn", p.get("order_sn"));
                if (o == null) {
                    throw new Fail(0, "订单不存在");
                }
                return map("order_sn", o.get("order_sn"), "pay_status", o.get("pay_status"), "goods_id", o.get("goods_id"),
                        "pay_type", o.get("pay_type"));
            }
            case "order/sign_detail": {
                Map<String, Object> o = find(mine(payOrders, user(token)), "sign_sn", p.get("sign_sn"));
                if (o == null) {
                    throw new Fail(0, "订单不存在");
                }
                return map("sign_sn", o.get("sign_sn"), "pay_status", o.get("pay_status"), "sign_status", 0);
            }
            case "order/cancel": {
                Map<String, Object> o = find(mine(payOrders, user(token)), "order_sn", p.get("order_sn"));
                if (o == null) {
                    throw new Fail(0, "订单不存在");
                }
                o.put("pay_status", 3);
                return null;
            }
            case "order/history": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : mine(payOrders, user(token))) {
                    if ((Integer) o.get("pay_status") == 2) {
                        out.add(o);
                    }
                }
                return out;
            }
            case "coupon/list": return user(token).get("coupons");
            case "coupon/comment_random": return map("content", "很好用，转写又快又准");
            // feedback
            case "feedback/add": {
                Map<String, Object> u = user(token);
                if (p.get("content") == null || p.get("content").trim().isEmpty()) {
                    throw new Fail(0, "请输入反馈内容");
                }
                feedback.add(map("id", String.valueOf(nextId++), "user_id", u.get("user_id"), "content", p.get("content"),
                        "contact", p.get("contact"), "create_time", System.currentTimeMillis() / 1000, "reply_content", "", "is_read", 1));
                return null;
            }
            case "feedback/list": return mine(feedback, user(token));
            case "feedback/unread_count": {
                int unread = 0;
                for (Map<String, Object> f : mine(feedback, user(token))) {
                    unread += (Integer) f.get("is_read") == 0 ? 1 : 0;
                }
                return map("user_unread_feedback_count", unread);
            }
            case "feedback/status": user(token); return null;
            // text to speech, translation, notes
            case "tts/token": return map("token", "local-tts-token");
            case "tts/yt_info": return map("appid", "local", "dev_id", "1", "request_timestamp", System.currentTimeMillis() / 1000, "signature", "local");
            // the translation host (RetrofitUrlManager's translate domain) is this stand-in too: the text marked with its language
            case "tts/translate": return map("result_text", "[" + p.get("lang") + "] " + p.get("content"));
            case "tts/anchor": return map("id", p.containsKey("anchor_id") ? p.get("anchor_id") : "1", "name", "默认主播");
            case "tts/copy_writing": return map("id", p.get("id"), "content", "");
            case "tts/creation_page": case "tts/order_list": return map("data", ttsOrders);
            case "tts/order_create": {
                Map<String, Object> o = map("id", String.valueOf(nextId++), "title", p.get("title"), "content", p.get("content"), "voice_size", 0L);
                ttsOrders.add(o);
                return o;
            }
            case "tts/order_update": case "tts/order_rename": {
                Map<String, Object> o = find(ttsOrders, "id", p.get("id"));
                if (o != null && p.get("title") != null) {
                    o.put("title", p.get("title"));
                }
                return null;
            }
            case "tts/order_delete": ttsOrders.remove(find(ttsOrders, "id", p.get("id"))); return null;
            case "note/add": {
                Map<String, Object> n = new LinkedHashMap<>();
                p.forEach((k, v) -> n.put(camel(k), v));
                n.put("nodeId", nextId++);
                return n;
            }
            default:
                throw new Fail(0, "未知接口：" + path);
        }
    }

    private Object register(Map<String, String> p) {
        String account = p.get("account");
        if (account == null || account.isEmpty() || p.get("password") == null || p.get("password").isEmpty()) {
            throw new Fail(0, "请输入账号和密码");
        }
        if (!p.get("password").equals(p.get("confirm_password"))) {
            throw new Fail(0, "两次输入的密码不一致");
        }
        for (Map<String, Object> u : users.values()) {
            if (account.equals(u.get("account"))) {
                throw new Fail(0, "该账号已注册");
            }
        }
        String id = String.valueOf(nextId++);
        Map<String, Object> u = map("user_id", id, "account", account, "password", p.get("password"),
                "nickname", p.get("username") == null || p.get("username").isEmpty() ? "用户" + id : p.get("username"),
                "headimgurl", p.get("avatar"), "vip_id", 0, "vip_end_time", 0L, "bvip_end_time", 0L,
                "is_all_lift_bvip", 0, "is_activity_vip", 0, "is_card_user", 0, "is_try_switch_text", 0,
                "voicetext_time_surplus", FREE_SECONDS, "memory_use", 0L, "memory_total", CLOUD_SPACE, "app_num", 0,
                "coupons", new ArrayList<>(Collections.singletonList(map("id", "c" + id, "coupon_name", "新人优惠券",
                        "coupon_price", "5.00", "status", 0))));
        users.put(id, u);
        return signIn(u);
    }

    private Object login(Map<String, String> p) {
        for (String third : new String[]{"third_openid_wx", "third_openid_qq", "third_openid_sina"}) {
            if (p.get(third) != null && !p.get(third).isEmpty()) {
                throw new Fail(0, "该第三方账号未注册，请先注册");
            }
        }
        for (Map<String, Object> u : users.values()) {
            if (u.get("account").equals(p.get("account"))) {
                if (!u.get("password").equals(p.get("password"))) {
                    throw new Fail(0, "密码错误");
                }
                return signIn(u);
            }
        }
        throw new Fail(0, "账号不存在");
    }

    private Object signIn(Map<String, Object> u) {
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        u.put("sts_token", UUID.randomUUID().toString().replace("-", ""));
        return map("token", u.get("token"), "user_id", u.get("user_id"), "user_id_authcode", "auth" + u.get("user_id"));
    }

    private static Map<String, Object> detail(Map<String, Object> u) {
        Map<String, Object> d = new LinkedHashMap<>(u);
        for (String hidden : new String[]{"password", "token", "sts_token", "coupons", "app_num", "account"}) {
            d.remove(hidden);
        }
        return d;
    }

    private Map<String, Object> user(String token) {
        if (token != null && !token.isEmpty()) {
            for (Map<String, Object> u : users.values()) {
                if (token.equals(u.get("token"))) {
                    return u;
                }
            }
        }
        throw new Fail(-1, "登录已过期，请重新登录");
    }

    private Object addFile(Map<String, Object> u, Map<String, String> p) {
        long size = num(p.get("voice_size"));
        if ((Long) u.get("memory_use") + size > (Long) u.get("memory_total")) {
            throw new Fail(0, "云空间不足");
        }
        String url = p.get("voice_url") == null ? "" : p.get("voice_url");
        if (!url.startsWith("http")) {
            url = base + "oss/" + BUCKET + "/" + url;
        }
        String folder = p.get("voice_folder_name");
        String name = p.get("voice_file_name");
        Map<String, Object> f = map("id", String.valueOf(nextId++), "user_id", u.get("user_id"),
                "voice_file_name", name, "voice_folder_name", folder == null || folder.isEmpty() ? "默认文件夹" : folder,
                "voice_size", size, "voice_time", (int) num(p.get("voice_time")), "voice_format", p.get("voice_format"),
                "voice_rate", p.get("voice_rate"), "voice_url_true", url, "voice_text_order_id", "",
                "is_voicetext", 0, "create_time", System.currentTimeMillis() / 1000, "voice_source_type", p.get("voice_source_type"));
        files.add(f);
        u.put("memory_use", (Long) u.get("memory_use") + size);
        return map("voice_id", f.get("id"), "voice_url_true", url);
    }

    private Map<String, Object> file(Map<String, Object> u, String id) {
        Map<String, Object> f = find(mine(files, u), "id", id);
        if (f == null) {
            throw new Fail(0, "文件不存在");
        }
        return f;
    }

    private Object addOrder(Map<String, Object> u, Map<String, Object> f) {
        long seconds = ((Integer) f.get("voice_time")).longValue();
        if (seconds > (Long) u.get("voicetext_time_surplus")) {
            throw new Fail(0, "转写时长不足");
        }
        u.put("voicetext_time_surplus", (Long) u.get("voicetext_time_surplus") - seconds);
        String id = "T" + nextId++;
        String text = "（转写结果）" + f.get("voice_file_name");
        JsonObject sentence = new JsonObject();
        sentence.addProperty("sentences", text);
        sentence.addProperty("startTime", 0);
        sentence.addProperty("endTime", seconds * 1000);
        JsonArray detail = new JsonArray();
        detail.add(sentence);
        Map<String, Object> o = map("voice_text_order_id", id, "user_id", u.get("user_id"), "voice_cloud_id", f.get("id"),
                "voice_file_name", f.get("voice_file_name"), "voice_format", f.get("voice_format"),
                "voice_size", f.get("voice_size"), "voice_time", f.get("voice_time"), "voice_url_true", f.get("voice_url_true"),
                "voice_from", 1, "status", 4, "is_deduct_texttime", 1, "is_refund", 0, "is_role", 1, "error_code", 0,
                "create_datetime", now(), "third_voicetext_content_edit", text,
                "third_voicetext_content_detail", detail.toString(), "third_voicetext_content_new", "");
        textOrders.add(o);
        f.put("voice_text_order_id", id);
        f.put("is_voicetext", 1);
        return map("voice_text_order_id", id);
    }

    private Object goodsList(String types, boolean plainDescribe) {
        List<Map<String, Object>> prices = new ArrayList<>();
        List<String> wanted = Arrays.asList(String.valueOf(types).split(","));
        for (Map<String, Object> g : goods) {
            if (wanted.contains(g.get("goods_type"))) {
                prices.add(g);
            }
        }
        List<String> notes = Arrays.asList("转写更快", "云空间更大");
        Object describe = plainDescribe ? notes : map("describe_array", Collections.singletonList(
                map("icon_url", base + "static/icon.png", "is_proprietary", 1, "title", "会员专享")));
        return map("goods_price_array", prices, "goods_describe_array", describe,
                "goods_notice", "支付后立即生效", "goods_notice_array", notes);
    }

    private Object makeOrder(Map<String, Object> u, Map<String, String> p) {
        Map<String, Object> g = find(goods, "goods_id", p.get("goods_id"));
        if (g == null) {
            throw new Fail(0, "商品不存在");
        }
        String sn = "P" + nextId++;
        Map<String, Object> o = map("order_sn", sn, "sign_sn", "S" + sn.substring(1), "user_id", u.get("user_id"),
                "goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_price", g.get("goods_true_price"),
                "pay_type", p.get("pay_type"), "pay_status", 1, "create_time", System.currentTimeMillis() / 1000);
        payOrders.add(o);
        // WeChat in-app pay (1) gets the PayReq fields as a query string; every other channel a page
        String url = "1".equals(p.get("pay_type")) ? "appid=wx_local&partnerid=local&prepayid=" + sn
                + "&package=Sign=WXPay&noncestr=" + sn + "&timestamp=" + System.currentTimeMillis() / 1000
                + "&sign=local" : base + "pay/" + sn;
        String form = "7".equals(p.get("pay_type")) ? "<form action=\"" + base + "pay/" + sn + "\"></form>" : "";
        return map("order_sn", sn, "sign_sn", o.get("sign_sn"), "url", url, "form", form, "appid", "",
                "referer", base);
    }

    /** amount: days of VIP for a VIP goods (0 for a permanent one), seconds for a time goods. */
    private void good(String id, String type, String name, String price, long amount) {
        goods.add(map("goods_id", id, "goods_type", type, "goods_name", name, "goods_price", price, "amount", amount,
                "goods_true_price", price, "goods_price_detail", price + "元", "goods_marketing_label", "",
                "pay_discount_channel", 0, "pay_discount_explanation", "", "selec", goods.isEmpty()));
    }

    // ---- helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A third party's own reply, sent as it is, without the backend's envelope. */
    private static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    private static Raw raw(Object body) {
        return new Raw(body);
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (u.get("user_id").equals(r.get("user_id"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> r : rows) {
            if (value != null && value.equals(r.get(key))) {
                return r;
            }
        }
        return null;
    }

    private static long num(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        for (String part : snake.split("_")) {
            b.append(b.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }
}
