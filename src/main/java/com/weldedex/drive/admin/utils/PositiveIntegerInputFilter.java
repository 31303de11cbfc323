package com.weldedex.drive.admin.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits an input field to whole numbers from 1 to 99999 by checking what the text would become.
 */
public class PositiveIntegerInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 如果第一个字符是0，则不允许输入
        if (dstart == 0 && source.length() > 0 && source.charAt(0) == '0') {
            // Rejects a leading zero only when it is inserted at position 0.
            return "";
        }
        // 只允许输入数字和+号
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i)) && source.charAt(i) != '+') {
                return "";
            }
        }
        // 检查输入数字是否在1~99999之间
        try {
            // The new text is put in place of dest[dstart, dend), so the real result is checked;
            // deletions are accepted; a '+' or a value past int range fails to parse
            // and is rejected.
            if (start == end) {
                return null;
            }
            String text = dest.toString();
            int input = Integer.parseInt(text.substring(0, dstart) + source.subSequence(start, end) + text.substring(dend));
            if (isInRange(input)) {
                // Returning null accepts the source unchanged.
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }

    private boolean isInRange(int input) {
        return input >= 1 && input <= 99999;
    }
}
