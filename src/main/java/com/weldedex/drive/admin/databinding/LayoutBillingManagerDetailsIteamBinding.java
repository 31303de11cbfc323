/*
 * Binds the billing manager details item, a CardView root with six text views. Inflation passes
 * the new card to bind, which finds the six views in a fixed order. It builds the binding only if
 * all of them exist and otherwise throws with the resource name of the first one missing.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * Holds references only and sets no text, so callers fill the six views after binding.
 */
public final class LayoutBillingManagerDetailsIteamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDinganShijian;

  @NonNull
  public final TextView tvDingdanId;

  @NonNull
  public final TextView tvFuwufeikoudian;

  @NonNull
  public final TextView tvQuyukoudian;

  @NonNull
  public final TextView tvShanghudaozhang;

  @NonNull
  public final TextView tvXiaofeisuode;

  /**
   * Private: bind is the sole caller, and it calls only after confirming each argument is present.
   */
  private LayoutBillingManagerDetailsIteamBinding(@NonNull CardView rootView,
      @NonNull TextView tvDinganShijian, @NonNull TextView tvDingdanId,
      @NonNull TextView tvFuwufeikoudian, @NonNull TextView tvQuyukoudian,
      @NonNull TextView tvShanghudaozhang, @NonNull TextView tvXiaofeisuode) {
    this.rootView = rootView;
    this.tvDinganShijian = tvDinganShijian;
    this.tvDingdanId = tvDingdanId;
    this.tvFuwufeikoudian = tvFuwufeikoudian;
    this.tvQuyukoudian = tvQuyukoudian;
    this.tvShanghudaozhang = tvShanghudaozhang;
    this.tvXiaofeisuode = tvXiaofeisuode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingManagerDetailsIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingManagerDetailsIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the card itself; the
    // parent, when given, supplies its layout params.
    View root = inflater.inflate(R.layout.layout_billing_manager_details_iteam, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingManagerDetailsIteamBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order tv_dingan_shijian, tv_dingdan_id, tv_fuwufeikoudian, tv_quyukoudian,
    // tv_shanghudaozhang, tv_xiaofeisuode decides which id is reported when several are missing.
    missingId: {
      id = R.id.tv_dingan_shijian;
      TextView tvDinganShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvDinganShijian == null) {
        break missingId;
      }

      id = R.id.tv_dingdan_id;
      TextView tvDingdanId = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanId == null) {
        break missingId;
      }

      id = R.id.tv_fuwufeikoudian;
      TextView tvFuwufeikoudian = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwufeikoudian == null) {
        break missingId;
      }

      id = R.id.tv_quyukoudian;
      TextView tvQuyukoudian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuyukoudian == null) {
        break missingId;
      }

      id = R.id.tv_shanghudaozhang;
      TextView tvShanghudaozhang = ViewBindings.findChildViewById(rootView, id);
      if (tvShanghudaozhang == null) {
        break missingId;
      }

      id = R.id.tv_xiaofeisuode;
      TextView tvXiaofeisuode = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaofeisuode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new LayoutBillingManagerDetailsIteamBinding((CardView) rootView, tvDinganShijian,
          tvDingdanId, tvFuwufeikoudian, tvQuyukoudian, tvShanghudaozhang, tvXiaofeisuode);
    }
    // For example, if only tv_quyukoudian is absent, the first three lookups succeed, the fourth
    // breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
