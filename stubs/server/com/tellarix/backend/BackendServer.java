// The app's backend stand-in: serves every path of the app's request classes from data.json, for tests and by hand.
package com.tellarix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * A small working replacement of the app's server. It listens on the port of the system property
 * requestlib.server (default 18080), keeps accounts, readings and content in a Gson JsonObject
 * loaded from data.json, and computes every reply from the request and that data. Replies are
 * {"code":1,"msg":"...","data":...}; errors {"code":0,"msg":"<why>"}. Requests are form posts,
 * except version_sj (GET) and /webapi, whose body is {"root":"{\"account_id\":\"...\"}"}.
 */
public final class BackendServer {

    private static final int PAGE_SIZE = 10;
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static JsonObject data;

    private BackendServer() {
    }

    /** Starts the server once per JVM, with the data as shipped. */
    public static synchronized void ensureStarted() {
        if (server != null) {
            return;
        }
        if (data == null) {
            reset();
        }
        String setting = System.getProperty("requestlib.server", "");
        URI uri = URI.create(setting.isEmpty() ? "http://127.0.0.1:18080" : setting);
        try {
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + uri, e);
        }
        server.createContext("/", BackendServer::serve);
        server.start();
    }

    /** Puts the data back as shipped. */
    public static synchronized void reset() {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("data.json"),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live data: tests read the issued codes ("codes") or raise "version" here. */
    public static synchronized JsonObject data() {
        if (data == null) {
            reset();
        }
        return data;
    }

    public static void main(String[] args) {
        ensureStarted();
        InetSocketAddress at = server.getAddress();
        System.out.println("backend stand-in listening on http://" + at.getHostString() + ":" + at.getPort());
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String action = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        synchronized (BackendServer.class) {
            try {
                reply = answer(action, body);
            } catch (RuntimeException e) {
                reply = error("请求无效: " + e.getMessage());
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject answer(String action, String body) {
        if (action.equals("webapi")) {
            String root = JsonParser.parseString(body).getAsJsonObject().get("root").getAsString();
            return plans(JsonParser.parseString(root).getAsJsonObject().get("account_id").getAsString());
        }
        Map<String, String> form = form(body);
        switch (action) {
            case "acc_pass_login":
                return login(form);
            case "message_new":
                return sendCode(field(form, "mobile"));
            case "find_pass":
                return findPass(form);
            case "version_sj":
                return ok(data.get("version").deepCopy());
            case "get_school_class":
                return schoolClass(form);
            case "home":
                return home();
            case "health_lst":
                return healthList(field(form, "page"));
            case "my_collection":
                return collection(field(form, "account_id"));
            case "add_healthinfo":
                return addHealthInfo(form);
            case "show_healthinfo":
                return showHealthInfo(field(form, "account_id"));
            case "get_device_data":
                return deviceData(field(form, "account_id"));
            case "r_assess":
                return assess(data.getAsJsonArray("r_assess"), null);
            case "t_assess":
                return assess(data.getAsJsonArray("t_assess"), field(form, "position"));
            default:
                return error("没有这个接口: " + action);
        }
    }

    private static JsonObject login(Map<String, String> form) {
        JsonObject account = find(data.getAsJsonArray("accounts"), "mobile", field(form, "mobile"));
        if (account == null) {
            return error("账号不存在");
        }
        if (!account.get("pass").getAsString().equals(field(form, "pass"))) {
            return error("密码错误");
        }
        JsonObject user = account.deepCopy();
        user.remove("pass");
        return ok(user);
    }

    private static JsonObject sendCode(String mobile) {
        if (find(data.getAsJsonArray("accounts"), "mobile", mobile) == null) {
            return error("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        data.getAsJsonObject("codes").addProperty(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": 您的验证码是 " + code);
        return ok(new JsonPrimitive("验证码已发送"));
    }

    private static JsonObject findPass(Map<String, String> form) {
        String mobile = field(form, "mobile");
        JsonObject account = find(data.getAsJsonArray("accounts"), "mobile", mobile);
        if (account == null) {
            return error("账号不存在");
        }
        JsonElement code = data.getAsJsonObject("codes").get(mobile);
        if (code == null || !code.getAsString().equals(field(form, "code"))) {
            return error("验证码错误");
        }
        if (field(form, "pass").isEmpty()) {
            return error("密码不能为空");
        }
        if (!field(form, "pass").equals(field(form, "re_pass"))) {
            return error("两次输入的密码不一致");
        }
        account.addProperty("pass", field(form, "pass"));
        data.getAsJsonObject("codes").remove(mobile);
        return ok(new JsonPrimitive("密码修改成功"));
    }

    /** No school_id: the schools (by name); a school: its grades; a grade too: its classes. */
    private static JsonObject schoolClass(Map<String, String> form) {
        JsonArray list = data.getAsJsonArray("schools");
        if (!field(form, "school_id").isEmpty()) {
            JsonObject school = find(list, "id", field(form, "school_id"));
            if (school == null) {
                return error("学校不存在");
            }
            list = school.getAsJsonArray("grades");
            if (!field(form, "grade_id").isEmpty()) {
                JsonObject grade = find(list, "id", field(form, "grade_id"));
                if (grade == null) {
                    return error("年级不存在");
                }
                list = grade.getAsJsonArray("classes");
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("name").getAsString().contains(field(form, "school_name"))) {
                JsonObject info = new JsonObject();
                info.add("id", item.get("id"));
                info.add("name", item.get("name"));
                result.add(info);
            }
        }
        return ok(result);
    }

    /** Carousel, the newest health items, and the headline. */
    private static JsonObject home() {
        JsonArray all = data.getAsJsonArray("health");
        JsonArray health = new JsonArray();
        for (int i = 0; i < Math.min(data.get("home_size").getAsInt(), all.size()); i++) {
            health.add(all.get(i).deepCopy());
        }
        JsonObject home = new JsonObject();
        home.add("carousel", data.get("carousel").deepCopy());
        home.add("health", health);
        home.add("qiye", data.get("qiye").deepCopy());
        return ok(home);
    }

    private static JsonObject healthList(String pageText) {
        int page = pageText.matches("[0-9]+") ? Integer.parseInt(pageText) : 0;
        if (page < 1) {
            return error("页码无效");
        }
        JsonArray all = data.getAsJsonArray("health");
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, all.size()); i++) {
            result.add(all.get(i).deepCopy());
        }
        return ok(result);
    }

    private static JsonObject collection(String accountId) {
        if (account(accountId) == null) {
            return error("账号不存在");
        }
        JsonArray result = new JsonArray();
        JsonArray ids = data.getAsJsonObject("collections").getAsJsonArray(accountId);
        if (ids != null) {
            for (JsonElement id : ids) {
                result.add(find(data.getAsJsonArray("health"), "health_id", id.getAsString()).deepCopy());
            }
        }
        return ok(result);
    }

    /** Stores the values given for the account; empty and "null" ones leave the stored value. */
    private static JsonObject addHealthInfo(Map<String, String> form) {
        String accountId = form.remove("account_id");
        if (account(accountId) == null) {
            return error("账号不存在");
        }
        JsonObject all = data.getAsJsonObject("readings");
        if (!all.has(accountId)) {
            all.add(accountId, new JsonObject());
        }
        JsonObject stored = all.getAsJsonObject(accountId);
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (!e.getValue().isEmpty() && !e.getValue().equals("null")) {
                stored.addProperty(e.getKey(), e.getValue());
            }
        }
        return ok(new JsonPrimitive("添加成功"));
    }

    private static JsonObject showHealthInfo(String accountId) {
        if (account(accountId) == null) {
            return error("账号不存在");
        }
        JsonObject r = data.getAsJsonObject("readings").getAsJsonObject(accountId);
        if (r == null) {
            r = new JsonObject();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("height", text(r, "dq_length"));
        bean.addProperty("weight", text(r, "dq_weight"));
        bean.addProperty("mb_weight", text(r, "mb_weight"));
        bean.addProperty("electrocardiogramValue", text(r, "g_rate"));
        bean.addProperty("systolicPressure", text(r, "shousuo_ya"));
        bean.addProperty("diastolicPressure", text(r, "shuzhang_ya"));
        bean.addProperty("oxygenSaturation", text(r, "oxygenSaturation"));
        bean.addProperty("bloodSugar", text(r, "bloodSugar"));
        bean.addProperty("uricAcid", text(r, "uricAcid"));
        bean.addProperty("q_sleep", text(r, "q_sleep"));
        bean.addProperty("z_sleep", text(r, "z_sleep"));
        bean.addProperty("s_sleep", text(r, "s_sleep"));

        Double height = number(r, "dq_length");
        Double weight = number(r, "dq_weight");
        // 标准体重 = 身高(cm) - 105
        bean.addProperty("biao", height == null ? "" : plain(height - 105));
        String bmi = "";
        if (height != null && weight != null) {
            double value = weight / Math.pow(height / 100, 2);
            bmi = value < 18.5 ? "过轻" : value >= 24 ? "超重" : "正常";
        }
        bean.addProperty("s5", bmi);

        Double high = number(r, "shousuo_ya");
        Double low = number(r, "shuzhang_ya");
        String pressure = "";
        if (high != null && low != null) {
            pressure = high >= 140 || low >= 90 ? "高血压" : high < 90 || low < 60 ? "低血压" : "正常";
        }
        bean.addProperty("s2", pressure);
        bean.addProperty("s1", level(number(r, "g_rate"), 60, 100));
        Double oxygen = number(r, "oxygenSaturation");
        bean.addProperty("s3", oxygen == null ? "" : oxygen < 95 ? "低血氧" : "正常");
        bean.addProperty("s4", level(number(r, "bloodSugar"), 3.9, 6.1));
        bean.addProperty("s7", level(number(r, "uricAcid"), 150, 420));

        Double q = number(r, "q_sleep");
        Double z = number(r, "z_sleep");
        Double s = number(r, "s_sleep");
        String sleep = "", qRate = "", zRate = "", sRate = "";
        if (q != null && z != null && s != null) {
            double sum = q + z + s;
            sleep = sum < 7 ? "降低" : sum > 9 ? "升高" : "健康";
            qRate = share(q, sum);
            zRate = share(z, sum);
            sRate = share(s, sum);
        }
        bean.addProperty("s6", sleep);
        bean.addProperty("q_rate", qRate);
        bean.addProperty("z_rate", zRate);
        bean.addProperty("s_rate", sRate);
        return ok(bean);
    }

    /** The account's device readings, each with its status: "1" above range, "2" below, "4" within. */
    private static JsonObject deviceData(String accountId) {
        if (account(accountId) == null) {
            return error("账号不存在");
        }
        JsonObject readings = data.getAsJsonObject("device").getAsJsonObject(accountId);
        JsonObject bean = readings == null ? new JsonObject() : readings.deepCopy();
        for (Map.Entry<String, JsonElement> range : data.getAsJsonObject("device_ranges").entrySet()) {
            String key = range.getKey();
            Double value = number(bean, key);
            double min = range.getValue().getAsJsonArray().get(0).getAsDouble();
            double max = range.getValue().getAsJsonArray().get(1).getAsDouble();
            String status = value == null ? "" : value > max ? "1" : value < min ? "2" : "4";
            // templatureState's status field is templature_s; every other one is <name>_s.
            bean.addProperty(key.equals("templatureState") ? "templature_s" : key + "_s", status);
        }
        return ok(bean);
    }

    /** The questions (those of the position, when given) and their count. */
    private static JsonObject assess(JsonArray questions, String position) {
        JsonArray lst = new JsonArray();
        for (JsonElement e : questions) {
            if (position == null || position.equals(e.getAsJsonObject().get("position").getAsString())) {
                lst.add(e.deepCopy());
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", lst.size());
        bean.add("lst", lst);
        return ok(bean);
    }

    private static JsonObject plans(String accountId) {
        if (account(accountId) == null) {
            return error("账号不存在");
        }
        JsonArray list = data.getAsJsonObject("plans").getAsJsonArray(accountId);
        JsonObject inner = new JsonObject();
        inner.add("dataList", list == null ? new JsonArray() : list.deepCopy());
        JsonObject body = new JsonObject();
        body.add("data", inner);
        JsonObject root = new JsonObject();
        root.add("body", body);
        JsonObject bean = new JsonObject();
        bean.add("root", root);
        return ok(bean);
    }

    private static JsonObject account(String accountId) {
        return find(data.getAsJsonArray("accounts"), "account_id", accountId);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static Double number(JsonObject o, String key) {
        try {
            return Double.valueOf(text(o, key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String level(Double value, double min, double max) {
        return value == null ? "" : value > max ? "升高" : value < min ? "降低" : "正常";
    }

    private static String share(double part, double sum) {
        return (sum == 0 ? 0 : Math.round(part * 100 / sum)) + "%";
    }

    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** A form field; "" when missing or "null" (the text the app sends for a field it never set). */
    private static String field(Map<String, String> form, String key) {
        String value = form.get(key);
        return value == null || value.equals("null") ? "" : value;
    }

    /** Form fields by name. */
    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject ok(JsonElement content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", "ok");
        reply.add("data", content);
        return reply;
    }

    private static JsonObject error(String why) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", why);
        return reply;
    }
}
