/*
 * Binds the billing list screen's layout to typed view references. The inflate overloads build the
 * activity_billing_manager_list tree and pass its root to bind. bind looks up six required
 * children by id and stops at the first one it cannot find. The result holds those references in
 * final fields that the private constructor sets once, so callers reach the timer row, list, title
 * binding, refresh layout and both time labels without further lookups.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 计费管理
 */
public final class ActivityBillingManagerListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a plain view: bind wraps the rl_titelview child in its own LayoutTitelBinding, and the
   * title's inner views are reached through that object.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityBillingManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimer, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llTimer = llTimer;
    this.recyclerView = recyclerView;
    this.rlTitelview = rlTitelview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; parent is passed only so layout params can be built.
    // The addView below does any attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_billing_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingManagerListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first child not found. If both ll_timer and tv_endTime are missing, the message names
    // ll_timer.
    missingId: {
      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ActivityBillingManagerListBinding((LinearLayout) rootView, llTimer, recyclerView,
          binding_rlTitelview, smartrefreshlayout, tvEndTime, tvStartTime);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
