/*
 * Draws a two-state switch as a rounded track with a round thumb, and flips its state on each
 * click. The constructor reads the starting state from layout attributes. performClick turns a tap
 * into setChecked(!checked), and setChecked is the one place the state changes, so only it calls
 * invalidate and the listener. onMeasure asks for a 48×28 dp box by default, and onDraw fits the
 * track to whatever size is granted inside the padding, reusing one Paint and one RectF on every
 * draw.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ml512.common.ui.R;

/**
 * 开关：圆角轨道加圆形滑块，点击切换。选中时轨道着色、滑块在右，未选中时轨道灰、滑块在左。
 * android:checked and android:enabled are read from the layout. The listener hears every change
 * of state, whether it comes from a tap or from setChecked.
 */
public class SwitchButton extends View {

    private static final int COLOR_TRACK_ON = 0xFFF48F5C;
    private static final int COLOR_TRACK_OFF = 0xFFE5E5E5;
    private static final int COLOR_THUMB = 0xFFFFFFFF;
    private static final int COLOR_THUMB_BORDER = 0xFFDDDDDD;

    /**
     * The switch's only state; onDraw reads it to pick the track color and the side the thumb sits
     * on.
     */
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Shared by every shape drawn, so each shape sets its own style, color and alpha before
     * drawing rather than trusting what the previous shape left.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean enabled = true;
        if (attrs != null) {
            // Read only when a layout supplies attributes; a switch built in code starts unchecked
            // and enabled. The field is assigned directly here instead of through setChecked, so
            // no listener hears the starting state.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
            checked = ta.getBoolean(R.styleable.SwitchButton_android_checked, false);
            enabled = ta.getBoolean(R.styleable.SwitchButton_android_enabled, true);
            ta.recycle();
        }
        setEnabled(enabled);
        // A plain View does not turn taps into performClick unless it is clickable, so without
        // this the switch would never toggle.
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Redraws and tells the listener only when the state really changes.
     */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            // The field is updated before the listener runs, so isChecked() inside the callback
            // already returns the new value.
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /**
     * A disabled view gets no click, so it cannot be toggled by a tap.
     */
    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so any OnClickListener set on this view
        // already sees the new state.
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default is 48×28 dp rounded to the nearest pixel; at density 3 that is 144×84 px.
        // resolveSize lets an EXACTLY spec replace it and caps it at an AT_MOST limit.
        int width = resolveSize((int) (48 * density + 0.5f), widthMeasureSpec);
        int height = resolveSize((int) (28 * density + 0.5f), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Padding that fills or exceeds the view leaves no area, so nothing is drawn.
        if (right - left <= 0 || height <= 0) {
            return;
        }
        // A disabled switch keeps its colors but draws them at half opacity.
        int alpha = isEnabled() ? 255 : 128;
        // A corner radius of half the height gives the track fully round ends.
        float radius = height / 2f;

        // 轨道
        paint.setStyle(Paint.Style.FILL);
        // The style is forced back to FILL just above because the unchecked branch leaves the
        // shared paint in STROKE after the previous draw.
        paint.setColor(checked ? COLOR_TRACK_ON : COLOR_TRACK_OFF);
        // setColor also replaces the alpha with the color's own, so the alpha is applied after
        // every setColor call.
        paint.setAlpha(alpha);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 滑块
        float inset = height / 14f;
        // The thumb sits inside the track with a gap of height/14; a 56 px tall track gives radius
        // 28, inset 4 and thumb radius 24.
        float thumbRadius = radius - inset;
        // The thumb's center is one track radius from the right end when checked and from the left
        // end otherwise, so the circle lines up with the round end.
        float cx = checked ? right - radius : left + radius;
        float cy = top + radius;
        paint.setColor(COLOR_THUMB);
        paint.setAlpha(alpha);
        canvas.drawCircle(cx, cy, thumbRadius, paint);
        // Only the unchecked thumb gets a border, drawn as a second circle over the filled one.
        // Its width is half the inset but never under 1 px, so the 56 px example gives 2 px.
        if (!checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, inset / 2f));
            paint.setColor(COLOR_THUMB_BORDER);
            paint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, thumbRadius, paint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
