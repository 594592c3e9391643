/*
 * Callbacks a presenter uses to fill the home screen piece by piece: area id, recommendation info,
 * banners, two advertising lists, albums, articles, and single album or auction details.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.HomeV8Bean;

import java.util.List;

/**
 *  首页
 */
public interface IHomeView extends AppView {
    /**
     * Signals that the home data request succeeded, apart from the setters that carry the data
     * itself.
     */
    void getHomeDataSuccess();
    void setAreaId(String areaId);
    void setSopRecommendInfo(HomeV8Bean.DataBean.SopRecommendInfoBean sopRecommendInfo);
    /**
     * All six banner string lists come in one call, both numbered sets at once, together with the
     * showBanner flag.
     */
    void setYouthBanner(List<String> main_banner1,List<String> zoom_banner1,
                        List<String> fast_banner1,List<String> main_banner2,
                        List<String> zoom_banner2,List<String> fast_banner2,
                        boolean showBanner);
    void setAdvertising1(List<HomeV8Bean.DataBean.Advertising1Bean> advertising1List);
    void setAlbum(List<HomeV8Bean.DataBean.AlbumsBean> albumList);
    void setAdvertising2(List<HomeV8Bean.DataBean.Advertising2Bean> advertising2List);
    void setInformation(List<HomeV8Bean.DataBean.ArticlesBean> informationList);
    /**
     * Receives one album's or auction's details, fetched apart from the home data.
     */
    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);
    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);
    /**
     * Ends the pull-to-refresh indicator.
     */
    void finishRefresh();
    void onFailed(String msg);

}
