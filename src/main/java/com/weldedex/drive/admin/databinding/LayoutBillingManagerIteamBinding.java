/*
 * Binds the views of the layout_billing_manager_iteam layout, whose root is a CardView. Either
 * inflate builds the view tree and passes its root to bind. bind looks up eight required children
 * by id in a fixed order and returns a holder of final references only if every one is found.
 * Otherwise it throws, naming the first id it could not find.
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

/**
 * Every field is assigned once, in the private constructor. Only bind calls that constructor, and
 * only after all lookups succeed.
 */
public final class LayoutBillingManagerIteamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root itself as both constructor
   * arguments.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final TextView btIteamUpdown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDanjia;

  @NonNull
  public final TextView tvDayin;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvMonthin;

  @NonNull
  public final TextView tvTaocan;

  @NonNull
  public final TextView tvTitel;

  private LayoutBillingManagerIteamBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView btIteamUpdown, @NonNull ImageView ivIcon, @NonNull TextView tvDanjia,
      @NonNull TextView tvDayin, @NonNull TextView tvKucun, @NonNull TextView tvMonthin,
      @NonNull TextView tvTaocan, @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.CardView = cardView;
    this.btIteamUpdown = btIteamUpdown;
    this.ivIcon = ivIcon;
    this.tvDanjia = tvDanjia;
    this.tvDayin = tvDayin;
    this.tvKucun = tvKucun;
    this.tvMonthin = tvMonthin;
    this.tvTaocan = tvTaocan;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingManagerIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingManagerIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so bind always
    // receives the inflated root. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_billing_manager_iteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingManagerIteamBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child lookup if the layout's root is not a CardView.
    CardView cardView = (CardView) rootView;

    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // if bt_iteam_updown is found but iv_icon is not, the loop stops there and the message names
    // iv_icon.
    missingId: {
      id = R.id.bt_iteam_updown;
      TextView btIteamUpdown = ViewBindings.findChildViewById(rootView, id);
      if (btIteamUpdown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDanjia == null) {
        break missingId;
      }

      id = R.id.tv_dayin;
      TextView tvDayin = ViewBindings.findChildViewById(rootView, id);
      if (tvDayin == null) {
        break missingId;
      }

      id = R.id.tv_kucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tv_monthin;
      TextView tvMonthin = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthin == null) {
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

      return new LayoutBillingManagerIteamBinding((CardView) rootView, cardView, btIteamUpdown,
          ivIcon, tvDanjia, tvDayin, tvKucun, tvMonthin, tvTaocan, tvTitel);
    }
    // Reached only through a break. The resource name of the failing id goes into the message, so
    // a partially bound holder is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
