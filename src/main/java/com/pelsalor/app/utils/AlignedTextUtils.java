package com.pelsalor.app.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;

/**
 * Justifies short labels to a common width so that a column of labels lines up at both ends.
 */
public class AlignedTextUtils {
    /**
     * U+3000 is the ideographic space, one full-width character wide. ScaleXSpan stretches or
     * shrinks it.
     */
    private static final String BLANK = "\u3000";

    /**
     * Spreads the characters of content over the width of size full-width characters, e.g. "作者"
     * with size 4 becomes "作 者" as wide as four characters. Longer texts are returned as they are.
     */
    public static SpannableStringBuilder justifyString(String content, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null becomes empty text. A text exactly size long is also returned unchanged, since
        // there is no room left to spread.
        if (TextUtils.isEmpty(content) || content.length() >= size) {
            return builder.append(content == null ? "" : content);
        }
        // A single character has no inner gap, so it gets one trailing blank. For "作" with size 4,
        // scale is 3.
        int gaps = content.length() == 1 ? 1 : content.length() - 1;
        // For "作者" with size 4, scale is (4 - 2) / 1 = 2, so the one blank is two characters wide.
        float scale = (float) (size - content.length()) / gaps;
        for (int i = 0; i < content.length(); i++) {
            builder.append(content.charAt(i));
            if (i < gaps) {
                SpannableString blank = new SpannableString(BLANK);
                blank.setSpan(new ScaleXSpan(scale), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(blank);
            }
        }
        return builder;
    }
}
