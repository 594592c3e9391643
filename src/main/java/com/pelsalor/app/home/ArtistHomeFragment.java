/*
 * Puts the introduction text from the fragment arguments into its one text view; the fragment
 * loads nothing itself.
 */
package com.pelsalor.app.home;

import android.widget.TextView;

import butterknife.BindView;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;

/**
 * 艺术家简介: shows the introduction passed in the arguments under "artistContent".
 */
public class ArtistHomeFragment extends BaseFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_artist_home;
    }

    @Override
    protected void initView() {
        // Without arguments the text view keeps its layout text.
        if (getArguments() != null) {
            tvContent.setText(getArguments().getString("artistContent"));
        }
    }

    @Override
    protected void initData() {
    }
}
