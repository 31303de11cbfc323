/*
 * Binds layout_hot_sale_item, a RelativeLayout row with three TextViews and a separator View.
 * inflate creates the tree and delegates to bind. bind fetches goods_name, goods_price, index and
 * line in that order. It returns the holder when all four exist, and otherwise throws naming the
 * first missing id.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class LayoutHotSaleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView index;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup. The three
   * TextView fields would fail a cast if their view were another type.
   */
  @NonNull
  public final View line;

  private LayoutHotSaleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView index, @NonNull View line) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.index = index;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at inflation time. Attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hot_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSaleItemBinding bind(@NonNull View rootView) {

    int id;
    // id always holds the id being searched, so breaking out leaves it at the failing view. For
    // example, a row without index throws with the name of index, after goods_name and goods_price
    // were found.
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed.
      return new LayoutHotSaleItemBinding((RelativeLayout) rootView, goodsName, goodsPrice, index,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
