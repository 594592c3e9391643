/*
 * Shows the user's shipping addresses in a list and lets them set a default address, delete, edit
 * or create an address, or pick one to return to the caller. The address list is reloaded in
 * onResume and after a create or update screen finishes, and the result arrives in setAddressList,
 * which refills inforList behind mAdapter. Row buttons record the row's position (and, for delete,
 * its id) in fields before starting a presenter request. The success callbacks
 * setDefaultAddressSuccess and setAddressDeleteSuccess then read those fields, so they assume the
 * matching row is still at that index when the reply comes back. Deletion runs in two steps: a
 * DeleteAddDialog is shown, and the delete request goes out only when a "deleteAddSure"
 * EventMessageBean reaches MessageEventBus.
 */
package com.pelsalor.app.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.AddressBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.presenter.MyAddressPresenter;
import com.pelsalor.app.mine.view.IAddressView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.DeleteAddDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressActivity extends BaseActivity implements IAddressView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_create_address)
    TextView tvCreateAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Request codes for launching CreateOrUpdateAddressActivity. onActivityResult reloads only
     * when the result code equals the same constant as the request code.
     * ADDRESS_CHANGE_REQUEST_CODE is used as a result code instead, when a selected address is
     * handed back to the caller.
     */
    private static final int ADDRESS_CREATE_REQUEST_CODE = 214;
    private static final int ADDRESS_UPDATE_REQUEST_CODE = 213;
    private static final int ADDRESS_CHANGE_REQUEST_CODE = 857;

    private CommonAdapter<AddressBean.DataBean> mAdapter;
    private List<AddressBean.DataBean> inforList;

    private MyAddressPresenter myAddressPresenter;


    /**
     * Position and id of the row last acted on, written by the row click handlers before a request
     * is sent. Every pending action shares these two fields, so a later click overwrites them
     * before an earlier reply is handled.
     */
    private int mPosition;
    private String mId;

    /**
     * Stays empty unless the launching intent carries a "bundle" extra with a "type" string. Any
     * non-empty value switches row taps into pick-and-return mode.
     */
    private String mType = "";

    /**
     * Requests the whole list again with an empty argument. The rows arrive later through
     * setAddressList.
     */
    private void getData() {
        myAddressPresenter.getAddressList("");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_address;
    }

    /**
     * Delivered on the main thread, so the presenter call and the later list update run on the UI
     * thread. Only the "deleteAddSure" code acts, and it deletes the id that the delete button
     * stored in mId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean bean) {
        if ("deleteAddSure".equals(bean.getCode())) {
            myAddressPresenter.getAddressDelete(mId);
        }
    }

    @Override
    public void initData() {
        myAddressPresenter = new MyAddressPresenter(this);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<AddressBean.DataBean>(this, R.layout.item_my_address, inforList) {
            @Override
            protected void convert(ViewHolder holder, AddressBean.DataBean address, int position) {
                holder.setText(R.id.tv_alias_name, address.getConsignee() + " " + address.getMobile());
                TextView tvDelete = holder.getView(R.id.tv_delete);
                CheckBox cbDefault = holder.getView(R.id.cb_default);
                // The default flag drives both the checkbox's checked state and its drawable and
                // text colour, so recycled rows never keep the previous row's look.
                if (address.isIsDefault()) {
                    tvDelete.setVisibility(View.VISIBLE);
                    cbDefault.setChecked(true);
                    cbDefault.setButtonDrawable(getResources().getDrawable(R.mipmap.ic_cb_select));
                    cbDefault.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvDelete.setVisibility(View.VISIBLE);
                    cbDefault.setChecked(false);
                    cbDefault.setButtonDrawable(getResources().getDrawable(R.mipmap.ic_cb_unselect));
                    cbDefault.setTextColor(getResources().getColor(R.color.color_717071));
                }
                // Removes every literal "null" substring from the address text. For example, a
                // detail address ending in "null" shows without that tail.
                holder.setText(R.id.tv_address, address.getDetailAddress().replace("null", ""));
                cbDefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A CheckBox toggles its own state before the click listener runs. So
                        // isChecked() is true only when the row was not the default before the
                        // tap, and only then is a set-default request sent. mPosition is saved so
                        // setDefaultAddressSuccess knows which row to mark.
                        if (cbDefault.isChecked()) {
                            mPosition = position;
                            myAddressPresenter.setDefaultAddress(address.getId());
                        } else {
                            ToastUtils.showShort(mContext, "已经是默认地址");
                        }
                    }
                });
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        mId = address.getId();
                        // Only shows the dialog. The delete request waits for the dialog's
                        // confirmation event in MessageEventBus.
                        new DeleteAddDialog(thisActivity).build().show();

                    }
                });
                holder.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", address.getId());
                        bundle.putString("type", "update");
                        // The editor receives the address id, the "update" type and the current
                        // default flag. On return, a result code of ADDRESS_UPDATE_REQUEST_CODE
                        // triggers a reload.
                        bundle.putBoolean("isDefault",address.isIsDefault());
                        startActivityForResult(CreateOrUpdateAddressActivity.class, ADDRESS_UPDATE_REQUEST_CODE, bundle);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Outside pick mode a row tap does nothing. In pick mode the tapped
                        // address id is returned under "addressId" and this screen closes.
                        if (!TextUtils.isEmpty(mType)) {
                            Intent intent = new Intent();
                            intent.putExtra("addressId", address.getId());
                            setResult(ADDRESS_CHANGE_REQUEST_CODE, intent);
                            finish();
                        }
                    }
                });
            }
        };
        rvAddress.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // in case initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent().getBundleExtra("bundle") != null) {
            mType = getIntent().getBundleExtra("bundle").getString("type");
        }
        //设置沉浸式状态&导航栏颜色
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //标题栏高度加上状态栏高度
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // Makes the title bar 45 dp tall plus the status bar height, so its content sits below the
        // transparent status bar (alpha 00 in the parsed colour).
        ll.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(ll);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAddress.setLayoutManager(layoutManager);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call getData. onResume also reloads when this screen returns to the front.
        if (requestCode == ADDRESS_CREATE_REQUEST_CODE && resultCode == ADDRESS_CREATE_REQUEST_CODE) {
            getData();
        }
        if (requestCode == ADDRESS_UPDATE_REQUEST_CODE && resultCode == ADDRESS_UPDATE_REQUEST_CODE) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so edits made elsewhere appear
        // without waiting for a result code.
        getData();
    }

    @OnClick({R.id.iv_back, R.id.tv_create_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create_address:
                Bundle bundle = new Bundle();
                bundle.putString("from", "create");
                startActivityForResult(CreateOrUpdateAddressActivity.class, ADDRESS_CREATE_REQUEST_CODE, bundle);
                break;
        }
    }

    @Override
    public void setAddressDeleteSuccess() {
        // notifyItemRangeChanged rebinds the rows after the removed one, so their click listeners
        // capture their new positions. Example: with 4 addresses, deleting index 1 leaves 3, and
        // rows 1 to 2 (count 3 − 1 = 2) are rebound.
        inforList.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, inforList.size() - mPosition);
    }

    @Override
    public void setAddressList(List<AddressBean.DataBean> list) {
        // Replaces the whole list in place, because mAdapter holds a reference to this same
        // inforList object.
        inforList.clear();
        rvAddress.removeAllViews();
        inforList.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setDefaultAddressSuccess() {
        // Clears the default flag on every loaded address, then sets it on the row stored in
        // mPosition, so at most one row shows as default until the next reload.
        for (int i = 0; i < inforList.size(); i++) {
            inforList.get(i).setIsDefault(false);
        }
        inforList.get(mPosition).setIsDefault(true);
        mAdapter.notifyDataSetChanged();
    }
}
