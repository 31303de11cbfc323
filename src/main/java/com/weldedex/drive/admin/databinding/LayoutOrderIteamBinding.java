/*
 * Wraps the order item layout, a CardView holding one ImageView and six TextViews, so callers
 * reach each child through a final field instead of repeated lookups. Both inflate overloads build
 * the tree and pass it to bind, which is the only caller of the private constructor, so every
 * instance has all its fields set. bind also accepts a tree inflated elsewhere, and it throws when
 * the root is not a CardView or a child id is absent.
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

public final class LayoutOrderIteamBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, which is narrower than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btIteamKucun;

  @NonNull
  public final TextView btIteamUpdown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitel;

  private LayoutOrderIteamBinding(@NonNull CardView rootView, @NonNull TextView btIteamKucun,
      @NonNull TextView btIteamUpdown, @NonNull ImageView ivIcon, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPayMoney, @NonNull TextView tvStartDate, @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.btIteamKucun = btIteamKucun;
    this.btIteamUpdown = btIteamUpdown;
    this.ivIcon = ivIcon;
    this.tvOrderNum = tvOrderNum;
    this.tvPayMoney = tvPayMoney;
    this.tvStartDate = tvStartDate;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since LayoutInflater would then return the
    // parent rather than the card, and bind must receive the card; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_order_iteam, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderIteamBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The lookups run in alphabetical id order, so when several views are absent only the first is
    // reported, such as bt_iteam_kucun ahead of tv_titel.
    missingId: {
      id = R.id.bt_iteam_kucun;
      TextView btIteamKucun = ViewBindings.findChildViewById(rootView, id);
      if (btIteamKucun == null) {
        break missingId;
      }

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

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_payMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      return new LayoutOrderIteamBinding((CardView) rootView, btIteamKucun, btIteamUpdown, ivIcon,
          tvOrderNum, tvPayMoney, tvStartDate, tvTitel);
    }
    // id still holds the failed lookup here, and getResourceName gives a package:type/entry name,
    // so an absent tv_payMoney yields a message ending in id/tv_payMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
