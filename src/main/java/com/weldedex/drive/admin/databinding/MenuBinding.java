/*
 * Wraps the menu layout, whose LinearLayout root holds a single ListView. inflate builds the
 * layout and hands its root to bind, which finds the ListView by id and stores both references. If
 * the ListView is absent, bind throws a NullPointerException naming R.id.menu, so a returned
 * binding always has it.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView menu;

  private MenuBinding(@NonNull LinearLayout rootView, @NonNull ListView menu) {
    this.rootView = rootView;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // The search covers the views below rootView; with only one required child, no id variable or
    // labelled block is needed.
    ListView menu = ViewBindings.findChildViewById(rootView, R.id.menu);
    if (menu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.menu)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MenuBinding((LinearLayout) rootView, menu);
  }
}
