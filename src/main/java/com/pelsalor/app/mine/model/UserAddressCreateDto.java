/*
 * Collects a new shipping address through setters only, since the class has no getters: owner id,
 * consignee, mobile, province, city, area, street address and whether it becomes the default. It
 * extends BaseResult.
 */
package com.pelsalor.app.mine.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for adding a shipping address.
 */
public class UserAddressCreateDto extends BaseResult {
    private String UserId;
    private String Consignee;
    private String Mobile;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    private boolean Default;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The parameter is named defaultValue because default is a Java keyword and cannot be used as
     * a parameter name.
     */
    public void setDefault(boolean defaultValue) {
        Default = defaultValue;
    }
}
