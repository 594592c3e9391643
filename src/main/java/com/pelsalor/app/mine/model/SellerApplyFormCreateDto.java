/*
 * Holds a seller application as String fields plus one IsSelf flag, filled by setters and read
 * back by getters. An instance also inherits whatever BaseResult declares. No method validates,
 * formats or links values; every String starts as null and IsSelf as false.
 */
package com.pelsalor.app.mine.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Extending BaseResult means an instance also carries that class's members alongside the fields
 * below.
 */
public class SellerApplyFormCreateDto extends BaseResult{

    private String SellerType;
    private String Name;
    private String IdNO;
    /**
     * The accessors for this flag are isSelf and setSelf, so bean-style introspection names the
     * property self, while field-based mapping sees IsSelf.
     */
    private boolean IsSelf;
    private String TaxNumber;
    private String Mobile;
    private String SellerApplyStatus;
    private String Remark;
    private String BusinessCategory;
    /**
     * AuctionPhotos is a single String; nothing here splits it or checks its content.
     */
    private String AuctionPhotos;
    private String LegalPersonName;
    private String LegalPersonIdNO;
    private String LegalPersonIdCardPhoto;
    private String LegalPersonMobile;
    private String UserId;
    /**
     * city, area and province start lowercase, so their field names match the bean property names
     * from getCity, getArea and getProvince; the capitalized fields do not match theirs.
     */
    private String city;
    private String area;
    private String province;
    private String IdCardPhoto;

    public String getSellerType() {
        return SellerType;
    }

    /**
     * No this. is needed here: the parameter sellerType differs in case from the field SellerType,
     * so the assignment reaches the field.
     */
    public void setSellerType(String sellerType) {
        SellerType = sellerType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIdNO() {
        return IdNO;
    }

    public void setIdNO(String idNO) {
        IdNO = idNO;
    }

    public boolean isSelf() {
        return IsSelf;
    }

    public void setSelf(boolean self) {
        IsSelf = self;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        TaxNumber = taxNumber;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getSellerApplyStatus() {
        return SellerApplyStatus;
    }

    public void setSellerApplyStatus(String sellerApplyStatus) {
        SellerApplyStatus = sellerApplyStatus;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getBusinessCategory() {
        return BusinessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        BusinessCategory = businessCategory;
    }

    public String getAuctionPhotos() {
        return AuctionPhotos;
    }

    public void setAuctionPhotos(String auctionPhotos) {
        AuctionPhotos = auctionPhotos;
    }

    public String getLegalPersonName() {
        return LegalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        LegalPersonName = legalPersonName;
    }

    public String getLegalPersonIdNO() {
        return LegalPersonIdNO;
    }

    public void setLegalPersonIdNO(String legalPersonIdNO) {
        LegalPersonIdNO = legalPersonIdNO;
    }

    public String getLegalPersonIdCardPhoto() {
        return LegalPersonIdCardPhoto;
    }

    public void setLegalPersonIdCardPhoto(String legalPersonIdCardPhoto) {
        LegalPersonIdCardPhoto = legalPersonIdCardPhoto;
    }

    public String getLegalPersonMobile() {
        return LegalPersonMobile;
    }

    public void setLegalPersonMobile(String legalPersonMobile) {
        LegalPersonMobile = legalPersonMobile;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        // Here the parameter shares the field's exact name, so this. is what makes the assignment
        // reach the field instead of the parameter.
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getIdCardPhoto() {
        return IdCardPhoto;
    }

    public void setIdCardPhoto(String idCardPhoto) {
        IdCardPhoto = idCardPhoto;
    }
}
