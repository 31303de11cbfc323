/*
 * Binds the full-screen layout: a root FrameLayout that holds one image view. The inflate
 * overloads build the tree and pass it to bind. bind reuses the root as flRoot and needs only the
 * image view to be present.
 */
package com.ml512.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.R;

@SuppressWarnings("all")
public final class FragmentFullScreenBinding implements ViewBinding {

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private final FrameLayout rootView;
    public final FrameLayout flRoot;
    public final ImageView ivQrcodeImg;


    private FragmentFullScreenBinding(FrameLayout rootView, FrameLayout flRoot, ImageView ivQrcodeImg) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivQrcodeImg = ivQrcodeImg;
    }

    public static FragmentFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFullScreenBinding bind(View rootView) {
        // The root is both rootView and flRoot, so this cast fails before any lookup if the
        // layout's root is not a FrameLayout.
        FrameLayout flRoot = (FrameLayout) rootView;

        // Only one child is checked, so the error is thrown directly here instead of through a
        // labelled block.
        int id = R.id.iv_qrcode_img;
        ImageView ivQrcodeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivQrcodeImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // flRoot and the first argument are the same object.
        return new FragmentFullScreenBinding((FrameLayout) rootView, flRoot, ivQrcodeImg);
    }
}
