package com.pelsalor.app.home.model;

/**
 * Response wrapper for one page of albums found by a search or followed by the user; a page of
 * albums as in AlbumHistoryBean.
 */
public class SearchAlbumsBean extends AlbumHistoryBean {
}
