/*
 * Makes the first size positions span two grid columns and every later one a single column; size 3
 * gives spans 2, 2, 2, 1, 1 and so on.
 */
package com.pelsalor.app.widget;

import androidx.recyclerview.widget.GridLayoutManager;

public class MySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private int mSize;

    public MySpanSizeLookup(int size) {
        this.mSize = size;
    }

    @Override
    public int getSpanSize(int position) {
        if (position < mSize) {
            return 2;
        } else {
            return 1;
        }
    }
}
