/*
 * Selection dialog with two options and a cancel row, spanning the full window width. The
 * constructor sizes the window, sets the layout and wires the views. chooseType decides the button
 * labels, and setChooseType applies a new type by running initView again. Each tap reports to the
 * optional listener and then closes the dialog.
 */
package com.ml512.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class ChooseDialog extends Dialog implements View.OnClickListener {
    public static final int TYPE_SEX = 0;
    public static final int TYPE_PIC = 1;
    public static final int TYPE_REPORT = 2;

    protected Context context;

    /**
     * The field initializer runs before the constructor body, so the first initView always uses
     * TYPE_SEX.
     */
    private int chooseType = TYPE_SEX;

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
        // initView looks up the views and sets their click listeners again, then relabels them. It
        // never makes the second button or the line visible again, so after TYPE_REPORT both stay
        // hidden.
        initView();
    }

    public ChooseDialog(Context context) {
        this(context, R.style.dialog);
    }

    public ChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // A subclass layout from getContentViewId must contain tv_one, tv_two, tv_cancel, rl_root
        // and v_line. Otherwise findViewById returns null and initView fails when setting a
        // listener.
        setContentView(getContentViewId());
        bindView();
        initView();
    }

    protected int getContentViewId() {
        return R.layout.dialog_choose;
    }

    private void bindView() {

    }

    TextView tvOne;
    TextView tvTwo;
    TextView tvCancel;
    View rlRoot;
    View vLine;

    protected void initView() {
        tvOne = findViewById(R.id.tv_one);
        tvTwo = findViewById(R.id.tv_two);
        tvCancel = findViewById(R.id.tv_cancel);
        rlRoot = findViewById(R.id.rl_root);
        vLine = findViewById(R.id.v_line);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        rlRoot.setOnClickListener(this);

        if (chooseType == TYPE_SEX) {
            setBtnText(R.string.common_text_sex_male, R.string.common_text_sex_female);
        } else if (chooseType == TYPE_PIC) {
            setBtnText(R.string.common_text_camera, R.string.common_text_photo_album);
        } else if (chooseType == TYPE_REPORT) {
            // The report type keeps one visible option. Both labels are set only so that tvTwo
            // still has text while it is hidden.
            setBtnText(R.string.common_text_report, R.string.common_text_report);
            tvTwo.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
    }

    private CustomListener customListener;

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    private void setBtnText(int one, int two) {
        tvOne.setText(one);
        tvTwo.setText(two);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_one) {
            if (customListener != null) {
                customListener.onChooseOne();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_two) {
            if (customListener != null) {
                customListener.onChooseTwo();
            }
            dismiss();
        } else if(v.getId() == R.id.rl_root || v.getId() == R.id.tv_cancel){
            if (customListener != null){
                customListener.onCancel();
            }
            dismiss();
        }
    }

    /**
     * Called before the dialog is dismissed. Without a listener, a tap just closes the dialog.
     */
    public interface CustomListener {
        void onChooseOne();
        void onChooseTwo();
        void onCancel();
    }
}
