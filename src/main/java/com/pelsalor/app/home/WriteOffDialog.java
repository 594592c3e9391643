/*
 * Confirmation dialog with a cancel button and an ensure button, both routed to onViewClicked.
 * Ensure calls the registered OnAgreeClickListener, if one is set, and then the dialog dismisses
 * itself. Any other click only dismisses. The ButterKnife binding made in onCreateView is released
 * in onDestroyView.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelsalor.app.R;

/**
 * 注销账号确认: cancel closes it, ensure reports the agreement through OnAgreeClickListener.
 */
public class WriteOffDialog extends DialogFragment {
    private Unbinder unbinder;
    private OnAgreeClickListener mOnAgreeClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_write_off, container, false);
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bound by the WriteOffDialog_ViewBinding: both buttons call onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 80% of the screen, for example 864 px on a 1080 px screen, and the height wraps
        // the content.
        requireDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Without a listener, an ensure tap behaves like cancel.
        if (view.getId() == R.id.btn_ensure && mOnAgreeClickListener != null) {
            mOnAgreeClickListener.onAgreeClick();
        }
        // Every click reaches this line, so the dialog closes after the listener has run.
        dismiss();
    }

    public void setOnAgreeClickListener(OnAgreeClickListener onAgreeClickListener) {
        mOnAgreeClickListener = onAgreeClickListener;
    }

    public interface OnAgreeClickListener {
        void onAgreeClick();
    }
}
