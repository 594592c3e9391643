/*
 * Holds one detail record as three top-level values: a state string, a message string and a nested
 * DataBean. Every getter and setter only stores or returns a field, with no validation, copying or
 * derived values. DataBean carries the record's scalar fields plus one DepositListBean, a list of
 * PhotosBean entries and a list of unknown element type. Callers fill an instance through the
 * setters, or through any tool that binds bean properties, and read it back through the getters.
 * Any rule linking one field to another must be kept by the code that uses these classes.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * A new instance has data, message and state all null until set, and nothing here ties state or
 * message to whether data is present.
 */
public class SopAuctionOtherDetail {

    /**
     * Null until setData is called; getData returns that same DataBean object, so changes made
     * through the returned object show up in this instance.
     */
    private DataBean data;
    /**
     * Free text with no allowed values checked here; it is stored exactly as passed, including
     * null or empty.
     */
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
     * Static nested class, so it can be created without an outer instance. Its fields start with
     * capitals while its accessors follow the usual bean form. A mapper that reads bean properties
     * therefore sees names such as id and price, while one that reads fields directly sees Id and
     * Price; keep both spellings in mind if the binding tool changes.
     */
    public static class DataBean {

        private String Id;
        /**
         * Price is kept as text while Deposit and DepositFine are ints, so any arithmetic across
         * them needs a parse that this class never does.
         */
        private String Price;
        /**
         * An int field that is never set reads as 0, so a zero cannot be told apart from a missing
         * value; String fields read as null instead.
         */
        private int Deposit;
        private String Photo;
        private String Number;
        private String Name;
        private String Remark;
        private String OwnerName;
        private String Artist;
        private String Size;
        /**
         * A raw int with no range check; what each value means is decided only by the code that
         * reads it.
         */
        private int Status;
        /**
         * Date and time values in this block are plain Strings with no parsing or format check, so
         * comparing or ordering them needs a conversion done by the caller.
         */
        private String LastAuctionDate;
        private String CreatedTime;
        private String CatId;
        private String BeginTime;
        private String EndTime;
        private String FinalTime;
        private String Description;
        private String Material;
        private int DepositFine;
        /**
         * AuctionCount, AvailableCount and Count are independent ints; no setter keeps
         * AvailableCount at or below Count, or ties either to AuctionCount.
         */
        private int AuctionCount;
        private int AvailableCount;
        private int Count;
        private String CreateYear;
        private int Month;
        private String SupplierName;
        /**
         * A single object despite the List in its name, and null when never set.
         */
        private DepositListBean DepositList;
        /**
         * Stored and returned by reference: setPhotos keeps the caller's list and getPhotos hands
         * back that same list, so edits on either side are shared, and a null list stays null
         * rather than becoming empty.
         */
        private List<PhotosBean> Photos;
        /**
         * The element type is unknown, so readers get Object values they must cast, and code
         * holding this List<?> reference can add only null to it.
         */
        private List<?> AuctionList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getDeposit() {
            return Deposit;
        }

        public void setDeposit(int Deposit) {
            this.Deposit = Deposit;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public String getArtist() {
            return Artist;
        }

        public void setArtist(String Artist) {
            this.Artist = Artist;
        }

        public String getSize() {
            return Size;
        }

        public void setSize(String Size) {
            this.Size = Size;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getLastAuctionDate() {
            return LastAuctionDate;
        }

        public void setLastAuctionDate(String LastAuctionDate) {
            this.LastAuctionDate = LastAuctionDate;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getCatId() {
            return CatId;
        }

        public void setCatId(String CatId) {
            this.CatId = CatId;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getFinalTime() {
            return FinalTime;
        }

        public void setFinalTime(String FinalTime) {
            this.FinalTime = FinalTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getMaterial() {
            return Material;
        }

        public void setMaterial(String Material) {
            this.Material = Material;
        }

        public int getDepositFine() {
            return DepositFine;
        }

        public void setDepositFine(int DepositFine) {
            this.DepositFine = DepositFine;
        }

        public int getAuctionCount() {
            return AuctionCount;
        }

        public void setAuctionCount(int AuctionCount) {
            this.AuctionCount = AuctionCount;
        }

        public int getAvailableCount() {
            return AvailableCount;
        }

        public void setAvailableCount(int AvailableCount) {
            this.AvailableCount = AvailableCount;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getCreateYear() {
            return CreateYear;
        }

        public void setCreateYear(String CreateYear) {
            this.CreateYear = CreateYear;
        }

        public int getMonth() {
            return Month;
        }

        public void setMonth(int Month) {
            this.Month = Month;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public DepositListBean getDepositList() {
            return DepositList;
        }

        public void setDepositList(DepositListBean DepositList) {
            this.DepositList = DepositList;
        }

        public List<PhotosBean> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<PhotosBean> Photos) {
            this.Photos = Photos;
        }

        public List<?> getAuctionList() {
            return AuctionList;
        }

        public void setAuctionList(List<?> AuctionList) {
            this.AuctionList = AuctionList;
        }

        /**
         * Plain holder referenced by DataBean.DepositList; like the outer classes it only stores
         * values, so unset ints read as 0 and unset Strings as null.
         */
        public static class DepositListBean {

            private String Id;
            private String StringId;
            private String OwnerId;
            private String StringName;
            private String StringNumber;
            private String StringPhoto;
            /**
             * StringCount and StringUnitPrice are ints, and nothing here multiplies them or checks
             * them against Amount, so any total must be worked out by the caller.
             */
            private int StringCount;
            private int StringUnitPrice;
            /**
             * BalanceId, FineId and BackId are stored as given and may be null; nothing links them
             * to FineAmount or BackAmount being non-zero.
             */
            private String BalanceId;
            private String FineId;
            private String BackId;
            /**
             * A raw int whose allowed values are not checked here.
             */
            private int Type;
            private String CreatedTime;
            private String CreatedUser;
            private int Status;
            /**
             * Amount, FineCount, FineAmount, BackCount and BackAmount are set one by one, so no
             * setter keeps the fine and back figures within Amount or consistent with each other.
             */
            private int Amount;
            private int FineCount;
            private int FineAmount;
            private int BackCount;
            private int BackAmount;
            private String UserId;
            private String OrderId;
            /**
             * Kept as unparsed text, like CreatedTime above, so an empty or malformed value passes
             * through unchanged.
             */
            private String OrderPayTime;
            private String BalanceRefundTime;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getStringId() {
                return StringId;
            }

            public void setStringId(String StringId) {
                this.StringId = StringId;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getStringName() {
                return StringName;
            }

            public void setStringName(String StringName) {
                this.StringName = StringName;
            }

            public String getStringNumber() {
                return StringNumber;
            }

            public void setStringNumber(String StringNumber) {
                this.StringNumber = StringNumber;
            }

            public String getStringPhoto() {
                return StringPhoto;
            }

            public void setStringPhoto(String StringPhoto) {
                this.StringPhoto = StringPhoto;
            }

            public int getStringCount() {
                return StringCount;
            }

            public void setStringCount(int StringCount) {
                this.StringCount = StringCount;
            }

            public int getStringUnitPrice() {
                return StringUnitPrice;
            }

            public void setStringUnitPrice(int StringUnitPrice) {
                this.StringUnitPrice = StringUnitPrice;
            }

            public String getBalanceId() {
                return BalanceId;
            }

            public void setBalanceId(String BalanceId) {
                this.BalanceId = BalanceId;
            }

            public String getFineId() {
                return FineId;
            }

            public void setFineId(String FineId) {
                this.FineId = FineId;
            }

            public String getBackId() {
                return BackId;
            }

            public void setBackId(String BackId) {
                this.BackId = BackId;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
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

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public int getFineCount() {
                return FineCount;
            }

            public void setFineCount(int FineCount) {
                this.FineCount = FineCount;
            }

            public int getFineAmount() {
                return FineAmount;
            }

            public void setFineAmount(int FineAmount) {
                this.FineAmount = FineAmount;
            }

            public int getBackCount() {
                return BackCount;
            }

            public void setBackCount(int BackCount) {
                this.BackCount = BackCount;
            }

            public int getBackAmount() {
                return BackAmount;
            }

            public void setBackAmount(int BackAmount) {
                this.BackAmount = BackAmount;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getOrderPayTime() {
                return OrderPayTime;
            }

            public void setOrderPayTime(String OrderPayTime) {
                this.OrderPayTime = OrderPayTime;
            }

            public String getBalanceRefundTime() {
                return BalanceRefundTime;
            }

            public void setBalanceRefundTime(String BalanceRefundTime) {
                this.BalanceRefundTime = BalanceRefundTime;
            }
        }

        /**
         * One entry of DataBean.Photos. Nothing here keeps at most one entry marked as default or
         * keeps Sort values unique.
         */
        public static class PhotosBean {

            private String Url;
            private boolean IsDefault;
            /**
             * A plain int; the Photos list is never reordered by it here, so callers that need
             * photos in order must sort the list themselves.
             */
            private int Sort;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            /**
             * Named isIsDefault because the field is IsDefault. Bean introspection removes the is
             * prefix once, so the exposed property is isDefault, not default.
             */
            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }
        }
    }
}
