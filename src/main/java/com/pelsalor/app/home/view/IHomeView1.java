package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.HomeV8Bean;

import java.util.List;

public interface IHomeView1 extends AppView {
    /**
     * The first three lists and the last three lists form two banner sets. showBanner switches
     * whether banners appear.
     */
    void setYouthBanner(List<String> main_banner1,List<String> zoom_banner1,
                        List<String> fast_banner1,List<String> main_banner2,
                        List<String> zoom_banner2,List<String> fast_banner2,
                        boolean showBanner);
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
