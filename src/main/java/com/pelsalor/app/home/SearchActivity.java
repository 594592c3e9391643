/*
 * Runs a four-tab search screen for auction lots, auction albums, shops and artists, with one
 * ViewPager page inflated per tab and each page holding recent and recommended key chips, a
 * refresh layout and a result list. initView must run before initData, because initData attaches
 * adapters and listeners to the RecyclerViews and refresh layouts that initView looks up inside
 * the inflated pages. Every search goes through getData, which reads the input box, the price
 * fields and the current tab index and sends search_v8 to the presenter; the presenter answers
 * through the ISearchView setters. curPage, pageState and totalPage are shared by all four tabs,
 * and pageState decides whether a result page replaces or extends the list. The right-hand drawer
 * holds status, way, category and price filters that only the auction search sends.
 */
package com.pelsalor.app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.ArtistInfoActivity;
import com.pelsalor.app.home.ShopInfoActivity;
import com.pelsalor.app.home.adapter.SearchAlbumListCountDownAdapter;
import com.pelsalor.app.home.adapter.SearchCountDownAdapter;
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.home.model.SearchArtistBean;
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.home.model.SearchShopBean;
import com.pelsalor.app.home.presenter.SearchActivityPresenter;
import com.pelsalor.app.home.view.ISearchView;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.KingoitFlowLayout;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;
import com.pelsalor.app.widget.MarginAlbumDecoration;
import com.pelsalor.app.widget.MarginShopDecoration;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity implements ISearchView, KingoitFlowLayout.ItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.ll_top_view)
    ConstraintLayout llTopView;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_typ_son)
    RecyclerView rvTypSon;
    @BindView(R.id.et_init_price)
    EditText etInitPrice;
    @BindView(R.id.et_last_price)
    EditText etLastPrice;
    @BindView(R.id.btn_auctioning)
    ToggleButton btnAuctioning;
    @BindView(R.id.btn_preview)
    ToggleButton btnPreview;
    @BindView(R.id.btn_finish)
    ToggleButton btnFinish;
    @BindView(R.id.btn_normal_time)
    ToggleButton btnNormalTime;
    @BindView(R.id.btn_real_time)
    ToggleButton btnRealTime;


    /**
     * Built in initView and used by every search, follow, record and one-item refresh request; the
     * presenter reports back through the ISearchView methods of this activity.
     */
    private SearchActivityPresenter searchActivityPresenter;

    private LinearLayout llAlbum;
    private ImageView ivEmptyAlbum;
    private View mAlbumView;
    private LinearLayout llArtist;
    private ImageView ivEmptyArtist;
    private View mArtistView;
    private LinearLayout llAuction;
    private ImageView ivEmptyAuction;
    private View mAuctionView;
    private RecyclerView rvArtist;
    private RecyclerView rvAlbum;
    private RecyclerView rvAuction;
    private TextView tvSortPrice;
    private LinearLayout llShop;
    private ImageView ivEmptyShop;
    private View mShopView;
    private List<String> titleList;
    private SmartRefreshLayout mSrlAuction;
    private SmartRefreshLayout mSrlAlbum;
    private SmartRefreshLayout mSrlShop;
    private SmartRefreshLayout mSrlArtist;

    /**
     * One page counter shared by all four tabs: a refresh or a new search sets it to 1, a
     * load-more increments it, and getData sends it unchanged.
     */
    private int curPage = 1;//当前页,默认为第一页
    private RecyclerView rvShop;
    private LinearLayout llAuctionSearchRecord;
    private LinearLayout llAlbumSearchRecord;
    private LinearLayout llShopSearchRecord;
    private LinearLayout llArtistSearchRecord;
    private RelativeLayout rlSortPrice;
    /**
     * Page views in tab order (auction, album, shop, artist), so an index in this list, in
     * titleList and in mPosition all mean the same tab.
     */
    private List<View> viewList = new ArrayList<>();
    private CommonAdapter<SearchShopBean.DataBean.ItemsBean> mShopAdapter;
    private CommonAdapter<SearchArtistBean.DataBean.ItemsBean> mArtistAdapter;
    private SearchCountDownAdapter mSearchCountDownAdapter;

    private List<SearchShopBean.DataBean.ItemsBean> mSearchShopList;
    private List<SearchArtistBean.DataBean.ItemsBean> mSearchArtistList;
    /**
     * Index of the visible tab; getData maps 0 to "auction", 1 to "album", 2 to "shop" and any
     * other value to "artist".
     */
    private int mPosition = 0;
    /**
     * Auction sort key sent to search_v8: "" for the default order, "finaltime", "price" or
     * "price_desc", set only by setSortTextColor.
     */
    private String mSort = "";
    private List<SearchAuctionsBean.DataBean.ItemsBean> mSearchAuctionList;
    private List<SearchAlbumsBean.DataBean.ItemsBean> mSearchAlbumList;
    /**
     * Mirrors whether the filter drawer is open; only the drawer listener writes it, and the
     * filter button reads it to choose between opening and closing.
     */
    private boolean isOpen = false;
    /**
     * Set when the drawer closes with at least one filter control filled or selected, so the
     * filter button stays highlighted.
     */
    private boolean isHasTable = false;

    private TextView tvSortSynthesize;
    private TextView tvSortFinalTime;
    private TextView tvFiltration;
    private ImageView ivSortPrice;

    /**
     * Price sort cycle state: "0" unordered, "1" ascending, "2" descending; it goes back to "0"
     * whenever another sort is chosen.
     */
    private String mSortPrice = "0";
    /**
     * Status filter sent with auction searches: "0", "1" or "2" from the three status toggles, or
     * "" for none; it is copied from the toggles only when the sure button is pressed.
     */
    private String mAuctionStatus = "";
    /**
     * Way filter sent with auction searches: "1" for the real-time toggle, "0" for the normal-time
     * toggle, "" for neither; also copied only on the sure button.
     */
    private String mWay = "";
    /**
     * Copied from the price fields on every getData call, so typed bounds are sent with the next
     * auction search even if the sure button was not pressed.
     */
    private String minPrice = "";
    private String maxPrice = "";

    private LayoutInflater mInflater;

    private KingoitFlowLayout tabAuctionDiscover;
    private KingoitFlowLayout tabAlbumDiscover;
    private KingoitFlowLayout tabShopDiscover;
    private KingoitFlowLayout tabArtistDiscover;

    private KingoitFlowLayout tabAuctionRecent;
    private KingoitFlowLayout tabAlbumRecent;
    private KingoitFlowLayout tabShopRecent;
    private KingoitFlowLayout tabArtistRecent;

    /**
     * Recommended keys per tab, kept so a page change can pick a random one as the input hint;
     * replaced in place by the recommend-key setters.
     */
    private List<String> mSearchAuctionRecommendKeys = new ArrayList<>();
    private List<String> mSearchAlbumRecommendKeys = new ArrayList<>();
    private List<String> mSearchShopRecommendKeys = new ArrayList<>();
    private List<String> mSearchArtistRecommendKeys = new ArrayList<>();

    /**
     * Page count from the last setTotalPage call; the load-more handlers compare it with curPage
     * right after incrementing to stop further loading.
     */
    private int totalPage = 0;

    private SearchAlbumListCountDownAdapter mSearchAlbumListCountDownAdapter;

    /**
     * pageState values, compared in the result setters.
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    /**
     * Starts at 0, a value neither setter branch handles, so result lists stay unchanged until
     * initData sets the refreshing state.
     */
    private int pageState;

    private TextView clearAuctionRecord;
    private TextView clearAlbumRecord;
    private TextView clearShopRecord;
    private TextView clearArtistRecord;
    /**
     * Text of the input box at the last getData call; the hint is never copied here directly.
     */
    private String keyword;

    private CommonAdapter<ArtCategoryTreeBean.DataBean> mArtCategoryAdapter;
    private CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryChildrenAdapter;
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList;
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryTreeChildrenList;
    /**
     * Search type string for the current tab, set by getData just before each search_v8 call.
     */
    private String type;
    /**
     * Child category id chosen in the drawer, or "" for none; cleared whenever a parent category
     * is tapped.
     */
    private String mCatId = "";
    /**
     * Parent category id chosen in the drawer, or "" when no parent is selected.
     */
    private String mParentCatId = "";
    /**
     * Adapter position of the selected child category; set to an out-of-range value when none is
     * selected, so no row matches in convert.
     */
    private int selectedSonPosition;
    /**
     * Adapter position of the selected parent category; the starting value matches no adapter
     * position, meaning no parent is highlighted.
     */
    private int selectedPosition = -1024;

    /**
     * Builds the four result lists and their adapters, then wires page changes and the four
     * refresh layouts; it needs the views found in initView to be set already.
     */
    @Override
    public void initData() {

        mSearchAuctionList = new ArrayList<>();
        mSearchAlbumList = new ArrayList<>();
        mSearchShopList = new ArrayList<>();
        mSearchArtistList = new ArrayList<>();

        mSearchCountDownAdapter = new SearchCountDownAdapter();
        // The adapter is handed the same list object the result setters clear and fill, so that
        // list must be changed in place and never reassigned.
        mSearchCountDownAdapter.setData(mSearchAuctionList, this);
        // Called when an auction countdown starts or ends; the lot is fetched again and
        // setSimpleOneAuction merges its fresh state into the list by id.
        mSearchCountDownAdapter.setOnItemBeginOrFinish((position, auctionId) -> {
            mAuctionBeginOrFinishPosition = position;
            searchActivityPresenter.getSimpleOneAuction(auctionId);
        });
        mSearchAlbumListCountDownAdapter = new SearchAlbumListCountDownAdapter();
        mSearchAlbumListCountDownAdapter.setData(mSearchAlbumList, this);
        // Same refresh path for albums: the fetched album is matched by id in setSimpleOneAlbum.
        mSearchAlbumListCountDownAdapter.setOnItemBeginOrFinish((position, albumId) -> {
            mAlbumBeginOrFinishPosition = position;
            searchActivityPresenter.getSimpleOneAlbum(albumId);
        });

        // Shop rows show the name, a seller label and a follow button whose look starts from the
        // item's concerned flag.
        mShopAdapter = new CommonAdapter<SearchShopBean.DataBean.ItemsBean>(this, R.layout.item_search_shop, mSearchShopList) {
            @Override
            protected void convert(ViewHolder holder, SearchShopBean.DataBean.ItemsBean item, int position) {
                holder.setText(R.id.tv_name, item.getShopName());
                // Seller type "2" takes precedence; otherwise cat "1" chooses the second label and
                // any other cat, including null, the third.
                if (TextUtils.equals(item.getSellerType(), "2")) {
                    holder.setText(R.id.tv_com_per, "官方自营馆");
                } else {
                    if (TextUtils.equals(item.getCat(), "1")) {
                        holder.setText(R.id.tv_com_per, "认证艺术家");
                    } else {
                        holder.setText(R.id.tv_com_per, "认证经销商");
                    }
                }
                TextView tvAttention = holder.getView(R.id.tv_attention);
                if (item.isConcerned()) {//关注了
                    tvAttention.setText("已关注");
                    tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
                    tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
                } else {
                    tvAttention.setText("+关注");
                    tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
                }

                tvAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The login flag is read from shared preferences with false as the
                        // default, so a missing value sends the user to the password login screen.
                        boolean isLogin = (boolean) SPUtils.get(thisActivity, "isLogin", false);
                        if (isLogin) {
                            // The follow or unfollow choice is made from the button's current
                            // text, and the button is switched at once without waiting for the
                            // presenter's reply; item.isConcerned() is not changed, so a later
                            // rebind draws the button from the bean again.
                            if (TextUtils.equals(tvAttention.getText().toString(), "已关注")) {//取消关注
                                searchActivityPresenter.attentionShopRemove(item.getId());
                                tvAttention.setText("+关注");
                                tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
                                tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
                            } else {//添加关注
                                searchActivityPresenter.attentionShopAdd(item.getId());
                                tvAttention.setText("已关注");
                                tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
                                tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
                            }
                        } else {
                            startActivity(LoginByPasswordActivity.class, null);
                        }
                    }
                });
                // Opens the shop page with the shop id and its name as the title.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("title", item.getShopName());
                        startActivity(ShopInfoActivity.class, bundle);
                    }
                });
            }
        };
        // Artist rows follow the same follow-button rules as shop rows but call the artist follow
        // endpoints and show the signature under the name.
        mArtistAdapter = new CommonAdapter<SearchArtistBean.DataBean.ItemsBean>(SearchActivity.this, R.layout.item_attention_artist, mSearchArtistList) {
            @Override
            protected void convert(ViewHolder holder, SearchArtistBean.DataBean.ItemsBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_summary, item.getSignature());
                TextView tvAttention = holder.getView(R.id.tv_attention);
                if (item.isConcerned()) {//关注了
                    tvAttention.setText("已关注");
                    tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
                    tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
                } else {
                    tvAttention.setText("+关注");
                    tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
                }
                tvAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isLogin = (boolean) SPUtils.get(thisActivity, "isLogin", false);
                        if (isLogin) {
                            if (TextUtils.equals(tvAttention.getText().toString(), "已关注")) {//取消关注
                                searchActivityPresenter.attentionArtistRemove(item.getId());
                                tvAttention.setText("+关注");
                                tvAttention.setTextColor(getResources().getColor(R.color.colorPrimary));
                                tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_unattention_bg));
                            } else {//添加关注
                                searchActivityPresenter.attentionArtistAdd(item.getId());
                                tvAttention.setText("已关注");
                                tvAttention.setTextColor(getResources().getColor(R.color.color_999999));
                                tvAttention.setBackground(getResources().getDrawable(R.drawable.shape_attention_bg));
                            }
                        } else {
                            startActivity(LoginByPasswordActivity.class, null);
                        }
                    }
                });
                holder.itemView.setOnClickListener(view -> {
                    openArtistInfo(item, view);
                });
            }

            // Only the artist id is passed to ArtistInfoActivity; the view argument is not read.
            private void openArtistInfo(SearchArtistBean.DataBean.ItemsBean item, View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", item.getId());
                startActivity(ArtistInfoActivity.class, bundle1);
            }
        };
        // Each tab's RecyclerView gets its adapter here, which is why the RecyclerView fields must
        // already be found by initView.
        rvAuction.setAdapter(mSearchCountDownAdapter);
        rvAlbum.setAdapter(mSearchAlbumListCountDownAdapter);
        rvShop.setAdapter(mShopAdapter);
        rvArtist.setAdapter(mArtistAdapter);
        mSearchCountDownAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change asks the presenter for that tab's own recent searches, whose
                // results come back through the matching set*UserSearchKeys method.
                searchActivityPresenter.getUserSearches(position);
                mPosition = position;
                // The hint becomes a random key of the new tab, for example nextInt(3) picks index
                // 0, 1 or 2 of a three-key list; a tab with no keys gets an empty hint.
                if (mPosition == 0 && mSearchAuctionRecommendKeys.size() != 0) {
                    etInput.setHint(mSearchAuctionRecommendKeys.get(new Random().nextInt(mSearchAuctionRecommendKeys.size())));
                } else if (mPosition == 1 && mSearchAlbumRecommendKeys.size() != 0) {
                    etInput.setHint(mSearchAlbumRecommendKeys.get(new Random().nextInt(mSearchAlbumRecommendKeys.size())));
                } else if (mPosition == 2 && mSearchShopRecommendKeys.size() != 0) {
                    etInput.setHint(mSearchShopRecommendKeys.get(new Random().nextInt(mSearchShopRecommendKeys.size())));
                } else if (mPosition == 3 && mSearchArtistRecommendKeys.size() != 0) {
                    etInput.setHint(mSearchArtistRecommendKeys.get(new Random().nextInt(mSearchArtistRecommendKeys.size())));
                } else {
                    etInput.setHint("");
                }
                // A search runs on a page change only when text was typed, and it keeps the
                // current curPage and pageState instead of resetting them.
                if (!TextUtils.isEmpty(etInput.getText().toString())) {
                    getData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        /**
         * 拍品
         */
        mSrlAuction.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Auction load-more: pageState is set before getData so the reply appends; with
            // totalPage 3 the second load-more moves curPage from 2 to 3, equal to totalPage, and
            // marks no more data.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;
                curPage++;
                getData();

                if (curPage == totalPage) {
                    mSrlAuction.finishLoadMoreWithNoMoreData();
                }
            }

            // Refresh starts again at page 1 and clears the no-more-data mark so load-more works
            // again after a finished list.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;
                curPage = 1;
                getData();
                mSrlAuction.setNoMoreData(false);
            }
        });
        /**
         * 专场
         */
        mSrlAlbum.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Album load-more and refresh follow the auction rules using the shared curPage and
            // totalPage.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;
                curPage++;
                getData();

                if (curPage == totalPage) {
                    mSrlAlbum.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;
                curPage = 1;
                getData();
                mSrlAlbum.setNoMoreData(false);
            }
        });
        /**
         * 美术馆
         */
        mSrlShop.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Shop load-more and refresh follow the same rules.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;
                curPage++;
                getData();

                if (curPage == totalPage) {
                    mSrlShop.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;
                curPage = 1;
                getData();
                mSrlShop.setNoMoreData(false);
            }
        });
        /**
         * 艺术家
         */
        mSrlArtist.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Artist load-more and refresh follow the same rules.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;
                curPage++;
                getData();

                if (curPage == totalPage) {
                    mSrlArtist.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;
                curPage = 1;
                getData();
                mSrlArtist.setNoMoreData(false);
            }
        });
        // Sets the first search to replace the list rather than append, since pageState starts at
        // 0.
        pageState = PageStateIsRefreshing;
    }

    /**
     * Sends one search for the visible tab; callers set curPage and pageState first, because this
     * method reads both without changing them.
     */
    private void getData() {
        CharSequence content = etInput.getHint();//搜索内容
        String etInputContent = etInput.getText().toString();//搜索内容
        // The search is refused with a toast only when both the hint and the text are empty; when
        // only the hint is set, keyword is still taken from the empty text, so callers that want
        // the hint searched copy it into the box first.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(etInputContent)) {
            ToastUtils.showShort(SearchActivity.this, "请输入搜索关键词");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        keyword = etInput.getText().toString();
        minPrice = etInitPrice.getText().toString();
        maxPrice = etLastPrice.getText().toString();
        // Only the auction tab sends sort, status, way, category and price filters; the other
        // three tabs send empty strings for all of them.
        if (mPosition == 0) {
            type = "auction";
            map.put("keyword", keyword);
            // An analytics event named after the tab records the keyword before the request is
            // sent.
            MobclickAgent.onEventObject(SearchActivity.this, "InquireAuction", map);
            searchActivityPresenter.search_v8(keyword, curPage, type, "", mSort, mAuctionStatus, mWay, mParentCatId, mCatId, minPrice, maxPrice);
        } else if (mPosition == 1) {
            type = "album";
            map.put("keyword", keyword);
            MobclickAgent.onEventObject(SearchActivity.this, "InquireAlbum", map);
            searchActivityPresenter.search_v8(keyword, curPage, type, "", "", "", "", "", "", "", "");
        } else if (mPosition == 2) {
            type = "shop";
            map.put("keyword", keyword);
            MobclickAgent.onEventObject(SearchActivity.this, "InquireShop", map);
            searchActivityPresenter.search_v8(keyword, curPage, type, "", "", "", "", "", "", "", "");
        } else {
            type = "artist";
            map.put("keyword", keyword);
            MobclickAgent.onEventObject(SearchActivity.this, "InquireArtist", map);
            searchActivityPresenter.search_v8(keyword, curPage, type, "", "", "", "", "", "", "", "");
        }
    }

    /**
     * Binds the layout, registers for events, reads the starting tab, inflates the four pages into
     * the ViewPager and wires the sort bar, the filter drawer and the input box.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this, "SearchActivity");
        // The check stops a second registration of the same subscriber if this method runs again,
        // which EventBus would otherwise reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The starting tab comes from an int "current" inside an extras bundle named "bundle";
        // without that bundle mPosition keeps 0, the auction tab.
        if (getIntent().getBundleExtra("bundle") != null) {
            mPosition = getIntent().getBundleExtra("bundle").getInt("current");
        }
        searchActivityPresenter = new SearchActivityPresenter(this);
        titleList = new ArrayList<>();
        titleList.add("拍品");
        titleList.add("专场");
        titleList.add("美术馆");
        titleList.add("艺术家");

        mInflater = LayoutInflater.from(this);
        // Pages are inflated without a parent; MyViewPageAdapter adds and removes them from the
        // ViewPager itself.
        mAuctionView = mInflater.inflate(R.layout.layout_search_auction, null);
        mAlbumView = mInflater.inflate(R.layout.layout_search_album, null);
        mShopView = mInflater.inflate(R.layout.layout_search_shop, null);
        mArtistView = mInflater.inflate(R.layout.layout_search_artist, null);
        viewList.add(mAuctionView);
        viewList.add(mAlbumView);
        viewList.add(mShopView);
        viewList.add(mArtistView);


        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(0)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(1)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(2)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(3)));
        MyViewPageAdapter myViewPageAdapter = new MyViewPageAdapter(titleList, viewList);
        viewPager.setAdapter(myViewPageAdapter);
        // The offscreen limit equals the page count, so all four pages stay attached and their
        // found views and scroll state survive tab changes.
        viewPager.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(viewPager);
        tabInfo.setTabsFromPagerAdapter(myViewPageAdapter);

        // -----------------拍品------------------
        llAuction = mAuctionView.findViewById(R.id.ll_auction);
        // Each page layout reuses ids such as ll_search_record, table_flow_recent and srl_refresh,
        // so every lookup is made on its own page view rather than on the activity.
        clearAuctionRecord = mAuctionView.findViewById(R.id.clearAuctionRecord);
        llAuctionSearchRecord = mAuctionView.findViewById(R.id.ll_search_record);
        ivEmptyAuction = mAuctionView.findViewById(R.id.iv_empty_auction);
        tabAuctionRecent = mAuctionView.findViewById(R.id.table_flow_recent);
        tabAuctionDiscover = mAuctionView.findViewById(R.id.table_flow_layout);
        mSrlAuction = mAuctionView.findViewById(R.id.srl_refresh);
        rvAuction = mAuctionView.findViewById(R.id.rv_auction);

        tvFiltration = mAuctionView.findViewById(R.id.tv_filtration);
        tvSortSynthesize = mAuctionView.findViewById(R.id.tv_sort_synthesize);
        tvSortFinalTime = mAuctionView.findViewById(R.id.tv_sort_final_time);
        rlSortPrice = mAuctionView.findViewById(R.id.rl_sort_price);
        tvSortPrice = mAuctionView.findViewById(R.id.tv_sort_price);
        ivSortPrice = mAuctionView.findViewById(R.id.iv_sort_price);
        // -----------------专场------------------
        llAlbum = mAlbumView.findViewById(R.id.ll_album);
        clearAlbumRecord = mAlbumView.findViewById(R.id.clearAlbumRecord);
        llAlbumSearchRecord = mAlbumView.findViewById(R.id.ll_search_record);
        ivEmptyAlbum = mAlbumView.findViewById(R.id.iv_empty_album);
        tabAlbumRecent = mAlbumView.findViewById(R.id.table_flow_recent);
        tabAlbumDiscover = mAlbumView.findViewById(R.id.table_flow_layout);
        mSrlAlbum = mAlbumView.findViewById(R.id.srl_refresh);
        rvAlbum = mAlbumView.findViewById(R.id.rv_album);
        // -----------------美术馆------------------
        llShop = mShopView.findViewById(R.id.ll_shop);
        clearShopRecord = mShopView.findViewById(R.id.clearShopRecord);
        llShopSearchRecord = mShopView.findViewById(R.id.ll_search_record);
        ivEmptyShop = mShopView.findViewById(R.id.iv_empty_shop);
        tabShopRecent = mShopView.findViewById(R.id.table_flow_recent);
        tabShopDiscover = mShopView.findViewById(R.id.table_flow_layout);
        mSrlShop = mShopView.findViewById(R.id.srl_refresh);

        rvShop = mShopView.findViewById(R.id.rv_shop);
        // -----------------艺术家------------------
        llArtist = mArtistView.findViewById(R.id.ll_artist);
        clearArtistRecord = mArtistView.findViewById(R.id.clearArtistRecord);
        llArtistSearchRecord = mArtistView.findViewById(R.id.ll_search_record);
        ivEmptyArtist = mArtistView.findViewById(R.id.iv_empty_artist);
        tabArtistRecent = mArtistView.findViewById(R.id.table_flow_recent);
        tabArtistDiscover = mArtistView.findViewById(R.id.table_flow_layout);
        mSrlArtist = mArtistView.findViewById(R.id.srl_refresh);


        rvArtist = mArtistView.findViewById(R.id.rv_artist);
        // The three sort controls share setSortTextColor, which highlights the chosen one and
        // searches again.
        tvSortSynthesize.setOnClickListener(view -> {
            setSortTextColor(0);
        });
        tvSortFinalTime.setOnClickListener(view -> {
            setSortTextColor(1);
        });
        rlSortPrice.setOnClickListener(view -> {
            // mSortPrice: 0 = unordered, 1 = ascending, 2 = descending
            setSortTextColor(2);
        });
        // Auction results use a two-column grid; the other three tabs use single-column lists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvAuction.setLayoutManager(gridLayoutManager);
        rvAuction.addItemDecoration(new MarginAlbumAuctionDecoration(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAlbum.setLayoutManager(linearLayoutManager);
        rvAlbum.addItemDecoration(new MarginAlbumDecoration(this));
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rvShop.setLayoutManager(linearLayoutManager2);
        rvShop.addItemDecoration(new MarginShopDecoration(this));
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        rvArtist.setLayoutManager(linearLayoutManager3);
        rvArtist.addItemDecoration(new MarginShopDecoration(this));

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        // Parent and child category grids in the drawer are two columns each, with nested
        // scrolling turned off so they scroll with the drawer content.
        rvType.setLayoutManager(gridLayoutManager2);
        rvType.setNestedScrollingEnabled(false);


        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 2);
        rvTypSon.setLayoutManager(gridLayoutManager3);
        rvTypSon.setNestedScrollingEnabled(false);


        // The clear icon is shown whenever the box holds text and hidden when it is empty,
        // including when the text is set from code.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    ivSearchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The same button opens or closes the right-hand drawer depending on isOpen.
        tvFiltration.setOnClickListener(view -> {
            if (!isOpen) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            } else {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });
        // Open and close events keep isOpen in step with the drawer and recolor the filter button
        // through setHasTable.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpen = true;
                setHasTable(isOpen);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpen = false;
                setHasTable(isOpen);
            }


            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // 搜索事件监听
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // The keyboard is toggled with HIDE_NOT_ALWAYS before searching, so it is put away
                // after the search key.
                InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                curPage = 1;
                pageState = PageStateIsRefreshing;
                // An empty box takes the current hint as its text, so the shown suggestion becomes
                // the keyword; getData then reads that text.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    etInput.setText(etInput.getHint());
                }
                getData();
                return true;
            }
            return false;
        });
        // The three status toggles act as radio buttons that may all be off: checking one unchecks
        // the others, and those unchecks re-enter their own listeners only to set false again,
        // which changes nothing and ends the chain.
        btnAuctioning.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btnAuctioning.setChecked(true);
                btnPreview.setChecked(false);
                btnFinish.setChecked(false);
            } else {
                btnAuctioning.setChecked(false);
            }
        });
        btnPreview.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btnPreview.setChecked(true);
                btnAuctioning.setChecked(false);
                btnFinish.setChecked(false);
            } else {
                btnPreview.setChecked(false);
            }
        });
        btnFinish.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btnFinish.setChecked(true);
                btnAuctioning.setChecked(false);
                btnPreview.setChecked(false);
            } else {
                btnFinish.setChecked(false);
            }
        });
        // Normal-time and real-time toggles follow the same rule between the two of them.
        btnNormalTime.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btnNormalTime.setChecked(true);
                btnRealTime.setChecked(false);
            } else {
                btnNormalTime.setChecked(false);
            }
        });
        btnRealTime.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btnRealTime.setChecked(true);
                btnNormalTime.setChecked(false);
            } else {
                btnRealTime.setChecked(false);
            }
        });

        // Opens the tab read from the intent, which is index 0 when no bundle was passed.
        viewPager.setCurrentItem(mPosition);


        // All four clear buttons make the same call with no tab given.
        clearAuctionRecord.setOnClickListener(view -> {
            searchActivityPresenter.clearSearchRecord();
        });
        clearAlbumRecord.setOnClickListener(view -> {
            searchActivityPresenter.clearSearchRecord();
        });
        clearShopRecord.setOnClickListener(view -> {
            searchActivityPresenter.clearSearchRecord();
        });
        clearArtistRecord.setOnClickListener(view -> {
            searchActivityPresenter.clearSearchRecord();
        });


    }

    /**
     * Colors the filter button: always highlighted while the drawer is open; when closed,
     * highlighted if any toggle is checked, a category is chosen or a price field has text,
     * whether or not the sure button has applied them.
     */
    private void setHasTable(boolean isOpen) {
        if (isOpen) {
            // 打开了筛选
            tvFiltration.setTextColor(getResources().getColor(R.color.colorPrimary));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_search_filtration_sel);
            tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        } else {
            // 关闭了筛选
            if (!(btnAuctioning.isChecked() || btnPreview.isChecked() || btnFinish.isChecked() || btnNormalTime.isChecked() || btnRealTime.isChecked() || !TextUtils.isEmpty(mCatId) || !TextUtils.isEmpty(mParentCatId) || !TextUtils.isEmpty(etInitPrice.getText().toString()) || !TextUtils.isEmpty(etLastPrice.getText().toString()))) {
                isHasTable = false;
                tvFiltration.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_search_filtration);
                tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                isHasTable = true;
                tvFiltration.setTextColor(getResources().getColor(R.color.colorPrimary));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_search_filtration_sel);
                tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
    }

    /**
     * Resets all three sort labels to grey, then highlights the chosen one, sets mSort and
     * searches with the current curPage and pageState.
     */
    private void setSortTextColor(int position) {
        tvSortSynthesize.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortFinalTime.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_999999));
        // Choosing the default or final-time sort resets the price cycle, so the next price tap
        // starts with ascending again.
        if (position != 2) {
            mSortPrice = "0";
        }
        // The price arrow is reset first and only the price case sets it again.
        ivSortPrice.setImageResource(R.mipmap.ic_price_unordered);
        switch (position) {
            case 0:
                tvSortSynthesize.setTextColor(getResources().getColor(R.color.color_3));
                mSort = "";
                getData();
                break;
            case 1:
                tvSortFinalTime.setTextColor(getResources().getColor(R.color.color_3));
                mSort = "finaltime";
                getData();
                break;
            case 2:
                tvSortPrice.setTextColor(getResources().getColor(R.color.color_3));
                // Price taps cycle 0 to 1 (ascending), 1 to 2 (descending) and 2 back to 1, so
                // once started the cycle never returns to unordered: taps give "price",
                // "price_desc", "price".
                if (TextUtils.equals("0", mSortPrice)) {
                    mSortPrice = "1";
                    ivSortPrice.setImageResource(R.mipmap.ic_price_asc);
                    mSort = "price";
                    getData();
                } else if (TextUtils.equals("1", mSortPrice)) {
                    mSortPrice = "2";
                    ivSortPrice.setImageResource(R.mipmap.ic_price_desc);
                    mSort = "price_desc";
                    getData();
                } else if (TextUtils.equals("2", mSortPrice)) {
                    mSortPrice = "1";
                    ivSortPrice.setImageResource(R.mipmap.ic_price_asc);
                    mSort = "price";
                    getData();
                }
                break;
        }
    }

    /**
     * Tapping a recommended or recent key puts it in the box and searches it from page 1.
     */
    @Override
    public void onClick(String key, List<String> recommendKeys) {
        // Setting the text also shows the clear icon through the text watcher.
        etInput.setText(key);
        curPage = 1;
        pageState = PageStateIsRefreshing;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initView so no more events reach this finished
        // activity.
        EventBus.getDefault().unregister(this);
        new CountDownUtil(this, null, "").cancel();
    }

    @Override
    public void onFailed(String message) {
        // Presenter errors are shown as a short toast and nothing else is changed.
        ToastUtils.showShort(this, message);
    }

    /**
     * ButterKnife routes the five ids in the annotation to this method; each case handles one
     * button.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_search_clear, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filtration:
                if (!isOpen) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    if (!isHasTable) {
                        setHasTable(false);
                    } else {
                        setHasTable(true);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Same as the keyboard search action but without hiding the keyboard: page 1, replace
            // mode and the hint copied in when the box is empty.
            case R.id.tv_search:
                curPage = 1;
                pageState = PageStateIsRefreshing;
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    etInput.setText(etInput.getHint());
                }
                getData();
                break;
            // Clearing the text sends all four pages back to their record views; the result lists
            // keep their items but are hidden.
            case R.id.iv_search_clear:
                etInput.setText("");
                llAuctionSearchRecord.setVisibility(View.VISIBLE);
                llAuction.setVisibility(View.GONE);

                llAlbumSearchRecord.setVisibility(View.VISIBLE);
                llAlbum.setVisibility(View.GONE);

                llShopSearchRecord.setVisibility(View.VISIBLE);
                llShop.setVisibility(View.GONE);

                llArtistSearchRecord.setVisibility(View.VISIBLE);
                llArtist.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_sure:
                // Status precedence is auctioning, then preview, then finish, although the toggle
                // listeners keep at most one checked anyway.
                if (btnAuctioning.isChecked()) {
                    mAuctionStatus = "0";
                } else if (btnPreview.isChecked()) {
                    mAuctionStatus = "1";
                } else if (btnFinish.isChecked()) {
                    mAuctionStatus = "2";
                } else {
                    mAuctionStatus = "";
                }
                // Way values: real-time gives "1", normal-time gives "0", neither gives "".
                if (btnRealTime.isChecked()) {
                    mWay = "1";
                } else if (btnNormalTime.isChecked()) {
                    mWay = "0";
                } else {
                    mWay = "";
                }

                drawerLayout.closeDrawer(Gravity.RIGHT);

                // Applies the filters with the current curPage and pageState, which are not reset
                // here.
                getData();
                break;
        }
    }

    /**
     * The presenter does not say which tab finished, so all four refresh layouts are told to stop
     * loading more.
     */
    @Override
    public void finishLoadMore() {
        mSrlAuction.finishLoadMore();
        mSrlAlbum.finishLoadMore();
        mSrlShop.finishLoadMore();
        mSrlArtist.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlAuction.finishLoadMoreWithNoMoreData();
        mSrlAlbum.finishLoadMoreWithNoMoreData();
        mSrlShop.finishLoadMoreWithNoMoreData();
        mSrlArtist.finishLoadMoreWithNoMoreData();
    }

    /**
     * Likewise stops the refresh animation on all four layouts at once.
     */
    @Override
    public void finishRefresh() {
        mSrlAuction.finishRefresh();
        mSrlAlbum.finishRefresh();
        mSrlShop.finishRefresh();
        mSrlArtist.finishRefresh();
    }

    /**
     * Replaces the stored album keys, adds one styled TextView per key to the recommended flow
     * layout, then hands the keys and this activity as click listener to showTag.
     */
    @Override
    public void setAlbumSearchRecommendKeys(List<String> albumSearchRecommendKeys) {
        mSearchAlbumRecommendKeys.clear();
        mSearchAlbumRecommendKeys.addAll(albumSearchRecommendKeys);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        for (int i = 0; i < mSearchAlbumRecommendKeys.size(); i++) {
            TextView tvKey = new TextView(this);
            tvKey.setText(mSearchAlbumRecommendKeys.get(i));
            tvKey.setTextColor(getResources().getColor(R.color.color_666666));
            tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
            tabAlbumDiscover.addView(tvKey, marginLayoutParams);
        }
        tabAlbumDiscover.showTag(mSearchAlbumRecommendKeys, this);
    }

    /**
     * A null or empty list empties the album recent layout; otherwise one chip per key is added
     * and passed to showTag with this activity as click listener.
     */
    @Override
    public void setAlbumUserSearchKeys(List<String> albumUserSearchKeys) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        if (albumUserSearchKeys != null && albumUserSearchKeys.size() != 0) {
            for (int i = 0; i < albumUserSearchKeys.size(); i++) {
                TextView tvKey = new TextView(this);
                tvKey.setText(albumUserSearchKeys.get(i));
                tvKey.setTextColor(getResources().getColor(R.color.color_666666));
                tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
                tabAlbumRecent.addView(tvKey, marginLayoutParams);
            }
            tabAlbumRecent.showTag(albumUserSearchKeys, this);
        } else {
            tabAlbumRecent.removeAllViews();
        }
    }

    /**
     * Artist recommended keys follow the album rules.
     */
    @Override
    public void setArtistSearchRecommendKeys(List<String> artistSearchRecommendKeys) {
        mSearchArtistRecommendKeys.clear();
        mSearchArtistRecommendKeys.addAll(artistSearchRecommendKeys);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        for (int i = 0; i < mSearchArtistRecommendKeys.size(); i++) {
            TextView tvKey = new TextView(this);
            tvKey.setText(mSearchArtistRecommendKeys.get(i));
            tvKey.setTextColor(getResources().getColor(R.color.color_666666));
            tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
            tabArtistDiscover.addView(tvKey, marginLayoutParams);
        }
        tabArtistDiscover.showTag(mSearchArtistRecommendKeys, this);
    }

    /**
     * Artist recent keys follow the album rules, including removing all views on null or empty
     * input.
     */
    @Override
    public void setArtistUserSearchKeys(List<String> artistUserSearchKeys) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        if (artistUserSearchKeys != null && artistUserSearchKeys.size() != 0) {
            for (int i = 0; i < artistUserSearchKeys.size(); i++) {
                TextView tvKey = new TextView(this);
                tvKey.setText(artistUserSearchKeys.get(i));
                tvKey.setTextColor(getResources().getColor(R.color.color_666666));
                tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
                tabArtistRecent.addView(tvKey, marginLayoutParams);
            }
            tabArtistRecent.showTag(artistUserSearchKeys, this);
        } else {
            tabArtistRecent.removeAllViews();
        }
    }

    /**
     * The four follow and unfollow callbacks only show a toast; the button was already switched
     * when it was tapped.
     */
    @Override
    public void setAttentionArtistRemoveSuccess() {
        ToastUtils.showShort(this, "取消成功");
    }

    @Override
    public void setAttentionArtistSuccess() {
        ToastUtils.showShort(this, "关注成功");
    }

    @Override
    public void setAttentionRemoveSuccess() {
        ToastUtils.showShort(this, "取消成功");
    }

    @Override
    public void setAttentionSuccess() {
        ToastUtils.showShort(this, "关注成功");
    }

    /**
     * Auction recommended keys also set the input hint, since the auction tab is the first page.
     */
    @Override
    public void setAuctionSearchRecommendKeys(List<String> auctionSearchRecommendKeys) {
        mSearchAuctionRecommendKeys.clear();
        mSearchAuctionRecommendKeys.addAll(auctionSearchRecommendKeys);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        if (mSearchAuctionRecommendKeys.size() != 0) {
            // Index is the floor of a random fraction times the size, so with 4 keys a draw of
            // 0.99 gives 3.96 and index 3, always within 0 to size minus 1.
            etInput.setHint(mSearchAuctionRecommendKeys.get((int) (new Random().nextDouble() * mSearchAuctionRecommendKeys.size())));
        }
        for (int i = 0; i < mSearchAuctionRecommendKeys.size(); i++) {
            TextView tvKey = new TextView(this);
            tvKey.setText(mSearchAuctionRecommendKeys.get(i));
            tvKey.setTextColor(getResources().getColor(R.color.color_666666));
            tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
            tabAuctionDiscover.addView(tvKey, marginLayoutParams);
        }
        tabAuctionDiscover.showTag(mSearchAuctionRecommendKeys, this);
    }

    /**
     * Auction recent keys follow the album rules.
     */
    @Override
    public void setAuctionUserSearchKeys(List<String> auctionUserSearchKeys) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        if (auctionUserSearchKeys != null && auctionUserSearchKeys.size() != 0) {
            for (int i = 0; i < auctionUserSearchKeys.size(); i++) {
                TextView tvKey = new TextView(this);
                tvKey.setText(auctionUserSearchKeys.get(i));
                tvKey.setTextColor(getResources().getColor(R.color.color_666666));
                tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
                tabAuctionRecent.addView(tvKey, marginLayoutParams);
            }
            tabAuctionRecent.showTag(auctionUserSearchKeys, this);
        } else {
            tabAuctionRecent.removeAllViews();
        }
    }

    /**
     * Switches the album page from the record view to the list, then replaces the list when
     * refreshing or appends when loading more, ending the matching indicator.
     */
    @Override
    public void setSearchAlbumList(List<SearchAlbumsBean.DataBean.ItemsBean> albumList) {
        llAlbumSearchRecord.setVisibility(View.GONE);
        llAlbum.setVisibility(View.VISIBLE);
        if (pageState == PageStateIsRefreshing) {
            mSearchAlbumList.clear();
            mSearchAlbumList.addAll(albumList);
            mSearchAlbumListCountDownAdapter.notifyDataSetChanged();
            mSrlAlbum.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchAlbumList.addAll(albumList);
            mSearchAlbumListCountDownAdapter.notifyDataSetChanged();
            mSrlAlbum.finishLoadMore();
        }
        // The empty image depends on the merged list, so an empty load-more page keeps the earlier
        // items shown.
        if (mSearchAlbumList == null || mSearchAlbumList.size() == 0) {
            ivEmptyAlbum.setVisibility(View.VISIBLE);
        } else {
            ivEmptyAlbum.setVisibility(View.GONE);
        }
    }

    /**
     * Artist results follow the same replace-or-append rule as albums.
     */
    @Override
    public void setSearchArtistList(List<SearchArtistBean.DataBean.ItemsBean> artistList) {
        llArtistSearchRecord.setVisibility(View.GONE);
        llArtist.setVisibility(View.VISIBLE);
        if (pageState == PageStateIsRefreshing) {
            mSearchArtistList.clear();
            mSearchArtistList.addAll(artistList);
            mArtistAdapter.notifyDataSetChanged();
            mSrlArtist.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchArtistList.addAll(artistList);
            mArtistAdapter.notifyDataSetChanged();
            mSrlArtist.finishLoadMore();
        }
        if (mSearchArtistList == null || mSearchArtistList.size() == 0) {
            ivEmptyArtist.setVisibility(View.VISIBLE);
        } else {
            ivEmptyArtist.setVisibility(View.GONE);
        }
    }

    /**
     * Auction results follow the same rule; the countdown adapter reads the list this method
     * fills.
     */
    @Override
    public void setSearchAuctionList(List<SearchAuctionsBean.DataBean.ItemsBean> auctionList) {
        llAuctionSearchRecord.setVisibility(View.GONE);
        llAuction.setVisibility(View.VISIBLE);
        if (pageState == PageStateIsRefreshing) {
            mSearchAuctionList.clear();
            mSearchAuctionList.addAll(auctionList);
            mSearchCountDownAdapter.notifyDataSetChanged();
            mSrlAuction.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchAuctionList.addAll(auctionList);
            mSearchCountDownAdapter.notifyDataSetChanged();
            mSrlAuction.finishLoadMore();
        }
        if (mSearchAuctionList == null || mSearchAuctionList.size() == 0) {
            ivEmptyAuction.setVisibility(View.VISIBLE);
        } else {
            ivEmptyAuction.setVisibility(View.GONE);
        }
    }

    /**
     * Shop results follow the same rule.
     */
    @Override
    public void setSearchShopList(List<SearchShopBean.DataBean.ItemsBean> shopList) {
        llShopSearchRecord.setVisibility(View.GONE);
        llShop.setVisibility(View.VISIBLE);
        if (pageState == PageStateIsRefreshing) {
            mSearchShopList.clear();
            mSearchShopList.addAll(shopList);
            mShopAdapter.notifyDataSetChanged();
            mSrlShop.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSearchShopList.addAll(shopList);
            mShopAdapter.notifyDataSetChanged();
            mSrlShop.finishLoadMore();
        }
        if (mSearchShopList == null || mSearchShopList.size() == 0) {
            ivEmptyShop.setVisibility(View.VISIBLE);
        } else {
            ivEmptyShop.setVisibility(View.GONE);
        }
    }

    /**
     * Shop recommended keys follow the album rules.
     */
    @Override
    public void setShopSearchRecommendKeys(List<String> shopSearchRecommendKeys) {
        mSearchShopRecommendKeys.clear();
        mSearchShopRecommendKeys.addAll(shopSearchRecommendKeys);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        for (int i = 0; i < mSearchShopRecommendKeys.size(); i++) {
            TextView tvKey = new TextView(this);
            tvKey.setText(mSearchShopRecommendKeys.get(i));
            tvKey.setTextColor(getResources().getColor(R.color.color_666666));
            tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
            tabShopDiscover.addView(tvKey, marginLayoutParams);
        }
        tabShopDiscover.showTag(mSearchShopRecommendKeys, this);
    }

    /**
     * Shop recent keys follow the album rules.
     */
    @Override
    public void setShopUserSearchKeys(List<String> shopUserSearchKeys) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        if (shopUserSearchKeys != null && shopUserSearchKeys.size() != 0) {
            for (int i = 0; i < shopUserSearchKeys.size(); i++) {
                TextView tvKey = new TextView(this);
                tvKey.setText(shopUserSearchKeys.get(i));
                tvKey.setTextColor(getResources().getColor(R.color.color_666666));
                tvKey.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circle_ccc));
                tabShopRecent.addView(tvKey, marginLayoutParams);
            }
            tabShopRecent.showTag(shopUserSearchKeys, this);
        } else {
            tabShopRecent.removeAllViews();
        }
    }

    private int mAuctionBeginOrFinishPosition;

    /**
     * Copies status, final time, last price and deal flag from the fetched lot onto every list
     * item with the same id, then notifies each one with the "refresh" payload so the adapter can
     * rebind only that row.
     */
    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean data) {
        for (int i = 0; i < mSearchAuctionList.size(); i++) {
            if (TextUtils.equals(mSearchAuctionList.get(i).getId(), data.getId())) {
                mSearchAuctionList.get(i).setAuctionStatus(data.getAuctionStatus());
                mSearchAuctionList.get(i).setFinalTime(data.getFinalTime());
                mSearchAuctionList.get(i).setLastPrice(data.getLastPrice());
                mSearchAuctionList.get(i).setIsDeal(data.isIsDeal());
                mSearchCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    private int mAlbumBeginOrFinishPosition;

    /**
     * Copies status, final time and bid count onto each matching album and notifies it with the
     * same payload.
     */
    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean data) {
        for (int i = 0; i < mSearchAlbumList.size(); i++) {
            if (TextUtils.equals(mSearchAlbumList.get(i).getId(), data.getId())) {
                mSearchAlbumList.get(i).setAuctionStatus(data.getAuctionStatus());
                mSearchAlbumList.get(i).setFinalTime(data.getFinalTime());
                mSearchAlbumList.get(i).setBidCount(data.getBidCount());
                mSearchAlbumListCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    /**
     * Stored for the load-more handlers, which compare it with curPage after each increment.
     */
    @Override
    public void setTotalPage(int total) {
        this.totalPage = total;
    }

    /**
     * Clears the select flag on every parent and child, keeps the received list and builds the
     * parent grid, whose highlight follows selectedPosition rather than those flags.
     */
    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList) {
        this.mArtCategoryTreeList = new ArrayList<>();
        this.mArtCategoryTreeChildrenList = new ArrayList<>();
        for (int i = 0; i < mArtCategoryTreeList.size(); i++) {
            mArtCategoryTreeList.get(i).setSelect(false);
            for (int j = 0; j < mArtCategoryTreeList.get(i).getChildren().size(); j++) {
                mArtCategoryTreeList.get(i).getChildren().get(j).setSelect(false);
            }
        }
        this.mArtCategoryTreeList = mArtCategoryTreeList;
        mArtCategoryAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean>(this, R.layout.item_search_art_category, mArtCategoryTreeList) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean dataBean, int position) {
                TextView tvItem = holder.getView(R.id.tv_item);
                tvItem.setText(dataBean.getName());
                if (selectedPosition == position) {
                    tvItem.setBackgroundResource(R.drawable.shape_unattention_bg);
                    tvItem.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvItem.setBackgroundResource(R.drawable.shape_attention_bg_ccc);
                    tvItem.setTextColor(getResources().getColor(R.color.color_666666));
                }
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping any parent clears the child choice; tapping the selected parent
                        // again deselects it and clears mParentCatId, while another parent becomes
                        // selected, loads its children and sets mParentCatId.
                        mCatId = "";
                        selectedSonPosition = -1025;
                        if (selectedPosition == position) {
                            selectedPosition = -1024;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            tvItem.setBackgroundResource(R.drawable.shape_attention_bg_ccc);
                            tvItem.setTextColor(getResources().getColor(R.color.color_666666));
                            mParentCatId = "";
                        } else {
                            // The old row is notified before the position changes and the new row
                            // after, so both rows redraw, for example 1 back to grey and 3
                            // highlighted.
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            selectedPosition = position;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            mArtCategoryTreeChildrenList = dataBean.getChildren();
                            mParentCatId = dataBean.getId();
                        }
                        // The child grid is rebuilt each time from whatever children list was last
                        // chosen, even after a deselect.
                        setArtCategoryTreeSon();
                    }
                });
            }
        };
        rvType.setAdapter(mArtCategoryAdapter);
        mArtCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a new child adapter over the current children list; a child tap only sets or clears
     * mCatId, and the next getData sends it.
     */
    private void setArtCategoryTreeSon() {
        mArtCategoryChildrenAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this, R.layout.item_search_art_category, mArtCategoryTreeChildrenList) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean childrenDataBean, int position) {
                TextView tvItem = holder.getView(R.id.tv_item);
                tvItem.setText(childrenDataBean.getName());
                if (selectedSonPosition == position) {
                    tvItem.setBackgroundResource(R.drawable.shape_unattention_bg);
                    tvItem.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvItem.setBackgroundResource(R.drawable.shape_attention_bg_ccc);
                    tvItem.setTextColor(getResources().getColor(R.color.color_666666));
                }
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the selected child again clears mCatId; tapping another child
                        // highlights it and takes its id.
                        if (selectedSonPosition == position) {
                            mCatId = "";
                            selectedSonPosition = -1025;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            tvItem.setTextColor(getResources().getColor(R.color.color_666666));
                            tvItem.setBackgroundResource(R.drawable.shape_attention_bg_ccc);
                        } else {
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            selectedSonPosition = position;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            mCatId = childrenDataBean.getId();
                            Log.e("onClick: mCatId-->", mCatId);
                        }
                    }
                });

            }
        };
        rvTypSon.setAdapter(mArtCategoryChildrenAdapter);
        mArtCategoryChildrenAdapter.notifyDataSetChanged();
    }


    /**
     * Runs on the main thread; any event with a non-empty code searches again with the current
     * page, tab and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if (!TextUtils.isEmpty(eventMessageBean.getCode())) {
            getData();
        }
    }

    /**
     * Serves the four prebuilt page views by index and takes each tab title from titleList at the
     * same index.
     */
    public class MyViewPageAdapter extends PagerAdapter {
        private List<String> titleList;
        private List<View> mViewList;

        public MyViewPageAdapter(List<String> data, List<View> mViewList) {
            this.titleList = data;
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are matched by identity, since instantiateItem returns the view itself as the
            // page key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the prebuilt view for the position and returns it as its key; destroyItem
            // removes the same view.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mViewList.get(position));
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }
}
