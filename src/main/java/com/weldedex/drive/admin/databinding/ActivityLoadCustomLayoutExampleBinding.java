/*
 * Binds the views of the activity_load_custom_layout_example layout, a MagicIndicator, a title bar
 * and a ViewPager, to typed fields. The inflate overloads build the tree and pass its root to
 * bind. bind checks the three required children in order and throws on the first one that is
 * absent.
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

public final class ActivityLoadCustomLayoutExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator1;

  /**
   * Held as a binding built from the included title view, not as the view itself.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLoadCustomLayoutExampleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLoadCustomLayoutExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadCustomLayoutExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind always gets the layout root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_load_custom_layout_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadCustomLayoutExampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break exits carrying the first absent id. For example, a
    // layout lacking magic_indicator1 reports that id, and rl_titelview is not searched.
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
      // Built only once the included view is known to be non-null.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three lookups pass.
      return new ActivityLoadCustomLayoutExampleBinding((LinearLayout) rootView, magicIndicator1,
          binding_rlTitelview, viewPager);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
