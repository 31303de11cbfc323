/*
 * Holds typed references to the views of the activity_room_manager_list layout: a button, a
 * RecyclerView, a SmartRefreshLayout, and the title bar as a nested LayoutTitelBinding. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up the four children
 * in order and throws on the first one that is missing.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoomManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddnewRoom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wrapped in LayoutTitelBinding, so callers reach the title bar's own widgets through this
   * field.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private ActivityRoomManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAddnewRoom, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.btAddnewRoom = btAddnewRoom;
    this.recyclerView = recyclerView;
    this.rlTitelview = rlTitelview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params, but never lets the inflater
    // attach, so the returned root is the layout's own view. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Returning from inside the block is the only success path. A break leaves id set to the
    // lookup that found nothing.
    missingId: {
      id = R.id.bt_addnew_room;
      Button btAddnewRoom = ViewBindings.findChildViewById(rootView, id);
      if (btAddnewRoom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // Built right after its view is found and before smartrefreshlayout is looked up. An
      // exception thrown by LayoutTitelBinding.bind escapes without the missing-id message.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is any other
      // view type.
      return new ActivityRoomManagerListBinding((LinearLayout) rootView, btAddnewRoom, recyclerView,
          binding_rlTitelview, smartrefreshlayout);
    }
    // For example, if smartrefreshlayout is the only absent id, the three earlier lookups succeed
    // and the message names smartrefreshlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
