/*
 * Binds layout_coupon_iteam, a CardView whose seven required TextViews are resolved by id. inflate
 * produces the view tree and calls bind. bind checks the children one at a time and builds the
 * holder only once all seven are present. If a child is missing, bind throws an exception naming
 * the first missing id, so no field of a returned binding is null.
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
 * The root and all seven text views are final, set once in the private constructor.
 */
public final class LayoutCouponIteamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvUsedNum;

  private LayoutCouponIteamBinding(@NonNull CardView rootView, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvStop, @NonNull TextView tvTitel, @NonNull TextView tvUsedNum) {
    this.rootView = rootView;
    this.tvCouponPrice = tvCouponPrice;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
    this.tvTitel = tvTitel;
    this.tvUsedNum = tvUsedNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root correct layout params. The
    // explicit addView then attaches it, which fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_coupon_iteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponIteamBinding bind(@NonNull View rootView) {

    int id;
    // The search order is tv_couponPrice, tv_endTime, tv_startTime, tv_status, tv_stop, tv_titel,
    // tv_usedNum. id holds the id being tried, so if tv_status is absent, the first three were
    // found and the thrown message names tv_status.
    missingId: {
      id = R.id.tv_couponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.tv_usedNum;
      TextView tvUsedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedNum == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a CardView throws
      // ClassCastException here.
      return new LayoutCouponIteamBinding((CardView) rootView, tvCouponPrice, tvEndTime, tvStartTime,
          tvStatus, tvStop, tvTitel, tvUsedNum);
    }
    // Reached only by a break, with id at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
