/*
 * Declares the Retrofit HTTP contract for the seller app's backend calls: SMS codes and sign-in,
 * shop application and status, goods and SKUs, coupons and spell promotions, orders and
 * after-sales, reviews, distribution lists, lkl sub-ledger records, statistics charts, reports and
 * file uploads. Each method maps one annotated route to a request. Each returns an RxJava Flowable
 * that sends that request when subscribed and emits the decoded body. Routes starting with a slash
 * replace the base URL's path, while the rest are appended to it, so the two styles can reach
 * different servers or prefixes. Some response types, such as ShopChartBean and
 * Ordersapplycancelresp, are reused across several endpoints, so changing one of those classes
 * affects every route that returns it.
 */
package com.weldedex.drive.data.api

import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.requ.DivisionRequ
import com.weldedex.drive.data.requ.LklSubledgerPrivateVo
import com.weldedex.drive.data.requ.LklSubledgerPublicVo
import com.weldedex.drive.data.requ.PromotionAddReq
import com.weldedex.drive.data.requ.PromotionDateGoodsBean
import com.weldedex.drive.data.requ.PromotionUpdateReq
import com.weldedex.drive.data.requ.QueryGoodsWithDateReq
import com.weldedex.drive.data.requ.QueryMarketListReq
import com.weldedex.drive.data.requ.ShopInfo
import com.weldedex.drive.data.requ.UpdateGoodsSkuReq
import com.weldedex.drive.data.resp.AfterSaleListResp
import com.weldedex.drive.data.resp.CategoryAll
import com.weldedex.drive.data.resp.CategoryModel
import com.weldedex.drive.data.resp.Coupon
import com.weldedex.drive.data.resp.CouponGoodslist
import com.weldedex.drive.data.resp.CouponListResp
import com.weldedex.drive.data.resp.DivisionDetailsResp
import com.weldedex.drive.data.resp.DivisionListResp
import com.weldedex.drive.data.resp.GoodsBean
import com.weldedex.drive.data.resp.GoodsCategory
import com.weldedex.drive.data.resp.GoodsTag
import com.weldedex.drive.data.resp.LKLUploaderModel
import com.weldedex.drive.data.resp.MemberListReq
import com.weldedex.drive.data.resp.OrderDetailRes
import com.weldedex.drive.data.resp.Ordersapplycancelresp
import com.weldedex.drive.data.resp.PromotionDateGoodsResp
import com.weldedex.drive.data.resp.QueryGoodsWithDateResp
import com.weldedex.drive.data.resp.QueryMarketListResp
import com.weldedex.drive.data.resp.RefundDetailResp
import com.weldedex.drive.data.resp.RefundListResp
import com.weldedex.drive.data.resp.SellerGoodList
import com.weldedex.drive.data.resp.SellerGooddetails
import com.weldedex.drive.data.resp.SellerOutlineResp
import com.weldedex.drive.data.resp.SellerTradeOrdersResp
import com.weldedex.drive.data.resp.SellerloginResp
import com.weldedex.drive.data.resp.ShopInfoModel
import com.weldedex.drive.data.resp.ShopStatusModel
import com.weldedex.drive.data.resp.Statistics.HotSaleBean
import com.weldedex.drive.data.resp.Statistics.PeriodBean
import com.weldedex.drive.data.resp.Statistics.ReportChartBean
import com.weldedex.drive.data.resp.Statistics.ShopChartBean
import com.weldedex.drive.data.resp.Statistics.ShopDataBean
import com.weldedex.drive.data.resp.UpdateGoodsSkuResp
import com.weldedex.drive.data.resp.UploaderModel
import com.weldedex.drive.data.resp.WarningNumReq

import io.reactivex.Flowable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, so every method here needs an HTTP verb annotation, and
 * every parameter needs Path, Query or Body. With the RxJava call adapter, nothing is sent until
 * subscription, and each new subscription sends the request again. A non-2xx status arrives
 * through onError rather than as an item. Nullable type arguments such as
 * Flowable<SellerGooddetails?> change nothing at runtime, because a Flowable never emits null.
 */
interface ApiService {

    /**
     * 获取用户验证码
     */
    @POST("seller/login/smscode/{mobile}")
    fun smsSend(@Path("mobile"/*用户电话*/) mobile: String?): Flowable<String>

    /**
     * 校验店铺名称
     */
    @GET("/buyer-api/shops/apply/check-name/json")
    fun checkShopName(@Query("shop_name") shopName: String?): Flowable<HttpResult<Any>>

    /**
     * 用户电话登录
     */
    @POST("seller/login/login/um")
    fun loginByPhone(@Body body: RequestBody?): Flowable<SellerloginResp>

    /**
     * 提交开店申请
     */
    @POST("/buyer-api/shops/apply/app")
    fun applyShopInfo(@Body body: RequestBody?): Flowable<HttpResult<Any>>


    /**
     * 店铺信息
     */
    @GET("/buyer-api/shops/apply/applyinfo")
    fun getShopInfo(): Flowable<ShopInfoModel>

    /**
     * 店铺状态
     */
    @GET("seller/shops/app/status")
    fun getShopStatus(): Flowable<ShopStatusModel>

    /**
     * 用户账号登录
     */
    @POST("seller/login/um/up")
    fun loginByAccount(@Body body: RequestBody?): Flowable<SellerloginResp>


    /**
     * 修改手机号
     */
    @GET("seller/register/modify/{mobile}")
    fun setTelephone(
        @Path("mobile")
        mobile: String?,
        @Query("sms_code")
        sms_code: String?,
    ): Flowable<HttpResult<String?>?>

    /**
     * 获取指定分类下级分类
     */
    @GET("/seller-api/seller/goods/category/{category_id}/children")
    fun getGoodsCategory(@Path("category_id") category_id: String?): Flowable<ArrayList<GoodsCategory>?>

    /**
     * 获取分类
     */
    @GET("/seller-api/seller/goods/category/seller/children")
    fun getAllCategory(): Flowable<ArrayList<CategoryAll>?>

    /**
     * 获取分类
     */
    @GET("/buyer-api/goods/categories/shop")
    fun getCategories(): Flowable<List<CategoryModel>>

    /**
     * 获取分类
     */
    @GET("/seller-api/seller/goods/category/{category_id}/children")
    fun getcategoryId(@Path("category_id") path: String): Flowable<HttpResult<Any>>


    /**
     * 获取商品
     */
    @GET("/seller-api/seller/goods/{id}")
    fun getGoods(@Path("id") id: Long): Flowable<SellerGooddetails?>

    /**
     * 修改商品
     */
    @PUT("seller/goods/{id}")
    fun upateGoods(
        @Path("id") id: Long,
        @Body goods: SellerGooddetails
    ): Flowable<Any>

    /**
     * 添加商品
     */
    @POST("/seller-api/seller/goods")
    fun addNewGoods(@Body goods: SellerGooddetails): Flowable<SellerGooddetails?>

    /**
     * 添加商品
     */
    @POST("/seller-api/seller/goods")
    fun addGoods(@Body goods: SellerGooddetails): Flowable<GoodsBean?>

    /**
     * 获取标签
     */
    @GET("/seller-api/seller/goods/tags")
    fun getGoodsTags(
        @Query("page_no")
        page_no: Int?,
        @Query("page_size")
        page_size: Int?
    ): Flowable<GoodsTag?>

    /**
     * Retrofit places arguments by their annotations, not by their order, so the body coming
     * before the path id is harmless. The whole list is serialized as one JSON array body. The
     * relative route is resolved under the base URL's path, unlike the absolute /seller-api/
     * routes used for adding goods.
     */
    @PUT("seller/goods/{goods_id}/skus/add")
    fun updateGoodsSKU(
        @Body skuDateList: ArrayList<UpdateGoodsSkuReq>,
        @Path("goods_id") goods_id: Long
    ): Flowable<ArrayList<UpdateGoodsSkuResp>?>


    /**
     * 获取IM用户签名
     */
    @GET("im/account/userSig/{accountName}")
    fun getAccountUserSig(
        @Path("accountName")
        accountName: String //用户imId
    ): Flowable<Ordersapplycancelresp>

    /**
     * Returns the same item type as queryGoodsWithDate, so a change to QueryGoodsWithDateResp
     * affects both the per-goods SKU list and the date-filtered SKU query.
     */
    @GET("seller/goods/{goods_id}/skus")
    fun getGoodsSKU(@Path("goods_id") goods_id: Long): Flowable<ArrayList<QueryGoodsWithDateResp?>?>

    /**
     * The filter is sent as a serialized JSON body rather than as query parameters. The result is
     * declared non-null, unlike the neighbouring getGoodsSKU.
     */
    @POST("seller/goods/skus/list/date")
    fun queryGoodsWithDate(@Body body: QueryGoodsWithDateReq): Flowable<List<QueryGoodsWithDateResp>>

    /**
     * Returns the same type as getGoods, but the route is relative, so it resolves under the base
     * URL's path. getGoods uses the absolute /seller-api/seller/goods/{id} instead. With a base
     * URL path of /seller-api/, both routes reach the same address; with any other base path, they
     * differ. upateGoods sends its PUT to this same relative route.
     */
    @GET("seller/goods/{id}")
    fun getGoodsByID(@Path("id") id: Long): Flowable<SellerGooddetails?>

    /**
     * 抢优惠券活动
     */
    @POST("seller/promotion/coupons")
    fun addPromotionCoupons(
        @Query("goods_ids")
        goods_ids: List<String?>?,
        @Query("title")
        title: String?,
        @Query("coupon_price")
        coupon_price: Double,
        @Query("coupon_threshold_price")
        coupon_threshold_price: Double?,
        @Query("start_time")
        start_time: Long?,
        @Query("end_time")
        end_time: Long?,
        @Query("create_num")
        create_num: Int?,
        @Query("limit_num")
        limit_num: Int?,
        @Query("used_num")
        used_num: Int?,
        @Query("received_num")
        received_num: Int?,
        @Query("seller_id")
        seller_id: String?,
        @Query("seller_name")
        seller_name: String?,
        @Query("use_scope")
        use_scope: String?,
        @Query("scope_id")
        scope_id: String?,
        @Query("shop_commission")
        shop_commission: Int?,
        @Query("scope_description")
        scope_description: String?,
        @Query("activity_description")
        activity_description: String?,
        @Query("is_draw")
        is_draw: String?
    ): Flowable<Coupon?>

    /**
     * 修改优惠券活动
     */
    @PUT("seller/promotion/coupons/{coupon_id}")
    fun updatePromotionCoupons(
        @Path("coupon_id")
        coupon_id: String?,
        @Query("goods_ids")
        goods_ids: List<String?>?,
        @Query("title")
        title: String?,
        @Query("coupon_price")
        coupon_price: Double?,
        @Query("coupon_threshold_price")
        coupon_threshold_price: Double?,
        @Query("start_time")
        start_time: Long?,
        @Query("end_time")
        end_time: Long?,
        @Query("create_num")
        create_num: Int?,
        @Query("limit_num")
        limit_num: Int?,
        @Query("used_num")
        used_num: Int?,
        @Query("received_num")
        received_num: Int?,
        @Query("seller_id")
        seller_id: String?,
        @Query("seller_name")
        seller_name: String?,
        @Query("use_scope")
        use_scope: String?,
        @Query("scope_id")
        scope_id: String?,
        @Query("shop_commission")
        shop_commission: Int?,
        @Query("scope_description")
        scope_description: String?,
        @Query("activity_description")
        activity_description: String?,
        @Query("is_draw")
        is_draw: String?
    ): Flowable<Coupon?>

    /**
     * The whole goods_ids string fills one path segment. Retrofit percent-encodes a slash inside
     * the value instead of treating it as a segment break. Any other separator the caller uses is
     * passed through as given.
     */
    @PUT("seller/goods/{goods_ids}/under")
    fun goodsGoodsIDunder(@Path("goods_ids") goods_ids: String?): Flowable<Ordersapplycancelresp?>

    /**
     * Mirrors goodsGoodsIDunder with the same path shape and response type. Only the final segment
     * differs, upon instead of under, so callers choose the direction by choosing which method to
     * call.
     */
    @PUT("seller/goods/{goods_ids}/upon")
    fun goodsGoodsIDUpon(@Path("goods_ids") goods_ids: String?): Flowable<Ordersapplycancelresp?>

    /**
     * 删除卡劵
     */
    @DELETE("seller/promotion/coupons/{id}")
    fun delpromotioncouponsByID(@Path("id") id: Long): Flowable<Ordersapplycancelresp?>

    /**
     * 查询卡券下关联商品列表
     */
    @GET("seller/promotion/coupons/selectedgoodslist/{coupon_id}")
    fun selectedgoodslist(@Path("coupon_id") coupon_id: String?): Flowable<CouponGoodslist?>

    /**
     * 获取卡券商品列表
     */
    @GET("seller/promotion/coupons/goodslist")
    fun couponsGoodslist(): Flowable<CouponGoodslist?>

    /**
     * 根据卡券状态获取卡券列表
     */
    @GET("seller/promotion/coupons/{status}/list")
    fun couponsList(@Path("status") status: Int): Flowable<CouponListResp?>

    /**
     * 用户订单申请取消
     */
    @POST("seller/trade/orders/apply/{order_sn}/cancel")
    fun ordersApplyCancel(
        @Path("order_sn") order_sn: String?,
        @Query("reason") reason: String?
    ): Flowable<Ordersapplycancelresp?>

    /**
     * 用户订单申请（已妥投）
     */
    @POST("seller/trade/orders/receiving/{order_sn}/delivery")
    fun ordersApplyReceiving(@Path("order_sn") order_sn: String?): Flowable<Ordersapplycancelresp?>

    /**
     * 成功申请售后单
     */
    @GET("seller/after-sales/after/{service_sn}")
    fun getRefundDetail(@Path("service_sn") service_sn: String?): Flowable<RefundDetailResp?>

    /**
     * 成功申请售后单
     */
    @GET("seller/after-sales/refund")
    fun getRefundList(
        @Query("page_no") page_no: Int?, // int Y 页码
        @Query("page_size") page_size: Int?, // int Y 分页大小
        @Query("refund_status") refund_status: String
    ): Flowable<RefundListResp?>

    /**
     * 成功申请售后单
     */
    @GET("seller/after-sales")
    fun getAfterSaleList(
        @Query("page_no") page_no: Int?, // int Y 页码
        @Query("page_size") page_size: Int?, // int Y 分页大小
        @Query("service_status") refund_status: String
    ): Flowable<AfterSaleListResp?>

    /**
     *通过或拒绝退款请求
     */
    @PUT("seller/trade/order-verify/examine/{orderSn}/{state}")
    fun operaRefund(
        @Path("orderSn") service_sn: String?,
        @Path("state") state: String?,
        @Query("serviceSn") serviceSn: String?,
        @Query("imgs") imgs: Array<out String?>?
    ): Flowable<String?>

    /**
     * 核销单
     */
    @PUT("seller/trade/order-verify/{orderSn}")
    fun orderVerifyOrderSn(@Path("orderSn") orderSn: String?): Flowable<Ordersapplycancelresp?>

    /**
     * 获取商家订单
     */
    @GET("seller/trade/orders")
    fun sellertradeorders(
        @Query("order_status") order_status: String?, // String Y all全部 NEW新订单，CONFIRM已确认 TAKE待收货 CANCELLED 已取消 COMPLETE（已完成） 售后服务单状态 APPLY:已申请，PASS:审核通过，REFUSE:审核拒绝，BUYER_RETURN:买家已退货，REFUND:已下款/待线下退款，COMPLETE:已完成
        @Query("order_type") order_type: Int?
    ): Flowable<SellerTradeOrdersResp?>

    /**
     * 查询待核销订单详情
     */
    @POST("seller/writeoff/order/pay/orderdetail/{sn}")
    fun payOrderdetail(@Path("sn") sn: String?): Flowable<OrderDetailRes?>

    /**
     * 获取店铺概况
     */
    @GET("seller/shops/outline")
    fun sellerShopsOutline(): Flowable<SellerOutlineResp?>

    /**
     * 获取店铺信息
     */
    @GET("seller/shops")
    fun sellershops(): Flowable<ShopInfo?>

    /**
     * 修改店铺信息
     */
    @PUT("seller/shops")
    fun sellershopsPut(
        @Query("shop_name") shop_name: String?,
        @Query("shop_add") shop_add: String?,
        @Query("classi_fication") classi_fication: MutableList<String?>?,
        @Query("start_date") start_date: String?,
        @Query("end_date") end_date: String?,
        @Query("link_phone") link_phone: String?
    ): Flowable<ShopInfo?>

    /**
     * 修改密码
     */
    @PUT("seller/register/modify/password")
    fun modifypassword(
        @Query("mobile") mobile: String?,
        @Query("sms_code") sms_code: String?,
        @Query("password") password: String?
    ): Flowable<String?>

    /**
     * 发送验证码
     */
    @POST("seller/register/modify/smscode/{mobile}")
    fun modifysmscode(@Path("mobile") mobile: String?): Flowable<String?>

    /**
     * 发送验证码
     */
    @POST("seller/register/modify/smscode/{mobile}")
    fun sellesmsSend(@Path("mobile") mobile: String?): Flowable<HttpResult<String?>?>

    /**
     * 查询会员评价
     */
    @GET("seller/members/comments")
    fun queryMembersComments(
        @Query("page_no") page_no: Int?, // Integer N 页码，不传默认第 1 页
        @Query("page_size") page_size: Int?, // Integer N 每页显示条数，不传默认显示 10 条
        @Query("grade") grade: String?, // String N 评价等级 GOOD、MODERATE、WORSE
        @Query("reply_status") reply_status: Int?, // Integer N 是否回复
        @Query("have_image") have_image: Int? // Integer N 是否付图片
    ): Flowable<MemberListReq?>

    /**
     * 商家回复评价接口
     */
    @POST("seller/members/comments/{comment_id}/reply")
    fun replycomments(
        @Path("comment_id") comment_id: String?, //评价 ID
        @Query("reply") reply: String? //回复内容
    ): Flowable<Ordersapplycancelresp?>

    /**
     * 查询商家商品列表
     */
    @GET("seller/goods")
    fun querySellerGoodsList(
        @Query("page_no") page_no: Int?, // Integer N 页码，不传默认第 1 页
        @Query("page_size") page_size: Int?, // Integer N 每页显示条数，不传默认显示 10 条
        @Query("market_enable") market_enable: Int? // Integer N 商品上下架状态 0:下架，1:上架
    ): Flowable<SellerGoodList?>

    /**
     * 获取分销列表
     */
    @POST("seller/trade/orders/getGoodsDivisionList")
    fun getGoodsDivisionList(
        @Body goodsDivisionDTO: DivisionRequ
    ): Flowable<DivisionListResp?>

    /**
     * 获取分销详情
     */
    @POST("seller/trade/orders/getGoodsDivision/{goodsId}")
    fun getGoodsDivision(
        @Body goodsDivisionDTO: DivisionRequ,
        @Path("goodsId") goodsId: String,
    ): Flowable<DivisionDetailsResp?>

    /**
     * 获取拉卡拉信息
     */
    @GET("seller/lkl/sub/getLakaSubledger")
    fun getLakaSubledger(): Flowable<LklSubledgerPublicVo?>

    /**
     * 营销活动列表查询
     */
    @POST("seller/promotion/spell/list")
    fun promotionlist(
        @Body param: QueryMarketListReq
    ): Flowable<HttpResult<QueryMarketListResp>>


    /**
     * 添加拾进团活动
     */
    @POST("seller/promotion/spell/add")
    fun promotionAdd(
        @Body param: PromotionAddReq
    ): Flowable<HttpResult<String>>


    /**
     * 修改拾进团活动
     */
    @POST("seller/promotion/spell/update/{promotionId}")
    fun promotionUpdate(
        @Path("promotionId") promotionId: String?,
        @Body param: PromotionUpdateReq
    ): Flowable<HttpResult<String>>


    /**
     * 营销活动获取对应时间段内商品
     */
    @POST("seller/promotion/spell/promotionDateGoods")
    fun promotionDateGoods(
        @Body param: PromotionDateGoodsBean
    ): Flowable<HttpResult<List<PromotionDateGoodsResp>>>


    /**
     * 添加拉卡拉信息
     */
    @POST("seller/lkl/sub/addLakaSubledgerPrivate")
    fun addLakaSubledgerPrivate(
        @Body param: LklSubledgerPrivateVo
    ): Flowable<LklSubledgerPrivateVo?>

    /**
     * 添加拉卡拉信息
     */
    @POST("seller/lkl/sub/addLakaSubledgerPublic")
    fun addLakaSubledgerPublic(
        @Body param: LklSubledgerPublicVo
    ): Flowable<LklSubledgerPublicVo?>

    /**
     * 修改拉卡拉信息
     */
    @POST("seller/lkl/sub/changelakasubledger")
    fun changelakasubledger(
        @Body param: LklSubledgerPublicVo
    ): Flowable<LklSubledgerPublicVo?>

    /**
     * All three query parameters are non-null, so each one is always added to the URL. For
     * example, cycle_type MONTH, year 2020 and limit 10 give
     * page_view/goods?cycle_type=MONTH&year=2020&limit=10. The parsed result is the same
     * ShopChartBean used by shopProfile, accessShop, hotSales and priceSales.
     */
    @GET("seller/statistics/page_view/goods")
    fun accessGoods(
        @Query("cycle_type") cycle_type: String,
        @Query("year") year: String,
        @Query("limit") limit: Int
    ):Flowable<ShopChartBean>
    /**
     * 商店数据统计
     */
    @GET("seller/statistics/shop_profile/data")
    fun shopData(): Flowable<ShopDataBean>

    /**
     * 商店数据统计图表
     */
    @GET("seller/statistics/shop_profile/chart")
    fun shopProfile(): Flowable<ShopChartBean>

    /**
     * Takes month where accessGoods takes limit, and has no limit parameter. Both strings are
     * always sent, so an empty month string still appears in the URL as month= with no value.
     */
    @GET("seller/statistics/page_view/shop")
    fun accessShop(
        @Query("cycle_type") cycle_type: String,
        @Query("year") year: String,
        @Query("month") month: String
    ):Flowable<ShopChartBean>

    /**
     * 商品销量统计
     */
    @GET("seller/statistics/goods/order_num")
    fun hotSales(
        @Query("cycle_type") cycle_type: String,
        @Query("year") year: String,
        @Query("limit") limit: Int
    ):Flowable<ShopChartBean>
    /**
     * 商品销量统计列表（分页）
     */
    @GET("seller/statistics/goods/order_num_page")
    fun hotSalesList(
        @Query("cycle_type") cycle_type: String,
        @Query("year") year: String,
        @Query("limit") limit: Int
    ):Flowable<HotSaleBean>

    /**
     * 商品价格销量统计
     */
    @GET("seller/statistics/goods/price_sales")
    fun priceSales(
        @Query("sections") sections: Array<Int?>?,
        @Query("cycle_type") cycle_type: String,
        @Query("year") year: String,
        @Query("limit") limit: Int
    ):Flowable<ShopChartBean>

    /**
     * 销售金额统计
     */
    @GET("seller/statistics/reports/sales_money")
    fun salesMoney(
        @Query("cycle_type") cycle_type: String,
        @Query("year") year: String
    ):Flowable<ReportChartBean>

    /**
     * 按期统计采购数据
     */
    @GET("seller/statistics/reports/purchase/period")
    fun purchasePeriod(
        @Query("cycle_type") cycle_type: String,
        @Query("year") year: String
    ) :Flowable<PeriodBean>

    /**
     * The map becomes the serialized request body through whichever converter is registered. Its
     * keys and values are typed non-null. The route has no seller/ prefix, and the reply is left
     * as an untyped HashMap inside HttpResult, so callers must read fields by key.
     */
    @POST("report/insertReportExamine")
    fun report(
        @Body param: Map<String, String>
    ) :Flowable<HttpResult<HashMap<String, Any>>>
    /**
     * 修改预警数量
     */
    @PUT("seller/shops/warning-counts")
    fun warningCounts(
        @Query("warning_count") warning_count: String,
        @Body param: WarningNumReq
    ) : Flowable<String>

    /**
     * 根据sn去拿退款数据
     */
    @GET("seller/after-sales/detail/{service_sn}")
    fun getRefundData(@Path("service_sn") service_sn: String?): Flowable<String?>



    /**
     * 上传文件
     */
    @POST("uploaders")
    fun uploaderFile(@Body body: RequestBody): Flowable<UploaderModel?>


    /**
     * The Int type is written into the path as its decimal text, so type 3 calls
     * seller/lkl/sub/upload/3. Retrofit sends a RequestBody argument unchanged, without running it
     * through a converter. The caller therefore builds the content type and bytes, for example a
     * multipart body, just as for uploaderFile.
     */
    @POST("seller/lkl/sub/upload/{type}")
    fun lkluploaderFile(@Path("type") type: Int,@Body body: RequestBody): Flowable<LKLUploaderModel?>


    /**
     * A POST with no Body parameter still sends a request. Retrofit attaches an empty, zero-length
     * body, so the server receives only the route and the headers.
     */
    @POST("sys/user/center/disable")
    fun accountDisable():Flowable<HttpResult<Any>>
}
