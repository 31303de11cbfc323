/*
 * Placeholder view for an empty result or a lost connection. It inflates its layout into itself,
 * shows an image and tip for the current type, and reports that type to a CustomListener when the
 * placeholder area is tapped. The autoUI methods check connectivity first and switch to the
 * no-network look when offline, while showUI sets the look directly. The stored errorType is
 * shared between the display calls and the click handler, so a click reports the type set last.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml512.common.ui.R;

/**
 * 缺省视图：无数据 / 无网络，点击时回调当前类型
 */

public class ErrorView extends RelativeLayout implements View.OnClickListener {
    private ImageView mIvErrorImage;
    private TextView mTvErrorTip;
    private View mRlError;

    /**
     * Kept from initView so autoUI can query connectivity later.
     */
    private Context context;

    public static final int TYPE_NO_DATA = 1;
    public static final int TYPE_NO_NETWORK = 2;

    /**
     * errorType:1 无数据 2：无网络
     */
    private int errorType = TYPE_NO_DATA;

    /**
     * Receives the current errorType on a tap; may stay null, in which case taps do nothing.
     */
    private CustomListener customListener;

    public ErrorView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    /**
     * Shared by all constructors. Inflating with this as root attaches the layout as children of
     * this RelativeLayout, so findViewById on the returned view finds them. attrs and defStyleAttr
     * are not read here.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_no_data, this);

        mIvErrorImage = (ImageView) view.findViewById(R.id.iv_error_image);
        mTvErrorTip = (TextView) view.findViewById(R.id.tv_error_tip);
        mRlError = view.findViewById(R.id.rl_error);
        // Only the rl_error area is clickable; onClick filters on that id.
        mRlError.setOnClickListener(this);

        // Initial state is the no-data look, or the no-network look if there is no network at
        // construction time.
        autoUI(errorType);
    }

    /**
     * 通过默认的
     * 自动检测网络状态，并相应
     *
     * @param type
     */
    public void autoUI(int type) {
        // Offline wins over the requested type: autoUI(TYPE_NO_DATA) with no active network calls
        // showUI(2), so the no-network image and text appear and a tap reports 2.
        if (!isNetworkAvailable(context)) {
            showUI(TYPE_NO_NETWORK);
        } else {
            showUI(type);
        }
    }

    /**
     * 自动检测网络状态，并相应
     *
     * @param type
     * @param imageResId
     * @param textResId
     */
    public void autoUI(int type, int imageResId, int textResId) {
        // When offline, the custom image and text ids are ignored and the built-in no-network
        // resources are used.
        if (!isNetworkAvailable(context)) {
            showUI(TYPE_NO_NETWORK);
        } else {
            showUI(type, imageResId, textResId);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_error) {
            // errorType is read at click time, so it reflects the most recent showUI call.
            if (this.customListener != null)
                customListener.onClick(errorType);
        }
    }

    /**
     * 设置缺省图下面的文字
     *
     * @param message
     */
    public void setErrorText(String message) {
        // The null check covers a layout without tv_error_tip.
        if (mTvErrorTip != null) {
            mTvErrorTip.setText(message);
        }
    }

    /**
     * 设置缺省图下面的文字
     *
     * @param recourceId
     */
    public void setErrorText(final int recourceId) {
        if (mTvErrorTip != null) {
            mTvErrorTip.setText(recourceId);
        }
    }

    /**
     * 设置 图片
     */
    public void setErrorImage(final int recourceId) {
        if (mIvErrorImage != null) {
            mIvErrorImage.setImageResource(recourceId);
        }
    }

    /**
     * 显示对应的视图
     *
     * @param type
     */
    public void showUI(int type) {
        // Known types map to their built-in image and string; the three-argument showUI then
        // records the type.
        switch (type) {
            case TYPE_NO_DATA:
                showUI(type, R.drawable.icon_no_data, R.string.common_text_no_data);
                break;
            case TYPE_NO_NETWORK:
                showUI(type, R.drawable.icon_no_network, R.string.common_text_no_network);
                break;
            default:
                // An unknown type, say 3, only updates errorType: the image and text from the
                // previous call stay, but taps now report 3.
                errorType = type;
                break;
        }
    }

    public void showUI(int type, int imageResId, int textResId) {
        // The type is stored as given, even if it matches neither constant.
        errorType = type;
        setErrorImage(imageResId);
        setErrorText(textResId);
    }

    public interface CustomListener {
        void onClick(int type);
    }

    /**
     * 判断网络情况
     *
     * @param context
     * @return false 表示没有网络 true表示有网络
     */
    private boolean isNetworkAvailable(Context context) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network yields null, which is treated as offline; otherwise the result is
        // NetworkInfo.isAvailable().
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }

        return false;
    }
}
