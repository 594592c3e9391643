/*
 * Prompts for a single text value and posts it on the EventBus under the dialog's type. The type
 * decides both the setup and the event: "changeCount" gives a numeric field prefilled with the
 * current count, and "setNumber" gives a hint asking for a sequence number. The view lives in an
 * inner styled Dialog that show() displays, so build() must run first.
 */
package com.pelsalor.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class InputCountDialog extends Dialog {

    private Context mContext;
    private Dialog dialog;
    private LinearLayout llBg;
    private EditText etPayPwd;
    private Button btnCancel, btnSure;
    private Display display;
    private String mType;
    private String mCount;

    public InputCountDialog(Context context, String type, String count) {
        super(context);
        this.mContext = context;
        this.mType = type;
        this.mCount = count;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public InputCountDialog build() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_input_count, null);
        // 获取自定义Dialog布局中的控件
        etPayPwd = view.findViewById(R.id.et_pay_pwd);

        if ("changeCount".equals(mType)) {
            etPayPwd.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            etPayPwd.setText(mCount);
            // Places the cursor after the prefilled count, e.g. "12" puts it at index 2; mCount
            // must be non-null for this type.
            etPayPwd.setSelection(mCount.length());
        } else if ("setNumber".equals(mType)) {
            etPayPwd.setHint("请输入序号");
        }

        llBg = view.findViewById(R.id.lLayout_bg);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnSure = view.findViewById(R.id.btn_sure);

        btnCancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        btnSure.setOnClickListener(view1 -> {
            // Empty input shows a toast and keeps the box open. Any non-empty text passes, and for
            // types other than the two above the box closes without posting anything.
            if (!TextUtils.isEmpty(etPayPwd.getText().toString())) {
                if ("changeCount".equals(mType)) {
                    EventMessageBean eventMessageBean = new EventMessageBean("changeCount", etPayPwd.getText().toString());
                    EventBus.getDefault().post(eventMessageBean);
                } else if ("setNumber".equals(mType)) {
                    EventMessageBean eventMessageBean = new EventMessageBean("setNumber", etPayPwd.getText().toString());
                    EventBus.getDefault().post(eventMessageBean);
                }

                dialog.dismiss();
            } else {
                ToastUtils.showShort(mContext, "请输入");
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // Unlike the other dialogs, the card height is fixed as well: 80% of width by 30% of
        // height, so a 1080x1920 display gives 864x576 px.
        dialog.setContentView(view);
        // 调整dialog背景大小
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), (int) (display.getHeight() * 0.3)));

        return this;
    }

    @Override
    public void show() {
        dialog.show();
    }

    /**
     * Returns the field found in build(), or null before build(), so callers can read or adjust
     * the input.
     */
    public EditText getEtPayPwd() {
        return etPayPwd;
    }
}
