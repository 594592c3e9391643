/*
 * Carries a paged list of records in three layers. The outer object holds message and state
 * strings plus one DataBean. DataBean holds paging counters and a list of ItemsBean rows, and each
 * row holds amounts, counts, identifiers, object details, order references, times and status text.
 * Nothing here computes or validates values, and every getter returns what the setter or a JSON
 * binder stored. No annotations name the keys, so a binder that matches by field name, as Gson
 * does by default, would pair each key with the field's exact, capitalized name.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

public class MarginRecordBean {


    /**
     * Null until set, so callers reading paging values or items must check it first, because every
     * later step goes through this object.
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

    public static class DataBean {

        /**
         * Index, NextIndex and PreIndex are stored as given. Nothing here derives one from another
         * or checks them against PageCount, so a Total of 45 with PageSize 20 is not tied to a
         * PageCount of 3 by any code here.
         */
        private int Index;
        /**
         * Booleans default to false when never set, so a missing flag reads the same as an
         * explicit false.
         */
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        /**
         * Null until set, so a page with no rows may appear as either null or an empty list,
         * depending on the input.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            /**
             * Amount is an int while BackAmount and FineAmount below are Strings. Combining them
             * in arithmetic means parsing the Strings first, and that parse fails on null, empty
             * or non-numeric text.
             */
            private int Amount;
            private String BackAmount;
            private int BackCount;
            /**
             * Declared as Object, so it accepts whatever value the binder produces for the key.
             * With Gson that is null, a String, a Double for a number, or a map for an object, so
             * code using it must check the runtime type before casting.
             */
            private Object BackId;
            private Object BalanceId;
            /**
             * Also an Object, so a time here is not guaranteed to be a String like CreatedTime. A
             * cast to String fails if a number or a map arrives.
             */
            private Object BalanceRefundTime;
            /**
             * Times are kept as raw text with no parsing, so whatever format the source uses
             * passes through unchanged.
             */
            private String CreatedTime;
            private String CreatedUser;
            private String FineAmount;
            /**
             * int counts default to 0 when never set, which cannot be told apart from an explicit
             * zero.
             */
            private int FineCount;
            private Object FineId;
            private String Id;
            private int ObjectCount;
            private String ObjectId;
            private String ObjectName;
            private String ObjectNumber;
            private String ObjectPhoto;
            /**
             * ObjectUnitPrice is an int, so it cannot hold a value with a fractional part. Gson
             * would reject such a number rather than round it.
             */
            private int ObjectUnitPrice;
            private String OrderId;
            private String OrderPayTime;
            private String OwnerId;
            /**
             * Status and Type are free text, and nothing here limits them to a set of values, so
             * comparing them against expected codes is left to the caller.
             */
            private String Status;
            private String Type;
            private String UserId;

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public String getBackAmount() {
                return BackAmount;
            }

            public void setBackAmount(String BackAmount) {
                this.BackAmount = BackAmount;
            }

            public int getBackCount() {
                return BackCount;
            }

            public void setBackCount(int BackCount) {
                this.BackCount = BackCount;
            }

            public Object getBackId() {
                return BackId;
            }

            public void setBackId(Object BackId) {
                this.BackId = BackId;
            }

            public Object getBalanceId() {
                return BalanceId;
            }

            public void setBalanceId(Object BalanceId) {
                this.BalanceId = BalanceId;
            }

            public Object getBalanceRefundTime() {
                return BalanceRefundTime;
            }

            public void setBalanceRefundTime(Object BalanceRefundTime) {
                this.BalanceRefundTime = BalanceRefundTime;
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

            public String getFineAmount() {
                return FineAmount;
            }

            public void setFineAmount(String FineAmount) {
                this.FineAmount = FineAmount;
            }

            public int getFineCount() {
                return FineCount;
            }

            public void setFineCount(int FineCount) {
                this.FineCount = FineCount;
            }

            public Object getFineId() {
                return FineId;
            }

            public void setFineId(Object FineId) {
                this.FineId = FineId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getObjectCount() {
                return ObjectCount;
            }

            public void setObjectCount(int ObjectCount) {
                this.ObjectCount = ObjectCount;
            }

            public String getObjectId() {
                return ObjectId;
            }

            public void setObjectId(String ObjectId) {
                this.ObjectId = ObjectId;
            }

            public String getObjectName() {
                return ObjectName;
            }

            public void setObjectName(String ObjectName) {
                this.ObjectName = ObjectName;
            }

            public String getObjectNumber() {
                return ObjectNumber;
            }

            public void setObjectNumber(String ObjectNumber) {
                this.ObjectNumber = ObjectNumber;
            }

            public String getObjectPhoto() {
                return ObjectPhoto;
            }

            public void setObjectPhoto(String ObjectPhoto) {
                this.ObjectPhoto = ObjectPhoto;
            }

            public int getObjectUnitPrice() {
                return ObjectUnitPrice;
            }

            public void setObjectUnitPrice(int ObjectUnitPrice) {
                this.ObjectUnitPrice = ObjectUnitPrice;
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

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }
        }
    }
}
