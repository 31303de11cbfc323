/*
 * Holds typed references to the views of the activity_room_price_list layout, including a
 * WeekCalendar, a SmartRefreshLayout and a RecyclerView. Unlike the room manager bindings, this
 * one exposes rlTitelview as a plain RelativeLayout, and ivLeft and tvTitel are bound as separate
 * fields found by their own ids. Callers get an instance from inflate or bind. bind checks the
 * seven children in a fixed order and throws an exception naming the first one it cannot find.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loonggg.weekcalendar.view.WeekCalendar;
import com.weldedex.drive.admin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoomPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A raw RelativeLayout rather than a nested LayoutTitelBinding. bind only checks that this view
   * exists and has the right type, and binds nothing inside it.
   */
  @NonNull
  public final RelativeLayout rlTitelview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvSelecttime;

  @NonNull
  public final TextView tvTitel;

  /**
   * WeekCalendar view from an external library. bind only finds it by id and sets no state on it.
   */
  @NonNull
  public final WeekCalendar weekCalendar;

  private ActivityRoomPriceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitelview,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tvSelecttime,
      @NonNull TextView tvTitel, @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.recyclerView = recyclerView;
    this.rlTitelview = rlTitelview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvSelecttime = tvSelecttime;
    this.tvTitel = tvTitel;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that the returned view is
    // the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_room_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomPriceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the statements after this block means a lookup returned null. The only way out of
    // the block on success is the return at its end.
    missingId: {
      id = R.id.iv_left;
      // The result is cast to ImageView on assignment, so a view of another type under iv_left
      // throws ClassCastException rather than being reported as missing.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      RelativeLayout rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_selecttime;
      TextView tvSelecttime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecttime == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.week_calendar;
      WeekCalendar weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after all seven children were
      // found.
      return new ActivityRoomPriceListBinding((LinearLayout) rootView, ivLeft, recyclerView,
          rlTitelview, smartrefreshlayout, tvSelecttime, tvTitel, weekCalendar);
    }
    // If tv_selecttime and week_calendar are both missing, the lookups stop at tv_selecttime and
    // only it is named. week_calendar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
