/*
 * Shows a row of text tabs with an indicator line under the selected one. addTab creates each
 * tab's TextView inside TabStrip, which draws the indicator. selectTab recolours the tabs, moves
 * the indicator, pages the ViewPager, scrolls the row and notifies listeners. With a pager linked,
 * its scroll offsets move the indicator, page selections go to selectTab, and a new adapter
 * rebuilds the tabs. mPopulating keeps the rebuild from moving the pager.
 */
package com.pelsalor.app.widget.indicatorlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator line under the selected one. Tabs are added by hand
 * (newTab/addTab) or taken from the page titles of a ViewPager's adapter; with a ViewPager the
 * selected tab and the current page follow each other.
 */
public class MyIndicatorLayout extends HorizontalScrollView {
    /** Tabs keep their own width and the row scrolls. */
    public static final int MODE_SCROLLABLE = 0;
    /** Tabs share the width equally. */
    public static final int MODE_FIXED = 1;

    /**
     * Kept in the same order as the strip's children, so a tab's mPosition is both its list index
     * and its child index.
     */
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final TabStrip mTabStrip;
    private Tab mSelectedTab;
    /**
     * Fixed mode is the default.
     */
    private int mMode = MODE_FIXED;
    private ViewPager mViewPager;
    /** True while the tabs are rebuilt from an adapter: the pager keeps its page meanwhile. */
    private boolean mPopulating;
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The offset runs from 0 to 1 toward the next page, so the indicator slides between
            // tabs during a swipe.
            mTabStrip.setIndicatorPosition(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // Skips the tab that is already selected, so a page change caused by a tab click does
            // not fire reselect callbacks.
            if (position < mTabs.size() && mTabs.get(position) != mSelectedTab) {
                selectTab(mTabs.get(position));
            }
        }
    };
    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = (viewPager, oldAdapter, newAdapter) -> {
        // Tabs are rebuilt only for a non-null adapter; removing the adapter leaves the tabs as
        // they are.
        if (newAdapter != null) {
            setTabsFromPagerAdapter(newAdapter);
        }
    };

    public MyIndicatorLayout(Context context) {
        this(context, null);
    }

    public MyIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // With fillViewport the strip is at least the visible width, so fixed-mode weights share
        // the whole width.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        // The position is the index at the time of adding.
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(12);
        view.setPadding(padding, 0, padding, 0);
        view.setText(tab.mText);
        view.setOnClickListener(v -> selectTab(tab));
        tab.mView = view;
        mTabStrip.addView(view, tabLayoutParams());
        // The first tab becomes selected, so a selection exists as soon as any tab does.
        if (mSelectedTab == null) {
            selectTab(tab);
        } else {
            updateTabView(tab);
        }
    }

    public void setTabMode(int mode) {
        mMode = mode;
        // Reapplies the layout to existing tabs; tabs added later read mMode when they are added.
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public int getSelectedTabPosition() {
        return mSelectedTab == null ? -1 : mSelectedTab.mPosition;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Links the tabs with the pager: the tabs are (re)built from its adapter's page titles, now
     * and whenever another adapter is set.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Unhooks the old pager so only one pager drives the tabs.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        if (viewPager.getAdapter() != null) {
            setTabsFromPagerAdapter(viewPager.getAdapter());
        }
    }

    /** Replaces the tabs with one tab per page of the adapter, titled with its page title. */
    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        // Clearing the selection makes the first addTab select tab 0. mPopulating keeps that from
        // turning the pager to page 0.
        mTabs.clear();
        mTabStrip.removeAllViews();
        mSelectedTab = null;
        mPopulating = true;
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)));
        }
        mPopulating = false;
        // Example: the pager is on page 2 of 4. Tab 0 is selected during the build, then tab 2
        // here. This applies only when the adapter is the pager's own.
        if (mViewPager != null && mViewPager.getAdapter() == adapter && mViewPager.getCurrentItem() < mTabs.size()) {
            selectTab(mTabs.get(mViewPager.getCurrentItem()));
        }
    }

    void selectTab(Tab tab) {
        if (tab == mSelectedTab) {
            // Copies of the listener list let listeners add or remove listeners during a callback.
            // Selecting the same tab only fires reselect.
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = mSelectedTab;
        mSelectedTab = tab;
        if (old != null) {
            updateTabView(old);
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabUnselected(old);
            }
        }
        updateTabView(tab);
        mTabStrip.setIndicatorPosition(tab.mPosition, 0);
        // Pages the pager only outside a rebuild, only when it is on another page, and only when
        // the page exists.
        if (!mPopulating && mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition
                && mViewPager.getAdapter() != null && tab.mPosition < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
        // Posted so layout has run and the tab's left and width are valid. It centres the tab:
        // with left 300, width 100 and a view width of 400, it scrolls to 150.
        post(() -> {
            if (tab.mView != null) {
                smoothScrollTo(tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2, 0);
            }
        });
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onTabSelected(tab);
        }
    }

    private void updateTabView(Tab tab) {
        boolean selected = tab == mSelectedTab;
        // Selected tabs are dark and bold; the others are grey and normal.
        tab.mView.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        tab.mView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. Example: 12 dp at density 2.75 gives 33.5, which becomes
        // 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Holds the tab views and draws the indicator line under the selected one. */
    private class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mIndicatorPosition;
        private float mIndicatorOffset;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // LinearLayout skips onDraw unless this is cleared, and then the indicator would never
            // be drawn.
            setWillNotDraw(false);
            mIndicatorPaint.setColor(getResources().getColor(R.color.colorPrimary));
        }

        void setIndicatorPosition(int position, float offset) {
            mIndicatorPosition = position;
            mIndicatorOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View current = getChildAt(mIndicatorPosition);
            // No child exists at that position when there are no tabs yet.
            if (current == null) {
                return;
            }
            float left = current.getLeft();
            float right = current.getRight();
            View next = getChildAt(mIndicatorPosition + 1);
            // Example: an offset of 0.5 places both edges halfway between this tab and the next.
            if (mIndicatorOffset > 0 && next != null) {
                left += (next.getLeft() - left) * mIndicatorOffset;
                right += (next.getRight() - right) * mIndicatorOffset;
            }
            // a short line centred under the tab
            float width = Math.min(dp(20), right - left);
            float centre = (left + right) / 2;
            // The line is 3 dp tall, at the strip's bottom edge.
            canvas.drawRect(centre - width / 2, getHeight() - dp(3), centre + width / 2, getHeight(), mIndicatorPaint);
        }
    }

    public static class Tab {
        private CharSequence mText;
        /**
         * -1 until the tab is added.
         */
        private int mPosition = -1;
        private TextView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            // Once the tab is added, its view is updated too.
            if (mView != null) {
                mView.setText(text);
            }
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public int getPosition() {
            return mPosition;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
