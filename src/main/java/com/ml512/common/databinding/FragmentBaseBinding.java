/*
 * Binds the list-fragment layout, whose root FrameLayout holds a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, then call bind. bind checks the recycler first and the refresh layout
 * second and fails on the first missing id.
 */
package com.ml512.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class FragmentBaseBinding implements ViewBinding {

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartrefreshlayout;

    private FragmentBaseBinding(FrameLayout rootView, RecyclerView recyclerView,
                                SmartRefreshLayout smartrefreshlayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartrefreshlayout = smartrefreshlayout;
    }



    /**
     * Calls the full overload with no parent, so nothing is attached here.
     */
    public static FragmentBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The label lets either lookup jump to one shared error path, and id tells it which view
     * failed.
     */
    public static FragmentBaseBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartrefreshlayout;
            SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartrefreshlayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentBaseBinding((FrameLayout) rootView, recyclerView,
                    smartrefreshlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
