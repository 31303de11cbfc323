// Part of the stand-in for the app's seller API server (see SellerApiServer): the seed data — eight sellers
// (every status and group), their shops, and for the OPEN hotel and service sellers goods with 30 days of
// SKU rows, orders in every state, after-sales, comments, coupons, group-buy promotions and daily shop
// visits. Images are small PNGs made here and served from /files/. The ids below are stable, for tests.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Seed {

    /** Raw password of every seeded account. */
    public static final String PASSWORD = "123456";

    public static final String HOTEL_UID = "10001", SERVICE_UID = "10002", APPLYING_UID = "10003",
            REFUSED_UID = "10004", CLOSED_UID = "10005", CLUB_UID = "10006", APPLY_UID = "10007", DISABLED_UID = "10008";

    /** Goods: hotel rooms 101-103 on sale, 104 off sale; service goods 201-203 on sale, 204 off sale. */
    public static final long HOTEL_ROOM_ID = 101, HOTEL_ROOM_OFF_SALE_ID = 104, SERVICE_GOODS_ID = 201,
            SERVICE_GOODS_OFF_SALE_ID = 204;

    /*
     * Orders: sn = "11" (hotel, order_type "1") or "12" (service, order_type "2") + 8-digit sequence:
     * 01,02 PAID_OFF · 03 PAID_OFF group-buy (order_type "3") · 04,05 SHIPPED verify_status 0 ·
     * 06 CONFIRM (unpaid) · 07 CANCELLED · 08-19 COMPLETE over the last 24 days (comment_status by
     * (seq-8)%3: UNFINISHED, WAIT_CHASE, FINISHED) · 20 COMPLETE group-buy · 21-23 COMPLETE in
     * Feb-May 2023 · 24-28 COMPLETE with an after-sale.
     */
    public static final String HOTEL_PAID_OFF_SN = "1100000001", HOTEL_GROUP_PAID_OFF_SN = "1100000003",
            HOTEL_SHIPPED_SN = "1100000004", HOTEL_CONFIRM_SN = "1100000006", HOTEL_CANCELLED_SN = "1100000007",
            HOTEL_COMPLETE_SN = "1100000008";
    public static final String SERVICE_PAID_OFF_SN = "1200000001", SERVICE_GROUP_PAID_OFF_SN = "1200000003",
            SERVICE_SHIPPED_SN = "1200000004", SERVICE_CONFIRM_SN = "1200000006", SERVICE_CANCELLED_SN = "1200000007",
            SERVICE_COMPLETE_SN = "1200000008";

    /** After-sales "51…" hotel / "52…" service: 01 APPLY, 02 PASS, 03 REFUSE, 04 COMPLETE (refunds), 05 APPLY exchange. */
    public static final String HOTEL_AS_APPLY_SN = "5100001", HOTEL_AS_PASS_SN = "5100002", HOTEL_AS_REFUSE_SN = "5100003",
            HOTEL_AS_COMPLETE_SN = "5100004", HOTEL_AS_CHANGE_SN = "5100005";
    public static final String SERVICE_AS_APPLY_SN = "5200001", SERVICE_AS_PASS_SN = "5200002",
            SERVICE_AS_REFUSE_SN = "5200003", SERVICE_AS_COMPLETE_SN = "5200004", SERVICE_AS_CHANGE_SN = "5200005";

    /** Comments "71…" hotel / "72…" service: 01 GOOD+images replied, 02 GOOD unreplied, 03 WORSE+image unreplied, 04 WORSE replied, 05 MODERATE unreplied. */
    public static final String HOTEL_COMMENT_GOOD_REPLIED = "7100001", HOTEL_COMMENT_GOOD_UNREPLIED = "7100002",
            HOTEL_COMMENT_BAD_UNREPLIED = "7100003", HOTEL_COMMENT_BAD_REPLIED = "7100004", HOTEL_COMMENT_MODERATE = "7100005";

    /** Coupons "81…" hotel / "82…" service: 01 not started, 02 running, 03 ended. */
    public static final long HOTEL_COUPON_NOT_STARTED = 8100001, HOTEL_COUPON_RUNNING = 8100002, HOTEL_COUPON_ENDED = 8100003;

    /** Group-buy promotions "91…" hotel / "92…" service: 01 WAIT, 02 UNDERWAY, 03 END. */
    public static final String HOTEL_PROMO_WAIT = "9100001", HOTEL_PROMO_UNDERWAY = "9100002", HOTEL_PROMO_END = "9100003";

    private static final String[][] MEMBERS = {
            {"30001", "张伟", "13900000001"}, {"30002", "李娜", "13900000002"}, {"30003", "王芳", "13900000003"},
            {"30004", "刘洋", "13900000004"}, {"30005", "陈静", "13900000005"}};

    private final State s;
    private final String files;
    private final Random rnd = new Random(7);

    private Seed(State s, String fileBase) {
        this.s = s;
        this.files = fileBase;
    }

    static void fill(State s, String fileBase) {
        new Seed(s, fileBase).run();
    }

    private void run() {
        String pwd = AccountApi.md5(PASSWORD);
        user(HOTEL_UID, "hotel", "13800000001", "OPEN", 1, pwd, false);
        user(SERVICE_UID, "service", "13800000002", "OPEN", 2, pwd, false);
        user(APPLYING_UID, "applying", "13800000003", "APPLYING", 1, pwd, false);
        user(REFUSED_UID, "refused", "13800000004", "REFUSED", 1, pwd, false);
        user(CLOSED_UID, "closed", "13800000005", "CLOSED", 2, pwd, false);
        user(CLUB_UID, "club", "13800000006", "OPEN", 3, pwd, false);
        user(APPLY_UID, "apply", "13800000007", "APPLY", 1, pwd, false);
        user(DISABLED_UID, "disabled", "13800000008", "OPEN", 1, pwd, true);

        shop(HOTEL_UID, "20001", "西湖畔精品酒店", "浙江省", "杭州市", "西湖区", "浙江省杭州市西湖区北山街88号",
                "0571-88886666", "00:00", "23:59", 5, 128, "湖光山色，推窗即景的精品酒店", "湖景房", "含早餐", "免费停车");
        shop(SERVICE_UID, "20002", "悦心养生馆", "浙江省", "杭州市", "上城区", "浙江省杭州市上城区解放路166号",
                "0571-86668888", "10:00", "22:00", 10, 76, "专业足疗与理疗服务", "专业技师", "环境优雅", "免费茶饮");
        shop(APPLYING_UID, "20003", "山居民宿", "浙江省", "杭州市", "临安区", "浙江省杭州市临安区天目山路12号",
                "0571-63330001", "08:00", "22:00", 3, 0, "山间小院民宿", "山景", "农家菜");
        shop(REFUSED_UID, "20004", "江南客栈", "江苏省", "苏州市", "姑苏区", "江苏省苏州市姑苏区平江路35号",
                "0512-65550002", "00:00", "23:59", 3, 0, "古城河畔客栈", "古城", "近地铁");
        shop(CLOSED_UID, "20005", "老街茶馆", "四川省", "成都市", "青羊区", "四川省成都市青羊区宽窄巷子7号",
                "028-86660003", "09:00", "21:00", 5, 12, "川味茶馆与掏耳服务", "盖碗茶", "掏耳");
        shop(CLUB_UID, "20006", "星空俱乐部", "上海市", "上海市", "浦东新区", "上海市浦东新区世纪大道100号",
                "021-58880004", "12:00", "23:00", 5, 40, "会员制休闲俱乐部", "会员制", "露台");
        shop(APPLY_UID, "20007", "新店铺", "浙江省", "杭州市", "余杭区", "浙江省杭州市余杭区文一西路1号",
                "13800000007", "09:00", "18:00", 0, 0, "", "待完善");
        shop(DISABLED_UID, "20008", "停业测试酒店", "浙江省", "宁波市", "海曙区", "浙江省宁波市海曙区中山路9号",
                "0574-87770005", "00:00", "23:59", 5, 3, "已停用账号的酒店", "商务");
        for (String uid : new String[]{APPLYING_UID, REFUSED_UID}) {
            State.Shop sh = s.shops.get(uid);
            s.applications.put(uid, SellerApiServer.obj("shop_name", sh.shop_name, "shop_logo", sh.shop_logo,
                    "shop_add", sh.shop_add, "link_name", s.user(uid).nickname, "link_phone", sh.link_phone,
                    "company_phone", sh.link_phone, "company_email", uid + "@example.com", "region",
                    sh.shop_province + sh.shop_city + sh.shop_county, "scope", "住宿服务", "goods_management_category", "1",
                    "licence_img", img("licence_" + uid, 5), "map_lat", Double.valueOf(sh.map_lat), "map_long",
                    Double.valueOf(sh.map_long), "start_date", sh.start_date, "end_date", sh.end_date, "room_sum", "12",
                    "floor_sum", "3", "opening_date", "2019-05-01", "renovation_date", "2022-03-01"));
        }

        goods(HOTEL_UID, 101, "豪华大床房", 101, "大床房", 388, 458, "2人", "1.8米大床", 1, "1", 8, 200);
        goods(HOTEL_UID, 102, "商务双床房", 102, "双床房", 328, 398, "2人", "1.2米双床", 1, "2", 6, 200);
        goods(HOTEL_UID, 103, "亲子家庭房", 103, "家庭房", 468, 568, "3人", "1.8米大床+1.2米单床", 1, "1", 5, 300);
        goods(HOTEL_UID, 104, "湖景套房", 104, "套房", 888, 1088, "2人", "2.0米大床", 0, "1", 3, 500);
        goods(SERVICE_UID, 201, "全身精油按摩90分钟", 201, "按摩足疗", 298, 368, "1人", "", 1, "2", 20, 0);
        goods(SERVICE_UID, 202, "经典足疗60分钟", 201, "按摩足疗", 168, 198, "1人", "", 1, "2", 30, 0);
        goods(SERVICE_UID, 203, "温泉双人票", 202, "温泉洗浴", 256, 320, "2人", "", 1, "2", 50, 0);
        goods(SERVICE_UID, 204, "亲子乐园门票", 203, "亲子乐园", 99, 129, "1大1小", "", 0, "2", 40, 0);

        orders(HOTEL_UID, "11", "1", 1);
        orders(SERVICE_UID, "12", "2", 0);
        afterSales(HOTEL_UID, "11", "51");
        afterSales(SERVICE_UID, "12", "52");
        comments(HOTEL_UID, "11", "71", new String[]{"房间干净整洁，前台服务热情，下次还来！", "位置方便，早餐种类丰富。",
                "空调噪音大，晚上没睡好。", "隔音效果差，退房排队太久。", "整体还行，性价比一般。"});
        comments(SERVICE_UID, "12", "72", new String[]{"技师手法专业，环境安静舒适。", "服务周到，茶点不错。",
                "等了四十分钟才安排上，体验很差。", "力度太轻，和描述不符。", "中规中矩，价格略高。"});
        coupons(HOTEL_UID, "81", new String[]{"暑期住房满500减50", "周末特惠满300减30", "春节入住立减80"});
        coupons(SERVICE_UID, "82", new String[]{"足疗双人套餐立减40", "新客满200减20", "元旦理疗特惠"});
        promotions(HOTEL_UID, "91", new String[]{"暑期亲子拼团", "周中特价拼团", "五一拼团"});
        promotions(SERVICE_UID, "92", new String[]{"闺蜜按摩拼团", "温泉双人拼团", "国庆足疗拼团"});
        for (State.Shop sh : s.shops.values()) {
            Random r = new Random(sh.shop_id.hashCode());
            for (int i = 0; i < 90; i++) sh.visits.put(State.day(State.today().minusDays(i)), 20 + r.nextInt(100));
        }
    }

    private void user(String uid, String name, String mobile, String status, int group, String pwd, boolean disabled) {
        State.User u = new State.User();
        u.uid = uid;
        u.username = name;
        u.mobile = mobile;
        u.password = pwd;
        u.seller_disable = status;
        u.seller_group = group;
        u.disabled = disabled;
        u.nickname = name;
        u.face = img("face_" + uid, uid.hashCode());
        s.users.put(uid, u);
    }

    private void shop(String uid, String shopId, String name, String province, String city, String county, String addr,
                      String phone, String open, String close, int warning, int collect, String desc, String... tags) {
        State.Shop sh = new State.Shop();
        sh.shop_id = shopId;
        sh.seller_member_id = uid;
        sh.shop_name = name;
        sh.shop_logo = img("logo_" + shopId, shopId.hashCode());
        sh.qr_code = "shop:" + shopId;
        sh.shop_province = province;
        sh.shop_city = city;
        sh.shop_county = county;
        sh.shop_add = addr;
        sh.link_phone = phone;
        sh.start_date = open;
        sh.end_date = close;
        sh.goods_warning_count = warning;
        sh.shop_collect = collect;
        sh.shop_desc = desc;
        sh.map_long = String.format(Locale.ROOT, "%.6f", 120.1 + rnd.nextDouble() / 10);
        sh.map_lat = String.format(Locale.ROOT, "%.6f", 30.2 + rnd.nextDouble() / 10);
        sh.classi_fication.addAll(List.of(tags));
        s.shops.put(uid, sh);
    }

    private void goods(String uid, long id, String name, int cat, String catName, double price, double mkt, String pop,
                       String bed, int onSale, String eat, int stock, double deposit) {
        State.Goods g = new State.Goods();
        g.goods_id = id;
        g.seller_uid = uid;
        g.sn = String.format("G%06d", id);
        g.goods_name = name;
        g.category_id = cat;
        g.category_name = catName;
        g.category_ids.addAll(List.of(cat / 100, cat));
        g.price = price;
        g.mktprice = mkt;
        g.cost = deposit;
        g.region_rate = 0.05;
        g.distribute_rate = 0.08;
        g.market_enable = onSale;
        g.goods_pop = pop;
        g.goods_bed_type = bed;
        g.goods_eat = eat;
        g.goods_window = "1";
        g.goods_air = "1";
        g.goods_wc = "1";
        g.goods_label = catName;
        g.intro = "<p>" + name + "，" + pop + "，" + (bed.isEmpty() ? "随时预约，到店核销。" : bed + "，含独立卫浴。") + "</p>";
        g.create_time = String.valueOf(State.now() - 86400L * 60);
        g.buy_count = 10 + (int) (id % 7) * 3;
        for (int i = 1; i <= 2; i++) {
            State.Gallery im = new State.Gallery();
            im.img_id = id * 10 + i;
            im.goods_id = String.valueOf(id);
            im.original = img("goods" + id + "_" + i, (int) id * 31 + i);
            im.thumbnail = im.original;
            im.sort = i - 1;
            g.goods_gallery_list.add(im);
        }
        g.thumbnail = g.goods_gallery_list.get(0).original;
        s.goods.put(id, g);
        for (int i = 0; i < 30; i++) {
            LocalDate d = State.today().plusDays(i);
            State.SkuRow r = new State.SkuRow();
            r.goods_id = id;
            r.sku_id = String.valueOf(id * 1000 + i);
            r.date = State.day(d);
            r.sn = g.sn;
            r.spec_id = "1";
            r.week_day = String.valueOf(d.getDayOfWeek().getValue());
            r.quantity = Math.max(0, stock - i % 3);
            r.price = price + (deposit > 0 && d.getDayOfWeek().getValue() >= 5 ? 60 : 0);
            r.cost = deposit;
            s.skus.add(r);
        }
    }

    private void orders(String uid, String prefix, String type, int nights) {
        List<State.Goods> gs = new ArrayList<>();
        for (State.Goods g : s.goodsOf(uid)) if (g.market_enable == 1) gs.add(g);
        LocalDate today = State.today();
        for (int seq = 1; seq <= 28; seq++) {
            State.Goods g = gs.get(seq % gs.size());
            String st;
            int ago;                       // days since the order was placed
            LocalDate start;
            if (seq <= 3) { st = "PAID_OFF"; ago = seq - 1; start = today.plusDays(2 + seq); }
            else if (seq <= 5) { st = "SHIPPED"; ago = seq - 2; start = today.plusDays(seq - 4); }
            else if (seq == 6) { st = "CONFIRM"; ago = 0; start = today.plusDays(10); }
            else if (seq == 7) { st = "CANCELLED"; ago = 4; start = today.plusDays(3); }
            else if (seq <= 20) { st = "COMPLETE"; ago = seq <= 19 ? 2 + (seq - 8) * 2 : 9; start = today.minusDays(ago); }
            else if (seq <= 23) {
                st = "COMPLETE";
                start = new LocalDate[]{LocalDate.of(2023, 2, 15), LocalDate.of(2023, 4, 20), LocalDate.of(2023, 5, 10)}[seq - 21];
                ago = (int) (today.toEpochDay() - start.toEpochDay());
            } else { st = "COMPLETE"; ago = 6 + (seq - 24) * 2; start = today.minusDays(ago); }
            String[] m = MEMBERS[seq % MEMBERS.length];
            State.Order o = new State.Order();
            o.sn = prefix + String.format("%08d", seq);
            o.order_id = Long.parseLong(o.sn);
            o.seller_uid = uid;
            o.member_id = m[0];
            o.member_name = m[1];
            o.member_mobile = m[2];
            o.member_face = img("face_" + m[0], m[0].hashCode());
            o.order_type = seq == 3 || seq == 20 ? "3" : type;
            o.order_status = st;
            o.pay_status = st.equals("CONFIRM") ? "PAY_NO" : "PAY_YES";
            o.service_status = "NOT_APPLY";
            o.comment_status = st.equals("COMPLETE") && seq >= 8 && seq <= 19
                    ? new String[]{"UNFINISHED", "WAIT_CHASE", "FINISHED"}[(seq - 8) % 3] : "UNFINISHED";
            o.verify_status = st.equals("COMPLETE") ? 1 : 0;
            o.goods_id = g.goods_id;
            o.goods_name = g.goods_name;
            o.goods_image = g.thumbnail;
            o.cat_id = String.valueOf(g.category_id);
            State.SkuRow row = s.sku(g.goods_id, State.day(start));
            o.sku_id = row != null ? row.sku_id : String.valueOf(g.goods_id * 1000);
            o.price = row != null ? row.price : g.price;
            if (o.order_type.equals("3")) o.price = State.round(o.price * 0.8);
            o.original_price = g.mktprice;
            o.num = 1 + seq % 2;
            o.nights = nights == 0 ? 0 : 1 + seq % 2;
            o.start_date = State.day(start);
            o.end_date = State.day(start.plusDays(o.nights));
            if (seq % 4 == 0) { o.discount_price = 20; o.discount_name = "优惠券满200减20"; }
            else o.discount_name = "无";
            o.remark = nights > 0 ? (seq % 3 == 0 ? "需要无烟房，高楼层" : "") : (seq % 3 == 0 ? "请安排女技师" : "");
            o.need_receipt = seq % 5 == 0 ? 1 : 0;
            LocalDateTime created = LocalDateTime.of(today.minusDays(ago), LocalTime.of(8 + seq % 12, seq * 7 % 60));
            if (seq > 20 && seq <= 23) created = LocalDateTime.of(start.minusDays(3), LocalTime.of(9 + seq % 10, 15));
            o.create_time = Math.min(State.sec(created), State.now() - 600L * (29 - seq));
            if (!st.equals("CONFIRM")) o.payment_time = o.create_time + 300;
            if (st.equals("SHIPPED") || st.equals("COMPLETE")) o.ship_time = o.payment_time + 1800;
            if (st.equals("COMPLETE")) {
                long end = State.sec(LocalDateTime.of(start.plusDays(Math.max(o.nights, 0)), LocalTime.of(12, 0)));
                o.complete_time = Math.max(o.ship_time + 60, Math.min(end, State.now() - 3600));
            }
            if (st.equals("CANCELLED")) o.cancel_reason = "客户行程变更";
            s.orders.put(o.sn, o);
        }
    }

    private void afterSales(String uid, String orderPrefix, String prefix) {
        String[][] plan = {{"RETURN_MONEY", "APPLY", "APPLY"}, {"RETURN_MONEY", "PASS", "REFUNDING"},
                {"RETURN_MONEY", "REFUSE", "REFUSE"}, {"RETURN_MONEY", "COMPLETE", "COMPLETE"},
                {"CHANGE_GOODS", "APPLY", null}};
        String[] reasons = {"行程取消", "重复下单", "临时有事无法到店", "服务与描述不符", "想换成其他日期"};
        for (int i = 0; i < plan.length; i++) {
            State.Order o = s.orders.get(orderPrefix + String.format("%08d", 24 + i));
            State.AfterSale a = new State.AfterSale();
            a.service_sn = prefix + String.format("%05d", i + 1);
            a.order_sn = o.sn;
            a.seller_uid = uid;
            a.service_type = plan[i][0];
            a.service_status = plan[i][1];
            a.refund_status = plan[i][2];
            a.reason = reasons[i];
            a.problem_desc = "买家说明：" + reasons[i] + "，请尽快处理。";
            a.member_name = o.member_name;
            a.mobile = o.member_mobile;
            a.goods_id = o.goods_id;
            a.goods_name = o.goods_name;
            a.goods_image = o.goods_image;
            a.sku_id = o.sku_id;
            a.num = o.num;
            a.price = o.price;
            a.refund_price = a.refund_status == null ? 0 : o.payMoney();
            a.create_time = o.complete_time + 7200;
            if (!a.service_status.equals("APPLY")) a.audit_time = a.create_time + 3600;
            for (int k = 1; k <= 2; k++) a.images.add(img("as" + a.service_sn + "_" + k, a.service_sn.hashCode() + k));
            o.service_status = a.service_status;
            s.afterSales.put(a.service_sn, a);
        }
    }

    private void comments(String uid, String orderPrefix, String prefix, String[] texts) {
        int[] seqs = {9, 10, 12, 13, 16};
        String[] grades = {"GOOD", "GOOD", "WORSE", "WORSE", "MODERATE"};
        int[] images = {2, 0, 1, 0, 0};
        boolean[] replied = {true, false, false, true, false};
        String[] replies = {"感谢您的好评，期待您再次光临！", "", "", "非常抱歉给您带来不便，我们已安排整改。", ""};
        for (int i = 0; i < seqs.length; i++) {
            State.Order o = s.orders.get(orderPrefix + String.format("%08d", seqs[i]));
            State.Comment c = new State.Comment();
            c.comment_id = prefix + String.format("%05d", i + 1);
            c.seller_uid = uid;
            c.order_sn = o.sn;
            c.goods_id = o.goods_id;
            c.sku_id = o.sku_id;
            c.goods_name = o.goods_name;
            c.goods_img = o.goods_image;
            c.member_id = o.member_id;
            c.member_name = o.member_name;
            c.member_face = o.member_face;
            c.content = texts[i];
            c.grade = grades[i];
            c.create_time = o.complete_time + 3600 * 5;
            int score = c.grade.equals("GOOD") ? 5 : c.grade.equals("MODERATE") ? 4 : 2;
            c.description_score = score;
            c.service_score = c.grade.equals("MODERATE") ? 3 : score;
            c.delivery_score = Math.min(5, score + 1);
            for (int k = 1; k <= images[i]; k++) c.images.add(img("c" + c.comment_id + "_" + k, c.comment_id.hashCode() + k));
            if (replied[i]) { c.reply_content = replies[i]; c.reply_time = c.create_time + 7200; }
            s.comments.put(c.comment_id, c);
        }
    }

    private void coupons(String uid, String prefix, String[] titles) {
        long now = State.now(), day = 86400;
        long[][] times = {{now + 5 * day, now + 35 * day}, {now - 5 * day, now + 25 * day}, {now - 40 * day, now - 10 * day}};
        int[][] nums = {{200, 0, 0}, {100, 35, 12}, {100, 80, 64}};
        State.Shop sh = s.shops.get(uid);
        for (int i = 0; i < 3; i++) {
            State.Coupon c = new State.Coupon();
            c.coupon_id = Long.parseLong(prefix + String.format("%05d", i + 1));
            c.seller_uid = uid;
            c.title = titles[i];
            c.coupon_price = new double[]{50, 30, 80}[i];
            c.coupon_threshold_price = new double[]{500, 300, 0}[i];
            c.start_time = times[i][0];
            c.end_time = times[i][1];
            c.create_num = nums[i][0];
            c.received_num = nums[i][1];
            c.used_num = nums[i][2];
            c.limit_num = 1;
            c.seller_id = sh.shop_id;
            c.seller_name = sh.shop_name;
            c.use_scope = i == 1 ? "ALL" : "SOME_GOODS";
            c.scope_id = "";
            c.scope_description = i == 1 ? "全部商品可用" : "指定商品可用";
            c.activity_description = c.title + "，每人限领1张";
            c.shop_commission = 0;
            c.is_draw = i == 2 ? "2" : "1";
            for (State.Goods g : s.goodsOf(uid)) if (i == 1 || g.goods_id % 100 <= 2) c.goods_ids.add(String.valueOf(g.goods_id));
            s.coupons.put(c.coupon_id, c);
        }
    }

    private void promotions(String uid, String prefix, String[] names) {
        List<State.Goods> gs = s.goodsOf(uid);
        LocalDate today = State.today();
        int[][] spans = {{3, 10}, {-2, 5}, {-30, -20}};
        for (int i = 0; i < 3; i++) {
            State.Promotion p = new State.Promotion();
            p.promotion_id = prefix + String.format("%05d", i + 1);
            p.seller_uid = uid;
            p.promotion_name = names[i];
            p.promotion_title = names[i];
            p.start_time = State.sec(today.plusDays(spans[i][0]).atStartOfDay());
            p.end_time = State.sec(today.plusDays(spans[i][1]).atTime(23, 59, 59));
            p.required_num = 2 + i;
            p.limit_num = 1 + i % 2;
            p.enable_mocker = i == 0 ? 1 : 0;
            for (int d = 0; d < 3; d++) {
                State.Goods g = gs.get((i + d) % 3);
                String date = State.day(today.plusDays(spans[i][0] + d));
                State.SkuRow row = s.sku(g.goods_id, date);
                State.PromoSku ps = new State.PromoSku();
                ps.sku_date = date;
                ps.goods_id = g.goods_id;
                ps.sku_id = row != null ? row.sku_id : String.valueOf(g.goods_id * 1000);
                ps.sales_price = State.round((row != null ? row.price : g.price) * 0.75);
                p.skus.add(ps);
            }
            s.promotions.put(p.promotion_id, p);
        }
    }

    /** Stores a generated PNG under /files/ and returns its URL. */
    private String img(String name, int seed) {
        String file = name + ".png";
        if (!s.uploads.containsKey(file)) {
            State.Upload u = new State.Upload();
            u.name = file;
            u.content_type = "image/png";
            u.scene = "seed";
            u.bytes = png(48, 48, seed);
            s.uploads.put(file, u);
        }
        return files + file;
    }

    /** A small gradient PNG whose colours come from the seed. */
    static byte[] png(int w, int h, int seed) {
        try {
            Random r = new Random(seed);
            int[] c = {60 + r.nextInt(160), 60 + r.nextInt(160), 60 + r.nextInt(160)};
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) for (int k = 0; k < 3; k++) raw.write(Math.min(255, c[k] + (x + y) * (k + 1) / 3));
            }
            Deflater def = new Deflater();
            def.setInput(raw.toByteArray());
            def.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!def.finished()) z.write(buf, 0, def.deflate(buf));
            def.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
