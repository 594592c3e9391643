/*
 * Recharge screen where the user picks one of six fixed amounts. initView creates the presenter
 * and requests the account, which comes back through setAccount into tvAccountName. Each amount
 * click writes that amount's string resource into tvMoney and calls setChecker so only the clicked
 * radio stays checked. The recharge button shows a prompt when no amount is set.
 */
package com.pelsalor.app.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.presenter.AuctionMoneyPresenter;
import com.pelsalor.app.mine.view.IAuctionMoneyView;
import com.pelsalor.app.utils.ToastUtils;

public class AuctionMoneyActivity extends BaseActivity implements IAuctionMoneyView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.rb_two_hundred)
    RadioButton rbTwoHundred;
    @BindView(R.id.rb_five_hundred)
    RadioButton rbFiveHundred;
    @BindView(R.id.rb_one_thousand)
    RadioButton rbOneThousand;
    @BindView(R.id.rb_two_thousand)
    RadioButton rbTwoThousand;
    @BindView(R.id.rb_five_thousand)
    RadioButton rbFiveThousand;
    @BindView(R.id.rb_ten_thousand)
    RadioButton rbTenThousand;
    @BindView(R.id.tv_conversion)
    TextView tvConversion;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private AuctionMoneyPresenter auctionMoneyPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_auction_money;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created before the request because it calls back into setAccount or
        // onFailed on this view.
        auctionMoneyPresenter = new AuctionMoneyPresenter(this);
        auctionMoneyPresenter.getUserInvestAccount("");

    }


    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * The six radio buttons are routed through this handler, and setChecker enforces single
     * selection across them.
     */
    @OnClick({R.id.iv_back, R.id.rb_two_hundred, R.id.rb_five_hundred, R.id.rb_one_thousand, R.id.rb_two_thousand, R.id.rb_five_thousand, R.id.rb_ten_thousand, R.id.tv_recharge})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.rb_two_hundred:
                tvMoney.setText(getResources().getString(R.string.two_hundred));
                setChecker(rbTwoHundred);
                break;
            case R.id.rb_five_hundred:

                tvMoney.setText(getResources().getString(R.string.five_hundred));
                setChecker(rbFiveHundred);
                break;
            case R.id.rb_one_thousand:
                tvMoney.setText(getResources().getString(R.string.one_thousand));
                setChecker(rbOneThousand);
                break;
            case R.id.rb_two_thousand:
                tvMoney.setText(getResources().getString(R.string.two_thousand));
                setChecker(rbTwoThousand);
                break;
            case R.id.rb_five_thousand:
                tvMoney.setText(getResources().getString(R.string.five_thousand));
                setChecker(rbFiveThousand);
                break;
            case R.id.rb_ten_thousand:
                tvMoney.setText(getResources().getString(R.string.ten_thousand));
                setChecker(rbTenThousand);
                break;
            case R.id.tv_recharge:
                // Trimming means an amount made only of whitespace counts as empty and shows the
                // prompt. A non-empty amount passes this check and the switch ends.
                if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请输入兑换金额");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * All six are cleared first and the target is checked last; reversing the order would uncheck
     * the target, since it is also in the cleared list.
     */
    private void setChecker(RadioButton radioButton) {
        rbTwoHundred.setChecked(false);
        rbFiveHundred.setChecked(false);
        rbOneThousand.setChecked(false);
        rbTwoThousand.setChecked(false);
        rbFiveThousand.setChecked(false);
        rbTenThousand.setChecked(false);
        radioButton.setChecked(true);
    }

    @Override
    public void setAccount(String account) {

        tvAccountName.setText(account);
    }
}
