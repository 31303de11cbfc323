/*
 * Binds the shop loading screen's layout (two buttons, an image, two labels and the included
 * title) to typed fields. Both inflate overloads go through bind, which resolves the six ids in
 * order and throws on the first missing one.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityShopLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LayoutTitelBinding title;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only assigns values; btCommit and btLogout share a type, so their order here must match the
   * call in bind.
   */
  private ActivityShopLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
      @NonNull Button btLogout, @NonNull ImageView ivShop, @NonNull LayoutTitelBinding title,
      @NonNull TextView tvDis, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.btLogout = btLogout;
    this.ivShop = ivShop;
    this.title = title;
    this.tvDis = tvDis;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attaching is done below, so bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_shop_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id whose lookup returned null, which the code after the block
    // turns into a resource name, such as one ending in id/bt_logout.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.bt_logout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before tv_dis is checked, so its nested views
      // are reachable as fields of title.
      LayoutTitelBinding binding_title = LayoutTitelBinding.bind(title);

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all six lookups have
      // succeeded.
      return new ActivityShopLoadingBinding((ConstraintLayout) rootView, btCommit, btLogout, ivShop,
          binding_title, tvDis, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
