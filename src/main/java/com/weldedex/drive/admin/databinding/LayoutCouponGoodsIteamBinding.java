/*
 * Binds layout_coupon_goods_iteam, a LinearLayout row with a CheckBox, an icon and two text views.
 * inflate builds the tree and hands its root to bind. bind resolves the four children in a fixed
 * order and returns an immutable holder. If any child is absent, bind throws NullPointerException
 * carrying that view's resource name.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class LayoutCouponGoodsIteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitel;

  private LayoutCouponGoodsIteamBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivIcon, @NonNull TextView tvPrice,
      @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponGoodsIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponGoodsIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // Attaching is a separate step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_goods_iteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponGoodsIteamBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run checkbox, iv_icon, tv_price, tv_titel, and the first null breaks out with id
    // still set to that view. For example, with no tv_price the message names tv_price, and
    // tv_titel is never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children are found. A different root
      // type fails here with ClassCastException.
      return new LayoutCouponGoodsIteamBinding((LinearLayout) rootView, checkbox, ivIcon, tvPrice,
          tvTitel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
