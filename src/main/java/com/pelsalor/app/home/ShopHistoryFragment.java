/*
 * Shows a shop owner's finished listings in two switchable lists: albums in a single column and
 * auction lots in a two-column grid. Each list sits in its own pull-to-refresh layout, and only
 * the one matching type is visible. A tab click sets type and calls refresh, which resets to page
 * 1 and asks the presenter for that tab's data. The presenter answers through the view-interface
 * callbacks, which replace or append rows depending on pageState. curPage, totalPage and pageState
 * are shared by both tabs, and initData relies on the presenter created in initView.
 */
package com.pelsalor.app.home;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopHistoryAlbumBean;
import com.pelsalor.app.home.model.ShopHistoryAuctionBean;
import com.pelsalor.app.home.presenter.ShopHistoryFragmentPresenter;
import com.pelsalor.app.home.view.IShopHistoryFragmentView;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopHistoryFragment extends BaseFragment implements IShopHistoryFragmentView {

    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_auction)
    TextView tvAuction;
    @BindView(R.id.rv_information)
    RecyclerView mRvInformation;
    @BindView(R.id.rv_auction)
    RecyclerView mRvAuction;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.srl_refresh_auction)
    SmartRefreshLayout mSrlRefreshAuction;
    Unbinder unbinder;

    private ShopHistoryFragmentPresenter presenter;
    // 要进行数据显示的列表数据
    private List<ShopHistoryAlbumBean.DataBean.ItemsBean> inforAlbumList;
    private List<ShopHistoryAuctionBean.DataBean.ItemsBean> inforAuctionList;
    // 定义适配器
    private CommonAdapter<ShopHistoryAlbumBean.DataBean.ItemsBean> mAlbumAdapter;
    private CommonAdapter<ShopHistoryAuctionBean.DataBean.ItemsBean> mAuctionAdapter;
    /**
     * Read from the "ownerId" argument in initView; it stays null when the argument is absent and
     * is passed unchanged to every presenter request.
     */
    private String ownerId;
    //设置第一页
    private int curPage = 1;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing, set by refresh and loadMore before
     * each request, so the list callbacks know whether to replace or append.
     */
    private int pageState;
    /**
     * Set only when an album row is clicked; setAttentionAdd and setAttentionRemove use it to pick
     * the album row to update.
     */
    private int mPosition;
    /**
     * Either "album" or "auction"; getData uses it to choose which list to fetch and which refresh
     * layout to show.
     */
    private String type = "album"; //画册
    /**
     * Filled by the presenter through setTotalPage; loadMore compares curPage with it to decide
     * when to show the no-more-data footer.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Passed when the login screen is opened from a hidden auction price.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_shop_history;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound right after the base class inflates the root; the returned unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        if (getArguments() != null && getArguments().containsKey("ownerId")) {
            ownerId = getArguments().getString("ownerId");
            Log.e("titleParentId", ownerId);
        }
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvInformation.setLayoutManager(linearLayoutManager);
        //拍品两列显示
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // Adds spacing between the cells of the two-column auction grid.
        mRvAuction.addItemDecoration(new MarginDecoration(mContext));
        mRvAuction.setLayoutManager(gridLayoutManager);

        // Starts hidden because type defaults to "album".
        mSrlRefreshAuction.setVisibility(View.GONE);
        presenter = new ShopHistoryFragmentPresenter(this);
    }

    @OnClick({R.id.tv_album, R.id.tv_auction})
    public void onViewClick(View view) {
        // Both tabs go back to black first, so after the switch only the clicked tab has the
        // primary colour.
        tvAlbum.setTextColor(getResources().getColor(R.color.color_black));
        tvAuction.setTextColor(getResources().getColor(R.color.color_black));
        switch (view.getId()) {
            case R.id.tv_album: //画册
                tvAlbum.setTextColor(getResources().getColor(R.color.colorPrimary));
                type = "album";
                refresh();
                break;
            case R.id.tv_auction: //拍品
                tvAuction.setTextColor(getResources().getColor(R.color.colorPrimary));
                type = "auction";
                refresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
    }


    @Override
    protected void initData() {
        // Asks for the first page of both albums and auctions; the results come back through
        // setHistoryAlbumList and setHistoryAuctionList.
        presenter.getShopHistoryLists(ownerId, curPage);
        presenter.getShopHistoryAuctions(ownerId, curPage);
        // Each adapter wraps one of these list instances, so the later clear, addAll and notify
        // calls update the screen; assigning a new list would leave the adapter showing the old
        // one.
        inforAlbumList = new ArrayList<>();
        inforAuctionList = new ArrayList<>();

        // Shows the refresh layout that matches the current type and hides the other.
        if ("album".equals(type)) {
            mSrlRefresh.setVisibility(View.VISIBLE);
            mSrlRefreshAuction.setVisibility(View.GONE);
        } else {
            mSrlRefreshAuction.setVisibility(View.VISIBLE);
            mSrlRefresh.setVisibility(View.GONE);
        }
        mAlbumAdapter = new CommonAdapter<ShopHistoryAlbumBean.DataBean.ItemsBean>(getContext(), R.layout.item_home_album_today, inforAlbumList) {
            @Override
            protected void convert(ViewHolder holder, final ShopHistoryAlbumBean.DataBean.ItemsBean albumsBean, final int position) {
                ImageView ivAlbum = holder.getView(R.id.iv_album);
                // Screen metrics are read again each time a row is bound, to size the cover image.
                WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();

                windowManager.getDefaultDisplay().getMetrics(outMetrics);
                // Full screen width minus four 10dp gaps; if dip2px returns 30, a 1080 px screen
                // gives 1080 - 120 = 960 px.
                int widthPixels = outMetrics.widthPixels - DensityUtil.dip2px(mContext,10) * 4;

                // Height keeps a 35:99 ratio with integer truncation; 960 * 35 / 99 = 339 px.
                int height = widthPixels * 35 / 99;

                ViewGroup.LayoutParams params = ivAlbum.getLayoutParams();
                params.width = widthPixels;
                params.height = height;

                ivAlbum.setLayoutParams(params);

                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + albumsBean.getInnerPhoto())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_album_place)).into(ivAlbum);
                holder.setText(R.id.tv_art_info, albumsBean.getTitle());
                TextView tvShopName = holder.getView(R.id.shop_name);
                TextView tvTime = holder.getView(R.id.time);
                TextView tvStatus = holder.getView(R.id.tv_status);
                // Every label in both adapters is built the same way:
                // AlignedTextUtils.justifyString with 4, followed by a full-width colon.
                SpannableStringBuilder shopName = AlignedTextUtils.justifyString("美术馆", 4);
                shopName.append("：");
                tvShopName.setText(shopName);
                holder.setText(R.id.tv_shop_name, albumsBean.getOwnerName());
                holder.setText(R.id.tv_auction_count, albumsBean.getAuctionCount() + "件拍品");
                holder.setText(R.id.tv_bid_count, albumsBean.getBidCount() + "次出价");
                TextView mTvTime = holder.getView(R.id.tv_time);

                // Every album row shows the finished status with grey text and the finished
                // background.
                tvStatus.setText("已结束");
                tvStatus.setTextColor(getResources().getColor(R.color.color_717071));
                tvStatus.setBackground(getResources().getDrawable(R.drawable.shape_1a_finish));
                SpannableStringBuilder time = AlignedTextUtils.justifyString("结拍时间", 4);
                time.append("：");
                tvTime.setText(time);
                //时间比对
                TimeUtils.getAlbumOrAuctionFinalTime(mTvTime,albumsBean.getFinalTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers which row was opened, so a later attention callback updates
                        // the right album.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", albumsBean.getId());
                        bundle.putString("title", albumsBean.getTitle());
                        startActivity(AlbumDetailListActivity.class, bundle);
                    }
                });
            }
        };

        mRvInformation.setAdapter(mAlbumAdapter);

        mAuctionAdapter = new CommonAdapter<ShopHistoryAuctionBean.DataBean.ItemsBean>(getContext(), R.layout.item_home_auctioning, inforAuctionList) {

            @Override
            protected void convert(ViewHolder holder, final ShopHistoryAuctionBean.DataBean.ItemsBean auctionsBean, final int position) {
                ImageView ivAuction = holder.getView(R.id.iv_auction);
                WindowManager wm2 = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm2.getDefaultDisplay().getMetrics(dm);
                // Half of the screen width after three 10dp gaps, two columns and three gaps; with
                // dip2px returning 30, (1080 - 90) / 2 = 495 px, and the height is the same, so
                // the cell is square.
                int widthPixels2 = (dm.widthPixels - DensityUtil.dip2px(mContext,10) * 3) / 2;
                int height2 = widthPixels2;
                ViewGroup.LayoutParams params2 = ivAuction.getLayoutParams();
                params2.width = widthPixels2;
                params2.height = height2;
                ivAuction.setLayoutParams(params2);
                // The image URL is the image server plus the photo path, with a w=400&h=400 query
                // appended.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + auctionsBean.getPhoto()
                                + "?w=" + 400 + "&h=" + 400)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_auction_place)).into(ivAuction);
                holder.setText(R.id.tv_name, auctionsBean.getFullName());
                TextView tvInit = holder.getView(R.id.tv_init);
                TextView tvTime = holder.getView(R.id.time);
                TextView tvCurrentPrice = holder.getView(R.id.tv_current_price);
                TextView mTvTime = holder.getView(R.id.tv_time);
                // This price is overwritten just below by the login check.
                tvCurrentPrice.setText("￥" + auctionsBean.getLastPrice());
                TextView tvStatus = holder.getView(R.id.tv_status);

                tvStatus.setText("已结束");
                tvStatus.setBackground(getResources().getDrawable(R.mipmap.ic_home_auction_finish));
                SpannableStringBuilder dealPrice = AlignedTextUtils.justifyString("成交价", 4);
                dealPrice.append("：");
                tvInit.setText(dealPrice);
                tvCurrentPrice.setVisibility(View.VISIBLE);
                // Reads the stored login flag, with false as the default, on every bind.
                boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                // When logged out, the price is replaced by a prompt, and tapping it opens the
                // login screen for a result with HOME_TO_LOGIN_REQUEST_CODE.
                if (!isLogin) {
                    tvCurrentPrice.setText("登录后查看");
                    tvCurrentPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(LoginByPasswordActivity.class, HOME_TO_LOGIN_REQUEST_CODE, null);
                        }
                    });
                } else {
                    tvCurrentPrice.setText("￥" + auctionsBean.getLastPrice());
                }

                SpannableStringBuilder time = AlignedTextUtils.justifyString("结拍时间", 4);
                time.append("：");
                tvTime.setText(time);
                //时间比对
                TimeUtils.getAlbumOrAuctionFinalTime(mTvTime,auctionsBean.getFinalTime());
                //点击拍品切换到拍品详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", auctionsBean.getId());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });
            }
        };

        mRvAuction.setAdapter(mAuctionAdapter);

        // Both refresh layouts share refresh and loadMore, which act on whichever type is current,
        // not on the layout that fired.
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

        mSrlRefreshAuction.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Marks the pending first-page results as a refresh, so they replace the empty lists.
        pageState = PageStateIsRefreshing;
    }

    /**
     * Resets to page 1 and clears the no-more-data flag on both layouts, so load-more works again
     * after a list was exhausted.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
        mSrlRefreshAuction.setNoMoreData(false);
    }

    /**
     * Example: with curPage 2 and totalPage 3, the page becomes 3 and is requested, and because 3
     * equals totalPage both footers switch to no-more-data right away.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
            mSrlRefreshAuction.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Switches the visible layout to match type, then requests curPage of that list.
     */
    private void getData() {
        if ("album".equals(type)) { //画册
            mSrlRefresh.setVisibility(View.VISIBLE);
            mSrlRefreshAuction.setVisibility(View.GONE);
            presenter.getShopHistoryLists(ownerId, curPage);
        } else { //拍品
            mSrlRefresh.setVisibility(View.GONE);
            mSrlRefreshAuction.setVisibility(View.VISIBLE);
            presenter.getShopHistoryAuctions(ownerId, curPage);
        }
    }

    /**
     * A refresh replaces the rows and a load-more appends them; each path closes the matching
     * indicator on the album layout.
     */
    @Override
    public void setHistoryAlbumList(List<ShopHistoryAlbumBean.DataBean.ItemsBean> itemsBeanList) {
        if (pageState == PageStateIsRefreshing) { //刷新
            inforAlbumList.clear();
            inforAlbumList.addAll(itemsBeanList);
            mAlbumAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) { //加载更多
            inforAlbumList.addAll(itemsBeanList);
            mAlbumAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setHistoryAuctionList(List<ShopHistoryAuctionBean.DataBean.ItemsBean> itemsBeanList) {
        if (pageState == PageStateIsRefreshing) { //刷新
            inforAuctionList.clear();
            inforAuctionList.addAll(itemsBeanList);
            mAuctionAdapter.notifyDataSetChanged();
            mSrlRefreshAuction.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) { //加载更多
            inforAuctionList.addAll(itemsBeanList);
            mAuctionAdapter.notifyDataSetChanged();
            mSrlRefreshAuction.finishLoadMore();
        }
    }

    /**
     * Marks the album at mPosition as followed and redraws that row, also through a partial change
     * with payload 1.
     */
    @Override
    public void setAttentionAdd() {
        inforAlbumList.get(mPosition).setIsConcern(true);
        mAlbumAdapter.notifyItemChanged(mPosition);
        mAlbumAdapter.notifyItemRangeChanged(mPosition, 1, 1);
    }

    @Override
    public void setAttentionRemove() {
        inforAlbumList.get(mPosition).setIsConcern(false);
        mAlbumAdapter.notifyItemChanged(mPosition);
        mAlbumAdapter.notifyItemRangeChanged(mPosition, 1, 1);
    }

    @Override
    public void setTotalPage(int page) {
        totalPage = page;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        mSrlRefreshAuction.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
        mSrlRefreshAuction.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
        mSrlRefreshAuction.finishRefresh();
    }

    @Override
    public void onFailed(String error) {
        // Presenter errors are shown as a short toast.
        ToastUtils.showShort(mContext, error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and stops event delivery once the view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
