/*
 * Holds the filters, sort and page of one query. It has setters only, and each setter just stores
 * its argument.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for querying the seller's artworks that can be added to an album.
 */
public class ArtworkAddListDto extends BaseResult {
    private String AlbumId;
    /**
     * IsReAuc is a string, not a boolean, so the caller passes whatever flag text the request
     * expects.
     */
    private String IsReAuc;
    private String CatId;
    private String ParentCatId;
    private String Sort;
    /**
     * A primitive int, so Page stays 0 until setPage is called.
     */
    private int Page;

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public void setIsReAuc(String isReAuc) {
        IsReAuc = isReAuc;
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
