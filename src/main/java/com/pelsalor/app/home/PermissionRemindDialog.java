/*
 * Shows a title and a text, given as arguments, in a borderless dialog that spans the screen's
 * width and sits at its top. The two-argument constructor stores both texts in the arguments
 * bundle. onCreateView inflates the layout, binds the views with ButterKnife and fills them from
 * that bundle. onStart then sizes and places the window, and onDestroyView releases the binding.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelsalor.app.R;

/**
 * 权限说明: shown at the top of the screen while the system asks for a permission, telling the
 * user what it is for. The caller dismisses it once the request has been answered.
 */
public class PermissionRemindDialog extends DialogFragment {
    // Bound by PermissionRemindDialog_ViewBinding.
    TextView titleTv;
    TextView contentTv;
    private Unbinder unbinder;

    /**
     * The fragment framework uses this constructor when it recreates the dialog, and the texts
     * then come back from the saved arguments.
     */
    public PermissionRemindDialog() {
    }

    public PermissionRemindDialog(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        // The texts go in the arguments rather than in fields because arguments survive
        // recreation.
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_remind, container, false);
        // The title feature has to be dropped before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws IllegalStateException if the dialog was built with the empty
        // constructor and no arguments were set.
        titleTv.setText(requireArguments().getString("title"));
        contentTv.setText(requireArguments().getString("content"));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        window.setGravity(Gravity.TOP);
        // A full width with a height that wraps the content gives a strip whose height follows the
        // two texts.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound TextViews, so the destroyed view hierarchy is no longer
        // referenced.
        unbinder.unbind();
    }
}
