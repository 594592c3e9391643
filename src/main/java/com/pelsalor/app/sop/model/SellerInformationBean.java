/*
 * Holds one seller or shop profile together with a status text and a message, as plain mutable
 * data with no logic of its own. The outer object carries data, message and state, and the nested
 * DataBean carries the profile, shop, fee, deposit, bank and return-address fields. Every accessor
 * only reads or writes its own field, so nothing is validated, derived or kept in step between
 * fields, and no call order is required. Unset fields keep Java defaults: null for String, List
 * and DataBean, 0 for int, 0.0 for double, false for boolean.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Instances start empty, so a caller that reads getData() before setData() has run gets null and
 * must check it before reaching into the profile fields.
 */
public class SellerInformationBean {

    private DataBean data;
    /**
     * Message and state are free text with no checks; both stay null until set, and nothing here
     * ties a particular state to data being present.
     */
    private String message;
    private String state;

    /**
     * Returns the same DataBean reference that was stored, not a copy, so changes made through it
     * are seen by every holder of this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean; passing null clears it, and no field values are merged from the
     * previous one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Static nested class, so it can be created with new SellerInformationBean.DataBean() without
     * an outer instance. Field names start with a capital letter while the accessors follow
     * JavaBean form, so bean introspection reports lowercase-led property names: getId gives id,
     * getLegalPersonIdNO gives legalPersonIdNO, getBankNO gives bankNO. Tools that bind by field
     * see Id, LegalPersonIdNO and BankNO instead, so renaming a field or an accessor can change
     * which name a binder uses.
     */
    public static class DataBean {

        /**
         * Strings such as Id, Number and Mobile are stored exactly as given; nothing trims them,
         * checks their format or rejects null or empty text.
         */
        private String Id;
        private String Number;
        private String Name;
        private String Mobile;
        private String Area;
        private String Province;
        private String City;
        private String Address;
        private String Powers;
        private String LegalPersonName;
        private String LegalPersonIdNO;
        private String LegalPersonMobile;
        private String LegalPersonIdCardPhoto;
        private String SellerType;
        private String TaxNumber;
        /**
         * Int field, so a missing value reads as 0 and cannot be told apart from a stored 0.
         */
        private int BusinessCategory;
        private String CreatedTime;
        private String CreatedUser;
        /**
         * Both flags default to false; the accessors are isEnabled and isIsSelf, which
         * introspection maps to the properties enabled and isSelf.
         */
        private boolean Enabled;
        private boolean IsSelf;
        private int Sort;
        private String ShopName;
        private String ShopImage;
        private String ServiceEndTime;
        /**
         * ServiceFee, Deposit, ProxyFee and the deposit totals are int and hold whole numbers
         * only, while BalanceRate and CommissionRate are double; an amount such as 12.5 fits none
         * of the int fields without changing its type.
         */
        private int ServiceFee;
        private double BalanceRate;
        private double CommissionRate;
        private int Deposit;
        private String Remark;
        private String BankName;
        private String BankId;
        private String BankNO;
        private String IdNO;
        private String IdCardPhoto;
        private boolean IsDeleted;
        /**
         * TotalDeposit, TotalDepositBack, TotalDepositFine and ShouldPayDeposit are each set on
         * their own; no code here computes one from another, so setting TotalDepositBack to 300
         * leaves TotalDeposit unchanged.
         */
        private int TotalDeposit;
        private int TotalDepositBack;
        private int TotalDepositFine;
        private String BackProvince;
        private String BackCity;
        private String BackArea;
        private int ShouldPayDeposit;
        /**
         * BackAddr, BackAddress and the _BackAddress list are three separate fields with no link
         * between them, so updating one leaves the others as they were.
         */
        private String BackAddr;
        private String BackAddress;
        private String BackMobile;
        private String BackUserName;
        private int ProxyFee;
        private int MaxNum;
        private String ProxyEndTime;
        private String FirstOpeningTime;
        /**
         * Stays null until set_BackAddress is called; an empty list and an unset list are
         * different states here.
         */
        private List<String> _BackAddress;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPowers() {
            return Powers;
        }

        public void setPowers(String Powers) {
            this.Powers = Powers;
        }

        public String getLegalPersonName() {
            return LegalPersonName;
        }

        public void setLegalPersonName(String LegalPersonName) {
            this.LegalPersonName = LegalPersonName;
        }

        public String getLegalPersonIdNO() {
            return LegalPersonIdNO;
        }

        public void setLegalPersonIdNO(String LegalPersonIdNO) {
            this.LegalPersonIdNO = LegalPersonIdNO;
        }

        public String getLegalPersonMobile() {
            return LegalPersonMobile;
        }

        public void setLegalPersonMobile(String LegalPersonMobile) {
            this.LegalPersonMobile = LegalPersonMobile;
        }

        public String getLegalPersonIdCardPhoto() {
            return LegalPersonIdCardPhoto;
        }

        public void setLegalPersonIdCardPhoto(String LegalPersonIdCardPhoto) {
            this.LegalPersonIdCardPhoto = LegalPersonIdCardPhoto;
        }

        public String getSellerType() {
            return SellerType;
        }

        public void setSellerType(String SellerType) {
            this.SellerType = SellerType;
        }

        public String getTaxNumber() {
            return TaxNumber;
        }

        public void setTaxNumber(String TaxNumber) {
            this.TaxNumber = TaxNumber;
        }

        public int getBusinessCategory() {
            return BusinessCategory;
        }

        public void setBusinessCategory(int BusinessCategory) {
            this.BusinessCategory = BusinessCategory;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getCreatedUser() {
            return CreatedUser;
        }

        public void setCreatedUser(String CreatedUser) {
            this.CreatedUser = CreatedUser;
        }

        public boolean isEnabled() {
            return Enabled;
        }

        public void setEnabled(boolean Enabled) {
            this.Enabled = Enabled;
        }

        /**
         * Introspection strips the is prefix once, so this accessor maps to a property named
         * isSelf.
         */
        public boolean isIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(boolean IsSelf) {
            this.IsSelf = IsSelf;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopImage() {
            return ShopImage;
        }

        public void setShopImage(String ShopImage) {
            this.ShopImage = ShopImage;
        }

        public String getServiceEndTime() {
            return ServiceEndTime;
        }

        public void setServiceEndTime(String ServiceEndTime) {
            this.ServiceEndTime = ServiceEndTime;
        }

        public int getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(int ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public double getBalanceRate() {
            return BalanceRate;
        }

        public void setBalanceRate(double BalanceRate) {
            this.BalanceRate = BalanceRate;
        }

        public double getCommissionRate() {
            return CommissionRate;
        }

        public void setCommissionRate(double CommissionRate) {
            this.CommissionRate = CommissionRate;
        }

        public int getDeposit() {
            return Deposit;
        }

        public void setDeposit(int Deposit) {
            this.Deposit = Deposit;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankId() {
            return BankId;
        }

        public void setBankId(String BankId) {
            this.BankId = BankId;
        }

        public String getBankNO() {
            return BankNO;
        }

        public void setBankNO(String BankNO) {
            this.BankNO = BankNO;
        }

        public String getIdNO() {
            return IdNO;
        }

        public void setIdNO(String IdNO) {
            this.IdNO = IdNO;
        }

        public String getIdCardPhoto() {
            return IdCardPhoto;
        }

        public void setIdCardPhoto(String IdCardPhoto) {
            this.IdCardPhoto = IdCardPhoto;
        }

        /**
         * Defaults to false, so a record never given this value reads the same as one explicitly
         * set to false; introspection names the property isDeleted.
         */
        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public int getTotalDeposit() {
            return TotalDeposit;
        }

        public void setTotalDeposit(int TotalDeposit) {
            this.TotalDeposit = TotalDeposit;
        }

        public int getTotalDepositBack() {
            return TotalDepositBack;
        }

        public void setTotalDepositBack(int TotalDepositBack) {
            this.TotalDepositBack = TotalDepositBack;
        }

        public int getTotalDepositFine() {
            return TotalDepositFine;
        }

        public void setTotalDepositFine(int TotalDepositFine) {
            this.TotalDepositFine = TotalDepositFine;
        }

        public String getBackProvince() {
            return BackProvince;
        }

        public void setBackProvince(String BackProvince) {
            this.BackProvince = BackProvince;
        }

        public String getBackCity() {
            return BackCity;
        }

        public void setBackCity(String BackCity) {
            this.BackCity = BackCity;
        }

        public String getBackArea() {
            return BackArea;
        }

        public void setBackArea(String BackArea) {
            this.BackArea = BackArea;
        }

        public int getShouldPayDeposit() {
            return ShouldPayDeposit;
        }

        public void setShouldPayDeposit(int ShouldPayDeposit) {
            this.ShouldPayDeposit = ShouldPayDeposit;
        }

        public String getBackAddr() {
            return BackAddr;
        }

        public void setBackAddr(String BackAddr) {
            this.BackAddr = BackAddr;
        }

        public String getBackAddress() {
            return BackAddress;
        }

        public void setBackAddress(String BackAddress) {
            this.BackAddress = BackAddress;
        }

        public String getBackMobile() {
            return BackMobile;
        }

        public void setBackMobile(String BackMobile) {
            this.BackMobile = BackMobile;
        }

        public String getBackUserName() {
            return BackUserName;
        }

        public void setBackUserName(String BackUserName) {
            this.BackUserName = BackUserName;
        }

        public int getProxyFee() {
            return ProxyFee;
        }

        public void setProxyFee(int ProxyFee) {
            this.ProxyFee = ProxyFee;
        }

        public int getMaxNum() {
            return MaxNum;
        }

        public void setMaxNum(int MaxNum) {
            this.MaxNum = MaxNum;
        }

        public String getProxyEndTime() {
            return ProxyEndTime;
        }

        public void setProxyEndTime(String ProxyEndTime) {
            this.ProxyEndTime = ProxyEndTime;
        }

        public String getFirstOpeningTime() {
            return FirstOpeningTime;
        }

        public void setFirstOpeningTime(String FirstOpeningTime) {
            this.FirstOpeningTime = FirstOpeningTime;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's list, and the result is null when nothing was set. Introspection derives the
         * property name _BackAddress from this getter.
         */
        public List<String> get_BackAddress() {
            return _BackAddress;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes the caller
         * makes to that list show through get_BackAddress.
         */
        public void set_BackAddress(List<String> _BackAddress) {
            this._BackAddress = _BackAddress;
        }
    }
}
