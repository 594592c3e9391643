/*
 * Shows the history album list. requestList fetches one page from the network and parses the JSON
 * body, then either replaces or appends to inforList depending on pageState; the CommonAdapter
 * binds each item as a finished album card. SmartRefreshLayout drives two paths, pull-down calling
 * refresh and pull-up calling loadMore, and each reply closes the matching indicator. curPage is
 * moved before each request and rolled back when a load more fails, while totalPage is taken from
 * each reply. refresh is public, so the parent page can reload this list.
 */
package com.pelsalor.app.home;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AlbumHistoryBean;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.widget.MarginAlbumDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class AlbumHistoryListFragment extends BaseFragment {
    DataApi mDataApi;

    private RecyclerView mRvAlbum;
    private SmartRefreshLayout mSrlRefresh;

    /**
     * Built over inforList itself, so the list is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private CommonAdapter<AlbumHistoryBean.DataBean.ItemsBean> mAdapter;
    private List<AlbumHistoryBean.DataBean.ItemsBean> inforList;
    /**
     * Tells the reply handler whether to replace the list (refreshing) or append to it (loading
     * more). It is 0, which matches neither, until the end of initView.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;//刷新
    private final int PageStateIsLoadMoreing = 2;//加载

    /**
     * Page count from the last reply, 0 before any arrives; curPage is the last page asked for,
     * starting at 1.
     */
    private int totalPage = 0;
    private int curPage = 1;
    private int pageSize = 10;


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_album_list;
    }

    public static AlbumHistoryListFragment newInstance() {
        return new AlbumHistoryListFragment();
    }

    /**
     * Advances curPage before requesting, then marks no more data as soon as the new page equals
     * totalPage, without waiting for the reply. Example: with totalPage 3 and curPage 2, page 3 is
     * requested and the footer shows no more data at once; onError steps curPage back if the
     * request fails.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        requestList(++curPage);
        if (curPage == totalPage) {
            //已加载至最后页
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取数据
     *
     * @param page
     */
    private void requestList(final int page) {
        //获取历史专场列表
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // A signed DataApi is created for each request. The call runs on the io scheduler and
        // every callback is delivered on the main thread, so views can be touched directly.
        mDataApi.getHistoryAuctionList(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden on every reply, whatever it contains.
                        hideLoadView();
                        try {
                            // The body can be read only once; a read failure is caught below and
                            // its trace printed.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getHistoryAuctionList -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            // A body that is not a JSON object is ignored.
                            if (element.isJsonObject()) {
                                JsonObject jsonObj = element.getAsJsonObject();

                                // Without a data member nothing is parsed, and only the indicator
                                // for the current pageState is closed.
                                if (jsonObj.has("data")) {
                                    AlbumHistoryBean albumHistoryBean = GsonUtils.getInstance().get().fromJson(jsonObj, AlbumHistoryBean.class);

                                    // totalPage is refreshed from the data index field on every
                                    // reply, so loadMore compares against the latest count.
                                    totalPage = (albumHistoryBean.getData().getIndex());
                                    // On load more, an empty page with a totalPage other than 1
                                    // marks no more data and returns without touching the list.
                                    // Otherwise, the refresh is finished and the code falls
                                    // through, so a refresh then clears the list.
                                    if (albumHistoryBean.getData().getItems().size() == 0){
                                        if (mSrlRefresh == null)
                                            return;

                                        // Example: with totalPage 3, an empty page on load more
                                        // shows no more data and inforList keeps its items. With
                                        // totalPage 1, the same empty page falls through and
                                        // appends nothing.
                                        if (totalPage != 1 && pageState == PageStateIsLoadMoreing){
                                            mSrlRefresh.finishLoadMoreWithNoMoreData();
                                            return;
                                        }else {
                                            mSrlRefresh.finishRefresh();
                                        }

                                    }

                                    // Refresh swaps the list contents in place, so the adapter,
                                    // which holds the same list, shows the new first page; the
                                    // null check skips the update while the list does not exist.
                                    if (pageState == PageStateIsRefreshing){
                                        if (inforList != null){
                                            inforList.clear();
                                            inforList.addAll(albumHistoryBean.getData().getItems());
                                            mAdapter.notifyDataSetChanged();
                                            mSrlRefresh.finishRefresh();
                                        }

                                    }else if (pageState == PageStateIsLoadMoreing){
                                        inforList.addAll(albumHistoryBean.getData().getItems());
                                        mAdapter.notifyDataSetChanged();
                                        mSrlRefresh.finishLoadMore();
                                    }

                                }else {
                                    if (pageState == PageStateIsRefreshing){
                                        mSrlRefresh.finishRefresh();
                                    }else if (pageState == PageStateIsLoadMoreing){
                                        mSrlRefresh.finishLoadMore();
                                    }
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadView();
                        if (mSrlRefresh != null){
                            // A failed refresh only closes the header; curPage stays at 1, as
                            // refresh set it.
                            if (pageState == PageStateIsRefreshing){
                                mSrlRefresh.finishRefresh();
                            }else if (pageState == PageStateIsLoadMoreing){
                                // Undoes loadMore's increment, so the next pull-up asks for the
                                // same page again.
                                curPage--;
                                mSrlRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void initView() {
        mRvAlbum = (RecyclerView) findView(R.id.rv_album);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);
        mRvAlbum.addItemDecoration(new MarginAlbumDecoration(mContext));

        //请求数据
        requestList(curPage);
        // The first request above is sent before this list and pageState are set up. Its reply is
        // posted to the main thread, so it runs after initView returns, when both are set.
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<AlbumHistoryBean.DataBean.ItemsBean>(getContext(), R.layout.item_album_today, inforList) {
            @Override
            protected void convert(ViewHolder holder, final AlbumHistoryBean.DataBean.ItemsBean bean, int position) {
                //设置图片
                ImageView ivAlbum = holder.getView(R.id.iv_album);
                TextView tvIsSelf = holder.getView(R.id.tv_is_self);

                //设置图片显示大小
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                // The card image fills the screen width minus 15dp on each side, and its height is
                // that width times 35 / 99. Example: a 1080px screen with 15dp equal to 45px gives
                // width 990 and height 350.
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels; //屏幕宽度
                int imageHeight = (screenWidth - DensityUtil.dip2px(mContext, 15) * 2) * 35 / 99;//高=长/图宽 * 图高
                ViewGroup.LayoutParams linearParams = ivAlbum.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = screenWidth - DensityUtil.dip2px(mContext, 15) * 2;// 控件的宽强制设
                linearParams.height = imageHeight;// 控件的高强制设

                ivAlbum.setLayoutParams(linearParams);
                // The image URL is the release image server prefix joined with the item's
                // innerPhoto path; the placeholder shows until the image loads.
                Glide.with(mContext)
                        .load(RetrofitHelper.releaseImageServer + bean.getInnerPhoto())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_album_place)).into(ivAlbum);

                holder.setText(R.id.tv_art_info, bean.getTitle());

                TextView tvStartTime = holder.getView(R.id.tv_start_time);
                TextView tvEndTime = holder.getView(R.id.tv_end_time);
                TextView tvStatus = holder.getView(R.id.tv_status);
                // Every item here gets the finished label and badge; only the times, owner and
                // counts vary from row to row.
                tvStatus.setText("已结束");
                tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                tvStartTime.setText(TimeUtils.getMonthAndMinutes(bean.getBeginTime()));
                tvEndTime.setText(TimeUtils.getMonthAndMinutes(bean.getFinalTime()));

                // The self badge is set both ways because recycled rows keep the previous item's
                // visibility.
                if (bean.isIsSelf()) {
                    tvIsSelf.setVisibility(View.VISIBLE);
                } else {
                    tvIsSelf.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_shop_name, bean.getOwnerName());
                holder.setText(R.id.tv_auction_count, bean.getAuctionCount() + "件拍品");
                holder.setText(R.id.tv_bid_count, bean.getBidCount() + "次出价");
                // Tapping a card passes its id and title to AlbumDetailListActivity.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        bundle.putString("title", bean.getTitle());
                        startActivity(AlbumDetailListActivity.class, bundle);
                    }
                });
            }
        };
        mRvAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAlbum.setAdapter(mAdapter);

        // Pull-up goes to loadMore and pull-down goes to refresh.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refresh();
            }
        });
        // Set last, so the first reply is handled as a refresh.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Restarts at page 1 and clears the no-more-data flag that loadMore or an empty reply may have
     * set, so pull-up works again. The null check skips that reset while the layout has not been
     * found.
     */
    public void refresh() {
        //下拉刷新
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList(curPage);
        if (mSrlRefresh != null){
            mSrlRefresh.setNoMoreData(false);
        }
    }
}
