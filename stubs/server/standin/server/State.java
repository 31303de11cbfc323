// Part of the stand-in for the app's seller API server (see SellerApiServer): its in-memory state —
// accounts, shops, goods and their per-date SKU rows, orders, after-sales, comments, coupons, group-buy
// promotions, uploads, reports and payout records. Public fields so tests can read (and arrange) what the
// server holds; every request handler runs while holding this object's monitor.
package standin.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the server's records in insertion-ordered maps and lists, and hands out fresh ids from one
 * counter that starts at 900000 and is incremented before use, so the first id is 900001. Lookups
 * by mobile and by goods and date scan every entry and return the first match, or null if none
 * matches. ordersOf sorts a seller's orders newest first by create_time. An order's price is unit
 * price × num × nights, with zero nights counted as one, and discount_price is taken off that to
 * give the amount paid. The time helpers use epoch seconds and the JVM's default zone; a time of
 * zero or less formats as an empty string, values above 10^11 are treated as milliseconds, and
 * money is rounded to two decimals.
 */
public final class State {

    public static class User {
        public String uid, username, mobile, password, seller_disable, nickname, face;
        public int seller_group;
        /** A disabled account cannot log in (account disable, or seeded so). */
        public boolean disabled;
    }

    public static class Shop {
        public String shop_id, seller_member_id, shop_name, shop_logo, qr_code, shop_add, link_phone,
                start_date, end_date, shop_desc, shop_province, shop_city, shop_county, map_long, map_lat;
        public List<String> classi_fication = new ArrayList<>();
        public int goods_warning_count, shop_collect;
        /** Shop page visits per day ("yyyy-MM-dd" → count). */
        public transient Map<String, Integer> visits = new TreeMap<>();
    }

    public static class Gallery {
        public Long img_id;
        public String goods_id, original, thumbnail;
        public Integer sort;
    }

    public static class Goods {
        public long goods_id;
        public transient String seller_uid;
        public String sn, goods_name, category_name, thumbnail, intro, goods_eat, goods_window, goods_air, goods_wc,
                goods_bed_type, goods_pop, goods_label, create_time;
        public int category_id, market_enable, buy_count;
        public List<Integer> category_ids = new ArrayList<>();
        public double price, mktprice, cost, region_rate, distribute_rate;
        public List<Gallery> goods_gallery_list = new ArrayList<>();
    }

    /** Stock and price of one goods on one date. */
    public static class SkuRow {
        public long goods_id;
        public String sku_id, date, sn, spec_id, week_day;
        public int quantity;
        public double price, cost;
    }

    public static class Order {
        public String sn, seller_uid, member_id, member_name, member_mobile, member_face;
        /** Sub-type as the order list filters it: "1" 轻旅 (rooms), "2" 服务, "3" 活动 (group-buy). */
        public String order_type;
        /** CONFIRM (unpaid), PAID_OFF, SHIPPED (accepted), COMPLETE, CANCELLED. */
        public String order_status;
        public String pay_status, comment_status, service_status, cancel_reason, remark, discount_name;
        public int verify_status, num, nights, need_receipt;
        public long order_id, goods_id, create_time, payment_time, ship_time, complete_time;
        public String sku_id, goods_name, goods_image, cat_id, start_date, end_date;
        public double price, original_price, discount_price;

        public double orderPrice() { return State.round(price * num * Math.max(nights, 1)); }
        public double payMoney() { return State.round(orderPrice() - discount_price); }
    }

    public static class AfterSale {
        public String service_sn, order_sn, seller_uid, service_type, service_status, refund_status,
                reason, problem_desc, member_name, mobile, goods_name, goods_image, sku_id;
        public long goods_id, create_time, audit_time;
        public int num;
        public double price, refund_price;
        public List<String> images = new ArrayList<>();
        public List<String> refuse_images = new ArrayList<>();
    }

    public static class Comment {
        public String comment_id, seller_uid, order_sn, sku_id, goods_name, goods_img, member_id, member_name,
                member_face, content, grade, reply_content;
        public long goods_id, create_time, reply_time;
        public int delivery_score, description_score, service_score;
        public List<String> images = new ArrayList<>();
    }

    public static class Coupon {
        public long coupon_id;
        public transient String seller_uid;
        public String title, seller_id, seller_name, use_scope, scope_id, scope_description, activity_description, is_draw;
        public double coupon_price, coupon_threshold_price;
        public long start_time, end_time;
        public int create_num, limit_num, used_num, received_num, shop_commission;
        public List<String> goods_ids = new ArrayList<>();
    }

    /** A goods picked for one day of a group-buy promotion, at the group price. */
    public static class PromoSku {
        public String sku_date, sku_id;
        public long goods_id;
        public double sales_price;
    }

    public static class Promotion {
        public String promotion_id, seller_uid, promotion_name, promotion_title;
        public long start_time, end_time;
        public int required_num, limit_num, enable_mocker;
        public List<PromoSku> skus = new ArrayList<>();
    }

    public static class Upload {
        public String name, content_type, scene, uid;
        public byte[] bytes;
    }

    public static class Report {
        public String uid, reportId, reportType, reportUserId;
        public long time;
    }

    public static class SmsCode {
        public String code;
        public long time;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** access_token → uid */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** mobile → last code sent */
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    /** uid → shop */
    public final Map<String, Shop> shops = new LinkedHashMap<>();
    public final Map<Long, Goods> goods = new LinkedHashMap<>();
    public final List<SkuRow> skus = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, AfterSale> afterSales = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<Long, Coupon> coupons = new LinkedHashMap<>();
    public final Map<String, Promotion> promotions = new LinkedHashMap<>();
    /** stored name → file */
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    /** uid → split-ledger (Lakala) record as the app last sent it */
    public final Map<String, JsonObject> lakala = new LinkedHashMap<>();
    /** uid → shop application (ShopInfoModel JSON) */
    public final Map<String, JsonObject> applications = new LinkedHashMap<>();

    private long nextId = 900000;

    public long nextId() { return ++nextId; }

    public User user(String uid) { return users.get(uid); }

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile != null && u.mobile.equals(mobile)) return u;
        return null;
    }

    public List<Goods> goodsOf(String uid) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : goods.values()) if (g.seller_uid.equals(uid)) out.add(g);
        return out;
    }

    public List<Order> ordersOf(String uid) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.seller_uid.equals(uid)) out.add(o);
        out.sort((a, b) -> Long.compare(b.create_time, a.create_time));
        return out;
    }

    public SkuRow sku(long goodsId, String date) {
        for (SkuRow r : skus) if (r.goods_id == goodsId && r.date.equals(date)) return r;
        return null;
    }

    // ---- time helpers (the JVM's zone: the app formats dates the same way) ----
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static long now() { return System.currentTimeMillis() / 1000; }

    static LocalDate today() { return LocalDate.now(); }

    static String day(LocalDate d) { return d.format(DAY); }

    static LocalDate parseDay(String s) { return LocalDate.parse(s.trim(), DAY); }

    static LocalDateTime at(long sec) { return LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZoneId.systemDefault()); }

    static String dayOf(long sec) { return sec <= 0 ? "" : at(sec).toLocalDate().format(DAY); }

    static String dateTime(long sec) { return sec <= 0 ? "" : at(sec).format(DATETIME); }

    static long sec(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).toEpochSecond(); }

    /** App times arrive in seconds, but some screens send milliseconds. */
    static long toSeconds(long t) { return t > 100_000_000_000L ? t / 1000 : t; }

    static double round(double v) { return Math.round(v * 100) / 100.0; }
}
