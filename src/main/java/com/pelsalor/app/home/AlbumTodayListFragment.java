/*
 * Shows today's albums in a pull-to-refresh list where each row runs a countdown, with the
 * presenter supplying the data. initData uses mRvAlbum and mSrlRefresh, which initView looks up,
 * so initView must run first. A pull calls refresh, and the presenter answers through
 * setAlbumList, which refills the list shared with the adapter and stops the spinner. When a row's
 * countdown begins or ends, the adapter reports it and the presenter fetches that one album.
 * setSimpleOneAlbum then copies its status, final time and bid count into the row with the same
 * id. A failure shows a toast and still ends the refresh.
 */
package com.pelsalor.app.home;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.AlbumListCountDownAdapter;
import com.pelsalor.app.home.model.AlbumFragmentBean;
import com.pelsalor.app.home.presenter.AlbumTodayFragmentPresenter;
import com.pelsalor.app.home.view.IAlbumTodayView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumDecoration;

import java.util.ArrayList;
import java.util.List;

public class AlbumTodayListFragment extends BaseFragment implements IAlbumTodayView {

    private RecyclerView mRvAlbum;
    /**
     * Backing list handed to the adapter by reference; the callbacks below change this same object
     * in place, so the adapter sees the new rows once it is notified.
     */
    private List<AlbumFragmentBean.DataBean> inforList;
    private AlbumListCountDownAdapter mCountDownAdapter;
    private AlbumTodayFragmentPresenter presenter;
    /**
     * Row index reported by the most recent begin/finish callback from the adapter.
     */
    private int mBeginOrFinishPosition;//倒计时结束位置刷新
    private SmartRefreshLayout mSrlRefresh;


    public static AlbumTodayListFragment newInstance() {
        return new AlbumTodayListFragment();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_album_list;
    }

    @Override
    protected void initData() {
        presenter = new AlbumTodayFragmentPresenter(this);
        inforList = new ArrayList<>();
        mCountDownAdapter = new AlbumListCountDownAdapter();
        mCountDownAdapter.setData(inforList, mContext);
        mRvAlbum.setAdapter(mCountDownAdapter);
        mCountDownAdapter.setOnItemBeginOrFinish(new AlbumListCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String albumId) {
                mBeginOrFinishPosition = position;
                // The single-album reply comes back through setSimpleOneAlbum, which finds the row
                // by album id rather than by this position.
                presenter.getSimpleOneAlbum(albumId);
            }
        });

        //刷新事件
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void initView() {
        mRvAlbum = (RecyclerView) findView(R.id.rv_album);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);
        // Only the pull-down refresh is active; each refresh replaces the whole list, so there is
        // no paging footer.
        mSrlRefresh.setEnableLoadMore(false);
        mRvAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAlbum.addItemDecoration(new MarginAlbumDecoration(mContext));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new CountDownUtil is built only to call cancel on it when the view is torn down.
        new CountDownUtil(getActivity(), null, "").cancel();
    }


    @Override
    public void onFailed(String msg) {
        // Stops the header spinner on failure as well, so the pull gesture does not stay in its
        // loading state.
        mSrlRefresh.finishRefresh();
        ToastUtils.showShort(mContext, msg);
    }

    public void refresh() {
        // The result arrives in setAlbumList, or in onFailed on error.
        presenter.getAlbumTodayList("");
    }


    /****************
     * 方法功能:获取相册列表回调
     * 参数：List<AlbumFragmentBean.DataBean>
     ****************/
    @Override
    public void setAlbumList(List<AlbumFragmentBean.DataBean> list) {
        // Keeps the same list object the adapter already holds: clear then addAll, instead of
        // assigning a new list. The null branch covers a reply that arrives before initData has
        // created the list.
        if (inforList == null) {
            inforList = new ArrayList<>();
        }
        inforList.clear();
        inforList.addAll(list);
        // The adapter is null until initData runs; in that case the data is stored but not drawn.
        if (mCountDownAdapter != null) {
            mCountDownAdapter.setData(inforList, getActivity());
            mCountDownAdapter.notifyDataSetChanged();
        }
        mSrlRefresh.finishRefresh();
    }


    /****************
     * 方法功能:单个相册回调接口
     ****************/
    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean dataBean) {
        // Checks every row, so each row with a matching id is updated. The "refresh" payload lets
        // the adapter rebind just that row instead of the whole list.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), dataBean.getId())) {
                inforList.get(i).setAuctionStatus(dataBean.getAuctionStatus());
                inforList.get(i).setFinalTime(dataBean.getFinalTime());
                inforList.get(i).setBidCount(dataBean.getBidCount());
                mCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

}
