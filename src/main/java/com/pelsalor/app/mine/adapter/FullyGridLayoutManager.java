package com.pelsalor.app.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView inside a scrolling page: it is measured with all its rows (the
 * layout manager's auto-measure), so the page scrolls rather than the grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Adds no behaviour of its own. Span count, orientation and reverse flag go unchanged to
     * GridLayoutManager.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
