/*
 * Binds a tag item layout whose FrameLayout root holds one TextView, tv_shop_tag; inflate passes
 * the new root to bind, which returns the binding or throws naming the missing id.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityShopTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvShopTag;

  private ActivityShopTagItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvShopTag) {
    this.rootView = rootView;
    this.tvShopTag = tvShopTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflated root, not the parent, is returned
    // and bound, and it is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_shop_tag;
      TextView tvShopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the text view is found, so a root of another class fails
      // here with ClassCastException.
      return new ActivityShopTagItemBinding((FrameLayout) rootView, tvShopTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
