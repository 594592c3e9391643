/*
 * Shows a searchable, paged list of art-bank works. A filter panel of text fields and a two-level
 * category picker builds each query, and the presenter calls back into this fragment's
 * IArtBankListView methods with the results. Refresh and load-more set pageState and curPage
 * before getData reads the filters and asks the presenter for a page. queryBuyerNetArtworkSuccess
 * then replaces or appends to inforList according to pageState. Each item that has a category id
 * then triggers a category lookup, and getArtCategorySuccess rewrites those ids into
 * "parent/child" labels for the rows. The artist filter is filled from an EventBus message with
 * code "artistChoose", and the two category popups share mCatId and childrenBeanList.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtBankListBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.presenter.ArtBankListPresenter;
import com.pelsalor.app.sop.view.IArtBankListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view. The presenter is created in initData, so no callback can arrive
 * before then.
 */
public class ArtBankListFragment extends BaseFragment implements IArtBankListView {
    /**
     * Used both as the request code and as the result code onActivityResult expects back from
     * PickUpAuctionActivity.
     */
    private static final int PICK_UP_AUCTION_REQUEST_CODE = 210;
    public static final String ART_BANK_TYPE = "art_bank_type";
    /**
     * One-based page index: refresh resets it to 1 and loadMore increments it before requesting.
     */
    private int curPage = 1;
    private EditText etNumber;
    private EditText etName;
    private TextView tvAuthor;
    private EditText etSupplier;
    private RecyclerView mRvAuction;
    private CommonAdapter<ArtBankListBean.DataBean.ItemsBean> mAdapter;
    private List<ArtBankListBean.DataBean.ItemsBean> inforList;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * The filter values from the last getData call; all but mCatId are copied from the views, and
     * mCatId is set by the category popups.
     */
    private String mNumber="";
    private String mName="";
    private String mArtist="";
    private String mCatId="";
    private String mUserName="";
    private ArtBankListPresenter presenter;
    private String categoryId;
    private LinearLayout llClassify;
    private LinearLayout llSonClassify;
    private TextView tvClassify;
    private TextView tvSonClassify;
    /**
     * Compared with each item's owner id to mark the seller's own works; it starts empty and is
     * replaced through setSellerId.
     */
    private String mSellerId = "";
    /**
     * Set through setTotalPage; loadMore compares curPage against it to show the no-more-data
     * footer.
     */
    private int totalPage = 0;
    /**
     * The children of the last top-level category picked; the sub-category popup lists them, and
     * it is null until a top-level pick is made.
     */
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> childrenBeanList;
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList = new ArrayList<>();
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private View popupView;
    private ConstraintLayout clvSearch;
    private TextView tvSearch;
    private TextView tvReset;
    private TextView tvClose;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_art_bank_list;
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        clvSearch = findView(R.id.clv_search);
        etNumber = findView(R.id.et_number);
        etName = findView(R.id.et_name);
        tvAuthor = findView(R.id.tv_author);
        etSupplier = findView(R.id.et_supplier);
        llClassify =findView(R.id.ll_classify);
        llSonClassify =findView(R.id.ll_son_classify);
        tvClassify =findView(R.id.tv_classify);
        tvSonClassify =findView(R.id.tv_son_classify);
        tvSearch=findView(R.id.tv_search);
        tvReset=findView(R.id.tv_reset);
        tvClose=findView(R.id.tv_close);
        mRvAuction = (RecyclerView) findView(R.id.rv_auction);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);
        // Pull-up loading starts switched off, so the refresh gesture is the path this fragment
        // sets up for loading.
        mSrlRefresh.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvAuction.setLayoutManager(layoutManager);
        mRvAuction.setNestedScrollingEnabled(false);
        // The type comes from the arguments that newInstance stores under ART_BANK_TYPE.
        if (getArguments() != null && getArguments().containsKey(ART_BANK_TYPE)) {
            type = getArguments().getString(ART_BANK_TYPE);
            Log.e("titleParentId", type);
        }
    }

    @Override
    public void onFailed(String errMsg) {
        ToastUtils.showShort(mContext, errMsg);

    }
    @Override
    protected void initData() {
        presenter = new ArtBankListPresenter(this);
        // The adapter holds this same list, so later code changes it in place with clear and
        // addAll rather than replacing it.
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<ArtBankListBean.DataBean.ItemsBean>(getContext(), R.layout.item_art_bank_list, inforList) {
            @Override
            protected void convert(ViewHolder holder, ArtBankListBean.DataBean.ItemsBean item, final int position) {
                // The image URL is the image server prefix joined with the item's photo path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, item.getArtist() +" "+item.getName());
                holder.setText(R.id.tv_number, "编号:"+item.getNumber());
                // Both branches set both views because row views are recycled; own works show the
                // "mine" tag and hide the detail button, and other works do the reverse.
                if (mSellerId.equals(item.getOwnerId())) {
                    holder.getView(R.id.tv_auction_mine).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_detail).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_auction_mine).setVisibility(View.GONE);
                    holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                }
                // catId first holds the raw id and, once its lookup returns, the "parent/child"
                // label written by getArtCategorySuccess.
                holder.setText(R.id.tv_classify,"分类:"+item.getCatId());
                holder.setText(R.id.tv_price,"价格:¥"+item.getPrice());
                holder.setText(R.id.tv_count,"可预订数量:"+item.getAvailableCount());
                // Opens pick-up for this item's id and waits for a result; a matching result makes
                // onActivityResult refresh the list.
                holder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("id", item.getId());
                        startActivityForResult(PickUpAuctionActivity.class, PICK_UP_AUCTION_REQUEST_CODE, mBundle);

                    }
                });

                // Tapping the row opens the detail screen; the "mine" flag is added only when the
                // item belongs to mSellerId.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        if (mSellerId.equals(item.getOwnerId())) {
                            bundle.putString("mine","mine");
                        }
                        bundle.putString("artBankId",item.getId());
                        startActivity(AuctionManagerDetailActivity.class,bundle);
                    }
                });
            }
        };

        mRvAuction.setAdapter(mAdapter);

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
        // The first page that arrives is treated as a refresh, so it replaces the list.
        pageState = PageStateIsRefreshing;

    }

    @Override
    public void finishLoadMore() {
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

    @Override
    public void queryBuyerNetArtworkSuccess(List<ArtBankListBean.DataBean.ItemsBean> listBean) {
        // pageState picks replace or append. For example, a refresh returning 10 items leaves 10
        // rows, and a following load-more returning 10 leaves 20.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(listBean);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(listBean);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
        // Every item with a non-empty catId sends its own lookup; the categoryId field keeps only
        // the last id sent, and each response carries its own id back.
        for (int i=0;i<inforList.size();i++) {
            if (!TextUtils.isEmpty(inforList.get(i).getCatId())) {
                categoryId=inforList.get(i).getCatId();
                presenter.getArtCategory(categoryId);
            }
        }
    }

    //获取作品分类
    private String parentName="";
    private String childName="";
    @Override
    public void getArtCategorySuccess(String categoryId, ArtCategoryBean.DataBean dataBean) {
        // Each response writes its "parent/child" label onto the items whose category it was
        // asked for. A part the response lacks is left empty.
        parentName="";
        childName="";
        for (int i=0;i<inforList.size();i++) {
            // parentName and childName are reset at the start of each call, so a response without
            // a parent gives a label such as "/B", and one without a child gives "A/".
            if (dataBean.getParent() != null&&dataBean.getParent().getName()!=null) {
                parentName = dataBean.getParent().getName();
            }
            if (dataBean.getChildren() != null&&dataBean.getChildren().getName()!=null) {
                childName = dataBean.getChildren().getName();
            }
            // Matching uses the id the response was for. Once an item is rewritten, for example
            // "7" to "A/B", it no longer equals that id and is not rewritten again.
            if (categoryId.equals(inforList.get(i).getCatId())) {
                inforList.get(i).setCatId(parentName + "/" + childName);
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> artCategoryTreeBean) {
        // The field is replaced by the received list. The category popup reads it when the popup
        // is built, so a tree that arrives later appears the next time the popup opens.
        mArtCategoryTreeList = new ArrayList<>();
        mArtCategoryTreeList = artCategoryTreeBean;
    }

    @Override
    public void setSellerId(String mSellerId) {
        // Rows already bound keep their visibility until the adapter is notified again.
        this.mSellerId = mSellerId;
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * 控制下拉刷新和上拉加载时的状态标识
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page is advanced before the request. With totalPage 3, the second pull moves curPage
        // from 2 to 3 and shows the no-more-data footer right away, without waiting for the
        // response.
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    // 进入该页面需要的参数
    private String type;

    /**
     * Stores type in the arguments that initView reads back.
     */
    public static ArtBankListFragment newInstance(String type) {
        ArtBankListFragment artBankListFragment = new ArtBankListFragment();
        Bundle args = new Bundle();
        args.putString(ART_BANK_TYPE, type);
        artBankListFragment.setArguments(args);
        return artBankListFragment;

    }
    /**
     * 刷新
     */
    private void refresh() {
        // Moving back to page 1 with the refreshing state makes the next result replace the whole
        // list.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal 210 for the list to reload.
        if (requestCode == PICK_UP_AUCTION_REQUEST_CODE && resultCode == PICK_UP_AUCTION_REQUEST_CODE) {
            refresh();
        }


    }

    /**
     * Being sticky, this also receives an event posted before registration. POSTING runs it on the
     * thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(EventMessageBean eventMessage) {
        if ("artistChoose".equals(eventMessage.getCode())) {
            tvAuthor.setText(eventMessage.getMessage());
        }
    }
    @Override
    public void onDestroyView() {
        // This clears every sticky event on the default bus, so a stored "artistChoose" message is
        // not replayed when the view registers again.
        EventBus.getDefault().removeAllStickyEvents();//清除所有Sticky事件
        EventBus.getDefault().unregister(this);//反注册EventBus
        super.onDestroyView();
    }

    /**
     * Reads the filters from the views each time. The category filter is the id picked into
     * mCatId, cleared when tvClassify is empty.
     */
    private void getData() {
        mNumber=etNumber.getText().toString();
        mName=etName.getText().toString();
        mArtist=tvAuthor.getText().toString();
        // mCatId is cleared only when the category text is empty; otherwise it keeps the id last
        // picked in a popup, which is a parent or a child id.
        if (TextUtils.isEmpty(tvClassify.getText().toString())) {
            mCatId="";
        }
        mUserName=etSupplier.getText().toString();
        // The current curPage is sent with the filters, so refresh and loadMore must set it before
        // calling here.
        presenter.queryBuyerNetArtwork(mName,mArtist,mCatId,mNumber,mUserName,curPage);
    }

    @OnClick({R.id.tv_reset,R.id.tv_search,R.id.tv_author,R.id.tv_classify,R.id.tv_son_classify,R.id.tv_close})
    public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.tv_reset:
                    // Clearing tvClassify makes getData send an empty category id along with the
                    // emptied text filters.
                    etNumber.setText("");
                    etName.setText("");
                    tvAuthor.setText("");
                    tvClassify.setText("");
                    etSupplier.setText("");
                    getData();
                    break;
                case R.id.tv_search:
                    getData();
                    break;
                case R.id.tv_author:
                    // The chosen artist comes back through onDataEvent, which fills tvAuthor.
                    startActivity(ArtistChooseActivity.class,null);
                    break;
                case R.id.tv_classify:
                    // Each category row opens its popup anchored to itself and dims the window;
                    // the popup's dismiss listener restores the brightness.
                    showPopwindow1(llClassify);
                    hideSoftKeyboard(getActivity());
                    lightoff();
                    break;
                case R.id.tv_son_classify:
                    showPopwindow1(llSonClassify);
                    hideSoftKeyboard(getActivity());
                    lightoff();
                    break;
                case R.id.tv_close:
                    clvSearch.setVisibility(View.GONE);
                    break;
            }
    }

    public void setSearchViewShow() {
        clvSearch.setVisibility(View.VISIBLE);
    }
    private void showPopwindow1(View parent) {
        // A second tap while a popup is showing is ignored.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new view and window are built on every open, so each adapter gets the current category
        // lists.
        popupView = View.inflate(mContext, R.layout.pop_choose_classify, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background together with focusable and outside-touchable settings lets outside taps
        // and back dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Slides the content up from one parent height below to its final place, over 400 ms.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(400);
        RecyclerView rvContent=popupView.findViewById(R.id.rv_content);
        TextView tvChooseType=popupView.findViewById(R.id.tv_choose_type);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The row passed in decides whether top-level categories or the children of the last pick
        // are listed.
        if (parent==llClassify) {
            tvChooseType.setText("选择分类");
            // mArtCategoryTreeList is empty until getArtCategoryTreeSuccess has run.
            rvContent.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean>(mContext, R.layout.item_bank_card, mArtCategoryTreeList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_bank_name, dataBean.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            tvClassify.setText(dataBean.getName());
                            llSonClassify.setVisibility(View.VISIBLE);
                            // Picking a parent first sets the parent id; the check below may
                            // replace it with the first child's id.
                            mCatId=dataBean.getId();
                            // Takes the first child as the default sub-category, but only when
                            // that child points back to this parent. Skipped when there are
                            // no children.
                            if (dataBean.getChildren() != null && !dataBean.getChildren().isEmpty()
                                    && dataBean.getChildren().get(0).getParentId().equals(dataBean.getId())) {
                                tvSonClassify.setText(dataBean.getChildren().get(0).getName());
                                mCatId=dataBean.getChildren().get(0).getId();
                            }
                            // Kept for the sub-category popup, even when the list is null or
                            // empty.
                            childrenBeanList = dataBean.getChildren();
                        }
                    });
                }
            });
        } else {
            tvChooseType.setText("选择子分类");
            rvContent.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(mContext, R.layout.item_bank_card, childrenBeanList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean childrenBean, int position) {
                    holder.setText(R.id.tv_bank_name, childrenBean.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();

                            tvSonClassify.setText(childrenBean.getName());
                            // A sub-category pick replaces whatever id the parent pick stored.
                            mCatId=childrenBean.getId();
                        }
                    });
                }
            });
        }


        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();

            lighton();
        }

        // Shown at the bottom of the window, where the slide-up animation ends.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Nothing is hidden when no view in the activity has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void lightoff() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The whole activity window is dimmed to 30% opacity; lighton sets it back to fully
        // opaque.
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }
}
