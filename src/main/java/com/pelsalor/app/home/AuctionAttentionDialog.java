/*
 * Swaps only the dialog's layout; the title removal, transparent window and 80% width come from
 * AlbumAttentionDialog.
 */
package com.pelsalor.app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsalor.app.databinding.DialogAuctionAttentionBinding;

/**
 * 拍品提醒设置成功: the album reminder dialog with the auction's layout.
 */
public class AuctionAttentionDialog extends AlbumAttentionDialog {

    @Override
    protected View createContent(LayoutInflater inflater, ViewGroup container) {
        DialogAuctionAttentionBinding binding = DialogAuctionAttentionBinding.inflate(inflater, container, false);
        // The sure button dismisses the dialog, as it does in the parent.
        binding.tvSure.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
