/*
 * Holds typed references to the views of the layout_to_public layout, with twelve looked-up
 * children plus the root. inflate builds the tree from R.layout.layout_to_public and passes its
 * root to bind. bind finds each child by id in a fixed order, stops at the first one that is
 * missing, and otherwise hands all of them to the private constructor. The fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class LayoutToPublicBinding implements ViewBinding {
  /**
   * The layout root given to bind; the public root field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBankInfo;

  @NonNull
  public final CardView cvServiceInfo;

  @NonNull
  public final EditText etJingyingjiancheng;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopPhone;

  @NonNull
  public final LinearLayout llFarenshengfenzheng;

  @NonNull
  public final LinearLayout llShenfenzheng;

  @NonNull
  public final LinearLayout llYingyezhizhao;

  /**
   * Same object as rootView, taken by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView settleProvinceCode;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvShangchuantips;

  @NonNull
  public final TextView tvShopRegion;

  private LayoutToPublicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBankInfo,
      @NonNull CardView cvServiceInfo, @NonNull EditText etJingyingjiancheng,
      @NonNull EditText etShopAddress, @NonNull EditText etShopPhone,
      @NonNull LinearLayout llFarenshengfenzheng, @NonNull LinearLayout llShenfenzheng,
      @NonNull LinearLayout llYingyezhizhao, @NonNull ConstraintLayout root,
      @NonNull TextView settleProvinceCode, @NonNull TextView tvBeginTime,
      @NonNull TextView tvShangchuantips, @NonNull TextView tvShopRegion) {
    this.rootView = rootView;
    this.cvBankInfo = cvBankInfo;
    this.cvServiceInfo = cvServiceInfo;
    this.etJingyingjiancheng = etJingyingjiancheng;
    this.etShopAddress = etShopAddress;
    this.etShopPhone = etShopPhone;
    this.llFarenshengfenzheng = llFarenshengfenzheng;
    this.llShenfenzheng = llShenfenzheng;
    this.llYingyezhizhao = llYingyezhizhao;
    this.root = root;
    this.settleProvinceCode = settleProvinceCode;
    this.tvBeginTime = tvBeginTime;
    this.tvShangchuantips = tvShangchuantips;
    this.tvShopRegion = tvShopRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout params are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static LayoutToPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutToPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view equal to the layout
    // root, which bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_to_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, or a ClassCastException if the root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutToPublicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each step assigns id before searching, so after a break id still names the view that was not
    // found.
    missingId: {
      id = R.id.cv_bank_info;
      CardView cvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBankInfo == null) {
        break missingId;
      }

      id = R.id.cv_service_info;
      CardView cvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceInfo == null) {
        break missingId;
      }

      id = R.id.et_jingyingjiancheng;
      EditText etJingyingjiancheng = ViewBindings.findChildViewById(rootView, id);
      if (etJingyingjiancheng == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_phone;
      EditText etShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (etShopPhone == null) {
        break missingId;
      }

      // For example, with every earlier view present but this one missing, the break leaves id as
      // R.id.ll_farenshengfenzheng.
      id = R.id.ll_farenshengfenzheng;
      LinearLayout llFarenshengfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (llFarenshengfenzheng == null) {
        break missingId;
      }

      id = R.id.ll_shenfenzheng;
      LinearLayout llShenfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (llShenfenzheng == null) {
        break missingId;
      }

      id = R.id.ll_yingyezhizhao;
      LinearLayout llYingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (llYingyezhizhao == null) {
        break missingId;
      }

      // The cast runs after eight lookups and before the last four, so a wrong root type is only
      // detected once the first eight ids have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.settle_province_code;
      TextView settleProvinceCode = ViewBindings.findChildViewById(rootView, id);
      if (settleProvinceCode == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_shangchuantips;
      TextView tvShangchuantips = ViewBindings.findChildViewById(rootView, id);
      if (tvShangchuantips == null) {
        break missingId;
      }

      id = R.id.tv_shop_region;
      TextView tvShopRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRegion == null) {
        break missingId;
      }

      return new LayoutToPublicBinding((ConstraintLayout) rootView, cvBankInfo, cvServiceInfo,
          etJingyingjiancheng, etShopAddress, etShopPhone, llFarenshengfenzheng, llShenfenzheng,
          llYingyezhizhao, root, settleProvinceCode, tvBeginTime, tvShangchuantips, tvShopRegion);
    }
    // Turns the int id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
