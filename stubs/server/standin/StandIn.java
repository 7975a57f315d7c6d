// Stand-in for the app's backend (http://api.example/backend/, http://server.example/backend/ on 127.0.0.1:18080 as HTTP proxy) and the greenhouse controller (UDP 127.0.0.1:9000).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandIn {

    static final String DATA = "stubs/server/data.json";
    static final String LOG = "target/standin.log";

    /** The switches that zhuangtai2 reports, lowest bit first: 自动排湿, 风口校准, 宽度自适应, 第二/三/四温区. */
    private static final List<String> STATE_BITS = Arrays.asList("6", "12", "13", "40", "41", "42");
    private static boolean started;
    private static JsonObject state;
    /** token → session {user: id, admin: id of the admin working in that account, or absent} */
    private static final Map<String, JsonObject> tokens = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private StandIn() {
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** Starts the HTTP server and the UDP controller once per JVM, on daemon threads. */
    public static synchronized void start() {
        if (started) return;
        reset();
        try {
            // The same settings that point the app here: http.proxyHost/Port and controller.host.
            HttpServer http = HttpServer.create(new InetSocketAddress(System.getProperty("http.proxyHost", "127.0.0.1"),
                    Integer.getInteger("http.proxyPort", 18080)), 0);
            http.createContext("/", StandIn::handle);
            DatagramSocket udp = new DatagramSocket(new InetSocketAddress(System.getProperty("controller.host", "127.0.0.1"), 9000));
            // The server's dispatcher thread takes its daemon flag from the thread that starts it.
            Thread t = new Thread(http::start);
            t.setDaemon(true);
            t.start();
            t.join();
            Thread u = new Thread(() -> serveUdp(udp), "standin-udp");
            u.setDaemon(true);
            u.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        started = true;
        log("stand-in listening: http proxy " + System.getProperty("http.proxyHost", "127.0.0.1") + ", udp " + System.getProperty("controller.host", "127.0.0.1") + ":9000");
    }

    /** Reloads the data file into fresh state; tokens and SMS codes are forgotten. */
    public static synchronized void reset() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
            state = JsonParser.parseReader(new JsonReader(new StringReader(text))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
        smsCodes.clear();
    }

    /** The live record of a user (e.g. set circle.status, or "expired" true for code 301). */
    public static synchronized JsonObject user(String phone) {
        return find("users", "phone", phone);
    }

    /** The live record of a machine in the controller (wendu, kaidu, canshu_N, zhuangtai1, ...). */
    public static synchronized JsonObject machine(String pengCode, String machineId) {
        JsonObject peng = find("pengs", "peng_code", pengCode);
        if (peng == null) return null;
        for (JsonElement m : peng.getAsJsonArray("machines")) {
            if (str(m.getAsJsonObject(), "machine_id").equals(machineId)) return m.getAsJsonObject();
        }
        return null;
    }

    /** The live record of a greenhouse (e.g. change its peng_code so the controller refuses commands for it). */
    public static synchronized JsonObject peng(String pengCode) {
        return find("pengs", "peng_code", pengCode);
    }

    /** The last SMS code made for a phone, or null. */
    public static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String token = ex.getRequestHeaders().getFirst("token");
        int at = path.indexOf("/backend/");
        JsonObject reply;
        synchronized (StandIn.class) {
            reply = at < 0 ? null : answer(path.substring(at + 9), p, token == null ? "" : token);
        }
        int status = 200;
        if (reply == null) {
            status = 404;
            reply = result("404", "接口不存在", null);
        }
        log(ex.getRequestMethod() + " " + path + " " + p + " -> " + str(reply, "code") + " " + str(reply, "msg"));
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static JsonObject answer(String op, Map<String, String> p, String token) {
        String phone = p.getOrDefault("phone", "");
        switch (op) {
            case "user/authentication": {
                JsonObject u = user(phone);
                if (u == null || !str(u, "password").equals(p.get("password"))) {
                    return result("400", "账号或密码错误", null);
                }
                return login(u);
            }
            case "user/getsmscode": {
                if (user(phone) == null) return result("400", "该手机号未注册", null);
                String code = String.valueOf(100000 + random.nextInt(900000));
                smsCodes.put(phone, code);
                log("SMS to " + phone + ": " + code);
                JsonObject d = new JsonObject();
                d.addProperty("sms_code", Integer.parseInt(code));
                d.addProperty("phone", phone);
                return result("200", "验证码已发送", d);
            }
            case "user/getsmslogin": {
                JsonObject u = user(phone);
                String code = smsCodes.get(phone);
                if (u == null || code == null || !code.equals(p.get("sms_code"))) {
                    return result("400", "验证码错误", null);
                }
                smsCodes.remove(phone);
                return login(u);
            }
            case "index/getuserarticle":
                return result("200", "获取成功", state.get("agreement"));
            case "index/getbasesite": {
                JsonObject d = new JsonObject();
                d.add("hotline", state.get("hotline"));
                d.add("banner", state.get("banner"));
                return result("200", "获取成功", d);
            }
            case "index/getcanshu":
                return result("200", "获取成功", state.get("canshu"));
            case "user/usercircleget":
            case "peng/managelist":
            case "peng/konglist":
            case "user/getuserinfo":
            case "user/resetpassword":
            case "peng/adminsearch":
            case "peng/admindouser":
                break;
            default:
                return null;
        }
        JsonObject session = tokens.get(token);
        JsonObject me = session == null ? null : find("users", "id", str(session, "user"));
        if (me == null || me.has("expired") && me.get("expired").getAsBoolean()) {
            return result("301", "登录已过期，请重新登录", null);
        }
        boolean admin = session.has("admin") || "1".equals(str(me, "is_admin"));
        switch (op) {
            case "user/usercircleget":
                return result("200", "获取成功", me.get("circle"));
            case "peng/managelist": {
                JsonArray list = new JsonArray();
                for (JsonObject g : pengsOf(owner(me, admin, p.get("peng_id")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(g, "peng_id"));
                    o.add("peng_code", g.get("peng_code"));
                    o.add("peng_name", g.get("peng_name"));
                    o.add("user_id", g.get("owner"));
                    list.add(o);
                }
                return result("200", "获取成功", list);
            }
            case "peng/konglist": {
                JsonArray pengs = new JsonArray();
                Map<String, JsonObject> machines = new LinkedHashMap<>();
                for (JsonObject g : pengsOf(me)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("peng_id", str(g, "peng_id"));
                    o.add("peng_name", g.get("peng_name"));
                    o.add("peng_code", g.get("peng_code"));
                    pengs.add(o);
                    for (JsonElement e : g.getAsJsonArray("machines")) {
                        JsonObject m = new JsonObject();
                        m.add("machine_id", e.getAsJsonObject().get("machine_id"));
                        m.add("machine_name", e.getAsJsonObject().get("machine_name"));
                        machines.putIfAbsent(str(m, "machine_id"), m);
                    }
                }
                JsonArray ms = new JsonArray();
                machines.values().forEach(ms::add);
                JsonObject d = new JsonObject();
                d.add("peng_list", pengs);
                d.add("machine_list", ms);
                return result("200", "获取成功", d);
            }
            case "user/getuserinfo": {
                JsonObject u = owner(me, admin, p.get("peng_id"));
                JsonObject d = new JsonObject();
                d.add("user", publicUser(u));
                d.add("peng", pengBeans(u));
                return result("200", "获取成功", d);
            }
            case "user/resetpassword": {
                String pw = p.getOrDefault("password", "");
                if (!str(me, "password").equals(p.get("old_pwd"))) return result("400", "原密码错误", null);
                if (pw.isEmpty() || !pw.equals(p.get("repeat_password"))) {
                    return result("400", "两次输入的新密码不一致", null);
                }
                me.addProperty("password", pw);
                return result("200", "密码修改成功", null);
            }
            case "peng/adminsearch": {
                if (!admin) return result("403", "无管理权限", null);
                String k = p.getOrDefault("k", "").trim();
                Map<String, JsonArray> villages = new LinkedHashMap<>();
                for (JsonElement e : state.getAsJsonArray("pengs")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject u = find("users", "id", str(g, "owner"));
                    if (u == null) continue;
                    String hay = str(u, "username") + "|" + str(u, "phone") + "|" + str(g, "peng_code") + "|"
                            + str(u, "cun_name") + "|" + str(u, "cun_address");
                    if (!k.isEmpty() && !hay.contains(k)) continue;
                    JsonObject c = new JsonObject();
                    c.add("username", u.get("username"));
                    c.add("peng_code", g.get("peng_code"));
                    c.add("phone", u.get("phone"));
                    c.add("address", u.get("cun_address"));
                    c.addProperty("peng_id", str(g, "peng_id"));
                    villages.computeIfAbsent(str(u, "cun_name"), n -> new JsonArray()).add(c);
                }
                JsonArray list = new JsonArray();
                villages.forEach((name, childs) -> {
                    JsonObject v = new JsonObject();
                    v.addProperty("name", name);
                    v.add("childs", childs);
                    list.add(v);
                });
                return result("200", "获取成功", list);
            }
            default: { // peng/admindouser
                if (!admin) return result("403", "无管理权限", null);
                JsonObject g = find("pengs", "peng_id", p.getOrDefault("peng_id", ""));
                JsonObject u = g == null ? null : find("users", "id", str(g, "owner"));
                if (u == null) return result("400", "大棚不存在", null);
                JsonObject s = newSession(u);
                s.addProperty("admin", session.has("admin") ? str(session, "admin") : str(me, "id"));
                JsonObject d = new JsonObject();
                d.addProperty("user_id", str(u, "id"));
                d.addProperty("token", str(s, "token"));
                d.addProperty("role", "user");
                return result("200", "操作成功", d);
            }
        }
    }

    private static JsonObject login(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("token", str(newSession(u), "token"));
        d.add("user", publicUser(u));
        d.add("peng", pengBeans(u));
        return result("200", "登录成功", d);
    }

    private static JsonObject newSession(JsonObject u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        JsonObject s = new JsonObject();
        s.addProperty("token", token.toString());
        s.addProperty("user", str(u, "id"));
        tokens.put(token.toString(), s);
        return s;
    }

    /** An admin (or an admin working in a farmer's account) may name a greenhouse whose owner is meant. */
    private static JsonObject owner(JsonObject me, boolean admin, String pengId) {
        JsonObject g = admin && pengId != null && !pengId.isEmpty() ? find("pengs", "peng_id", pengId) : null;
        JsonObject u = g == null ? null : find("users", "id", str(g, "owner"));
        return u == null ? me : u;
    }

    private static List<JsonObject> pengsOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("pengs")) {
            if (str(e.getAsJsonObject(), "owner").equals(str(u, "id"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray pengBeans(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject g : pengsOf(u)) {
            JsonObject o = new JsonObject();
            o.add("id", g.get("peng_id"));
            o.add("peng_name", g.get("peng_name"));
            o.add("peng_code", g.get("peng_code"));
            a.add(o);
        }
        return a;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("circle");
        o.remove("expired");
        return o;
    }

    // ---------------------------------------------------------------- UDP controller

    private static void serveUdp(DatagramSocket socket) {
        byte[] buf = new byte[64 * 1024];
        while (true) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                String text = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8).trim();
                JsonObject reply;
                synchronized (StandIn.class) {
                    reply = controller(text.startsWith("&") ? text.substring(1) : text);
                }
                log("UDP " + text + " -> " + str(reply, "code"));
                byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getAddress(), in.getPort()));
            } catch (IOException e) {
                log("UDP error: " + e);
            }
        }
    }

    private static JsonObject controller(String text) {
        JsonObject q;
        try {
            q = JsonParser.parseReader(new JsonReader(new StringReader(text))).getAsJsonObject();
        } catch (RuntimeException e) {
            return result("400", "指令格式错误", null);
        }
        String type = str(q, "type");
        if (type.equals("machinedetail")) {
            JsonObject g = find("pengs", "peng_code", str(q, "peng_id"));
            if (g == null) return result("404", "大棚不存在", null);
            JsonObject peng = new JsonObject();
            peng.add("peng_code", g.get("peng_code"));
            peng.addProperty("peng_id", str(g, "peng_id"));
            peng.add("peng_name", g.get("peng_name"));
            peng.add("onLine", g.get("onLine"));
            peng.add("machine_list", g.get("machines"));
            JsonArray list = new JsonArray();
            list.add(peng);
            JsonObject d = new JsonObject();
            d.add("peng_list", list);
            return result("200", "获取成功", d);
        }
        if (type.equals("pengkongset")) {
            String canshu = str(q, "canshu");
            List<String> ids = Arrays.asList(str(q, "machine_id").split(","));
            if (canshu.isEmpty() || str(q, "peng_id").isEmpty()) return result("400", "参数错误", null);
            List<JsonObject> pengs = new ArrayList<>();
            for (String code : str(q, "peng_id").split(",")) {
                JsonObject g = find("pengs", "peng_code", code);
                if (g == null) return result("404", "大棚不存在：" + code, null);
                pengs.add(g);
            }
            for (JsonObject g : pengs) {
                for (JsonElement e : g.getAsJsonArray("machines")) {
                    JsonObject m = e.getAsJsonObject();
                    if (ids.contains("all") || ids.contains(str(m, "machine_id"))) {
                        m.addProperty("canshu_" + canshu, str(q, "value"));
                        int bit = STATE_BITS.indexOf(canshu);
                        if (bit >= 0 && str(q, "value").matches("[01]")) {
                            int z = m.get("zhuangtai2").getAsInt() & ~(1 << bit);
                            m.addProperty("zhuangtai2", z | Integer.parseInt(str(q, "value")) << bit);
                        }
                    }
                }
            }
            return result("200", "设置成功", null);
        }
        return result("400", "未知指令", null);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject result(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return o;
    }

    private static JsonObject find(String table, String key, String value) {
        for (JsonElement e : state.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static synchronized void log(String line) {
        System.out.println("[standin] " + line);
        try {
            Files.createDirectories(Paths.get(LOG).getParent());
            try (Writer w = new FileWriter(LOG, StandardCharsets.UTF_8, true)) {
                w.write(line + "\n");
            }
        } catch (IOException e) {
            System.out.println("[standin] cannot write " + LOG + ": " + e);
        }
    }
}
