/*
 * Binds the activity_add_goods_pic layout: a LinearLayout root holding a RelativeLayout, a commit
 * Button, a LinearLayout and the included title layout as a nested LayoutTitelBinding. bind
 * resolves the four required children in order and throws NullPointerException with the resource
 * name of the first one missing.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * {@link ViewBinding} for {@code activity_add_goods_pic.xml}
 */
public final class ActivityAddGoodsPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPic;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final LinearLayout listPic;

  /**
   * Binding of the included title layout rather than a View.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  private ActivityAddGoodsPicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPic, @NonNull Button btCommit, @NonNull LinearLayout listPic,
      @NonNull LayoutTitelBinding rlTitelview) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.btCommit = btCommit;
    this.listPic = listPic;
    this.rlTitelview = rlTitelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_goods_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodsPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_pic;
      RelativeLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.list_pic;
      LinearLayout listPic = ViewBindings.findChildViewById(rootView, id);
      if (listPic == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      // Found as a plain View and converted with LayoutTitelBinding.bind before the constructor
      // call, so the constructor receives the nested binding.
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddGoodsPicBinding((LinearLayout) rootView, addPic, btCommit, listPic,
          binding_rlTitelview);
    }
    // Runs only after a break, when id holds the first missing ID. For example, a missing list_pic
    // leaves id at R.id.list_pic, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
