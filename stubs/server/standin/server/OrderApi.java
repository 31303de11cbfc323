// Part of the stand-in for the app's seller API server (see SellerApiServer): the order side — order lists,
// detail and actions (accept, reject, verify), refunds and after-sales, comments and replies, the shop
// dashboard outline, statistics and split billing. Everything here is computed from the orders, goods,
// comments and visits in State.
package standin.server;

import com.google.gson.JsonObject;
import standin.server.SellerApiServer.Req;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.server.SellerApiServer.action;
import static standin.server.SellerApiServer.actionFail;
import static standin.server.SellerApiServer.bad;
import static standin.server.SellerApiServer.intOf;
import static standin.server.SellerApiServer.obj;
import static standin.server.SellerApiServer.page;
import static standin.server.SellerApiServer.str;

final class OrderApi {

    /** Completed orders are settled (split paid out) this many days after completion. */
    private static final long SETTLE_DAYS = 7;

    private final SellerApiServer server;
    private final State s;

    OrderApi(SellerApiServer server) {
        this.server = server;
        this.s = server.state();
    }

    void register() {
        String api = "/seller-api/seller/";
        server.route("GET", api + "trade/orders", this::orders);
        server.route("POST", api + "trade/orders/receiving/{sn}/delivery", this::accept);
        server.route("POST", api + "trade/orders/apply/{sn}/cancel", this::cancel);
        server.route("POST", api + "writeoff/order/pay/orderdetail/{sn}", this::detail);
        server.route("PUT", api + "trade/order-verify/examine/{orderSn}/{state}", this::examine);
        server.route("PUT", api + "trade/order-verify/{sn}", this::verify);
        server.route("GET", api + "after-sales", r -> afterSales(r, false));
        server.route("GET", api + "after-sales/refund", r -> afterSales(r, true));
        server.route("GET", api + "after-sales/after/{sn}", this::afterSaleDetail);
        server.route("GET", api + "members/comments", this::comments);
        server.route("POST", api + "members/comments/{id}/reply", this::reply);
        server.route("GET", api + "shops/outline", this::outline);
        server.route("GET", api + "statistics/shop_profile/chart", this::profileChart);
        server.route("GET", api + "statistics/shop_profile/data", this::profileData);
        server.route("GET", api + "statistics/goods/price_sales", this::priceSales);
        server.route("GET", api + "statistics/goods/order_num", r -> hotSales(r, false));
        server.route("GET", api + "statistics/goods/order_num_page", r -> hotSales(r, true));
        server.route("GET", api + "statistics/reports/purchase/period", this::purchasePeriod);
        server.route("GET", api + "statistics/reports/sales_money", this::salesMoney);
        server.route("GET", api + "statistics/page_view/shop", this::shopVisits);
        server.route("POST", api + "trade/orders/getGoodsDivisionList", this::divisionList);
        server.route("POST", api + "trade/orders/getGoodsDivision/{goodsId}", this::divisionDetail);
    }

    // ---------------------------------------------------------------- orders

    static String statusText(String st) {
        return switch (st) {
            case "CONFIRM" -> "待付款";
            case "PAID_OFF" -> "待接单";
            case "SHIPPED" -> "待核销";
            case "COMPLETE" -> "已完成";
            case "CANCELLED" -> "已取消";
            default -> st;
        };
    }

    /**
     * The list filter order_status takes Constant.ORDER_TYPE names: ALL any; WAIT_PAY ↔ CONFIRM
     * (unpaid); WAIT_SHIP ↔ PAID_OFF (to accept); WAIT_ROG ↔ SHIPPED with verify_status 0;
     * WAIT_COMMENT ↔ COMPLETE not yet commented; WAIT_CHASE ↔ COMPLETE awaiting a follow-up
     * comment; COMPLETE; CANCELLED; REFUND ↔ any order with an after-sale.
     */
    static boolean matches(State.Order o, String filter) {
        return switch (filter) {
            case "ALL" -> true;
            case "WAIT_PAY" -> o.order_status.equals("CONFIRM");
            case "WAIT_SHIP" -> o.order_status.equals("PAID_OFF");
            case "WAIT_ROG" -> o.order_status.equals("SHIPPED") && o.verify_status == 0;
            case "WAIT_COMMENT" -> o.order_status.equals("COMPLETE") && o.comment_status.equals("UNFINISHED");
            case "WAIT_CHASE" -> o.order_status.equals("COMPLETE") && o.comment_status.equals("WAIT_CHASE");
            case "COMPLETE", "CANCELLED" -> o.order_status.equals(filter);
            case "REFUND" -> !o.service_status.equals("NOT_APPLY");
            default -> throw bad("订单状态不正确");
        };
    }

    private State.Order own(Req r, String sn) {
        State.Order o = s.orders.get(sn);
        return o != null && o.seller_uid.equals(r.user.uid) ? o : null;
    }

    private String shopName(String uid) { return s.shops.get(uid).shop_name; }

    /** order_type 0 or absent = every sub-type; 1/2/3 = that sub-type. */
    private Object orders(Req r) {
        String filter = r.has("order_status") ? r.q("order_status").trim() : "ALL";
        int type = r.qInt("order_type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (State.Order o : s.ordersOf(r.user.uid)) {
            if (matches(o, filter) && (type == 0 || o.order_type.equals(String.valueOf(type)))) rows.add(orderRow(o));
        }
        return page(rows, 0, 0, 1);
    }

    private JsonObject orderRow(State.Order o) {
        boolean paidOff = o.order_status.equals("PAID_OFF"), shipped = o.order_status.equals("SHIPPED");
        JsonObject sku = obj("sku_id", o.sku_id, "sku_sn", s.goods.get(o.goods_id).sn, "goods_id", String.valueOf(o.goods_id),
                "name", o.goods_name, "goods_image", o.goods_image, "cat_id", o.cat_id, "num", o.num,
                "purchase_num", o.num, "original_price", o.original_price, "purchase_price", o.price,
                "subtotal", o.orderPrice(), "actual_pay_total", o.payMoney(), "seller_id", o.seller_uid,
                "seller_name", shopName(o.seller_uid), "service_status", o.service_status, "complain_status", "NO_APPLY",
                "promotion_type", o.order_type.equals("3") ? "PINTUAN" : "", "promotion_tags", List.of(),
                "single_list", List.of(), "group_list", List.of(), "goods_weight", 0, "point", 0,
                "spec_list", List.of(obj("spec_id", "1", "spec_name", "日期", "spec_value", o.start_date, "spec_type", 0)));
        return obj("sn", o.sn, "order_id", o.order_id, "trade_sn", "T" + o.sn, "order_type", o.order_type,
                "order_status", o.order_status, "order_status_text", statusText(o.order_status),
                "pay_status", o.pay_status, "pay_status_text", o.pay_status.equals("PAY_YES") ? "已付款" : "未付款",
                "verify_status", o.verify_status, "comment_status", o.comment_status, "service_status", o.service_status,
                "member_id", Long.parseLong(o.member_id), "member_name", o.member_name, "ship_name", o.member_name,
                "ship_mobile", o.member_mobile, "seller_id", Long.parseLong(o.seller_uid), "seller_name", shopName(o.seller_uid),
                "order_amount", o.orderPrice(), "pay_money", o.payMoney(), "discount_price", o.discount_price,
                "order_num", o.num, "start_date", o.start_date, "end_date", o.end_date, "create_time", o.create_time,
                "payment_time", o.payment_time, "ship_time", o.ship_time, "complete_time", o.complete_time,
                "cancel_reason", o.cancel_reason == null ? "" : o.cancel_reason, "remark", o.remark,
                "need_receipt", o.need_receipt, "client_type", "APP", "payment_type", "ONLINE",
                "payment_method_name", o.payment_time > 0 ? "微信支付" : "", "payment_name", o.payment_time > 0 ? "微信" : "",
                "ping_tuan_status", o.order_type.equals("3") ? "SUCCESS" : "", "balance", 0.0, "shipping_amount", 0.0,
                "is_retrace", false, "is_retrace_balance", false, "waiting_group_nums", 0,
                "coupon_list", List.of(), "gift_list", List.of(), "item_list", List.of(), "promotion_tags", List.of(),
                "order_operate_allowable_vo", obj("allow_pay", o.order_status.equals("CONFIRM"), "allow_cancel", paidOff,
                        "allow_ship", paidOff, "allow_complete", shipped && o.verify_status == 0, "allow_confirm", false,
                        "allow_rog", false, "allow_comment", false, "allow_apply_service", false, "allow_check_cancel", false,
                        "allow_check_express", false, "allow_edit_consignee", false, "allow_edit_price", false,
                        "allow_service_cancel", false),
                "sku_list", List.of(sku));
    }

    /** OrderDetailRes; an unknown sn answers {"message":"订单不存在"}, which the app shows. */
    private Object detail(Req r) {
        State.Order o = own(r, r.p(0).trim());
        if (o == null) return obj("message", "订单不存在");
        State.Shop sh = s.shops.get(o.seller_uid);
        boolean hotel = o.nights > 0;
        return obj("sn", o.sn, "order_status", o.order_status, "verify_status", o.verify_status,
                "pay_status", o.pay_status, "pay_status_text", o.pay_status.equals("PAY_YES") ? "已付款" : "未付款",
                "comment_status", o.comment_status, "order_group", Integer.parseInt(o.order_type),
                "creat_time", State.dateTime(o.create_time), "payment_time", State.dateTime(o.payment_time),
                "start_time", o.start_date, "end_time", o.end_date, "advance_date", o.start_date, "day", o.nights,
                "in_time", hotel ? "14:00" : sh.start_date, "leave_time", hotel ? "12:00" : sh.end_date,
                "goods_name", o.goods_name, "goods_image", o.goods_image, "goods_num", o.num, "goods_price", o.price,
                "goods_original_total_price", State.round(o.original_price * o.num * Math.max(o.nights, 1)),
                "order_price", o.orderPrice(), "discount_name", o.discount_name, "discount_price", o.discount_price,
                "need_pay_money", o.payMoney(), "pay_money", o.payMoney(),
                "ballots", o.need_receipt == 1 ? "电子普通发票" : "不需要发票", "ballots_price", o.need_receipt == 1 ? o.payMoney() : 0.0,
                "desc", o.remark, "policy", hotel ? "入住时间14:00以后，离店时间12:00以前" : "请在营业时间内到店核销",
                "member_name", o.member_name, "buy_member_id", o.member_id, "ship_mobile", o.member_mobile,
                "seller_id", sh.shop_id, "seller_member_id", o.seller_uid, "seller_name", sh.shop_name,
                "shop_mobile", sh.link_phone, "sku_id", o.sku_id);
    }

    private Object accept(Req r) {
        State.Order o = own(r, r.p(0));
        if (o == null) return actionFail("订单不存在");
        if (!o.order_status.equals("PAID_OFF")) return actionFail("订单当前状态不能接单");
        o.order_status = "SHIPPED";
        o.ship_time = State.now();
        return action("接单成功");
    }

    private Object cancel(Req r) {
        State.Order o = own(r, r.p(0));
        if (o == null) return actionFail("订单不存在");
        if (!o.order_status.equals("PAID_OFF")) return actionFail("订单当前状态不能拒单");
        o.order_status = "CANCELLED";
        o.cancel_reason = r.has("reason") ? r.q("reason") : "商家拒单";
        return action("已拒单");
    }

    private Object verify(Req r) {
        State.Order o = own(r, r.p(0).trim());
        if (o == null) return actionFail("订单不存在");
        if (!o.order_status.equals("SHIPPED") || o.verify_status != 0) return actionFail("订单当前状态不能核销");
        o.order_status = "COMPLETE";
        o.verify_status = 1;
        o.complete_time = State.now();
        o.comment_status = "UNFINISHED";
        return action("核销成功");
    }

    // ---------------------------------------------------------------- refunds and after-sales

    static String serviceText(String st) {
        return switch (st) {
            case "APPLY" -> "待审核";
            case "PASS" -> "审核通过";
            case "REFUSE" -> "审核拒绝";
            case "COMPLETE" -> "已完成";
            default -> st;
        };
    }

    static String refundText(String st) {
        return switch (st) {
            case "APPLY" -> "待审核";
            case "REFUNDING" -> "退款中";
            case "REFUSE" -> "已拒绝";
            case "COMPLETE" -> "退款完成";
            default -> st;
        };
    }

    static String typeText(String t) {
        return switch (t) {
            case "RETURN_MONEY" -> "退款";
            case "RETURN_GOODS" -> "退货";
            case "CHANGE_GOODS" -> "换货";
            default -> t;
        };
    }

    private JsonObject afterSaleRow(State.AfterSale a) {
        return obj("service_sn", a.service_sn, "order_sn", a.order_sn, "service_type", a.service_type,
                "service_type_text", typeText(a.service_type), "service_status", a.service_status,
                "service_status_text", serviceText(a.service_status), "refund_status", a.refund_status,
                "refund_status_text", a.refund_status == null ? null : refundText(a.refund_status),
                "refund_price", a.refund_price, "create_time", String.valueOf(a.create_time),
                "goods_list", List.of(obj("goods_id", String.valueOf(a.goods_id), "sku_id", a.sku_id,
                        "goods_name", a.goods_name, "goods_image", a.goods_image, "price", a.price,
                        "ship_num", a.num, "return_num", a.num)));
    }

    /** page_no is a row offset (0, 10, 20 …) and is echoed back; the status filter is optional. */
    private Object afterSales(Req r, boolean refunds) {
        String filter = refunds ? r.q("refund_status") : r.q("service_status");
        List<State.AfterSale> list = new ArrayList<>();
        for (State.AfterSale a : s.afterSales.values()) {
            if (!a.seller_uid.equals(r.user.uid) || (refunds && a.refund_status == null)) continue;
            String st = refunds ? a.refund_status : a.service_status;
            if (filter == null || filter.isBlank() || filter.trim().equals(st)) list.add(a);
        }
        list.sort(Comparator.comparingLong((State.AfterSale a) -> a.create_time).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (State.AfterSale a : list) rows.add(afterSaleRow(a));
        int offset = r.qInt("page_no", 0);
        return page(rows, offset, r.qInt("page_size", 10), offset);
    }

    private State.AfterSale ownAfterSale(Req r, String sn) {
        State.AfterSale a = sn == null ? null : s.afterSales.get(sn.trim());
        if (a == null || !a.seller_uid.equals(r.user.uid)) throw bad("售后单不存在");
        return a;
    }

    private Object afterSaleDetail(Req r) {
        State.AfterSale a = ownAfterSale(r, r.p(0));
        List<JsonObject> imgs = new ArrayList<>();
        for (String i : a.images) imgs.add(obj("img", i));
        JsonObject res = afterSaleRow(a);
        for (Map.Entry<String, ?> e : Map.of("mobile", a.mobile, "member_name", a.member_name, "reason", a.reason,
                "problem_desc", a.problem_desc, "images", imgs, "refuse_images", a.refuse_images).entrySet()) {
            res.add(e.getKey(), SellerApiServer.GSON.toJsonTree(e.getValue()));
        }
        return obj("result", res);
    }

    /** Review of an after-sale in APPLY: state 1 agrees (PASS, refund REFUNDING), 2 refuses (REFUSE, images kept). */
    private Object examine(Req r) {
        String orderSn = r.p(0), state = r.p(1);
        State.AfterSale a = null;
        if (r.has("serviceSn")) a = ownAfterSale(r, r.q("serviceSn"));
        else for (State.AfterSale x : s.afterSales.values()) {
            if (x.order_sn.equals(orderSn) && x.seller_uid.equals(r.user.uid) && x.service_status.equals("APPLY")) a = x;
        }
        if (a == null || !a.order_sn.equals(orderSn)) throw bad("售后单不存在");
        if (!a.service_status.equals("APPLY")) throw bad("售后单已处理");
        if (state.equals("1")) {
            a.service_status = "PASS";
            if (a.refund_status != null) a.refund_status = "REFUNDING";
        } else if (state.equals("2")) {
            a.service_status = "REFUSE";
            if (a.refund_status != null) a.refund_status = "REFUSE";
            a.refuse_images = new ArrayList<>();
            for (String i : r.qs("imgs")) if (!i.isBlank()) a.refuse_images.add(i);
        } else {
            throw bad("审核状态不正确");
        }
        a.audit_time = State.now();
        State.Order o = s.orders.get(a.order_sn);
        if (o != null) o.service_status = a.service_status;
        return "ok";
    }

    // ---------------------------------------------------------------- comments

    private JsonObject commentJson(State.Comment c) {
        JsonObject reply = c.reply_content == null ? null : obj("comment_id", Long.parseLong(c.comment_id),
                "content", c.reply_content, "create_time", c.reply_time, "path", "", "reply_type", "SELLER", "role", "SELLER");
        return obj("comment_id", c.comment_id, "order_sn", c.order_sn, "goods_id", String.valueOf(c.goods_id),
                "sku_id", c.sku_id, "goods_name", c.goods_name, "goods_img", c.goods_img, "member_id", c.member_id,
                "member_name", c.member_name, "member_face", c.member_face, "content", c.content, "grade", c.grade,
                "images", c.images, "have_image", c.images.isEmpty() ? 0 : 1, "create_time", c.create_time,
                "reply_status", reply == null ? 0 : 1, "reply", reply, "seller_id", c.seller_uid, "parent_id", "0",
                "status", 1, "audit_status", "PASS_AUDIT", "comments_type", "INITIAL", "additional_comment", "",
                "member_shop_score", obj("score_id", c.comment_id, "member_id", c.member_id, "order_sn", c.order_sn,
                        "seller_id", c.seller_uid, "delivery_score", c.delivery_score,
                        "description_score", c.description_score, "service_score", c.service_score));
    }

    /** grade GOOD/MODERATE/WORSE; reply_status 0/1; have_image 0/1. */
    private Object comments(Req r) {
        String grade = r.has("grade") ? r.q("grade").trim() : null;
        Integer replied = r.has("reply_status") ? r.qInt("reply_status", 0) : null;
        Integer images = r.has("have_image") ? r.qInt("have_image", 0) : null;
        List<State.Comment> list = new ArrayList<>();
        for (State.Comment c : s.comments.values()) {
            if (!c.seller_uid.equals(r.user.uid) || (grade != null && !grade.equals(c.grade))) continue;
            if (replied != null && (c.reply_content != null ? 1 : 0) != replied) continue;
            if (images != null && (c.images.isEmpty() ? 0 : 1) != images) continue;
            list.add(c);
        }
        list.sort(Comparator.comparingLong((State.Comment c) -> c.create_time).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (State.Comment c : list) rows.add(commentJson(c));
        int size = r.qInt("page_size", 10);
        return page(rows, (Math.max(r.qInt("page_no", 1), 1) - 1) * size, size, r.qInt("page_no", 1));
    }

    private Object reply(Req r) {
        State.Comment c = s.comments.get(r.p(0));
        if (c == null || !c.seller_uid.equals(r.user.uid)) return actionFail("评价不存在");
        String text = r.q("reply");
        if (text == null || text.isBlank()) return actionFail("回复内容不能为空");
        c.reply_content = text.trim();
        c.reply_time = State.now();
        return action("回复成功");
    }

    // ---------------------------------------------------------------- dashboard

    /** {credit, description, service, delivery}: averages of the shop's comment scores (5 with none). */
    static double[] credits(State s, String uid) {
        double d = 0, sv = 0, dl = 0;
        int n = 0;
        for (State.Comment c : s.comments.values()) {
            if (!c.seller_uid.equals(uid)) continue;
            d += c.description_score;
            sv += c.service_score;
            dl += c.delivery_score;
            n++;
        }
        if (n == 0) return new double[]{5, 5, 5, 5};
        return new double[]{State.round((d + sv + dl) / 3 / n), State.round(d / n), State.round(sv / n), State.round(dl / n)};
    }

    private static boolean paid(State.Order o) { return o.payment_time > 0 && !o.order_status.equals("CANCELLED"); }

    /** Income = paid money of completed orders; trades = paid orders; verified = orders with verify_status 1. */
    private Object outline(Req r) {
        String uid = r.user.uid;
        State.Shop sh = s.shops.get(uid);
        double income = 0;
        int trades = 0, verified = 0, good = 0, all = 0;
        Set<String> members = new HashSet<>();
        for (State.Order o : s.ordersOf(uid)) {
            members.add(o.member_id);
            if (paid(o)) trades++;
            if (o.order_status.equals("COMPLETE")) income += o.payMoney();
            if (o.verify_status == 1) verified++;
        }
        for (State.Comment c : s.comments.values()) {
            if (!c.seller_uid.equals(uid)) continue;
            all++;
            if (c.grade.equals("GOOD")) good++;
        }
        double[] c = credits(s, uid);
        return obj("shop_id", sh.shop_id, "shop_name", sh.shop_name, "shop_logo", sh.shop_logo, "qr_code", sh.qr_code,
                "goods_num", s.goodsOf(uid).size(), "income_amount", State.round(income), "members_num", members.size(),
                "trade_num", trades, "verifi_amount", verified, "shop_collect", sh.shop_collect,
                "shop_credit", c[0], "shop_description_credit", c[1], "shop_service_credit", c[2],
                "shop_delivery_credit", c[3], "shop_praise_rate", all == 0 ? 100.0 : State.round(good * 100.0 / all));
    }

    // ---------------------------------------------------------------- statistics

    /** The year asked for; none given means this year. */
    private static int year(Req r) {
        try {
            return Integer.parseInt(r.q("year").trim());
        } catch (RuntimeException e) {
            return State.today().getYear();
        }
    }

    private List<State.Order> paidOrders(String uid, Integer year) {
        List<State.Order> out = new ArrayList<>();
        for (State.Order o : s.ordersOf(uid)) {
            if (paid(o) && (year == null || State.at(o.payment_time).getYear() == year)) out.add(o);
        }
        return out;
    }

    /** ShopChartBean; the app reverses both lists, so they go newest / largest first. */
    private static JsonObject chart(String name, List<String> labels, List<? extends Number> data) {
        return obj("series", obj("name", name, "localName", labels, "data", data));
    }

    private Object profileChart(Req r) {
        Map<String, Double> byDay = new LinkedHashMap<>();
        for (int i = 0; i < 30; i++) byDay.put(State.day(State.today().minusDays(i)), 0.0);
        for (State.Order o : paidOrders(r.user.uid, null)) byDay.computeIfPresent(State.dayOf(o.payment_time), (k, v) -> v + o.payMoney());
        List<String> labels = new ArrayList<>();
        List<Double> data = new ArrayList<>();
        byDay.forEach((k, v) -> { labels.add(k.substring(5)); data.add(State.round(v)); });
        return chart("下单金额", labels, data);
    }

    private Object profileData(Req r) {
        List<State.Order> os = paidOrders(r.user.uid, null);
        double money = 0;
        Set<String> members = new HashSet<>();
        for (State.Order o : os) { money += o.payMoney(); members.add(o.member_id); }
        return obj("order_money", String.format(Locale.ROOT, "%.2f", money), "order_member", String.valueOf(members.size()),
                "order_num", String.valueOf(os.size()), "total_goods", String.valueOf(s.goodsOf(r.user.uid).size()),
                "average_member_money", String.format(Locale.ROOT, "%.2f", members.isEmpty() ? 0 : money / members.size()));
    }

    /** Orders of the year per unit-price section (sections = lower bounds, default 0,100,200,300,500,1000). */
    private Object priceSales(Req r) {
        List<Integer> bounds = new ArrayList<>();
        for (String v : r.qs("sections")) if (!v.isBlank()) bounds.add(Integer.parseInt(v.trim()));
        if (bounds.isEmpty()) bounds.addAll(List.of(0, 100, 200, 300, 500, 1000));
        Collections.sort(bounds);
        int[] counts = new int[bounds.size()];
        for (State.Order o : paidOrders(r.user.uid, year(r))) {
            for (int i = bounds.size() - 1; i >= 0; i--) if (o.price >= bounds.get(i)) { counts[i]++; break; }
        }
        List<String> labels = new ArrayList<>();
        List<Integer> data = new ArrayList<>();
        for (int i = bounds.size() - 1; i >= 0; i--) {
            labels.add(i == bounds.size() - 1 ? bounds.get(i) + "元以上" : bounds.get(i) + "-" + bounds.get(i + 1) + "元");
            data.add(counts[i]);
        }
        return chart("下单量", labels, data);
    }

    /** Goods ranked by units ordered in the year: a chart, or the HotSaleBean list (page_no 0). */
    private Object hotSales(Req r, boolean list) {
        Map<Long, Integer> units = new LinkedHashMap<>();
        for (State.Order o : paidOrders(r.user.uid, year(r))) units.merge(o.goods_id, o.num, Integer::sum);
        List<Map.Entry<Long, Integer>> ranked = new ArrayList<>(units.entrySet());
        ranked.sort(Map.Entry.<Long, Integer>comparingByValue().reversed());
        int limit = r.qInt("limit", 10);
        if (ranked.size() > limit) ranked = ranked.subList(0, limit);
        List<String> labels = new ArrayList<>();
        List<Integer> data = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : ranked) {
            String name = s.goods.get(e.getKey()).goods_name;
            labels.add(name);
            data.add(e.getValue());
            rows.add(obj("goods_id", String.valueOf(e.getKey()), "goods_name", name, "all_num", e.getValue()));
        }
        return list ? obj("page_no", 0, "page_size", limit, "data_total", rows.size(), "data", rows) : chart("下单量", labels, data);
    }

    /** PeriodBean: orders of the year per hour of the day (not reversed by the app). */
    private Object purchasePeriod(Req r) {
        List<String> hours = new ArrayList<>();
        List<Integer> data = new ArrayList<>(Collections.nCopies(24, 0));
        for (int h = 0; h < 24; h++) hours.add(h + "时");
        for (State.Order o : paidOrders(r.user.uid, year(r))) {
            int h = State.at(o.create_time).getHour();
            data.set(h, data.get(h) + 1);
        }
        return obj("xAxis", hours, "series", obj("name", "下单量", "data", data));
    }

    /**
     * ReportChartBean: money and order count per month of the year, December first (the app
     * reverses xAxis and each series' data).
     */
    private Object salesMoney(Req r) {
        double[] money = new double[12];
        int[] count = new int[12];
        for (State.Order o : paidOrders(r.user.uid, year(r))) {
            int m = State.at(o.payment_time).getMonthValue() - 1;
            money[m] += o.payMoney();
            count[m]++;
        }
        List<String> months = new ArrayList<>();
        List<Double> moneyData = new ArrayList<>();
        List<Integer> countData = new ArrayList<>();
        for (int m = 11; m >= 0; m--) { months.add((m + 1) + "月"); moneyData.add(State.round(money[m])); countData.add(count[m]); }
        return obj("xAxis", months, "series", List.of(obj("name", "下单金额", "data", moneyData), obj("name", "下单量", "data", countData)));
    }

    /** Shop visits per day of the month asked for (up to today), newest first. */
    private Object shopVisits(Req r) {
        YearMonth ym;
        try {
            ym = YearMonth.of(year(r), Integer.parseInt(r.q("month").trim()));
        } catch (RuntimeException e) {
            ym = YearMonth.now();
        }
        State.Shop sh = s.shops.get(r.user.uid);
        List<String> labels = new ArrayList<>();
        List<Integer> data = new ArrayList<>();
        for (int d = ym.lengthOfMonth(); d >= 1; d--) {
            LocalDate day = ym.atDay(d);
            if (day.isAfter(State.today())) continue;
            labels.add(d + "日");
            data.add(sh.visits.getOrDefault(State.day(day), 0));
        }
        return chart("访问量", labels, data);
    }

    // ---------------------------------------------------------------- split billing

    /** {platform (distribute_rate), area (region_rate), merchant} shares of an order's paid money. */
    private double[] split(State.Order o) {
        State.Goods g = s.goods.get(o.goods_id);
        double pay = o.payMoney(), platform = State.round(pay * g.distribute_rate), area = State.round(pay * g.region_rate);
        return new double[]{platform, area, State.round(pay - platform - area)};
    }

    /**
     * Completed orders of the seller (optionally one goods) completed within [start_time, end_time];
     * exec_status 0 = settling (completed in the last 7 days), 1 = settled, anything else = both.
     */
    private List<State.Order> divisionOrders(Req r, JsonObject b, Long goodsId) {
        String a = str(b, "start_time"), z = str(b, "end_time");
        LocalDate from = a == null || a.isBlank() ? State.today() : State.parseDay(a);
        LocalDate to = z == null || z.isBlank() ? State.today() : State.parseDay(z);
        Integer exec = intOf(b, "exec_status");
        long settledBefore = State.now() - SETTLE_DAYS * 86400;
        List<State.Order> out = new ArrayList<>();
        for (State.Order o : s.ordersOf(r.user.uid)) {
            if (!o.order_status.equals("COMPLETE") || (goodsId != null && o.goods_id != goodsId)) continue;
            LocalDate d = State.at(o.complete_time).toLocalDate();
            if (d.isBefore(from) || d.isAfter(to)) continue;
            boolean settled = o.complete_time < settledBefore;
            if (exec != null && ((exec == 0 && settled) || (exec == 1 && !settled))) continue;
            out.add(o);
        }
        return out;
    }

    private static JsonObject webPage(List<JsonObject> rows, JsonObject b) {
        int pageNo = intOf(b, "page_no") == null ? 0 : Math.max(intOf(b, "page_no"), 0);
        int size = intOf(b, "page_size") == null ? 10 : intOf(b, "page_size");
        return obj("returncode", 0, "message", "成功", "result", obj("web_page", page(rows, pageNo * size, size, pageNo)));
    }

    /** Per goods: units, price, merchant share on the range's last day ("today") and in its month. */
    private Object divisionList(Req r) {
        JsonObject b = r.json();
        LocalDate end = str(b, "end_time") == null || str(b, "end_time").isBlank() ? State.today() : State.parseDay(str(b, "end_time"));
        Map<Long, double[]> per = new LinkedHashMap<>();
        for (State.Order o : divisionOrders(r, b, null)) {
            LocalDate d = State.at(o.complete_time).toLocalDate();
            double[] t = per.computeIfAbsent(o.goods_id, k -> new double[3]);
            double merchant = split(o)[2];
            t[0] += o.num;
            if (d.equals(end)) t[1] += merchant;
            if (YearMonth.from(d).equals(YearMonth.from(end))) t[2] += merchant;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : per.entrySet()) {
            State.Goods g = s.goods.get(e.getKey());
            rows.add(obj("goods_id", String.valueOf(g.goods_id), "goods_name", g.goods_name, "quantity", (int) e.getValue()[0],
                    "package_name", g.category_name, "price", g.price, "today_division", State.round(e.getValue()[1]),
                    "month_division", State.round(e.getValue()[2]), "small", g.thumbnail));
        }
        return webPage(rows, b);
    }

    /** One row per order; goods_id carries the order sn (the screen labels it as the order number). */
    private Object divisionDetail(Req r) {
        JsonObject b = r.json();
        State.Goods g = s.goods.get(Long.parseLong(r.p(0).trim()));
        if (g == null || !g.seller_uid.equals(r.user.uid)) throw bad("商品不存在");
        List<State.Order> os = divisionOrders(r, b, g.goods_id);
        os.sort(Comparator.comparingLong((State.Order o) -> o.complete_time).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (State.Order o : os) {
            double[] sp = split(o);
            rows.add(obj("goods_id", o.sn, "order_sn", o.sn, "update_time", State.dateTime(o.complete_time),
                    "pay_price", o.payMoney(), "platform_division_amount", sp[0], "owner_division_amount", sp[1],
                    "merchant_division_amount", sp[2]));
        }
        return webPage(rows, b);
    }
}
