/*
 * Binds the fragment_layout_hotel_im layout: a LinearLayout root containing a FrameLayout with id
 * fragment and an included title layout with id rl_titelview. bind resolves both by id, wraps the
 * included view in its own LayoutTitelBinding, and constructs this binding only when both are
 * present.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class FragmentLayoutHotelImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * A nested binding rather than a View, so the title's child views are reached through
   * rlTitelview's fields.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  private FragmentLayoutHotelImBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull LayoutTitelBinding rlTitelview) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.rlTitelview = rlTitelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutHotelImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutHotelImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_hotel_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHotelImBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      // Looked up as a plain View because LayoutTitelBinding.bind does its own typing and child
      // lookups on it.
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // Any exception from the nested bind, such as a missing child inside the title layout,
      // propagates straight out of this method instead of going through the missingId path below.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      return new FragmentLayoutHotelImBinding((LinearLayout) rootView, fragment,
          binding_rlTitelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
