/*
 * Gives fragments the same start-up order as the activities. onAttach keeps the context,
 * onCreateView inflates and binds the root, and onViewCreated calls initView then initData once
 * the view exists. The startActivity helpers put extras under the key bundle, as BaseActivity's
 * do. The loading indicator is delegated to the host activity. Unlike BaseActivity, nothing here
 * registers with EventBus.
 */
package com.pelsalor.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the fragments: inflates setLayoutResourceId(), binds its views, then runs initView()
 * and initData().
 */
public abstract class BaseFragment extends Fragment implements AppView {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * Null until onCreateView, so findView must not be called earlier.
     */
    private View mRootView;

    protected abstract int setLayoutResourceId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        mRootView = inflater.inflate(setLayoutResourceId(), container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected <T extends View> T findView(int id) {
        return mRootView.findViewById(id);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Needs mContext, which is set only once the fragment is attached.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public static int getStatusBarHeight() {
        return BaseActivity.getStatusBarHeight();
    }

    /** The loading indicator is the hosting screen's. */
    @Override
    public void showLoadView() {
        // A detached fragment gets null from getActivity, and a host of another type has no
        // dialog; in both cases the call does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadView();
        }
    }

    @Override
    public void hideLoadView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadView();
        }
    }

    @Override
    public void setEmptyView() {
    }
}
