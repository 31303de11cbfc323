/*
 * Binds the activity_rating_list layout, a LinearLayout root holding a MagicIndicator, a title
 * include and a ViewPager, to typed final fields. Both inflate overloads build the view tree and
 * hand its root to bind, which looks up each required child in a fixed order and throws on the
 * first one absent. The title include is exposed as a nested LayoutTitelBinding, not as a raw
 * View.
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

public final class ActivityRatingListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator1;

    @NonNull
    public final LayoutTitelBinding rlTitelview;

    @NonNull
    public final ViewPager viewPager;

    private ActivityRatingListBinding(@NonNull LinearLayout rootView,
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
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind receives the LinearLayout; parent only supplies layout params, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_rating_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRatingListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id last looked up, so a null lookup breaks out with id naming
        // exactly that view; e.g. with view_pager absent the message ends in its resource name,
        // such as pkg:id/view_pager.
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

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown here.
            return new ActivityRatingListBinding((LinearLayout) rootView, magicIndicator1,
                    binding_rlTitelview, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
