/*
 * Connects StartAppActivity's annotated view fields to views found in a view tree and sends clicks
 * on tv_ensure to onViewClicked, following ButterKnife's Unbinder contract. The one-argument
 * constructor uses the window's decor view as the root. The two-argument one looks up each id and
 * fails when a required view is missing or has the wrong type. unbind nulls every bound field and
 * detaches the click listener, so the binding stops reaching into the activity's views; calling it
 * a second time throws.
 */
package com.pelsalor.app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class StartAppActivity_ViewBinding implements Unbinder {
    private StartAppActivity target;

    /**
     * Holds the tv_ensure view so unbind can remove the click listener attached in the
     * constructor.
     */
    private View view7f090552;

    @UiThread
    public StartAppActivity_ViewBinding(StartAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartAppActivity_ViewBinding(final StartAppActivity target, View source) {
        this.target = target;

        View view;
        target.tvBottomLogo = Utils.findRequiredViewAsType(source, R.id.tv_bottom_logo, "field 'tvBottomLogo'", TextView.class);
        target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
        target.vpNewVer = Utils.findRequiredViewAsType(source, R.id.vp_new_ver, "field 'vpNewVer'", ViewPager.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvPicPage = Utils.findRequiredViewAsType(source, R.id.tv_pic_page, "field 'tvPicPage'", TextView.class);
        // Looked up as a plain View first because the same view serves as both the tvEnsure field
        // and the click target.
        view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
        target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        view7f090552 = view;
        // ButterKnife's debouncing listener filters rapid repeat taps, so one tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartAppActivity target = this.target;
        // Guards against a second unbind: target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBottomLogo = null;
        target.ivAdvert = null;
        target.vpNewVer = null;
        target.ivLogo = null;
        target.tvPicPage = null;
        target.tvEnsure = null;

        view7f090552.setOnClickListener(null);
        view7f090552 = null;
    }
}
