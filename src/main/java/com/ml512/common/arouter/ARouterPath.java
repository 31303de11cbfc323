/*
 * Route strings gathered in one constants holder, with no methods and no state. Every member is a
 * public static final String literal, so the compiler inlines each value into the code that reads
 * it, and changing a value means rebuilding those callers too. Every path has two segments before
 * the screen name, and the first is one of login, main or start.
 */
package com.ml512.common.arouter;

public class ARouterPath {

    /**
     * This is the only value that is not a path. It is a scheme and host with no leading slash, so
     * it cannot be used where one of the paths below is expected.
     */
    public static final String AR_SCHEME = "demoapp://router.example";
    public static final String AR_MainServiceActivity = "/main/activity/MainServiceActivity";
    public static final String AR_MainClubActivity = "/main/activity/MainClubActivity";
    public static final String AR_MainHotelActivity = "/main/activity/ ";
    /**
     * 登陆页面入口
     */
    public static final String AR_LoginActivity = "/login/activity/LoginActivity";
    /**
     * The last segment keeps the AR_ prefix from the constant's name, while its neighbours do not.
     * Anything registered for this screen must match this exact string.
     */
    public static final String AR_UserReportActivity = "/main/activity/AR_UserReportActivity";
    /**
     * Sits in the login group beside the login page, not in main like most entries.
     */
    public static final String AR_VerifyCodeActivity = "/login/activity/VerifyCodeActivity";
    /**
     * 开场入口
     */
    public static final String AR_WelcomeActivity = "/start/activity/WelcomeActivity";
    /**
     * 设置电话号码页面
     */
    public static final String AR_SetPhoneNumActivity = "/main/activity/SetPhoneNumActivity";

    //签约
    public static final String SettledInfoActivity = "/main/activity/SettledInfoActivity";
    //店铺设置
    public static final String ShopSettingsActivity = "/main/activity/ShopSettingsActivity";
    //拼团
    public static final String JoinGroupDetailsActivity = "/main/activity/JoinGroupDetailsActivity";

    //服务订单详情
    public static final String ServicelOrderDetailsActivity = "/main/activity/ServicelOrderDetailsActivity";
    //优惠券列表
    public static final String CouponListActivity = "/main/activity/CouponListActivity";
    //拆分页
    public static final String SplittingActivity = "/main/activity/SplittingActivity";
    //商品页
    public static final String GoodsListActivity = "/main/activity/GoodsListActivity";
    //店铺页
    public static final String ShopLoadingActivity = "/main/activity/ShopLoadingActivity";

    //营销页
    public static final String MarketingActivity = "/main/activity/MarketingActivity";


    //选择地址
    public static final String SelLocationActivity = "/main/activity/SelLocationActivity";
    //退款列表
    public static final String RefundManagerActivity = "/main/activity/RefundManagerActivity";
    //静态页面
    public static final String StaticManagerActivity = "/main/activity/StaticManagerActivity";

    //退款详情
    public static final String RefundDetailActivity = "/main/activity/RefundDetailActivity";
    //web详情
    public static final String WebViewActivity = "/main/activity/WebViewActivity";
    //订单列表
    public static final String OrderListActivity = "/main/activity/OrderListActivity";

    //庫存列表
    public static final String InventoryManagerActivity = "/main/activity/InventoryManagerActivity";

    //评价列表
    public static final String  RatingListActivity = "/main/activity/RatingListActivity";

    //店铺详情
    public static final String ShopInfoActivity = "/main/activity/ShopInfoActivity";

    //测试页面
    public static final String TestActivity = "/main/activity/TestActivity";
    /**
     * Listed under the test-page heading and uses the same main group pattern.
     */
    public static final String CopyActivity = "/main/activity/CopyActivity";

    //自定义二维码页面
    public static final String CustomActivity = "/main/activity/CustomActivity";

    //计费管理------>List
    public static final String BillingManagerListActivity = "/main/activity/BillingManagerListActivity";

    //计费管理------>Detail
    public static final String BillingManagerDetailsActivity = "/main/activity/BillingManagerDetailsActivity";


    //房价管理-------->List
    public static final String RoomPricerListActivity = "/main/activity/RoomPricerListActivity";
    //房价管理-------->Detail
    public static final String RoomPriceManagerDetailsActivity = "/main/activity/RoomPriceManagerDetailsActivity";
    //房间管理-------->List
    public static final String RoomManagerListActivity = "/main/activity/RoomManagerListActivity";
    //房间管理-------->Detail
    public static final String RoomManagerDetailsActivity = "/main/activity/RoomManagerDetailsActivity";
    //酒店中的订单详情
    public static final String HotelOrderDetailsActivity = "/main/activity/HotelOrderDetailsActivity";

    //酒店中的优惠券详情
    public static final String HotelCouponDetailsActivity = "/main/activity/HotelCouponDetailsActivity";
    //退款拒绝页面
    public static final String RefuseRefundActivity = "/main/activity/RefuseRefundActivity";


    // 添加商品
    public static final String AddGoodsActivity = "/main/activity/AddGoodsActivity";
    // 添加图片商品
    public static final String AddGoodsPicActivity = "/main/activity/AddGoodsPicActivity";
}
