/*
 * Wraps the title bar layout, a RelativeLayout holding two ImageViews and a TextView, as final
 * fields; inflate builds the tree, and bind finds the three children and returns a binding only
 * when all are present.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class LayoutTitelBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; the cast in bind throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitel;

  private LayoutTitelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout itself, not the parent, is returned and
    // bound; addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_titel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitelBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // With iv_right absent, iv_left is found, id becomes R.id.iv_right, the break skips the
    // return, and the message ends in id/iv_right.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      return new LayoutTitelBinding((RelativeLayout) rootView, ivLeft, ivRight, tvTitel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
