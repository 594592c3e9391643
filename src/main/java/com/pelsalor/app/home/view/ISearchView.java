/*
 * Serves one search screen across four kinds, auctions, albums, shops and artists. Each kind has
 * its own user search keys, recommended keys and result list, while the paging, refresh and
 * failure callbacks are shared by all.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.home.model.SearchArtistBean;
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.home.model.SearchShopBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;

import java.util.List;

public interface ISearchView extends AppView {
    /**
     * The user's own search keys and the recommended keys come in separate callbacks, one pair for
     * each kind.
     */
    void setAuctionUserSearchKeys(List<String> userSearchKeys);
    void setAuctionSearchRecommendKeys(List<String> searchRecommendKeys);
    void setSearchAuctionList(List<SearchAuctionsBean.DataBean.ItemsBean> auctionList);
    void setAlbumUserSearchKeys(List<String> userSearchKeys);
    void setAlbumSearchRecommendKeys(List<String> searchRecommendKeys);
    void setSearchAlbumList(List<SearchAlbumsBean.DataBean.ItemsBean> albumList);

    void setShopUserSearchKeys(List<String> userSearchKeys);
    void setShopSearchRecommendKeys(List<String> searchRecommendKeys);
    void setSearchShopList(List<SearchShopBean.DataBean.ItemsBean> shopList);
    /**
     * Opens one album's details from a result, and setSimpleOneAuction does the same for an
     * auction.
     */
    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);

    void setArtistUserSearchKeys(List<String> userSearchKeys);
    void setArtistSearchRecommendKeys(List<String> searchRecommendKeys);
    void setSearchArtistList(List<SearchArtistBean.DataBean.ItemsBean> artistList);
    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);
    /**
     * Receives the category tree used to filter searches.
     */
    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> auctionCategoryTree);
    /**
     * Follow and unfollow results come in two pairs, a generic pair and one for artists.
     */
    void setAttentionSuccess();
    void setAttentionRemoveSuccess();
    void setAttentionArtistSuccess();
    void setAttentionArtistRemoveSuccess();
    /**
     * The paging callbacks from here on apply to whichever result list is loading.
     */
    void setTotalPage(int totalPage);
    void finishLoadMore();
    void finishLoadMoreWithNoMoreData();
    void finishRefresh();
    void onFailed(String msg);
}
