/*
 * Title bar that inflates layout_global_title_bar into itself and wires both a back image and a
 * cancel text to finish the host activity. It applies android:text, android:textSize and
 * android:textColor from XML to the title. Each constructor stores the context as an Activity and
 * creates the click listener before initView runs, because initView attaches that listener. Later
 * calls can change the title, set the cancel text's visibility and reveal an option image with its
 * own handler.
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

public class TitleBarView extends RelativeLayout {

    private Activity activity;
    private ImageView mImageView;
    private TextView mTitleTextView;
    private String mTitleText;
    private float mTitleTextSize;
    private int mTitleTextColor;
    private MyOnClickListener myOnClickListener;
    private TextView closeTextView;
    private ImageView optionImage;


    public TitleBarView(Context context) {
        super(context);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) getContext();
        myOnClickListener = new MyOnClickListener();
        initView(context, null, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) getContext();
        myOnClickListener = new MyOnClickListener();
        initView(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        myOnClickListener = new MyOnClickListener();
        this.initView(context, attrs , defStyleAttr);
    }

    private class MyOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            int resId = v.getId();
            // The cancel text and the back image both finish the host activity; other ids are
            // ignored.
            if (resId == R.id.tv_cancel) {
                activity.finish();
            } else if (resId == R.id.iv_back) {
                activity.finish();
            }
        }
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root adds the layout's views to this RelativeLayout, so
        // findViewById on this and on inflate find the same views.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_global_title_bar, this);
        mImageView = inflate.findViewById(R.id.iv_back);
        mTitleTextView = inflate.findViewById(R.id.tv_title);
        closeTextView = findViewById(R.id.tv_cancel);
        optionImage = findViewById(R.id.option_image);
        mImageView.setOnClickListener(myOnClickListener);
        closeTextView.setOnClickListener(myOnClickListener);
        int defTextColor = getResources().getColor(R.color.color_333333);
        // Attributes are applied only when the view comes from XML; a view built in code keeps the
        // layout's own title text, size and color.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GlobalTitleBarView);
            if (ta != null) {
                mTitleTextColor = ta.getColor(R.styleable.GlobalTitleBarView_android_textColor, defTextColor);
                // -1 marks an absent textSize. A present one is already in pixels (for example,
                // 18sp at a scale of 3 gives 54), so COMPLEX_UNIT_PX below keeps it from being
                // scaled again.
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
    public void setTitleText(int id) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(id);
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void showLeftCancelView(int visibility) {
        closeTextView.setVisibility(visibility);
    }

    /**
     * Sets the handler and the image, then makes it visible; nothing here hides it again.
     */
    public void showOptionImage(int imageResId, OnClickListener onClickListener) {
        optionImage.setOnClickListener(onClickListener);
        optionImage.setImageResource(imageResId);
        optionImage.setVisibility(VISIBLE);
    }
}
