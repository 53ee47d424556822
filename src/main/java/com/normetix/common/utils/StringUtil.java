package com.normetix.common.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * The number the text holds, or defaultValue when it holds none.
     */
    public static int tryParseInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    /**
     * True when the text holds a character outside the basic plane or in the symbol and
     * pictograph blocks that emoji use.
     */
    public static boolean containEmoji(String value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); ) {
            int codePoint = value.codePointAt(i);
            if (Character.isSupplementaryCodePoint(codePoint) || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
