/*
 * Binds layout_main_bottom_indicator, a LinearLayout root holding three tab TextViews. inflate
 * builds the tree and passes its root to bind. bind looks up tab_home, tab_me and tab_service in
 * that order. It returns an immutable holder when all three exist, and otherwise throws with the
 * resource name of the first absent tab.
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

public final class LayoutMainBottomIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMe;

  @NonNull
  public final TextView tabService;

  private LayoutMainBottomIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabHome, @NonNull TextView tabMe, @NonNull TextView tabService) {
    this.rootView = rootView;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
    this.tabService = tabService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_main_bottom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomIndicatorBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup first stores its id, so an early break reports the right view. For example, a
    // missing tab_me stops the search before tab_service, and the message names tab_me.
    missingId: {
      id = R.id.tab_home;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_me;
      TextView tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_service;
      TextView tabService = ViewBindings.findChildViewById(rootView, id);
      if (tabService == null) {
        break missingId;
      }

      // The LinearLayout cast is made only after all three tabs are found.
      return new LayoutMainBottomIndicatorBinding((LinearLayout) rootView, tabHome, tabMe,
          tabService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
