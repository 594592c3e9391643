/*
 * Holds a shop's summary as a three-level tree of mutable objects: an envelope with a state
 * string, a message string and a DataBean, which carries album and auction counters, one
 * SellerBean and a list of AlbumsBean. Every member is a private field with a plain getter and
 * setter, so a new instance has ints at 0, booleans false and references null until some caller
 * fills it through the setters. No method validates, converts or derives anything; each setter
 * stores its argument as given and each getter returns it unchanged. The nested classes are
 * static, so each can be created alone and then attached through its parent's setter.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Outer envelope: state and message stay as raw strings and nothing here maps them to success or
 * failure, so a caller must read state itself before relying on data.
 */
public class ShopInfoBean {

    /**
     * Stays null until setData is called, so getData on a fresh or partly filled envelope returns
     * null and callers must check before reading counters or albums.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as a String rather than a number or enum, so any comparison against expected states is
     * a string comparison done by the caller.
     */
    private String state;

    /**
     * Returns the stored reference itself, so changes made through the result are seen by every
     * holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    /**
     * Replaces the whole DataBean reference; the previous one is simply dropped from this
     * envelope, and passing null clears it.
     */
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
     * Field names start with capitals while accessors follow JavaBeans form, so the property
     * inferred from getPreAlbumCount is preAlbumCount while the field is PreAlbumCount; code that
     * matches names by field and code that matches by accessor will see different spellings.
     */
    public static class DataBean {

        /**
         * The seven counters from here on are independent ints: none is computed from another or
         * from Albums, so AlbumCount can read 5 while Albums holds 2 entries or is null.
         */
        private int PreAlbumCount;
        private int BeganAlbumCount;
        private int AlbumCount;
        private int PreAuctionCount;
        private int AuctioningCount;
        private int RealTimeAuctionCount;
        private int DanPaiAuctionCount;
        /**
         * Single seller record for the whole shop summary; null until setSeller is called, so
         * getSeller needs a null check.
         */
        private SellerBean Seller;
        /**
         * An int here, while the item class in ShopRealTimeBean keeps its BidCount as a String, so
         * moving a value between the two needs a conversion.
         */
        private int BidCount;
        /**
         * Null until setAlbums is called; an empty list and null are different states, and code
         * iterating over getAlbums must handle both.
         */
        private List<AlbumsBean> Albums;

        public int getPreAlbumCount() {
            return PreAlbumCount;
        }

        public int getBeganAlbumCount() {
            return BeganAlbumCount;
        }

        public int getAlbumCount() {
            return AlbumCount;
        }

        public int getPreAuctionCount() {
            return PreAuctionCount;
        }

        public int getAuctioningCount() {
            return AuctioningCount;
        }

        public int getRealTimeAuctionCount() {
            return RealTimeAuctionCount;
        }

        public int getDanPaiAuctionCount() {
            return DanPaiAuctionCount;
        }

        /**
         * Returns the held SellerBean directly, so setters called on the result change this
         * DataBean's seller too.
         */
        public SellerBean getSeller() {
            return Seller;
        }

        public int getBidCount() {
            return BidCount;
        }

        /**
         * Hands back the list held in the field, not a copy, so adding or removing entries through
         * the result changes this bean.
         */
        public List<AlbumsBean> getAlbums() {
            return Albums;
        }

        public void setPreAlbumCount(int PreAlbumCount) {
            this.PreAlbumCount = PreAlbumCount;
        }

        public void setBeganAlbumCount(int BeganAlbumCount) {
            this.BeganAlbumCount = BeganAlbumCount;
        }

        public void setAlbumCount(int AlbumCount) {
            this.AlbumCount = AlbumCount;
        }

        public void setPreAuctionCount(int PreAuctionCount) {
            this.PreAuctionCount = PreAuctionCount;
        }

        public void setAuctioningCount(int AuctioningCount) {
            this.AuctioningCount = AuctioningCount;
        }

        public void setRealTimeAuctionCount(int RealTimeAuctionCount) {
            this.RealTimeAuctionCount = RealTimeAuctionCount;
        }

        public void setDanPaiAuctionCount(int DanPaiAuctionCount) {
            this.DanPaiAuctionCount = DanPaiAuctionCount;
        }

        /**
         * Stores the caller's SellerBean by reference; later changes the caller makes to that
         * object appear here as well.
         */
        public void setSeller(SellerBean Seller) {
            this.Seller = Seller;
        }

        public void setBidCount(int BidCount) {
            this.BidCount = BidCount;
        }

        /**
         * Keeps the caller's list itself, so any later change the caller makes to that list also
         * shows through getAlbums.
         */
        public void setAlbums(List<AlbumsBean> Albums) {
            this.Albums = Albums;
        }

        /**
         * Flat record of one seller made of strings, ints, one double, booleans and one list, all
         * stored verbatim with no cross-checks between related fields.
         */
        public static class SellerBean {

            private String Id;
            private String Number;
            /**
             * BusinessCategory is a bare int with no named values in this class, so its meaning is
             * fixed wherever it is read.
             */
            private int BusinessCategory;
            /**
             * ServiceFee, Deposit and the other fee and deposit fields in this class are ints, so
             * they hold only whole numbers; CommissionRate is the only double here.
             */
            private int ServiceFee;
            private int Deposit;
            private String Powers;
            private String IdCardPhoto;
            private String ShopImage;
            /**
             * Province, City and Area are three separate strings; nothing combines them into
             * Address or checks that they agree with it.
             */
            private String Province;
            private String City;
            private String Area;
            private String BankName;
            /**
             * The fields prefixed Back form a second address group beside Province, City and Area;
             * setting one group leaves the other exactly as it was.
             */
            private String BackProvince;
            private String BackCity;
            private String BackArea;
            private String BackUserName;
            private String BackMobile;
            private String BackAddress;
            private String ShopName;
            /**
             * Time values in this class are unparsed strings, so their format is whatever the
             * setter received, and any comparison, sorting or display must parse them first.
             */
            private String FirstOpeningTime;
            /**
             * TotalDeposit, TotalDepositBack, TotalDepositFine and ShouldPayDeposit are each set
             * on their own; no method here derives one from the others.
             */
            private int TotalDeposit;
            private int TotalDepositBack;
            /**
             * The only floating-point field; this class does not fix whether it holds a fraction
             * or a percentage.
             */
            private double CommissionRate;
            private int MaxNum;
            private String CreatedUser;
            private String CreatedTime;
            /**
             * Enabled and IsDeleted default to false, so a record whose setters were never called
             * reads as not enabled and not deleted.
             */
            private boolean Enabled;
            private boolean IsDeleted;
            private String Remark;
            private String SellerType;
            private String BankNO;
            private String BankId;
            private String Name;
            private String Address;
            private String LegalPersonMobile;
            private String LegalPersonName;
            private String LegalPersonIdNO;
            private String LegalPersonIdCardPhoto;
            private String IdNO;
            private int TotalDepositFine;
            private int ShouldPayDeposit;
            /**
             * BackAddress and BackAddr are two independent strings and _BackAddress is a list;
             * none is built from another, so all three can differ.
             */
            private String BackAddr;
            private String Mobile;
            private String AccountUser;
            private boolean NumberIgnoreRule;
            private int Sort;
            private boolean IsSelf;
            private int ProxyFee;
            private String TaxNumber;
            /**
             * The leading underscore carries into the accessor names get_BackAddress and
             * set_BackAddress, and under JavaBeans rules the property is named _BackAddress.
             */
            private List<String> _BackAddress;
            private String ServiceEndTime;
            private String ProxyEndTime;

            public String getId() {
                return Id;
            }

            public String getNumber() {
                return Number;
            }

            public int getBusinessCategory() {
                return BusinessCategory;
            }

            public int getServiceFee() {
                return ServiceFee;
            }

            public int getDeposit() {
                return Deposit;
            }

            public String getPowers() {
                return Powers;
            }

            public String getIdCardPhoto() {
                return IdCardPhoto;
            }

            public String getShopImage() {
                return ShopImage;
            }

            public String getProvince() {
                return Province;
            }

            public String getCity() {
                return City;
            }

            public String getArea() {
                return Area;
            }

            public String getBankName() {
                return BankName;
            }

            public String getBackProvince() {
                return BackProvince;
            }

            public String getBackCity() {
                return BackCity;
            }

            public String getBackArea() {
                return BackArea;
            }

            public String getBackUserName() {
                return BackUserName;
            }

            public String getBackMobile() {
                return BackMobile;
            }

            public String getBackAddress() {
                return BackAddress;
            }

            public String getShopName() {
                return ShopName;
            }

            public String getFirstOpeningTime() {
                return FirstOpeningTime;
            }

            public int getTotalDeposit() {
                return TotalDeposit;
            }

            public int getTotalDepositBack() {
                return TotalDepositBack;
            }

            public double getCommissionRate() {
                return CommissionRate;
            }

            public int getMaxNum() {
                return MaxNum;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public boolean isEnabled() {
                return Enabled;
            }

            /**
             * The is prefix plus the field's own Is gives isIsDeleted; under JavaBeans rules that
             * accessor names the property isDeleted.
             */
            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public String getRemark() {
                return Remark;
            }

            public String getSellerType() {
                return SellerType;
            }

            public String getBankNO() {
                return BankNO;
            }

            public String getBankId() {
                return BankId;
            }

            public String getName() {
                return Name;
            }

            public String getAddress() {
                return Address;
            }

            public String getLegalPersonMobile() {
                return LegalPersonMobile;
            }

            public String getLegalPersonName() {
                return LegalPersonName;
            }

            public String getLegalPersonIdNO() {
                return LegalPersonIdNO;
            }

            public String getLegalPersonIdCardPhoto() {
                return LegalPersonIdCardPhoto;
            }

            public String getIdNO() {
                return IdNO;
            }

            public int getTotalDepositFine() {
                return TotalDepositFine;
            }

            public int getShouldPayDeposit() {
                return ShouldPayDeposit;
            }

            public String getBackAddr() {
                return BackAddr;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getAccountUser() {
                return AccountUser;
            }

            public boolean isNumberIgnoreRule() {
                return NumberIgnoreRule;
            }

            public int getSort() {
                return Sort;
            }

            /**
             * Like isIsDeleted, this reads as property isSelf under JavaBeans rules while the
             * field is IsSelf.
             */
            public boolean isIsSelf() {
                return IsSelf;
            }

            public int getProxyFee() {
                return ProxyFee;
            }

            public String getTaxNumber() {
                return TaxNumber;
            }

            /**
             * Returns the held list itself, which may be null if set_BackAddress was never called.
             */
            public List<String> get_BackAddress() {
                return _BackAddress;
            }

            public String getServiceEndTime() {
                return ServiceEndTime;
            }

            public String getProxyEndTime() {
                return ProxyEndTime;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public void setBusinessCategory(int BusinessCategory) {
                this.BusinessCategory = BusinessCategory;
            }

            public void setServiceFee(int ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public void setDeposit(int Deposit) {
                this.Deposit = Deposit;
            }

            public void setPowers(String Powers) {
                this.Powers = Powers;
            }

            public void setIdCardPhoto(String IdCardPhoto) {
                this.IdCardPhoto = IdCardPhoto;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public void setBackProvince(String BackProvince) {
                this.BackProvince = BackProvince;
            }

            public void setBackCity(String BackCity) {
                this.BackCity = BackCity;
            }

            public void setBackArea(String BackArea) {
                this.BackArea = BackArea;
            }

            public void setBackUserName(String BackUserName) {
                this.BackUserName = BackUserName;
            }

            public void setBackMobile(String BackMobile) {
                this.BackMobile = BackMobile;
            }

            public void setBackAddress(String BackAddress) {
                this.BackAddress = BackAddress;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public void setFirstOpeningTime(String FirstOpeningTime) {
                this.FirstOpeningTime = FirstOpeningTime;
            }

            public void setTotalDeposit(int TotalDeposit) {
                this.TotalDeposit = TotalDeposit;
            }

            public void setTotalDepositBack(int TotalDepositBack) {
                this.TotalDepositBack = TotalDepositBack;
            }

            public void setCommissionRate(double CommissionRate) {
                this.CommissionRate = CommissionRate;
            }

            public void setMaxNum(int MaxNum) {
                this.MaxNum = MaxNum;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setEnabled(boolean Enabled) {
                this.Enabled = Enabled;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public void setSellerType(String SellerType) {
                this.SellerType = SellerType;
            }

            public void setBankNO(String BankNO) {
                this.BankNO = BankNO;
            }

            public void setBankId(String BankId) {
                this.BankId = BankId;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public void setLegalPersonMobile(String LegalPersonMobile) {
                this.LegalPersonMobile = LegalPersonMobile;
            }

            public void setLegalPersonName(String LegalPersonName) {
                this.LegalPersonName = LegalPersonName;
            }

            public void setLegalPersonIdNO(String LegalPersonIdNO) {
                this.LegalPersonIdNO = LegalPersonIdNO;
            }

            public void setLegalPersonIdCardPhoto(String LegalPersonIdCardPhoto) {
                this.LegalPersonIdCardPhoto = LegalPersonIdCardPhoto;
            }

            public void setIdNO(String IdNO) {
                this.IdNO = IdNO;
            }

            public void setTotalDepositFine(int TotalDepositFine) {
                this.TotalDepositFine = TotalDepositFine;
            }

            public void setShouldPayDeposit(int ShouldPayDeposit) {
                this.ShouldPayDeposit = ShouldPayDeposit;
            }

            public void setBackAddr(String BackAddr) {
                this.BackAddr = BackAddr;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public void setAccountUser(String AccountUser) {
                this.AccountUser = AccountUser;
            }

            public void setNumberIgnoreRule(boolean NumberIgnoreRule) {
                this.NumberIgnoreRule = NumberIgnoreRule;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public void setProxyFee(int ProxyFee) {
                this.ProxyFee = ProxyFee;
            }

            public void setTaxNumber(String TaxNumber) {
                this.TaxNumber = TaxNumber;
            }

            /**
             * Stores the caller's list by reference, so later edits to that list are visible
             * through get_BackAddress.
             */
            public void set_BackAddress(List<String> _BackAddress) {
                this._BackAddress = _BackAddress;
            }

            public void setServiceEndTime(String ServiceEndTime) {
                this.ServiceEndTime = ServiceEndTime;
            }

            public void setProxyEndTime(String ProxyEndTime) {
                this.ProxyEndTime = ProxyEndTime;
            }
        }

        /**
         * One album entry of the shop's list; its counters and flags are stored as given and have
         * no link to the parent DataBean's totals, and its times are strings like the seller's.
         */
        public static class AlbumsBean {

            private String Id;
            /**
             * AuctionCount and AuctionPublishedCount are independent ints; nothing keeps the
             * published count at or below the total.
             */
            private int AuctionCount;
            private String FinalTime;
            private int AuctionPublishedCount;
            private int BrowseCount;
            /**
             * A bare int with no named values in this class, so its meaning is defined by the code
             * that reads it.
             */
            private int AuctionStatus;
            private int BidCount;
            private String BeginTime;
            private String EndTime;
            /**
             * Only stored here; no ordering of the Albums list is done by this class, so any sort
             * on TopSort happens elsewhere.
             */
            private int TopSort;
            private boolean IsVip;
            private String InnerPhoto;
            private String Title;
            private String TitlePhoto;
            /**
             * OwnerId is a plain string with no tie to the parent's Seller Id; matching them is up
             * to the caller.
             */
            private String OwnerId;
            private String OwnerName;
            /**
             * IsVip, IsSelf, IsConcern and IsOffline all start false, so an album never given
             * these values reads as none of them.
             */
            private boolean IsSelf;
            private boolean IsConcern;
            private boolean IsOffline;

            public String getId() {
                return Id;
            }

            public int getAuctionCount() {
                return AuctionCount;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public int getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public int getBidCount() {
                return BidCount;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public int getTopSort() {
                return TopSort;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public String getTitle() {
                return Title;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public boolean isIsConcern() {
                return IsConcern;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setAuctionCount(int AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setAuctionPublishedCount(int AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public void setIsConcern(boolean IsConcern) {
                this.IsConcern = IsConcern;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }
        }
    }

}
