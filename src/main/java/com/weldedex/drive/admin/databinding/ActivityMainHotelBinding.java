/*
 * Binds the activity_main_hotel layout's bottom indicator and ViewPager2 to typed fields under a
 * RelativeLayout root. The inflate overloads build the tree and pass the root to bind. bind looks
 * up both children in order and throws on the first one absent, so a binding always holds both.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldedex.drive.admin.R;
import com.weldedex.drive.admin.utils.MainBottomIndicator;

public final class ActivityMainHotelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project view class that is found by id like any other; bind does no extra setup on it.
   */
  @NonNull
  public final MainBottomIndicator mainIndicator;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainHotelBinding(@NonNull RelativeLayout rootView,
      @NonNull MainBottomIndicator mainIndicator, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.mainIndicator = mainIndicator;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true
    // requires a non-null parent, because of the addView call below.
    View root = inflater.inflate(R.layout.activity_main_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup; if main_indicator is absent, the block exits with
    // R.id.main_indicator and vp_main is never searched.
    missingId: {
      id = R.id.main_indicator;
      MainBottomIndicator mainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Both children were found; the root cast to RelativeLayout happens last.
      return new ActivityMainHotelBinding((RelativeLayout) rootView, mainIndicator, vpMain);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
