/*
 * Inflates the location layout and holds its root and three child views. bind finds each child by
 * id and fails fast, naming the first one missing, so a renamed or removed id is caught as soon as
 * the screen inflates.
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

import com.amap.api.maps.MapView;
import com.weldedex.drive.admin.R;

/**
 * Binds layout activity_sel_location: the map, the back arrow and the confirm button.
 */
public final class ActivitySelLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvBtn;

  private ActivitySelLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull MapView mapView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout file's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sel_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelLocationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so breaking out of this block leaves it naming the missing view,
    // for example R.id.map_view when the map is absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The layout file's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySelLocationBinding((RelativeLayout) rootView, ivBack, mapView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
