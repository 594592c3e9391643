/*
 * Wraps seller settlement figures and a seller profile in a data, message and state envelope. The
 * outer object holds a DataBean, which holds seven settlement amounts plus one SellerBean, and
 * SellerBean holds the profile together with a list of strings in _BackAddress. Every accessor
 * reads or writes a single field with no checks or computed values, so each level stays null, 0 or
 * false until something sets it.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Has the same envelope shape as ReturnManagementListBean, but its nested DataBean is a different
 * type, so the two are not interchangeable even though both are named DataBean.
 */
public class SellerDataBean {

    /**
     * Null until setData, so getData().getSeller() needs a null check at each step.
     */
    private DataBean data;
    private String message;
    private String state;

    public DataBean getData() {
        return data;
    }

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
     * Static nested class, so it can be created without an outer SellerDataBean.
     */
    public static class DataBean {

        /**
         * Each amount is stored as sent; no code derives SettlementBalance from SettlementCost,
         * WaitingSettlementCost, CommissionCost or IndividualIncomeTax. For example,
         * SettlementCost 100.0 with CommissionCost 5.0 does not yield a balance of 95.0 unless
         * that value is also set.
         */
        private double CommissionCost;
        private double IndividualIncomeTax;
        private double NoPayOrderCost;
        /**
         * Null until setSeller, so a DataBean can carry amounts with no seller profile attached.
         */
        private SellerBean Seller;
        private double SettlementBalance;
        private double SettlementCost;
        private double WaitingSettlementCost;

        public double getCommissionCost() {
            return CommissionCost;
        }

        public void setCommissionCost(double CommissionCost) {
            this.CommissionCost = CommissionCost;
        }

        public double getIndividualIncomeTax() {
            return IndividualIncomeTax;
        }

        public void setIndividualIncomeTax(double IndividualIncomeTax) {
            this.IndividualIncomeTax = IndividualIncomeTax;
        }

        public double getNoPayOrderCost() {
            return NoPayOrderCost;
        }

        public void setNoPayOrderCost(double NoPayOrderCost) {
            this.NoPayOrderCost = NoPayOrderCost;
        }

        /**
         * Returns the stored SellerBean itself, so setters called on the result change this
         * DataBean's seller.
         */
        public SellerBean getSeller() {
            return Seller;
        }

        public void setSeller(SellerBean Seller) {
            this.Seller = Seller;
        }

        public double getSettlementBalance() {
            return SettlementBalance;
        }

        public void setSettlementBalance(double SettlementBalance) {
            this.SettlementBalance = SettlementBalance;
        }

        public double getSettlementCost() {
            return SettlementCost;
        }

        public void setSettlementCost(double SettlementCost) {
            this.SettlementCost = SettlementCost;
        }

        public double getWaitingSettlementCost() {
            return WaitingSettlementCost;
        }

        public void setWaitingSettlementCost(double WaitingSettlementCost) {
            this.WaitingSettlementCost = WaitingSettlementCost;
        }

        /**
         * Seller profile; it is static, so it can be built on its own. It holds the return contact
         * both as separate strings and as the _BackAddress list.
         */
        public static class SellerBean {

            /**
             * Address, Area, City and Province are separate strings; nothing here joins them into
             * one address or checks that they match.
             */
            private String Address;
            private String Area;
            /**
             * A single string, independent of the _BackAddress list; updating one does not update
             * the other.
             */
            private String BackAddress;
            private String BackMobile;
            private String BackUserName;
            /**
             * BalanceRate and CommissionRate are raw doubles. Their scale, such as whether 0.05 or
             * 5 means five percent, is not fixed by this class, and no range is checked.
             */
            private double BalanceRate;
            /**
             * BankId, BankNO and BankName are three separate strings; nothing here checks that
             * they describe the same bank.
             */
            private String BankId;
            private String BankNO;
            private String BankName;
            /**
             * BusinessCategory and SellerType are int codes with no meanings defined here, and the
             * default 0 cannot be told apart from a stored 0.
             */
            private int BusinessCategory;
            private String City;
            private double CommissionRate;
            /**
             * Times such as CreatedTime, FirstOpeningTime, ProxyEndTime and ServiceEndTime are
             * unparsed strings, so neither their format nor their order is checked.
             */
            private String CreatedTime;
            private String CreatedUser;
            /**
             * Deposit and ShouldPayDeposit are ints, so only whole numbers fit, unlike the double
             * amounts in DataBean.
             */
            private int Deposit;
            /**
             * Plain flag defaulting to false; nothing here ties it to IsDeleted.
             */
            private boolean Enabled;
            private String FirstOpeningTime;
            private String Id;
            private String IdCardPhoto;
            private String IdNO;
            /**
             * Because the field already starts with Is, its getter is isIsDeleted and the
             * JavaBeans property is isDeleted; the same holds for IsSelf.
             */
            private boolean IsDeleted;
            private boolean IsSelf;
            /**
             * The LegalPerson fields form a second identity set next to IdNO and IdCardPhoto. Both
             * sets are stored independently, and none of them is required.
             */
            private String LegalPersonIdCardPhoto;
            private String LegalPersonIdNO;
            private String LegalPersonMobile;
            private String LegalPersonName;
            /**
             * Stored as given with no check that it is positive; 0 is also what an unset field
             * reads as.
             */
            private int MaxNum;
            private String Mobile;
            private String Name;
            /**
             * Number is a string field despite its name, so leading zeros and non-digit text are
             * kept as given.
             */
            private String Number;
            /**
             * Powers is one string; no code here splits or parses it.
             */
            private String Powers;
            private String Province;
            private String ProxyEndTime;
            /**
             * ProxyFee and ServiceFee are whole-number ints stored as given, with no link to
             * ProxyEndTime or ServiceEndTime.
             */
            private int ProxyFee;
            private String Remark;
            private int SellerType;
            private String ServiceEndTime;
            private int ServiceFee;
            /**
             * ShopName and ShopImage are plain strings stored without checks, so empty or null
             * values are accepted.
             */
            private String ShopImage;
            private String ShopName;
            private int ShouldPayDeposit;
            /**
             * Sort is only stored; this class never orders anything by it.
             */
            private int Sort;
            private String TaxNumber;
            /**
             * TotalDeposit, TotalDepositBack and TotalDepositFine are independent. For example,
             * TotalDeposit 1000 with TotalDepositBack 200 and TotalDepositFine 100 does not set
             * ShouldPayDeposit or Deposit to any derived value.
             */
            private int TotalDeposit;
            private int TotalDepositBack;
            private int TotalDepositFine;
            /**
             * The leading underscore makes the accessors get_BackAddress and set_BackAddress, and
             * the JavaBeans property keeps the underscore as _BackAddress. Renaming the field or
             * its accessors changes that property name.
             */
            private List<String> _BackAddress;

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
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

            public double getBalanceRate() {
                return BalanceRate;
            }

            public void setBalanceRate(double BalanceRate) {
                this.BalanceRate = BalanceRate;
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

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public int getBusinessCategory() {
                return BusinessCategory;
            }

            public void setBusinessCategory(int BusinessCategory) {
                this.BusinessCategory = BusinessCategory;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public double getCommissionRate() {
                return CommissionRate;
            }

            public void setCommissionRate(double CommissionRate) {
                this.CommissionRate = CommissionRate;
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

            public int getDeposit() {
                return Deposit;
            }

            public void setDeposit(int Deposit) {
                this.Deposit = Deposit;
            }

            public boolean isEnabled() {
                return Enabled;
            }

            public void setEnabled(boolean Enabled) {
                this.Enabled = Enabled;
            }

            public String getFirstOpeningTime() {
                return FirstOpeningTime;
            }

            public void setFirstOpeningTime(String FirstOpeningTime) {
                this.FirstOpeningTime = FirstOpeningTime;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getIdCardPhoto() {
                return IdCardPhoto;
            }

            public void setIdCardPhoto(String IdCardPhoto) {
                this.IdCardPhoto = IdCardPhoto;
            }

            public String getIdNO() {
                return IdNO;
            }

            public void setIdNO(String IdNO) {
                this.IdNO = IdNO;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public String getLegalPersonIdCardPhoto() {
                return LegalPersonIdCardPhoto;
            }

            public void setLegalPersonIdCardPhoto(String LegalPersonIdCardPhoto) {
                this.LegalPersonIdCardPhoto = LegalPersonIdCardPhoto;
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

            public String getLegalPersonName() {
                return LegalPersonName;
            }

            public void setLegalPersonName(String LegalPersonName) {
                this.LegalPersonName = LegalPersonName;
            }

            public int getMaxNum() {
                return MaxNum;
            }

            public void setMaxNum(int MaxNum) {
                this.MaxNum = MaxNum;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getPowers() {
                return Powers;
            }

            public void setPowers(String Powers) {
                this.Powers = Powers;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getProxyEndTime() {
                return ProxyEndTime;
            }

            public void setProxyEndTime(String ProxyEndTime) {
                this.ProxyEndTime = ProxyEndTime;
            }

            public int getProxyFee() {
                return ProxyFee;
            }

            public void setProxyFee(int ProxyFee) {
                this.ProxyFee = ProxyFee;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public int getSellerType() {
                return SellerType;
            }

            public void setSellerType(int SellerType) {
                this.SellerType = SellerType;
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

            public String getShopImage() {
                return ShopImage;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public int getShouldPayDeposit() {
                return ShouldPayDeposit;
            }

            public void setShouldPayDeposit(int ShouldPayDeposit) {
                this.ShouldPayDeposit = ShouldPayDeposit;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getTaxNumber() {
                return TaxNumber;
            }

            public void setTaxNumber(String TaxNumber) {
                this.TaxNumber = TaxNumber;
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

            /**
             * Returns the stored list reference, so edits through it change this seller; it is
             * null until set_BackAddress is called.
             */
            public List<String> get_BackAddress() {
                return _BackAddress;
            }

            /**
             * Keeps the caller's list without copying, so the caller and this seller then share
             * one list.
             */
            public void set_BackAddress(List<String> _BackAddress) {
                this._BackAddress = _BackAddress;
            }
        }
    }
}
