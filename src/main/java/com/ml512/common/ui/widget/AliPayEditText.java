/*
 * Code-entry field that keeps EditText's own text and input handling but paints rounded boxes
 * instead of the normal text. init makes input digit-only, limits its length, hides the cursor and
 * background, and installs a watcher that redraws and notifies the listener. onDraw reads the
 * current text on every pass, so the boxes always show what the field holds. onSelectionChanged
 * pins the caret to the end.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：6 个方格，每格一位数字。
 * The text is an ordinary EditText text limited to CODE_LENGTH digits; the view draws the boxes
 * and the digits itself. Every change is reported through onInput, and onFinish follows once the
 * last digit is in.
 */
public class AliPayEditText extends AppCompatEditText {

    /**
     * This sets both the LengthFilter limit and the number of boxes drawn, so changing it changes
     * both.
     */
    public static final int CODE_LENGTH = 6;

    private static final int COLOR_BOX = 0xFFDDDDDD;
    private static final int COLOR_BOX_CURRENT = 0xFF333333;
    private static final int COLOR_TEXT = 0xFF333333;

    private OnInputListener onInputListener;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public AliPayEditText(Context context) {
        super(context);
        init();
    }

    public AliPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AliPayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The LengthFilter rejects a seventh character, typed or pasted, so the watcher never sees
        // more than CODE_LENGTH.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // No background, so only the drawn boxes show.
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        // The box stroke is 1 dp wide.
        boxPaint.setStrokeWidth(density);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The redraw comes before the listener check, so the boxes update even when no
                // listener is set.
                invalidate();
                if (onInputListener == null) {
                    return;
                }
                String text = s.toString();
                onInputListener.onInput(text, text.length());
                // onFinish fires only at exactly CODE_LENGTH, so deleting and retyping the last
                // digit fires it again.
                if (text.length() == CODE_LENGTH) {
                    onInputListener.onFinish(text);
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * The caret always stays after the last digit, so digits are added and removed at the end.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        // Any tap or call that moves the caret elsewhere is undone. setSelection calls back into
        // this method with both ends at the length, where the check stops the recursion.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = 8 * density;
        // Six boxes and five gaps must fit the width. Example: width 300 and density 2 give gap 16
        // and (300-80)/6 ≈ 36.7, so with height 50 each box is 36.7 px.
        float boxSize = Math.min(height, (width - gap * (CODE_LENGTH - 1)) / CODE_LENGTH);
        if (boxSize <= 0) {
            return;
        }
        // 方格整体居中
        float startX = left + (width - boxSize * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2f;
        // Leftover height is split evenly above and below the row.
        float boxTop = top + (height - boxSize) / 2f;
        Editable editable = getText();
        String text = editable == null ? "" : editable.toString();
        textPaint.setTextSize(boxSize * 0.5f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent+descent puts the middle of the glyphs
        // at the middle of the box.
        float baseline = boxTop + boxSize / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float x = startX + i * (boxSize + gap);
            rect.set(x, boxTop, x + boxSize, boxTop + boxSize);
            // The box at index text.length() is the next one to fill and is highlighted only while
            // focused. Once all six digits are in, no box is highlighted.
            boxPaint.setColor(i == text.length() && isFocused() ? COLOR_BOX_CURRENT : COLOR_BOX);
            canvas.drawRoundRect(rect, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), x + boxSize / 2f, baseline, textPaint);
            }
        }
    }

    public interface OnInputListener {
        /**
         * Called after every change of the text.
         */
        void onInput(String text, int currentLength);

        /**
         * Called when the text reaches CODE_LENGTH digits.
         */
        void onFinish(String text);
    }
}
