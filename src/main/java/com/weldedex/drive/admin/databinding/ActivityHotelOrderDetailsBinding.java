/*
 * Turns the activity_hotel_order_details layout into a holder of typed references to its root
 * FrameLayout and its named child views. Control runs one way. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up every required child by ID and then calls
 * the private constructor, which only stores the views. Callers then read the public fields
 * instead of searching the tree again. The two title areas are stored as LayoutTitelBinding
 * objects built from the included views, not as raw views. If any required view is absent, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityHotelOrderDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers get the FrameLayout type without a
     * cast; bind sets it by casting the view it was given.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public view field is final and assigned once in the constructor, and bind reaches the
     * constructor only after each lookup has succeeded; that is what makes the non-null
     * annotations hold.
     */
    @NonNull
    public final Button btTradeJiedan;

    @NonNull
    public final Button btTradeJudan;

    @NonNull
    public final Button btTradeOrderVerify;

    @NonNull
    public final ConstraintLayout hotelRoot;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llJiedanjudan;

    @NonNull
    public final LinearLayout llLianxiguke;

    @NonNull
    public final TextView payOrderid;

    @NonNull
    public final TextView payStatusText;

    /**
     * Both title fields hold a nested binding rather than a View; the included title layout's
     * children are reached through this object, which bind builds with LayoutTitelBinding.bind.
     */
    @NonNull
    public final LayoutTitelBinding rlTitelview1;

    @NonNull
    public final LayoutTitelBinding rlTitelview2;

    @NonNull
    public final LinearLayout serviceRoot;

    @NonNull
    public final TextView tvBallots;

    @NonNull
    public final TextView tvBallotsPrice;

    @NonNull
    public final TextView tvBeizhu;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final ImageView tvCallIM;

    @NonNull
    public final ImageView tvCallIM2;

    @NonNull
    public final ImageView tvCallphone;

    @NonNull
    public final ImageView tvCallphone2;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreatTime;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDingdanbianhao;

    @NonNull
    public final TextView tvDiscountName;

    @NonNull
    public final TextView tvFukuanshiian;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice2;

    @NonNull
    public final TextView tvGoodsTitel;

    @NonNull
    public final TextView tvInTime;

    @NonNull
    public final TextView tvKehuxinxi;

    @NonNull
    public final TextView tvLeaveTime;

    @NonNull
    public final TextView tvLianxidianhua;

    @NonNull
    public final TextView tvLianxikehu;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvNeedPayMoney;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvPaymentTime;

    @NonNull
    public final TextView tvSellerName;

    @NonNull
    public final TextView tvStartTimeEndTime;

    @NonNull
    public final TextView tvTaocan;

    @NonNull
    public final TextView tvXiadanshijian;

    @NonNull
    public final TextView tvYudingshijian;

    @NonNull
    public final TextView tvZhifujine;

    @NonNull
    public final TextView zhifuzhuangtai;

    /**
     * Private, so bind is the only way to make an instance. It does no checks of its own and
     * relies on bind to pass the views in parameter order. Swapping two arguments of the same type
     * would still compile and would silently cross the fields.
     */
    private ActivityHotelOrderDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button btTradeJiedan,
            @NonNull Button btTradeJudan, @NonNull Button btTradeOrderVerify,
            @NonNull ConstraintLayout hotelRoot, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llJiedanjudan, @NonNull LinearLayout llLianxiguke,
            @NonNull TextView payOrderid, @NonNull TextView payStatusText,
            @NonNull LayoutTitelBinding rlTitelview1, @NonNull LayoutTitelBinding rlTitelview2,
            @NonNull LinearLayout serviceRoot, @NonNull TextView tvBallots,
            @NonNull TextView tvBallotsPrice, @NonNull TextView tvBeizhu,
            @NonNull TextView tvCall, @NonNull ImageView tvCallIM, @NonNull ImageView tvCallIM2,
            @NonNull ImageView tvCallphone, @NonNull ImageView tvCallphone2,
            @NonNull TextView tvCopy, @NonNull TextView tvCreatTime, @NonNull TextView tvDay,
            @NonNull TextView tvDesc, @NonNull TextView tvDingdanbianhao,
            @NonNull TextView tvDiscountName, @NonNull TextView tvFukuanshiian,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice2,
            @NonNull TextView tvGoodsTitel, @NonNull TextView tvInTime,
            @NonNull TextView tvKehuxinxi, @NonNull TextView tvLeaveTime,
            @NonNull TextView tvLianxidianhua, @NonNull TextView tvLianxikehu,
            @NonNull TextView tvMemberName, @NonNull TextView tvNeedPayMoney,
            @NonNull TextView tvOrderNum, @NonNull TextView tvPaymentTime,
            @NonNull TextView tvSellerName, @NonNull TextView tvStartTimeEndTime,
            @NonNull TextView tvTaocan, @NonNull TextView tvXiadanshijian,
            @NonNull TextView tvYudingshijian, @NonNull TextView tvZhifujine,
            @NonNull TextView zhifuzhuangtai) {
        this.rootView = rootView;
        this.btTradeJiedan = btTradeJiedan;
        this.btTradeJudan = btTradeJudan;
        this.btTradeOrderVerify = btTradeOrderVerify;
        this.hotelRoot = hotelRoot;
        this.ivIcon = ivIcon;
        this.llJiedanjudan = llJiedanjudan;
        this.llLianxiguke = llLianxiguke;
        this.payOrderid = payOrderid;
        this.payStatusText = payStatusText;
        this.rlTitelview1 = rlTitelview1;
        this.rlTitelview2 = rlTitelview2;
        this.serviceRoot = serviceRoot;
        this.tvBallots = tvBallots;
        this.tvBallotsPrice = tvBallotsPrice;
        this.tvBeizhu = tvBeizhu;
        this.tvCall = tvCall;
        this.tvCallIM = tvCallIM;
        this.tvCallIM2 = tvCallIM2;
        this.tvCallphone = tvCallphone;
        this.tvCallphone2 = tvCallphone2;
        this.tvCopy = tvCopy;
        this.tvCreatTime = tvCreatTime;
        this.tvDay = tvDay;
        this.tvDesc = tvDesc;
        this.tvDingdanbianhao = tvDingdanbianhao;
        this.tvDiscountName = tvDiscountName;
        this.tvFukuanshiian = tvFukuanshiian;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice2 = tvGoodsPrice2;
        this.tvGoodsTitel = tvGoodsTitel;
        this.tvInTime = tvInTime;
        this.tvKehuxinxi = tvKehuxinxi;
        this.tvLeaveTime = tvLeaveTime;
        this.tvLianxidianhua = tvLianxidianhua;
        this.tvLianxikehu = tvLianxikehu;
        this.tvMemberName = tvMemberName;
        this.tvNeedPayMoney = tvNeedPayMoney;
        this.tvOrderNum = tvOrderNum;
        this.tvPaymentTime = tvPaymentTime;
        this.tvSellerName = tvSellerName;
        this.tvStartTimeEndTime = tvStartTimeEndTime;
        this.tvTaocan = tvTaocan;
        this.tvXiadanshijian = tvXiadanshijian;
        this.tvYudingshijian = tvYudingshijian;
        this.tvZhifujine = tvZhifujine;
        this.zhifuzhuangtai = zhifuzhuangtai;
    }

    /**
     * Returns the same FrameLayout that bind received, narrowed from the View type that the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent, so the caller must place getRoot into the window or a
     * container itself.
     */
    @NonNull
    public static ActivityHotelOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent is
     * dereferenced directly to add the view.
     */
    @NonNull
    public static ActivityHotelOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment forced off even when the caller asked to attach, so the call
        // returns the layout's own root rather than the parent. parent is still passed so the root
        // gets layout parameters suited to that container.
        View root = inflater.inflate(R.layout.activity_hotel_order_details, parent, false);
        // Attaching by hand after inflation has the same end result as letting the inflater
        // attach, while root keeps pointing at the inflated layout for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view therefore surfaces from inflate as the NullPointerException thrown in
        // bind.
        return bind(root);
    }

    /**
     * Can also be called on its own for a view inflated elsewhere, as long as rootView is a
     * FrameLayout whose subtree holds every ID below. Lookups go through
     * ViewBindings.findChildViewById, which searches the views beneath rootView.
     */
    @NonNull
    public static ActivityHotelOrderDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because it is declared outside the labeled
        // block, its last value is still readable after a break and names the view that was
        // missing.
        int id;
        // Labeled block used as a single exit for all failures. Each failed lookup breaks out of
        // it, and only a fully successful run reaches the return inside it, so the code after the
        // block runs solely on failure.
        missingId: {
            // The ID is stored before each search, never after, so after a break the value matches
            // the lookup that returned null. Lookups run in a fixed order and stop at the first
            // failure: if both tv_day and tv_desc were absent, only tv_day would be reported.
            id = R.id.bt_trade_jiedan;
            Button btTradeJiedan = ViewBindings.findChildViewById(rootView, id);
            if (btTradeJiedan == null) {
                break missingId;
            }

            id = R.id.bt_trade_judan;
            Button btTradeJudan = ViewBindings.findChildViewById(rootView, id);
            if (btTradeJudan == null) {
                break missingId;
            }

            id = R.id.bt_trade_order_verify;
            Button btTradeOrderVerify = ViewBindings.findChildViewById(rootView, id);
            if (btTradeOrderVerify == null) {
                break missingId;
            }

            id = R.id.hotel_root;
            ConstraintLayout hotelRoot = ViewBindings.findChildViewById(rootView, id);
            if (hotelRoot == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_jiedanjudan;
            LinearLayout llJiedanjudan = ViewBindings.findChildViewById(rootView, id);
            if (llJiedanjudan == null) {
                break missingId;
            }

            id = R.id.ll_lianxiguke;
            LinearLayout llLianxiguke = ViewBindings.findChildViewById(rootView, id);
            if (llLianxiguke == null) {
                break missingId;
            }

            id = R.id.pay_orderid;
            TextView payOrderid = ViewBindings.findChildViewById(rootView, id);
            if (payOrderid == null) {
                break missingId;
            }

            id = R.id.pay_status_text;
            TextView payStatusText = ViewBindings.findChildViewById(rootView, id);
            if (payStatusText == null) {
                break missingId;
            }

            id = R.id.rl_titelview1;
            // Looked up as a plain View because the field stores a binding for the included title
            // layout, not the view itself.
            View rlTitelview1 = ViewBindings.findChildViewById(rootView, id);
            if (rlTitelview1 == null) {
                break missingId;
            }
            // The title's inner views are resolved by LayoutTitelBinding.bind; this method only
            // checks that the include itself is present.
            LayoutTitelBinding binding_rlTitelview1 = LayoutTitelBinding.bind(rlTitelview1);

            id = R.id.rl_titelview2;
            View rlTitelview2 = ViewBindings.findChildViewById(rootView, id);
            if (rlTitelview2 == null) {
                break missingId;
            }
            // Same two-step handling as the first title: a presence check on rl_titelview2, then a
            // nested bind that gives a second, separate LayoutTitelBinding.
            LayoutTitelBinding binding_rlTitelview2 = LayoutTitelBinding.bind(rlTitelview2);

            id = R.id.service_root;
            LinearLayout serviceRoot = ViewBindings.findChildViewById(rootView, id);
            if (serviceRoot == null) {
                break missingId;
            }

            id = R.id.tv_ballots;
            TextView tvBallots = ViewBindings.findChildViewById(rootView, id);
            if (tvBallots == null) {
                break missingId;
            }

            id = R.id.tv_ballots_price;
            TextView tvBallotsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBallotsPrice == null) {
                break missingId;
            }

            id = R.id.tv_beizhu;
            TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
            if (tvBeizhu == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_callIM;
            ImageView tvCallIM = ViewBindings.findChildViewById(rootView, id);
            if (tvCallIM == null) {
                break missingId;
            }

            id = R.id.tv_callIM2;
            ImageView tvCallIM2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCallIM2 == null) {
                break missingId;
            }

            id = R.id.tv_callphone;
            ImageView tvCallphone = ViewBindings.findChildViewById(rootView, id);
            if (tvCallphone == null) {
                break missingId;
            }

            id = R.id.tv_callphone2;
            ImageView tvCallphone2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCallphone2 == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_creat_time;
            TextView tvCreatTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatTime == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_dingdanbianhao;
            TextView tvDingdanbianhao = ViewBindings.findChildViewById(rootView, id);
            if (tvDingdanbianhao == null) {
                break missingId;
            }

            id = R.id.tv_discount_name;
            TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountName == null) {
                break missingId;
            }

            id = R.id.tv_fukuanshiian;
            TextView tvFukuanshiian = ViewBindings.findChildViewById(rootView, id);
            if (tvFukuanshiian == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price2;
            TextView tvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_goods_titel;
            TextView tvGoodsTitel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitel == null) {
                break missingId;
            }

            id = R.id.tv_in_time;
            TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInTime == null) {
                break missingId;
            }

            id = R.id.tv_kehuxinxi;
            TextView tvKehuxinxi = ViewBindings.findChildViewById(rootView, id);
            if (tvKehuxinxi == null) {
                break missingId;
            }

            id = R.id.tv_leave_time;
            TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveTime == null) {
                break missingId;
            }

            id = R.id.tv_lianxidianhua;
            TextView tvLianxidianhua = ViewBindings.findChildViewById(rootView, id);
            if (tvLianxidianhua == null) {
                break missingId;
            }

            id = R.id.tv_lianxikehu;
            TextView tvLianxikehu = ViewBindings.findChildViewById(rootView, id);
            if (tvLianxikehu == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tv_need_pay_money;
            TextView tvNeedPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_payment_time;
            TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTime == null) {
                break missingId;
            }

            id = R.id.tv_seller_name;
            TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerName == null) {
                break missingId;
            }

            id = R.id.tv_start_time_end_time;
            TextView tvStartTimeEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTimeEndTime == null) {
                break missingId;
            }

            id = R.id.tv_taocan;
            TextView tvTaocan = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocan == null) {
                break missingId;
            }

            id = R.id.tv_xiadanshijian;
            TextView tvXiadanshijian = ViewBindings.findChildViewById(rootView, id);
            if (tvXiadanshijian == null) {
                break missingId;
            }

            id = R.id.tv_yudingshijian;
            TextView tvYudingshijian = ViewBindings.findChildViewById(rootView, id);
            if (tvYudingshijian == null) {
                break missingId;
            }

            id = R.id.tv_zhifujine;
            TextView tvZhifujine = ViewBindings.findChildViewById(rootView, id);
            if (tvZhifujine == null) {
                break missingId;
            }

            // Last lookup; getting past this check means every required view in this method
            // exists.
            id = R.id.zhifuzhuangtai;
            TextView zhifuzhuangtai = ViewBindings.findChildViewById(rootView, id);
            if (zhifuzhuangtai == null) {
                break missingId;
            }

            // The cast to FrameLayout sits outside the null checks. A root of another type can
            // pass every lookup and then fail here with a ClassCastException instead of the
            // missing-ID error.
            return new ActivityHotelOrderDetailsBinding((FrameLayout) rootView, btTradeJiedan,
                    btTradeJudan, btTradeOrderVerify, hotelRoot, ivIcon, llJiedanjudan,
                    llLianxiguke, payOrderid, payStatusText, binding_rlTitelview1,
                    binding_rlTitelview2, serviceRoot, tvBallots, tvBallotsPrice, tvBeizhu,
                    tvCall, tvCallIM, tvCallIM2, tvCallphone, tvCallphone2, tvCopy, tvCreatTime,
                    tvDay, tvDesc, tvDingdanbianhao, tvDiscountName, tvFukuanshiian, tvGoodsName,
                    tvGoodsPrice2, tvGoodsTitel, tvInTime, tvKehuxinxi, tvLeaveTime,
                    tvLianxidianhua, tvLianxikehu, tvMemberName, tvNeedPayMoney, tvOrderNum,
                    tvPaymentTime, tvSellerName, tvStartTimeEndTime, tvTaocan, tvXiadanshijian,
                    tvYudingshijian, tvZhifujine, zhifuzhuangtai);
        }
        // Reached only after a break. getResourceName turns the numeric ID into its full name in
        // package:type/entry form, so for a missing tv_day the message ends with :id/tv_day.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown at bind time and names the ID, so no instance with a null field
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
