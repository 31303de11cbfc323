// Part of the stand-in for the app's seller API server (see SellerApiServer): the goods side — categories,
// tags, goods (list, detail, create, edit, on/off sale), per-date SKU rows (stock, price, deposit), coupons
// and group-buy promotions.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.SellerApiServer.Req;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.SellerApiServer.GSON;
import static standin.server.SellerApiServer.action;
import static standin.server.SellerApiServer.actionFail;
import static standin.server.SellerApiServer.bad;
import static standin.server.SellerApiServer.bool;
import static standin.server.SellerApiServer.dbl;
import static standin.server.SellerApiServer.intOf;
import static standin.server.SellerApiServer.lng;
import static standin.server.SellerApiServer.obj;
import static standin.server.SellerApiServer.page;
import static standin.server.SellerApiServer.result;
import static standin.server.SellerApiServer.resultFail;
import static standin.server.SellerApiServer.str;

final class GoodsApi {

    /** Category tree: {id, name, parent id}; 0 = top level. */
    private static final Object[][] CATEGORIES = {
            {1, "酒店住宿", 0}, {101, "大床房", 1}, {102, "双床房", 1}, {103, "家庭房", 1}, {104, "套房", 1},
            {2, "休闲娱乐", 0}, {201, "按摩足疗", 2}, {202, "温泉洗浴", 2}, {203, "亲子乐园", 2},
            {3, "美食餐饮", 0}, {301, "火锅", 3}, {302, "自助餐", 3}, {303, "下午茶", 3}};

    private static final List<String> TAGS = List.of("免费WiFi", "含早餐", "近地铁", "可免费取消", "亲子优选", "情侣推荐",
            "免费停车", "24小时热水", "湖景江景", "宠物友好", "专业技师", "环境安静");

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final SellerApiServer server;
    private final State s;

    GoodsApi(SellerApiServer server) {
        this.server = server;
        this.s = server.state();
    }

    void register() {
        String api = "/seller-api/seller/";
        server.route("GET", api + "goods/category/seller/children", this::sellerCategories);
        server.route("GET", api + "goods/category/{id}/children", r -> {
            int id = Integer.parseInt(r.p(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : children(id)) if (id != 0 || allowed(r.user, c.get("category_id").getAsInt())) out.add(c);
            return out;
        });
        server.route("GET", api + "goods/tags", this::tags);
        server.route("GET", api + "goods", this::list);
        server.route("POST", api + "goods", this::create);
        server.route("POST", api + "goods/skus/list/date", this::skusByDate);
        server.route("GET", api + "goods/{id}", r -> goodsJson(own(r, r.p(0))));
        server.route("PUT", api + "goods/{id}", this::update);
        server.route("PUT", api + "goods/{ids}/upon", r -> setOnSale(r, 1));
        server.route("PUT", api + "goods/{ids}/under", r -> setOnSale(r, 0));
        server.route("PUT", api + "goods/{id}/skus/add", this::upsertSkus);
        server.route("GET", api + "promotion/coupons/{status}/list", this::coupons);
        server.route("GET", api + "promotion/coupons/goodslist", r -> couponGoods(r.user.uid, null));
        server.route("GET", api + "promotion/coupons/selectedgoodslist/{id}", r -> couponGoods(r.user.uid, ownCoupon(r, r.p(0)).goods_ids));
        server.route("POST", api + "promotion/coupons", r -> saveCoupon(r, null));
        server.route("PUT", api + "promotion/coupons/{id}", r -> saveCoupon(r, ownCoupon(r, r.p(0))));
        server.route("DELETE", api + "promotion/coupons/{id}", this::deleteCoupon);
        server.route("POST", api + "promotion/spell/list", this::promotions);
        server.route("POST", api + "promotion/spell/promotionDateGoods", this::promotionDateGoods);
        server.route("POST", api + "promotion/spell/add", r -> savePromotion(r, null));
        server.route("POST", api + "promotion/spell/update/{id}", this::updatePromotion);
    }

    // ---------------------------------------------------------------- categories and tags

    static List<JsonObject> children(int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            if ((int) c[2] == parent) out.add(obj("category_id", c[0], "name", c[1], "parent_id", c[2]));
        }
        return out;
    }

    static String categoryName(int id) {
        for (Object[] c : CATEGORIES) if ((int) c[0] == id) return (String) c[1];
        return null;
    }

    /** Shop categories of the application form: the top-level ones, ids as text. */
    static List<JsonObject> shopCategories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : children(0)) out.add(obj("category_id", str(c, "category_id"), "name", str(c, "name")));
        return out;
    }

    /** Top categories a seller may use: rooms for hotels (group 1), the others for service sellers (2), all for the rest. */
    private static boolean allowed(State.User u, int topId) {
        return u.seller_group == 1 ? topId == 1 : u.seller_group != 2 || topId != 1;
    }

    /** The seller's top categories with their children (room types are the children of the first). */
    private Object sellerCategories(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject top : children(0)) {
            int id = top.get("category_id").getAsInt();
            if (!allowed(r.user, id)) continue;
            top.add("children", GSON.toJsonTree(children(id)));
            out.add(top);
        }
        return out;
    }

    private Object tags(Req r) {
        int size = r.qInt("page_size", 10);
        int pageNo = Math.max(r.qInt("page_no", 1), 1);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < TAGS.size(); i++) rows.add(obj("tag_id", i + 1, "tag_name", TAGS.get(i)));
        return page(rows, (pageNo - 1) * size, size, r.qInt("page_no", 1));
    }

    // ---------------------------------------------------------------- goods

    State.Goods own(Req r, String id) {
        State.Goods g = s.goods.get(Long.parseLong(id.trim()));
        if (g == null || !g.seller_uid.equals(r.user.uid)) throw bad("商品不存在");
        return g;
    }

    /** Stock of the goods today: its SKU row for today, else 0. */
    int stockToday(State.Goods g) {
        State.SkuRow row = s.sku(g.goods_id, State.day(State.today()));
        return row == null ? 0 : row.quantity;
    }

    JsonObject goodsJson(State.Goods g) {
        JsonObject o = GSON.toJsonTree(g).getAsJsonObject();
        o.addProperty("goods_id", String.valueOf(g.goods_id));
        int stock = stockToday(g);
        o.addProperty("quantity", String.valueOf(stock));
        o.addProperty("enable_quantity", stock);
        o.addProperty("seller_name", s.shops.get(g.seller_uid).shop_name);
        o.addProperty("under_message", g.market_enable == 1 ? "" : "商家已下架");
        o.addProperty("is_auth", 1);
        o.addProperty("priority", 0);
        o.addProperty("goods_mm", "");
        return o;
    }

    /** page_no counts from 1 (0 is taken as 1); market_enable 0/1 filters, absent = all. */
    private Object list(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        List<State.Goods> gs = s.goodsOf(r.user.uid);
        gs.sort(Comparator.comparingLong((State.Goods g) -> g.goods_id).reversed());
        Integer enable = r.has("market_enable") ? r.qInt("market_enable", 0) : null;
        for (State.Goods g : gs) if (enable == null || g.market_enable == enable) rows.add(goodsJson(g));
        int size = r.qInt("page_size", 10);
        return page(rows, (Math.max(r.qInt("page_no", 1), 1) - 1) * size, size, r.qInt("page_no", 1));
    }

    private Object create(Req r) {
        JsonObject b = r.json();
        State.Goods g = new State.Goods();
        g.goods_id = s.nextId();
        g.seller_uid = r.user.uid;
        g.sn = "G" + g.goods_id;
        g.create_time = String.valueOf(State.now());
        g.market_enable = 1;
        g.goods_eat = g.goods_window = g.goods_air = g.goods_wc = "2";
        apply(g, b);
        if (g.goods_name == null || g.goods_name.isBlank()) throw bad("商品名称不能为空");
        if (g.category_ids.isEmpty() && g.category_id > 0) g.category_ids.addAll(List.of(g.category_id / 100, g.category_id));
        s.goods.put(g.goods_id, g);
        for (int i = 0; i < 30; i++) {
            LocalDate d = State.today().plusDays(i);
            s.skus.add(newRow(g, State.day(d), 0, g.price, g.cost));
        }
        return goodsJson(g);
    }

    private Object update(Req r) {
        State.Goods g = own(r, r.p(0));
        apply(g, r.json());
        if (g.goods_name == null || g.goods_name.isBlank()) throw bad("商品名称不能为空");
        return goodsJson(g);
    }

    /** Copies the editable fields present in a SellerGooddetails body. */
    private void apply(State.Goods g, JsonObject b) {
        String v;
        if ((v = str(b, "goods_name")) != null) g.goods_name = v.trim();
        if ((v = str(b, "sn")) != null && !v.isBlank()) g.sn = v;
        Integer cat = intOf(b, "category_id");
        if (cat != null) {
            g.category_id = cat;
            g.category_name = categoryName(cat);
        }
        if ((v = str(b, "category_name")) != null && !v.isBlank()) g.category_name = v;
        if (b.has("category_ids") && b.get("category_ids").isJsonArray()) {
            g.category_ids = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("category_ids")) g.category_ids.add((int) Double.parseDouble(e.getAsString()));
        }
        Double d;
        if ((d = dbl(b, "price")) != null) g.price = d;
        if ((d = dbl(b, "mktprice")) != null) g.mktprice = d;
        if ((d = dbl(b, "cost")) != null) g.cost = d;
        if ((d = dbl(b, "region_rate")) != null) g.region_rate = d;
        if ((d = dbl(b, "distribute_rate")) != null) g.distribute_rate = d;
        if (g.price < 0 || g.mktprice < 0) throw bad("价格不能为负数");
        Integer me = intOf(b, "market_enable");
        if (me != null) g.market_enable = me == 1 ? 1 : 0;
        if ((v = str(b, "thumbnail")) != null) g.thumbnail = v;
        if ((v = str(b, "intro")) != null) g.intro = v;
        if ((v = str(b, "goods_eat")) != null) g.goods_eat = v;
        if ((v = str(b, "goods_window")) != null) g.goods_window = v;
        if ((v = str(b, "goods_air")) != null) g.goods_air = v;
        if ((v = str(b, "goods_wc")) != null) g.goods_wc = v;
        if ((v = str(b, "goods_bed_type")) != null) g.goods_bed_type = v;
        if ((v = str(b, "goods_pop")) != null) g.goods_pop = v;
        if ((v = str(b, "goods_label")) != null) g.goods_label = v;
        if (b.has("goods_gallery_list") && b.get("goods_gallery_list").isJsonArray()) {
            g.goods_gallery_list = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("goods_gallery_list")) {
                JsonObject o = e.getAsJsonObject();
                State.Gallery im = new State.Gallery();
                Long id = lng(o, "img_id");
                im.img_id = id == null || id == 0 ? s.nextId() : id;
                im.goods_id = String.valueOf(g.goods_id);
                im.original = str(o, "original");
                im.thumbnail = str(o, "thumbnail") != null ? str(o, "thumbnail") : im.original;
                Integer sort = intOf(o, "sort");
                im.sort = sort != null ? sort : g.goods_gallery_list.size();
                if (im.original != null && !im.original.isBlank()) g.goods_gallery_list.add(im);
            }
        }
        if ((g.thumbnail == null || g.thumbnail.isBlank()) && !g.goods_gallery_list.isEmpty()) {
            g.thumbnail = g.goods_gallery_list.get(0).original;
        }
    }

    /** Answers in the action reply form; a goods the seller no longer has fails the whole call (returncode 1). */
    private Object setOnSale(Req r, int enable) {
        List<State.Goods> gs = new ArrayList<>();
        for (String id : r.p(0).split(",")) {
            if (id.isBlank()) continue;
            State.Goods g = id.trim().matches("\\d+") ? s.goods.get(Long.parseLong(id.trim())) : null;
            if (g == null || !g.seller_uid.equals(r.user.uid)) return actionFail("商品不存在");
            gs.add(g);
        }
        if (gs.isEmpty()) return actionFail("商品不存在");
        for (State.Goods g : gs) g.market_enable = enable;
        return action(enable == 1 ? "上架成功" : "下架成功");
    }

    // ---------------------------------------------------------------- SKU rows

    private State.SkuRow newRow(State.Goods g, String date, int qty, double price, double cost) {
        State.SkuRow row = new State.SkuRow();
        row.goods_id = g.goods_id;
        row.sku_id = String.valueOf(s.nextId());
        row.date = date;
        row.sn = g.sn;
        row.spec_id = "1";
        row.week_day = String.valueOf(State.parseDay(date).getDayOfWeek().getValue());
        row.quantity = qty;
        row.price = price;
        row.cost = cost;
        return row;
    }

    JsonObject skuJson(State.SkuRow row) {
        State.Goods g = s.goods.get(row.goods_id);
        JsonObject o = GSON.toJsonTree(row).getAsJsonObject();
        o.addProperty("goods_id", String.valueOf(row.goods_id));
        o.addProperty("goods_name", g.goods_name);
        o.addProperty("goods_pop", g.goods_pop);
        o.addProperty("goods_bed_type", g.goods_bed_type);
        o.addProperty("thumbnail", g.thumbnail);
        o.addProperty("market_enable", g.market_enable);
        return o;
    }

    /** Rows with start_date <= date <= end_date of one goods (goods_id) or of all the seller's goods. */
    private Object skusByDate(Req r) {
        JsonObject b = r.json();
        String start = str(b, "start_date"), end = str(b, "end_date");
        if (start == null || end == null) throw bad("请选择日期");
        LocalDate a = State.parseDay(start), z = State.parseDay(end);
        String gid = str(b, "goods_id");
        Long only = gid == null || gid.isBlank() ? null : own(r, gid).goods_id;
        List<State.SkuRow> rows = new ArrayList<>();
        for (State.SkuRow row : s.skus) {
            LocalDate d = State.parseDay(row.date);
            if (d.isBefore(a) || d.isAfter(z)) continue;
            if (only != null ? row.goods_id != only : !s.goods.get(row.goods_id).seller_uid.equals(r.user.uid)) continue;
            rows.add(row);
        }
        rows.sort(Comparator.comparing((State.SkuRow x) -> x.date).thenComparingLong(x -> x.goods_id));
        List<JsonObject> out = new ArrayList<>();
        for (State.SkuRow row : rows) out.add(skuJson(row));
        return out;
    }

    /** Upserts rows by (goods, date) from a list of {date, quantity, price, cost, …}. */
    private Object upsertSkus(Req r) {
        State.Goods g = own(r, r.p(0));
        JsonArray arr = r.jsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            String date = str(o, "date");
            if (date == null) throw bad("日期不能为空");
            date = State.day(State.parseDay(date));
            Integer qty = intOf(o, "quantity");
            Double price = dbl(o, "price"), cost = dbl(o, "cost");
            if ((qty != null && qty < 0) || (price != null && price < 0) || (cost != null && cost < 0)) throw bad("库存和价格不能为负数");
            State.SkuRow row = s.sku(g.goods_id, date);
            if (row == null) {
                row = newRow(g, date, 0, g.price, g.cost);
                s.skus.add(row);
            }
            if (qty != null) row.quantity = qty;
            if (price != null) row.price = price;
            if (cost != null) row.cost = cost;
            out.add(skuJson(row));
        }
        return out;
    }

    // ---------------------------------------------------------------- coupons

    /** Coupon status by time, as Constant.COUPON_TYPE sends it: 0 not started, 1 running, 2 ended. */
    static int couponStatus(State.Coupon c, long now) {
        return now < c.start_time ? 0 : now > c.end_time ? 2 : 1;
    }

    private State.Coupon ownCoupon(Req r, String id) {
        State.Coupon c = s.coupons.get(Long.parseLong(id.trim()));
        if (c == null || !c.seller_uid.equals(r.user.uid)) throw bad("优惠券不存在");
        return c;
    }

    private JsonObject couponJson(State.Coupon c) {
        JsonObject o = GSON.toJsonTree(c).getAsJsonObject();
        o.addProperty("coupon_id", String.valueOf(c.coupon_id));
        o.addProperty("type", String.valueOf(couponStatus(c, State.now())));
        return o;
    }

    private Object coupons(Req r) {
        int status = Integer.parseInt(r.p(0));
        if (status < 0 || status > 2) throw bad("优惠券状态不正确");
        List<State.Coupon> cs = new ArrayList<>();
        long now = State.now();
        for (State.Coupon c : s.coupons.values()) {
            if (c.seller_uid.equals(r.user.uid) && couponStatus(c, now) == status) cs.add(c);
        }
        cs.sort(Comparator.comparingLong((State.Coupon c) -> c.start_time).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (State.Coupon c : cs) out.add(couponJson(c));
        return out;
    }

    /** On-sale goods of the seller (ids == null), or the given goods, as CouponGoodslistItem rows. */
    private Object couponGoods(String uid, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (State.Goods g : s.goodsOf(uid)) {
            if (ids == null ? g.market_enable != 1 : !ids.contains(String.valueOf(g.goods_id))) continue;
            int comments = 0;
            for (State.Comment c : s.comments.values()) if (c.goods_id == g.goods_id) comments++;
            int stock = stockToday(g);
            out.add(obj("goods_id", String.valueOf(g.goods_id), "goods_name", g.goods_name, "sn", g.sn, "price", g.price,
                    "buy_count", g.buy_count, "comment_num", comments, "quantity", stock, "enable_quantity", stock,
                    "thumbnail", g.thumbnail, "big", g.thumbnail, "small", g.thumbnail, "original", g.thumbnail));
        }
        return out;
    }

    /** Creates (c == null) or updates a coupon from the query parameters the app sends. */
    private Object saveCoupon(Req r, State.Coupon old) {
        State.Coupon c = old == null ? null : GSON.fromJson(GSON.toJson(old), State.Coupon.class);
        if (c != null) c.seller_uid = old.seller_uid;
        if (c == null) {
            c = new State.Coupon();
            c.coupon_id = s.nextId();
            c.seller_uid = r.user.uid;
            State.Shop sh = s.shops.get(r.user.uid);
            c.seller_id = sh.shop_id;
            c.seller_name = sh.shop_name;
            c.is_draw = "1";
            c.use_scope = "SOME_GOODS";
        }
        if (r.has("title")) c.title = r.q("title").trim();
        if (r.has("coupon_price")) c.coupon_price = Double.parseDouble(r.q("coupon_price"));
        if (r.has("coupon_threshold_price")) c.coupon_threshold_price = Double.parseDouble(r.q("coupon_threshold_price"));
        if (r.has("start_time")) c.start_time = State.toSeconds(Long.parseLong(r.q("start_time")));
        if (r.has("end_time")) c.end_time = State.toSeconds(Long.parseLong(r.q("end_time")));
        if (r.has("create_num")) c.create_num = r.qInt("create_num", 0);
        if (r.has("limit_num")) c.limit_num = r.qInt("limit_num", 0);
        if (r.has("used_num")) c.used_num = r.qInt("used_num", 0);
        if (r.has("received_num")) c.received_num = r.qInt("received_num", 0);
        if (r.has("shop_commission")) c.shop_commission = r.qInt("shop_commission", 0);
        for (String k : new String[]{"seller_name", "use_scope", "scope_id", "scope_description", "activity_description", "is_draw"}) {
            if (r.q(k) == null || k.equals("is_draw") && r.q(k).isEmpty()) continue;
            switch (k) {
                case "seller_name" -> c.seller_name = r.q(k);
                case "use_scope" -> c.use_scope = r.q(k);
                case "scope_id" -> c.scope_id = r.q(k);
                case "scope_description" -> c.scope_description = r.q(k);
                case "activity_description" -> c.activity_description = r.q(k);
                default -> c.is_draw = r.q(k);
            }
        }
        if (!r.qs("goods_ids").isEmpty()) {
            List<String> ids = new ArrayList<>();
            for (String id : r.qs("goods_ids")) if (!id.isBlank()) ids.add(String.valueOf(own(r, id).goods_id));
            c.goods_ids = ids;
        }
        if (c.title == null || c.title.isBlank()) throw bad("请输入优惠券名称");
        if (c.coupon_price <= 0) throw bad("优惠金额须大于0");
        if (c.create_num <= 0 || c.limit_num <= 0) throw bad("发放数量和限领数量须大于0");
        if (c.end_time <= c.start_time) throw bad("结束时间须晚于开始时间");
        s.coupons.put(c.coupon_id, c);
        return couponJson(c);
    }

    /** The reply has no message (the app reads a message as failure). */
    private Object deleteCoupon(Req r) {
        State.Coupon c = ownCoupon(r, r.p(0));
        s.coupons.remove(c.coupon_id);
        return obj("returncode", 0, "result", "删除成功");
    }

    // ---------------------------------------------------------------- group-buy promotions

    static String promotionStatus(State.Promotion p, long now) {
        return now < p.start_time ? "WAIT" : now > p.end_time ? "END" : "UNDERWAY";
    }

    private Object promotions(Req r) {
        JsonObject b = r.json();
        List<State.Promotion> ps = new ArrayList<>();
        for (State.Promotion p : s.promotions.values()) if (p.seller_uid.equals(r.user.uid)) ps.add(p);
        ps.sort(Comparator.comparingLong((State.Promotion p) -> p.start_time).reversed());
        long now = State.now();
        List<JsonObject> rows = new ArrayList<>();
        for (State.Promotion p : ps) {
            rows.add(obj("promotion_id", p.promotion_id, "promotion_name", p.promotion_name, "promotion_title",
                    p.promotion_title, "start_time", String.valueOf(p.start_time), "end_time", String.valueOf(p.end_time),
                    "required_num", p.required_num, "limit_num", p.limit_num, "enable_mocker", p.enable_mocker,
                    "status", promotionStatus(p, now)));
        }
        int pageNo = intOf(b, "page_no") == null ? 0 : Math.max(intOf(b, "page_no"), 0);
        int size = intOf(b, "page_size") == null ? 10 : intOf(b, "page_size");
        return result(page(rows, pageNo * size, size, pageNo));
    }

    /** One entry per day of [start_time, end_time] with the seller's on-sale SKUs of that day. */
    private Object promotionDateGoods(Req r) {
        JsonObject b = r.json();
        LocalDate a, z;
        try {
            a = State.parseDay(str(b, "start_time"));
            z = State.parseDay(str(b, "end_time"));
        } catch (DateTimeParseException | NullPointerException e) {
            return resultFail("日期格式不正确");
        }
        if (z.isBefore(a)) return resultFail("结束日期不能早于开始日期");
        if (z.toEpochDay() - a.toEpochDay() > 62) return resultFail("活动日期范围不能超过62天");
        State.Promotion p = null;
        String pid = str(b, "promotion_id");
        if (pid != null && !pid.isBlank()) {
            p = s.promotions.get(pid);
            if (p == null || !p.seller_uid.equals(r.user.uid)) return resultFail("活动不存在");
        }
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = a; !d.isAfter(z); d = d.plusDays(1)) {
            String date = State.day(d);
            List<JsonObject> skus = new ArrayList<>();
            boolean product = false;
            for (State.SkuRow row : s.skus) {
                State.Goods g = s.goods.get(row.goods_id);
                if (!row.date.equals(date) || !g.seller_uid.equals(r.user.uid) || g.market_enable != 1) continue;
                State.PromoSku picked = null;
                if (p != null) for (State.PromoSku ps : p.skus) if (ps.sku_date.equals(date) && ps.goods_id == g.goods_id) picked = ps;
                product |= picked != null;
                skus.add(obj("sku_id", row.sku_id, "goods_id", String.valueOf(g.goods_id), "goods_name", g.goods_name,
                        "origin_price", row.price, "enable_quantity", row.quantity,
                        "sales_price", picked != null ? picked.sales_price : row.price, "if_selected", picked != null,
                        "thumbnail", g.thumbnail, "sku_date", date));
            }
            days.add(obj("sku_date", date, "sku_week", WEEK[d.getDayOfWeek().getValue() - 1], "product", product,
                    "select", false, "sku_volist", skus));
        }
        return result(days);
    }

    private Object updatePromotion(Req r) {
        State.Promotion p = s.promotions.get(r.p(0));
        if (p == null || !p.seller_uid.equals(r.user.uid)) return resultFail("活动不存在");
        return savePromotion(r, p);
    }

    /** Add (PromotionAddReq: sku_volist) or update (PromotionUpdateReq: pintuan_up_vo_list per day). */
    private Object savePromotion(Req r, State.Promotion p) {
        JsonObject b = r.json();
        State.Promotion n = new State.Promotion();
        n.promotion_id = p != null ? p.promotion_id : String.valueOf(s.nextId());
        n.seller_uid = r.user.uid;
        n.promotion_name = str(b, "promotion_name") != null ? str(b, "promotion_name").trim() : p != null ? p.promotion_name : null;
        n.promotion_title = str(b, "promotion_title") != null ? str(b, "promotion_title") : n.promotion_name;
        n.start_time = lng(b, "start_time") != null ? State.toSeconds(lng(b, "start_time")) : p != null ? p.start_time : 0;
        n.end_time = lng(b, "end_time") != null ? State.toSeconds(lng(b, "end_time")) : p != null ? p.end_time : 0;
        n.required_num = intOf(b, "required_num") != null ? intOf(b, "required_num") : p != null ? p.required_num : 0;
        n.limit_num = intOf(b, "limit_num") != null ? intOf(b, "limit_num") : p != null ? p.limit_num : 0;
        n.enable_mocker = intOf(b, "enable_mocker") != null ? intOf(b, "enable_mocker") : p != null ? p.enable_mocker : 0;
        if (n.promotion_name == null || n.promotion_name.isBlank()) return resultFail("请输入活动名称");
        if (n.end_time <= n.start_time) return resultFail("结束时间须晚于开始时间");
        if (n.required_num < 0 || n.limit_num < 0) return resultFail("人数不能为负数");
        if (b.has("sku_volist") && b.get("sku_volist").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("sku_volist")) pick(r, n, e.getAsJsonObject(), null);
        } else if (b.has("pintuan_up_vo_list") && b.get("pintuan_up_vo_list").isJsonArray()) {
            for (JsonElement day : b.getAsJsonArray("pintuan_up_vo_list")) {
                JsonObject d = day.getAsJsonObject();
                String date = str(d, "sku_date");
                if (d.has("sku_volist") && d.get("sku_volist").isJsonArray()) {
                    for (JsonElement e : d.getAsJsonArray("sku_volist")) pick(r, n, e.getAsJsonObject(), date);
                }
            }
        } else if (p != null) {
            n.skus = p.skus;
        }
        s.promotions.put(n.promotion_id, n);
        return result(n.promotion_id);
    }

    /** Adds a selected SKU (if_selected not false) for its own date or the given one. */
    private void pick(Req r, State.Promotion n, JsonObject o, String date) {
        if (o.has("if_selected") && !o.get("if_selected").isJsonNull() && !bool(o, "if_selected")) return;
        String skuId = str(o, "sku_id");
        State.SkuRow row = null;
        for (State.SkuRow x : s.skus) if (x.sku_id.equals(skuId)) row = x;
        Long goodsId = lng(o, "goods_id") != null ? lng(o, "goods_id") : row != null ? Long.valueOf(row.goods_id) : null;
        if (goodsId == null) throw bad("拼团商品不存在");
        State.Goods g = own(r, String.valueOf(goodsId));
        State.PromoSku ps = new State.PromoSku();
        ps.goods_id = g.goods_id;
        ps.sku_date = date != null ? date : str(o, "sku_date") != null ? str(o, "sku_date") : row != null ? row.date : null;
        if (ps.sku_date == null) throw bad("拼团日期不能为空");
        State.SkuRow dayRow = s.sku(g.goods_id, ps.sku_date);
        ps.sku_id = dayRow != null ? dayRow.sku_id : skuId;
        Double price = dbl(o, "sales_price");
        ps.sales_price = price != null ? price : dayRow != null ? dayRow.price : g.price;
        n.skus.removeIf(x -> x.goods_id == ps.goods_id && x.sku_date.equals(ps.sku_date));
        n.skus.add(ps);
    }
}
