/*
 * Holds typed references to the views of the activity_room_price_manager_details layout: paired
 * image views, editable fields, a switch, a submit button, and the title bar wrapped as a nested
 * LayoutTitelBinding. The inflate overloads inflate the layout and always finish in bind. bind
 * looks up each of the fourteen children in a fixed order and builds the holder only when none is
 * missing. Every field is final and assigned once in the private constructor.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityRoomPriceManagerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView ivFangjianJia;

  @NonNull
  public final ImageView ivFangjianJian;

  @NonNull
  public final ImageView ivKucunJia;

  @NonNull
  public final ImageView ivKucunJian;

  @NonNull
  public final ImageView ivYajinJia;

  @NonNull
  public final ImageView ivYajinJian;

  /**
   * Nested binding for the included title bar, built by bind from the view found under
   * rl_titelview.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final SwitchCompat switchcompatZhuangtai;

  @NonNull
  public final TextView tvChuangweishuoming;

  @NonNull
  public final EditText tvFangjianjiage;

  @NonNull
  public final TextView tvFangjianleixing;

  @NonNull
  public final EditText tvKucunshuliang;

  @NonNull
  public final EditText tvYajinjiage;

  /**
   * Private, so instances come only from bind, which calls this constructor only after every
   * lookup has returned a non-null view.
   */
  private ActivityRoomPriceManagerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull ImageView ivFangjianJia, @NonNull ImageView ivFangjianJian,
      @NonNull ImageView ivKucunJia, @NonNull ImageView ivKucunJian,
      @NonNull ImageView ivYajinJia, @NonNull ImageView ivYajinJian,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull SwitchCompat switchcompatZhuangtai,
      @NonNull TextView tvChuangweishuoming, @NonNull EditText tvFangjianjiage,
      @NonNull TextView tvFangjianleixing, @NonNull EditText tvKucunshuliang,
      @NonNull EditText tvYajinjiage) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ivFangjianJia = ivFangjianJia;
    this.ivFangjianJian = ivFangjianJian;
    this.ivKucunJia = ivKucunJia;
    this.ivKucunJian = ivKucunJian;
    this.ivYajinJia = ivYajinJia;
    this.ivYajinJian = ivYajinJian;
    this.rlTitelview = rlTitelview;
    this.switchcompatZhuangtai = switchcompatZhuangtai;
    this.tvChuangweishuoming = tvChuangweishuoming;
    this.tvFangjianjiage = tvFangjianjiage;
    this.tvFangjianleixing = tvFangjianleixing;
    this.tvKucunshuliang = tvKucunshuliang;
    this.tvYajinjiage = tvYajinjiage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomPriceManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomPriceManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for the root. Passing false keeps
    // inflate returning the root itself, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_room_price_manager_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomPriceManagerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside this block. Falling out of it means a break fired, and id names
    // the lookup that came back null.
    missingId: {
      id = R.id.bt_submit;
      // The assignment casts the found view to Button, so a differently typed view under bt_submit
      // throws ClassCastException rather than reaching the missing-id path.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_fangjian_jia;
      ImageView ivFangjianJia = ViewBindings.findChildViewById(rootView, id);
      if (ivFangjianJia == null) {
        break missingId;
      }

      id = R.id.iv_fangjian_jian;
      ImageView ivFangjianJian = ViewBindings.findChildViewById(rootView, id);
      if (ivFangjianJian == null) {
        break missingId;
      }

      id = R.id.iv_kucun_jia;
      ImageView ivKucunJia = ViewBindings.findChildViewById(rootView, id);
      if (ivKucunJia == null) {
        break missingId;
      }

      id = R.id.iv_kucun_jian;
      ImageView ivKucunJian = ViewBindings.findChildViewById(rootView, id);
      if (ivKucunJian == null) {
        break missingId;
      }

      id = R.id.iv_yajin_jia;
      ImageView ivYajinJia = ViewBindings.findChildViewById(rootView, id);
      if (ivYajinJia == null) {
        break missingId;
      }

      id = R.id.iv_yajin_jian;
      ImageView ivYajinJian = ViewBindings.findChildViewById(rootView, id);
      if (ivYajinJian == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // Built immediately after its view is found. Any exception from LayoutTitelBinding.bind
      // propagates as is, and switchcompat_zhuangtai and the later views are then never looked up.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.switchcompat_zhuangtai;
      SwitchCompat switchcompatZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (switchcompatZhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_chuangweishuoming;
      // Typed as TextView, not EditText like tv_fangjianjiage. A layout may therefore put an
      // EditText here and still bind, but an unrelated view type fails the cast.
      TextView tvChuangweishuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangweishuoming == null) {
        break missingId;
      }

      id = R.id.tv_fangjianjiage;
      EditText tvFangjianjiage = ViewBindings.findChildViewById(rootView, id);
      if (tvFangjianjiage == null) {
        break missingId;
      }

      id = R.id.tv_fangjianleixing;
      TextView tvFangjianleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvFangjianleixing == null) {
        break missingId;
      }

      id = R.id.tv_kucunshuliang;
      EditText tvKucunshuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvKucunshuliang == null) {
        break missingId;
      }

      id = R.id.tv_yajinjiage;
      EditText tvYajinjiage = ViewBindings.findChildViewById(rootView, id);
      if (tvYajinjiage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and throws ClassCastException otherwise.
      return new ActivityRoomPriceManagerDetailsBinding((LinearLayout) rootView, btSubmit,
          ivFangjianJia, ivFangjianJian, ivKucunJia, ivKucunJian, ivYajinJia, ivYajinJian,
          binding_rlTitelview, switchcompatZhuangtai, tvChuangweishuoming, tvFangjianjiage,
          tvFangjianleixing, tvKucunshuliang, tvYajinjiage);
    }
    // Names only the first missing id in lookup order. For example, with iv_kucun_jia and
    // tv_yajinjiage both absent, the lookups stop at iv_kucun_jia and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
