// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): pull down to refresh, pull up or scroll to the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A vertical layout around one content view. A drag down while the content is at its top starts a
 * refresh, a drag up while it is at its end (or, with auto load-more, scrolling onto the end) starts
 * a load-more; each stays running until the matching finish call.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private View header;
    private final int touchSlop;
    private final int triggerDistance;
    private float downX, downY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise
    private int dragDirection;
    private boolean wasAtEnd;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureHeader();
    }

    private void ensureHeader() {
        if (header != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                header = getChildAt(i);
                removeViewAt(i);
                break;
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
        }
        addView(header, 0);
        header.setVisibility(refreshing ? VISIBLE : GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Starts a refresh as a completed pull-down does; false if refreshing is off or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading || refreshListener == null) {
            return false;
        }
        refreshing = true;
        ensureHeader();
        header.setVisibility(VISIBLE);
        // Calls onRefresh at once, inside this call; the library first animates the header open.
        refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as a completed pull-up does; false if it is off, busy or out of data. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading || loadMoreListener == null) {
            return false;
        }
        // No footer is shown while loading, unlike the library, which shows its load-more footer.
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            // Hides the header at once; the library keeps it briefly and animates it closed.
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        // Only the flag is set here; the library's footer also shows a no-more-data message.
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragDirection != 0 || startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDrag(ev)) {
                    return true;
                }
                float offset = (ev.getY() - downY) / 2;
                if (content != null && offset * dragDirection > 0) {
                    // Only the content slides, by half the pull; the header does not follow the
                    // finger as it does in the library.
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float distance = (ev.getY() - downY) * dragDirection;
                int direction = dragDirection;
                endDrag(content);
                if (distance >= triggerDistance) {
                    if (direction > 0) {
                        autoRefresh();
                    } else if (direction < 0) {
                        autoLoadMore();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag(content);
                return true;
            default:
                return true;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View content = content();
        if (dy > 0 && enableRefresh && !refreshing && !loading && !canScroll(content, -1)) {
            dragDirection = 1;
        } else if (dy < 0 && enableLoadMore && !noMoreData && !refreshing && !loading && !canScroll(content, 1)) {
            dragDirection = -1;
        }
        return dragDirection != 0;
    }

    private void endDrag(View content) {
        dragDirection = 0;
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    private boolean canScroll(View content, int direction) {
        return content != null && canScrollAt(content, direction, downX - content.getLeft(), downY - content.getTop());
    }

    // Whether the view under (x, y), or any view it lies in, can still scroll that way.
    private static boolean canScrollAt(View v, int direction, float x, float y) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollAt(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Auto load-more: fires once each time the scrolled content arrives at its end.
    private void checkAutoLoadMore() {
        View scroller = findScroller(content());
        boolean atEnd = scroller != null && scroller.isShown()
                && scroller.canScrollVertically(-1) && !scroller.canScrollVertically(1);
        if (atEnd && !wasAtEnd && enableAutoLoadMore) {
            autoLoadMore();
        }
        wasAtEnd = atEnd;
    }

    // The outermost view of the content that scrolls vertically.
    private static View findScroller(View root) {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        if (root != null) {
            queue.add(root);
        }
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.canScrollVertically(-1) || v.canScrollVertically(1)) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }
}
