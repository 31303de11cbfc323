package com.weldedex.drive.admin;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060024;

    public static final int color_4b4b4b = 0x7f0600ad;

    public static final int color_999999 = 0x7f0600b2;

    public static final int color_test = 0x7f0600c0;

    public static final int colors_333333 = 0x7f0600c1;

    public static final int colors_5e5e5e = 0x7f0600c2;

    public static final int colors_666666 = 0x7f0600c3;

    public static final int colors_999999 = 0x7f0600c4;

    public static final int colors_dcdcdc = 0x7f0600c5;

    public static final int colors_ebebeb = 0x7f0600c6;

    public static final int colors_f3f3f3 = 0x7f0600c7;

    public static final int colors_f48f5c = 0x7f0600c8;

    public static final int colors_ff8040 = 0x7f0600c9;

    public static final int gray = 0x7f060164;

    public static final int home_f48f5c_select = 0x7f06016a;

    public static final int home_f48f5c_unselect = 0x7f06016b;

    public static final int lines = 0x7f06017e;

    public static final int purple_200 = 0x7f06039f;

    public static final int purple_500 = 0x7f0603a0;

    public static final int purple_700 = 0x7f0603a1;

    public static final int purple_bg_f3f3f3 = 0x7f0603a2;

    public static final int teal_200 = 0x7f0603ba;

    public static final int teal_700 = 0x7f0603bb;

    public static final int translate2 = 0x7f0603c8;

    public static final int translate3 = 0x7f0603c9;

    public static final int transparent = 0x7f0603ca;

    public static final int white = 0x7f0603db;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_8 = 0x7f0706e4;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_load_default = 0x7f08031f;

    public static final int arrow_right2 = 0x7f08007d;

    public static final int bg_pop = 0x7f080081;

    public static final int green_oval_bg = 0x7f0801b7;

    public static final int ic_launcher_background = 0x7f0801cd;

    public static final int ic_launcher_foreground = 0x7f0801ce;

    public static final int ic_location = 0x7f0801cf;

    public static final int ic_location_flat = 0x7f0801d0;

    public static final int icon_calender = 0x7f0801f8;

    public static final int icon_hotel_home_select = 0x7f080208;

    public static final int icon_hotel_home_unselect = 0x7f080209;

    public static final int icon_hotel_im_select = 0x7f08020a;

    public static final int icon_hotel_im_unselect = 0x7f08020b;

    public static final int icon_hotel_me_select = 0x7f08020c;

    public static final int icon_hotel_me_unselect = 0x7f08020d;

    public static final int icon_jiahao = 0x7f080212;

    public static final int icon_jiahao_grey = 0x7f080213;

    public static final int icon_jianhao = 0x7f080214;

    public static final int icon_shop = 0x7f08022c;

    public static final int icon_splash_slog = 0x7f08022f;

    public static final int ios_back_drawable = 0x7f080241;

    public static final int ios_thumb = 0x7f080242;

    public static final int ios_thumb_disable = 0x7f080243;

    public static final int ios_thumb_selector = 0x7f080244;

    public static final int selector_bottom_indicator_home = 0x7f0802bc;

    public static final int selector_bottom_indicator_im = 0x7f0802bd;

    public static final int selector_bottom_indicator_me = 0x7f0802be;

    public static final int shape_home_rectangle_card = 0x7f0802e4;

    public static final int shape_home_rectangle_header = 0x7f0802e5;

    private drawable() {}
  }

  public static final class font {
    public static final int harmony_os_sans_light = 0x7f090000;

    public static final int noto_sans_bold = 0x7f090001;

    public static final int yydzst_light = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int map_view = 0x7f0a069d;

    public static final int tv_btn = 0x7f0a069e;

    public static final int CardView = 0x7f0a0008;

    public static final int aa_chart_view = 0x7f0a001b;

    public static final int acct_certificate_no = 0x7f0a0042;

    public static final int acct_certificate_type = 0x7f0a0043;

    public static final int acct_date_type = 0x7f0a0044;

    public static final int acct_id_end = 0x7f0a0045;

    public static final int acct_id_start = 0x7f0a0046;

    public static final int acct_name = 0x7f0a0047;

    public static final int acct_no = 0x7f0a0048;

    public static final int add_goods = 0x7f0a006b;

    public static final int add_goods_tips = 0x7f0a006c;

    public static final int add_pic = 0x7f0a006d;

    public static final int after_sale_type = 0x7f0a0071;

    public static final int agree_refund = 0x7f0a0073;

    public static final int apply_reason = 0x7f0a0081;

    public static final int apply_time = 0x7f0a0082;

    public static final int area_commission = 0x7f0a0085;

    public static final int avg_price = 0x7f0a0096;

    public static final int bank_pic = 0x7f0a009a;

    public static final int bt_addnew_coupon = 0x7f0a00b0;

    public static final int bt_addnew_room = 0x7f0a00b1;

    public static final int bt_commit = 0x7f0a00b2;

    public static final int bt_fuwu_2 = 0x7f0a00b4;

    public static final int bt_huodong_3 = 0x7f0a00b5;

    public static final int bt_iteam_edit = 0x7f0a00b6;

    public static final int bt_iteam_kucun = 0x7f0a00b7;

    public static final int bt_iteam_shangjia = 0x7f0a00b8;

    public static final int bt_iteam_updown = 0x7f0a00b9;

    public static final int bt_iteam_xiajia = 0x7f0a00ba;

    public static final int bt_jiesuanwancheng = 0x7f0a00bb;

    public static final int bt_jiesuanzhong = 0x7f0a00bc;

    public static final int bt_logout = 0x7f0a00bd;

    public static final int bt_next = 0x7f0a00be;

    public static final int bt_qinglv_1 = 0x7f0a00bf;

    public static final int bt_refund = 0x7f0a00c0;

    public static final int bt_submit = 0x7f0a00c1;

    public static final int bt_trade_jiedan = 0x7f0a00c2;

    public static final int bt_trade_judan = 0x7f0a00c3;

    public static final int bt_trade_order_verify = 0x7f0a00c4;

    public static final int bug_time = 0x7f0a00d2;

    public static final int business_static = 0x7f0a00d3;

    public static final int buy_time = 0x7f0a00d5;

    public static final int calendarList = 0x7f0a00d8;

    public static final int call = 0x7f0a00db;

    public static final int card1 = 0x7f0a00e5;

    public static final int card2 = 0x7f0a00e6;

    public static final int card3 = 0x7f0a00e7;

    public static final int checkbox = 0x7f0a0106;

    public static final int checkbox_bufen = 0x7f0a0107;

    public static final int checkbox_quanbu = 0x7f0a0108;

    public static final int ck_protocol = 0x7f0a0110;

    public static final int cv_bank_info = 0x7f0a0151;

    public static final int cv_business_info = 0x7f0a0152;

    public static final int cv_licence_img = 0x7f0a0154;

    public static final int cv_responsible_info = 0x7f0a0155;

    public static final int cv_service_info = 0x7f0a0156;

    public static final int cv_shop_img = 0x7f0a0157;

    public static final int cv_shop_info = 0x7f0a0158;

    public static final int cv_shop_type = 0x7f0a0159;

    public static final int default_pic = 0x7f0a0165;

    public static final int desc = 0x7f0a016c;

    public static final int et_code = 0x7f0a01a8;

    public static final int et_content = 0x7f0a01a9;

    public static final int et_coupon_name = 0x7f0a01aa;

    public static final int et_goods_num = 0x7f0a01ab;

    public static final int et_input = 0x7f0a01ac;

    public static final int et_input_1 = 0x7f0a01ad;

    public static final int et_input_2 = 0x7f0a01ae;

    public static final int et_jingyingjiancheng = 0x7f0a01af;

    public static final int et_lijan = 0x7f0a01b2;

    public static final int et_limit_num = 0x7f0a01b3;

    public static final int et_limitpay = 0x7f0a01b4;

    public static final int et_ling = 0x7f0a01b5;

    public static final int et_phone_num = 0x7f0a01b6;

    public static final int et_required_num = 0x7f0a01b7;

    public static final int et_reson = 0x7f0a01b8;

    public static final int et_responsible_email = 0x7f0a01b9;

    public static final int et_responsible_name = 0x7f0a01ba;

    public static final int et_responsible_phone = 0x7f0a01bb;

    public static final int et_shop_address = 0x7f0a01bc;

    public static final int et_shop_desc = 0x7f0a01bd;

    public static final int et_shop_name = 0x7f0a01be;

    public static final int et_shop_phone = 0x7f0a01bf;

    public static final int et_yujing = 0x7f0a01c0;

    public static final int fragment = 0x7f0a020e;

    public static final int go_detail = 0x7f0a0225;

    public static final int goods_home_pic = 0x7f0a0227;

    public static final int goods_name = 0x7f0a0228;

    public static final int goods_num = 0x7f0a0229;

    public static final int goods_price = 0x7f0a022a;

    public static final int goods_static = 0x7f0a022b;

    public static final int goods_type = 0x7f0a022c;

    public static final int gprs_static = 0x7f0a022d;

    public static final int hot_goods_list = 0x7f0a0256;

    public static final int hotel_root = 0x7f0a0257;

    public static final int id_card_behind = 0x7f0a0261;

    public static final int id_card_front = 0x7f0a0262;

    public static final int income_amount = 0x7f0a027b;

    public static final int index = 0x7f0a027d;

    public static final int ivPic = 0x7f0a0296;

    public static final int iv_back = 0x7f0a0297;

    public static final int iv_business_static = 0x7f0a0298;

    public static final int iv_cantuan_jia = 0x7f0a0299;

    public static final int iv_cantuan_jian = 0x7f0a029a;

    public static final int iv_duigong = 0x7f0a029d;

    public static final int iv_duisi = 0x7f0a029e;

    public static final int iv_fafang_jia = 0x7f0a02a0;

    public static final int iv_fafang_jian = 0x7f0a02a1;

    public static final int iv_fangjian_jia = 0x7f0a02a2;

    public static final int iv_fangjian_jian = 0x7f0a02a3;

    public static final int iv_goods_static = 0x7f0a02a4;

    public static final int iv_gprs_static = 0x7f0a02a5;

    public static final int iv_header = 0x7f0a02a6;

    public static final int iv_icon = 0x7f0a02a7;

    public static final int iv_input_1_clear = 0x7f0a02a8;

    public static final int iv_input_2_clear = 0x7f0a02a9;

    public static final int iv_kucun_jia = 0x7f0a02aa;

    public static final int iv_kucun_jian = 0x7f0a02ab;

    public static final int iv_left = 0x7f0a02ac;

    public static final int iv_licence_img = 0x7f0a02ad;

    public static final int iv_ling_jia = 0x7f0a02ae;

    public static final int iv_ling_jian = 0x7f0a02af;

    public static final int iv_logo = 0x7f0a02b0;

    public static final int iv_one_pic = 0x7f0a02b2;

    public static final int iv_pic = 0x7f0a02b3;

    public static final int iv_right = 0x7f0a02b6;

    public static final int iv_ruzhu_jia = 0x7f0a02b7;

    public static final int iv_ruzhu_jian = 0x7f0a02b8;

    public static final int iv_selcet = 0x7f0a02b9;

    public static final int iv_shop = 0x7f0a02ba;

    public static final int iv_shop_description = 0x7f0a02bb;

    public static final int iv_shop_img = 0x7f0a02bc;

    public static final int iv_xiangou_jia = 0x7f0a02bf;

    public static final int iv_xiangou_jian = 0x7f0a02c0;

    public static final int iv_yajin_jia = 0x7f0a02c1;

    public static final int iv_yajin_jian = 0x7f0a02c2;

    public static final int iv_yujing_jia = 0x7f0a02c3;

    public static final int iv_yujing_jian = 0x7f0a02c4;

    public static final int jd_jiaoyitousu = 0x7f0a02c6;

    public static final int jd_shouhouguanli = 0x7f0a02c7;

    public static final int jd_shujutongji = 0x7f0a02c8;

    public static final int line = 0x7f0a02db;

    public static final int list_pic = 0x7f0a02e3;

    public static final int listview = 0x7f0a02e4;

    public static final int ll_about = 0x7f0a02e5;

    public static final int ll_check_sms_code = 0x7f0a02ea;

    public static final int ll_dingdanguanli = 0x7f0a02eb;

    public static final int ll_endttime = 0x7f0a02ec;

    public static final int ll_erweima = 0x7f0a02ed;

    public static final int ll_farenshengfenzheng = 0x7f0a02ee;

    public static final int ll_fenlei = 0x7f0a02ef;

    public static final int ll_fenzhangguanli = 0x7f0a02f0;

    public static final int ll_goods_tag = 0x7f0a02f1;

    public static final int ll_hotel_center_root = 0x7f0a02f2;

    public static final int ll_hotel_dingdanguanli = 0x7f0a02f3;

    public static final int ll_hotel_fangjiaguanli = 0x7f0a02f4;

    public static final int ll_hotel_fangjianguanli = 0x7f0a02f5;

    public static final int ll_hotel_fenzhangguanli = 0x7f0a02f6;

    public static final int ll_hotel_pingjiguanli = 0x7f0a02f7;

    public static final int ll_hotel_view = 0x7f0a02f8;

    public static final int ll_hotel_youhuiquan = 0x7f0a02f9;

    public static final int ll_huanshouji = 0x7f0a02fa;

    public static final int ll_img = 0x7f0a02fc;

    public static final int ll_jiaoyitousu = 0x7f0a02fd;

    public static final int ll_jiedanjudan = 0x7f0a02fe;

    public static final int ll_lianxiguke = 0x7f0a0300;

    public static final int ll_modification = 0x7f0a0302;

    public static final int ll_pingjiguanli = 0x7f0a0303;

    public static final int ll_pintuan = 0x7f0a0304;

    public static final int ll_qr_code_creat = 0x7f0a0305;

    public static final int ll_qr_code_sao = 0x7f0a0306;

    public static final int ll_reply = 0x7f0a0307;

    public static final int ll_root = 0x7f0a0308;

    public static final int ll_service_center_root = 0x7f0a0309;

    public static final int ll_settled = 0x7f0a030a;

    public static final int ll_shangpinguanli = 0x7f0a030b;

    public static final int ll_shenfenzheng = 0x7f0a030c;

    public static final int ll_shop_Splitting = 0x7f0a030d;

    public static final int ll_shop_settings = 0x7f0a030e;

    public static final int ll_shop_static = 0x7f0a030f;

    public static final int ll_shouhouguanli = 0x7f0a0310;

    public static final int ll_shujutongji = 0x7f0a0312;

    public static final int ll_starttime = 0x7f0a0313;

    public static final int ll_timer = 0x7f0a0314;

    public static final int ll_yingyezhizhao = 0x7f0a0317;

    public static final int ll_yinsizhengce = 0x7f0a0318;

    public static final int ll_youhuiquan = 0x7f0a0319;

    public static final int ll_zhanghutingyong = 0x7f0a031a;

    public static final int llbank_pic = 0x7f0a031b;

    public static final int llid_card_behind = 0x7f0a031c;

    public static final int llid_card_front = 0x7f0a031d;

    public static final int mShadowLayout = 0x7f0a032a;

    public static final int magic_indicator1 = 0x7f0a032b;

    public static final int main_indicator = 0x7f0a032c;

    public static final int market_price = 0x7f0a0330;

    public static final int members_num = 0x7f0a034b;

    public static final int menu = 0x7f0a034c;

    public static final int miaoshu = 0x7f0a0362;

    public static final int name = 0x7f0a03a9;

    public static final int order_good_time = 0x7f0a03d9;

    public static final int order_img = 0x7f0a03da;

    public static final int order_num = 0x7f0a03db;

    public static final int order_status = 0x7f0a03dd;

    public static final int pay_orderid = 0x7f0a03f6;

    public static final int pay_status_text = 0x7f0a03f7;

    public static final int price_sale_num = 0x7f0a0419;

    public static final int recycler_date = 0x7f0a0440;

    public static final int recycler_shop_tag = 0x7f0a0441;

    public static final int recycler_sku = 0x7f0a0442;

    public static final int recycler_view = 0x7f0a0443;

    public static final int refund_img = 0x7f0a0444;

    public static final int refund_money = 0x7f0a0445;

    public static final int refund_num = 0x7f0a0446;

    public static final int refund_style = 0x7f0a0447;

    public static final int refund_type = 0x7f0a0448;

    public static final int refuse_commit = 0x7f0a0449;

    public static final int refuse_refund = 0x7f0a044b;

    public static final int request_time = 0x7f0a0461;

    public static final int rl_comfirm = 0x7f0a046c;

    public static final int rl_input_1 = 0x7f0a046e;

    public static final int rl_input_2 = 0x7f0a046f;

    public static final int rl_titelview = 0x7f0a0471;

    public static final int rl_titelview1 = 0x7f0a0472;

    public static final int rl_titelview2 = 0x7f0a0473;

    public static final int root = 0x7f0a0475;

    public static final int rv_image = 0x7f0a047b;

    public static final int rv_picture = 0x7f0a047c;

    public static final int select_goods_type = 0x7f0a04ac;

    public static final int sell_commission = 0x7f0a04b5;

    public static final int sell_price = 0x7f0a04b6;

    public static final int service_root = 0x7f0a04bb;

    public static final int settle_province = 0x7f0a04bc;

    public static final int settle_province_code = 0x7f0a04bd;

    public static final int shop_description = 0x7f0a04c2;

    public static final int shop_name = 0x7f0a04c3;

    public static final int smartrefreshlayout = 0x7f0a04cf;

    public static final int sub_title = 0x7f0a04fc;

    public static final int switch_is_bar = 0x7f0a0503;

    public static final int switch_zhuangtai = 0x7f0a0504;

    public static final int switchcompat_chuanghu = 0x7f0a0505;

    public static final int switchcompat_kongtiao = 0x7f0a0506;

    public static final int switchcompat_xieshoujian = 0x7f0a0507;

    public static final int switchcompat_zaocan = 0x7f0a0508;

    public static final int switchcompat_zhuangtai = 0x7f0a0509;

    public static final int tab_home = 0x7f0a050b;

    public static final int tab_me = 0x7f0a050c;

    public static final int tab_service = 0x7f0a050d;

    public static final int tbv_title = 0x7f0a051b;

    public static final int text = 0x7f0a051f;

    public static final int text1 = 0x7f0a0520;

    public static final int text2 = 0x7f0a0521;

    public static final int text3 = 0x7f0a0522;

    public static final int text4 = 0x7f0a0523;

    public static final int text5 = 0x7f0a0524;

    public static final int text6 = 0x7f0a0525;

    public static final int textView = 0x7f0a052b;

    public static final int textView2 = 0x7f0a052c;

    public static final int title = 0x7f0a0548;

    public static final int title_bar = 0x7f0a054b;

    public static final int title_img = 0x7f0a054d;

    public static final int title_text = 0x7f0a054f;

    public static final int to_private = 0x7f0a0551;

    public static final int to_public = 0x7f0a0552;

    public static final int total_goods_num = 0x7f0a0559;

    public static final int total_order_num = 0x7f0a055a;

    public static final int total_price = 0x7f0a055b;

    public static final int total_vip_num = 0x7f0a055c;

    public static final int trade_num = 0x7f0a055e;

    public static final int tt1 = 0x7f0a056d;

    public static final int tt2 = 0x7f0a056e;

    public static final int tt3 = 0x7f0a056f;

    public static final int tv1 = 0x7f0a0571;

    public static final int tv2 = 0x7f0a0572;

    public static final int tv_add_tag = 0x7f0a0574;

    public static final int tv_ballots = 0x7f0a0575;

    public static final int tv_ballots_price = 0x7f0a0576;

    public static final int tv_beautiful_year = 0x7f0a0577;

    public static final int tv_begin_time = 0x7f0a0578;

    public static final int tv_beizhu = 0x7f0a0579;

    public static final int tv_bufenchanpin = 0x7f0a057a;

    public static final int tv_business_info = 0x7f0a057b;

    public static final int tv_business_static = 0x7f0a057c;

    public static final int tv_call = 0x7f0a0580;

    public static final int tv_callIM = 0x7f0a0581;

    public static final int tv_callIM2 = 0x7f0a0582;

    public static final int tv_callphone = 0x7f0a0583;

    public static final int tv_callphone2 = 0x7f0a0584;

    public static final int tv_cantuanrenshu = 0x7f0a0586;

    public static final int tv_chakanhuodong = 0x7f0a0587;

    public static final int tv_chuangweishuliang = 0x7f0a058a;

    public static final int tv_chuangweishuoming = 0x7f0a058b;

    public static final int tv_confirm = 0x7f0a058c;

    public static final int tv_copy = 0x7f0a058d;

    public static final int tv_count = 0x7f0a058e;

    public static final int tv_country_code = 0x7f0a058f;

    public static final int tv_couponPrice = 0x7f0a0590;

    public static final int tv_creat_time = 0x7f0a0591;

    public static final int tv_danjia = 0x7f0a0592;

    public static final int tv_date = 0x7f0a0593;

    public static final int tv_day = 0x7f0a0594;

    public static final int tv_dayin = 0x7f0a0595;

    public static final int tv_delete = 0x7f0a0596;

    public static final int tv_desc = 0x7f0a0597;

    public static final int tv_dianpudizhi = 0x7f0a0598;

    public static final int tv_dingan_shijian = 0x7f0a0599;

    public static final int tv_dingdan_id = 0x7f0a059a;

    public static final int tv_dingdanbianhao = 0x7f0a059b;

    public static final int tv_dis = 0x7f0a059c;

    public static final int tv_discount_name = 0x7f0a059d;

    public static final int tv_duigong = 0x7f0a059e;

    public static final int tv_duisi = 0x7f0a059f;

    public static final int tv_endTime = 0x7f0a05a0;

    public static final int tv_end_date = 0x7f0a05a1;

    public static final int tv_end_time = 0x7f0a05a2;

    public static final int tv_endtime = 0x7f0a05a3;

    public static final int tv_fa = 0x7f0a05a5;

    public static final int tv_fangjia = 0x7f0a05a6;

    public static final int tv_fangjianjiage = 0x7f0a05a7;

    public static final int tv_fangjianleixing = 0x7f0a05a8;

    public static final int tv_fangjianmingcheng = 0x7f0a05a9;

    public static final int tv_fangjianshuoming = 0x7f0a05aa;

    public static final int tv_fenchengbili = 0x7f0a05ab;

    public static final int tv_forget_pw = 0x7f0a05ae;

    public static final int tv_fukuanshiian = 0x7f0a05af;

    public static final int tv_fuwufeikoudian = 0x7f0a05b0;

    public static final int tv_goods_name = 0x7f0a05b1;

    public static final int tv_goods_price2 = 0x7f0a05b2;

    public static final int tv_goods_static = 0x7f0a05b3;

    public static final int tv_goods_titel = 0x7f0a05b4;

    public static final int tv_guize = 0x7f0a05b5;

    public static final int tv_hint1 = 0x7f0a05b6;

    public static final int tv_hint2 = 0x7f0a05b7;

    public static final int tv_huifu = 0x7f0a05b8;

    public static final int tv_huodngshijian = 0x7f0a05b9;

    public static final int tv_huodongmingcheng = 0x7f0a05ba;

    public static final int tv_in_time = 0x7f0a05bf;

    public static final int tv_kehuxinxi = 0x7f0a05c1;

    public static final int tv_kucun = 0x7f0a05c2;

    public static final int tv_kucunshuliang = 0x7f0a05c3;

    public static final int tv_kucunyujing = 0x7f0a05c4;

    public static final int tv_layers_num = 0x7f0a05c5;

    public static final int tv_leave_time = 0x7f0a05c6;

    public static final int tv_lianxidianhua = 0x7f0a05c7;

    public static final int tv_lianxikehu = 0x7f0a05c8;

    public static final int tv_login_tips = 0x7f0a05c9;

    public static final int tv_member_name = 0x7f0a05ca;

    public static final int tv_monthin = 0x7f0a05cd;

    public static final int tv_name = 0x7f0a05ce;

    public static final int tv_need_pay_money = 0x7f0a05cf;

    public static final int tv_open_year = 0x7f0a05d1;

    public static final int tv_order_num = 0x7f0a05d2;

    public static final int tv_payMoney = 0x7f0a05d3;

    public static final int tv_payment_time = 0x7f0a05d4;

    public static final int tv_phone_code = 0x7f0a05d5;

    public static final int tv_pigjia = 0x7f0a05d6;

    public static final int tv_pintuan = 0x7f0a05d7;

    public static final int tv_platform_commission = 0x7f0a05d8;

    public static final int tv_price = 0x7f0a05d9;

    public static final int tv_protocol = 0x7f0a05da;

    public static final int tv_quanbuchanpin = 0x7f0a05db;

    public static final int tv_quyukoudian = 0x7f0a05dc;

    public static final int tv_resend = 0x7f0a05dd;

    public static final int tv_room_num = 0x7f0a05de;

    public static final int tv_ruzhurenshu = 0x7f0a05df;

    public static final int tv_satrttime = 0x7f0a05e0;

    public static final int tv_select = 0x7f0a05e1;

    public static final int tv_selecttime = 0x7f0a05e2;

    public static final int tv_seller_name = 0x7f0a05e3;

    public static final int tv_send_code = 0x7f0a05e4;

    public static final int tv_send_to_tip = 0x7f0a05e5;

    public static final int tv_shangchuantips = 0x7f0a05e6;

    public static final int tv_shanghudaozhang = 0x7f0a05e7;

    public static final int tv_shijian = 0x7f0a05e8;

    public static final int tv_shop_add_tag = 0x7f0a05e9;

    public static final int tv_shop_region = 0x7f0a05ea;

    public static final int tv_shop_tag = 0x7f0a05eb;

    public static final int tv_shopicon = 0x7f0a05ec;

    public static final int tv_shopname = 0x7f0a05ed;

    public static final int tv_shoujihao = 0x7f0a05ee;

    public static final int tv_startDate = 0x7f0a05f0;

    public static final int tv_startTime = 0x7f0a05f1;

    public static final int tv_start_date = 0x7f0a05f2;

    public static final int tv_start_time_end_time = 0x7f0a05f3;

    public static final int tv_starttime = 0x7f0a05f4;

    public static final int tv_status = 0x7f0a05f5;

    public static final int tv_stop = 0x7f0a05f6;

    public static final int tv_submit = 0x7f0a05f7;

    public static final int tv_taocan = 0x7f0a05f8;

    public static final int tv_tip = 0x7f0a05f9;

    public static final int tv_titel = 0x7f0a05fb;

    public static final int tv_usedNum = 0x7f0a0601;

    public static final int tv_version = 0x7f0a0602;

    public static final int tv_week = 0x7f0a0603;

    public static final int tv_xiadanshijian = 0x7f0a0604;

    public static final int tv_xiangoushuliang = 0x7f0a0605;

    public static final int tv_xiaofeisuode = 0x7f0a0606;

    public static final int tv_xieyi = 0x7f0a0607;

    public static final int tv_xiugai = 0x7f0a0608;

    public static final int tv_yajin = 0x7f0a0609;

    public static final int tv_yajinjiage = 0x7f0a060a;

    public static final int tv_yuanjia = 0x7f0a060c;

    public static final int tv_yudingshijian = 0x7f0a060d;

    public static final int tv_zaocan = 0x7f0a060e;

    public static final int tv_zhifujine = 0x7f0a060f;

    public static final int tv_zhuce = 0x7f0a0610;

    public static final int type = 0x7f0a0611;

    public static final int user_mobile = 0x7f0a063b;

    public static final int user_name = 0x7f0a063c;

    public static final int verifi_amount = 0x7f0a064d;

    public static final int view_pager = 0x7f0a065f;

    public static final int vp_main = 0x7f0a066e;

    public static final int web_progressbar = 0x7f0a0673;

    public static final int webview = 0x7f0a0674;

    public static final int week_calendar = 0x7f0a0675;

    public static final int zhifuzhuangtai = 0x7f0a069c;

    private id() {}
  }

  public static final class layout {
    public static final int activity_sel_location = 0x7f0d01ce;

    public static final int activity_about = 0x7f0d001c;

    public static final int activity_add_goods = 0x7f0d001d;

    public static final int activity_add_goods_pic = 0x7f0d001e;

    public static final int activity_billing_manager_details = 0x7f0d001f;

    public static final int activity_billing_manager_list = 0x7f0d0020;

    public static final int activity_copy_activity = 0x7f0d0022;

    public static final int activity_goods_list = 0x7f0d0024;

    public static final int activity_hotel__coupon_list = 0x7f0d0025;

    public static final int activity_hotel_coupon_details = 0x7f0d0026;

    public static final int activity_hotel_order_details = 0x7f0d0027;

    public static final int activity_inventory_manager = 0x7f0d002b;

    public static final int activity_join_group_details = 0x7f0d002c;

    public static final int activity_load_custom_layout_example = 0x7f0d002d;

    public static final int activity_login = 0x7f0d002e;

    public static final int activity_main_club = 0x7f0d002f;

    public static final int activity_main_hotel = 0x7f0d0030;

    public static final int activity_main_service = 0x7f0d0031;

    public static final int activity_marketing = 0x7f0d0032;

    public static final int activity_rating_list = 0x7f0d0034;

    public static final int activity_refund_detail = 0x7f0d0035;

    public static final int activity_refund_manager = 0x7f0d0036;

    public static final int activity_refuse_refund = 0x7f0d0037;

    public static final int activity_room_manager_details = 0x7f0d0038;

    public static final int activity_room_manager_list = 0x7f0d0039;

    public static final int activity_room_price_list = 0x7f0d003a;

    public static final int activity_room_price_manager_details = 0x7f0d003b;

    public static final int activity_service_order_details = 0x7f0d003c;

    public static final int activity_set_phone_num = 0x7f0d003d;

    public static final int activity_settledinfo = 0x7f0d003e;

    public static final int activity_shop_info_activity = 0x7f0d003f;

    public static final int activity_shop_loading = 0x7f0d0040;

    public static final int activity_shop_settings = 0x7f0d0041;

    public static final int activity_shop_tag_item = 0x7f0d0042;

    public static final int activity_splitting_activity = 0x7f0d0043;

    public static final int activity_static_manager = 0x7f0d0044;

    public static final int activity_user_report = 0x7f0d0045;

    public static final int activity_verify_code = 0x7f0d0046;

    public static final int activity_webview = 0x7f0d0047;

    public static final int activity_welcome = 0x7f0d0048;

    public static final int fragment_hotel_coupon_list = 0x7f0d00da;

    public static final int fragment_hotel_goods_list = 0x7f0d00db;

    public static final int fragment_hotel_order_list = 0x7f0d00dc;

    public static final int fragment_layout_hotel_home = 0x7f0d00dd;

    public static final int fragment_layout_hotel_im = 0x7f0d00de;

    public static final int fragment_layout_hotel_me = 0x7f0d00df;

    public static final int fragment_marketing_list = 0x7f0d00e0;

    public static final int fragment_rating = 0x7f0d00e1;

    public static final int item_add_image = 0x7f0d00eb;

    public static final int item_goods_sku = 0x7f0d00f0;

    public static final int item_goods_sku_date = 0x7f0d00f1;

    public static final int item_picture = 0x7f0d00f3;

    public static final int layout_billing_manager_details_iteam = 0x7f0d00f6;

    public static final int layout_billing_manager_iteam = 0x7f0d00f7;

    public static final int layout_category = 0x7f0d00f8;

    public static final int layout_coupon_goods_iteam = 0x7f0d00f9;

    public static final int layout_coupon_iteam = 0x7f0d00fa;

    public static final int layout_goods_iteam = 0x7f0d00fe;

    public static final int layout_hot_sale_item = 0x7f0d00ff;

    public static final int layout_join_group_iteam = 0x7f0d0107;

    public static final int layout_main_bottom_indicator = 0x7f0d0108;

    public static final int layout_order_iteam = 0x7f0d010a;

    public static final int layout_rating_iteam = 0x7f0d010c;

    public static final int layout_refund_item = 0x7f0d010d;

    public static final int layout_room_manager_iteam = 0x7f0d010e;

    public static final int layout_titel = 0x7f0d0110;

    public static final int layout_to_private = 0x7f0d0111;

    public static final int layout_to_public = 0x7f0d0112;

    public static final int menu = 0x7f0d0129;

    public static final int menu_listview = 0x7f0d012a;

    public static final int simple_pager_title_layout = 0x7f0d01b8;

    public static final int spiner_window_layout = 0x7f0d01ba;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d01bd;

    public static final int tab_text_layout = 0x7f0d01be;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0001;

    public static final int ic_launcher_foreground = 0x7f0f0002;

    public static final int ic_launcher_round = 0x7f0f0003;

    public static final int icon_add_image = 0x7f0f0004;

    public static final int order_book_icon = 0x7f0f0005;

    public static final int white_left_arrow = 0x7f0f0006;

    public static final int white_right_arrow = 0x7f0f0007;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f120152;

    public static final int bianji = 0x7f120165;

    public static final int chakandingdan = 0x7f120180;

    public static final int dingdanhexiao = 0x7f12024b;

    public static final int hexiao = 0x7f1202a6;

    public static final int jiedan = 0x7f1202e8;

    public static final int judan = 0x7f1202ef;

    public static final int querenhexiao = 0x7f1203ba;

    public static final int quxiao = 0x7f1203be;

    public static final int saomahexiao = 0x7f1203da;

    public static final int shangjia = 0x7f1203f4;

    public static final int text_about_tip = 0x7f120421;

    public static final int text_about_version = 0x7f120422;

    public static final int text_account_disable = 0x7f120423;

    public static final int text_agree = 0x7f120424;

    public static final int text_complete = 0x7f120425;

    public static final int text_forget_password = 0x7f120426;

    public static final int text_fuwuxieyi = 0x7f120427;

    public static final int text_get_sms_code = 0x7f120428;

    public static final int text_input_account_phone = 0x7f120429;

    public static final int text_input_password = 0x7f12042a;

    public static final int text_input_phone_number = 0x7f12042b;

    public static final int text_input_register = 0x7f12042c;

    public static final int text_input_vercode = 0x7f12042d;

    public static final int text_login = 0x7f12042e;

    public static final int text_login_country_code = 0x7f12042f;

    public static final int text_login_password = 0x7f120430;

    public static final int text_login_protocol = 0x7f120431;

    public static final int text_login_sub_title = 0x7f120432;

    public static final int text_login_tip = 0x7f120433;

    public static final int text_login_title = 0x7f120434;

    public static final int text_login_vercode = 0x7f120435;

    public static final int text_login_zhuce = 0x7f120436;

    public static final int text_not_use = 0x7f120437;

    public static final int text_please_input_code = 0x7f120438;

    public static final int text_please_input_new_phone = 0x7f120439;

    public static final int text_protocol = 0x7f12043a;

    public static final int text_protocol_dialog_tip = 0x7f12043b;

    public static final int text_refund_tip = 0x7f12043c;

    public static final int text_requse_refund_tip = 0x7f12043d;

    public static final int text_resend_code = 0x7f12043e;

    public static final int text_send_code_to_phone_tip = 0x7f12043f;

    public static final int text_set_phone_num = 0x7f120440;

    public static final int text_set_phone_num_tip = 0x7f120441;

    public static final int text_user_cancel_dialog_tip = 0x7f120442;

    public static final int text_user_cancel_dialog_title = 0x7f120443;

    public static final int text_yinsizhengce = 0x7f120444;

    public static final int xiajia = 0x7f12048f;

    private string() {}
  }

  public static final class style {
    public static final int HomeImageviewSize = 0x7f13013c;

    public static final int HomeTextviewSize = 0x7f13013d;

    public static final int IteamCoupon = 0x7f13013f;

    public static final int IteamLine = 0x7f130140;

    public static final int IteamMe = 0x7f130141;

    public static final int IteamRootCoupon = 0x7f130142;

    public static final int LVCheckBox = 0x7f130143;

    public static final int LinearLayoutItem = 0x7f130145;

    public static final int SwitchButtonStyle = 0x7f1301d7;

    public static final int TextViewButton = 0x7f130260;

    public static final int TextViewColor = 0x7f130261;

    public static final int TextViewGray = 0x7f130262;

    public static final int TextViewIteamContent = 0x7f130263;

    public static final int TextViewIteamTitel = 0x7f130264;

    public static final int TextViewShadow = 0x7f130265;

    public static final int TextViewWrite = 0x7f130266;

    public static final int Theme_FullScreen = 0x7f130283;

    public static final int Theme_LvDa = 0x7f130285;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150002;

    private xml() {}
  }
}
