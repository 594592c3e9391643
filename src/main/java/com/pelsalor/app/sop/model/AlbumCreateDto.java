/*
 * Request body for a new album that carries its title, begin and end times and inner photo. All
 * are strings filled through setters, and the class has no getters.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for creating an album.
 */
public class AlbumCreateDto extends BaseResult {
    private String Title;
    private String BeginTime;
    private String EndTime;
    private String InnerPhoto;

    public void setTitle(String title) {
        Title = title;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setInnerPhoto(String innerPhoto) {
        InnerPhoto = innerPhoto;
    }
}
