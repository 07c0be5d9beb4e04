/*
 * Stand-in for the logistics server behind StrategyApis.HOST (not reachable here): serves every
 * path of com.tms.yunsu.http.api.StrategyApis under /api/app/ on 127.0.0.1 with the
 * {code, msg, data} envelope, keeping its state in memory, seeded from standin/seed.json.
 * Start: java standin.server.LogisticsServer <port> [tokenLifetimeSeconds]
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class LogisticsServer {

    private static final String PREFIX = "/api/app/";
    /** Paths answered without an access token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("user/getValidateCode", "user/login",
            "user/appToken", "user/aboutUs", "user/registerAgreement", "transport/getImage"));
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A refused request: answered with this code and message. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class User {
        final String phone;
        final JsonObject info = new JsonObject();
        final List<JsonObject> orders = new ArrayList<>(), drivers = new ArrayList<>(), vehicles = new ArrayList<>(),
                cards = new ArrayList<>(), routes = new ArrayList<>();
        final Set<Integer> focused = new HashSet<>();

        User(String phone) {
            this.phone = phone;
        }
    }

    private final HttpServer server;
    private final long tokenLifetimeMillis;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    /** code → {code, name, level, pcode, lat, lng}, in seed order. */
    private final Map<String, JsonObject> regions = new LinkedHashMap<>();
    private final List<JsonObject> waybills = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token → {phone, issued millis}
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<Integer, List<JsonObject>> bills = new HashMap<>();
    private final Map<String, String> bizTokens = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private int nextId = 1;

    private LogisticsServer(int port, long tokenLifetimeSeconds) throws IOException {
        tokenLifetimeMillis = tokenLifetimeSeconds * 1000;
        try (InputStream in = LogisticsServer.class.getResourceAsStream("/standin/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            JsonArray r = e.getAsJsonArray();
            JsonObject o = new JsonObject();
            String pcode = r.get(2).getAsString();
            o.addProperty("code", r.get(0).getAsString());
            o.addProperty("name", r.get(1).getAsString());
            o.addProperty("level", "0".equals(pcode) ? "1" : String.valueOf(Integer.parseInt(regions.get(pcode).get("level").getAsString()) + 1));
            o.addProperty("pcode", pcode);
            if (r.size() > 3) {
                o.add("lat", r.get(3));
                o.add("lng", r.get(4));
            }
            regions.put(r.get(0).getAsString(), o);
        }
        JsonObject dispatcher = seed.getAsJsonObject("dispatcher");
        for (JsonElement e : seed.getAsJsonArray("waybills")) {
            JsonArray r = e.getAsJsonArray();
            JsonObject w = new JsonObject();
            int id = nextId++;
            w.addProperty("id", id);
            w.addProperty("waybillId", "HY" + (100000 + id));
            putArea(w, "from", r.get(0).getAsString());
            putArea(w, "to", r.get(1).getAsString());
            w.add("variety1Name", r.get(2));
            w.add("variety2Name", r.get(3));
            w.add("grade", r.get(4));
            w.add("packingManner", r.get(5));
            w.add("transportTons", r.get(6));
            w.add("transportUnit", r.get(7));
            w.add("freeCost", r.get(8));
            w.add("transportPickupTime", r.get(9));
            w.add("publishTime", r.get(10));
            w.add("dispatchName", dispatcher.get("name"));
            w.add("dispatchMobile", dispatcher.get("phone"));
            w.addProperty("contactNumbers", 0);
            waybills.add(0, w); // newest first
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "logistics-server");
            t.setDaemon(true);
            return t;
        }));
    }

    public static LogisticsServer start(int port, long tokenLifetimeSeconds) {
        try {
            LogisticsServer s = new LogisticsServer(port, tokenLifetimeSeconds);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The last SMS code made for this number, or null. */
    public synchronized String lastCode(String mobileNo) {
        return lastCodes.get(mobileNo);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        long lifetime = args.length > 1 ? Long.parseLong(args[1]) : 86400;
        LogisticsServer s = start(port, lifetime);
        System.out.println("LogisticsServer on http://127.0.0.1:" + s.getPort() + PREFIX + " (token lifetime " + lifetime + " s)");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String op = path.substring(PREFIX.length());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (type.startsWith("multipart/")) {
                p.put("_upload", storeUpload(body, type));
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } else {
                    parseForm(text, p);
                }
            }
            if (op.equals("transport/getImage")) {
                byte[] img;
                synchronized (this) {
                    img = images.get(p.get("file"));
                }
                if (img == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", img);
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    User u = OPEN.contains(op) ? null : user(ex.getRequestHeaders().getFirst("accessToken"));
                    data = answer(op, p, u, "http://" + ex.getRequestHeaders().getFirst("Host") + PREFIX);
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "成功");
                envelope.add("data", data);
            } catch (Refused r) {
                envelope.addProperty("code", r.code);
                envelope.addProperty("msg", r.getMessage());
            } catch (RuntimeException e) {
                envelope.addProperty("code", 1001);
                envelope.addProperty("msg", "参数错误: " + e.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private User user(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null) throw new Refused(401, "请重新登录");
        if (System.currentTimeMillis() - (Long) t[1] > tokenLifetimeMillis) throw new Refused(402, "登录已过期");
        return users.get((String) t[0]);
    }

    private JsonElement answer(String op, Map<String, String> p, User u, String base) {
        switch (op) {
            // ---- user
            case "user/getValidateCode": {
                String phone = phone(p.get("mobileNo"));
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                lastCodes.put(phone, code);
                System.out.println("[LogisticsServer] 验证码 " + phone + ": " + code);
                return null;
            }
            case "user/login": {
                String phone = phone(p.get("mobileNo"));
                String code = codes.get(phone);
                if (code == null || !code.equals(p.get("validCode"))) throw new Refused(1001, "验证码错误");
                codes.remove(phone);
                return login(users.computeIfAbsent(phone, this::newUser), base);
            }
            case "user/appToken": {
                User known = users.get(p.get("mobileNo"));
                if (known == null) throw new Refused(401, "用户不存在，请重新登录");
                return login(known, base);
            }
            case "user/aboutUs":
                return obj("description", text("aboutUs"));
            case "user/registerAgreement":
                return obj("title", "用户注册协议", "content", text("registerAgreement"));
            case "user/authentication": {
                String name = need(p, "userName", "请填写姓名"), idCard = need(p, "idCard", "请填写身份证号");
                u.info.addProperty("userName", name);
                u.info.addProperty("idCard", idCard);
                for (String k : new String[]{"validate", "frontImage", "backImage"}) u.info.addProperty(k, p.get(k));
                u.info.addProperty("auditStatus", 2);
                return null;
            }
            case "user/feedback/add":
                need(p, "content", "请填写反馈内容");
                feedback.add(p);
                return null;
            case "user/idOCR":
                return obj("name", "", "idCard", "", "gender", "", "address", "", "validate", "");
            case "user/faceOCR": {
                String bizToken = "biz" + Integer.toHexString((need(p, "idCard", "请填写身份证号") + "|" + need(p, "name", "请填写姓名")).hashCode())
                        + Long.toHexString(random.nextLong());
                bizTokens.put(bizToken, u.phone);
                return obj("bizToken", bizToken, "url", base + "user/faceResult?bizToken=" + bizToken);
            }
            case "user/faceResult": {
                boolean ok = u.phone.equals(bizTokens.get(p.get("bizToken")));
                JsonObject o = obj("message", ok ? "认证通过" : "认证失败");
                o.addProperty("result", ok ? 1 : 0);
                return o;
            }
            case "user/myDriver/list":
                return page(u.drivers, p);
            case "user/myDriver/detail":
                return find(u.drivers, num(p, "id"));
            case "user/myDriver/add": {
                JsonObject d = obj("realName", need(p, "realName", "请填写姓名"), "phone", phone(p.get("phone")),
                        "idCard", p.get("idCard"), "gender", p.get("gender"));
                d.addProperty("isValidation", 0);
                add(u.drivers, d);
                return null;
            }
            case "user/myVehicle/list":
                return page(u.vehicles, p);
            case "user/myVehicle/detail":
                return find(u.vehicles, num(p, "id"));
            case "user/myVehicle/add": {
                JsonObject v = obj("plateNumber", need(p, "plateNumber", "请填写车牌号"), "model", p.get("model"),
                        "trayNumber", p.get("trayNumber"), "vehicleLicense", p.get("vehicleLicense"),
                        "operatingLicense", p.get("operatingLicense"), "insurance", p.get("Insurance"));
                v.addProperty("length", Double.parseDouble(p.getOrDefault("length", "0")));
                v.addProperty("isValidation", 0);
                add(u.vehicles, v);
                return null;
            }
            case "user/bankCard/list":
                return page(u.cards, p);
            case "user/bankCard/bind":
                add(u.cards, obj("accountNo", need(p, "accountNo", "请填写卡号"), "accountName", need(p, "accountName", "请填写户名"),
                        "bankName", p.get("bankName"), "subBranch", p.get("subBranch")));
                return null;
            case "user/bankCard/unbind":
                u.cards.remove(find(u.cards, num(p, "id")));
                return null;
            // ---- waybills and routes
            case "waybill/list": {
                String from = p.get("fromAreacode"), to = p.get("toAreacode");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject w : waybills) {
                    if (within(w.get("fromAreaCode").getAsString(), from) && within(w.get("toAreaCode").getAsString(), to)) {
                        JsonObject c = w.deepCopy();
                        c.addProperty("isFocused", u.focused.contains(w.get("id").getAsInt()) ? 1 : 0);
                        found.add(c);
                    }
                }
                return page(found, p);
            }
            case "waybill/focuse/add":
                u.focused.add(find(waybills, num(p, "orderId")).get("id").getAsInt());
                return null;
            case "waybill/focuse/delete":
                u.focused.remove(num(p, "orderId"));
                return null;
            case "waybill/telRecord/add": {
                JsonObject w = find(waybills, num(p, "orderId"));
                w.addProperty("contactNumbers", w.get("contactNumbers").getAsInt() + 1);
                return null;
            }
            case "waybill/route/list":
                for (JsonObject r : u.routes) {
                    String from = r.get("fromAreaCode").getAsString(), to = r.get("toAreaCode").getAsString();
                    r.addProperty("orderQty", waybills.stream().filter(w -> within(w.get("fromAreaCode").getAsString(), from)
                            && within(w.get("toAreaCode").getAsString(), to)).count());
                }
                return page(u.routes, new HashMap<>());
            case "waybill/route/add": {
                JsonObject r = new JsonObject();
                for (String end : new String[]{"from", "to"}) {
                    String code = need(p, end + "AreaCode", end.equals("from") ? "请选择装货地" : "请选择卸货地");
                    if (!regions.containsKey(code)) throw new Refused(1001, "地区不存在");
                    r.addProperty(end + "AreaCode", code);
                    for (String k : new String[]{"Province", "City", "District"}) r.addProperty(end + k, p.get(end + k));
                }
                add(u.routes, r);
                return null;
            }
            case "waybill/route/delete":
                u.routes.remove(find(u.routes, num(p, "id")));
                return null;
            case "waybill/route/area": {
                String level = p.get("level"), code = p.get("code"), name = p.get("name"), pcode = p.get("pcode");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : regions.values()) {
                    if ((empty(level) || "0".equals(level) || level.equals(r.get("level").getAsString()))
                            && (empty(code) || code.equals(r.get("code").getAsString()))
                            && (empty(name) || r.get("name").getAsString().contains(name))
                            && (empty(pcode) || pcode.equals(r.get("pcode").getAsString()))) {
                        JsonObject c = r.deepCopy();
                        c.remove("lat");
                        c.remove("lng");
                        found.add(c);
                    }
                }
                return page(found, new HashMap<>());
            }
            // ---- transport orders
            case "transport/list": {
                List<String> wanted = Arrays.asList(String.valueOf(p.get("transportStatus")).split(","));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject o : u.orders) if (wanted.contains(o.get("transportStatus").getAsString())) found.add(order(u, o));
                return page(found, p);
            }
            case "transport/detail":
                return order(u, find(u.orders, num(p, "id")));
            case "transport/bill/detail": {
                find(u.orders, num(p, "id"));
                return page(bills.getOrDefault(num(p, "id"), new ArrayList<>()), new HashMap<>());
            }
            case "transport/bill/add": {
                JsonObject o = find(u.orders, num(p, "id"));
                BigDecimal amount = new BigDecimal(need(p, "amount", "请填写金额"));
                if (amount.signum() <= 0) throw new Refused(1001, "金额须大于0");
                String summery = need(p, "summery", "请填写费用说明"), image = p.getOrDefault("surchargeImage", "");
                JsonObject b = obj("summery", summery, "surchargeImage", image, "createTime", now());
                b.addProperty("amount", amount);
                add(bills.computeIfAbsent(o.get("id").getAsInt(), k -> new ArrayList<>()), b);
                o.addProperty("appSurcharge", o.get("appSurcharge").getAsBigDecimal().add(amount));
                o.addProperty("surchargeDescription", summery);
                o.addProperty("surchargeImage", image);
                return null;
            }
            case "transport/agreement":
                return obj("title", "运输合同", "content", text("agreement"));
            case "transport/contract/sign": {
                JsonObject o = find(u.orders, num(p, "id"));
                if (!"2".equals(o.get("transportStatus").getAsString()) || o.get("settlementKbn").getAsInt() <= 0) throw new Refused(1001, "该订单无需签约");
                if (o.get("contractStatus").getAsInt() == 1) throw new Refused(1001, "合同已签署");
                need(p, "signature", "请签名");
                o.addProperty("contractStatus", 1);
                o.add("contract", GSON.toJsonTree(p));
                return null;
            }
            case "transport/wxPay":
            case "transport/aliPay": {
                JsonObject o = find(u.orders, num(p, "id"));
                BigDecimal deposit = o.get("depositAmount").getAsBigDecimal();
                if (deposit.signum() <= 0 || !"1".equals(o.get("depositStatus").getAsString())) throw new Refused(1001, "无待支付的保证金");
                if (o.get("contractStatus").getAsInt() != 1) throw new Refused(1001, "请先签约");
                String tradeNo = o.get("waybillId").getAsString() + "-" + Long.toHexString(random.nextLong());
                String nonce = UUID.randomUUID().toString().replace("-", ""), stamp = String.valueOf(System.currentTimeMillis() / 1000);
                // The appid and partnerid are fixed values, and prepayid is made up from the
                // waybill number and not obtained from WeChat Pay. The sign is the hex of a
                // String.hashCode over trade number, nonce and timestamp, not a WeChat Pay
                // signature made with a merchant key. The same body also answers the Alipay route,
                // and its orderInfo is a plain query string without the sign and sign_type fields
                // that an Alipay app-pay order string carries.
                return obj("appid", "wx-standin", "partnerid", "1900000000", "prepayid", "prepay-" + tradeNo, "packageValue", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", stamp, "sign", Integer.toHexString((tradeNo + nonce + stamp).hashCode()),
                        "orderInfo", "out_trade_no=" + tradeNo + "&total_amount=" + deposit.toPlainString() + "&subject=保证金&pay_type=" + p.get("payType"));
            }
            case "transport/signByDriver": {
                JsonObject o = inTransit(find(u.orders, num(p, "id")));
                o.addProperty("signUrlList", need(p, "signUrlList", "请上传签收照片"));
                o.addProperty("signMobilePhone", p.get("signMobilePhone"));
                o.addProperty("transportStatus", "5");
                return null;
            }
            case "transport/signByConsignee": {
                JsonObject o = inTransit(find(u.orders, num(p, "id")));
                String link = base + "transport/consigneeSign?id=" + o.get("id").getAsInt() + "&key=" + Long.toHexString(random.nextLong())
                        + "&attach=" + need(p, "attachName1", "请上传照片") + "," + need(p, "attachName2", "请上传照片");
                return obj("QRcode", Base64.getEncoder().encodeToString(qr(link)), "signUrl", link);
            }
            case "transport/uploadImage": {
                String name = p.get("_upload");
                if (name == null) throw new Refused(1001, "请选择文件");
                return obj("fileName", name);
            }
            default:
                throw new Refused(404, "接口不存在: " + op);
        }
    }

    // ---------------------------------------------------------------- state helpers

    private User newUser(String phone) {
        User u = new User(phone);
        u.info.addProperty("mobileNo", phone);
        u.info.addProperty("nickName", "司机" + phone.substring(phone.length() - 4));
        u.info.addProperty("auditStatus", 1);
        images.put("avatar_" + phone + ".png", qr(phone));
        JsonObject defaults = seed.getAsJsonObject("order");
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject t = e.getAsJsonObject(), o = defaults.deepCopy();
            for (Map.Entry<String, JsonElement> f : t.entrySet()) o.add(f.getKey(), f.getValue());
            JsonArray cargo = (JsonArray) o.remove("cargo");
            o.add("variety1Name", cargo.get(0));
            o.add("variety2Name", cargo.get(1));
            o.add("grade", cargo.get(2));
            putArea(o, "from", o.remove("from").getAsString());
            putArea(o, "to", o.remove("to").getAsString());
            if (!o.has("appSurcharge")) o.addProperty("appSurcharge", 0);
            // the seeded surcharge photos are served like uploads, so the detail's preview shows them
            for (String n : o.has("surchargeImage") ? o.get("surchargeImage").getAsString().split(",") : new String[0]) if (!n.isEmpty()) images.putIfAbsent(n, qr(n));
            JsonObject added = add(u.orders, o);
            added.addProperty("waybillId", "YD" + (200000 + added.get("id").getAsInt()));
        }
        for (String k : new String[]{"drivers", "vehicles", "bankCards"}) {
            for (JsonElement e : seed.getAsJsonArray(k)) add(k.equals("drivers") ? u.drivers : k.equals("vehicles") ? u.vehicles : u.cards, e.getAsJsonObject().deepCopy());
        }
        return u;
    }

    private JsonObject login(User u, String base) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{u.phone, System.currentTimeMillis()});
        JsonObject o = u.info.deepCopy();
        o.addProperty("accessToken", token);
        o.addProperty("headUrl", base + "transport/getImage?file=avatar_" + u.phone + ".png");
        return o;
    }

    /** The order as the app reads it: dispatcher, driver (the user) and coordinates filled in. */
    private JsonObject order(User u, JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("contract");
        JsonObject d = seed.getAsJsonObject("dispatcher");
        c.add("dispatchName", d.get("name"));
        c.add("dispatchPhone", d.get("phone"));
        c.addProperty("appUserPhone", u.phone);
        c.addProperty("driverPhone", u.phone);
        c.add("driverName", u.info.has("userName") ? u.info.get("userName") : u.info.get("nickName"));
        if (u.info.has("idCard")) c.add("idCard", u.info.get("idCard"));
        if (!u.vehicles.isEmpty()) c.add("plateNumber", u.vehicles.get(0).get("plateNumber"));
        for (String end : new String[]{"from", "to"}) {
            JsonObject city = regions.get(c.get(end + "AreaCode").getAsString());
            while (!city.has("lat")) city = regions.get(city.get("pcode").getAsString());
            double lat = city.get("lat").getAsDouble(), lng = city.get("lng").getAsDouble();
            JsonObject ll = new JsonObject();
            ll.addProperty("lat", lat);
            ll.addProperty("lng", lng);
            // Only the constant offsets 0.006 and 0.0065 of the well-known BD-09 conversion are
            // added, without its distance- and angle-dependent step. For example, lat 30.0 and lng
            // 120.0 come out as bdlat 30.006 and bdlng 120.0065.
            ll.addProperty("bdlat", lat + 0.006);
            ll.addProperty("bdlng", lng + 0.0065);
            c.add(end + "LonLat", ll);
        }
        return c;
    }

    private JsonObject inTransit(JsonObject o) {
        if (!Arrays.asList("3", "4").contains(o.get("transportStatus").getAsString())) throw new Refused(1001, "订单不在运输中");
        return o;
    }

    /** Sets <end>AreaCode and the province/city/district names of an area code. */
    private void putArea(JsonObject o, String end, String code) {
        String[] names = {"", "", ""};
        for (JsonObject r = regions.get(code); r != null; r = regions.get(r.get("pcode").getAsString())) {
            names[Integer.parseInt(r.get("level").getAsString()) - 1] = r.get("name").getAsString();
        }
        o.addProperty(end + "AreaCode", code);
        o.addProperty(end + "Province", names[0]);
        o.addProperty(end + "City", names[1]);
        o.addProperty(end + "District", names[2]);
    }

    /** True when area is the filter area or lies inside it; an empty filter takes all. */
    private boolean within(String area, String filter) {
        if (empty(filter)) return true;
        for (JsonObject r = regions.get(area); r != null; r = regions.get(r.get("pcode").getAsString())) {
            if (filter.equals(r.get("code").getAsString())) return true;
        }
        return false;
    }

    private JsonObject add(List<JsonObject> list, JsonObject o) {
        o.addProperty("id", nextId++);
        list.add(0, o);
        return o;
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        return list.stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow(() -> new Refused(1001, "记录不存在"));
    }

    /** {list, total}: page is 1-based; no size gives the whole list. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int size = p.containsKey("size") ? Integer.parseInt(p.get("size")) : all.size();
        int page = p.containsKey("page") ? Math.max(1, Integer.parseInt(p.get("page"))) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; size > 0 && i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    private String text(String key) {
        return seed.getAsJsonObject("texts").get(key).getAsString();
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refused(1001, "手机号格式不正确");
        return phone;
    }

    private static String need(Map<String, String> p, String key, String msg) {
        if (empty(p.get(key))) throw new Refused(1001, msg);
        return p.get(key).trim();
    }

    private static int num(Map<String, String> p, String key) {
        return (int) Double.parseDouble(need(p, key, "缺少参数 " + key));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- bytes

    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the first file part of a multipart body; returns its stored name. */
    private synchronized String storeUpload(byte[] body, String type) {
        byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, boundary, 0); at >= 0; ) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, boundary, at + boundary.length);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
            if (head.contains("filename=\"")) {
                String original = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.-]", "_");
                String name = "f" + (nextId++) + "_" + original;
                images.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                return name;
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void parseForm(String query, Map<String, String> p) {
        if (empty(query)) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
