/*
 * Shows one of two tabbed sets of lists of things the user follows. The choice comes from the
 * "type" string in the launching intent's "bundle" extra: "0" gives followed auction lots and
 * auction albums, and any other value gives followed shops and artists. All four page views are
 * inflated, but only two go into the ViewPager, and each holds a SmartRefreshLayout around a
 * RecyclerView with its own list and adapter. Page switches, resume, pull-to-refresh and load-more
 * all call getData(), which asks the presenter for one type and page. The presenter answers
 * through the IMyAttentionView callbacks, and the shared pageState field decides whether a
 * returned page replaces or extends a list.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.ArtistInfoActivity;
import com.pelsalor.app.home.ShopInfoActivity;
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.home.model.SearchArtistBean;
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.home.model.SearchShopBean;
import com.pelsalor.app.mine.adapter.AttentionAlbumListCountDownAdapter;
import com.pelsalor.app.mine.adapter.AttentionAuctionCountDownAdapter;
import com.pelsalor.app.mine.presenter.MyAttentionActivityPresenter;
import com.pelsalor.app.mine.view.IMyAttentionView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;
import com.pelsalor.app.widget.MarginAlbumDecoration;
import com.pelsalor.app.widget.MarginShopDecoration;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends requests through MyAttentionActivityPresenter and gets list pages, total-page counts,
 * removal confirmations and single-item updates back through the overridden callbacks below.
 */
public class MyAttentionActivity extends BaseActivity implements IMyAttentionView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Read once in initView(). "0" selects the auction-and-album mode; any other value selects
     * shops and artists, and so does null when no bundle was passed.
     */
    private String mTypeFrom;

    private MyAttentionActivityPresenter myAttentionActivityPresenter;

    private LayoutInflater mInflater;
    /**
     * All four page views are inflated in both modes, so every RecyclerView, refresh layout and
     * empty image below is non-null even when its page is not in the pager. Shared callbacks such
     * as finishRefresh() and finishLoadMore() touch all four and rely on that.
     */
    private View mAuctionView;
    private View mAlbumView;
    private View mShopView;
    private View mArtistView;

    /**
     * Made visible by the matching setEmpty...ListView callbacks that the presenter calls.
     */
    private ImageView mAuctionEmpty;
    private ImageView mAlbumEmpty;
    private ImageView mShopEmpty;
    private ImageView mArtistEmpty;

    /**
     * 1-based page cursors, one per list. refresh() resets all four at once, while each load-more
     * listener advances only its own.
     */
    private int auctionCurPage=1;
    private int albumCurPage=1;
    private int shopCurPage=1;
    private int artistCurPage=1;

    //数据源
    private List<String> titleList;
    /**
     * Holds exactly two views after initView(), in the same order as titleList. It is the list
     * MyViewPageAdapter serves pages from.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Shared by all four lists. Each request sets it to PageStateIsRefreshing or
     * PageStateIsLoadMoreing just before it is sent, and each setSearch...List callback reads it
     * to choose between replacing and appending. Because one field serves every list, a response
     * is handled under whatever state the most recent request set. The initial value 0 matches
     * neither constant.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;//刷新
    private final int PageStateIsLoadMoreing = 2;//加载更多

    //刷新UI
    private SmartRefreshLayout mSrlAuction;
    private RecyclerView rvAuction;

    private SmartRefreshLayout mSrlAlbum;
    private RecyclerView rvAlbum;

    private SmartRefreshLayout mSrlShop;
    private RecyclerView rvShop;

    private SmartRefreshLayout mSrlArtist;
    private RecyclerView rvArtist;

    //拍卖提醒数据源
    private List<SearchAuctionsBean.DataBean.ItemsBean> mSearchAuctionList;
    private AttentionAuctionCountDownAdapter mAttentionAuctionCountDownAdapter;
    /**
     * Written by the auction begin-or-finish callback. setSimpleOneAuction() finds its rows by id,
     * not by this index.
     */
    private int mAuctionBeginOrFinishPosition;

    //专场数据源
    private List<SearchAlbumsBean.DataBean.ItemsBean> mSearchAlbumList;
    private AttentionAlbumListCountDownAdapter mAttentionAlbumListCountDownAdapter;
    /**
     * Written by the album begin-or-finish callback. setSimpleOneAlbum() matches rows by id, not
     * by this index.
     */
    private int mAlbumBeginOrFinishPosition;

    //商家数据源
    private List<SearchShopBean.DataBean.ItemsBean> mSearchShopList;
    private CommonAdapter<SearchShopBean.DataBean.ItemsBean> mShopAdapter;

    //艺术家数据源
    private List<SearchArtistBean.DataBean.ItemsBean> mSearchArtistList;
    private CommonAdapter<SearchArtistBean.DataBean.ItemsBean> mArtistAdapter;

    /**
     * This is the current ViewPager page, and getData() reads it to pick the request type. The
     * auction remove click writes the tapped row index to mAuctionPosition, and
     * setAttentionAuctionRemove later reads that index back.
     */
    private int mPosition = 0;
    private int mAuctionPosition;
    /**
     * Written by the album remove click and read back by setAttentionAlbumRemove() as the row to
     * drop.
     */
    private int mAlbumPosition;
    private int mShopPosition;
    private String mMscmId;
    /**
     * The request type last chosen by getData(): "0", "2", "3" or "4".
     */
    private String type;

    /**
     * Total page counts reported by the presenter. Each starts at 0, so the load-more equality
     * checks cannot match before a count arrives, because a cursor is at least 2 right after its
     * first increment.
     */
    private int auctionTotalPage = 0;
    private int albumTotalPage = 0;
    private int shopTotalPage = 0;
    private int artistTotalPage = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_my_attention;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // When no bundle is present, mTypeFrom stays null, which selects the shop-and-artist mode
        // below.
        if (getIntent().getBundleExtra("bundle") != null) {
            mTypeFrom = getIntent().getBundleExtra("bundle").getString("type");
        }

        // The status bar is made transparent, so the title bar is then grown by the status-bar
        // height to keep its 45dp content below it. For example, if dip2px gives 135 and the
        // status bar is 24px, the height becomes 159px.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Starts from a copy of the title bar's current layout params, so only the height changes.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        params.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myAttentionActivityPresenter = new MyAttentionActivityPresenter(this);

        mInflater = LayoutInflater.from(this);
        // Inflated with a null root, so each page layout's root layout params are not applied
        // here. MyViewPageAdapter attaches these views to the pager container later.
        mAuctionView = mInflater.inflate(R.layout.layout_attention_auction, null);
        mAlbumView = mInflater.inflate(R.layout.layout_attention_album, null);
        mShopView = mInflater.inflate(R.layout.layout_attention_shop, null);
        mArtistView = mInflater.inflate(R.layout.layout_attention_artist, null);

        titleList = new ArrayList<>();

        // TextUtils.equals is null-safe, so a missing type goes to the else branch rather than
        // throwing.
        if(TextUtils.equals("0",mTypeFrom)) {
            tvTitle.setText("拍卖提醒");

            titleList.add("拍品");
            titleList.add("专场");

            viewList.add(mAuctionView);
            viewList.add(mAlbumView);
        }else{
            tvTitle.setText("我的关注");

            titleList.add("美术馆");
            titleList.add("艺术家");

            viewList.add(mShopView);
            viewList.add(mArtistView);
        }

        // Exactly two tabs are added because titleList always has two entries at this point,
        // whichever mode was chosen.
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(0)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(1)));

        MyViewPageAdapter adapter = new MyViewPageAdapter(titleList, viewList);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so both pages stay attached once created and
        // keep their lists and scroll positions when the user swipes.
        viewPager.setOffscreenPageLimit(titleList.size());

        tabInfo.setupWithViewPager(viewPager);
        tabInfo.setTabsFromPagerAdapter(adapter);
        // mPosition is still 0 here, so the first page is shown. ViewPager sends no onPageSelected
        // for the page that is already current, so the first load comes from refresh() in
        // onResume().
        viewPager.setCurrentItem(mPosition);

        // Every page layout uses the same id srl_refresh, so each lookup must be made on that
        // page's own view and not on the activity.
        mSrlAuction =  mAuctionView.findViewById(R.id.srl_refresh);
        rvAuction = mAuctionView.findViewById(R.id.rv_auction);

        mSrlAlbum =  mAlbumView.findViewById(R.id.srl_refresh);
        rvAlbum = mAlbumView.findViewById(R.id.rv_album);

        mSrlShop =  mShopView.findViewById(R.id.srl_refresh);
        rvShop = mShopView.findViewById(R.id.rv_shop);

        mSrlArtist =  mArtistView.findViewById(R.id.srl_refresh);
        rvArtist = mArtistView.findViewById(R.id.rv_artist);

        mAuctionEmpty =  mAuctionView.findViewById(R.id.iv_empty_auction);
        mAlbumEmpty =  mAlbumView.findViewById(R.id.iv_empty_album);
        mShopEmpty =  mShopView.findViewById(R.id.iv_empty_shop);
        mArtistEmpty =  mArtistView.findViewById(R.id.iv_empty_artist);

        // Auction lots are shown two per row; the album, shop and artist lists are single-column.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvAuction.setLayoutManager(manager);
        rvAuction.addItemDecoration(new MarginAlbumAuctionDecoration(this));

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        rvAlbum.setLayoutManager(manager1);
        rvAlbum.addItemDecoration(new MarginAlbumDecoration(this));

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rvShop.setLayoutManager(manager2);
        rvShop.addItemDecoration(new MarginShopDecoration(this));

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        rvArtist.setLayoutManager(manager3);
        // Artist rows reuse the shop margin decoration.
        rvArtist.addItemDecoration(new MarginShopDecoration(this));


    }

    @Override
    public void initData() {
        // Later updates change these list objects in place with clear, addAll and remove, then
        // notify the adapter that was given each one. Replacing the fields would leave the
        // adapters on the old lists.
        mSearchAuctionList = new ArrayList<>();
        mSearchAlbumList = new ArrayList<>();
        mSearchShopList = new ArrayList<>();
        mSearchArtistList = new ArrayList<>();

        mAttentionAuctionCountDownAdapter = new AttentionAuctionCountDownAdapter();
        mAttentionAuctionCountDownAdapter.setData(mSearchAuctionList, this);
        mAttentionAuctionCountDownAdapter.setOnRemoveClick(new AttentionAuctionCountDownAdapter.OnRemoveClick() {
            @Override
            public void onRemoveClick(int position, String orderId) {
                mAuctionPosition = position;
                myAttentionActivityPresenter.attentionAuctionRemove(orderId);
            }
        });
        mAttentionAuctionCountDownAdapter.setOnItemBeginOrFinish(new AttentionAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String orderId) {
                mAuctionBeginOrFinishPosition = position;
                myAttentionActivityPresenter.getSimpleOneAuction(orderId);
            }
        });

        mAttentionAlbumListCountDownAdapter = new AttentionAlbumListCountDownAdapter();
        mAttentionAlbumListCountDownAdapter.setData(mSearchAlbumList, this);
        mAttentionAlbumListCountDownAdapter.setOnRemoveClick(new AttentionAlbumListCountDownAdapter.OnRemoveClick() {
            @Override
            public void onRemoveClick(int position, String orderId) {
                // As with auctions, the album row is removed only when setAttentionAlbumRemove()
                // runs.
                mAlbumPosition = position;
                myAttentionActivityPresenter.attentionAlbumRemove(orderId);
            }
        });
        mAttentionAlbumListCountDownAdapter.setOnItemBeginOrFinish(new AttentionAlbumListCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String orderId) {
                // The fetched album data is merged in by setSimpleOneAlbum(), matched by id.
                mAlbumBeginOrFinishPosition = position;
                myAttentionActivityPresenter.getSimpleOneAlbum(orderId);
            }
        });


        // Binds one followed-shop row. The label under the name is checked in order: sellerType
        // "2" gives the official label, then cat "1" gives the certified-artist label, otherwise
        // the certified-dealer label. For example, sellerType "1" with cat "1" shows the
        // certified-artist label.
        mShopAdapter = new CommonAdapter<SearchShopBean.DataBean.ItemsBean>(this, R.layout.item_attention_shop, mSearchShopList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, SearchShopBean.DataBean.ItemsBean item, int position) {
                viewHolder.setText(R.id.tv_name, item.getShopName());

                if(TextUtils.equals(item.getSellerType(),"2")){
                    viewHolder.setText(R.id.tv_com_per,"官方自营馆");
                }else{
                    if(TextUtils.equals(item.getCat(),"1")){
                        viewHolder.setText(R.id.tv_com_per,"认证艺术家");
                    }else{
                        viewHolder.setText(R.id.tv_com_per,"认证经销商");
                    }
                }

                TextView attentionView = viewHolder.getView(R.id.tv_attention);
                // The button's starting state comes from isConcerned() on the bound item.
                if (item.isConcerned()) {
                    attentionView.setText("已关注");
                    attentionView.setTextColor(getResources().getColor(R.color.color_717071));
                    attentionView.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
                } else {
                    attentionView.setText("+关注");
                    attentionView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    attentionView.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
                }
                attentionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle reads the button's current text, not the item, so its
                        // direction follows what the user sees. The button changes at once, before
                        // the presenter replies, and the item's own flag is left as it was. A
                        // later rebind of this row therefore shows isConcerned() again.
                        String content = attentionView.getText().toString();
                        if (TextUtils.equals(content, "已关注")) {
                            myAttentionActivityPresenter.attentionShopRemove(item.getId());
                            attentionView.setText("+关注");
                            attentionView.setTextColor(getResources().getColor(R.color.colorPrimary));
                            attentionView.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
                        } else {
                            myAttentionActivityPresenter.attentionShopAdd(item.getId());
                            attentionView.setText("已关注");
                            attentionView.setTextColor(getResources().getColor(R.color.color_717071));
                            attentionView.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
                        }
                    }
                });

                // A tap anywhere else on the row opens ShopInfoActivity with the shop's id and
                // name. The follow button has its own listener, so taps on it do not reach this
                // one.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShopPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("title", item.getShopName());
                        startActivity(ShopInfoActivity.class, bundle);
                    }
                });
            }
        };


        // Every artist row is bound as followed whatever the item holds. The toggle then works
        // like the shop one, driven by the button text.
        mArtistAdapter = new CommonAdapter<SearchArtistBean.DataBean.ItemsBean>(this, R.layout.item_attention_artist, mSearchArtistList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, SearchArtistBean.DataBean.ItemsBean item, int position) {
                viewHolder.setText(R.id.tv_name, item.getName());
                viewHolder.setText(R.id.tv_summary, item.getSignature());

                TextView attentionView = viewHolder.getView(R.id.tv_attention);
                attentionView.setText("已关注");
                attentionView.setTextColor(getResources().getColor(R.color.color_717071));
                attentionView.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));

                attentionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = attentionView.getText().toString();
                        if (TextUtils.equals(content, "已关注")) {
                            myAttentionActivityPresenter.attentionArtistRemove(item.getId());
                            attentionView.setText("+关注");
                            attentionView.setTextColor(getResources().getColor(R.color.colorPrimary));
                            attentionView.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
                        } else {
                            myAttentionActivityPresenter.attentionArtistAdd(item.getId());
                            attentionView.setText("已关注");
                            attentionView.setTextColor(getResources().getColor(R.color.color_717071));
                            attentionView.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
                        }
                    }
                });

                // Opens ArtistInfoActivity with only the artist id.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShopPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivity(ArtistInfoActivity.class, bundle);
                    }
                });
            }
        };

        rvAuction.setAdapter(mAttentionAuctionCountDownAdapter);
        rvAlbum.setAdapter(mAttentionAlbumListCountDownAdapter);
        rvShop.setAdapter(mShopAdapter);
        rvArtist.setAdapter(mArtistAdapter);

        // Selecting a page resets every cursor and reloads that page through refresh(), so
        // switching tabs always starts the chosen list again from page 1.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPosition = i;
                refresh();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The cursor is advanced before getData(), so the request asks for the next page. The
        // no-more-data check then compares the new cursor with the last reported total. For
        // example, with a total of 3, the second load-more raises the cursor to 3, requests page 3
        // and marks the footer as having no more data.
        mSrlAuction.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;

                auctionCurPage++;
                getData();
                if (auctionCurPage == auctionTotalPage){
                    mSrlAuction.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only this list's cursor goes back to 1 here. setNoMoreData(false) turns the
                // load-more footer on again after an earlier finishLoadMoreWithNoMoreData().
                pageState = PageStateIsRefreshing;

                auctionCurPage=1;
                getData();

                mSrlAuction.setNoMoreData(false);
            }
        });

        // Same cursor and no-more-data logic as the auction listener, using the album cursor and
        // albumTotalPage.
        mSrlAlbum.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;

                albumCurPage++;
                getData();
                if (albumCurPage == albumTotalPage){
                    mSrlAlbum.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;

                albumCurPage=1;
                getData();

                mSrlAlbum.setNoMoreData(false);
            }
        });

        // Same logic for the shop list, using shopCurPage and shopTotalPage.
        mSrlShop.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;

                shopCurPage++;
                getData();
                if (shopCurPage == shopTotalPage){
                    mSrlShop.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;

                shopCurPage=1;
                getData();

                mSrlShop.setNoMoreData(false);
            }
        });

        // Same logic for the artist list, using artistCurPage and artistTotalPage.
        mSrlArtist.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;

                artistCurPage++;
                getData();
                if (artistCurPage == artistTotalPage){
                    mSrlArtist.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;

                artistCurPage=1;
                getData();

                mSrlArtist.setNoMoreData(false);
            }
        });

        // Makes the responses to the first load replace the lists. Left at 0, every
        // setSearch...List callback would drop the data.
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the visible page from page 1 each time the activity comes back to the
        // foreground, and also performs the first load.
        refresh();
    }

    /** All cursors back to page 1, and the visible page reloaded in refreshing mode. */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        auctionCurPage = 1;
        albumCurPage = 1;
        shopCurPage = 1;
        artistCurPage = 1;

        getData();
    }

    /**
     * The page index maps to a request type and its cursor: 0 → "0" with the auction cursor, 1 →
     * "2" with the album cursor, any other value → "3" with the shop cursor. In the shops-and-
     * artists mode 0 → "3" with the shop cursor and 1 → "4" with the artist cursor.
     */
    private void getData() {
        // The mode is checked first, so in shop-and-artist mode page 0 or 1 never reaches the
        // auction and album branches.
        if(!TextUtils.equals("0",mTypeFrom)){
            type = mPosition==0 ? "3" : "4";
            myAttentionActivityPresenter.getMyAttention(type,mPosition==0 ? shopCurPage : artistCurPage);
        }else if(mPosition==0){
            type = "0";
            myAttentionActivityPresenter.getMyAttention("0",auctionCurPage);
        }else if(mPosition==1){
            type = "2";
            myAttentionActivityPresenter.getMyAttention("2",albumCurPage);
        }else{
            type = "3";
            myAttentionActivityPresenter.getMyAttention("3",shopCurPage);
        }
    }

    @Override
    public void finishRefresh() {
        mSrlAuction.finishRefresh();
        mSrlAlbum.finishRefresh();
        mSrlShop.finishRefresh();
        mSrlArtist.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mSrlAuction.finishLoadMore();
        mSrlAlbum.finishLoadMore();
        mSrlShop.finishLoadMore();
        mSrlArtist.finishLoadMore();
    }

    @Override
    public void setEmptyAuctionListView() {
        mAuctionEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoadMoreWithNoMoreAuctionData() {
        mSrlAuction.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setSearchAuctionList(List<SearchAuctionsBean.DataBean.ItemsBean> list) {
        if (pageState == PageStateIsRefreshing) {
            mSearchAuctionList.clear();
            mSearchAuctionList.addAll(list);
            mAttentionAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlAuction.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchAuctionList.addAll(list);
            mAttentionAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlAuction.finishLoadMore();
        }
    }

    @Override
    public void setEmptyAlbumListView() {
        mAlbumEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoadMoreWithNoMoreAlbumData() {
        mSrlAlbum.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setSearchAlbumList(List<SearchAlbumsBean.DataBean.ItemsBean> list) {
        if (pageState == PageStateIsRefreshing) {
            mSearchAlbumList.clear();
            mSearchAlbumList.addAll(list);
            mAttentionAlbumListCountDownAdapter.notifyDataSetChanged();
            mSrlAlbum.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchAlbumList.addAll(list);
            mAttentionAlbumListCountDownAdapter.notifyDataSetChanged();
            mSrlAlbum.finishLoadMore();
        }
    }

    @Override
    public void setEmptyShopListView() {
        mShopEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoadMoreWithNoMoreShopData() {
        mSrlShop.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setSearchShopList(List<SearchShopBean.DataBean.ItemsBean> list) {
        if (pageState == PageStateIsRefreshing) {
            mSearchShopList.clear();
            mSearchShopList.addAll(list);
            mShopAdapter.notifyDataSetChanged();
            mSrlShop.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchShopList.addAll(list);
            mShopAdapter.notifyDataSetChanged();
            mSrlShop.finishLoadMore();
        }
    }

    @Override
    public void setEmptyArtistListView() {
        mArtistEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoadMoreWithNoMoreArtistData() {
        mSrlArtist.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setSearchArtistList(List<SearchArtistBean.DataBean.ItemsBean> list) {
        if (pageState == PageStateIsRefreshing) {
            mSearchArtistList.clear();
            mSearchArtistList.addAll(list);
            mArtistAdapter.notifyDataSetChanged();
            mSrlArtist.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchArtistList.addAll(list);
            mArtistAdapter.notifyDataSetChanged();
            mSrlArtist.finishLoadMore();
        }
    }

    @Override
    public void setAttentionSuccess() {
        ToastUtils.showShort(this, "关注成功");
    }

    @Override
    public void setAttentionAuctionRemove() {
        // Removes the row recorded by the last remove click, notifies the removal, then rebinds
        // the rows after it so their bound positions move down by one. With 5 rows and position 1,
        // the list drops to 4, and 3 rows starting at index 1 are rebound.
        mSearchAuctionList.remove(mAuctionPosition);
        mAttentionAuctionCountDownAdapter.notifyItemRemoved(mAuctionPosition);
        mAttentionAuctionCountDownAdapter.notifyItemRangeChanged(mAuctionPosition,mSearchAuctionList.size()-mAuctionPosition);
    }

    @Override
    public void setAttentionAlbumRemove() {
        // Same removal and rebind as the auction list, using mAlbumPosition. For example, removing
        // index 0 from 3 rows rebinds 2 rows starting at 0.
        mSearchAlbumList.remove(mAlbumPosition);
        mAttentionAlbumListCountDownAdapter.notifyItemRemoved(mAlbumPosition);
        mAttentionAlbumListCountDownAdapter.notifyItemRangeChanged(mAlbumPosition,mSearchAlbumList.size()-mAlbumPosition);
    }

    @Override
    public void setAttentionShopRemove() {
        // Shop and artist unfollows only show a toast, because their rows stay in the list with
        // the button already switched by the click handler.
        ToastUtils.showShort(this, "取消成功");
    }

    @Override
    public void setAttentionArtistSuccess() {
        ToastUtils.showShort(this, "关注成功");
    }

    @Override
    public void setAttentionArtistRemove() {
        ToastUtils.showShort(this, "取消成功");
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneDataBean) {
        // Copies status, final time, last price and deal flag into every row whose id matches the
        // fetched item. The whole adapter is refreshed once for each match found.
        for (int i = 0; i < mSearchAuctionList.size(); i++) {
            if (TextUtils.equals(mSearchAuctionList.get(i).getId(), simpleOneDataBean.getId())) {
                mSearchAuctionList.get(i).setAuctionStatus(simpleOneDataBean.getAuctionStatus());
                mSearchAuctionList.get(i).setFinalTime(simpleOneDataBean.getFinalTime());
                mSearchAuctionList.get(i).setLastPrice(simpleOneDataBean.getLastPrice());
                mSearchAuctionList.get(i).setIsDeal(simpleOneDataBean.isIsDeal());
                mAttentionAuctionCountDownAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbumDataBean) {
        // Copies status, final time and bid count into each matching album row. notifyItemChanged
        // passes the "refresh" payload to onBindViewHolder for that position only, instead of
        // rebinding the whole list.
        for (int i = 0; i < mSearchAlbumList.size(); i++) {
            if (TextUtils.equals(mSearchAlbumList.get(i).getId(), simpleOneAlbumDataBean.getId())) {
                mSearchAlbumList.get(i).setAuctionStatus(simpleOneAlbumDataBean.getAuctionStatus());
                mSearchAlbumList.get(i).setFinalTime(simpleOneAlbumDataBean.getFinalTime());
                mSearchAlbumList.get(i).setBidCount(simpleOneAlbumDataBean.getBidCount());
                mAttentionAlbumListCountDownAdapter.notifyItemChanged(i,"refresh");
            }
        }
    }

    @Override
    public void setMscmId(String mscmId) {
        mMscmId = mscmId;
    }

    @Override
    public void setAuctionTotalPage(int auctionTotalPage) {
        this.auctionTotalPage = auctionTotalPage;
    }

    @Override
    public void setAlbumTotalPage(int albumTotalPage) {
        this.albumTotalPage = albumTotalPage;
    }

    @Override
    public void setShopTotalPage(int shopTotalPage) {
        this.shopTotalPage = shopTotalPage;
    }

    @Override
    public void setArtistTotalPage(int artistTotalPage) {
        this.artistTotalPage = artistTotalPage;
    }

    @Override
    public void onFailed(String msg) {
        // Shows the presenter's error text as a short toast.
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        CountDownUtil countDownUtil = new CountDownUtil(this, null,"");
        countDownUtil.cancel();
    }

    /**
     * Serves the two views in viewList as pages. Each position always maps to the same View
     * instance, which is added to the container in instantiateItem and removed in destroyItem.
     */
    public class MyViewPageAdapter extends PagerAdapter {

        private List<String> titleList;
        private List<View> mViewList;

        public MyViewPageAdapter(List<String> titleList, List<View> viewList) {
            this.titleList = titleList;
            this.mViewList = viewList;
        }

        @Override
        public int getCount() {
            // Two in either mode, matching the two tabs added in initView().
            return mViewList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The returned key is the page view itself, which is what isViewFromObject compares
            // against.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the page view as its key
            // object.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same titleList used to build the tabs, so the tab text and the
            // pager titles agree.
            return titleList.get(position);
        }

    }


}
