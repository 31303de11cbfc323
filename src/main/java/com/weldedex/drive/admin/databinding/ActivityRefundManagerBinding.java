/*
 * Binds the activity_refund_manager layout, whose LinearLayout root holds a MagicIndicator, a
 * title include and a ViewPager, to typed final fields. Either inflate overload creates the tree
 * and passes its root to bind; bind resolves the children in a fixed order and throws on the first
 * one missing. The title include is wrapped in a LayoutTitelBinding before the pager is looked up.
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

public final class ActivityRefundManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator1;

    @NonNull
    public final LayoutTitelBinding rlTitelview;

    @NonNull
    public final ViewPager viewPager;

    private ActivityRefundManagerBinding(@NonNull LinearLayout rootView,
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
    public static ActivityRefundManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind needs; parent only
        // provides layout params, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_refund_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefundManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out with id still set to the view that failed; e.g. if
        // magic_indicator1 is absent, no later lookup runs and the message names magic_indicator1.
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
            // Building the nested title binding here means a fault inside it surfaces before
            // view_pager is checked.
            LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one.
            return new ActivityRefundManagerBinding((LinearLayout) rootView, magicIndicator1,
                    binding_rlTitelview, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
