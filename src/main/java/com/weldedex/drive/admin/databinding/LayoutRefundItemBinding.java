/*
 * Wraps the refund item layout, a CardView holding one ImageView and sixteen TextViews, and
 * exposes each of them as a final field. inflate builds the tree from R.layout.layout_refund_item
 * and passes it to bind, which is the only caller of the private constructor. bind looks up all
 * seventeen children and either returns a fully populated binding or throws, so no partly filled
 * instance is ever returned.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class LayoutRefundItemBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the card without a cast; the cast in bind guarantees
   * the type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView afterSaleType;

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final TextView goDetail;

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
  public final TextView refundNum;

  @NonNull
  public final TextView requestTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Takes the root plus seventeen children in the same alphabetical order that bind looks them up;
   * it is private, so only bind can call it.
   */
  private LayoutRefundItemBinding(@NonNull CardView rootView, @NonNull TextView afterSaleType,
      @NonNull TextView buyTime, @NonNull TextView goDetail, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice, @NonNull TextView goodsType,
      @NonNull ImageView orderImg, @NonNull TextView orderNum, @NonNull TextView orderStatus,
      @NonNull TextView refundNum, @NonNull TextView requestTime, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.afterSaleType = afterSaleType;
    this.buyTime = buyTime;
    this.goDetail = goDetail;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.orderImg = orderImg;
    this.orderNum = orderNum;
    this.orderStatus = orderStatus;
    this.refundNum = refundNum;
    this.requestTime = requestTime;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, for callers that add
    // the root themselves; the card's layout_ size attributes then have no parent to apply
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.layout_refund_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block with id set to the failing identifier. Because the
    // seventeen lookups run in alphabetical id order, a layout lacking both go_detail and
    // textView2 is reported only for go_detail.
    missingId: {
      id = R.id.after_sale_type;
      TextView afterSaleType = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleType == null) {
        break missingId;
      }

      id = R.id.buy_time;
      TextView buyTime = ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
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

      id = R.id.refund_num;
      TextView refundNum = ViewBindings.findChildViewById(rootView, id);
      if (refundNum == null) {
        break missingId;
      }

      id = R.id.request_time;
      TextView requestTime = ViewBindings.findChildViewById(rootView, id);
      if (requestTime == null) {
        break missingId;
      }

      // The plain ids text, text1, text2, textView and textView2 are required like the others, so
      // renaming any of them in the layout makes bind throw.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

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

      // Reached only after all seventeen lookups succeed; the cast still throws ClassCastException
      // if rootView is some other view type.
      return new LayoutRefundItemBinding((CardView) rootView, afterSaleType, buyTime, goDetail,
          goodsName, goodsNum, goodsPrice, goodsType, orderImg, orderNum, orderStatus, refundNum,
          requestTime, text, text1, text2, textView, textView2);
    }
    // getResourceName returns a package:type/entry string, so an absent refund_num yields a
    // message ending in id/refund_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
