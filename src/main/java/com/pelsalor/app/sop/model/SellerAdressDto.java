/*
 * Holds one return address split into its parts plus an Id. Each getter returns its field and each
 * setter stores its argument unchanged. Because it extends BaseResult, an instance is usable
 * wherever a BaseResult is expected.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

public class SellerAdressDto extends BaseResult {
    /**
     * BackAddr and BackAddress are separate fields; setting one leaves the other as it was, so
     * nothing keeps them in step.
     */
    private String BackAddr;
    private String BackAddress;
    private String BackArea;
    private String BackCity;
    private String BackMobile;
    private String BackProvince;
    private String BackUserName;
    private String Id;

    public String getBackAddr() {
        return this.BackAddr;
    }

    public String getBackAddress() {
        return this.BackAddress;
    }

    public String getBackArea() {
        return this.BackArea;
    }

    public String getBackCity() {
        return this.BackCity;
    }

    public String getBackMobile() {
        return this.BackMobile;
    }

    public String getBackProvince() {
        return this.BackProvince;
    }

    public String getBackUserName() {
        return this.BackUserName;
    }

    public String getId() {
        return this.Id;
    }

    public void setBackAddr(String str) {
        this.BackAddr = str;
    }

    public void setBackAddress(String str) {
        this.BackAddress = str;
    }

    public void setBackArea(String str) {
        this.BackArea = str;
    }

    public void setBackCity(String str) {
        this.BackCity = str;
    }

    public void setBackMobile(String str) {
        this.BackMobile = str;
    }

    public void setBackProvince(String str) {
        this.BackProvince = str;
    }

    public void setBackUserName(String str) {
        this.BackUserName = str;
    }

    /**
     * Stores the given Id without checks, so null and empty strings are accepted.
     */
    public void setId(String str) {
        this.Id = str;
    }
}
