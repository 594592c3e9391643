/*
 * Form for adding or editing an invoice header, either for a person or for a company with a tax
 * number. When the intent carries a "bundle" extra, initView prefills the form from it and uses
 * its "from" value to switch the labels between add and edit. After that, the radio group keeps
 * mType and the tax-number row in step. The create button validates the input, builds a
 * CreateInvoiceTitleDto and passes its string form to the presenter's create or update call. Both
 * success callbacks finish with result code 300, and only the create callback returns the new id.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.CreateInvoiceTitleDto;
import com.pelsalor.app.home.presenter.InvoiceCreateTitlePresenter;
import com.pelsalor.app.mine.view.IInvoiceCreateTitleView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加抬头
 */
public class CreateInvoiceTitleActivity extends BaseActivity implements IInvoiceCreateTitleView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_duty_paragraph)
    ImageView ivDutyParagraph;
    @BindView(R.id.et_duty_paragraph)
    EditText etDutyParagraph;
    @BindView(R.id.ll_duty_paragraph)
    LinearLayout llDutyParagraph;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Starting state of the default checkbox when editing; the submitted default flag is read from
     * the checkbox itself.
     */
    private boolean mIsDefault = false;
    private static final int CREATE_INVOICE_TITLE_RESULT_CODE = 300;
    private InvoiceCreateTitlePresenter invoiceCreateTitlePresenter;
    /**
     * "0" means person and "1" means company; it decides whether a tax number is required and
     * sent.
     */
    private String mType = "0";
    /**
     * "create" selects the add path; any other value selects update, including the null read from
     * a bundle without "from".
     */
    private String type="create";
    private String mId;
    private String mTitle="";

    @BindView(R.id.view_title)
    ImageView viewTitle;

    // 税号：15、17、18或20位字母数字
    public static boolean isDutyParagraph(String dutyParagraph)
    {
        // Null or empty input fails here, before the pattern runs.
        if(TextUtils.isEmpty(dutyParagraph))
        {
            return false;
        }
        // Accepts only whole strings of ASCII letters and digits of length 15, 17, 18 or 20. For
        // example, an 18-character code passes, while a 16-character code or one containing a
        // hyphen fails.
        Pattern p = Pattern.compile("^[a-zA-Z0-9]{15}$|^[a-zA-Z0-9]{17}$|^[a-zA-Z0-9]{18}$|^[a-zA-Z0-9]{20}$");
        Matcher m = p.matcher(dutyParagraph);
        return m.matches();
    }

    @Override
    public void createInvoiceTitleSuccess(String inVoiceId) {
        ToastUtils.showShort(this,"添加成功");
        Intent intent=new Intent();
        intent.putExtra("id",inVoiceId);
        // Returns the new header's id in the "id" extra under result code 300, so the caller can
        // select it.
        setResult(CREATE_INVOICE_TITLE_RESULT_CODE,intent);
        finish();
    }

    @Override
    public void initData() {
        invoiceCreateTitlePresenter=new InvoiceCreateTitlePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        params.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);
        if(getIntent().getBundleExtra("bundle")!=null){
            mId=getIntent().getBundleExtra("bundle").getString("id");
            // getBoolean yields false when "isDefault" is absent.
            mIsDefault=getIntent().getBundleExtra("bundle").getBoolean("isDefault");
            type=getIntent().getBundleExtra("bundle").getString("from");
            mType=getIntent().getBundleExtra("bundle").getString("type");
            mTitle=getIntent().getBundleExtra("bundle").getString("title");
            if(mIsDefault){
                cbDefault.setChecked(true);
            }else {
                cbDefault.setChecked(false);
            }
            if(TextUtils.equals("create",type)){
                tvTitle.setText("添加抬头");
                tvCreate.setText("添加抬头");
            }else {
                tvTitle.setText("修改抬头");
                tvCreate.setText("修改抬头");
            }
            // Only the exact string "0" picks person; a missing "type" gives null and falls to the
            // company branch, which also shows the stored tax number.
            if("0".equals(mType)){
                rbPerson.setChecked(true);
                rbCompany.setChecked(false);
                llDutyParagraph.setVisibility(View.GONE);
            }else {
                rbPerson.setChecked(false);
                rbCompany.setChecked(true);
                llDutyParagraph.setVisibility(View.VISIBLE);
                etDutyParagraph.setText(getIntent().getBundleExtra("bundle").getString("identifyNumber"));
            }
            etName.setText(mTitle);
        }
        // Attached after the bundle has been applied, so the checks set above do not fire it. It
        // runs only on later changes, updating mType and showing the tax-number row and viewTitle
        // only for company.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_person:
                        mType = "0";
                        llDutyParagraph.setVisibility(View.GONE);
                        viewTitle.setVisibility(View.GONE);
                        break;
                    case R.id.rb_company:
                        mType = "1";
                        llDutyParagraph.setVisibility(View.VISIBLE);
                        viewTitle.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this,msg);
    }

    @OnClick({R.id.iv_back, 2131296430, R.id.tv_create})
    public void onViewClick(View view) {
        // Only the back and create ids have cases; a click from any other bound view does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create:
                // Spaces are removed only for this emptiness test and the title sent keeps them,
                // so "  " is rejected while " A " is sent as is.
                if (TextUtils.isEmpty(etName.getText().toString().replace(" ", ""))) {
                    ToastUtils.showShort(this, "请输入发票抬头");
                    return;
                }
                // The same blank test applied to the tax number, and only for company headers.
                if ("1".equals(mType) && TextUtils.isEmpty(etDutyParagraph.getText().toString().replace(" ", ""))) {
                    ToastUtils.showShort(this, "请输入税号");
                    return;
                }
                CreateInvoiceTitleDto dto = new CreateInvoiceTitleDto();
                dto.setTitleType(mType);
                dto.setTitle(etName.getText().toString());
                if (cbDefault.isChecked()) {
                    dto.setDefault(true);
                } else {
                    dto.setDefault(false);
                }
                // The format check runs after the dto is partly filled, but a failure returns
                // before anything is sent; person headers never carry a tax number.
                if ("1".equals(mType)) {
                    if (!isDutyParagraph(etDutyParagraph.getText().toString())) {
                        ToastUtils.showShort(this, "请输入正确的税号");
                        return;
                    } else {
                        dto.setIdentifyNumber(etDutyParagraph.getText().toString());
                    }
                }
                if(TextUtils.equals("create",type)){
                    invoiceCreateTitlePresenter.createInvoiceTitle(dto.toString());
                }else {
                    // Only the update path sends mId, which comes from the bundle and is null when
                    // no bundle was given.
                    dto.setId(mId);
                    invoiceCreateTitlePresenter.updateInvoiceTitle(dto.toString());
                }
                break;
        }
    }

    @Override
    public void updateInvoiceTitleSuccess() {
        ToastUtils.showShort(this,"修改成功");
        // Same result code as create but with no data Intent, so the caller gets no id back.
        setResult(CREATE_INVOICE_TITLE_RESULT_CODE);
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_invoice_title;
    }
}
