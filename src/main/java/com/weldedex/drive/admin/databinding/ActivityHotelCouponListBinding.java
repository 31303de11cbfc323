/*
 * Binds the coupon list layout: a MagicIndicator, the shared title bar and a ViewPager. The
 * inflate overloads build the activity_hotel__coupon_list tree and pass the root to bind. bind
 * finds the three children by id in order and throws on the first absent one. The binding then
 * holds them in final fields that are set once, with the title bar wrapped in its own binding.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldedex.drive.admin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 优惠券管理
 */
public final class ActivityHotelCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only through bind, which passes references only after all three
   * lookups succeed.
   */
  private ActivityHotelCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator1, @NonNull LayoutTitelBinding rlTitelview,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator1 = magicIndicator1;
    this.rlTitelview = rlTitelview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. The parent passed here only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hotel__coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelCouponListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the missing child's id. With
    // magic_indicator1 and view_pager both missing, magic_indicator1 is reported.
    missingId: {
      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ActivityHotelCouponListBinding((LinearLayout) rootView, magicIndicator1,
          binding_rlTitelview, viewPager);
    }
    // Converts the stored id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
