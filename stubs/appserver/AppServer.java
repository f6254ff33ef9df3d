// Stand-in for the app's server (not to be had here): a small working HTTP server on loopback with
// real state and rules. Catalogue in catalog.json beside it; check codes are printed to stdout.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app's server: every endpoint of RetrofitApiService under /wawalu/, plus /files/ for
 * generated pictures, course zips and uploaded avatars. Replies use the ResponseModel envelope
 * {code, data, msg, token, total}; code "200" is success, "401" means not logged in, "500" is a
 * refusal with its reason in msg. decode:true endpoints that the app reads as text carry data as
 * Base64 of AES/CBC/PKCS5Padding ciphertext of the JSON.
 */
public final class AppServer {
    private static final String AES_KEY = "wawalu2022course", AES_IV = "0102030405060708", SALT = "YOUR_SALT";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String API = "/wawalu/";
    private static final Set<String> OPEN = Set.of("token/getCheckCode", "token/verifyCheckCode");
    private static final Set<String> ENCRYPTED = Set.of("user/freePass", "user/homePage", "practise/list",
            "practise/download", "practise/study");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int MAX_PAGE_SIZE = 100;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalog;
    private final HttpServer http;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, CheckCode> pendingCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Integer> recommendedBy = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> scoreOrders = new ArrayList<>();
    private final Map<Integer, Integer> downloadCounts = new HashMap<>();
    private final Map<String, Stored> files = new HashMap<>();
    private int nextUserId = 1001, nextBillId = 1, nextSignId = 1, nextOrderSeq = 1, nextAvatar = 1;

    /** A refusal: becomes a non-200 reply with the reason in msg. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Refusal(String code, String msg) { super(msg); this.code = code; }
    }

    private static Refusal refuse(String msg) {
        return new Refusal("500", msg);
    }

    private record CheckCode(String code, long issuedAt) {
    }

    private static final class User {
        final int id;
        final String phone, invitationCode;
        final long createTime = System.currentTimeMillis();
        String nickName, imei = "", system, headPic, updateTime;
        Integer sex, age, recommandGift;
        int balance, isUpdate;
        long lastLoginTime = createTime;
        LocalDateTime validDate;
        boolean firstLogin = true, invited;
        final TreeMap<String, Integer> signs = new TreeMap<>();
        final List<Map<String, Object>> bills = new ArrayList<>();
        final Map<Integer, Integer> studies = new TreeMap<>();
        final Set<Integer> downloads = new TreeSet<>();
        final Set<String> redeemed = new HashSet<>();

        User(int id, String phone, String invitationCode) {
            this.id = id;
            this.phone = phone;
            this.invitationCode = invitationCode;
        }
    }

    private record Part(String fileName, String contentType, byte[] content) {
    }

    private record Stored(String contentType, byte[] bytes) {
    }

    /** One request: its parameters (query, form or multipart), the logged-in user, reply extras. */
    private static final class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final HttpExchange exchange;
        User user;
        String token = "";
        int total;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        String need(String key) {
            String value = param(key);
            if (value.isEmpty()) throw refuse("缺少参数 " + key);
            return value;
        }

        int needInt(String key) {
            try {
                return Integer.parseInt(need(key));
            } catch (NumberFormatException e) {
                throw refuse("参数格式不正确：" + key);
            }
        }

        int intParam(String key, int fallback) {
            return param(key).isEmpty() ? fallback : needInt(key);
        }
    }

    private AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("/appserver/catalog.json")) {
            if (in == null) throw new IOException("appserver/catalog.json is not on the classpath");
            catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("token/getCheckCode", this::getCheckCode);
        routes.put("token/verifyCheckCode", this::verifyCheckCode);
        routes.put("user/queryUserInfo", c -> userJson(c.user));
        routes.put("user/updateNickName", this::updateNickName);
        routes.put("user/uploadAvatar", this::uploadAvatar);
        routes.put("user/homePage", this::homePage);
        routes.put("user/freePass", this::freePass);
        routes.put("user/queryFreeMaxProgramme", this::freeMaxProgramme);
        routes.put("practise/list", this::practiseList);
        routes.put("practise/download", this::queryDown);
        routes.put("practise/delete", this::deleteDownload);
        routes.put("practise/study", this::study);
        routes.put("user/signDate", this::sign);
        routes.put("user/signDateList", this::signDateList);
        routes.put("user/exchangeInvitationCode", this::exchangeInvitationCode);
        routes.put("user/skip", this::skip);
        routes.put("userCodeConn/exchangeCode", this::exchangeCode);
        routes.put("scoreProduct/list", this::shopList);
        routes.put("scoreProduct/queryById", c -> shopCard(shopItem(c.needInt("scoreProductId"))));
        routes.put("scoreOrder/submitScoreProductOder", this::submitScoreOrder);
        routes.put("userAccountBill/page", this::accountBills);
        routes.put("notice/pageNotice", this::pageNotices);
        routes.put("notice/queryById", c -> noticeById(c.needInt("id")));
        routes.put("notice/queryNewestNotice", c -> noticeById(i(sortedNotices().get(0), "id")));
        routes.put("question/list", c -> catalog.getAsJsonArray("questions"));
        routes.put("user/queryUserVersion", c -> obj("customerServicePhone", text("customerServicePhone"),
                "id", c.user.id, "version", text("version"), "cellPhone", c.user.phone));
        routes.put("user/deleteUser", this::deleteUser);
        routes.put("admin/queryIcpConfig", c -> obj("icp_config", text("icp")));
        routes.put("user/queryRecommendContent", c -> obj("content", text("share")));
        routes.put("operate/queryScoreOperate", c -> obj("id", 1, "value", text("pointRule")));
        routes.put("product/list", c -> catalog.getAsJsonArray("products"));
        routes.put("order/createOrder", this::createOrder);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    // ---- public API -------------------------------------------------------------------------
    /** Starts a server on loopback; port 0 picks any free port. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8200);
        System.out.println("[appserver] listening at " + server.url() + " (check codes are printed here)");
    }

    /** The last check code issued to this phone (no SMS gateway exists), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The user with this phone as queryUserInfo answers it, or null when there is none. */
    public synchronized JsonObject userByPhone(String phone) {
        User user = findByPhone(phone);
        return user == null ? null : gson.toJsonTree(userJson(user)).getAsJsonObject();
    }

    /** What the server recorded for this phone's user: signs, studies, downloads, bills, orders. */
    public synchronized JsonObject recordsOf(String phone) {
        User u = findByPhone(phone);
        if (u == null) return null;
        return gson.toJsonTree(obj("signDates", u.signs.keySet(), "studies", u.studies, "downloads", u.downloads,
                "bills", u.bills, "orders", ofUser(orders, u), "scoreOrders", ofUser(scoreOrders, u))).getAsJsonObject();
    }

    /** Test set-up for days passing: this phone's user's membership runs out that many days sooner. */
    public synchronized void ageMembership(String phone, int days) {
        User u = findByPhone(phone);
        u.validDate = u.validDate.minusDays(days);
    }

    /**
     * Test set-up for what the share page (outside the app) does: the phone, not yet registered,
     * arrives through the share link of the user with this id. On its first login the invitation
     * rule runs for both users, and its home page then announces the recommend gift once.
     */
    public synchronized void recommend(String phone, int inviterUserId) {
        if (findByPhone(phone) != null || !users.containsKey(inviterUserId)) {
            throw new IllegalStateException("phone already registered or inviter unknown");
        }
        recommendedBy.put(phone, inviterUserId);
    }

    // ---- HTTP plumbing ----------------------------------------------------------------------
    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, Object> reply;
            synchronized (this) {
                reply = answer(ex, path);
            }
            System.out.println("[appserver] " + ex.getRequestMethod() + " " + path + " -> " + reply.get("code")
                    + ("200".equals(reply.get("code")) ? "" : " " + reply.get("msg")));
            sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope("500", null, "服务器错误：" + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> answer(HttpExchange ex, String path) throws IOException {
        String name = path.startsWith(API) ? path.substring(API.length()) : path;
        Function<Call, Object> route = routes.get(name);
        if (route == null) return envelope("404", null, "接口不存在：" + path);
        Call call = readCall(ex);
        if (!OPEN.contains(name)) {
            Integer userId = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            if (userId == null || !users.containsKey(userId)) return envelope("401", null, "请登录后再操作");
            call.user = users.get(userId);
        }
        try {
            Object data = route.apply(call);
            if (ENCRYPTED.contains(name)) data = encrypt(gson.toJson(data));
            Map<String, Object> reply = envelope("200", data, "success");
            reply.put("token", call.token);
            reply.put("total", call.total);
            return reply;
        } catch (Refusal refusal) {
            return envelope(refusal.code, null, refusal.getMessage());
        }
    }

    private static Map<String, Object> envelope(String code, Object data, String msg) {
        return obj("code", code, "data", data, "msg", msg, "token", "", "total", 0);
    }

    private Call readCall(HttpExchange ex) throws IOException {
        Call call = new Call(ex);
        parseForm(ex.getRequestURI().getRawQuery(), call.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) parseMultipart(body, type, call);
        return call;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Call call) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundary.find()) return;
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int headersEnd = indexOf(body, headerEnd, start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd);
            if (next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = group(headers, "name=\"([^\"]*)\""), file = group(headers, "filename=\"([^\"]*)\"");
            String type = group(headers, "(?i)content-type:\\s*([^\\r\\n]+)");
            if (name != null) {
                if (file == null) call.params.put(name, new String(content, StandardCharsets.UTF_8));
                else call.parts.put(name, new Part(file, type, content));
            }
            at = next;
        }
    }

    private static String group(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void sendJson(HttpExchange ex, int status, Map<String, Object> reply) throws IOException {
        send(ex, status, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** /files/pic/KEY.png (generated picture), /files/course/ID.zip (course), /files/avatar/NAME. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        Stored file;
        synchronized (this) {
            if (!files.containsKey(name)) {
                Matcher course = Pattern.compile("course/(\\d+)\\.zip").matcher(name);
                JsonObject practise = course.matches() ? byId("practises", "id", Integer.parseInt(course.group(1))) : null;
                if (name.matches("pic/[A-Za-z0-9-]+\\.png")) store(name, "image/png", picture(name));
                else if (practise != null) store(name, "application/zip", courseZip(practise));
            }
            file = files.get(name);
        }
        if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, file.contentType(), file.bytes());
    }

    private void store(String name, String type, byte[] bytes) {
        files.put(name, new Stored(type, bytes));
    }

    /** A small solid picture whose colour follows its name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.95f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A course archive: one top-level folder holding a project file and a script. */
    private byte[] courseZip(JsonObject practise) throws IOException {
        String folder = "course_" + i(practise, "id") + "/";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            Map<String, Object> entries = obj(folder, "", folder + "project.json",
                    gson.toJson(obj("id", i(practise, "id"), "name", s(practise, "name"), "entry", "main.js")),
                    folder + "main.js", "console.log(" + gson.toJson(s(practise, "description")) + ");\n");
            for (Map.Entry<String, Object> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(String.valueOf(entry.getValue()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    // ---- login and users --------------------------------------------------------------------
    private Object getCheckCode(Call c) {
        String phone = c.need("phone");
        if (!phone.matches("1[3-9]\\d{9}")) throw refuse("手机号格式不正确");
        if (!md5(SALT + phone).equals(c.param("encryptionCode"))) throw refuse("请求校验失败，请重试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(phone, new CheckCode(code, System.currentTimeMillis()));
        lastCodes.put(phone, code);
        System.out.println("[appserver] check code for " + phone + ": " + code);
        return true;
    }

    private Object verifyCheckCode(Call c) {
        String phone = c.need("phone"), given = c.need("checkCode");
        CheckCode sent = pendingCodes.get(phone);
        if (sent == null) throw refuse("请先获取验证码");
        if (System.currentTimeMillis() - sent.issuedAt() > rule("checkCodeMinutes") * 60_000L) {
            pendingCodes.remove(phone);
            throw refuse("验证码已过期，请重新获取");
        }
        if (!sent.code().equals(given)) throw refuse("验证码错误");
        pendingCodes.remove(phone);
        User user = findByPhone(phone);
        if (user == null) user = createUser(phone);
        user.imei = String.valueOf(c.exchange.getRequestHeaders().getFirst("imei"));
        user.system = c.param("phoneSystem");
        user.lastLoginTime = System.currentTimeMillis();
        int id = user.id;
        tokens.values().removeIf(owner -> owner == id);
        c.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(c.token, id);
        return obj("token", c.token, "userInfo", userJson(user));
    }

    private User createUser(String phone) {
        String code;
        do {
            code = random.ints(6, 0, CODE_CHARS.length()).mapToObj(k -> String.valueOf(CODE_CHARS.charAt(k)))
                    .collect(Collectors.joining());
        } while (findByInvitation(code) != null);
        User user = new User(nextUserId++, phone, code);
        users.put(user.id, user);
        addPoints(user, rule("firstLoginGift"), "新用户首次登录奖励");
        Integer inviter = recommendedBy.remove(phone);
        if (inviter != null && users.containsKey(inviter)) {
            applyInvitation(user, users.get(inviter));
            user.firstLogin = true;
            user.recommandGift = rule("recommandGift");
        }
        return user;
    }

    private User findByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private User findByInvitation(String code) {
        return users.values().stream().filter(u -> u.invitationCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private Object updateNickName(Call c) {
        String nickName = c.param("nickName"), age = c.param("age"), sex = c.param("sex");
        if (nickName.isEmpty()) throw refuse("请填写宝宝的昵称");
        if (nickName.length() > 16) throw refuse("昵称不能超过16个字");
        if (!age.isEmpty() && (!age.matches("\\d{1,2}") || Integer.parseInt(age) > 18)) throw refuse("年龄请填写0到18之间的数字");
        if (!sex.equals("1") && !sex.equals("2")) throw refuse("请选择宝宝的性别");
        User u = c.user;
        u.nickName = nickName;
        u.age = age.isEmpty() ? null : Integer.valueOf(age);
        u.sex = Integer.valueOf(sex);
        u.isUpdate = 1;
        u.updateTime = now();
        return userJson(u);
    }

    private Object uploadAvatar(Call c) {
        Part file = c.parts.get("file");
        if (file == null || file.content().length == 0) throw refuse("请选择头像图片");
        if (file.contentType() == null || !file.contentType().startsWith("image/")) throw refuse("头像只能是图片");
        String ext = file.contentType().substring("image/".length()).replaceAll("[^a-z]", "");
        String name = "avatar/u" + c.user.id + "-" + nextAvatar++ + "." + (ext.isEmpty() ? "png" : ext);
        store(name, file.contentType(), file.content());
        c.user.headPic = url() + "/files/" + name;
        c.user.updateTime = now();
        return c.user.headPic;
    }

    private Object deleteUser(Call c) {
        users.remove(c.user.id);
        tokens.values().removeIf(owner -> owner == c.user.id);
        return true;
    }

    private Map<String, Object> userJson(User u) {
        JsonObject current = currentPractise(u);
        return obj("id", u.id, "nickName", u.nickName, "cellPhone", u.phone, "imei", u.imei, "system", u.system,
                "isVip", isVip(u) ? 1 : 0, "headPic", u.headPic, "email", null, "status", 1,
                "createTime", u.createTime, "updateTime", u.updateTime, "lastLoginTime", u.lastLoginTime,
                "balance", u.balance, "sex", u.sex, "age", u.age,
                "practise", current == null ? null : practiseJson(current), "isUpdate", u.isUpdate,
                "validDate", u.validDate == null ? null : u.validDate.format(TIME),
                "invitationCode", u.invitationCode, "userType", 0);
    }

    private static boolean isVip(User u) {
        return u.validDate != null && u.validDate.isAfter(LocalDateTime.now());
    }

    private void addPoints(User u, int point, String remark) {
        u.balance += point;
        u.bills.add(obj("id", nextBillId++, "createTime", now(), "remark", remark, "type", point >= 0 ? 1 : 2,
                "coin", 0, "subsidyAmount", 0f, "point", Math.abs(point), "dataType", 1));
    }

    // ---- gifts, invitations and exchange codes ----------------------------------------------
    private Object homePage(Call c) {
        User u = c.user;
        List<Object> stages = objects(catalog.getAsJsonArray("stages")).stream().map(stage -> obj(
                "stageName", s(stage, "stageName"), "stageId", i(stage, "stageId"),
                "series", objects(stage.getAsJsonArray("series")).stream().map(serie -> obj("name", s(serie, "name"),
                        "seriesId", i(serie, "seriesId"), "url", picUrl("series-" + i(serie, "seriesId")),
                        "stageId", i(stage, "stageId"))).collect(Collectors.toList()))).collect(Collectors.toList());
        Map<String, Object> home = obj("stages", stages, "user", userJson(u), "isFirstLogin", u.firstLogin,
                "firstLoginGift", rule("firstLoginGift"), "recommandGift", u.firstLogin ? u.recommandGift : null);
        if (u.firstLogin && u.recommandGift != null) {
            u.firstLogin = false;
            u.recommandGift = null;
        }
        return home;
    }

    private Object exchangeInvitationCode(Call c) {
        String code = c.param("invitationCode");
        if (code.isEmpty()) throw refuse("请输入邀请码");
        if (c.user.invited) throw refuse("您已经使用过邀请码了");
        User inviter = findByInvitation(code);
        if (inviter == null) throw refuse("邀请码不存在");
        if (inviter == c.user) throw refuse("不能使用自己的邀请码");
        applyInvitation(c.user, inviter);
        return obj("firstLoginGift", String.valueOf(rule("firstLoginGift")),
                "recommandGift", String.valueOf(rule("recommandGift")));
    }

    private void applyInvitation(User user, User inviter) {
        user.invited = true;
        user.firstLogin = false;
        addPoints(user, rule("recommandGift"), "填写好友邀请码奖励");
        addPoints(inviter, rule("recommandGift"), "邀请好友奖励");
    }

    private Object skip(Call c) {
        c.user.firstLogin = false;
        return "home";
    }

    private Object exchangeCode(Call c) {
        String code = c.need("code").toUpperCase();
        JsonObject entry = entries("exchangeCodes").stream().filter(e -> code.equals(s(e, "code"))).findFirst().orElse(null);
        if (entry == null) throw refuse("兑换码无效");
        if (!c.user.redeemed.add(code)) throw refuse("该兑换码已经使用过了");
        if (entry.has("dayNum")) {
            c.user.validDate = (isVip(c.user) ? c.user.validDate : LocalDateTime.now()).plusDays(i(entry, "dayNum"));
        }
        if (entry.has("point")) addPoints(c.user, i(entry, "point"), "兑换码奖励");
        return true;
    }

    // ---- courses ----------------------------------------------------------------------------
    private List<JsonObject> practises() {
        List<JsonObject> list = entries("practises");
        list.sort(Comparator.comparingInt((JsonObject p) -> i(p, "programme")).thenComparingInt(p -> i(p, "id")));
        return list;
    }

    private JsonObject needPractise(Call c) {
        JsonObject p = byId("practises", "id", c.needInt("practiseId"));
        if (p == null) throw refuse("课程不存在");
        return p;
    }

    /** The first course the user has not finished, else the last one: the user's lesson and day. */
    private JsonObject currentPractise(User u) {
        List<JsonObject> all = practises();
        return all.stream().filter(p -> u.studies.getOrDefault(i(p, "id"), 0) < 2).findFirst()
                .orElse(all.isEmpty() ? null : all.get(all.size() - 1));
    }

    private boolean mayUse(User u, JsonObject p) {
        return i(p, "isFree") == 1 || isVip(u);
    }

    private String courseUrl(JsonObject p) {
        return url() + "/files/course/" + i(p, "id") + ".zip";
    }

    private String picUrl(String key) {
        return url() + "/files/pic/" + key + ".png";
    }

    private Map<String, Object> practiseJson(JsonObject p) {
        return obj("id", i(p, "id"), "name", s(p, "name"), "num", s(p, "num"), "pic", picUrl("practise-" + i(p, "id")),
                "url", courseUrl(p), "status", 1, "price", i(p, "price"), "isFree", i(p, "isFree"),
                "practiseStageId", i(p, "stageId"), "practiseSeriesId", i(p, "seriesId"), "isDelete", 0,
                "programme", i(p, "programme"), "createTime", null, "updateTime", null,
                "description", s(p, "description"));
    }

    private Map<String, Object> programmeInfo(User u, JsonObject p) {
        int id = i(p, "id");
        return obj("practiseId", id, "isDownload", u.downloads.contains(id) ? 1 : 0, "isFree", i(p, "isFree"),
                "price", i(p, "price"), "name", s(p, "name"), "description", s(p, "description"),
                "pic", picUrl("practise-" + id), "programme", i(p, "programme"), "url", courseUrl(p),
                "downloadCount", downloadCounts.getOrDefault(id, 0), "studyStatus", u.studies.getOrDefault(id, 0),
                "loading", 0, "loadingProgress", 0, "filePath", null);
    }

    private Object freePass(Call c) {
        User u = c.user;
        Map<Integer, List<JsonObject>> days = practises().stream()
                .collect(Collectors.groupingBy(p -> i(p, "programme"), TreeMap::new, Collectors.toList()));
        JsonObject current = currentPractise(u);
        List<Object> programmes = new ArrayList<>();
        days.forEach((day, items) -> {
            int studied = 0, studying = 0;
            List<Object> infos = new ArrayList<>();
            for (JsonObject p : items) {
                int status = u.studies.getOrDefault(i(p, "id"), 0);
                if (status >= 2) studied++;
                else if (status == 1) studying++;
                infos.add(programmeInfo(u, p));
            }
            programmes.add(obj("total", items.size(), "default", current != null && i(current, "programme") == day ? 1 : 0,
                    "studying", studying, "unStudy", items.size() - studied - studying, "studied", studied,
                    "studyStatus", studied == items.size() ? 2 : studied + studying > 0 ? 1 : 0,
                    "daySort", day, "programmeInfo", infos));
        });
        return obj("programmes", programmes);
    }

    private Object freeMaxProgramme(Call c) {
        List<JsonObject> all = practises();
        List<JsonObject> open = all.stream().filter(p -> mayUse(c.user, p)).collect(Collectors.toList());
        if (open.isEmpty()) return obj("min", 0, "max", 0);
        return obj("min", i(all.get(0), "programme"), "max", i(open.get(open.size() - 1), "programme"));
    }

    private Object practiseList(Call c) {
        int seriesId = c.needInt("seriesId"), stageId = c.needInt("stageId");
        List<Object> result = practises().stream().filter(p -> i(p, "seriesId") == seriesId && i(p, "stageId") == stageId)
                .map(p -> programmeInfo(c.user, p)).collect(Collectors.toList());
        if (result.isEmpty()) throw refuse("该系列不存在");
        return obj("result", result);
    }

    /** Download allowed for free courses and members (recorded); otherwise result false. */
    private Object queryDown(Call c) {
        JsonObject p = needPractise(c);
        boolean allowed = mayUse(c.user, p);
        if (allowed && c.user.downloads.add(i(p, "id"))) downloadCounts.merge(i(p, "id"), 1, Integer::sum);
        return obj("result", allowed);
    }

    private Object deleteDownload(Call c) {
        JsonObject p = needPractise(c);
        if (!c.user.downloads.remove(i(p, "id"))) throw refuse("该课程还没有下载");
        return true;
    }

    /** type 1 = started, 2 = finished; a status never goes back. */
    private Object study(Call c) {
        JsonObject p = needPractise(c);
        int type = c.intParam("type", 2);
        if (type != 1 && type != 2) throw refuse("学习状态不正确");
        if (!mayUse(c.user, p)) throw refuse("开通会员后即可学习该课程");
        int status = c.user.studies.merge(i(p, "id"), type, Math::max);
        return obj("practiseId", i(p, "id"), "studyStatus", status);
    }

    // ---- sign-in ----------------------------------------------------------------------------
    private Object sign(Call c) {
        LocalDate date = date(c.need("date"));
        if (!date.equals(LocalDate.now())) throw refuse("只能签到今天哦");
        if (c.user.signs.containsKey(date.toString())) throw refuse("今天已经签到过了，明天再来吧");
        c.user.signs.put(date.toString(), nextSignId++);
        int point = rule("signPoint");
        addPoints(c.user, point, "每日签到奖励");
        return obj("total", c.user.balance, "point", point);
    }

    private Object signDateList(Call c) {
        String start = date(c.need("startDate")).toString(), end = date(c.need("endDate")).toString();
        List<Object> list = new ArrayList<>();
        c.user.signs.subMap(start, true, end, true)
                .forEach((day, id) -> list.add(obj("id", id, "signDate", day, "userId", c.user.id)));
        return obj("list", list);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw refuse("日期格式不正确");
        }
    }

    // ---- points shop and bills --------------------------------------------------------------
    private JsonObject shopItem(int id) {
        JsonObject item = byId("shop", "scoreProductId", id);
        if (item == null) throw refuse("商品不存在");
        return item;
    }

    private Map<String, Object> shopCard(JsonObject item) {
        int id = i(item, "scoreProductId");
        return obj("urls", picUrl("shop-" + id), "createTime", s(item, "createTime"), "topic", s(item, "topic"),
                "scoreProductId", id, "pics", picUrl("shop-" + id + "-1") + "," + picUrl("shop-" + id + "-2"),
                "point", i(item, "point"), "status", i(item, "status"));
    }

    private Object shopList(Call c) {
        List<Object> cards = entries("shop").stream().filter(item -> i(item, "status") == 1)
                .map(this::shopCard).collect(Collectors.toList());
        User u = c.user;
        c.total = cards.size();
        return obj("balance", u.balance, "nickName", u.nickName, "sex", u.sex == null ? null : String.valueOf(u.sex),
                "count", cards.size(), "headPic", u.headPic, "age", u.age == null ? null : u.age + "岁",
                "products", page(cards, c.intParam("page", 1), c.intParam("pageSize", 10)));
    }

    private Object submitScoreOrder(Call c) {
        JsonObject item = shopItem(c.needInt("scoreProductId"));
        if (i(item, "status") != 1) throw refuse("该商品已下架");
        int count = c.needInt("productNum");
        if (count < 1) throw refuse("兑换数量不正确");
        if (c.param("consignee").isEmpty() || c.param("consigneePhone").isEmpty() || c.param("consigneeAddress").isEmpty()) {
            throw refuse("请填写完整的收货信息");
        }
        int total = i(item, "point") * count;
        if (!c.param("totalAmount").isEmpty() && c.needInt("totalAmount") != total) throw refuse("兑换积分与商品不符");
        if (c.user.balance < total) throw refuse("积分不足，当前积分" + c.user.balance);
        addPoints(c.user, -total, "兑换" + s(item, "topic"));
        String orderNo = orderNo("S");
        scoreOrders.add(obj("orderNo", orderNo, "userId", c.user.id, "scoreProductId", i(item, "scoreProductId"),
                "productNum", count, "totalAmount", total, "consignee", c.param("consignee"),
                "consigneePhone", c.param("consigneePhone"), "consigneeAddress", c.param("consigneeAddress"),
                "createTime", now()));
        return obj("orderNo", orderNo);
    }

    private Object accountBills(Call c) {
        List<Map<String, Object>> newestFirst = new ArrayList<>(c.user.bills);
        Collections.reverse(newestFirst);
        c.total = newestFirst.size();
        return obj("count", newestFirst.size(),
                "list", page(newestFirst, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    // ---- notices ----------------------------------------------------------------------------
    private List<JsonObject> sortedNotices() {
        List<JsonObject> list = entries("notices");
        list.sort(Comparator.comparing((JsonObject n) -> s(n, "createTime")).reversed());
        return list;
    }

    private Object pageNotices(Call c) {
        List<JsonObject> all = sortedNotices();
        c.total = all.size();
        return obj("count", all.size(), "list", page(all, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    private Object noticeById(int id) {
        JsonObject n = byId("notices", "id", id);
        if (n == null) throw refuse("公告不存在");
        return obj("id", id, "title", s(n, "title"), "context", s(n, "context"),
                "createTime", s(n, "createTime"), "updateTime", s(n, "createTime"));
    }

    // ---- membership orders ------------------------------------------------------------------
    /** Orders are stored unpaid; nothing here ever marks one paid or makes a member. */
    private Object createOrder(Call c) {
        int productId = c.needInt("productId"), payWay = c.needInt("payWay");
        JsonObject product = byId("products", "id", productId);
        if (product == null) throw refuse("会员商品不存在");
        if (payWay != 1 && payWay != 2) throw refuse("请选择支付方式");
        float price = product.get("price").getAsFloat();
        if (!c.param("price").isEmpty() && !c.param("price").matches("\\d+(\\.\\d+)?")) throw refuse("参数格式不正确：price");
        if (!c.param("price").isEmpty() && Float.parseFloat(c.param("price")) != price) throw refuse("订单金额与商品不符");
        if (!c.param("dayNum").isEmpty() && c.needInt("dayNum") != i(product, "dayNum")) throw refuse("订单天数与商品不符");
        String orderNo = orderNo("P");
        orders.add(obj("orderNo", orderNo, "userId", c.user.id, "productId", i(product, "id"), "price", price,
                "dayNum", i(product, "dayNum") + i(product, "giftDayNum"), "payWay", payWay, "status", "UNPAID",
                "createTime", now()));
        if (payWay == 1) {
            Map<String, Object> pay = obj("partnerid", text("wxPartnerId"), "prepayid", "wx" + orderNo,
                    "packages", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", md5(signBase(pay)).toUpperCase());
            pay.put("orderNo", orderNo);
            return pay;
        }
        Map<String, Object> alipay = obj("app_id", text("alipayAppId"), "method", "alipay.trade.app.pay",
                "out_trade_no", orderNo, "total_amount", String.format("%.2f", price), "subject", s(product, "name"),
                "timestamp", now());
        String orderStr = alipay.entrySet().stream()
                .map(e -> e.getKey() + "=" + URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&")) + "&sign=" + md5(signBase(alipay));
        return obj("orderNo", orderNo, "orderStr", orderStr);
    }

    private static String signBase(Map<String, Object> params) {
        return new TreeMap<>(params).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
    }

    private String orderNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", nextOrderSeq++);
    }

    private static List<Object> ofUser(List<Map<String, Object>> records, User u) {
        return records.stream().filter(r -> r.get("userId").equals(u.id)).collect(Collectors.toList());
    }

    // ---- helpers ----------------------------------------------------------------------------
    /** A page of at most MAX_PAGE_SIZE rows, however many are asked for. */
    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int size = Math.min(Math.max(pageSize, 1), MAX_PAGE_SIZE), from = (Math.max(pageNo, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private List<JsonObject> entries(String array) {
        return objects(catalog.getAsJsonArray(array));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject byId(String array, String key, int id) {
        return entries(array).stream().filter(o -> i(o, key) == id).findFirst().orElse(null);
    }

    private int rule(String name) {
        return catalog.getAsJsonObject("rules").get(name).getAsInt();
    }

    private String text(String name) {
        return catalog.get(name).getAsString();
    }

    private static int i(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) map.put((String) keysAndValues[k], keysAndValues[k + 1]);
        return map;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of AES/CBC/PKCS5Padding ciphertext, the encoding the app's AESUtils decrypts. */
    private static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.US_ASCII)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
