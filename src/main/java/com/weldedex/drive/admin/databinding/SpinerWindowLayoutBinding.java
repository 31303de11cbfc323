/*
 * Binds the spiner_window_layout layout, a LinearLayout root with one ListView whose id is
 * listview. inflate builds the layout and passes its root to bind, which finds the ListView and
 * stores it with the root. If the ListView cannot be found, bind throws a NullPointerException
 * naming the id, so a returned binding always holds both views.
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

public final class SpinerWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  private SpinerWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root, which is then added
    // to parent by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spiner_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerWindowLayoutBinding bind(@NonNull View rootView) {
    // Only one child is required, so the null check is inline rather than in a labelled block.
    ListView listview = ViewBindings.findChildViewById(rootView, R.id.listview);
    if (listview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listview)));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new SpinerWindowLayoutBinding((LinearLayout) rootView, listview);
  }
}
