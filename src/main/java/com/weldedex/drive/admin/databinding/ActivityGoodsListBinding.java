/*
 * Binds the goods list layout: an add button, a MagicIndicator, the shared title bar and a
 * ViewPager. The inflate overloads build the activity_goods_list tree and delegate to bind. bind
 * resolves the four children in a fixed order and throws on the first missing one. The finished
 * binding keeps them in final fields, and the indicator and pager sit side by side for callers to
 * connect.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldedex.drive.admin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addGoods;

  @NonNull
  public final MagicIndicator magicIndicator1;

  /**
   * Holds a nested binding that bind creates from the rl_titelview child, not the raw view.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once every
   * lookup has returned non-null.
   */
  private ActivityGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addGoods, @NonNull MagicIndicator magicIndicator1,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addGoods = addGoods;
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
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent from the one-argument inflate, the XML root gets no parent layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path, with id already set
    // to that lookup's id. With add_goods and view_pager both missing, add_goods is named because
    // it is checked first.
    missingId: {
      id = R.id.add_goods;
      AppCompatButton addGoods = ViewBindings.findChildViewById(rootView, id);
      if (addGoods == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityGoodsListBinding((LinearLayout) rootView, addGoods, magicIndicator1,
          binding_rlTitelview, viewPager);
    }
    // Reached only by a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
