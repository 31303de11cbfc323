// Part of the stand-in for the app's seller API server (see SellerApiServer): the account side — login
// (password and SMS), shop status, shop application (/buyer-api/), shop settings and low-stock warning,
// phone change, account disable, reports, the split-ledger (Lakala) record and file uploads.
package standin.server;

import com.google.gson.JsonObject;
import standin.server.SellerApiServer.Part;
import standin.server.SellerApiServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.Map;

import static standin.server.SellerApiServer.ApiError;
import static standin.server.SellerApiServer.bad;
import static standin.server.SellerApiServer.obj;
import static standin.server.SellerApiServer.result;
import static standin.server.SellerApiServer.resultFail;
import static standin.server.SellerApiServer.str;

final class AccountApi {

    /** How long an SMS code stays valid, in seconds. */
    private static final long CODE_TTL = 300;

    private final SellerApiServer server;
    private final State s;
    private final SecureRandom random = new SecureRandom();

    AccountApi(SellerApiServer server) {
        this.server = server;
        this.s = server.state();
    }

    void register() {
        String api = "/seller-api/";
        server.route("POST", api + "seller/login/smscode/{mobile}", false, this::loginCode);
        server.route("POST", api + "seller/login/um/up", false, this::loginByAccount);
        server.route("POST", api + "seller/login/login/um", false, this::loginByPhone);
        server.route("GET", api + "seller/shops/app/status", this::status);
        server.route("GET", "/buyer-api/shops/apply/applyinfo", this::applyInfo);
        server.route("GET", "/buyer-api/goods/categories/shop", r -> GoodsApi.shopCategories());
        server.route("GET", "/buyer-api/shops/apply/check-name/json", this::checkName);
        server.route("POST", "/buyer-api/shops/apply/app", this::apply);
        server.route("GET", api + "seller/shops", r -> shopInfo(r.user));
        server.route("PUT", api + "seller/shops", this::updateShop);
        server.route("PUT", api + "seller/shops/warning-counts", this::warningCount);
        server.route("POST", api + "seller/register/modify/smscode/{mobile}", this::phoneCode);
        server.route("GET", api + "seller/register/modify/{mobile}", this::changePhone);
        server.route("POST", api + "sys/user/center/disable", this::disable);
        server.route("POST", api + "report/insertReportExamine", this::report);
        server.route("GET", api + "seller/lkl/sub/getLakaSubledger", r -> s.lakala.getOrDefault(r.user.uid, new JsonObject()));
        server.route("POST", api + "seller/lkl/sub/addLakaSubledgerPrivate", this::saveLakala);
        server.route("POST", api + "seller/lkl/sub/addLakaSubledgerPublic", this::saveLakala);
        server.route("POST", api + "seller/lkl/sub/changelakasubledger", this::saveLakala);
        server.route("POST", api + "seller/lkl/sub/upload/{type}", this::lklUpload);
        server.route("POST", api + "uploaders", r -> {
            State.Upload u = store(r);
            String ext = u.name.contains(".") ? u.name.substring(u.name.lastIndexOf('.') + 1) : "";
            return obj("ext", ext, "name", u.name, "url", server.fileUrl(u.name));
        });
    }

    /** Lowercase hex MD5 of the UTF-8 text: the digest the app sends as the password. */
    static String md5(String raw) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(raw.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- login

    private Object loginCode(Req r) {
        sendCode(r.p(0));
        return "ok";
    }

    private void sendCode(String mobile) {
        if (mobile == null || mobile.isBlank()) throw bad("手机号不能为空");
        State.SmsCode c = new State.SmsCode();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.time = State.now();
        s.smsCodes.put(mobile, c);
        // The code only goes to standard output here, and nothing is sent to the phone.
        System.out.println("[seller-api stand-in] SMS code for " + mobile + ": " + c.code);
    }

    private boolean checkCode(String mobile, String code) {
        State.SmsCode c = mobile == null ? null : s.smsCodes.get(mobile);
        if (c == null || code == null || !c.code.equals(code.trim()) || State.now() - c.time > CODE_TTL) return false;
        s.smsCodes.remove(mobile);
        return true;
    }

    private Object loginByAccount(Req r) {
        JsonObject b = r.json();
        String name = str(b, "username"), pwd = str(b, "password");
        State.User found = null;
        for (State.User u : s.users.values()) {
            if (name != null && (name.equals(u.username) || name.equals(u.mobile))
                    && pwd != null && pwd.equalsIgnoreCase(u.password)) found = u;
        }
        if (found == null) throw new ApiError(400, "1001", "用户名或密码错误");
        if (found.disabled) throw new ApiError(400, "1002", "账号已停用");
        return loginReply(found);
    }

    private Object loginByPhone(Req r) {
        JsonObject b = r.json();
        String mobile = str(b, "mobile");
        if (!checkCode(mobile, str(b, "sms_code"))) return obj("code", "1", "message", "验证码错误");
        State.User u = s.userByMobile(mobile);
        if (u == null) {
            u = new State.User();
            u.uid = String.valueOf(s.nextId());
            u.username = mobile;
            u.mobile = mobile;
            u.nickname = mobile;
            u.face = "";
            u.seller_group = 1;
            u.seller_disable = "APPLY";
            s.users.put(u.uid, u);
            State.Shop sh = new State.Shop();
            sh.shop_id = String.valueOf(s.nextId());
            sh.seller_member_id = u.uid;
            sh.shop_name = sh.shop_logo = sh.shop_add = sh.start_date = sh.end_date = sh.shop_desc = "";
            sh.qr_code = "shop:" + sh.shop_id;
            sh.link_phone = mobile;
            s.shops.put(u.uid, sh);
        }
        if (u.disabled) return obj("code", "1", "message", "账号已停用");
        return loginReply(u);
    }

    private JsonObject loginReply(State.User u) {
        byte[] t = new byte[16];
        random.nextBytes(t);
        String token = HexFormat.of().formatHex(t);
        s.tokens.put(token, u.uid);
        return obj("code", "0", "access_token", token, "refresh_token", md5(token), "uid", u.uid,
                "username", u.username, "nickname", u.nickname, "face", u.face, "founder", 1, "role_id", "0",
                "seller_group", u.seller_group, "seller_disable", u.seller_disable);
    }

    private Object status(Req r) {
        return obj("shop_disable", r.user.seller_disable, "seller_group", r.user.seller_group);
    }

    // ---------------------------------------------------------------- shop application (/buyer-api/)

    private Object applyInfo(Req r) {
        JsonObject a = s.applications.get(r.user.uid);
        if (a != null) return a;
        State.Shop sh = s.shops.get(r.user.uid);
        return obj("shop_name", sh.shop_name, "shop_logo", sh.shop_logo, "shop_add", sh.shop_add,
                "link_phone", sh.link_phone, "company_phone", sh.link_phone, "link_name", r.user.nickname,
                "region", sh.shop_province + " " + sh.shop_city + " " + sh.shop_county, "start_date", sh.start_date,
                "end_date", sh.end_date, "map_lat", sh.map_lat == null ? 0.0 : Double.valueOf(sh.map_lat),
                "map_long", sh.map_long == null ? 0.0 : Double.valueOf(sh.map_long));
    }

    /** A free name answers returncode "200", as the application itself does. */
    private Object checkName(Req r) {
        String name = r.q("shop_name");
        if (name == null || name.isBlank()) return resultFail("店铺名称不能为空");
        for (State.Shop sh : s.shops.values()) {
            if (name.trim().equals(sh.shop_name) && !sh.seller_member_id.equals(r.user.uid)) return resultFail("店铺名称已存在");
        }
        return obj("returncode", "200", "message", "成功", "result", true);
    }

    /** Stores the application; a seller not yet open (APPLY / REFUSED) goes to APPLYING. */
    private Object apply(Req r) {
        JsonObject b = r.json();
        String name = str(b, "shop_name");
        if (name == null || name.isBlank()) return resultFail("店铺名称不能为空");
        for (State.Shop sh : s.shops.values()) {
            if (name.trim().equals(sh.shop_name) && !sh.seller_member_id.equals(r.user.uid)) {
                return resultFail("店铺名称已存在");
            }
        }
        s.applications.put(r.user.uid, b);
        State.Shop sh = s.shops.get(r.user.uid);
        sh.shop_name = name.trim();
        if (str(b, "shop_logo") != null) sh.shop_logo = str(b, "shop_logo");
        if (str(b, "shop_add") != null) sh.shop_add = str(b, "shop_add");
        if (str(b, "link_phone") != null) sh.link_phone = str(b, "link_phone");
        if (str(b, "start_date") != null) sh.start_date = str(b, "start_date");
        if (str(b, "end_date") != null) sh.end_date = str(b, "end_date");
        if (str(b, "map_lat") != null) sh.map_lat = str(b, "map_lat");
        if (str(b, "map_long") != null) sh.map_long = str(b, "map_long");
        if (r.user.seller_disable.equals("APPLY") || r.user.seller_disable.equals("REFUSED")) r.user.seller_disable = "APPLYING";
        return obj("returncode", "200", "message", "提交成功", "result", "提交成功");
    }

    // ---------------------------------------------------------------- shop settings

    JsonObject shopInfo(State.User u) {
        State.Shop sh = s.shops.get(u.uid);
        JsonObject o = SellerApiServer.GSON.toJsonTree(sh).getAsJsonObject();
        double[] c = OrderApi.credits(s, u.uid);
        o.addProperty("shop_credit", c[0]);
        o.addProperty("shop_description_credit", c[1]);
        o.addProperty("shop_service_credit", c[2]);
        o.addProperty("shop_delivery_credit", c[3]);
        o.addProperty("shop_business_time", sh.start_date + "-" + sh.end_date);
        o.addProperty("hotel", u.seller_group == 1);
        o.addProperty("self_operated", 0);
        return o;
    }

    private Object updateShop(Req r) {
        State.Shop sh = s.shops.get(r.user.uid);
        String name = r.q("shop_name");
        if (name != null && !name.isBlank()) {
            for (State.Shop other : s.shops.values()) {
                if (other != sh && name.trim().equals(other.shop_name)) throw bad("店铺名称已存在");
            }
            sh.shop_name = name.trim();
        }
        String addr = r.q("shop_add");
        if (addr != null) sh.shop_add = addr;
        if (!r.qs("classi_fication").isEmpty()) sh.classi_fication = new ArrayList<>(r.qs("classi_fication"));
        if (r.q("start_date") != null) sh.start_date = r.q("start_date");
        if (r.q("end_date") != null) sh.end_date = r.q("end_date");
        if (r.q("link_phone") != null) sh.link_phone = r.q("link_phone");
        return shopInfo(r.user);
    }

    private Object warningCount(Req r) {
        int n = r.qInt("warning_count", -1);
        if (n < 0) throw bad("预警数量不正确");
        s.shops.get(r.user.uid).goods_warning_count = n;
        return "ok";
    }

    // ---------------------------------------------------------------- phone change

    private Object phoneCode(Req r) {
        sendCode(r.p(0));
        return result("验证码已发送");
    }

    /** The new number is the path segment. */
    private Object changePhone(Req r) {
        String mobile = r.p(0);
        if (!mobile.matches("1\\d{10}")) return resultFail("手机号格式不正确");
        State.User other = s.userByMobile(mobile);
        if (other != null && other != r.user) return resultFail("该手机号已被使用");
        if (!checkCode(mobile, r.q("sms_code"))) return resultFail("验证码错误");
        r.user.mobile = mobile;
        return result("修改成功");
    }

    // ---------------------------------------------------------------- account

    private Object disable(Req r) {
        r.user.disabled = true;
        s.tokens.values().removeIf(uid -> uid.equals(r.user.uid));
        return result("账户已停用");
    }

    private Object report(Req r) {
        JsonObject b = r.json();
        State.Report rep = new State.Report();
        rep.uid = r.user.uid;
        rep.reportId = str(b, "reportId");
        rep.reportType = str(b, "reportType");
        rep.reportUserId = str(b, "reportUserId");
        rep.time = State.now();
        if (rep.reportId == null || rep.reportId.isBlank()) return resultFail("举报对象不能为空");
        s.reports.add(rep);
        return result(Map.of("report_no", s.reports.size()));
    }

    private Object saveLakala(Req r) {
        JsonObject b = r.json();
        if (r.path.endsWith("changelakasubledger")) {
            JsonObject old = s.lakala.get(r.user.uid);
            if (old == null) throw bad("尚未开通分账账户");
            for (String k : b.keySet()) if (!b.get(k).isJsonNull()) old.add(k, b.get(k));
            b = old;
        }
        s.lakala.put(r.user.uid, b);
        return b;
    }

    private Object lklUpload(Req r) {
        int type = Integer.parseInt(r.p(0));
        State.Upload u = store(r);
        return obj("lkl_url", "lkl/" + type + "/" + u.name, "oss_url", server.fileUrl(u.name),
                "oss_url_token", md5(u.name + type), "type", type);
    }

    /** Keeps the "file" part of a multipart upload; its name becomes /files/<name>. */
    private State.Upload store(Req r) {
        Map<String, Part> parts = r.multipart();
        Part file = parts.get("file");
        if (file == null || file.bytes.length == 0) throw bad("缺少上传文件");
        String orig = file.filename == null ? "file" : file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        State.Upload u = new State.Upload();
        u.name = s.nextId() + "_" + orig;
        u.content_type = file.contentType == null ? "application/octet-stream" : file.contentType;
        u.scene = parts.containsKey("scene") ? parts.get("scene").text() : null;
        u.uid = r.user.uid;
        u.bytes = file.bytes;
        s.uploads.put(u.name, u);
        return u;
    }
}
