/*
 * Binds the stock-and-price edit form, whose root FrameLayout holds a confirm button, two
 * EditTexts, a close icon, two LinearLayout rows and a title TextView. Both inflate overloads go
 * through bind. bind looks the children up one id at a time and throws NullPointerException naming
 * the first id it cannot find, so a returned binding never holds a null view. flRoot is the root
 * itself, not a child that is looked up.
 */
package com.ml512.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.R;

@SuppressWarnings("all")
public final class FragmentFullInventoryModBinding implements ViewBinding {

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    public final Button btConfirm;
    public final EditText etJinrikucun;
    public final EditText etJinrishoujia;
    /**
     * Returned by getRoot; it is the same object as flRoot below.
     */
    private final FrameLayout rootView;
    /**
     * This is taken from the root by a cast, not found by id, so it can never be missing.
     */
    public final FrameLayout flRoot;
    public final ImageView ivClose;
    public final LinearLayout llKucun;
    public final LinearLayout llShoujia;
    public final TextView tvTitel;

    /**
     * The argument order must match the call in bind; the views share several types, so the
     * compiler would accept a swapped pair.
     */
    private FragmentFullInventoryModBinding(FrameLayout rootView, Button btConfirm, EditText et_jinrikucun, EditText et_jinrishoujia,
                                         FrameLayout flRoot, ImageView ivClose, LinearLayout ll_kucun, LinearLayout ll_shoujia,
                                            TextView tv_titel) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.etJinrikucun = et_jinrikucun;
        this.etJinrishoujia = et_jinrishoujia;
        this.flRoot = flRoot;
        this.ivClose = ivClose;
        this.llKucun = ll_kucun;
        this.llShoujia = ll_shoujia;
        this.tvTitel = tv_titel;
    }

    public static FragmentFullInventoryModBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * If attachToParent is true, parent must not be null, or addView throws.
     */
    public static FragmentFullInventoryModBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_full__inventory_mod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks: bt_confirm, et_jinrikucun, et_jinrishoujia, iv_close, ll_kucun, ll_shoujia,
     * tv_titel. When several views are missing, only the first one in this order is reported.
     */
    public static FragmentFullInventoryModBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bt_confirm;
            Button btConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.et_jinrikucun;
            EditText et_jinrikucun = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (et_jinrikucun == null) {
                break missingId;
            }

            id = R.id.et_jinrishoujia;
            EditText et_jinrishoujia = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (et_jinrishoujia == null) {
                break missingId;
            }

            // No null check is needed here, and id is left unchanged because no break follows.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_kucun;
            LinearLayout ll_kucun = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll_kucun == null) {
                break missingId;
            }

            id = R.id.ll_shoujia;
            LinearLayout ll_shoujia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll_shoujia == null) {
                break missingId;
            }

            id = R.id.tv_titel;
            TextView tv_titel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv_titel == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as flRoot, so both fields refer
            // to the same FrameLayout.
            return new FragmentFullInventoryModBinding((FrameLayout) rootView, btConfirm, et_jinrikucun, et_jinrishoujia,
                    flRoot, ivClose, ll_kucun, ll_shoujia, tv_titel);
        }
        // getResourceName turns the numeric id back into its resource name for the message. It
        // throws Resources.NotFoundException if the id does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
