/*
 * Confirm/cancel tip dialog built on the dialog_tip2 layout. Each constructor inflates the layout
 * and binds the title, tip and two button views, so every setter can run right after construction
 * and before show(). The setters change the text and colors of those views; colors are color
 * resource ids resolved through the stored context. A click on either button notifies the optional
 * CustomListener, through onConfirm or onCancel, and then dismisses the dialog.
 */
package com.ml512.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class TipDialog2 extends Dialog implements View.OnClickListener {

    private TextView titleTextView;
    private TextView tipTextView;
    private TextView confirmTextView;
    private TextView cancelTextView;
    private Context context;

    /**
     * Optional; with no listener set, both buttons still dismiss the dialog.
     */
    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    private CustomListener customListener;

    public TipDialog2(Context context) {
        this(context, R.style.dialog);
    }

    /**
     * themeResId goes to Dialog; the one-argument constructor passes R.style.dialog.
     */
    public TipDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_tip2);
        initView();
    }

    private void initView() {
        titleTextView = findViewById(R.id.titleTextView);
        tipTextView = findViewById(R.id.tipTextView);
        confirmTextView = findViewById(R.id.confirmTextView);
        cancelTextView = findViewById(R.id.cancelTextView);
        // Puts the confirm view in the selected state, which state-list resources in the layout
        // can use to style it apart from cancel.
        confirmTextView.setSelected(true);
        confirmTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
    }

    public void setTipText(CharSequence text) {
        tipTextView.setText(text);
        tipTextView.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod makes ClickableSpans in the text react to taps, and the transparent
        // highlight keeps a tapped span from showing a highlight background.
        tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTipText(int resId) {
        // Sets only the text; spans in it respond to taps only if the CharSequence overload has
        // already installed the movement method.
        tipTextView.setText(resId);
    }


    public void setBtnText(CharSequence cancelString, CharSequence confirmString) {
        cancelTextView.setText(cancelString);
        confirmTextView.setText(confirmString);
    }

    public void setBtnText(int cancelString, int confirmString) {
        cancelTextView.setText(cancelString);
        confirmTextView.setText(confirmString);
    }

    public void setBtnColor(int cancelColor, int confirmColor) {
        // Both arguments are color resource ids, not ARGB values.
        cancelTextView.setTextColor(context.getResources().getColor(cancelColor));
        confirmTextView.setTextColor(context.getResources().getColor(confirmColor));
    }

    public void setCancelColor(int color) {
        cancelTextView.setTextColor(context.getResources().getColor(color));
    }

    public void setConfirmColor(int color) {
        confirmTextView.setTextColor(context.getResources().getColor(color));
    }


    public void setCancelText(int cancelString) {
        cancelTextView.setText(cancelString);
    }

    public void setConfirmText(int cancelString) {
        confirmTextView.setText(cancelString);
    }

    public void setCancelText(CharSequence cancelString) {
        cancelTextView.setText(cancelString);
    }

    public void setConfirmText(CharSequence confirmString) {
        confirmTextView.setText(confirmString);
    }


    public void setTitleText(CharSequence cancelString) {
        titleTextView.setText(cancelString);
    }

    public void setTitleColor(int color) {
        titleTextView.setTextColor(context.getResources().getColor(color));
    }


    public void setTitleText(int cancelString) {
        titleTextView.setText(cancelString);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the two button ids are handled, and the listener is called before dismiss(), so it
        // runs while the dialog is still showing.
        if (id != R.id.confirmTextView) {
            if (id == R.id.cancelTextView) {
                if (customListener != null) {
                    customListener.onCancel();
                }
                dismiss();
            }
            return;
        }

        if (customListener != null) {
            customListener.onConfirm();
        }

        dismiss();
    }

    public interface CustomListener {
        void onConfirm();
        void onCancel();
    }
}
