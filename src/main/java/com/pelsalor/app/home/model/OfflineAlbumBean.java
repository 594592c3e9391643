package com.pelsalor.app.home.model;

/**
 * Response wrapper for the offline album list; it has the shape of AlbumBean.
 */
public class OfflineAlbumBean extends AlbumBean {
}
