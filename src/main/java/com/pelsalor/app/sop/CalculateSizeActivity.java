/*
 * Collects a length, width and piece count for an artwork, builds a size string with an area
 * figure, posts it on EventBus under the code "calculateSize", and closes. initView binds the
 * views and sizes the title bar; onViewClick does all validation and posting. No state is kept
 * between clicks, and each submit re-reads all three fields.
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
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 计算尺寸
 */
public class CalculateSizeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_long)
    EditText etLong;
    @BindView(R.id.et_wide)
    EditText etWide;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    @Override
    public int getLayout() {
        return R.layout.activity_calculate_size;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The status bar colour set above has zero alpha, so the title bar is made 45dp plus the
        // status bar height; at 3x density with a 72px status bar that is 135 + 72 = 207px.
        layoutParams.height = DensityUtil.dip2px(this, 45.f) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Fields are checked in the order length, width, count, and the first empty one
                // stops the submit, so at most one toast is shown.
                if (TextUtils.isEmpty(etLong.getText().toString())) {
                    ToastUtils.showShort(CalculateSizeActivity.this, "请输入作品长度");
                    return;
                } else if (TextUtils.isEmpty(etWide.getText().toString())) {
                    ToastUtils.showShort(CalculateSizeActivity.this, "请输入作品宽度");
                    return;
                } else if (TextUtils.isEmpty(etCount.getText().toString())) {
                    ToastUtils.showShort(CalculateSizeActivity.this, "请输入作品件数");
                    return;
                }
                // Area in 平尺, with 1089 square centimetres counted as one unit; for example 66 by
                // 33 cm gives 2178 / 1089 = 2.0. Non-numeric text here is reported and nothing
                // is posted.
                String area;
                try {
                    area = String.format("%.1f", Double.parseDouble(etLong.getText().toString()) * Double.parseDouble(etWide.getText().toString()) / 1089);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(CalculateSizeActivity.this, "请输入正确的作品尺寸");
                    return;
                }
                String size = "";
                // The count is compared as text, not parsed: only exactly "1" gets the
                // single-piece form, e.g. 66, 33, 1 gives "66*33cm,约2.0平尺", while 66, 33, 3 gives
                // "66*33cm*3,每幅约2.0平尺"; "01" also takes the multi-piece branch.
                if ("1".equals(etCount.getText().toString())) {
                    size = etLong.getText().toString() + "*" + etWide.getText().toString() + "cm," + "约" + area + "平尺";
                } else {
                    size = etLong.getText().toString() + "*" + etWide.getText().toString() + "cm*" + etCount.getText().toString() + ",每幅约" + area + "平尺";
                }
                // The string goes to whatever subscriber handles "calculateSize" before this
                // screen finishes, so the caller receives it on its own subscriber rather than as
                // an activity result.
                EventBus.getDefault().post(new EventMessageBean("calculateSize", size));
                finish();
                break;
        }
    }
}
