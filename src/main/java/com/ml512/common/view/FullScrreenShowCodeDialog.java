/*
 * Shows a given bitmap in a dialog whose root layout closes it when clicked.
 */
package com.ml512.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.ml512.common.databinding.FragmentFullScreenBinding;

/**
 * 全屏展示二维码：图片居中，点击任意处关闭。
 * The window is translucent and fills the screen; the layout's own background darkens what lies
 * behind it.
 */
public class FullScrreenShowCodeDialog extends Dialog {

    private final FragmentFullScreenBinding binding;

    public FullScrreenShowCodeDialog(Activity activity, Bitmap bitmap) {
        // Theme_Translucent_NoTitleBar gives a full-screen window with no title bar and a
        // see-through background.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        binding = FragmentFullScreenBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivQrcodeImg.setImageBitmap(bitmap);
        binding.flRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is dismiss, not cancel, so no cancel listener runs on this close.
                dismiss();
            }
        });
    }
}
