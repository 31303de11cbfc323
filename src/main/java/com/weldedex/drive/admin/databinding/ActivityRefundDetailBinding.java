/*
 * Binds the activity_refund_detail layout to thirty-five typed fields: two Buttons, two
 * ImageViews, two LinearLayouts, a nested LayoutTitelBinding for the title include, and TextViews
 * for the rest. Callers inflate the layout or pass an existing root to bind, and every route ends
 * in bind. bind finds each child under the root in a fixed order, stops at the first id it cannot
 * find and reports that id, and otherwise passes every view to the private constructor. A binding
 * therefore exists only when every listed view was found.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityRefundDetailBinding implements ViewBinding {
    /**
     * The layout's root, the same view bind was given; getRoot returns it for use as the
     * activity's content view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and is set once by the private constructor, which only bind
     * calls after a non-null lookup, so a constructed binding never holds a null view.
     */
    @NonNull
    public final Button agreeRefund;

    @NonNull
    public final TextView applyReason;

    @NonNull
    public final TextView applyTime;

    @NonNull
    public final LinearLayout btRefund;

    @NonNull
    public final ImageView call;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final TextView goodsType;

    @NonNull
    public final ImageView orderImg;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final LinearLayout refundImg;

    @NonNull
    public final TextView refundMoney;

    @NonNull
    public final TextView refundNum;

    @NonNull
    public final TextView refundStyle;

    @NonNull
    public final TextView refundType;

    @NonNull
    public final Button refuseRefund;

    @NonNull
    public final TextView requestTime;


    /**
     * Holds a binding for the included title view rather than the View itself; bind builds it from
     * the view found under rl_titelview.
     */
    @NonNull
    public final LayoutTitelBinding rlTitelview;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tt1;

    @NonNull
    public final TextView tt2;

    @NonNull
    public final TextView tt3;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView userMobile;

    @NonNull
    public final TextView userName;

    /**
     * Parameters are positional and most share the TextView type, so swapping two in bind's
     * argument list still compiles but wires the wrong views; the order there must match this list
     * exactly.
     */
    private ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Button agreeRefund, @NonNull TextView applyReason, @NonNull TextView applyTime,
            @NonNull LinearLayout btRefund, @NonNull ImageView call, @NonNull TextView desc,
            @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
            @NonNull TextView goodsType, @NonNull ImageView orderImg, @NonNull TextView orderNum,
            @NonNull TextView orderStatus, @NonNull LinearLayout refundImg,
            @NonNull TextView refundMoney, @NonNull TextView refundNum, @NonNull TextView refundStyle,
            @NonNull TextView refundType, @NonNull Button refuseRefund,
            @NonNull TextView requestTime,  @NonNull LayoutTitelBinding rlTitelview,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tt1,
            @NonNull TextView tt2, @NonNull TextView tt3, @NonNull TextView type,
            @NonNull TextView userMobile, @NonNull TextView userName) {
        this.rootView = rootView;
        this.agreeRefund = agreeRefund;
        this.applyReason = applyReason;
        this.applyTime = applyTime;
        this.btRefund = btRefund;
        this.call = call;
        this.desc = desc;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.goodsType = goodsType;
        this.orderImg = orderImg;
        this.orderNum = orderNum;
        this.orderStatus = orderStatus;
        this.refundImg = refundImg;
        this.refundMoney = refundMoney;
        this.refundNum = refundNum;
        this.refundStyle = refundStyle;
        this.refundType = refundType;

        this.refuseRefund = refuseRefund;
        this.requestTime = requestTime;
        this.rlTitelview = rlTitelview;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.textView = textView;
        this.textView2 = textView2;
        this.tt1 = tt1;
        this.tt2 = tt2;
        this.tt3 = tt3;
        this.type = type;
        this.userMobile = userMobile;
        this.userName = userName;
    }

    /**
     * Returns the same LinearLayout passed to the constructor, narrowing ViewBinding's View return
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself and not the parent;
        // attachment, when asked for, is done by addView below, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so when a check breaks out of this block it still
        // holds the id that failed, which the code after the block turns into the error message.
        missingId: {
            id = R.id.agree_refund;
            // findChildViewById is generic, so a view with this id but of another class fails with
            // ClassCastException at this assignment instead of being treated as missing.
            Button agreeRefund = ViewBindings.findChildViewById(rootView, id);
            if (agreeRefund == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first gap, so if both apply_reason
            // and user_name are absent only apply_reason is reported.
            id = R.id.apply_reason;
            TextView applyReason = ViewBindings.findChildViewById(rootView, id);
            if (applyReason == null) {
                break missingId;
            }

            id = R.id.apply_time;
            TextView applyTime = ViewBindings.findChildViewById(rootView, id);
            if (applyTime == null) {
                break missingId;
            }

            id = R.id.bt_refund;
            LinearLayout btRefund = ViewBindings.findChildViewById(rootView, id);
            if (btRefund == null) {
                break missingId;
            }

            id = R.id.call;
            ImageView call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_num;
            TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.goods_type;
            TextView goodsType = ViewBindings.findChildViewById(rootView, id);
            if (goodsType == null) {
                break missingId;
            }

            id = R.id.order_img;
            ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
            if (orderImg == null) {
                break missingId;
            }

            id = R.id.order_num;
            TextView orderNum = ViewBindings.findChildViewById(rootView, id);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.order_status;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.refund_img;
            LinearLayout refundImg = ViewBindings.findChildViewById(rootView, id);
            if (refundImg == null) {
                break missingId;
            }

            id = R.id.refund_money;
            TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
            if (refundMoney == null) {
                break missingId;
            }

            id = R.id.refund_num;
            TextView refundNum = ViewBindings.findChildViewById(rootView, id);
            if (refundNum == null) {
                break missingId;
            }

            id = R.id.refund_style;
            TextView refundStyle = ViewBindings.findChildViewById(rootView, id);
            if (refundStyle == null) {
                break missingId;
            }

            id = R.id.refund_type;
            TextView refundType = ViewBindings.findChildViewById(rootView, id);
            if (refundType == null) {
                break missingId;
            }



            id = R.id.refuse_refund;
            Button refuseRefund = ViewBindings.findChildViewById(rootView, id);
            if (refuseRefund == null) {
                break missingId;
            }

            id = R.id.request_time;
            TextView requestTime = ViewBindings.findChildViewById(rootView, id);
            if (requestTime == null) {
                break missingId;
            }

            // The title is fetched as a plain View because it is handed straight to
            // LayoutTitelBinding.bind, which wraps it before the remaining text lookups run.
            id = R.id.rl_titelview;
            View rlTitelview = ViewBindings.findChildViewById(rootView, id);
            if (rlTitelview == null) {
                break missingId;
            }
            LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tt1;
            TextView tt1 = ViewBindings.findChildViewById(rootView, id);
            if (tt1 == null) {
                break missingId;
            }

            id = R.id.tt2;
            TextView tt2 = ViewBindings.findChildViewById(rootView, id);
            if (tt2 == null) {
                break missingId;
            }

            id = R.id.tt3;
            TextView tt3 = ViewBindings.findChildViewById(rootView, id);
            if (tt3 == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.user_mobile;
            TextView userMobile = ViewBindings.findChildViewById(rootView, id);
            if (userMobile == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all thirty-five lookups succeeded; the arguments follow the
            // constructor's parameter order one to one.
            return new ActivityRefundDetailBinding((LinearLayout) rootView, agreeRefund,
                    applyReason, applyTime, btRefund, call, desc, goodsName, goodsNum, goodsPrice,
                    goodsType, orderImg, orderNum, orderStatus, refundImg, refundMoney, refundNum,
                    refundStyle, refundType, refuseRefund, requestTime, binding_rlTitelview, text1,
                    text2, text3, text4, text5, text6, textView, textView2, tt1, tt2, tt3, type,
                    userMobile, userName);
        }
        // getResourceName gives the package:type/entry form, so a missing user_name yields a
        // message ending in something like pkg:id/user_name; it resolves only because id came from
        // this app's R class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
