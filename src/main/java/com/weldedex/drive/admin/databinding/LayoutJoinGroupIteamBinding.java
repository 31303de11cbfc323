/*
 * Binds layout_join_group_iteam, a CardView whose five required TextViews are found by id. inflate
 * creates the view tree and hands the root to bind. bind checks the children in a fixed order,
 * recording each id before its lookup. It returns a holder of final references when all five are
 * present, and otherwise throws a NullPointerException naming the first one missing.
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

public final class LayoutJoinGroupIteamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCantuanrenshu;

  @NonNull
  public final TextView tvChakanhuodong;

  @NonNull
  public final TextView tvHuodngshijian;

  @NonNull
  public final TextView tvHuodongmingcheng;

  @NonNull
  public final TextView tvXiangoushuliang;

  private LayoutJoinGroupIteamBinding(@NonNull CardView rootView,
      @NonNull TextView tvCantuanrenshu, @NonNull TextView tvChakanhuodong,
      @NonNull TextView tvHuodngshijian, @NonNull TextView tvHuodongmingcheng,
      @NonNull TextView tvXiangoushuliang) {
    this.rootView = rootView;
    this.tvCantuanrenshu = tvCantuanrenshu;
    this.tvChakanhuodong = tvChakanhuodong;
    this.tvHuodngshijian = tvHuodngshijian;
    this.tvHuodongmingcheng = tvHuodongmingcheng;
    this.tvXiangoushuliang = tvXiangoushuliang;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinGroupIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinGroupIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params to the root. The
    // addView below then attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_join_group_iteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinGroupIteamBinding bind(@NonNull View rootView) {

    int id;
    // Order is tv_cantuanrenshu, tv_chakanhuodong, tv_huodngshijian, tv_huodongmingcheng,
    // tv_xiangoushuliang. If the third is missing, the first two were found, the last two are
    // never searched, and the message names the third.
    missingId: {
      id = R.id.tv_cantuanrenshu;
      TextView tvCantuanrenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvCantuanrenshu == null) {
        break missingId;
      }

      id = R.id.tv_chakanhuodong;
      TextView tvChakanhuodong = ViewBindings.findChildViewById(rootView, id);
      if (tvChakanhuodong == null) {
        break missingId;
      }

      id = R.id.tv_huodngshijian;
      TextView tvHuodngshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvHuodngshijian == null) {
        break missingId;
      }

      id = R.id.tv_huodongmingcheng;
      TextView tvHuodongmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvHuodongmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_xiangoushuliang;
      TextView tvXiangoushuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangoushuliang == null) {
        break missingId;
      }

      // Cast to CardView only after all five children are found, so a different root type throws
      // ClassCastException here.
      return new LayoutJoinGroupIteamBinding((CardView) rootView, tvCantuanrenshu, tvChakanhuodong,
          tvHuodngshijian, tvHuodongmingcheng, tvXiangoushuliang);
    }
    // Reached only through a break, with id left at the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
