/*
 * Gives typed access to the views of the activity_billing_manager_details layout. These are two
 * TextViews with bt_ IDs, a LinearLayout, a RecyclerView, a SmartRefreshLayout, three further
 * TextViews, and the included title layout held as a LayoutTitelBinding. inflate produces the tree
 * and passes it to bind, which looks up all nine required IDs in order. A complete set yields a
 * binding with every field non-null, while the first missing ID ends the lookup and is reported in
 * a NullPointerException.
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
 * {@link ViewBinding} for {@code activity_billing_manager_details.xml}
 */
public final class ActivityBillingManagerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btJiesuanwancheng;

  @NonNull
  public final TextView btJiesuanzhong;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included title layout; its views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvStarttime;

  /**
   * Private; bind is the only caller, and it supplies non-null values for every parameter.
   */
  private ActivityBillingManagerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btJiesuanwancheng, @NonNull TextView btJiesuanzhong,
      @NonNull LinearLayout llTimer, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull TextView tvEndtime, @NonNull TextView tvGuize, @NonNull TextView tvStarttime) {
    this.rootView = rootView;
    this.btJiesuanwancheng = btJiesuanwancheng;
    this.btJiesuanzhong = btJiesuanzhong;
    this.llTimer = llTimer;
    this.recyclerView = recyclerView;
    this.rlTitelview = rlTitelview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvEndtime = tvEndtime;
    this.tvGuize = tvGuize;
    this.tvStarttime = tvStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true the
    // root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_billing_manager_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingManagerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path with id left at
    // the failing ID. For example, a layout missing both tv_guize and ll_timer reports ll_timer,
    // the earlier of the two.
    missingId: {
      id = R.id.bt_jiesuanwancheng;
      TextView btJiesuanwancheng = ViewBindings.findChildViewById(rootView, id);
      if (btJiesuanwancheng == null) {
        break missingId;
      }

      id = R.id.bt_jiesuanzhong;
      TextView btJiesuanzhong = ViewBindings.findChildViewById(rootView, id);
      if (btJiesuanzhong == null) {
        break missingId;
      }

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
      // Included layouts are found as a plain View and wrapped by LayoutTitelBinding.bind, so a
      // missing include breaks here before that call.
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

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a LinearLayout.
      return new ActivityBillingManagerDetailsBinding((LinearLayout) rootView, btJiesuanwancheng,
          btJiesuanzhong, llTimer, recyclerView, binding_rlTitelview, smartrefreshlayout,
          tvEndtime, tvGuize, tvStarttime);
    }
    // getResourceName gives the full resource name for the message, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
