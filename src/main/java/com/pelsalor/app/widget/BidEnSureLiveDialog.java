/*
 * Live-auction bid picker: candidate next prices appear in a two-column grid with the first one
 * preselected, and the chosen amount is shown in a separate label. Tapping a cell makes it the
 * only selection and updates both the label and mNextPrice. The confirm button posts an
 * EventMessageBidBean tagged "bidSure", with that amount and the item id, to the default EventBus,
 * then closes. The selection lives in the NextPriceItemBean objects of the caller's list, which
 * the adapter reads on each bind. build() must run before show().
 */
package com.pelsalor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.EventMessageBidBean;
import com.pelsalor.app.mine.model.NextPriceItemBean;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BidEnSureLiveDialog extends Dialog {

    private Context mContext;
    private String mId;
    private List<NextPriceItemBean> mPriceList;

    private int mNextPrice;


    private Dialog dialog;

    private ConstraintLayout llBg;
    private TextView tvNextPrice;
    private RecyclerView rvPrice;
    private TextView tvEnsure;
    private ImageView ivClose;
    private Display display;

    public BidEnSureLiveDialog(Context context, String id, List<NextPriceItemBean> priceList) {
        super(context);
        this.mContext = context;
        mId = id;
        mPriceList = priceList;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }

    public BidEnSureLiveDialog build() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bid_ensure_live, null);
        llBg = (ConstraintLayout) view.findViewById(R.id.lLayout_bg);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvNextPrice = (TextView) view.findViewById(R.id.tv_next_price);
        tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);
        rvPrice = view.findViewById(R.id.rv_price);
        rvPrice.setLayoutManager(new GridLayoutManager(mContext, 2));
        // With a null or empty list no adapter is set and a toast asks to retry. mNextPrice then
        // keeps its default 0, which confirm would post as "0".
        if (mPriceList != null && mPriceList.size() > 0) {
            mNextPrice = mPriceList.get(0).getPrice();
            tvNextPrice.setText("¥" + mNextPrice);
            // Sets the flag on the caller's list object, so the adapter draws the first cell
            // highlighted on its first bind.
            mPriceList.get(0).setSelect(true);
            rvPrice.setAdapter(new CommonAdapter<NextPriceItemBean>(mContext, R.layout.item_live_bid_layout, mPriceList) {
                @Override
                protected void convert(ViewHolder holder, NextPriceItemBean bean, int position) {
                    TextView tvPrice = holder.getView(R.id.tv_price);
                    tvPrice.setText("¥" + bean.getPrice());
                    // Colours and background follow the bean's flag, so a rebind after
                    // selectPriceItem repaints every cell.
                    if (bean.isSelect()) {
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_E05227));
                        tvPrice.setBackgroundResource(R.drawable.shape_circle_e0);
                    } else {
                        tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_242121));
                        tvPrice.setBackgroundResource(R.drawable.shape_circle_e4);
                    }
                    // The listener is set on every bind because ViewHolders are recycled and must
                    // point at the bean now in that position.
                    tvPrice.setOnClickListener(v -> {
                        selectPriceItem(bean, v);
                    });
                }
            });
        } else {
            ToastUtils.showShort(mContext, "没有获取到下一口价，请重试！");
        }

        tvEnsure.setOnClickListener(v -> {
            // Posts the last tapped amount, or the first price if nothing was tapped.
            EventBus.getDefault().post(new EventMessageBidBean("bidSure", String.valueOf(mNextPrice), mId));
            dialog.dismiss();
        });

        ivClose.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Clears every flag before setting the tapped one, so exactly one item stays selected;
     * notifyDataSetChanged then rebinds all cells to move the highlight.
     */
    private void selectPriceItem(NextPriceItemBean bean, View v) {
        for (int i = 0; i < mPriceList.size(); i++) {
            mPriceList.get(i).setSelect(false);
        }
        bean.setSelect(true);
        mNextPrice = bean.getPrice();
        tvNextPrice.setText("¥" + mNextPrice);
        rvPrice.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void show() {
        dialog.show();
    }
}
