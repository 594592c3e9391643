/*
 * Dialog that draws a download percentage on a bar and in text, and passes cancel taps to a
 * listener. setProgress may be called from any thread, before or after the view exists. It stores
 * the value, and showProgress draws it either when onCreateView runs or through a post to the root
 * view. setCancelable(false) leaves the cancel text as the only way out. That tap only notifies
 * the listener, so closing the dialog is up to the listener.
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

import com.pelsalor.app.databinding.DialogVersionUpdateProgressBinding;

/**
 * 版本更新下载进度弹窗: shows the download percentage; cancel is reported to the listener.
 */
public class UpdateProgressDialog extends DialogFragment {
    private DialogVersionUpdateProgressBinding binding;
    private UpdateProgressListener listener;
    private float progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogVersionUpdateProgressBinding.inflate(inflater, container, false);
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        binding.pbLoading.setMax(100);
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        showProgress();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 80% of the screen, for example 864 px on a 1080 px screen; the height wraps the
        // content.
        requireDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Percentage 0 to 100. The download observers call this off the main thread, and possibly
     * before the view exists, so the value is kept and drawn on the view's thread.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // binding is read once into a local, because onDestroyView may set the field to null on
        // the main thread between the check and the post.
        DialogVersionUpdateProgressBinding b = binding;
        if (b != null) {
            b.getRoot().post(this::showProgress);
        }
    }

    private void showProgress() {
        if (binding != null) {
            // The cast drops the fraction, so a progress of 42.7 sets the bar to 42 and shows 42%.
            binding.pbLoading.setProgress((int) progress);
            binding.tvProgress.setText((int) progress + "%");
        }
    }

    public void setListener(UpdateProgressListener listener) {
        this.listener = listener;
    }

    public interface UpdateProgressListener {
        void cancel();
    }
}
