/*
 * A full-screen tip dialog with a title, a message, cancel and confirm buttons, and a close icon.
 * The constructors inflate the layout and bind the views, so callers can use the setters right
 * away to set text, colors and button visibility before calling show(). show() hides or restores
 * the divider and the button row from two flags that the visibility setters store. Each click goes
 * to an optional CustomListener, and then the dialog dismisses itself.
 */
package com.ml512.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class TipDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleTextView;
    private TextView tipTextView;
    private TextView confirmTextView;
    private TextView cancelTextView;
    private ImageView ivClose;
    private LinearLayout llButton;
    private View llLine;
    private View spline;

    private CustomListener customListener;

    /**
     * Both flags start true, so if no visibility setter is called, show() keeps the divider and
     * the button row visible.
     */
    private Boolean confirmShow = true;
    private Boolean cancelShow = true;

    /**
     * 设定按钮点击 Listener
     *
     * @param customListener 确认、取消及关闭时的回调
     */
    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    public TipDialog(Context context) {
        this(context, R.style.dialog);
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The content view is set in the constructor, not in onCreate, so initView can find the
        // views and the setters work before the first show(). Without it, findViewById would
        // return null here.
        setContentView(R.layout.dialog_tip);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取对话框所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog的宽高为充满全屏
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The window takes the default display's full pixel height and width.
        p.height = d.getHeight();   //高度设置为屏幕高度
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        titleTextView = findViewById(R.id.titleTextView);
        tipTextView = findViewById(R.id.tipTextView);
        confirmTextView = findViewById(R.id.confirmTextView);
        cancelTextView = findViewById(R.id.cancelTextView);
        ivClose = findViewById(R.id.iv_close);
        llButton = findViewById(R.id.ll_button);
        llLine = findViewById(R.id.ll_line);
        spline = findViewById(R.id.spline);

        // Only the confirm button starts in the selected state.
        confirmTextView.setSelected(true);
        confirmTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * LinkMovementMethod makes clickable spans in the tip respond to taps. The transparent
     * highlight hides the colored background shown while a link is pressed. The resource-id
     * overload does neither of these.
     */
    public void setTipText(CharSequence tip) {
        tipTextView.setText(tip);
        tipTextView.setHighlightColor(Color.TRANSPARENT);
        tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void setTipText(CharSequence tip, int gravity) {
        tipTextView.setText(tip);
        tipTextView.setGravity(gravity);
        tipTextView.setHighlightColor(Color.TRANSPARENT);
        tipTextView.setHighlightColor(Color.TRANSPARENT);
        tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTipText(int resId) {
        tipTextView.setText(resId);
    }

    public void setBtnText(CharSequence cancel, CharSequence confirm) {
        cancelTextView.setText(cancel);
        confirmTextView.setText(confirm);
    }

    public void setBtnText(int cancelResId, int confirmResId) {
        cancelTextView.setText(cancelResId);
        confirmTextView.setText(confirmResId);
    }

    /**
     * The arguments are color resource ids resolved through the context's resources, not ARGB
     * values. setCancelColor, setConfirmColor and setTitleColor work the same way.
     */
    public void setBtnColor(int cancelResId, int confirmResId) {
        cancelTextView.setTextColor(context.getResources().getColor(cancelResId));
        confirmTextView.setTextColor(context.getResources().getColor(confirmResId));
    }

    public void setCancelColor(int cancelResId) {
        cancelTextView.setTextColor(context.getResources().getColor(cancelResId));
    }

    public void setConfirmColor(int confirmResId) {
        confirmTextView.setTextColor(context.getResources().getColor(confirmResId));
    }

    public void setCancelText(int resId) {
        cancelTextView.setText(resId);
    }

    public void setConfirmText(int resId) {
        confirmTextView.setText(resId);
    }

    public void setCancelText(CharSequence cancel) {
        cancelTextView.setText(cancel);
    }


    /**
     * The visibility changes at once, and the flag is stored in confirmShow, which show() reads
     * together with cancelShow.
     */
    public void setCancelVisibility(boolean visibility) {
        confirmShow = visibility;
        if (visibility) {
            cancelTextView.setVisibility(View.VISIBLE);
        } else {
            cancelTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The visibility changes at once, and the flag is stored in cancelShow for show() to read.
     */
    public void setConfirmVisibility(boolean visibility) {
        cancelShow = visibility;
        if (visibility) {
            confirmTextView.setVisibility(View.VISIBLE);
        } else {
            confirmTextView.setVisibility(View.GONE);
        }
    }

    public void setConfirmText(CharSequence confirm) {
        confirmTextView.setText(confirm);
    }

    public void setTitleText(CharSequence title) {
        titleTextView.setText(title);
    }

    public void setTitleColor(int textColor) {
        titleTextView.setTextColor(context.getResources().getColor(textColor));
    }


    public void setTitleText(int resId) {
        titleTextView.setText(resId);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The listener is optional: with none set, each of the three views
        // still dismisses the dialog. The close icon reports onCancel, the same as the cancel
        // button.
        int i = v.getId();
        if (i == R.id.confirmTextView) {
            if (customListener != null) {
                customListener.onConfirm();
            }
            dismiss();

        } else if (i == R.id.cancelTextView) {
            if (customListener != null) {
                customListener.onCancel();
            }
            dismiss();

        } else if (i == R.id.iv_close) {
            //关闭
            if (customListener != null) {
                customListener.onCancel();
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        // If either flag is false, the divider is hidden. This method never sets it back to
        // VISIBLE, so once hidden it stays hidden on later show() calls of the same instance.
        if (!confirmShow || !cancelShow) {
            spline.setVisibility(View.GONE);
        }

        // The button row and its line are hidden only when both flags are false, for example after
        // both visibility setters get false. In every other case they are made visible again on
        // each call.
        if (!confirmShow && !cancelShow) {
            llButton.setVisibility(View.GONE);
            llLine.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.VISIBLE);
        }

        // Visibility is settled before super.show(), so the dialog appears with its final layout.
        super.show();
    }

    /**
     * onCancel serves both the cancel button and the close icon.
     */
    public interface CustomListener {
        void onConfirm();

        void onCancel();
    }


}
