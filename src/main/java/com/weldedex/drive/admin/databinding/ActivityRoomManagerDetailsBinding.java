/*
 * Holds typed references to the views of the activity_room_manager_details layout so callers can
 * reach each widget without looking it up by id. A caller either inflates the layout through one
 * of the inflate overloads, which end in bind, or hands an already inflated root straight to bind.
 * bind looks up every required child in a fixed order and constructs the holder only once all of
 * them are found. The title bar is wrapped in its own LayoutTitelBinding instead of being exposed
 * as a raw view. Every field is final and set once in the private constructor, so a binding never
 * changes which views it refers to.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityRoomManagerDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and returned through getRoot, and bind fills
   * it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView ivFangjianJia;

  @NonNull
  public final ImageView ivFangjianJian;

  @NonNull
  public final ImageView ivRuzhuJia;

  @NonNull
  public final ImageView ivRuzhuJian;

  @NonNull
  public final WebView miaoshu;

  /**
   * Nested binding for the included title bar. It is built from the view found under rl_titelview,
   * not stored as that view itself.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SwitchCompat switchZhuangtai;

  @NonNull
  public final SwitchCompat switchcompatChuanghu;

  @NonNull
  public final SwitchCompat switchcompatKongtiao;

  @NonNull
  public final SwitchCompat switchcompatXieshoujian;

  @NonNull
  public final SwitchCompat switchcompatZaocan;

  @NonNull
  public final EditText tvChuangweishuliang;

  @NonNull
  public final EditText tvFangjianjiage;

  @NonNull
  public final TextView tvFangjianleixing;

  @NonNull
  public final EditText tvFangjianmingcheng;

  @NonNull
  public final EditText tvFangjianshuoming;

  @NonNull
  public final EditText tvFenchengbili;

  @NonNull
  public final EditText tvRuzhurenshu;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every argument has been found non-null.
   */
  private ActivityRoomManagerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull ImageView ivFangjianJia, @NonNull ImageView ivFangjianJian,
      @NonNull ImageView ivRuzhuJia, @NonNull ImageView ivRuzhuJian, @NonNull WebView miaoshu,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull RecyclerView rvImage,
      @NonNull SwitchCompat switchZhuangtai, @NonNull SwitchCompat switchcompatChuanghu,
      @NonNull SwitchCompat switchcompatKongtiao, @NonNull SwitchCompat switchcompatXieshoujian,
      @NonNull SwitchCompat switchcompatZaocan, @NonNull EditText tvChuangweishuliang,
      @NonNull EditText tvFangjianjiage, @NonNull TextView tvFangjianleixing,
      @NonNull EditText tvFangjianmingcheng, @NonNull EditText tvFangjianshuoming,
      @NonNull EditText tvFenchengbili, @NonNull EditText tvRuzhurenshu) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ivFangjianJia = ivFangjianJia;
    this.ivFangjianJian = ivFangjianJian;
    this.ivRuzhuJia = ivRuzhuJia;
    this.ivRuzhuJian = ivRuzhuJian;
    this.miaoshu = miaoshu;
    this.rlTitelview = rlTitelview;
    this.rvImage = rvImage;
    this.switchZhuangtai = switchZhuangtai;
    this.switchcompatChuanghu = switchcompatChuanghu;
    this.switchcompatKongtiao = switchcompatKongtiao;
    this.switchcompatXieshoujian = switchcompatXieshoujian;
    this.switchcompatZaocan = switchcompatZaocan;
    this.tvChuangweishuliang = tvChuangweishuliang;
    this.tvFangjianjiage = tvFangjianjiage;
    this.tvFangjianleixing = tvFangjianleixing;
    this.tvFangjianmingcheng = tvFangjianmingcheng;
    this.tvFangjianshuoming = tvFangjianshuoming;
    this.tvFenchengbili = tvFenchengbili;
    this.tvRuzhurenshu = tvRuzhurenshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so inflate returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_room_manager_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Any child missing from the freshly inflated layout makes bind throw, so a layout edit that
    // drops or renames a required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: the success path returns from inside it. Reaching the code after the block
    // therefore means one lookup failed, and id still holds that lookup's resource id.
    missingId: {
      id = R.id.bt_submit;
      // Searches rootView's descendants for the id. The assignment to Button is an unchecked cast,
      // so a view of another type under this id fails with ClassCastException instead of breaking
      // out.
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

      id = R.id.iv_ruzhu_jia;
      ImageView ivRuzhuJia = ViewBindings.findChildViewById(rootView, id);
      if (ivRuzhuJia == null) {
        break missingId;
      }

      id = R.id.iv_ruzhu_jian;
      ImageView ivRuzhuJian = ViewBindings.findChildViewById(rootView, id);
      if (ivRuzhuJian == null) {
        break missingId;
      }

      id = R.id.miaoshu;
      WebView miaoshu = ViewBindings.findChildViewById(rootView, id);
      if (miaoshu == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // The title bar's nested binding is built as soon as its view is found. An exception from
      // LayoutTitelBinding.bind propagates unchanged, without the missing-id message, and the
      // lookups after it are not run.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.switch_zhuangtai;
      SwitchCompat switchZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (switchZhuangtai == null) {
        break missingId;
      }

      id = R.id.switchcompat_chuanghu;
      SwitchCompat switchcompatChuanghu = ViewBindings.findChildViewById(rootView, id);
      if (switchcompatChuanghu == null) {
        break missingId;
      }

      id = R.id.switchcompat_kongtiao;
      SwitchCompat switchcompatKongtiao = ViewBindings.findChildViewById(rootView, id);
      if (switchcompatKongtiao == null) {
        break missingId;
      }

      id = R.id.switchcompat_xieshoujian;
      SwitchCompat switchcompatXieshoujian = ViewBindings.findChildViewById(rootView, id);
      if (switchcompatXieshoujian == null) {
        break missingId;
      }

      id = R.id.switchcompat_zaocan;
      SwitchCompat switchcompatZaocan = ViewBindings.findChildViewById(rootView, id);
      if (switchcompatZaocan == null) {
        break missingId;
      }

      id = R.id.tv_chuangweishuliang;
      EditText tvChuangweishuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangweishuliang == null) {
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

      id = R.id.tv_fangjianmingcheng;
      EditText tvFangjianmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvFangjianmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_fangjianshuoming;
      EditText tvFangjianshuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvFangjianshuoming == null) {
        break missingId;
      }

      id = R.id.tv_fenchengbili;
      EditText tvFenchengbili = ViewBindings.findChildViewById(rootView, id);
      if (tvFenchengbili == null) {
        break missingId;
      }

      id = R.id.tv_ruzhurenshu;
      EditText tvRuzhurenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvRuzhurenshu == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was handed a root that is not a LinearLayout,
      // even though every child was found.
      return new ActivityRoomManagerDetailsBinding((LinearLayout) rootView, btSubmit, ivFangjianJia,
          ivFangjianJian, ivRuzhuJia, ivRuzhuJian, miaoshu, binding_rlTitelview, rvImage,
          switchZhuangtai, switchcompatChuanghu, switchcompatKongtiao, switchcompatXieshoujian,
          switchcompatZaocan, tvChuangweishuliang, tvFangjianjiage, tvFangjianleixing,
          tvFangjianmingcheng, tvFangjianshuoming, tvFenchengbili, tvRuzhurenshu);
    }
    // Reports only the first missing id in lookup order. For example, if both bt_submit and
    // rv_image are absent, the loop stops at bt_submit and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
