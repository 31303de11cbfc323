/*
 * Binds the views of the activity_join_group_details layout to typed fields, so callers reach them
 * without looking up ids themselves. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child in a fixed order and fails fast on the first one
 * it cannot find. The title bar is held as its own binding object, built from the view found under
 * rl_titelview.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.ml512.common.ui.widget.SwitchButton;

public final class ActivityJoinGroupDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etCouponName;

  @NonNull
  public final EditText etLimitNum;

  @NonNull
  public final EditText etRequiredNum;

  @NonNull
  public final ImageView ivCantuanJia;

  @NonNull
  public final ImageView ivCantuanJian;

  @NonNull
  public final ImageView ivXiangouJia;

  @NonNull
  public final ImageView ivXiangouJian;

  @NonNull
  public final LinearLayout llEndttime;

  @NonNull
  public final LinearLayout llStarttime;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerSku;

  /**
   * A binding object rather than a View; callers reach the title bar's children through it, and
   * getRoot on it gives the included view.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final SwitchButton switchIsBar;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvSatrttime;

  private ActivityJoinGroupDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull EditText etCouponName, @NonNull EditText etLimitNum,
      @NonNull EditText etRequiredNum, @NonNull ImageView ivCantuanJia,
      @NonNull ImageView ivCantuanJian, @NonNull ImageView ivXiangouJia,
      @NonNull ImageView ivXiangouJian, @NonNull LinearLayout llEndttime,
      @NonNull LinearLayout llStarttime, @NonNull RecyclerView recyclerDate,
      @NonNull RecyclerView recyclerSku, @NonNull LayoutTitelBinding rlTitelview,
      @NonNull SwitchButton switchIsBar, @NonNull TextView tvEndtime,
      @NonNull TextView tvSatrttime) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etCouponName = etCouponName;
    this.etLimitNum = etLimitNum;
    this.etRequiredNum = etRequiredNum;
    this.ivCantuanJia = ivCantuanJia;
    this.ivCantuanJian = ivCantuanJian;
    this.ivXiangouJia = ivXiangouJia;
    this.ivXiangouJian = ivXiangouJian;
    this.llEndttime = llEndttime;
    this.llStarttime = llStarttime;
    this.recyclerDate = recyclerDate;
    this.recyclerSku = recyclerSku;
    this.rlTitelview = rlTitelview;
    this.switchIsBar = switchIsBar;
    this.tvEndtime = tvEndtime;
    this.tvSatrttime = tvSatrttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or the parent.
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; with true,
    // inflate would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_join_group_details, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // Example: if bt_commit and et_coupon_name exist but et_limit_num does not, the block exits
    // with id equal to R.id.et_limit_num, and the later views are never searched.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_coupon_name;
      EditText etCouponName = ViewBindings.findChildViewById(rootView, id);
      if (etCouponName == null) {
        break missingId;
      }

      id = R.id.et_limit_num;
      EditText etLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (etLimitNum == null) {
        break missingId;
      }

      id = R.id.et_required_num;
      EditText etRequiredNum = ViewBindings.findChildViewById(rootView, id);
      if (etRequiredNum == null) {
        break missingId;
      }

      id = R.id.iv_cantuan_jia;
      ImageView ivCantuanJia = ViewBindings.findChildViewById(rootView, id);
      if (ivCantuanJia == null) {
        break missingId;
      }

      id = R.id.iv_cantuan_jian;
      ImageView ivCantuanJian = ViewBindings.findChildViewById(rootView, id);
      if (ivCantuanJian == null) {
        break missingId;
      }

      id = R.id.iv_xiangou_jia;
      ImageView ivXiangouJia = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangouJia == null) {
        break missingId;
      }

      id = R.id.iv_xiangou_jian;
      ImageView ivXiangouJian = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangouJian == null) {
        break missingId;
      }

      id = R.id.ll_endttime;
      LinearLayout llEndttime = ViewBindings.findChildViewById(rootView, id);
      if (llEndttime == null) {
        break missingId;
      }

      id = R.id.ll_starttime;
      LinearLayout llStarttime = ViewBindings.findChildViewById(rootView, id);
      if (llStarttime == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recycler_sku;
      RecyclerView recyclerSku = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSku == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; if that
      // nested bind throws, the exception passes straight out of this method.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.switch_is_bar;
      SwitchButton switchIsBar = ViewBindings.findChildViewById(rootView, id);
      if (switchIsBar == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_satrttime;
      TextView tvSatrttime = ViewBindings.findChildViewById(rootView, id);
      if (tvSatrttime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast to LinearLayout happens here,
      // after the children were found.
      return new ActivityJoinGroupDetailsBinding((LinearLayout) rootView, btCommit, etCouponName,
          etLimitNum, etRequiredNum, ivCantuanJia, ivCantuanJian, ivXiangouJia, ivXiangouJian,
          llEndttime, llStarttime, recyclerDate, recyclerSku, binding_rlTitelview, switchIsBar,
          tvEndtime, tvSatrttime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
