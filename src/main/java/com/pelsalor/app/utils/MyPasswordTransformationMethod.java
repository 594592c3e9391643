/*
 * Masks password text as asterisks by replacing the displayed sequence with one that returns '*'
 * for every position but keeps the source length, so the masked text and cursor positions stay in
 * step with the real input.
 */
package com.pelsalor.app.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MyPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordSequence(source);
    }

    /**
     * Holds a reference to the source; only length and subSequence read from it.
     */
    private class PasswordSequence implements CharSequence {
        private CharSequence mSource;

        public PasswordSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        public char charAt(int index) {
            return '*'; // This is the important part
        }

        public int length() {
            return mSource.length(); // Return default
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end); // Return default
        }
    }
}
