/*
 * Wraps the menu_listview layout, a LinearLayout root with one TextView. inflate builds the layout
 * and passes its root to bind, which finds the TextView by id. A missing TextView gives a
 * NullPointerException with the id's resource name; otherwise the binding holds both views for its
 * whole life.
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

public final class MenuListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private MenuListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // the inflater returns the layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.menu_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListviewBinding bind(@NonNull View rootView) {
    // With a single required child, the check is written inline instead of in a labelled block.
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
    }

    // The cast assumes the layout root is a LinearLayout; any other type throws
    // ClassCastException.
    return new MenuListviewBinding((LinearLayout) rootView, name);
  }
}
