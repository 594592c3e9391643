/*
 * Seller dashboard that shows shop status, order counts and management shortcuts, and prompts for
 * unpaid fees. initView binds views, registers with EventBus and creates the presenter. Every
 * onResume requests seller and order data. The presenter calls back into getMySopSuccess,
 * getPowersSuccess, the count setters, the order-creation callbacks and the token callbacks. The
 * seller response decides whether a renewal banner shows and which SopPayDialog prompt opens. The
 * dialog's buttons create orders through the presenter, and each successful order opens
 * OrderPayActivity and dismisses the dialog. mId, mTitle and sellerId are cached from the seller
 * response for the click handlers.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.home.MainActivity;
import com.pelsalor.app.home.ShopInfoActivity;
import com.pelsalor.app.mine.HelpCenterActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.MySopBean;
import com.pelsalor.app.sop.presenter.MySopPresenter;
import com.pelsalor.app.sop.view.IMySopView;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.DampView;
import com.pelsalor.app.widget.SopPayDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySopActivity extends BaseActivity implements IMySopView {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.view_user)
    ImageView viewUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.view_my_order)
    View viewMyOrder;
    @BindView(R.id.tv_non_payment_count)
    TextView tvNonPaymentCount;
    @BindView(R.id.tv_non_send_count)
    TextView tvNonSendCount;
    @BindView(R.id.tv_non_take_count)
    TextView tvNonTakeCount;
    @BindView(R.id.tv_return_count)
    TextView tvReturnCount;
    @BindView(R.id.tv_non_payment)
    TextView tvNonPayment;
    @BindView(R.id.tv_non_send_good)
    TextView tvNonSendGood;
    @BindView(R.id.tv_non_take_good)
    TextView tvNonTakeGood;
    @BindView(R.id.tv_good_return)
    TextView tvGoodReturn;
    @BindView(R.id.tv_user_center)
    TextView tvUserCenter;
    @BindView(R.id.tv_add_auction)
    TextView tvAddAuction;
    @BindView(R.id.tv_add_album)
    TextView tvAddAlbum;
    @BindView(R.id.dampView)
    DampView dampView;
    /**
     * Created in initView; onResume and the dialog listener rely on it being set.
     */
    private MySopPresenter mySopPresenter;
    /**
     * mId and sellerId both come from the seller id. They stay null until the first seller
     * response, and clicks made before then pass null.
     */
    private String mId;
    private String mTitle;
    @BindView(R.id.ll_to_xf)
    LinearLayout llToXf;
    @BindView(R.id.tv_xf_time)
    TextView tvXfTime;
    @BindView(R.id.ll_album_manager)
    LinearLayout mLLAlbumManager;
    @BindView(R.id.iv_album_manager)
    ImageView mIvAlbumManager;
    /**
     * The last power list received; its codes only ever reveal views, see getPowersSuccess.
     */
    private List<String> mPowerList;
    private SopPayDialog sopPayDialog;


    /*展示弹窗*/
    private void showPayDialog(String type, String serviceFee, String shouldPayDeposit) {
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        sopPayDialog = new SopPayDialog();
        sopPayDialog.setListener(new SopPayDialog.toPayListener() {
            @Override
            public void toCertificationFee() {
                //认证费
                mySopPresenter.createServiceFeeOrder("");
            }

            @Override
            public void toCashDeposit() {
                //现金保证金
                mySopPresenter.createDepositOrder("");
            }
        });
        sopPayDialog.setType(type);
        sopPayDialog.setServiceFee(serviceFee);
        sopPayDialog.setShouldPayDeposit(shouldPayDeposit);
        sopPayDialog.show(getSupportFragmentManager(), SopPayDialog.class.getSimpleName());
    }


    @Override
    public void createDepositOrderSuccess(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "deposit");
        bundle.putString("orderId", orderId);
        startActivity(OrderPayActivity.class, bundle);
        if (sopPayDialog != null && sopPayDialog.getShowsDialog()) {
            sopPayDialog.dismiss();
        }


    }

    @Override
    public void createServiceFeeOrderSuccess(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "serviceFee");
        bundle.putString("orderId", orderId);
        startActivity(OrderPayActivity.class, bundle);
        if (sopPayDialog != null && sopPayDialog.getShowsDialog()) {
            sopPayDialog.dismiss();
        }
    }

    private String sellerId;

    @Override
    public void getMySopSuccess(MySopBean.DataBean dataBean) {
        // The id is kept in the field for the artist-manager click and also written to preferences
        // under "sellerId".
        sellerId = dataBean.getSeller().getId();
        SPUtils.put(this, "sellerId", sellerId);
        String serviceEndTime = dataBean.getSeller().getServiceEndTime();
        // The renewal banner shows only for enabled sellers whose end time TimeUtils places within
        // thirty days. substring(0, 10) needs at least ten characters in the end time or it
        // throws.
        if (dataBean.getSeller().isEnabled() && TimeUtils.isWithinThirtyDays(serviceEndTime)) {
            llToXf.setVisibility(View.VISIBLE);
            tvXfTime.setText("认证即将到期，到期时间：" + serviceEndTime.substring(0, 10));
        } else {
            llToXf.setVisibility(View.GONE);
        }

        // Any existing dialog is closed first, because onResume reloads and could otherwise stack
        // a second prompt. Once the state is saved it is left to that reload.
        if (sopPayDialog != null && sopPayDialog.getShowsDialog() && !getSupportFragmentManager().isStateSaved()) {
            sopPayDialog.dismiss();
        }
        // Only disabled sellers get a prompt. Type "1" is chosen when the service end time has
        // passed and the service fee is nonzero. Otherwise type "2" is chosen when the required
        // deposit exceeds the paid one. Example: a disabled seller with a future end time,
        // required deposit 5000 and paid deposit 2000 gets type "2".
        if (!dataBean.getSeller().isEnabled() && TimeUtils.getLongFromString(serviceEndTime) < System.currentTimeMillis()
                && dataBean.getSeller().getServiceFee() != 0) {
            showPayDialog("1", dataBean.getSeller().getServiceFee() + "", dataBean.getSeller().getShouldPayDeposit() + "");
        } else if (!dataBean.getSeller().isEnabled() && dataBean.getSeller().getShouldPayDeposit() > dataBean.getSeller().getDeposit()) {
            showPayDialog("2", dataBean.getSeller().getServiceFee() + "", dataBean.getSeller().getShouldPayDeposit() + "");
        }
        mId = dataBean.getSeller().getId();
        mTitle = dataBean.getSeller().getShopName();
        tvName.setText(mTitle);
    }

    @Override
    public void getPowersSuccess(List<String> powers) {
        // The power codes can only switch views to VISIBLE and never hide them. A later list
        // without a code leaves its views showing, and a null list leaves the layout defaults.
        mPowerList = powers;
        if (mPowerList != null && mPowerList.contains("xss")) {
            tvAddAuction.setVisibility(View.VISIBLE);
        }
        if (mPowerList != null && mPowerList.contains("sp1")) {
            tvAddAlbum.setVisibility(View.VISIBLE);
            mLLAlbumManager.setVisibility(View.VISIBLE);
            mIvAlbumManager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Binding comes first because the calls below use bound views.
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this, "MySopActivity");
        // The check matters because EventBus throws if the same subscriber registers twice.
        // Registration is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The header image is handed to the damping scroll view, which uses it for its pull
        // effect.
        dampView.setImageView(viewUser);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#E5816A"));
        StatusUtil.setSystemStatus(this, true, false);

        mySopPresenter = new MySopPresenter(this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_sop;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String errMsg) {
        ToastUtils.showShort(this, errMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume. Counts, banner and payment prompt therefore refresh
        // after returning from any screen, including the payment screen opened by the prompt.
        mySopPresenter.getSellerData("");
        mySopPresenter.getOrderData("");
    }

    @OnClick({R.id.ll_address_manager, R.id.tv_user_center, R.id.ll_auction_search, R.id.tv_add_auction,
            R.id.ll_single_manager, R.id.ll_auction_manager, R.id.tv_add_album, R.id.ll_album_manager,
            R.id.ll_artist_manager, R.id.iv_setting, R.id.tv_to_shop, R.id.tv_my_order, R.id.ll_supply_manager,
            R.id.tv_non_payment, R.id.tv_non_send_good, R.id.tv_non_take_good, R.id.tv_received, R.id.tv_good_return,
            R.id.ll_to_xf, R.id.ll_support_center, R.id.ll_settled_payment, R.id.tv_my_order_arrow,
            R.id.ll_art_bank, R.id.tv_home})
    public void onViewClicked(View view) {
        // The position values 1 to 4 select a tab in the order screen; the plain order entries
        // pass no bundle. tv_user_center and tv_home both open MainActivity and finish this
        // screen, and only tv_home adds from=sop.
        switch (view.getId()) {
            case R.id.iv_setting:                                              //设置
                Bundle bundleSetting = new Bundle();
                bundleSetting.putString("title", mTitle);
                startActivity(MySopSettingActivity.class, bundleSetting);
                break;
            case R.id.ll_artist_manager:                                       //艺术家管理
                Bundle bundleArtist = new Bundle();
                bundleArtist.putString("sellerId", sellerId);
                startActivity(ArtistManagerActivity.class, bundleArtist);
                break;
            case R.id.ll_address_manager:                                     //收货地址管理
                startActivity(AddressManagerActivity.class, null);
                break;
            case R.id.tv_user_center:                                        //个人中心
                startActivity(MainActivity.class, null);
                finish();
                break;
            case R.id.ll_auction_search:                                     //搜万件
                startActivity(AuctionSearchActivity.class, null);
                break;
            case R.id.ll_album_manager:                                      //画册管理
                startActivity(AlbumManagerActivity.class, null);
                break;
            case R.id.ll_auction_manager:                                    //拍品管理
                startActivity(AuctionManagerActivity.class, null);
                break;
            case R.id.ll_supply_manager:                                     //供需管理
                startActivity(SupplyManagerActivity.class, null);
                break;
            case R.id.tv_add_auction:                                        //添加拍品
                startActivity(AuctionAddActivity.class, null);
                break;
            case R.id.tv_add_album:                                          //添加画册
                startActivity(AlbumCreateActivity.class, null);
                break;
            case R.id.ll_single_manager:                                      //单拍管理
                startActivity(SingleAuctionManagerActivity.class, null);
                break;
            case R.id.ll_settled_payment:                                    //待结算款
                startActivity(MySettledPayment.class, null);
                break;
            case R.id.ll_support_center:                                     //客服中心
                Bundle bundleService = new Bundle();
                bundleService.putString("type", "sop");
                startActivity(HelpCenterActivity.class, bundleService);
                break;
            case R.id.tv_to_shop:                                           //查看店铺
                Bundle bundleTitle = new Bundle();
                bundleTitle.putString("id", mId);
                bundleTitle.putString("title", mTitle);
                startActivity(ShopInfoActivity.class, bundleTitle);
                break;
            case R.id.tv_my_order:                                         //我的订单
            case R.id.tv_my_order_arrow:
                startActivity(MyOrderSopActivity.class, null);
                break;
            case R.id.tv_non_payment:                                      //待付款
                Bundle bundle1 = new Bundle();
                bundle1.putInt("position", 1);
                startActivity(MyOrderSopActivity.class, bundle1);
                break;
            case R.id.tv_non_send_good:                                  //待发货
                Bundle bundle2 = new Bundle();
                bundle2.putInt("position", 2);
                startActivity(MyOrderSopActivity.class, bundle2);
                break;
            case R.id.tv_non_take_good:                                  //待收货
                Bundle bundle3 = new Bundle();
                bundle3.putInt("position", 3);
                startActivity(MyOrderSopActivity.class, bundle3);
                break;
            case R.id.tv_received:                                      //已收货
                Bundle bundle4 = new Bundle();
                bundle4.putInt("position", 4);
                startActivity(MyOrderSopActivity.class, bundle4);
                break;
            case R.id.tv_good_return:                                   //退换货
                Bundle bundle5 = new Bundle();
                bundle5.putString("from", "sop");
                startActivity(MySopReturnActivity.class, bundle5);
                break;

            case R.id.ll_art_bank:                                               //艺术品库
                startActivity(ArtBankActivity.class, null);
                break;
            case R.id.tv_home:
                Bundle bundle12 = new Bundle();
                bundle12.putString("from", "sop");
                startActivity(MainActivity.class, bundle12);
                finish();
                break;
            case R.id.ll_to_xf:
                // The renewal banner creates a service-fee order directly, without showing the
                // dialog first.
                mySopPresenter.createServiceFeeOrder("");
                break;
        }
    }

    @Override
    public void setNoPayCount(String count) {
        // The badge hides for null, empty or exactly "0"; any other text, such as "00", is shown
        // as is. The next three setters repeat this rule for their own badges.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvNonPaymentCount.setVisibility(View.GONE);
        } else {
            tvNonPaymentCount.setVisibility(View.VISIBLE);
            tvNonPaymentCount.setText(count);
        }
    }

    @Override
    public void setNoShipCount(String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvNonSendCount.setVisibility(View.GONE);
        } else {
            tvNonSendCount.setVisibility(View.VISIBLE);
            tvNonSendCount.setText(count);
        }
    }

    @Override
    public void setNoReceivedCount(String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvNonTakeCount.setVisibility(View.GONE);
        } else {
            tvNonTakeCount.setVisibility(View.VISIBLE);
            tvNonTakeCount.setText(count);
        }
    }

    @Override
    public void setBackCount(String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvReturnCount.setVisibility(View.GONE);
        } else {
            tvReturnCount.setVisibility(View.VISIBLE);
            tvReturnCount.setText(count);
        }
    }

    @Override
    public void refreshTokenFailed(String errMsg) {
        ToastUtils.showShort(this, errMsg);
        SPUtils.clear(this);
        SPUtils.put(this, "isLogin", false);
        SPUtils.put(this, "isFirst", false);
        SPUtils.put(this, "app_version", BaseApplication.getVersionCode());
    }

    @Override
    public void refreshTokenSuccess(String token) {
        // The refreshed token replaces the stored one under the "Authorization" key.
        SPUtils.put(this, "Authorization", token);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void MessageEventBus(EventMessageBean bean) {

    }
}
