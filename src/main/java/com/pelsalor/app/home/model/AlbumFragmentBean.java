package com.pelsalor.app.home.model;

/**
 * Response wrapper for an album list without paging; it has the shape of AlbumBean.
 */
public class AlbumFragmentBean extends AlbumBean {
}
