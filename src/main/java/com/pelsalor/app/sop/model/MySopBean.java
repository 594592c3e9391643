/*
 * Holds a seller account summary. The top object wraps a data section with message and state
 * strings. The data section keeps six money figures as strings plus one SellerBean describing the
 * seller's shop, contact, bank, identity, deposit and fee details. Every method only stores or
 * returns one field, so no figure is parsed, summed or checked against another. Each value is
 * exactly what its setter received, and object fields stay null until set.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class MySopBean {

    /**
     * Null until setData is called; code reading the seller through getData().getSeller() must
     * guard both steps against null.
     */
    private DataBean data;

    private String message;

    /**
     * Kept as the string that was set; this class does not branch on it.
     */
    private String state;


    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }


    /**
     * The six amounts are Strings, not numbers, so any arithmetic needs parsing by the caller. An
     * unset amount is null rather than zero, so a parse on an unset amount fails unless the caller
     * checks first.
     */
    public static class DataBean {
        private String CommissionCost;
        private String IndividualIncomeTax;//税费
        /**
         * Each amount is independent; none is derived from the others, so changing CommissionCost
         * leaves SettlementBalance, for example, exactly as it was.
         */
        private String NoPayOrderCost;
        private String SettlementBalance;
        private String SettlementCost;
        private String WaitingSettlementCost;

        public String getCommissionCost() {
            return CommissionCost;
        }

        public String getIndividualIncomeTax() {
            return IndividualIncomeTax;
        }

        public String getNoPayOrderCost() {
            return NoPayOrderCost;
        }

        public String getSettlementBalance() {
            return SettlementBalance;
        }

        public String getSettlementCost() {
            return SettlementCost;
        }

        public String getWaitingSettlementCost() {
            return WaitingSettlementCost;
        }

        public void setCommissionCost(String CommissionCost) {
            this.CommissionCost = CommissionCost;
        }

        public void setIndividualIncomeTax(String IndividualIncomeTax) {
            this.IndividualIncomeTax = IndividualIncomeTax;
        }

        public void setNoPayOrderCost(String NoPayOrderCost) {
            this.NoPayOrderCost = NoPayOrderCost;
        }

        public void setSettlementBalance(String SettlementBalance) {
            this.SettlementBalance = SettlementBalance;
        }

        public void setSettlementCost(String SettlementCost) {
            this.SettlementCost = SettlementCost;
        }

        public void setWaitingSettlementCost(String WaitingSettlementCost) {
            this.WaitingSettlementCost = WaitingSettlementCost;
        }


        /**
         * Null until setSeller is called; the summary amounts above can be set with no seller
         * present.
         */
        private SellerBean Seller;

        public SellerBean getSeller() {
            return Seller;
        }

        public void setSeller(SellerBean Seller) {
            this.Seller = Seller;
        }

        /**
         * Seller record with mixed field types. Rates are doubles, deposit and fee amounts are
         * ints, times are Strings and flags are booleans, and none of them is derived from
         * another. Ints default to 0, doubles to 0.0, booleans to false and references to null
         * when never set.
         */
        public static class SellerBean {

            private String Address;
            private String Area;
            /**
             * BackAddress is a single string, while _BackAddress near the end is a list of
             * strings. They are separate fields, so setting one never fills or clears the other.
             */
            private String BackAddress;
            private String BackMobile;
            private String BackUserName;
            /**
             * BalanceRate and CommissionRate are plain doubles with no range check, so any value,
             * negative or above one, is stored unchanged.
             */
            private double BalanceRate;
            private String BankId;
            private String BankNO;
            private String BankName;
            private int BusinessCategory;
            private String City;
            private double CommissionRate;
            private String CreatedTime;
            private String CreatedUser;
            /**
             * Deposit, ShouldPayDeposit, TotalDeposit, TotalDepositBack and TotalDepositFine are
             * separate ints. For example, setting TotalDeposit to 100 and TotalDepositBack to 40
             * does not change Deposit or any of the others.
             */
            private int Deposit;
            private boolean Enabled;
            private String Id;
            private String IdCardPhoto;
            private String IdNO;
            /**
             * Enabled, IsDeleted and IsSelf are unrelated flags that all start false; the class
             * does not prevent both Enabled and IsDeleted being true.
             */
            private boolean IsDeleted;
            private boolean IsSelf;
            private String LegalPersonIdCardPhoto;
            private String LegalPersonIdNO;
            private String LegalPersonMobile;
            private String LegalPersonName;
            private int MaxNum;
            private String Mobile;
            private String Name;
            private String Number;
            private String Powers;
            private String Province;
            private String Remark;
            private int SellerType;
            private String ShopImage;
            private String ShopName;
            private int ShouldPayDeposit;
            private int Sort;
            /**
             * End times are kept as text and the fees as ints; an end time is not checked against
             * CreatedTime or any other date.
             */
            private String ProxyEndTime;
            private int ProxyFee;
            private String ServiceEndTime;
            private int ServiceFee;
            private int TotalDeposit;
            private int TotalDepositBack;
            private int TotalDepositFine;
            /**
             * The leading underscore in the name carries through to the accessors get_BackAddress
             * and set_BackAddress, so code that finds properties by name must use that form.
             */
            private List<String> _BackAddress;

            public String getAddress() {
                return Address;
            }

            public String getArea() {
                return Area;
            }

            public String getBackAddress() {
                return BackAddress;
            }

            public String getBackMobile() {
                return BackMobile;
            }

            public String getBackUserName() {
                return BackUserName;
            }

            public double getBalanceRate() {
                return BalanceRate;
            }

            public String getBankId() {
                return BankId;
            }

            public String getBankNO() {
                return BankNO;
            }

            public int getBusinessCategory() {
                return BusinessCategory;
            }

            public String getCity() {
                return City;
            }

            public double getCommissionRate() {
                return CommissionRate;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public int getDeposit() {
                return Deposit;
            }

            public boolean isEnabled() {
                return Enabled;
            }

            public String getId() {
                return Id;
            }

            public String getIdCardPhoto() {
                return IdCardPhoto;
            }

            public String getIdNO() {
                return IdNO;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public String getLegalPersonIdCardPhoto() {
                return LegalPersonIdCardPhoto;
            }

            public String getLegalPersonIdNO() {
                return LegalPersonIdNO;
            }

            public String getLegalPersonMobile() {
                return LegalPersonMobile;
            }

            public String getLegalPersonName() {
                return LegalPersonName;
            }

            public int getMaxNum() {
                return MaxNum;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getName() {
                return Name;
            }

            public String getNumber() {
                return Number;
            }

            public String getPowers() {
                return Powers;
            }

            public String getProvince() {
                return Province;
            }

            public String getRemark() {
                return Remark;
            }

            public int getSellerType() {
                return SellerType;
            }

            public String getShopImage() {
                return ShopImage;
            }

            public String getShopName() {
                return ShopName;
            }

            public int getShouldPayDeposit() {
                return ShouldPayDeposit;
            }

            public int getSort() {
                return Sort;
            }

            public int getTotalDeposit() {
                return TotalDeposit;
            }

            public int getTotalDepositBack() {
                return TotalDepositBack;
            }

            public int getTotalDepositFine() {
                return TotalDepositFine;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it reach every
             * holder of the same list; it returns null if no list was set.
             */
            public List<String> get_BackAddress() {
                return _BackAddress;
            }


            /**
             * The parameter shares the field's name, so this. is what reaches the field; without
             * it the parameter would be assigned to itself and Address would stay null.
             */
            public void setAddress(String Address) {
                this.Address = Address;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setBackAddress(String BackAddress) {
                this.BackAddress = BackAddress;
            }

            public void setBackMobile(String BackMobile) {
                this.BackMobile = BackMobile;
            }

            public void setBackUserName(String BackUserName) {
                this.BackUserName = BackUserName;
            }

            public void setBalanceRate(double BalanceRate) {
                this.BalanceRate = BalanceRate;
            }

            public void setBankId(String BankId) {
                this.BankId = BankId;
            }

            public void setBankNO(String BankNO) {
                this.BankNO = BankNO;
            }

            public void setBusinessCategory(int BusinessCategory) {
                this.BusinessCategory = BusinessCategory;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public void setCommissionRate(double CommissionRate) {
                this.CommissionRate = CommissionRate;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

            public void setDeposit(int Deposit) {
                this.Deposit = Deposit;
            }

            public void setEnabled(boolean Enabled) {
                this.Enabled = Enabled;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setIdCardPhoto(String IdCardPhoto) {
                this.IdCardPhoto = IdCardPhoto;
            }

            public void setIdNO(String IdNO) {
                this.IdNO = IdNO;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public void setLegalPersonIdCardPhoto(String LegalPersonIdCardPhoto) {
                this.LegalPersonIdCardPhoto = LegalPersonIdCardPhoto;
            }

            public void setLegalPersonIdNO(String LegalPersonIdNO) {
                this.LegalPersonIdNO = LegalPersonIdNO;
            }

            public void setLegalPersonMobile(String LegalPersonMobile) {
                this.LegalPersonMobile = LegalPersonMobile;
            }

            public void setLegalPersonName(String LegalPersonName) {
                this.LegalPersonName = LegalPersonName;
            }

            public void setMaxNum(int MaxNum) {
                this.MaxNum = MaxNum;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public void setPowers(String Powers) {
                this.Powers = Powers;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public void setSellerType(int SellerType) {
                this.SellerType = SellerType;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public void setShouldPayDeposit(int ShouldPayDeposit) {
                this.ShouldPayDeposit = ShouldPayDeposit;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setTotalDeposit(int TotalDeposit) {
                this.TotalDeposit = TotalDeposit;
            }

            public void setTotalDepositBack(int TotalDepositBack) {
                this.TotalDepositBack = TotalDepositBack;
            }

            public void setTotalDepositFine(int TotalDepositFine) {
                this.TotalDepositFine = TotalDepositFine;
            }

            /**
             * Stores the caller's list reference directly; later edits the caller makes to that
             * list are seen through get_BackAddress.
             */
            public void set_BackAddress(List<String> _BackAddress) {
                this._BackAddress = _BackAddress;
            }

            public String getProxyEndTime() {
                return ProxyEndTime;
            }

            /**
             * Here the parameter name starts lowercase, so it differs from the field and the bare
             * assignment reaches the field without this.
             */
            public void setProxyEndTime(String proxyEndTime) {
                ProxyEndTime = proxyEndTime;
            }

            public int getProxyFee() {
                return ProxyFee;
            }

            public void setProxyFee(int proxyFee) {
                ProxyFee = proxyFee;
            }

            public String getServiceEndTime() {
                return ServiceEndTime;
            }

            public void setServiceEndTime(String serviceEndTime) {
                ServiceEndTime = serviceEndTime;
            }

            public int getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(int serviceFee) {
                ServiceFee = serviceFee;
            }

            /**
             * These two fields are declared after many methods; where a field sits in the class
             * body makes no difference to how the getters and setters below reach it.
             */
            private String FirstOpeningTime;
            private String TaxNumber;

            public String getFirstOpeningTime() {
                return FirstOpeningTime;
            }

            public void setFirstOpeningTime(String firstOpeningTime) {
                FirstOpeningTime = firstOpeningTime;
            }

            public String getTaxNumber() {
                return TaxNumber;
            }

            public void setTaxNumber(String taxNumber) {
                TaxNumber = taxNumber;
            }

            /**
             * BankName is declared with the other bank fields near the top; only its accessors
             * come last, and they read and write that same field.
             */
            public String getBankName() {
                return BankName;
            }

            public void setBankName(String bankName) {
                BankName = bankName;
            }
        }
    }
}
