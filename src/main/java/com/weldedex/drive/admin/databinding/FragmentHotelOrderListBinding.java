/*
 * Binds the fragment_hotel_order_list layout, whose FrameLayout root holds three TextViews, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. A caller obtains an instance through
 * either inflate overload or through bind on an existing view. bind checks the six children in
 * declaration order and constructs the binding only once all are found, so no field of a live
 * instance is null.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotelOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  /**
   * Declared as TextView, so the matching child may be any TextView subclass; a view of an
   * unrelated type under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btFuwu2;
  @NonNull
  public final TextView btHuodong3;
  @NonNull
  public final TextView btQinglv1;
  @NonNull
  public final LinearLayout llFenlei;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;
  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private FragmentHotelOrderListBinding(@NonNull FrameLayout rootView, @NonNull TextView btFuwu2,
      @NonNull TextView btHuodong3, @NonNull TextView btQinglv1, @NonNull LinearLayout llFenlei,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.btFuwu2 = btFuwu2;
    this.btHuodong3 = btHuodong3;
    this.btQinglv1 = btQinglv1;
    this.llFenlei = llFenlei;
    this.recyclerView = recyclerView;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hotel_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // The order of checks matters only for the error text: if both bt_huodong_3 and ll_fenlei were
    // absent, id would hold R.id.bt_huodong_3 when the break happens, so only that one is named.
    missingId: {
      id = R.id.bt_fuwu_2;
      TextView btFuwu2 = ViewBindings.findChildViewById(rootView, id);
      if (btFuwu2 == null) {
        break missingId;
      }

      id = R.id.bt_huodong_3;
      TextView btHuodong3 = ViewBindings.findChildViewById(rootView, id);
      if (btHuodong3 == null) {
        break missingId;
      }

      id = R.id.bt_qinglv_1;
      TextView btQinglv1 = ViewBindings.findChildViewById(rootView, id);
      if (btQinglv1 == null) {
        break missingId;
      }

      id = R.id.ll_fenlei;
      LinearLayout llFenlei = ViewBindings.findChildViewById(rootView, id);
      if (llFenlei == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      return new FragmentHotelOrderListBinding((FrameLayout) rootView, btFuwu2, btHuodong3,
          btQinglv1, llFenlei, recyclerView, smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
