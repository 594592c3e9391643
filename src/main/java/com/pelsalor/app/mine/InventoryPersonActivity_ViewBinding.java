/*
 * Connects InventoryPersonActivity to its layout. The constructor looks up the list and title bar
 * views and assigns them to the activity's fields, and routes taps on the back button through a
 * debouncing listener to onViewClick. unbind clears those fields and the listener, and may be
 * called only once.
 */
package com.pelsalor.app.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class InventoryPersonActivity_ViewBinding implements Unbinder {
    private InventoryPersonActivity target;

    private View ivBackView;

    @UiThread
    public InventoryPersonActivity_ViewBinding(InventoryPersonActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InventoryPersonActivity_ViewBinding(final InventoryPersonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the text
        // names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        // Kept so unbind can remove the listener.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryPersonActivity target = this.target;
        // A second call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.rlTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
