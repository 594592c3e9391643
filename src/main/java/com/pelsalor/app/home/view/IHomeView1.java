package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.HomeV8Bean;

import java.util.List;

public interface IHomeView1 extends AppView {
    /**
     * The six lists run in step: index i of each describes the same banner. isRefresh is true
     * when the banners come from a refresh rather than the first load.
     */
    void setYouthBanner(List<String> cats,List<String> images,
                        List<String> titles,List<String> bgColors,
                        List<String> types,List<String> targetIds,
                        boolean isRefresh);
    /**
     * Hands the three home sections to the view in a single call.
     */
    void setDataList(List<HomeV8Bean.DataBean.Advertising1Bean> advertising1List,
                            List<HomeV8Bean.DataBean.AlbumsBean> albumList,
                            List<HomeV8Bean.DataBean.Advertising2Bean> advertising2List);
    void getHomeDataSuccess();
    void setInformation(List<HomeV8Bean.DataBean.ArticlesBean> informationList);
    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);
    void setAreaId(String areaId);
    /**
     * Passes the mourn_level value from the home data through unchanged.
     */
    void setMournLevel(int mourn_level);
    void finishRefresh();
    void onFailed(String msg);
}
