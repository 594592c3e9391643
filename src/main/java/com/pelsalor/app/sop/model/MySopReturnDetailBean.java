/*
 * Holds a response made of a message, a state string and one return record. The record carries
 * audit, refund, shipping and cost fields plus a list of returned lines. The outer holder owns one
 * DataBean through data, and DataBean owns a List of ItemsBean through Items. Each field has a
 * plain getter and setter that read or overwrite it with no validation, copying or derived values.
 * Fields never set keep Java defaults: null for Strings and the list, 0 for ints, 0.0 for doubles
 * and false for booleans.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Has no constructor, so all three fields start null. getData() returns null until setData is
 * called, and callers must check before reaching into the record.
 */
public class MySopReturnDetailBean {
    private DataBean data;
    /**
     * message and state are kept as given and never read inside this class; interpreting them is
     * left to callers.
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
     * Static nested class with the same simple name as the order bean's DataBean, so code
     * importing both must qualify at least one, e.g. MySopReturnDetailBean.DataBean.
     */
    public static class DataBean {

        /**
         * AuditStatus, RefundStatus and ShipStatus are Strings, while Status below is an int; none
         * has allowed values enforced here.
         */
        private String AuditReason;
        private String AuditStatus;
        private String BackAddress;
        private String BankName;
        /**
         * Boolean flags default to false, so an unset flag and an explicit false look the same to
         * callers.
         */
        private boolean CanRefundBySystem;
        private String CancelDate;
        private String CancelReason;
        private String CancelUser;
        private String CardNO;
        /**
         * Times and dates are plain Strings with no format check; comparing them as moments needs
         * parsing by the caller.
         */
        private String CreatedTime;
        private String EnsureRefundDate;
        private String EnsureRefundUser;
        private String Id;
        private boolean IsSecrecy;
        /**
         * Stored apart from Items and not updated by setItems; a three-line Items list with
         * ItemCount 0 is kept as is.
         */
        private int ItemCount;
        /**
         * OrderId, OrderPayId and OrderTradeNO are stored values with no lookup or check against
         * any order record.
         */
        private String OrderId;
        private String OrderPayId;
        /**
         * OrderPayableCost and PayableCost are separate doubles; setting one leaves the other
         * unchanged, so code needing both must read both.
         */
        private double OrderPayableCost;
        private String OrderTradeNO;
        private double OtherCost;
        private String OwnerId;
        private String OwnerName;
        private double PayableCost;
        private int ProductCount;
        private String Reason;
        private String ReceiveDate;
        private String ReceiveUser;
        private String RefundStatus;
        private String RefundTime;
        private String ShipDate;
        private String ShipStatus;
        private String ShipUser;
        /**
         * An int here, whereas the order record keeps Status as a String; code handling both kinds
         * must not assume one type.
         */
        private int Status;
        private String Summary;
        private String SupplierId;
        private String SupplierName;
        /**
         * The Total*Cost fields are not summed from Items. With two lines of TaxCost 1.2 and 0.8,
         * TotalTaxCost stays 0.0 until setTotalTaxCost(2.0) is called.
         */
        private double TotalCommissionCost;
        private double TotalCost;
        private double TotalOtherCost;
        private double TotalProductCost;
        private double TotalTaxCost;
        private String TrackingNO;
        private String TrackingName;
        private String TradeNO;
        private String TransfersAddress;
        private String TransfersTrackingNO;
        private String TransfersTrackingName;
        /**
         * A bare int with no constants defined here; its meaning lies with the code that sets and
         * reads it.
         */
        private int Type;
        private String UserName;
        /**
         * Null until setItems is called. The list is held by reference, so changes a caller later
         * makes to that list are seen through getItems.
         */
        private List<ItemsBean> Items;

        public String getAuditReason() {
            return AuditReason;
        }

        public void setAuditReason(String AuditReason) {
            this.AuditReason = AuditReason;
        }

        public String getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(String AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public String getBackAddress() {
            return BackAddress;
        }

        public void setBackAddress(String BackAddress) {
            this.BackAddress = BackAddress;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        /**
         * Reports the stored flag only; nothing in this class sets it from RefundStatus or any
         * other field.
         */
        public boolean isCanRefundBySystem() {
            return CanRefundBySystem;
        }

        public void setCanRefundBySystem(boolean CanRefundBySystem) {
            this.CanRefundBySystem = CanRefundBySystem;
        }

        public String getCancelDate() {
            return CancelDate;
        }

        public void setCancelDate(String CancelDate) {
            this.CancelDate = CancelDate;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String CancelReason) {
            this.CancelReason = CancelReason;
        }

        public String getCancelUser() {
            return CancelUser;
        }

        public void setCancelUser(String CancelUser) {
            this.CancelUser = CancelUser;
        }

        public String getCardNO() {
            return CardNO;
        }

        public void setCardNO(String CardNO) {
            this.CardNO = CardNO;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getEnsureRefundDate() {
            return EnsureRefundDate;
        }

        public void setEnsureRefundDate(String EnsureRefundDate) {
            this.EnsureRefundDate = EnsureRefundDate;
        }

        public String getEnsureRefundUser() {
            return EnsureRefundUser;
        }

        public void setEnsureRefundUser(String EnsureRefundUser) {
            this.EnsureRefundUser = EnsureRefundUser;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * The doubled Is in isIsSecrecy comes from the is prefix plus the field name; name-based
         * accessor lookups must use this exact spelling.
         */
        public boolean isIsSecrecy() {
            return IsSecrecy;
        }

        public void setIsSecrecy(boolean IsSecrecy) {
            this.IsSecrecy = IsSecrecy;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderPayId() {
            return OrderPayId;
        }

        public void setOrderPayId(String OrderPayId) {
            this.OrderPayId = OrderPayId;
        }

        public double getOrderPayableCost() {
            return OrderPayableCost;
        }

        public void setOrderPayableCost(double OrderPayableCost) {
            this.OrderPayableCost = OrderPayableCost;
        }

        public String getOrderTradeNO() {
            return OrderTradeNO;
        }

        public void setOrderTradeNO(String OrderTradeNO) {
            this.OrderTradeNO = OrderTradeNO;
        }

        public double getOtherCost() {
            return OtherCost;
        }

        public void setOtherCost(double OtherCost) {
            this.OtherCost = OtherCost;
        }

        public String getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(String OwnerId) {
            this.OwnerId = OwnerId;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public double getPayableCost() {
            return PayableCost;
        }

        public void setPayableCost(double PayableCost) {
            this.PayableCost = PayableCost;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        public String getReceiveDate() {
            return ReceiveDate;
        }

        public void setReceiveDate(String ReceiveDate) {
            this.ReceiveDate = ReceiveDate;
        }

        public String getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(String ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public String getRefundStatus() {
            return RefundStatus;
        }

        public void setRefundStatus(String RefundStatus) {
            this.RefundStatus = RefundStatus;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(String RefundTime) {
            this.RefundTime = RefundTime;
        }

        public String getShipDate() {
            return ShipDate;
        }

        public void setShipDate(String ShipDate) {
            this.ShipDate = ShipDate;
        }

        public String getShipStatus() {
            return ShipStatus;
        }

        public void setShipStatus(String ShipStatus) {
            this.ShipStatus = ShipStatus;
        }

        public String getShipUser() {
            return ShipUser;
        }

        public void setShipUser(String ShipUser) {
            this.ShipUser = ShipUser;
        }

        /**
         * Returns the raw int with no mapping to names; an unset Status and an explicit 0 both
         * read as 0.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getSupplierId() {
            return SupplierId;
        }

        public void setSupplierId(String SupplierId) {
            this.SupplierId = SupplierId;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public double getTotalCommissionCost() {
            return TotalCommissionCost;
        }

        public void setTotalCommissionCost(double TotalCommissionCost) {
            this.TotalCommissionCost = TotalCommissionCost;
        }

        public double getTotalCost() {
            return TotalCost;
        }

        public void setTotalCost(double TotalCost) {
            this.TotalCost = TotalCost;
        }

        public double getTotalOtherCost() {
            return TotalOtherCost;
        }

        public void setTotalOtherCost(double TotalOtherCost) {
            this.TotalOtherCost = TotalOtherCost;
        }

        public double getTotalProductCost() {
            return TotalProductCost;
        }

        public void setTotalProductCost(double TotalProductCost) {
            this.TotalProductCost = TotalProductCost;
        }

        public double getTotalTaxCost() {
            return TotalTaxCost;
        }

        public void setTotalTaxCost(double TotalTaxCost) {
            this.TotalTaxCost = TotalTaxCost;
        }

        public String getTrackingNO() {
            return TrackingNO;
        }

        public void setTrackingNO(String TrackingNO) {
            this.TrackingNO = TrackingNO;
        }

        public String getTrackingName() {
            return TrackingName;
        }

        public void setTrackingName(String TrackingName) {
            this.TrackingName = TrackingName;
        }

        public String getTradeNO() {
            return TradeNO;
        }

        public void setTradeNO(String TradeNO) {
            this.TradeNO = TradeNO;
        }

        public String getTransfersAddress() {
            return TransfersAddress;
        }

        public void setTransfersAddress(String TransfersAddress) {
            this.TransfersAddress = TransfersAddress;
        }

        public String getTransfersTrackingNO() {
            return TransfersTrackingNO;
        }

        public void setTransfersTrackingNO(String TransfersTrackingNO) {
            this.TransfersTrackingNO = TransfersTrackingNO;
        }

        public String getTransfersTrackingName() {
            return TransfersTrackingName;
        }

        public void setTransfersTrackingName(String TransfersTrackingName) {
            this.TransfersTrackingName = TransfersTrackingName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        /**
         * Returns the held list itself, not a copy, or null if it was never set; editing the
         * returned list changes this record's lines.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Accepts null, restoring the unset state; the totals and ItemCount are not touched.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Returned-line record, reached as MySopReturnDetailBean.DataBean.ItemsBean. It shares its
         * simple name with the order bean's line class, so code using both needs qualified names.
         */
        public static class ItemsBean {

            /**
             * A plain String with no check that it matches the enclosing DataBean's Id.
             */
            private String BackId;
            private double CommissionCost;
            private double CommissionPrice;
            /**
             * Kept separate from the record's OtherCost and TotalOtherCost; none of the three is
             * derived from another.
             */
            private double OtherCost;
            /**
             * Not computed from ProductPrice and ProductCount: price 3.0 and count 2 leave
             * ProductCost at 0.0 until setProductCost(6.0) is called.
             */
            private double ProductCost;
            private int ProductCount;
            private String ProductId;
            private String ProductName;
            private String ProductNumber;
            private String ProductPhoto;
            private double ProductPrice;
            private String ProductSummary;
            /**
             * Has no tie to ProductPrice here; both are stored exactly as given.
             */
            private double ReservePrice;
            private double SubTotalCost;
            /**
             * TaxCost and TaxPrice are independent doubles; TaxCost equals TaxPrice times
             * ProductCount only if the caller sets it that way.
             */
            private double TaxCost;
            private double TaxPrice;

            public String getBackId() {
                return BackId;
            }

            public void setBackId(String BackId) {
                this.BackId = BackId;
            }

            public double getCommissionCost() {
                return CommissionCost;
            }

            public void setCommissionCost(double CommissionCost) {
                this.CommissionCost = CommissionCost;
            }

            public double getCommissionPrice() {
                return CommissionPrice;
            }

            public void setCommissionPrice(double CommissionPrice) {
                this.CommissionPrice = CommissionPrice;
            }

            public double getOtherCost() {
                return OtherCost;
            }

            public void setOtherCost(double OtherCost) {
                this.OtherCost = OtherCost;
            }

            public double getProductCost() {
                return ProductCost;
            }

            public void setProductCost(double ProductCost) {
                this.ProductCost = ProductCost;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductNumber() {
                return ProductNumber;
            }

            public void setProductNumber(String ProductNumber) {
                this.ProductNumber = ProductNumber;
            }

            public String getProductPhoto() {
                return ProductPhoto;
            }

            public void setProductPhoto(String ProductPhoto) {
                this.ProductPhoto = ProductPhoto;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public String getProductSummary() {
                return ProductSummary;
            }

            public void setProductSummary(String ProductSummary) {
                this.ProductSummary = ProductSummary;
            }

            public double getReservePrice() {
                return ReservePrice;
            }

            public void setReservePrice(double ReservePrice) {
                this.ReservePrice = ReservePrice;
            }

            public double getSubTotalCost() {
                return SubTotalCost;
            }

            public void setSubTotalCost(double SubTotalCost) {
                this.SubTotalCost = SubTotalCost;
            }

            public double getTaxCost() {
                return TaxCost;
            }

            public void setTaxCost(double TaxCost) {
                this.TaxCost = TaxCost;
            }

            public double getTaxPrice() {
                return TaxPrice;
            }

            /**
             * Like every setter in these classes, it overwrites the field and returns void, so the
             * last write wins and calls cannot be chained.
             */
            public void setTaxPrice(double TaxPrice) {
                this.TaxPrice = TaxPrice;
            }
        }
    }
}
