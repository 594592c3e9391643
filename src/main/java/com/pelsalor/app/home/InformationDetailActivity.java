/*
 * Shows one article: a web view loads the article page by id, while a presenter fetches the title,
 * summary and photo used for sharing and a paged list of recommended articles shown below.
 * initView reads the id from the intent and sets up scrolling and the JavaScript bridge. initData
 * then creates the list and presenter, calls getData and attaches the adapter. Presenter callbacks
 * write into mTitle, mSummary, mPhoto and totalPage, and pageState decides whether setRecommends
 * replaces or extends the list. Tapping a recommendation reloads this same screen in place with
 * the new id, and both share paths read the cached fields.
 */
package com.pelsalor.app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamic.jswebview.browse.CallBackFunction;
import com.tamic.jswebview.browse.JsWeb.JsHandler;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.InformationDetailReBean;
import com.pelsalor.app.home.presenter.InformationDetailPresenter;
import com.pelsalor.app.home.view.IInformationDetailView;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.model.ResponseH5Bean;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginInformationDecoration;
import com.pelsalor.app.widget.ShareActionDialog;
import com.pelsalor.app.widget.StickyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InformationDetailActivity extends BaseActivity implements IInformationDetailView {
    @BindView(R.id.wv_detail)
    ProgressBarWebView wvInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.ssv)
    StickyScrollView ssv;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    /**
     * Article id from the "id" entry of the "bundle" extra; it stays null when that bundle is
     * absent, and getData then loads nothing. It is replaced when a recommendation is tapped.
     */
    private String mId;
    /**
     * These three stay empty until the presenter callbacks fill them, and only the share code
     * reads them.
     */
    private String mTitle = "";
    private String mPhoto = "";
    private String mSummary = "";
    private List<InformationDetailReBean.DataBean.ItemsBean> infoList;
    private CommonAdapter<InformationDetailReBean.DataBean.ItemsBean> mAdapter;
    private InformationDetailPresenter informationDetailPresenter;
    private int width;
    private int height;
    /**
     * Page of recommendations last requested, counted from 1; refresh and a tapped item reset it
     * to 1, and loadMore increments it.
     */
    private int curPage = 1;
    private ArrayList<String> mHandlers = new ArrayList<>();
    /**
     * Page count reported through setTotalPage; while it is still 0, loadMore never matches it,
     * because curPage is at least 2 there.
     */
    private int totalPage = 0;
    /**
     * pageState holds one of these two values and tells setRecommends whether an incoming page
     * replaces infoList or is appended to it.
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;
    /**
     * Filled by shareAction just before it builds the share card.
     */
    private int imgResId;
    private String imgUrl;
    private String toUrl;
    private String title;
    private String subTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_information_detail;
    }

    @Override
    public void initView() {
        // Binding has to come first so the @BindView fields are set before anything below uses
        // them.
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this, "InformationDetailActivity");
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;//屏幕宽度
        height = dm.heightPixels;//屏幕高度
        rvInfo.setHasFixedSize(true);
        rvInfo.setNestedScrollingEnabled(false);
        rvInfo.addItemDecoration(new MarginInformationDecoration(this));
        // Shows the back-to-top button whenever the scroll view is away from the top and hides it
        // once the scroll position is back at 0.
        ssv.setOnScrollListener(new StickyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                if (ssv.getScrollY() == 0) {
                    ivToTop.setVisibility(View.GONE);
                } else {
                    ivToTop.setVisibility(View.VISIBLE);
                }
            }
        });
        // The close button is hidden here even though onViewClicked still handles it.
        ivClose.setVisibility(View.GONE);
        // The openLink handler is registered before getData first loads a page into the web view.
        initWebView();
    }

    @Override
    public void initData() {
        infoList = new ArrayList<>();
        informationDetailPresenter = new InformationDetailPresenter(this);
        // infoList and the presenter must exist before this call, because getData starts the
        // requests whose results setRecommends writes into infoList.
        getData();
        // Each row shows the title, the source and the first ten characters of createdTime, so
        // createdTime must be at least ten characters long or substring throws.
        mAdapter = new CommonAdapter<InformationDetailReBean.DataBean.ItemsBean>(getContext(), R.layout.item_information, infoList) {
            @Override
            protected void convert(ViewHolder holder, InformationDetailReBean.DataBean.ItemsBean item, int position) {
                Log.e("convert: ", new Gson().toJson(item));
                holder.setText(R.id.tv_name, item.getTitle());
                // An empty source site leaves only the label.
                holder.setText(R.id.tv_author, "来源：" + (TextUtils.isEmpty(item.getSourceSite()) ? "" : item.getSourceSite()));
                holder.setText(R.id.tv_time, item.getCreatedTime().substring(0, 10));
                // The photo path is appended to the image server base with the size query
                // w=300&h=180.
                Glide.with(mContext)
                        .load(RetrofitHelper.releaseImageServer + item.getPhoto() + "?w=300&h=180")
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_auction_place))
                        .into((ImageView) holder.getView(R.id.iv_img));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset to the first page and the refreshing state so the recommendations
                        // for the new article replace the old list.
                        curPage = 1;
                        pageState = PageStateIsRefreshing;
                        // Only the row views are dropped here; the data is replaced when
                        // setRecommends sees the refreshing state.
                        rvInfo.removeAllViews();
                        // Loads the web page and both presenter requests with the tapped item's
                        // id, and stores it in mId so later refresh and share calls use it.
                        mId = item.getId();
                        wvInfo.loadUrl(RetrofitHelper.releaseUrl + "article/detail?Id=" + item.getId());
                        informationDetailPresenter.getArticleData(item.getId());
                        informationDetailPresenter.getArticleRecommends(item.getId(), curPage);
                        ivToTop.setVisibility(View.GONE);
                        // Scrolls back to the top so the new article is seen from its start.
                        ssv.fullScroll(View.FOCUS_UP);
                    }
                });
            }
        };
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInfo.setAdapter(mAdapter);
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
        // Starts in the refreshing state so that the first page of recommendations replaces the
        // empty list.
        pageState = PageStateIsRefreshing;
    }

    /**
     * These three setters only cache presenter values for sharing; nothing on screen changes.
     */
    @Override
    public void setInformationDetailImage(String imgURL) {
        mPhoto = imgURL;
    }

    @Override
    public void setInformationDetailTitle(String title) {
        mTitle = title;
    }

    @Override
    public void setInformationDetailSummary(String summary) {
        this.mSummary = summary;
    }

    /**
     * This callback does nothing on this screen.
     */
    @Override
    public void setInformationDetailTime(String time,String sourceSite) {
    }

    /**
     * Refreshing replaces infoList and closes the refresh header, loading more appends and closes
     * the footer, and any other pageState drops the page.
     */
    @Override
    public void setRecommends(List<InformationDetailReBean.DataBean.ItemsBean> list) {
        if (pageState == PageStateIsRefreshing) {
            infoList.clear();
            infoList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            infoList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Starts again from page 1 and turns load-more back on, since finishLoadMoreWithNoMoreData may
     * have switched it off.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * Requests the next page and marks the footer as having no more data once the requested page
     * equals totalPage. Example: with totalPage 3, the second load-more asks for page 3 and stops
     * the footer.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        ++curPage;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData() {
        // Removes these named JavaScript interfaces and turns off file access and password saving,
        // then enables JavaScript, which the page's openLink calls run through.
        wvInfo.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        wvInfo.getWebView().removeJavascriptInterface("accessibility");
        wvInfo.getWebView().removeJavascriptInterface("accessibilityTraversal");
        wvInfo.getWebView().getSettings().setAllowFileAccess(false);
        wvInfo.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setSavePassword(false);
        wvInfo.getWebView().getSettings().setJavaScriptEnabled(true);//支持JS脚本
        if (!TextUtils.isEmpty(mId)) {
            wvInfo.loadUrl(RetrofitHelper.releaseUrl + "article/detail?Id=" + mId);
            Log.e("initData: ", RetrofitHelper.releaseUrl + "article/detail?Id=" + mId);
            informationDetailPresenter.getArticleData(mId);
            informationDetailPresenter.getArticleRecommends(mId, curPage);
        }
    }

    /**
     * The page sends JSON with "type" and "url": "outapp" opens the url in an outside browser, and
     * "inapp" opens another InformationDetailActivity with url as the article id, e.g.
     * {"type":"inapp","url":"42"} gives id "42". An unknown type opens nothing but still reports
     * success. Every call answers the page through sendResponseToH5.
     */
    private void initWebView() {
        mHandlers.add("openLink");
        wvInfo.registerHandlers(mHandlers, new JsHandler() {
            @Override
            public void OnHandler(String handlerName, String data, CallBackFunction function) {
                if ("openLink".equals(handlerName)) {
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            // A missing type gives a null switch value, which throws and is
                            // reported as "fail" with the exception text.
                            switch (getType(data)) {
                                case "outapp":
                                    Uri uri = Uri.parse(getUrl(data));
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    // The browsable category plus a null component and selector
                                    // leave the choice of handler to apps that accept a browsable
                                    // view intent.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent.setComponent(null);
                                    intent.setSelector(null);
                                    startActivity(intent);
                                    break;
                                case "inapp":
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", getUrl(data));
                                    startActivity(InformationDetailActivity.class, bundle);
                                    break;
                            }
                            sendResponseToH5(function, "success", "", "");
                        } catch (Exception e) {
                            sendResponseToH5(function, "fail", "", e.toString());
                        }
                    } else {
                        // Empty data is answered as a failure with a message saying the parameter
                        // must not be empty.
                        sendResponseToH5(function, "fail", "", "参数不能为空");
                    }
                }
            }
        });
    }

    /**
     * Wraps status, data and error in a ResponseH5Bean and passes its JSON to the page's callback.
     */
    private void sendResponseToH5(CallBackFunction function, String status, String data, String error) {
        ResponseH5Bean result = new ResponseH5Bean();
        result.setStatus(status);
        result.setData(data);
        result.setError(error);
        function.onCallBack(new Gson().toJson(result));
    }

    /**
     * Parses the JSON into a raw HashMap and returns its "type" entry; invalid JSON or a
     * non-string value throws, and the bridge handler turns that into "fail".
     */
    private String getType(String data) {
        HashMap params = new HashMap();
        params = new Gson().fromJson(data, params.getClass());
        return (String) params.get("type");
    }

    /**
     * Parsed the same way as the type. Gson turns a bare number such as 42 into a Double, so the
     * cast throws unless the page sends the url as a string.
     */
    private String getUrl(String data) {
        HashMap params = new HashMap();
        params = new Gson().fromJson(data, params.getClass());
        return (String) params.get("url");
    }

    /**
     * Back and close both finish the screen. To-top hides the button and scrolls up. The two icons
     * share straight to WeChat chat (0) or Moments (1). The top share button first sends
     * logged-out users to password login.
     */
    @OnClick({R.id.iv_back, R.id.iv_close, R.id.iv_to_top, R.id.iv_we_chat, R.id.iv_we_chat_friend, R.id.tv_top_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_to_top:
                ivToTop.setVisibility(View.GONE);
                ssv.fullScroll(View.FOCUS_UP);
                break;
            case R.id.iv_we_chat:
                shareAction(0);
                break;
            case R.id.iv_we_chat_friend:
                shareAction(1);
                break;
            case R.id.tv_top_share:
                // isLogin defaults to false, so a missing preference counts as logged out.
                if ((boolean) SPUtils.get(this, "isLogin", false) == false) {
                    startActivity(LoginByPasswordActivity.class, null);
                    return;
                }
                // The dialog's link has no area parameter, unlike the one shareAction builds.
                // commitAllowingStateLoss adds the dialog even after the activity state has been
                // saved.
                ShareActionDialog shareActionDialog = new ShareActionDialog();
                shareActionDialog.setActivity(this);
                shareActionDialog.setToUrl("http://m.artmarket.example/article/detail/" + mId);
                shareActionDialog.setTitle(mTitle);
                shareActionDialog.setSubTitle(TextUtils.isEmpty(mSummary) ? " " : mSummary);
                // No photo uses the placeholder resource, a value starting with http is used as
                // is, and a relative path is fetched from the image server at 200x200.
                if (TextUtils.isEmpty(mPhoto)) {
                    shareActionDialog.setImgUrl(R.mipmap.ic_auction_place);
                } else if (mPhoto.startsWith("http")) {
                    shareActionDialog.setImgUrl(mPhoto);
                } else {
                    shareActionDialog.setImgUrl(RetrofitHelper.releaseImageServer + mPhoto + "?w=200&h=200");
                }
                shareActionDialog.setUmShareListener(umShareListener);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(shareActionDialog, ShareActionDialog.class.getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Builds a web share card from the cached article fields, with the stored city as the area
     * parameter, and sends it through Umeng to WeChat chat for type 0 or Moments for type 1; any
     * other type builds the card but shares nothing.
     */
    private void shareAction(int type) {
        if (TextUtils.isEmpty(mPhoto)) {
            imgResId = R.mipmap.ic_auction_place;
        } else if (mPhoto.startsWith("http")) {
            imgUrl = mPhoto;
        } else {
            imgUrl = RetrofitHelper.releaseImageServer + mPhoto + "?w=200&h=200";
        }
        toUrl = "http://m.artmarket.example/article/detail/" + mId + "?area=" + (String) SPUtils.get(BaseApplication.getContext(), "city", "");
        title = mTitle;
        subTitle = TextUtils.isEmpty(mSummary) ? " " : mSummary;
        // The resource thumbnail is used only while imgUrl is empty.
        UMImage umImage = TextUtils.isEmpty(imgUrl) ? new UMImage(this, imgResId) : new UMImage(this, imgUrl);
        UMWeb web = new UMWeb(toUrl);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(subTitle);//描述
        switch (type) {
            case 0:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
                break;
            case 1:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                break;
        }
    }

    /**
     * Reports each share outcome as a toast for success, failure with the error message, or
     * cancel; the start event does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort(getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort(getContext(), "分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort(getContext(), "分享取消");
        }
    };
}
