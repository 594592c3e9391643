/*
 * Holds the filters, sort and page for listing the seller's artworks. Each setter only stores its
 * value.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for querying the seller's artworks.
 */
public class ArtworkListDto extends BaseResult {
    private String AuctionName;
    /**
     * Yes/no filters such as this one, Confirm and Auctioned are strings, so an unset filter stays
     * null rather than false.
     */
    private String HasAvailableAuctionCount;
    private String Confirm;
    private String Auctioned;
    private String CatId;
    private String ParentCatId;
    private String Sort;
    /**
     * Primitive, so the page is 0 until setPage is called.
     */
    private int Page;

    public void setAuctionName(String auctionName) {
        AuctionName = auctionName;
    }

    public void setHasAvailableAuctionCount(String hasAvailableAuctionCount) {
        HasAvailableAuctionCount = hasAvailableAuctionCount;
    }

    public void setConfirm(String confirm) {
        Confirm = confirm;
    }

    public void setAuctioned(String auctioned) {
        Auctioned = auctioned;
    }

    public void setCatId(String catId) {
        CatId = catId;
    }

    public void setParentCatId(String parentCatId) {
        ParentCatId = parentCatId;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setPage(int page) {
        Page = page;
    }
}
