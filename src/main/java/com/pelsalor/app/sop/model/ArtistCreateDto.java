/*
 * Collects a new artist's name, summary and confirmation flag. It has setters only, so the values
 * can be read back only through reflection, such as a JSON serializer.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for adding an artist.
 */
public class ArtistCreateDto extends BaseResult {
    private String Name;
    private String Summary;
    private boolean ApplyConfirm;

    public void setName(String name) {
        Name = name;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setApplyConfirm(boolean applyConfirm) {
        ApplyConfirm = applyConfirm;
    }
}
