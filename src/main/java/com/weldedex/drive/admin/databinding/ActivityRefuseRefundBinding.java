/*
 * Binds the activity_refuse_refund layout, a LinearLayout root holding an EditText, a
 * LinearLayout, a Button and a title include, to typed final fields. Both inflate overloads create
 * the tree and pass its root to bind, which checks each required child in a fixed order and throws
 * on the first one missing. The title include is exposed as a nested LayoutTitelBinding.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityRefuseRefundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The EditText under et_reson; the name is kept as the layout id spells it.
     */
    @NonNull
    public final EditText etReson;

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final Button refuseCommit;

    @NonNull
    public final LayoutTitelBinding rlTitelview;

    private ActivityRefuseRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etReson,
            @NonNull LinearLayout llImg, @NonNull Button refuseCommit,
            @NonNull LayoutTitelBinding rlTitelview) {
        this.rootView = rootView;
        this.etReson = etReson;
        this.llImg = llImg;
        this.refuseCommit = refuseCommit;
        this.rlTitelview = rlTitelview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefuseRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefuseRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root bind expects, not the
        // parent; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_refuse_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRefuseRefundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out with id still naming the view that was absent, which the
        // lines after the block turn into the error message.
        missingId: {
            id = R.id.et_reson;
            EditText etReson = ViewBindings.findChildViewById(rootView, id);
            if (etReson == null) {
                break missingId;
            }

            id = R.id.ll_img;
            LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
            if (llImg == null) {
                break missingId;
            }

            id = R.id.refuse_commit;
            Button refuseCommit = ViewBindings.findChildViewById(rootView, id);
            if (refuseCommit == null) {
                break missingId;
            }

            // The title lookup runs last, so its nested LayoutTitelBinding.bind happens only once
            // the other three views were found.
            id = R.id.rl_titelview;
            View rlTitelview = ViewBindings.findChildViewById(rootView, id);
            if (rlTitelview == null) {
                break missingId;
            }
            LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

            return new ActivityRefuseRefundBinding((LinearLayout) rootView, etReson, llImg,
                    refuseCommit, binding_rlTitelview);
        }
        // getResourceName yields the package:type/entry form; e.g. a missing ll_img gives a
        // message ending in something like pkg:id/ll_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
