/*
 * Shows a paged list of invoice requests with pull-to-refresh and load-more. Each page is fetched
 * through InvoiceManagerPresenter, and the results come back through the IInvoiceManagerView
 * callbacks. refresh and loadMore set pageState and curPage before each request. getInvoiceSuccess
 * then reads pageState to decide whether the returned page replaces the list or is appended to it.
 * The list reloads from page one on every onResume and on each "createInvoice" EventBus event, and
 * row taps open CreateInvoiceStatusActivity for that invoice.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.InvoiceManagerBean;
import com.pelsalor.app.home.presenter.InvoiceManagerPresenter;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.view.IInvoiceManagerView;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceManagerActivity extends BaseActivity implements IInvoiceManagerView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_invoice)
    RecyclerView rvInvoice;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private InvoiceManagerPresenter invoiceManagerPresenter;

    /**
     * The adapter reads this list directly, so every change to it must be followed by a notify
     * call on mAdapter.
     */
    private List<InvoiceManagerBean.DataBean.ItemsBean> inforList;//数据源
    private CommonAdapter<InvoiceManagerBean.DataBean.ItemsBean> mAdapter;//adapter
    /**
     * 1-based page the next request asks for; refresh resets it to 1 and loadMore increments it
     * before requesting.
     */
    private int curPage = 1;
    /**
     * Page count reported by the presenter through setTotalPage; it stays 0 until the first
     * report, so loadMore cannot match it before then.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;//正在刷新中
    private final int PageStateIsLoadMoreing = 2;//正在加载更多中
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing, set before each request and read in
     * getInvoiceSuccess, so it always describes the latest request.
     */
    private int pageState;

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_manager;
    }

    @Override
    public void initData() {
        invoiceManagerPresenter = new InvoiceManagerPresenter(this);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<InvoiceManagerBean.DataBean.ItemsBean>(getContext(), R.layout.item_invoice_manager, inforList) {
            @Override
            protected void convert(ViewHolder holder, final InvoiceManagerBean.DataBean.ItemsBean item, int position) {

                holder.setText(R.id.tv_title, item.getTitle());
                // The amount is the raw getTotalCost value prefixed with a yuan sign, with no
                // number formatting.
                holder.setText(R.id.tv_amount,"¥"+item.getTotalCost());
                TextView tv_content = holder.getView(R.id.tv_content);
                // Content is rendered as HTML; null or empty content is replaced with "" before it
                // reaches fromHtml.
                tv_content.setText(Html.fromHtml(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent()));
                String status = "";
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                // Maps the status code to a label and color: "0", "1", "2", "3" and "-1" each have
                // a case, and "3" and "-1" share grey. Any other code leaves the label empty and
                // keeps whatever text color the recycled view last had.
                switch (item.getStatus()) {
                    case "0":
                        status = "待受理";
                        tvStatus.setTextColor(getResources().getColor(R.color.color_F6A72B));
                        break;
                    case "1":
                        status = "已受理";
                        tvStatus.setTextColor(getResources().getColor(R.color.color_67D46A));
                        break;
                    case "2":
                        status = "已完成";
                        tvStatus.setTextColor(getResources().getColor(R.color.color_47937F));
                        break;
                    case "3":
                        status = "已终止";
                        tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                        break;
                    case "-1":
                        status = "已取消";
                        tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                        break;

                }
                holder.setText(R.id.tv_status, status);
                // The listener is reset on every bind, so a recycled row opens the invoice it now
                // shows, passing its id under "id".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivity(CreateInvoiceStatusActivity.class, bundle);
                    }
                });
            }
        };
        rvInvoice.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInvoice.setAdapter(mAdapter);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Starts in refreshing mode so the first result replaces the empty list instead of
        // appending to it.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * This is delivered on the main thread because the handler reloads data that ends up touching
     * the adapter. It reloads the list from the first page in refreshing mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if ("createInvoice".equals(event.getCode())) {
            refresh();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding or delivering to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_invoice_title, R.id.tv_issue_invoice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invoice_title:
                startActivity(InvoiceTitleActivity.class, null);
                break;
            case R.id.tv_issue_invoice:
                startActivity(CreateInvoiceChooseOrderActivity.class, null);
                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including the first show. It reloads the list
        // from the first page in refreshing mode.
        refresh();
    }

    private void getData() {
        // Requests the page in curPage; the outcome arrives later through getInvoiceSuccess,
        // setTotalPage or onFailed.
        invoiceManagerPresenter.getInvoice(curPage);
    }


    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // Example: after a refresh curPage is 1, and the first load-more makes it 2 and requests
        // page 2. If totalPage is 2, the footer switches to no-more-data at once, without waiting
        // for the response.
        curPage++;
        getData();
        if (curPage == totalPage) {
            srlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        // Clearing the no-more-data state lets load-more work again after a refresh that follows
        // the last page.
        curPage = 1;
        getData();
        srlRefresh.setNoMoreData(false);
    }

    @Override
    public void finishLoadMore() {
        srlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        srlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefresh() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void getInvoiceSuccess(List<InvoiceManagerBean.DataBean.ItemsBean> list) {
        // Refresh results replace the list and close the header, while load-more results append
        // and close the footer.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            srlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            srlRefresh.finishLoadMore();
        }
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public void onReNetRefreshData() {
        // Retries curPage with the pageState left by the last refresh or loadMore, so the retried
        // result is merged the same way as the original.
        getData();
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
