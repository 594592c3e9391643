package com.pelsalor.app.sop.model;

/**
 * One artwork photo in a create or update request.
 */
public class Photo {
    private String Url;
    private boolean IsDefault;

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * This sets IsDefault. There are no getters, so the values are only set.
     */
    public void setDefault(boolean isDefault) {
        IsDefault = isDefault;
    }
}
