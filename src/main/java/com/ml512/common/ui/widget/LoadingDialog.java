/*
 * Loading dialog that uses the dialogLoading theme by default and whose tip text can be replaced
 * through setTipText.
 */
package com.ml512.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private TextView tipTextView;

    public LoadingDialog(Context context) {
        this(context, R.style.dialogLoading);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_loading);
        initView();
        // Touches outside do not close it; other cancel paths keep the Dialog defaults.
        setCanceledOnTouchOutside(false);
    }


    private void initView() {
        tipTextView = (TextView) findViewById(R.id.tipTextView);
    }

    public void setTipText(String tip) {
        tipTextView.setText(tip);
    }
}
