/*
 * Creates an artist, or opens an existing one to view and, in some cases, edit it when an id comes
 * in the "bundle" extra. initData relies on initView having already read mId. With an id, the
 * fields start read-only, the commit button is hidden, and the presenter loads the record into
 * artistGetOneSuccess. That method makes editing possible again only for the owner when the
 * confirm status is "-1" or "0". Commit checks both fields and sends either the updated loaded
 * bean or a new ArtistCreateDto, each as its toString() text. Each success posts EventBus messages
 * and closes the screen.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtistCreateDto;
import com.pelsalor.app.sop.model.ArtistDetailBean;
import com.pelsalor.app.sop.presenter.ArtistCreatePresenter;
import com.pelsalor.app.sop.view.IArtistCreateView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ArtistAddActivity extends BaseActivity implements IArtistCreateView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * An empty id means create mode, and a non-empty one means an existing record.
     */
    private String mId = "";
    private String mSellerId;
    private ArtistDetailBean.DataBean mDetailBean;
    private ArtistCreatePresenter artistCreatePresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_artist_add;
    }

    @Override
    public void initData() {
        artistCreatePresenter = new ArtistCreatePresenter(this);
        // The form stays read-only until the loaded record decides whether it can be edited.
        if (!TextUtils.isEmpty(mId)) {
            etName.setFocusable(false);
            etName.setFocusableInTouchMode(false);
            etIntroduction.setFocusable(false);
            etIntroduction.setFocusableInTouchMode(false);
            tvCommit.setVisibility(View.GONE);
            artistCreatePresenter.artistGetOne(mId);
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Both values come from the "bundle" extra; without it, mId stays empty and mSellerId
        // stays null.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
        }
        if (getIntent().getBundleExtra("bundle") != null) {
            mSellerId = getIntent().getBundleExtra("bundle").getString("sellerId");
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar is made as tall as the status bar plus 45dp.
        layoutParams.height = getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        rlTitle.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(mId)) {
            tvTitle.setText("修改艺术家");
        }
    }

    @Override
    public void artistGetOneSuccess(ArtistDetailBean.DataBean dataBean) {
        mDetailBean = dataBean;
        etName.setText(mDetailBean.getName());
        etIntroduction.setText(mDetailBean.getSummary());
        // Any other confirm status keeps the read-only state set in initData. Within these
        // statuses, only a non-empty seller id equal to the owner id turns editing on.
        if ("-1".equals(mDetailBean.getConfirmStatus()) || "0".equals(mDetailBean.getConfirmStatus())) {
            if (!TextUtils.isEmpty(mSellerId) && mSellerId.equals(mDetailBean.getOwnerId())) {
                etName.setFocusableInTouchMode(true);
                etName.setFocusable(true);
                etName.requestFocus();
                etIntroduction.setFocusableInTouchMode(true);
                etIntroduction.setFocusable(true);
                // Focus is requested twice in a row, so the introduction field ends up with it.
                etIntroduction.requestFocus();
                tvCommit.setVisibility(View.VISIBLE);
            } else {
                tvCommit.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Only emptiness is checked, so text made only of spaces passes.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请输入艺术家姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIntroduction.getText().toString())) {
                    ToastUtils.showShort(this, "请输入艺术家简介");
                    return;
                }
                // The commit button becomes visible only in artistGetOneSuccess, so in edit mode
                // mDetailBean is set by the time this runs.
                if (!TextUtils.isEmpty(mId)) {
                    mDetailBean.setName(etName.getText().toString());
                    mDetailBean.setSummary(etIntroduction.getText().toString());
                    mDetailBean.setIsApplyConfirm("true");
                    // The payload is the bean's toString() text, with the isApplyConfirm flag set
                    // to "true".
                    artistCreatePresenter.artistUpdate(mDetailBean.toString());
                } else {
                    ArtistCreateDto artistCreateDto = new ArtistCreateDto();
                    artistCreateDto.setName(etName.getText().toString());
                    artistCreateDto.setSummary(etIntroduction.getText().toString());
                    artistCreateDto.setApplyConfirm(true);
                    artistCreatePresenter.addSopArtist(artistCreateDto.toString());
                }
                break;
        }
    }

    @Override
    public void onFailed(String errMsg) {
        ToastUtils.showShort(this, errMsg);
    }

    @Override
    public void setSopArtistAddSuccess() {
        ToastUtils.showShort(this, "添加成功");
        // Posts "artistAdd" with an empty message so subscribers can react to the new artist.
        EventBus.getDefault().post(new EventMessageBean("artistAdd", ""));
        finish();
    }

    @Override
    public void setSopArtistUpdateSuccess() {
        ToastUtils.showShort(this, "提交成功");
        // The new name and the new introduction go out as two separate events, "artistUpdate" and
        // "artistUpdate1".
        EventBus.getDefault().post(new EventMessageBean("artistUpdate",etName.getText().toString()));
        EventBus.getDefault().post(new EventMessageBean("artistUpdate1",etIntroduction.getText().toString()));
        finish();
    }
}
