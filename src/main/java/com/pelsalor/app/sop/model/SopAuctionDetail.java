/*
 * Holds the detail record of a single auction item. The outer object carries state, message and
 * one DataBean, which holds the item's descriptive text, workflow flags with their user and date
 * strings, stock and lock counts, owner and supplier references, and a list of PhotosBean entries.
 * Each field is reached only through a getter and setter pair that stores and returns the value as
 * given, with no parsing, validation or link between fields. Number-like values are split between
 * int fields and String fields, so callers must check the declared type before doing arithmetic.
 * Unset numbers read 0, and unset text, lists and the nested object read null.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class SopAuctionDetail {

    /**
     * Null until setData is called, so callers must check it before reading any item field.
     */
    private DataBean data;
    private String message;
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
     * A single record rather than a page. Unlike the two page beans, it has no Items list and no
     * paging counters.
     */
    public static class DataBean {

        private String Id;
        private String Artist;
        /**
         * NetArtorkLockCount and StoreLockCount are independent ints. Nothing here subtracts them
         * from StoreCount to produce AvailableStoreCount, which is stored separately and may
         * disagree with them.
         */
        private int NetArtorkLockCount;
        private int AuctionCount;
        private String AuthUser;
        private String AuthedDate;
        /**
         * AuthStatus is an int code that reads 0 when unset. The meaning of each code is not
         * defined in this class.
         */
        private int AuthStatus;
        /**
         * Each workflow flag is independent of its matching user and date strings. Setting
         * IsPhotoTaken to true does not fill PhotoTakenDate or PhotoUser, and filling those does
         * not set the flag.
         */
        private boolean IsPhotoTaken;
        private String PhotoTakenDate;
        private String PhotoUser;
        private String DescriptionDate;
        private String DescriptionUser;
        private String ConfirmDate;
        private String ConfirmUser;
        private boolean IsDescriptionDone;
        private boolean IsConfirm;
        private boolean IsCreatePhotoForm;
        private boolean IsDeleted;
        private String CreatedTime;
        private String CreatedUser;
        private String Name;
        private String Material;
        private String Size;
        private String CatId;
        private String AuctionDate;
        private String ContractDate;
        private String Remark;
        private String InnerRemark;
        private String FullName;
        private String ShopName;
        /**
         * AvailableStoreCount is an int, but AvailableAuctionCount is a String. Using them
         * together needs a parse such as Integer.parseInt, which throws NumberFormatException on
         * null, empty or non-numeric text.
         */
        private int AvailableStoreCount;
        /**
         * Kept as text, so a null here means the value was never set, while an int field such as
         * AuctionCount would read 0 in the same case.
         */
        private String AvailableAuctionCount;
        private String LotNO;
        private int StoreLockCount;
        private String Description;
        private String Summary;
        private boolean IsSelf;
        private String SupplierName;
        private String CreateYear;
        private int BackCount;
        /**
         * The single Photo string and the Photos list are stored separately, and neither is
         * derived from the other. Photo is therefore not guaranteed to match the PhotosBean entry
         * whose IsDefault is true.
         */
        private String Photo;
        private String Number;
        private String SupplierId;
        /**
         * Holds the list reference given to setPhotos, which is null until set and in whatever
         * order the caller supplied.
         */
        private List<PhotosBean> Photos;
        private boolean AllowIncrease;
        private String ContractId;
        private String OwnerId;
        private String OwnerName;
        /**
         * ReservePrice is a String, so any comparison or arithmetic needs parsing first. The row
         * bean in SopAuctionManagerDlBean holds Price and Deposit as ints instead.
         */
        private String ReservePrice;
        /**
         * StoreCount is an int, while StoreId and StoreSubId are separate strings. Setting one of
         * the two ids does not set or check the other.
         */
        private int StoreCount;
        private String StoreId;
        private String StoreSubId;

        public String getId() {
            return Id;
        }

        public String getArtist() {
            return Artist;
        }

        public int getNetArtorkLockCount() {
            return NetArtorkLockCount;
        }

        public int getAuctionCount() {
            return AuctionCount;
        }

        public String getAuthUser() {
            return AuthUser;
        }

        public String getAuthedDate() {
            return AuthedDate;
        }

        public int getAuthStatus() {
            return AuthStatus;
        }

        public boolean isIsPhotoTaken() {
            return IsPhotoTaken;
        }

        public String getPhotoTakenDate() {
            return PhotoTakenDate;
        }

        public String getPhotoUser() {
            return PhotoUser;
        }

        public String getDescriptionDate() {
            return DescriptionDate;
        }

        public String getDescriptionUser() {
            return DescriptionUser;
        }

        public String getConfirmDate() {
            return ConfirmDate;
        }

        public String getConfirmUser() {
            return ConfirmUser;
        }

        public boolean isIsDescriptionDone() {
            return IsDescriptionDone;
        }

        public boolean isIsConfirm() {
            return IsConfirm;
        }

        public boolean isIsCreatePhotoForm() {
            return IsCreatePhotoForm;
        }

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public String getCreatedUser() {
            return CreatedUser;
        }

        public String getName() {
            return Name;
        }

        public String getMaterial() {
            return Material;
        }

        public String getSize() {
            return Size;
        }

        public String getCatId() {
            return CatId;
        }

        public String getAuctionDate() {
            return AuctionDate;
        }

        public String getContractDate() {
            return ContractDate;
        }

        public String getRemark() {
            return Remark;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public String getFullName() {
            return FullName;
        }

        public String getShopName() {
            return ShopName;
        }

        public int getAvailableStoreCount() {
            return AvailableStoreCount;
        }

        public String getAvailableAuctionCount() {
            return AvailableAuctionCount;
        }

        public String getLotNO() {
            return LotNO;
        }

        public int getStoreLockCount() {
            return StoreLockCount;
        }

        public String getDescription() {
            return Description;
        }

        public String getSummary() {
            return Summary;
        }

        public boolean isIsSelf() {
            return IsSelf;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public String getCreateYear() {
            return CreateYear;
        }

        public int getBackCount() {
            return BackCount;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getNumber() {
            return Number;
        }

        public String getSupplierId() {
            return SupplierId;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through the returned list
         * change this record. Returns null when setPhotos was never called.
         */
        public List<PhotosBean> getPhotos() {
            return Photos;
        }

        public boolean isAllowIncrease() {
            return AllowIncrease;
        }

        public String getContractId() {
            return ContractId;
        }

        public String getOwnerId() {
            return OwnerId;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public String getReservePrice() {
            return ReservePrice;
        }

        public int getStoreCount() {
            return StoreCount;
        }

        public String getStoreId() {
            return StoreId;
        }

        public String getStoreSubId() {
            return StoreSubId;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setArtist(String Artist) {
            this.Artist = Artist;
        }

        public void setNetArtorkLockCount(int NetArtorkLockCount) {
            this.NetArtorkLockCount = NetArtorkLockCount;
        }

        public void setAuctionCount(int AuctionCount) {
            this.AuctionCount = AuctionCount;
        }

        public void setAuthUser(String AuthUser) {
            this.AuthUser = AuthUser;
        }

        public void setAuthedDate(String AuthedDate) {
            this.AuthedDate = AuthedDate;
        }

        public void setAuthStatus(int AuthStatus) {
            this.AuthStatus = AuthStatus;
        }

        public void setIsPhotoTaken(boolean IsPhotoTaken) {
            this.IsPhotoTaken = IsPhotoTaken;
        }

        public void setPhotoTakenDate(String PhotoTakenDate) {
            this.PhotoTakenDate = PhotoTakenDate;
        }

        public void setPhotoUser(String PhotoUser) {
            this.PhotoUser = PhotoUser;
        }

        public void setDescriptionDate(String DescriptionDate) {
            this.DescriptionDate = DescriptionDate;
        }

        public void setDescriptionUser(String DescriptionUser) {
            this.DescriptionUser = DescriptionUser;
        }

        public void setConfirmDate(String ConfirmDate) {
            this.ConfirmDate = ConfirmDate;
        }

        public void setConfirmUser(String ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public void setIsDescriptionDone(boolean IsDescriptionDone) {
            this.IsDescriptionDone = IsDescriptionDone;
        }

        public void setIsConfirm(boolean IsConfirm) {
            this.IsConfirm = IsConfirm;
        }

        public void setIsCreatePhotoForm(boolean IsCreatePhotoForm) {
            this.IsCreatePhotoForm = IsCreatePhotoForm;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public void setCreatedUser(String CreatedUser) {
            this.CreatedUser = CreatedUser;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setMaterial(String Material) {
            this.Material = Material;
        }

        public void setSize(String Size) {
            this.Size = Size;
        }

        public void setCatId(String CatId) {
            this.CatId = CatId;
        }

        public void setAuctionDate(String AuctionDate) {
            this.AuctionDate = AuctionDate;
        }

        public void setContractDate(String ContractDate) {
            this.ContractDate = ContractDate;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setAvailableStoreCount(int AvailableStoreCount) {
            this.AvailableStoreCount = AvailableStoreCount;
        }

        public void setAvailableAuctionCount(String AvailableAuctionCount) {
            this.AvailableAuctionCount = AvailableAuctionCount;
        }

        public void setLotNO(String LotNO) {
            this.LotNO = LotNO;
        }

        public void setStoreLockCount(int StoreLockCount) {
            this.StoreLockCount = StoreLockCount;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setIsSelf(boolean IsSelf) {
            this.IsSelf = IsSelf;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public void setCreateYear(String CreateYear) {
            this.CreateYear = CreateYear;
        }

        public void setBackCount(int BackCount) {
            this.BackCount = BackCount;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public void setSupplierId(String SupplierId) {
            this.SupplierId = SupplierId;
        }

        /**
         * Stores the reference without copying or sorting. Entries keep the order they had in the
         * given list, not the order of their Sort values.
         */
        public void setPhotos(List<PhotosBean> Photos) {
            this.Photos = Photos;
        }

        public void setAllowIncrease(boolean AllowIncrease) {
            this.AllowIncrease = AllowIncrease;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }

        public void setOwnerId(String OwnerId) {
            this.OwnerId = OwnerId;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public void setReservePrice(String ReservePrice) {
            this.ReservePrice = ReservePrice;
        }

        public void setStoreCount(int StoreCount) {
            this.StoreCount = StoreCount;
        }

        public void setStoreId(String StoreId) {
            this.StoreId = StoreId;
        }

        public void setStoreSubId(String StoreSubId) {
            this.StoreSubId = StoreSubId;
        }

        /**
         * One photo entry. Sort is a plain int that nothing here applies, and IsDefault is not
         * limited to one entry, so zero, one or several photos may be flagged and callers pick the
         * default by scanning.
         */
        public static class PhotosBean {

            private int Sort;
            private String Url;
            private boolean IsDefault;

            public int getSort() {
                return Sort;
            }

            public String getUrl() {
                return Url;
            }

            /**
             * Named isIsDefault because the field is IsDefault. Its JavaBeans property name is
             * isDefault.
             */
            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }
        }
    }
}
