/*
 * Binds a goods SKU item row, a LinearLayout root with two images, a container, four text views
 * and one editable field. bind resolves the eight children in declaration order, recording each id
 * before its lookup. It either returns a fully populated binding or throws, naming the first
 * absent id, and both inflate overloads end in that same check.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ItemGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelcet;

  @NonNull
  public final LinearLayout llPintuan;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Typed as EditText, so callers get an editable field rather than a read-only label.
   */
  @NonNull
  public final EditText tvPintuan;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvYuanjia;

  private ItemGoodsSkuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelcet, @NonNull LinearLayout llPintuan, @NonNull TextView tvKucun,
      @NonNull TextView tvPayMoney, @NonNull EditText tvPintuan, @NonNull TextView tvTitel,
      @NonNull TextView tvYuanjia) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelcet = ivSelcet;
    this.llPintuan = llPintuan;
    this.tvKucun = tvKucun;
    this.tvPayMoney = tvPayMoney;
    this.tvPintuan = tvPintuan;
    this.tvTitel = tvTitel;
    this.tvYuanjia = tvYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row. Callers that need it inside a container should use the
    // three-argument form so that layout params come from the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always receives the row root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSkuBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order. A null at any step jumps past the return to the exception code,
    // with id still set to that step's id.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_selcet;
      ImageView ivSelcet = ViewBindings.findChildViewById(rootView, id);
      if (ivSelcet == null) {
        break missingId;
      }

      id = R.id.ll_pintuan;
      LinearLayout llPintuan = ViewBindings.findChildViewById(rootView, id);
      if (llPintuan == null) {
        break missingId;
      }

      id = R.id.tv_kucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tv_payMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pintuan;
      EditText tvPintuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuan == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; every field is non-null once this
      // returns.
      return new ItemGoodsSkuBinding((LinearLayout) rootView, ivPic, ivSelcet, llPintuan, tvKucun,
          tvPayMoney, tvPintuan, tvTitel, tvYuanjia);
    }
    // For example, if tv_kucun is missing, id holds that value here and the message ends with its
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
