/*
 * Filters text edits in a number field. It builds the text as it would look after the edit and
 * keeps the edit only if that text parses as a number within the given bounds, inclusive at both
 * ends.
 */
package com.pelsalor.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit when the resulting number would lie outside [min, max].
 */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;

    public InputFilterMinMax(String min, String max) {
        // A bound that is not a number throws NumberFormatException here, when the filter is
        // built.
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text before the edit range, then the inserted text, then the text after it. With
        // bounds 1 and 100, typing "0" after "10" gives "100", which is kept.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Empty text is allowed, so the user can clear the field even when 0 is out of range.
        if (result.isEmpty()) {
            return null;
        }
        try {
            double input = Double.parseDouble(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Returning "" drops the typed characters. This covers values out of range and partial
        // input such as "." or "-".
        return "";
    }
}
