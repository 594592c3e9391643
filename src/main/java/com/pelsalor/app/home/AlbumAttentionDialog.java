/*
 * Shows a titleless dialog on a transparent window at 80% of the screen width. onCreateView sets
 * up the window and takes its content from createContent, which subclasses override to swap the
 * layout.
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

import com.pelsalor.app.databinding.DialogAlbumAttentionBinding;

/**
 * 专场提醒设置成功: tells the user the reminder is on; the sure button closes it.
 */
public class AlbumAttentionDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the content is returned, and the transparent
        // background leaves only the layout's own background showing.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return createContent(inflater, container);
    }

    /**
     * Inflates this dialog's own layout and wires its sure button.
     */
    protected View createContent(LayoutInflater inflater, ViewGroup container) {
        DialogAlbumAttentionBinding binding = DialogAlbumAttentionBinding.inflate(inflater, container, false);
        binding.tvSure.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Set in onStart, after super.onStart() shows the dialog, so the size applies to the shown
        // window; e.g. a 1080px wide screen gives 864px.
        requireDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
