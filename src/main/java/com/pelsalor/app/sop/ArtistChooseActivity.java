/*
 * Shows a searchable, paged list of artists as single-choice rows, and on confirm posts the chosen
 * artist's name as a sticky EventBus event and closes. initData builds the list and adapter before
 * it creates the presenter. The view callbacks (setSopArtistList, setTotalPage and the finish
 * methods) feed rows and paging state back in. refresh and loadMore set pageState before each
 * request, so setSopArtistList knows whether to replace the rows or append them. The chosen row is
 * held only as an index into inforList, and a refresh clears it.
 */
package com.pelsalor.app.sop;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtistBean;
import com.pelsalor.app.sop.presenter.ArtistChoosePresenter;
import com.pelsalor.app.sop.view.IArtistChooseView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Artist picker. The chosen name goes back as a sticky "artistChoose" event, which the artwork
 * forms (AuctionAdd/AuctionUpdate, SupplyManager, ArtBankList, TakeRecordList) subscribe to.
 */
public class ArtistChooseActivity extends BaseActivity implements IArtistChooseView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private ArtistChoosePresenter artistChoosePresenter;
    /**
     * Backing list shared with mAdapter. Rows are changed in place and the adapter is notified, so
     * this must stay the same list instance for the activity's life.
     */
    private List<ArtistBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<ArtistBean.DataBean.ItemsBean> mAdapter;
    /**
     * Row picked last; -1 means none.
     */
    private int selectedPosition = -1;
    /**
     * Page last requested. refresh resets it to 1, and loadMore increments it before sending, so
     * it always names the page in flight or the last one loaded.
     */
    private int curPage = 1;
    /**
     * Page count reported through setTotalPage. It stays 0 until the first report, and loadMore
     * compares it with curPage to end paging.
     */
    private int totalPage = 0;
    /**
     * Kind of request last sent. Whichever mode the latest request set decides how the next
     * arriving response is applied.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    @Override
    public int getLayout() {
        return R.layout.activity_artist_choose;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The colour's alpha byte is 00, so the status bar is fully transparent; the title bar is
        // stretched below so its content clears the bar.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
        // The title is 45dp tall plus the status bar height, so its 45dp of content starts below
        // the transparent bar that overlaps its top.
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setNestedScrollingEnabled(false);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed by returning
                // true. Other actions return false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Toggles the soft keyboard, here so it goes away once a search is submitted.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<ArtistBean.DataBean.ItemsBean>(this, R.layout.item_artist_choose, inforList) {
            @Override
            protected void convert(ViewHolder holder, ArtistBean.DataBean.ItemsBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                ((ImageView) holder.getView(R.id.iv_select)).setImageResource(
                        selectedPosition == position ? R.mipmap.ic_cb_select : R.mipmap.ic_cb_unselect);
                // The listener is set again on each bind, so it captures the row's current
                // position. Example: with row 1 picked, tapping row 3 redraws row 1 unchecked and
                // row 3 checked.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int old = selectedPosition;
                        selectedPosition = position;
                        // old is -1 when nothing was picked yet, and no row needs redrawing then.
                        if (old >= 0) {
                            mAdapter.notifyItemChanged(old);
                        }
                        mAdapter.notifyItemChanged(selectedPosition);
                    }
                });
            }
        };
        rvContent.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The first load counts as a refresh, so its rows replace the empty list instead of being
        // appended.
        pageState = PageStateIsRefreshing;
        // The presenter loads page 1 as soon as it is built, so the list must be ready first.
        artistChoosePresenter = new ArtistChoosePresenter(this);
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        // The current input text goes with every request, so pull-to-refresh and load-more keep
        // the search filter.
        artistChoosePresenter.getSopArtistList(etInput.getText().toString(), curPage, "");
        // Clears any earlier no-more-data mark so load-more works again for the new result.
        mSrlRefresh.setNoMoreData(false);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // Example with totalPage 3: after a refresh curPage is 1. The first load-more asks for
        // page 2, and the second asks for page 3 and also marks no more data. Only an exact match
        // ends paging here.
        curPage++;
        artistChoosePresenter.getSopArtistList(etInput.getText().toString(), curPage, "");
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                refresh();
                break;
            case R.id.tv_ensure:
                // Both bounds are checked because the stored index must point inside the current
                // list before get is called.
                if (selectedPosition < 0 || selectedPosition >= inforList.size()) {
                    ToastUtils.showShort(this, "请选择艺术家");
                    return;
                }
                // A sticky post stays held by EventBus, so a subscriber that registers after this
                // screen finishes still receives the name under the "artistChoose" code.
                EventBus.getDefault().postSticky(new EventMessageBean("artistChoose", inforList.get(selectedPosition).getName()));
                finish();
                break;
        }
    }

    @Override
    public void setSopArtistList(List<ArtistBean.DataBean.ItemsBean> itemsBeanList) {
        if (pageState == PageStateIsRefreshing) {
            // A refresh replaces every row, so the old index would point at a different artist;
            // the selection is cleared with the rows.
            selectedPosition = -1;
            inforList.clear();
            inforList.addAll(itemsBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            // Appending keeps existing indices unchanged, so a selection made on earlier pages
            // stays valid.
            inforList.addAll(itemsBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void onFailed(String errMsg) {
        ToastUtils.showShort(this, errMsg);
    }

    @Override
    public void finishLoadMore() {
        // Let the view stop the refresh layout's indicators without changing the list.
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }
}
