/*
 * Shows the preview album list through AlbumFragmentPresenter, implementing IAlbumView so the
 * presenter can deliver the whole list, a single updated album, or a failure message. Only
 * pull-to-refresh is enabled: refresh asks the presenter for the list, and setAlbumList replaces
 * the adapter's data in place. When the countdown adapter reports that an item has begun or
 * finished, that album is fetched again and the matching rows are patched.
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
import com.pelsalor.app.home.presenter.AlbumFragmentPresenter;
import com.pelsalor.app.home.view.IAlbumView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumDecoration;

import java.util.ArrayList;
import java.util.List;

public class AlbumListFragment extends BaseFragment implements IAlbumView {

    private RecyclerView mRvAlbum;
    private SmartRefreshLayout mSrlRefresh;

    private List<AlbumFragmentBean.DataBean> mAlbumList;
    private AlbumListCountDownAdapter mCountDownAdapter;
    private AlbumFragmentPresenter presenter;

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_album_list;
    }

    public static AlbumListFragment newInstance() {
        return new AlbumListFragment();
    }

    @Override
    protected void initView() {
        mRvAlbum = (RecyclerView) findView(R.id.rv_album);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);

        // Load more is off, since each reply replaces the whole list.
        mSrlRefresh.setEnableLoadMore(false);
        presenter = new AlbumFragmentPresenter(this);
        mAlbumList = new ArrayList<>();
        mRvAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAlbum.addItemDecoration(new MarginAlbumDecoration(mContext));
        mCountDownAdapter = new AlbumListCountDownAdapter();
        // The adapter receives the same list that setAlbumList later refills, so the fragment and
        // the adapter share one list.
        mCountDownAdapter.setData(mAlbumList, mContext);
        mRvAlbum.setAdapter(mCountDownAdapter);
        mCountDownAdapter.setOnItemBeginOrFinish(new AlbumListCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                // Called when an item's countdown reaches its start or end; the fresh copy of that
                // album arrives in setSimpleOneAlbum.
                presenter.getSimpleOneAlbum(id);
            }
        });

        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private int mBeginOrFinishPosition;

    //拍卖专场View方法

    @Override
    public void setAlbumList(List<AlbumFragmentBean.DataBean> albumList) {
        // The contents are replaced in place, the list is handed to the adapter again, and the
        // header is closed.
        mAlbumList.clear();
        mAlbumList.addAll(albumList);
        mCountDownAdapter.setData(mAlbumList, mContext);
        mCountDownAdapter.notifyDataSetChanged();
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean bean) {
        // Every entry with the same id gets the new status, final time and bid count, and each
        // such row is rebound with the "refresh" payload.
        for (int i = 0; i < mAlbumList.size(); i++) {
            if (TextUtils.equals(mAlbumList.get(i).getId(), bean.getId())) {
                mAlbumList.get(i).setAuctionStatus(bean.getAuctionStatus());
                mAlbumList.get(i).setFinalTime(bean.getFinalTime());
                mAlbumList.get(i).setBidCount(bean.getBidCount());
                mCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new CountDownUtil(getActivity(), null, "").cancel();
    }

    @Override
    public void onFailed(String msg) {
        // A failure closes the header and shows the message as a short toast.
        mSrlRefresh.finishRefresh();
        ToastUtils.showShort(mContext, msg);
    }


    /**
     * Public, so the parent page can reload the list; an empty string is passed as the presenter's
     * argument.
     */
    public void refresh() {
        //下拉刷新
        presenter.getPreviewAlbumList("");
    }
}
