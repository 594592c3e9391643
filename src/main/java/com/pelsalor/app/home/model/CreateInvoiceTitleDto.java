/*
 * Request body for saving an invoice title, filled through setters only and inheriting whatever
 * BaseResult carries. Default stays false unless setDefault(true) is called, and an unset Id is
 * null.
 */
package com.pelsalor.app.home.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for creating or updating an invoice title.
 */
public class CreateInvoiceTitleDto extends BaseResult {
    private String Id;
    private String Title;
    private String TitleType;
    private String IdentifyNumber;
    private boolean Default;

    public void setId(String id) {
        Id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTitleType(String titleType) {
        TitleType = titleType;
    }

    public void setIdentifyNumber(String identifyNumber) {
        IdentifyNumber = identifyNumber;
    }

    public void setDefault(boolean defaultValue) {
        Default = defaultValue;
    }
}
