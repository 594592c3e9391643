/*
 * Carries the same seller application fields as SellerApplyFormCreateDto plus an id. Values are
 * stored and read back through plain setters and getters with no checks, and BaseResult's members
 * are inherited too. Strings start as null and IsSelf as false.
 */
package com.pelsalor.app.mine.model;

import com.pelsalor.app.base.BaseResult;

/**
 * As a BaseResult subclass it carries that class's members beside the form fields.
 */
public class SellerApplyFormUpdateDto extends BaseResult{

    /**
     * id is the one field absent from SellerApplyFormCreateDto, and nothing here requires it to be
     * set before other fields are used.
     */
    private String id;
    private String SellerType;
    private String Name;
    private String IdNO;
    private String LegalPersonMobile;
    /**
     * As in the create form, it is exposed as isSelf/setSelf, so property-based mapping uses self
     * rather than IsSelf.
     */
    private boolean IsSelf;
    private String TaxNumber;
    private String Mobile;
    /**
     * SellerApplyStatus is free text here; any string, or null, is accepted.
     */
    private String SellerApplyStatus;
    private String Remark;
    private String BusinessCategory;
    private String AuctionPhotos;
    private String LegalPersonName;
    private String LegalPersonIdNO;
    private String LegalPersonIdCardPhoto;
    private String UserId;
    private String city;
    private String area;
    private String province;
    private String IdCardPhoto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // this. is required because the parameter id has the field's exact name.
        this.id = id;
    }

    public String getSellerType() {
        return SellerType;
    }

    public void setSellerType(String sellerType) {
        // The capitalized fields are assigned without this., since their lowercase parameters do
        // not shadow them.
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

    public String getLegalPersonMobile() {
        return LegalPersonMobile;
    }

    public void setLegalPersonMobile(String legalPersonMobile) {
        LegalPersonMobile = legalPersonMobile;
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

    /**
     * Like the other setters, it only replaces the stored reference.
     */
    public void setIdCardPhoto(String idCardPhoto) {
        IdCardPhoto = idCardPhoto;
    }
}
