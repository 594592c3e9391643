/*
 * Shows a seller's profile and lets the seller ask for the deposit to be refunded. initData
 * creates SellerInformationPresenter and asks it whether a refund is possible. The presenter
 * reports back through setCanRefund, getSellerInformationSuccess, sellerDepositRefundSuccess and
 * onFailed. getSellerInformationSuccess fills the views and switches labels, rows and photos
 * between an individual seller (type "0") and an enterprise. The quit button sends a refund
 * request only when mCanRefund is "true" and the seller is enabled, and each of those callbacks
 * hides the button when its own condition fails.
 */
package com.pelsalor.app.sop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.presenter.SellerInformationPresenter;
import com.pelsalor.app.sop.view.ISellerInformationView;
import com.pelsalor.app.utils.ToastUtils;

public class SellerInformationActivity extends BaseActivity implements ISellerInformationView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_business_entity)
    TextView tvBusinessEntity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_id_card_number)
    TextView tvIdCardNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_bank_of_open)
    TextView tvBankOfOpen;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_to_quit)
    TextView tvToQuit;
    private SellerInformationPresenter sellerInformationPresenter;

    /**
     * Refund flag as text from setCanRefund; it is null until that callback, so the quit button
     * does nothing before then.
     */
    private String mCanRefund;
    /**
     * Copy of bean.isEnabled(); it is false until getSellerInformationSuccess runs, and it also
     * gates the quit button.
     */
    private boolean mEnabled;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_one_page)
    ImageView ivOnePage;
    @BindView(R.id.one_page)
    TextView onePage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_IdCardPhoto)
    TextView tvIdCardPhoto;
    @BindView(R.id.id_card_number)
    TextView idCardNumber;
    @BindView(R.id.national_emblem_page)
    TextView nationalEmblemPage;
    @BindView(R.id.iv_national_emblem_page)
    ImageView ivNationalEmblemPage;
    @BindView(R.id.iv_IdCardPhoto)
    ImageView ivIdCardPhoto;
    @BindView(R.id.ll_legalPersonName)
    LinearLayout llLegalPersonName;
    @BindView(R.id.tv_legalPersonName)
    TextView tvLegalPersonName;
    @BindView(R.id.view_legalPersonName)
    View viewLegalPersonName;
    @BindView(R.id.ll_legalPersonMobile)
    LinearLayout llLegalPersonMobile;
    @BindView(R.id.tv_legalPersonMobile)
    TextView tvLegalPersonMobile;
    @BindView(R.id.view_legalPersonMobile)
    View viewLegalPersonMobile;
    @BindView(R.id.ll_legalPersonIdNO)
    LinearLayout llLegalPersonIdNO;
    @BindView(R.id.tv_legalPersonIdNO)
    TextView tvLegalPersonIdNO;
    @BindView(R.id.view_legalPersonIdNO)
    View viewLegalPersonIdNO;

    @Override
    public int getLayout() {
        return R.layout.activity_seller_information;
    }

    @Override
    public void initData() {
        sellerInformationPresenter = new SellerInformationPresenter(this);
        // Only the can-refund query is started here; the profile fields are filled when
        // getSellerInformationSuccess is called.
        sellerInformationPresenter.sellerDepositCanRefund("");
    }

    @Override
    public void getSellerInformationSuccess(SellerInformationBean.DataBean bean) {
        tvMobile.setText(bean.getMobile());

            mEnabled = bean.isEnabled();
            // Only hides the button and nothing here shows it again, so once this check or
            // setCanRefund hides it, it stays hidden.
            if (!mEnabled) {
                tvToQuit.setVisibility(View.GONE);
            }

            // Seller type "0" is treated as an individual; any other value, including null, takes
            // the enterprise branch.
            if ("0".equals(bean.getSellerType())) {
                tvBusinessEntity.setText("个人");
                name.setText("姓名");
                idCardNumber.setText("身份证号");
                llLegalPersonName.setVisibility(View.GONE);
                viewLegalPersonName.setVisibility(View.GONE);
                llLegalPersonMobile.setVisibility(View.GONE);
                viewLegalPersonMobile.setVisibility(View.GONE);
                llLegalPersonIdNO.setVisibility(View.GONE);
                viewLegalPersonIdNO.setVisibility(View.GONE);
                onePage.setText("身份证人像页");
                nationalEmblemPage.setText("身份证国徽页");
                // Individuals have no separate ID-photo row, so its image and label are both
                // hidden, and the two ID pages go to ivOnePage and ivNationalEmblemPage.
                ivIdCardPhoto.setVisibility(View.GONE);
                tvIdCardPhoto.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getIdCardPhoto())) {
                    // Expects two comma-separated paths, portrait page first and emblem page
                    // second. The emblem page is loaded only when a second entry exists.
                    String[] idCardPhotos = bean.getIdCardPhoto().split(",");

                    // Each image URL is the image server prefix followed by the stored path.
                    Glide.with(this).load(RetrofitHelper.releaseImageServer+ idCardPhotos[0]).into(ivOnePage);
                    if (idCardPhotos.length > 1) {
                        Glide.with(this).load(RetrofitHelper.releaseImageServer + idCardPhotos[1]).into(ivNationalEmblemPage);
                    }
                }

            } else {
                tvBusinessEntity.setText("企业");
                name.setText("公司名称");
                idCardNumber.setText("税号");
                llLegalPersonName.setVisibility(View.VISIBLE);
                viewLegalPersonName.setVisibility(View.VISIBLE);
                tvLegalPersonName.setText(bean.getLegalPersonName());
                llLegalPersonMobile.setVisibility(View.VISIBLE);
                viewLegalPersonMobile.setVisibility(View.VISIBLE);
                tvLegalPersonMobile.setText(bean.getLegalPersonMobile());
                llLegalPersonIdNO.setVisibility(View.VISIBLE);
                viewLegalPersonIdNO.setVisibility(View.VISIBLE);
                tvLegalPersonIdNO.setText(bean.getLegalPersonIdNO());

                onePage.setText("法人身份证人像页");
                nationalEmblemPage.setText("法人身份证国徽页");
                ivIdCardPhoto.setVisibility(View.VISIBLE);
                tvIdCardPhoto.setVisibility(View.VISIBLE);
                // Unlike the legal person's photos, this field is used whole as a single path,
                // without splitting on commas.
                String idCardPhoto = bean.getIdCardPhoto();

                Glide.with(this).load(RetrofitHelper.releaseImageServer+ idCardPhoto).into(ivIdCardPhoto);

                // Uses the same split as the individual branch: "a.jpg,b.jpg" loads a.jpg as the
                // portrait page and b.jpg as the emblem page, and a value with no comma fills only
                // the portrait page.
                if (!TextUtils.isEmpty(bean.getLegalPersonIdCardPhoto())) {

                    String[] idCardPhotos = bean.getLegalPersonIdCardPhoto().split(",");

                    Glide.with(this).load(RetrofitHelper.releaseImageServer +idCardPhotos[0]).into(ivOnePage);
                    if (idCardPhotos.length > 1) {
                        Glide.with(this).load(RetrofitHelper.releaseImageServer+ idCardPhotos[1]).into(ivNationalEmblemPage);
                    }
                }
            }

            // These fields are shared by both seller types, and their labels were set in the
            // branch above.
            tvName.setText(bean.getName());
            tvIdCardNumber.setText(bean.getIdNO());
            tvArea.setText(bean.getProvince() + "-" + bean.getCity() + "-" + bean.getArea());
            tvAddress.setText(bean.getAddress());
            if (bean.isIsSelf()) {
                tvOriginal.setText("是");
            } else {
                tvOriginal.setText("否");
            }

            tvBankOfOpen.setText(bean.getBankName());
            tvBankAccount.setText(bean.getBankNO());
            tvRemark.setText(bean.getRemark());
    }

    @Override
    public void onFailed(String result) {
        ToastUtils.showShort(this, result);
    }

    @Override
    public void initView() {
        // Views must be bound before the listeners below are set, because those listeners use
        // ivBack and tvToQuit.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvToQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both conditions must hold; otherwise the click is ignored and no message is
                // shown.
                if ("true".equals(mCanRefund) && mEnabled) {
                    sellerInformationPresenter.sellerDepositRefund("");

                }

            }
        });
    }

    @Override
    public void sellerDepositRefundSuccess() {
        // Shows a message that the request was submitted and awaits review, then closes the
        // screen.
        ToastUtils.showShort(this, "申请成功，请等待审核！");
        finish();
    }

    @Override
    public void setCanRefund(String canRefund) {
        this.mCanRefund = canRefund;
        // Any value other than the exact string "true", including null, hides the quit button.
        if (!"true".equals(mCanRefund)) {
            tvToQuit.setVisibility(View.GONE);
        }
    }
}
