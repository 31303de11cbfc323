/*
 * Holds typed references to the views of the activity_service_order_details layout, so callers
 * need not look each one up by id. An instance comes from inflate, which creates the view tree and
 * hands its root to bind, or from bind on a root that was already inflated. bind finds each
 * required child by id, turns the included title view into its own LayoutTitelBinding, and passes
 * everything to the private constructor. Every field is final and set once, so an instance always
 * reflects a single view tree. If any required view is absent, bind throws rather than returning a
 * partly filled binding.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * The constructor is private, so instances exist only through bind; getRoot exposes the root as a
 * LinearLayout, so callers can use it without casting.
 */
public final class ActivityServiceOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the binding of the included title layout rather than a View; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final TextView tvBeizhu;

  /**
   * Despite its prefix, this field is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView tvCallIM2;

  @NonNull
  public final TextView tvDingdanbianhao;

  @NonNull
  public final TextView tvFukuanshiian;

  @NonNull
  public final TextView tvKehuxinxi;

  @NonNull
  public final TextView tvLianxidianhua;

  @NonNull
  public final TextView tvLianxikehu;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTaocan;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvXiadanshijian;

  @NonNull
  public final TextView tvYudingshijian;

  @NonNull
  public final TextView tvZhifujine;

  /**
   * Receives only views that bind has already checked for null; it does no checks of its own.
   */
  private ActivityServiceOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LayoutTitelBinding rlTitelview, @NonNull TextView tvBeizhu,
      @NonNull ImageView tvCallIM2, @NonNull TextView tvDingdanbianhao,
      @NonNull TextView tvFukuanshiian, @NonNull TextView tvKehuxinxi,
      @NonNull TextView tvLianxidianhua, @NonNull TextView tvLianxikehu,
      @NonNull TextView tvOrderNum, @NonNull TextView tvTaocan, @NonNull TextView tvTitel,
      @NonNull TextView tvXiadanshijian, @NonNull TextView tvYudingshijian,
      @NonNull TextView tvZhifujine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlTitelview = rlTitelview;
    this.tvBeizhu = tvBeizhu;
    this.tvCallIM2 = tvCallIM2;
    this.tvDingdanbianhao = tvDingdanbianhao;
    this.tvFukuanshiian = tvFukuanshiian;
    this.tvKehuxinxi = tvKehuxinxi;
    this.tvLianxidianhua = tvLianxidianhua;
    this.tvLianxikehu = tvLianxikehu;
    this.tvOrderNum = tvOrderNum;
    this.tvTaocan = tvTaocan;
    this.tvTitel = tvTitel;
    this.tvXiadanshijian = tvXiadanshijian;
    this.tvYudingshijian = tvYudingshijian;
    this.tvZhifujine = tvZhifujine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, because inflating with attach true returns
    // the parent rather than the layout root, and bind needs the layout root; parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view; because lookups run in this order, if both tv_beizhu and tv_taocan are absent the
    // error names tv_beizhu.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // The root of the include is wrapped in its own binding before the remaining lookups
      // continue.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_callIM2;
      ImageView tvCallIM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIM2 == null) {
        break missingId;
      }

      id = R.id.tv_dingdanbianhao;
      TextView tvDingdanbianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanbianhao == null) {
        break missingId;
      }

      id = R.id.tv_fukuanshiian;
      TextView tvFukuanshiian = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuanshiian == null) {
        break missingId;
      }

      id = R.id.tv_kehuxinxi;
      TextView tvKehuxinxi = ViewBindings.findChildViewById(rootView, id);
      if (tvKehuxinxi == null) {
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

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_taocan;
      TextView tvTaocan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocan == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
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

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new ActivityServiceOrderDetailsBinding((LinearLayout) rootView, ivIcon,
          binding_rlTitelview, tvBeizhu, tvCallIM2, tvDingdanbianhao, tvFukuanshiian, tvKehuxinxi,
          tvLianxidianhua, tvLianxikehu, tvOrderNum, tvTaocan, tvTitel, tvXiadanshijian,
          tvYudingshijian, tvZhifujine);
    }
    // Reached only through a break from the block above; getResourceName turns the numeric id into
    // its package:type/name form, such as one ending in id/tv_order_num, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
