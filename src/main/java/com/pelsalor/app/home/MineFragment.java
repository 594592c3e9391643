/*
 * Shows the user's account page: name, bid number, credit score, remind, attention and footprint
 * counts, order badges and seller entry points, and sends each tapped item to its screen. A login
 * flag read from SPUtils under "isLogin" drives the page: while it is false, initData, onResume
 * and pull-to-refresh request nothing, and most taps open the password login screen instead. Data
 * is requested through MineFragmentPresenter from initData, onResume, pull-to-refresh and an
 * EventBus "apply" message. Results arrive through the IMineView methods, which fill the views and
 * end the refresh animation. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView, so several callbacks check a bound field for null before touching views.
 */
package com.pelsalor.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.model.HomeUserInfoBean;
import com.pelsalor.app.home.presenter.MineFragmentPresenter;
import com.pelsalor.app.home.view.IMineView;
import com.pelsalor.app.mine.AcceptanceActivity;
import com.pelsalor.app.mine.ApplicationInInfoActivity;
import com.pelsalor.app.mine.ApplyForEnterReadyActivity;
import com.pelsalor.app.mine.HelpCenterActivity;
import com.pelsalor.app.mine.HelpDetailActivity;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.MarginRecordActivity;
import com.pelsalor.app.mine.MyAttentionActivity;
import com.pelsalor.app.mine.MyAuctionCurrencyActivity;
import com.pelsalor.app.mine.MyOrderActivity;
import com.pelsalor.app.mine.MyReturnActivity;
import com.pelsalor.app.mine.NoBalanceAuctionActivity;
import com.pelsalor.app.mine.RecordAuctionActivity;
import com.pelsalor.app.mine.ServiceTelActivity;
import com.pelsalor.app.mine.SetPayPasswordActivity;
import com.pelsalor.app.mine.SettingActivity;
import com.pelsalor.app.mine.SupplierBalanceActivity;
import com.pelsalor.app.mine.UserAgreementActivity;
import com.pelsalor.app.mine.model.AllBalanceBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.MySopActivity;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class MineFragment extends BaseFragment implements IMineView {
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_reputation_value)
    TextView tvReputationValue;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_browse_trace)
    TextView tvBrowseTrace;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_unfinished_count)
    TextView tvUnfinishedCount;
    @BindView(R.id.tv_unfinished)
    TextView tvUnfinished;
    @BindView(R.id.tv_non_payment_count)
    TextView tvNonPaymentCount;
    @BindView(R.id.tv_non_payment)
    TextView tvNonPayment;
    @BindView(R.id.tv_non_send_count)
    TextView tvNonSendCount;
    @BindView(R.id.tv_non_send_good)
    TextView tvNonSendGood;
    @BindView(R.id.tv_non_take_count)
    TextView tvNonTakeCount;
    @BindView(R.id.tv_non_take_good)
    TextView tvNonTakeGood;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.tv_return_count)
    TextView tvReturnCount;
    @BindView(R.id.tv_good_return)
    TextView tvGoodReturn;
    @BindView(R.id.iv_to_shop)
    ImageView ivToShop;
    @BindView(R.id.tv_my_shop)
    TextView tvMyShop;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    /**
     * Handle returned by ButterKnife.bind in onCreateView. unbind() in onDestroyView releases the
     * bound view fields, which is why later callbacks test fields such as mSrlRefresh for null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.view_order)
    View viewOrder;
    @BindView(R.id.view_auction)
    View viewAuction;
    @BindView(R.id.view_user)
    ImageView viewUser;
    @BindView(R.id.tv_jsk)
    TextView tvJsk;

    /**
     * Cached copy of the "isLogin" preference. It is re-read in initView, onResume and
     * onHiddenChanged, so a login or logout done on another screen shows up when this page is seen
     * again.
     */
    private boolean isLogin;
    /**
     * Created in initView; every data request on this page goes through it, so it must exist
     * before initData, onResume or a refresh calls it.
     */
    private MineFragmentPresenter mineFragmentPresenter;
    /**
     * Last user record from setHomeUserInfo. The seller-apply tap reads its seller status and
     * apply id, so that tap does nothing until the first successful load.
     */
    private HomeUserInfoBean.DataBean.UserBean userBean;


    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, so the handler can set view text
     * directly whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageBean) {

        // A "realname" event carries the new name in its message and shows it at once, without
        // waiting for a reload.
        if ("realname".equals(messageBean.getCode())) {
            tvName.setText(messageBean.getMessage());
        }
        // An "apply" event reloads user info and balance so the seller entry views update. Unlike
        // the other load paths, this one does not check isLogin.
        if ("apply".equals(messageBean.getCode())) {
            mineFragmentPresenter.getHomeUserInfo("");
            //获取资金明细
            mineFragmentPresenter.getAllBalance("");
        }
    }

    @Override
    public void getAllBalanceSuccess(AllBalanceBean.DataBean dataBean) {
        // The settlement entry tvJsk is shown only when the balance data marks the user as a
        // supplier, and removed from layout otherwise.
        if (dataBean.isIsSupplier()) {
            tvJsk.setVisibility(View.VISIBLE);
        } else {
            tvJsk.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {
        // First load for a logged-in user. When logged out, only a log line is written and the
        // views keep whatever they show.
        if (isLogin) {
            mineFragmentPresenter.getHomeUserInfo("");
            //获取资金明细
            mineFragmentPresenter.getAllBalance("");
        } else {
            LogUtils.e(TAG, "MineFragment ->未登录");
        }
    }

    @Override
    protected void initView() {
        // Reads the login flag before any visibility is set; a missing preference counts as logged
        // out.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        mineFragmentPresenter = new MineFragmentPresenter(this);
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again on a fragment that is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Logged in shows the name and credit-score help icon and hides the login link; logged out
        // does the reverse. INVISIBLE rather than GONE keeps the header layout the same size in
        // both states.
        tvName.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        tvLogin.setVisibility(isLogin ? View.INVISIBLE : View.VISIBLE);
        ivHelp.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        //关闭上拉加载
        mSrlRefresh.setEnableLoadMore(false);
        //下拉刷新
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh while logged out ends at once; otherwise the spinner keeps running until a
            // callback or onFailed calls finishRefresh.
            if (isLogin) {
                mineFragmentPresenter.getHomeUserInfo("");
                //获取资金明细
                mineFragmentPresenter.getAllBalance("");
            } else {
                mSrlRefresh.finishRefresh();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view that super returns, so @BindView fields are null before this
        // line and again after onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering here pair with the bind in onCreateView and the register in
        // initView. After this, EventBus messages no longer reach view fields that are now null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        // A failure can arrive after the view has been unbound, so the refresh layout is stopped
        // only while it still exists; the toast uses mContext and needs no view.
        if (mSrlRefresh != null) {
            mSrlRefresh.finishRefresh();
        }
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments with hide/show does not call onResume, so when the page becomes
        // visible again, the login flag and header visibility are refreshed here. No data is
        // requested on this path.
        if (!hidden) {
            isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
            tvName.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
            tvLogin.setVisibility(isLogin ? View.INVISIBLE : View.VISIBLE);
            ivHelp.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so a logged-in user gets a fresh load each time.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        tvName.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        tvLogin.setVisibility(isLogin ? View.INVISIBLE : View.VISIBLE);
        ivHelp.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        if (isLogin) {
            mineFragmentPresenter.getHomeUserInfo("");
            //获取资金明细
            mineFragmentPresenter.getAllBalance("");
        } else {
            // When logged out, text is reset to blank or "0" and every order badge is hidden, so a
            // previous user's figures do not stay on screen after logout.
            tvId.setText("");
            tvReputationValue.setText("");
            tvRemind.setText("0");
            tvAttention.setText("0");
            tvBrowseTrace.setText("0");

            tvUnfinishedCount.setVisibility(View.GONE);
            tvNonPaymentCount.setVisibility(View.GONE);
            tvNonSendCount.setVisibility(View.GONE);
            tvNonTakeCount.setVisibility(View.GONE);
            tvReturnCount.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for every tappable item. Each case either opens a screen or, for entries that
     * need an account, opens the login screen first. The entries open without a login check are my
     * shop, settings, service, login, help center and the two agreement links.
     */
    @OnClick({R.id.tv_non_payment, R.id.tv_service, R.id.tv_record, R.id.tv_unfinished, R.id.tv_received, R.id.tv_non_take_good,
            R.id.tv_non_send_good, R.id.tv_my_order_more, R.id.iv_help, R.id.tv_good_return, R.id.tv_my_shop, R.id.tv_apply,
            R.id.iv_setting, R.id.iv_to_shop, R.id.ll_remind, R.id.rl_attention, R.id.ll_browse_trace, R.id.tv_login, R.id.tv_fp, R.id.tv_pwd,
            R.id.tv_bzj, R.id.tv_jsk, R.id.tv_pmb, R.id.tv_help_center, R.id.tv_finished, R.id.yszcTv, R.id.yhxyTv})
    public void onViewClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Opens the order list with no bundle; the status buttons below pass a "position"
            // instead.
            case R.id.tv_my_order_more://我的全部订单
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(MyOrderActivity.class, null);
                break;
            case R.id.iv_to_shop://申请成为卖家
            case R.id.tv_apply://申请成为卖家
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                // Until setHomeUserInfo has stored a user with a seller status, the tap is
                // ignored.
                if (userBean == null || userBean.getSellerStatus() == null) {
                    return;
                }
                // Only seller status "0" navigates. With no apply id the user starts an
                // application; with one, the submitted application is shown. For example, status
                // "0" with an empty id opens ApplyForEnterReadyActivity. Any other status does
                // nothing.
                if ("0".equals(userBean.getSellerStatus())) {
                    //跳转入驻
                    if (TextUtils.isEmpty(userBean.getSellerApplyId())) {
                        startActivity(ApplyForEnterReadyActivity.class, null);
                    } else {
                        startActivity(ApplicationInInfoActivity.class, null);
                    }
                }
                break;
            case R.id.tv_my_shop://我的店铺
                // Records an "EnterShop" analytics event with the application context before
                // opening the shop.
                MobclickAgent.onEvent(BaseApplication.getApplicationInstants(), "EnterShop");
                startActivity(MySopActivity.class, null);
                break;
            case R.id.ll_remind://提醒
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                // MyAttentionActivity serves both lists; "type" "0" is used for reminders here and
                // "1" for attention in the next case.
                bundle = new Bundle();
                bundle.putString("type", "0");
                startActivity(MyAttentionActivity.class, bundle);
                break;
            case R.id.rl_attention://关注
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("type", "1");
                startActivity(MyAttentionActivity.class, bundle);
                break;
            case R.id.ll_browse_trace://浏览轨迹
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("title", "我的足迹");
                startActivity(TopAuctionActivity.class, bundle);//跳转足迹页面
                break;
            case R.id.tv_unfinished: //未结清拍卖
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(NoBalanceAuctionActivity.class, null);
                break;
            case R.id.tv_non_payment://待付款
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                // Order status buttons pass "position" 1 to 4 (awaiting payment, awaiting
                // shipment, awaiting receipt, received) to MyOrderActivity.
                bundle = new Bundle();
                bundle.putInt("position", 1);
                startActivity(MyOrderActivity.class, bundle);
                break;
            case R.id.tv_non_send_good://待发货
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("position", 2);
                startActivity(MyOrderActivity.class, bundle);
                break;
            case R.id.tv_non_take_good://待收货
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("position", 3);
                startActivity(MyOrderActivity.class, bundle);
                break;
            case R.id.tv_received:
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("position", 4);
                startActivity(MyOrderActivity.class, bundle);
                break;
            case R.id.tv_good_return://退货
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                bundle = new Bundle();
                // The "from" value "user" marks that the return list was opened from this buyer
                // page.
                bundle.putString("from", "user");
                startActivity(MyReturnActivity.class, bundle);
                break;
            case R.id.iv_help://信誉积分
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                bundle = new Bundle();
                // The credit-score icon opens a help article by a fixed "id", titled 信誉积分.
                bundle.putString("id", "6qb0rkc730g10a0c");
                bundle.putString("title", "信誉积分");
                startActivity(HelpDetailActivity.class, bundle);
                break;
            case R.id.iv_setting://设置
                startActivity(SettingActivity.class, null);
                break;
            case R.id.tv_service://客服中心
                startActivity(ServiceTelActivity.class, null);
                break;
            case R.id.tv_login:
                startActivity(LoginByPasswordActivity.class, null);
                break;
            case R.id.tv_record://竞拍记录
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(RecordAuctionActivity.class, null);
                break;
            case R.id.tv_fp://我的发票
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(InvoiceManagerActivity.class, null);
                break;
            case R.id.tv_finished://账户专用确认单
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(AcceptanceActivity.class, null);
                break;
            case R.id.tv_pwd://安全中心
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(SetPayPasswordActivity.class, null);
                break;
            case R.id.tv_bzj://保证金
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(MarginRecordActivity.class, null);
                break;
            case R.id.tv_jsk://结算款
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(SupplierBalanceActivity.class, null);
                break;
            case R.id.tv_pmb://拍卖币
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                startActivity(MyAuctionCurrencyActivity.class, null);
                break;
            case R.id.tv_help_center://帮助中心

                // bundle1 is declared inside this case, but a switch body is a single scope, so
                // the two agreement cases below can assign and reuse it. Each assigns a new Bundle
                // before use.
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "mine");
                startActivity(HelpCenterActivity.class, bundle1);

                break;

            case R.id.yhxyTv:
                // UserAgreementActivity shows either the user agreement or the privacy policy,
                // chosen by "type" "yhxy" or "yszc".
                bundle1 = new Bundle();
                bundle1.putString("type", "yhxy");
                startActivity(UserAgreementActivity.class, bundle1);
                break;
            case R.id.yszcTv:
                bundle1 = new Bundle();
                bundle1.putString("type", "yszc");
                startActivity(UserAgreementActivity.class, bundle1);
                break;


            default:
                break;
        }
    }


    @Override
    public void setActiveOrderCount(HomeUserInfoBean.DataBean.ActiveOrderCountBean bean) {
        // Ignores results that arrive after logout or after the view is unbound, so they cannot
        // fill badges on a page already reset in onResume.
        if (!isLogin) {
            return;
        }
        if (mSrlRefresh == null) {
            return;
        }
        mSrlRefresh.finishRefresh();
        //待结清拍卖
        if (!"0".equals(bean.getNoBalanceAuctionCount())) {
            tvUnfinishedCount.setText(bean.getNoBalanceAuctionCount());
            tvUnfinishedCount.setVisibility(View.VISIBLE);
        } else {
            tvUnfinishedCount.setVisibility(View.GONE);
        }
//待付款
        if (!"0".equals(bean.getWaitPayCount())) {
            tvNonPaymentCount.setText(bean.getWaitPayCount());
            tvNonPaymentCount.setVisibility(View.VISIBLE);
        } else {
            tvNonPaymentCount.setVisibility(View.GONE);
        }
        //待发货
        if (!"0".equals(bean.getWaitShipCount())) {
            tvNonSendCount.setText(bean.getWaitShipCount());
            tvNonSendCount.setVisibility(View.VISIBLE);
        } else {
            tvNonSendCount.setVisibility(View.GONE);
        }
        //待收货
        if (!"0".equals(bean.getWaitReceiveCount())) {
            tvNonTakeCount.setText(bean.getWaitReceiveCount());
            tvNonTakeCount.setVisibility(View.VISIBLE);
        } else {
            tvNonTakeCount.setVisibility(View.GONE);
        }
        // The last badge counts return requests that are not yet finished.
        if (!"0".equals(bean.getBackNoFinishCount())) {
            tvReturnCount.setText(bean.getBackNoFinishCount());
            tvReturnCount.setVisibility(View.VISIBLE);
        } else {
            tvReturnCount.setVisibility(View.GONE);
        }

    }

    @Override
    public void setHomeUserAttention(int remindCount, int attentionCount) {
        if (mSrlRefresh == null) {
            return;
        }
        // Counts are written even when logged out, but only a logged-in refresh is ended here. A
        // logged-out refresh has already been ended by its listener.
        if (isLogin) {
            mSrlRefresh.finishRefresh();
        }
        // Counts arrive as ints and are shown as text; remindCount 5 shows "5".
        tvRemind.setText(remindCount + "");
        tvAttention.setText(attentionCount + "");
    }

    @Override
    public void setHomeUserInfo(HomeUserInfoBean.DataBean.UserBean userInfo) {
        // Refresh is ended before the null check, so an empty result still stops the spinner.
        if (!isLogin) {
            return;
        }
        if (mSrlRefresh == null) {
            return;
        }
        mSrlRefresh.finishRefresh();
        if (userInfo == null) {
            return;
        }
        // Cached for the seller-apply tap. The user id, mobile number and real name are also
        // written to SPUtils for other screens to read.
        userBean = userInfo;
        SPUtils.put(mContext, "userid", userBean.getId());
        SPUtils.put(mContext, "mobile", userBean.getMobile());
        // An empty or missing real name shows the prompt 请设置姓名 in place of a name, and the stored
        // realName is left unchanged.
        if (userBean != null && userBean.getRealName() != null && !TextUtils.isEmpty(userBean.getRealName())) {
            SPUtils.put(mContext, "realName", userBean.getRealName());
            tvName.setText(userBean.getRealName());
        } else {
            tvName.setText("请设置姓名");
        }
        tvId.setText("竞拍号：" + userBean.getUserName());
        tvReputationValue.setText("信誉积分：" + userBean.getCreditScore());
        // Status "0" shows the apply entry and hides the shop; the arrow icon shows only when no
        // application id exists yet. Status "9" shows the shop instead. Any other status leaves
        // the views as they were.
        if ("0".equals(userBean.getSellerStatus())) {
            tvApply.setVisibility(View.VISIBLE);
            tvMyShop.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userBean.getSellerApplyId())) {
                ivToShop.setVisibility(View.GONE);
            } else {
                ivToShop.setVisibility(View.VISIBLE);
            }
        } else if ("9".equals(userBean.getSellerStatus())) {
            tvApply.setVisibility(View.GONE);
            tvMyShop.setVisibility(View.VISIBLE);
            ivToShop.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSellerApplyStatus(String sellerApplyStatus) {
        // An empty status, or a view that has already been unbound, is ignored.
        if (TextUtils.isEmpty(sellerApplyStatus) || tvApply == null) {
            return;
        }
        // Only "1", an approved application, changes views, switching from the apply entry to the
        // shop entry. "2" and "0" leave the page as it is.
        if ("1".equals(sellerApplyStatus)) {
            //入驻申请审核通过
            tvApply.setVisibility(View.GONE);
            tvMyShop.setVisibility(View.VISIBLE);
            ivToShop.setVisibility(View.GONE);
        } else if ("2".equals(sellerApplyStatus)) {
            //入驻申请审核未通过
        } else if ("0".equals(sellerApplyStatus)) {
            //入驻申请未申请
        }
    }

    @Override
    public void setUserFootmarkCount(String max24HCount) {
        if (tvBrowseTrace == null) {
            return;
        }
        // A null or empty count shows "0"; any other string is shown as given.
        tvBrowseTrace.setText(TextUtils.isEmpty(max24HCount) ? "0" : max24HCount);
    }

    @Override
    protected int setLayoutResourceId() {
        // Layout resource this fragment supplies to BaseFragment through setLayoutResourceId.
        return R.layout.fragment_mine;
    }
}
