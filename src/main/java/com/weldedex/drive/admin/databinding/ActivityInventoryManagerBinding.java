/*
 * Turns the activity_inventory_manager layout into a holder of typed references to its root
 * LinearLayout and seven required children, one of them a nested LayoutTitelBinding for the
 * included title. Either inflate overload builds the tree and hands its root to bind. bind looks
 * up each ID in turn and calls the private constructor only if all were found; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.ml512.common.ui.widget.calendarlist.CalendarList;

public final class ActivityInventoryManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the CalendarList widget, so the view under this ID in the layout must be that class
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final CalendarList calendarList;

    @NonNull
    public final EditText etYujing;

    @NonNull
    public final ImageView ivYujingJia;

    @NonNull
    public final ImageView ivYujingJian;

    @NonNull
    public final RelativeLayout rlComfirm;

    @NonNull
    public final LayoutTitelBinding rlTitelview;

    @NonNull
    public final TextView tvConfirm;

    private ActivityInventoryManagerBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarList calendarList, @NonNull EditText etYujing,
            @NonNull ImageView ivYujingJia, @NonNull ImageView ivYujingJian,
            @NonNull RelativeLayout rlComfirm, @NonNull LayoutTitelBinding rlTitelview,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.calendarList = calendarList;
        this.etYujing = etYujing;
        this.ivYujingJia = ivYujingJia;
        this.ivYujingJian = ivYujingJian;
        this.rlComfirm = rlComfirm;
        this.rlTitelview = rlTitelview;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here too the inflater never attaches; attachment happens just below, so bind gets the
        // inflated LinearLayout rather than parent.
        View root = inflater.inflate(R.layout.activity_inventory_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which ID is reported when several are missing: calendarList is
            // checked first and tv_confirm last.
            id = R.id.calendarList;
            CalendarList calendarList = ViewBindings.findChildViewById(rootView, id);
            if (calendarList == null) {
                break missingId;
            }

            id = R.id.et_yujing;
            EditText etYujing = ViewBindings.findChildViewById(rootView, id);
            if (etYujing == null) {
                break missingId;
            }

            id = R.id.iv_yujing_jia;
            ImageView ivYujingJia = ViewBindings.findChildViewById(rootView, id);
            if (ivYujingJia == null) {
                break missingId;
            }

            id = R.id.iv_yujing_jian;
            ImageView ivYujingJian = ViewBindings.findChildViewById(rootView, id);
            if (ivYujingJian == null) {
                break missingId;
            }

            id = R.id.rl_comfirm;
            RelativeLayout rlComfirm = ViewBindings.findChildViewById(rootView, id);
            if (rlComfirm == null) {
                break missingId;
            }

            id = R.id.rl_titelview;
            View rlTitelview = ViewBindings.findChildViewById(rootView, id);
            if (rlTitelview == null) {
                break missingId;
            }
            // Only the include's presence is checked here; its inner views are resolved by
            // LayoutTitelBinding.bind.
            LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The labeled block does not guard the cast to LinearLayout, so a root of another type
            // fails here with a ClassCastException.
            return new ActivityInventoryManagerBinding((LinearLayout) rootView, calendarList,
                    etYujing, ivYujingJia, ivYujingJian, rlComfirm, binding_rlTitelview, tvConfirm);
        }
        // Reached only through a break, so id still holds the failed lookup. For example, if
        // et_yujing is absent, getResourceName renders a name ending in :id/et_yujing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
