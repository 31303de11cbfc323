/*
 * Title bar variant that inflates layout_global_webview_title_bar into itself and applies
 * android:text, android:textSize and android:textColor from XML to the title. A click on the
 * cancel text closes the host activity. Each constructor stores the context as an Activity and
 * creates the click listener before initView attaches it to the back image and the cancel text.
 * Callers can later set the title, change the cancel text's visibility and reveal an option image
 * with its own handler.
 */
package com.ml512.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class WebViewTitleBarView extends RelativeLayout {

    private Activity activity;
    private ImageView mImageView;
    private TextView mTitleTextView;
    private String mTitleText;
    private float mTitleTextSize;
    private int mTitleTextColor;
    private MyOnClickListener myOnClickListener;
    private TextView closeTextView;
    private ImageView optionImage;


    public WebViewTitleBarView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) getContext();
        myOnClickListener = new MyOnClickListener();
        initView(context, null, 0);
    }

    public WebViewTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) getContext();
        myOnClickListener = new MyOnClickListener();
        initView(context, attrs, 0);
    }

    public WebViewTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        myOnClickListener = new MyOnClickListener();
        this.initView(context, attrs, defStyleAttr);
    }

    private class MyOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            int resId = v.getId();
            // Only the tv_cancel id finishes the activity; a click on the back image, which shares
            // this listener, reaches no branch.
            if (resId == R.id.tv_cancel) {
                activity.finish();
            }
        }
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_global_webview_title_bar, this);
        mImageView = inflate.findViewById(R.id.iv_back);
        mTitleTextView = inflate.findViewById(R.id.tv_title);
        closeTextView = findViewById(R.id.tv_cancel);
        optionImage = findViewById(R.id.option_image);
        mImageView.setOnClickListener(myOnClickListener);
        closeTextView.setOnClickListener(myOnClickListener);
        int defTextColor = getResources().getColor(R.color.color_333333);
        // Without attrs, as with the one-argument constructor, the layout's own title styling
        // stays.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GlobalTitleBarView);
            if (ta != null) {
                // When android:textColor is absent, the title falls back to color_333333.
                mTitleTextColor = ta.getColor(R.styleable.GlobalTitleBarView_android_textColor, defTextColor);
                // -1 marks an absent textSize; a present one comes back in pixels, so it is
                // applied with COMPLEX_UNIT_PX to avoid scaling it twice.
                mTitleTextSize = ta.getDimensionPixelSize(R.styleable.GlobalTitleBarView_android_textSize, -1);
                mTitleText = ta.getString(R.styleable.GlobalTitleBarView_android_text);
                ta.recycle();
                mTitleTextView.setText(mTitleText);
                if (mTitleTextSize != -1.0f) {
                    mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleTextSize);
                }
                mTitleTextView.setTextColor(mTitleTextColor);
            }
        }
    }

    public void setTitleText(String title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void showLeftCancelView(int visibility) {
        closeTextView.setVisibility(visibility);
    }

    /**
     * Sets the handler before showing the image; nothing here hides it again.
     */
    public void showOptionImage(int imageResId, OnClickListener onClickListener) {
        optionImage.setOnClickListener(onClickListener);
        optionImage.setImageResource(imageResId);
        optionImage.setVisibility(VISIBLE);
    }
}
