/*
 * Binds a date item for goods SKUs: a LinearLayout root that is also exposed as llRoot, plus date,
 * select and week text views. bind looks up the three text views and throws, naming the first one
 * missing.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ItemGoodsSkuDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, held again under its own name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvWeek;

  private ItemGoodsSkuDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvDate, @NonNull TextView tvSelect, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDate = tvDate;
    this.tvSelect = tvSelect;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSkuDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSkuDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sku_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSkuDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly instead of looked up, since the child lookups search only below
      // rootView. This step cannot fail and needs no id.
      LinearLayout llRoot = (LinearLayout) rootView;

      // tv_date, tv_select and tv_week are checked in that order; only these three can trigger the
      // exception.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot, so getRoot() and llRoot
      // return the same view.
      return new ItemGoodsSkuDateBinding((LinearLayout) rootView, llRoot, tvDate, tvSelect, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
