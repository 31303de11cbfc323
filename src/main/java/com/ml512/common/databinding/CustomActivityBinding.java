/*
 * Ties the scanner layout's root ConstraintLayout to its three child views: the flash ImageView,
 * the camera PreviewView and the ViewfinderView. Both inflate overloads build the view tree and
 * then hand it to bind. bind looks the three ids up in a fixed order and throws on the first one
 * it cannot find, so a usable instance always holds all three views.
 */
package com.ml512.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.ml512.common.R;

/**
 * 扫描二维码界面
 */
@SuppressWarnings("all")
public final class CustomActivityBinding implements ViewBinding {

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is the same object that getRoot returns; callers set it as the content view.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivFlash;
    public final PreviewView previewView;
    public final ViewfinderView viewfinderView;

    private CustomActivityBinding(ConstraintLayout rootView, ImageView ivFlash, PreviewView previewView,
                                 ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.ivFlash = ivFlash;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }


    public static CustomActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static CustomActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root
        // instead of the parent. That root is the object bind needs.
        View root = inflater.inflate(R.layout.custom_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the last id tried, so the code after the labelled block names exactly the
     * view that was missing.
     */
    public static CustomActivityBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivFlash;
            ImageView ivFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlash == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new CustomActivityBinding((ConstraintLayout) rootView, ivFlash, previewView,
                    viewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
