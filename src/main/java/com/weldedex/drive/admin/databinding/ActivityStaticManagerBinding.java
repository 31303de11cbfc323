/*
 * Collects the 26 required views of the activity_static_manager layout into one object with a
 * typed field for each. Among them are a chart view, a list, two radio groups, two radio buttons,
 * three cards and text views such as totalPrice and avgPrice. inflate inflates the layout and
 * passes its root to bind, which can also be called directly on an existing root. bind looks each
 * view up by id, in the order of the fields, and either returns a binding holding all of them or
 * throws naming the first id missing. It only finds views and sets up none of their content.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.weldedex.drive.admin.R;

/**
 * Because bind is the only path to the private constructor and returns only after all 26 lookups
 * succeed, every public field is non-null and fixed for the life of the instance.
 */
public final class ActivityStaticManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found and held like any other view; nothing here configures or draws the chart, so that is
   * left to the code using the binding.
   */
  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final TextView avgPrice;

  /**
   * bugTime and priceSaleNum are each looked up by their own id, not through businessStatic or
   * goodsStatic; bind does not check which group, if any, contains them.
   */
  @NonNull
  public final RadioButton bugTime;

  /**
   * Held as a RadioGroup, so the view under R.id.business_static must be a RadioGroup or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioGroup businessStatic;

  /**
   * The three cards are separate fields under ids card1, card2 and card3, and each must be a
   * CardView.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final RadioGroup goodsStatic;

  @NonNull
  public final RelativeLayout gprsStatic;

  /**
   * bind sets no adapter or layout manager on this list, so it shows nothing until the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView hotGoodsList;

  @NonNull
  public final ImageView ivBusinessStatic;

  @NonNull
  public final ImageView ivGoodsStatic;

  @NonNull
  public final ImageView ivGprsStatic;

  @NonNull
  public final ImageView ivShopDescription;

  @NonNull
  public final LinearLayout llShopStatic;

  @NonNull
  public final TextView orderGoodTime;

  @NonNull
  public final RadioButton priceSaleNum;

  /**
   * Holds the binding that LayoutTitelBinding.bind built from the view under R.id.rl_titelview,
   * not the view itself, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final RelativeLayout shopDescription;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView totalGoodsNum;

  @NonNull
  public final TextView totalOrderNum;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalVipNum;

  /**
   * Despite the tv prefix, this field and tvGoodsStatic are held as RelativeLayout, so the layout
   * must declare RelativeLayout-compatible views under those ids.
   */
  @NonNull
  public final RelativeLayout tvBusinessStatic;

  @NonNull
  public final RelativeLayout tvGoodsStatic;

  /**
   * Parameter order follows the field order and the lookup order in bind. Several parameters share
   * a type, so a swapped argument would still compile; the call in bind must match this list
   * position by position.
   */
  private ActivityStaticManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AAChartView aaChartView, @NonNull TextView avgPrice, @NonNull RadioButton bugTime,
      @NonNull RadioGroup businessStatic, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull RadioGroup goodsStatic, @NonNull RelativeLayout gprsStatic,
      @NonNull RecyclerView hotGoodsList, @NonNull ImageView ivBusinessStatic,
      @NonNull ImageView ivGoodsStatic, @NonNull ImageView ivGprsStatic,
      @NonNull ImageView ivShopDescription, @NonNull LinearLayout llShopStatic,
      @NonNull TextView orderGoodTime, @NonNull RadioButton priceSaleNum,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull RelativeLayout shopDescription,
      @NonNull TextView subTitle, @NonNull TextView totalGoodsNum, @NonNull TextView totalOrderNum,
      @NonNull TextView totalPrice, @NonNull TextView totalVipNum,
      @NonNull RelativeLayout tvBusinessStatic, @NonNull RelativeLayout tvGoodsStatic) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.avgPrice = avgPrice;
    this.bugTime = bugTime;
    this.businessStatic = businessStatic;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.goodsStatic = goodsStatic;
    this.gprsStatic = gprsStatic;
    this.hotGoodsList = hotGoodsList;
    this.ivBusinessStatic = ivBusinessStatic;
    this.ivGoodsStatic = ivGoodsStatic;
    this.ivGprsStatic = ivGprsStatic;
    this.ivShopDescription = ivShopDescription;
    this.llShopStatic = llShopStatic;
    this.orderGoodTime = orderGoodTime;
    this.priceSaleNum = priceSaleNum;
    this.rlTitelview = rlTitelview;
    this.shopDescription = shopDescription;
    this.subTitle = subTitle;
    this.totalGoodsNum = totalGoodsNum;
    this.totalOrderNum = totalOrderNum;
    this.totalPrice = totalPrice;
    this.totalVipNum = totalVipNum;
    this.tvBusinessStatic = tvBusinessStatic;
    this.tvGoodsStatic = tvGoodsStatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. The root is added to
    // parent below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_static_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so each call reports only one
    // missing id. Example: with card2 and sub_title both absent, the break fires at card2, the 6th
    // lookup, and sub_title is never checked.
    missingId: {
      id = R.id.aa_chart_view;
      AAChartView aaChartView = ViewBindings.findChildViewById(rootView, id);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.avg_price;
      TextView avgPrice = ViewBindings.findChildViewById(rootView, id);
      if (avgPrice == null) {
        break missingId;
      }

      id = R.id.bug_time;
      RadioButton bugTime = ViewBindings.findChildViewById(rootView, id);
      if (bugTime == null) {
        break missingId;
      }

      id = R.id.business_static;
      RadioGroup businessStatic = ViewBindings.findChildViewById(rootView, id);
      if (businessStatic == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.goods_static;
      RadioGroup goodsStatic = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatic == null) {
        break missingId;
      }

      id = R.id.gprs_static;
      RelativeLayout gprsStatic = ViewBindings.findChildViewById(rootView, id);
      if (gprsStatic == null) {
        break missingId;
      }

      id = R.id.hot_goods_list;
      RecyclerView hotGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (hotGoodsList == null) {
        break missingId;
      }

      id = R.id.iv_business_static;
      ImageView ivBusinessStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessStatic == null) {
        break missingId;
      }

      id = R.id.iv_goods_static;
      ImageView ivGoodsStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsStatic == null) {
        break missingId;
      }

      id = R.id.iv_gprs_static;
      ImageView ivGprsStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivGprsStatic == null) {
        break missingId;
      }

      id = R.id.iv_shop_description;
      ImageView ivShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivShopDescription == null) {
        break missingId;
      }

      id = R.id.ll_shop_static;
      LinearLayout llShopStatic = ViewBindings.findChildViewById(rootView, id);
      if (llShopStatic == null) {
        break missingId;
      }

      id = R.id.order_good_time;
      TextView orderGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodTime == null) {
        break missingId;
      }

      id = R.id.price_sale_num;
      RadioButton priceSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (priceSaleNum == null) {
        break missingId;
      }

      // The included title layout is found as a plain View, because only its nested binding is
      // kept.
      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // Built at once; if a later lookup such as shop_description fails, this nested binding is
      // discarded with the rest.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.shop_description;
      RelativeLayout shopDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopDescription == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.total_goods_num;
      TextView totalGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (totalGoodsNum == null) {
        break missingId;
      }

      id = R.id.total_order_num;
      TextView totalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderNum == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_vip_num;
      TextView totalVipNum = ViewBindings.findChildViewById(rootView, id);
      if (totalVipNum == null) {
        break missingId;
      }

      id = R.id.tv_business_static;
      RelativeLayout tvBusinessStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatic == null) {
        break missingId;
      }

      id = R.id.tv_goods_static;
      RelativeLayout tvGoodsStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatic == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; otherwise bind throws
      // ClassCastException here, even though all 26 lookups have already succeeded.
      return new ActivityStaticManagerBinding((RelativeLayout) rootView, aaChartView, avgPrice,
          bugTime, businessStatic, card1, card2, card3, goodsStatic, gprsStatic, hotGoodsList,
          ivBusinessStatic, ivGoodsStatic, ivGprsStatic, ivShopDescription, llShopStatic,
          orderGoodTime, priceSaleNum, binding_rlTitelview, shopDescription, subTitle,
          totalGoodsNum, totalOrderNum, totalPrice, totalVipNum, tvBusinessStatic, tvGoodsStatic);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
