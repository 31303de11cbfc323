/*
 * Binds the marketing list layout, a FrameLayout root with an add-coupon button, a RecyclerView
 * and a SmartRefreshLayout. Inflation goes through bind, which resolves the three children in
 * order and throws, naming the first id it cannot find.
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

public final class FragmentMarketingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btAddnewCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private FragmentMarketingListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMarketingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching, if asked for, happens through
    // addView, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_marketing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button, list, refresh layout; when more than one is absent, only the first
    // of these is named.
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

      // All three children exist at this point; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentMarketingListBinding((FrameLayout) rootView, btAddnewCoupon, recyclerView,
          smartrefreshlayout);
    }
    // id still holds the value set just before the failed lookup, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
