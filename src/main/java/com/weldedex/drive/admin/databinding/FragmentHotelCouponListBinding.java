/*
 * Wraps the inflated fragment_hotel_coupon_list layout in an object that holds its FrameLayout
 * root plus typed references to one Button, one RecyclerView and one SmartRefreshLayout, so
 * callers reach those views without repeated lookups. Both inflate overloads funnel into bind,
 * which resolves each child by id and either builds the instance or throws when a child is absent,
 * so every field is non-null once an instance exists.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotelCouponListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final Button btAddnewCoupon;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;
  private FragmentHotelCouponListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btAddnewCoupon, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.btAddnewCoupon = btAddnewCoupon;
    this.recyclerView = recyclerView;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated from a container and the returned view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply
    // LayoutParams while attachment stays under attachToParent's control; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hotel_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.bt_addnew_coupon;
      Button btAddnewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btAddnewCoupon == null) {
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

      return new FragmentHotelCouponListBinding((FrameLayout) rootView, btAddnewCoupon,
          recyclerView, smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
