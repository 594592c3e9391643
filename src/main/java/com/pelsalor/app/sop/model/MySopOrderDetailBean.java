/*
 * Holds a response made of a message, a state string and one order record. The record carries
 * order-level counts, costs, dates, status strings and a list of line items. The three classes
 * nest: the outer holder owns one DataBean through data, and DataBean owns a List of ItemsBean
 * through Items. Every field is private with a plain getter and setter. Nothing is computed,
 * validated or copied, so values read back are exactly those last set. Fields never set keep Java
 * defaults: null, 0, 0.0 or false.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Has no constructor, so data, message and state all start null. A caller reading getData() before
 * setData() gets null and must check before calling DataBean getters.
 */
public class MySopOrderDetailBean {
    /**
     * The only link to the order record; setData swaps in a whole new record and leaves the
     * previous DataBean object untouched.
     */
    private DataBean data;
    /**
     * Free text kept as given; nothing in this class reads it, so any use of it belongs to
     * callers.
     */
    private String message;
    /**
     * Kept as a String and never compared or parsed here; callers decide which values count as
     * success, and null means it was never set.
     */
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
     * Static nested class, so it is created as new MySopOrderDetailBean.DataBean() with no outer
     * instance. The return bean declares its own DataBean with the same simple name, so code using
     * both must qualify one of them.
     */
    public static class DataBean {

        /**
         * Count fields are primitive int, so an unset count reads 0 and cannot be told apart from
         * an explicit zero.
         */
        private int BackItemCount;
        /**
         * Dates and times are plain Strings with no parsing or format check. Comparing them as
         * moments needs parsing by the caller, since string order matches time order only when
         * every value shares one fixed-width format.
         */
        private String CancelDate;
        private String CancelReason;
        private String CancelUser;
        private String CreatedTime;
        private String CreatedUser;
        private String EnsurePayDate;
        private String EnsurePayUser;
        private String ExpiredTime;
        /**
         * These three export counters are independent ints; none is bounded by ItemCount or by the
         * others, so for example a value of 7 with ItemCount 2 is stored as is.
         */
        private int ExportCertificateCount;
        private int ExportDoneorderCount;
        private int ExportExpressSheetCount;
        private String Id;
        /**
         * Boolean flags default to false when never set, so an unset flag and an explicit false
         * look the same to callers.
         */
        private boolean IsMakeTracking;
        private boolean IsOverdueNotified;
        private boolean IsSettlement;
        /**
         * Stored apart from Items: setting Items to a three-element list leaves ItemCount at
         * whatever was last set, e.g. 0. Use Items.size() when the real list length matters.
         */
        private int ItemCount;
        private int MakeTrackingCount;
        private String OwnerId;
        private String OwnerName;
        private String ParentId;
        private String PayId;
        /**
         * The status fields in this record (PayStatus, ShipStatus, Status) are Strings, while Type
         * below is an int; no allowed values are listed or enforced here.
         */
        private String PayStatus;
        private String PayTime;
        /**
         * Money fields are double and default to 0.0. No relation between them is kept, so
         * changing ShipCost does not change TotalCost or PayableCost.
         */
        private double PayableCost;
        private double PoundageCost;
        private int ProductCount;
        private double ProtectCost;
        private double ReceiveCost;
        private String ReceiveDate;
        private String ReceiveUser;
        private String SettlementDate;
        private String SettlementUser;
        private double ShipCost;
        private String ShipDate;
        private String ShipId;
        private String ShipStatus;
        private String ShipUser;
        private String Status;
        /**
         * The Sum*Cost fields are not computed from Items. With two items of SubTotalCost 10.0 and
         * 5.5, SumSubTotalCost stays 0.0 until setSumSubTotalCost(15.5) is called.
         */
        private double SumCommissionCost;
        private double SumDepositCost;
        private double SumProductCost;
        private double SumSubTotalCost;
        private String Summary;
        private String SupplierId;
        private String SupplierName;
        private double TotalCost;
        private String TrackingNO;
        private String TrackingName;
        private String TradeNO;
        private String TransfersAddress;
        private String TransfersTrackingNO;
        private String TransfersTrackingName;
        /**
         * Type is a bare int with no named constants here, so its meaning rests entirely with the
         * code that sets and reads it.
         */
        private int Type;
        /**
         * Null until setItems is called. The list object is held by reference, so later adds or
         * removes on the caller's list show up through getItems.
         */
        private List<ItemsBean> Items;

        public int getBackItemCount() {
            return BackItemCount;
        }

        public void setBackItemCount(int BackItemCount) {
            this.BackItemCount = BackItemCount;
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

        public String getEnsurePayDate() {
            return EnsurePayDate;
        }

        public void setEnsurePayDate(String EnsurePayDate) {
            this.EnsurePayDate = EnsurePayDate;
        }

        public String getEnsurePayUser() {
            return EnsurePayUser;
        }

        public void setEnsurePayUser(String EnsurePayUser) {
            this.EnsurePayUser = EnsurePayUser;
        }

        public String getExpiredTime() {
            return ExpiredTime;
        }

        public void setExpiredTime(String ExpiredTime) {
            this.ExpiredTime = ExpiredTime;
        }

        public int getExportCertificateCount() {
            return ExportCertificateCount;
        }

        public void setExportCertificateCount(int ExportCertificateCount) {
            this.ExportCertificateCount = ExportCertificateCount;
        }

        public int getExportDoneorderCount() {
            return ExportDoneorderCount;
        }

        public void setExportDoneorderCount(int ExportDoneorderCount) {
            this.ExportDoneorderCount = ExportDoneorderCount;
        }

        public int getExportExpressSheetCount() {
            return ExportExpressSheetCount;
        }

        public void setExportExpressSheetCount(int ExportExpressSheetCount) {
            this.ExportExpressSheetCount = ExportExpressSheetCount;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * The doubled Is in isIsMakeTracking comes from the is prefix plus the field name; code
         * that finds accessors by name must use this exact spelling.
         */
        public boolean isIsMakeTracking() {
            return IsMakeTracking;
        }

        public void setIsMakeTracking(boolean IsMakeTracking) {
            this.IsMakeTracking = IsMakeTracking;
        }

        public boolean isIsOverdueNotified() {
            return IsOverdueNotified;
        }

        public void setIsOverdueNotified(boolean IsOverdueNotified) {
            this.IsOverdueNotified = IsOverdueNotified;
        }

        public boolean isIsSettlement() {
            return IsSettlement;
        }

        public void setIsSettlement(boolean IsSettlement) {
            this.IsSettlement = IsSettlement;
        }

        /**
         * Returns the stored count, not Items.size(); the two can disagree because neither setter
         * touches the other.
         */
        public int getItemCount() {
            return ItemCount;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }

        public int getMakeTrackingCount() {
            return MakeTrackingCount;
        }

        public void setMakeTrackingCount(int MakeTrackingCount) {
            this.MakeTrackingCount = MakeTrackingCount;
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

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getPayId() {
            return PayId;
        }

        public void setPayId(String PayId) {
            this.PayId = PayId;
        }

        public String getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(String PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        /**
         * Read back exactly as set; this class never derives it from TotalCost, ShipCost or any
         * other field.
         */
        public double getPayableCost() {
            return PayableCost;
        }

        public void setPayableCost(double PayableCost) {
            this.PayableCost = PayableCost;
        }

        public double getPoundageCost() {
            return PoundageCost;
        }

        public void setPoundageCost(double PoundageCost) {
            this.PoundageCost = PoundageCost;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public double getProtectCost() {
            return ProtectCost;
        }

        public void setProtectCost(double ProtectCost) {
            this.ProtectCost = ProtectCost;
        }

        public double getReceiveCost() {
            return ReceiveCost;
        }

        public void setReceiveCost(double ReceiveCost) {
            this.ReceiveCost = ReceiveCost;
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

        public String getSettlementDate() {
            return SettlementDate;
        }

        public void setSettlementDate(String SettlementDate) {
            this.SettlementDate = SettlementDate;
        }

        public String getSettlementUser() {
            return SettlementUser;
        }

        public void setSettlementUser(String SettlementUser) {
            this.SettlementUser = SettlementUser;
        }

        public double getShipCost() {
            return ShipCost;
        }

        public void setShipCost(double ShipCost) {
            this.ShipCost = ShipCost;
        }

        public String getShipDate() {
            return ShipDate;
        }

        public void setShipDate(String ShipDate) {
            this.ShipDate = ShipDate;
        }

        public String getShipId() {
            return ShipId;
        }

        public void setShipId(String ShipId) {
            this.ShipId = ShipId;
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
         * A String here, unlike the int Status of the return record, so code handling both kinds
         * of record cannot treat the two fields alike.
         */
        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public double getSumCommissionCost() {
            return SumCommissionCost;
        }

        public void setSumCommissionCost(double SumCommissionCost) {
            this.SumCommissionCost = SumCommissionCost;
        }

        public double getSumDepositCost() {
            return SumDepositCost;
        }

        public void setSumDepositCost(double SumDepositCost) {
            this.SumDepositCost = SumDepositCost;
        }

        public double getSumProductCost() {
            return SumProductCost;
        }

        public void setSumProductCost(double SumProductCost) {
            this.SumProductCost = SumProductCost;
        }

        public double getSumSubTotalCost() {
            return SumSubTotalCost;
        }

        public void setSumSubTotalCost(double SumSubTotalCost) {
            this.SumSubTotalCost = SumSubTotalCost;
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

        public double getTotalCost() {
            return TotalCost;
        }

        public void setTotalCost(double TotalCost) {
            this.TotalCost = TotalCost;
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

        /**
         * Returns the held list itself, not a copy, so a caller that edits it changes this
         * record's items; returns null if setItems was never called.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Accepts null, which makes getItems return null again; any List implementation is
         * accepted since only the interface is required.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Line-item record nested in DataBean, reached as MySopOrderDetailBean.DataBean.ItemsBean.
         * Like DataBean, it has no constructor and starts with null strings and zero numbers.
         */
        public static class ItemsBean {

            /**
             * Not checked against ProductCount, so a BackCount of 5 on a line with ProductCount 2
             * is kept as given.
             */
            private int BackCount;
            /**
             * CommissionCost and CommissionPrice are separate doubles; neither is computed from
             * the other or from ProductCount.
             */
            private double CommissionCost;
            private double CommissionPrice;
            private String LotNO;
            /**
             * A separate String with no check that it equals the enclosing DataBean's Id; an item
             * can be placed in any record's list.
             */
            private String OrderId;
            /**
             * Not derived: with ProductPrice 2.5 and ProductCount 4, ProductCost stays 0.0 until
             * setProductCost(10.0) is called.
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
             * Stored as given and feeds nothing; the record's SumSubTotalCost does not follow it.
             */
            private double SubTotalCost;
            /**
             * Defaults to 0.0 and has no tie to ProductPrice or CommissionPrice in this class.
             */
            private double SupplierSettlePrice;

            public int getBackCount() {
                return BackCount;
            }

            public void setBackCount(int BackCount) {
                this.BackCount = BackCount;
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

            public String getLotNO() {
                return LotNO;
            }

            public void setLotNO(String LotNO) {
                this.LotNO = LotNO;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public double getProductCost() {
                return ProductCost;
            }

            public void setProductCost(double ProductCost) {
                this.ProductCost = ProductCost;
            }

            /**
             * This is a per-line count, while DataBean has its own ProductCount; neither is summed
             * from the other.
             */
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

            public double getSubTotalCost() {
                return SubTotalCost;
            }

            public void setSubTotalCost(double SubTotalCost) {
                this.SubTotalCost = SubTotalCost;
            }

            public double getSupplierSettlePrice() {
                return SupplierSettlePrice;
            }

            /**
             * Like every setter in these classes, it overwrites the field and returns void, so
             * calls cannot be chained and the last write wins.
             */
            public void setSupplierSettlePrice(double SupplierSettlePrice) {
                this.SupplierSettlePrice = SupplierSettlePrice;
            }
        }
    }
}
