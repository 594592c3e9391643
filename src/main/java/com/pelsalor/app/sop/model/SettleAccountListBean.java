/*
 * Holds one page of records as plain mutable fields: an outer object with a data part plus message
 * and state strings, a DataBean carrying paging numbers and a list of ItemsBean rows, and each row
 * carrying ids, people, times, counts, status codes and amounts. No method computes, checks or
 * converts anything; each getter returns the field as last set and each setter overwrites it. The
 * nested types are static, so a caller builds the tree bottom-up: fill ItemsBean objects, put them
 * in a list, pass that list to DataBean.setItems, then pass the DataBean to setData. Until a
 * setter runs, references read as null, ints as 0 and booleans as false.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * data, message and state are independent, so a non-null message says nothing about whether data
 * is set, and a caller reading getData().getItems() must check both links for null.
 */
public class SettleAccountListBean {

    /**
     * Null until setData is called; a fresh instance has no DataBean.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as text rather than a number or enum, so callers comparing it with equals must match
     * the exact string, including case and spacing.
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

    /**
     * Stores the given DataBean by reference, so later changes made through the caller's reference
     * are seen by getData, and passing null clears it.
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
     * Static nested class, so it is created with new SettleAccountListBean.DataBean() and needs no
     * outer instance; its name is scoped by the outer class and does not clash with the DataBean
     * in SettledRecordBean.
     */
    public static class DataBean {

        /**
         * The paging numbers are stored as given and never derived from each other: with Total 45
         * and PageSize 20, PageCount stays at whatever setPageCount stored (0 if never called)
         * rather than becoming 3.
         */
        private int Index;
        private int PageSize;
        private int Total;
        private int PageCount;
        private int PreIndex;
        private int NextIndex;
        /**
         * PreEnable and NextEnable are not tied to PreIndex, NextIndex or PageCount; nothing here
         * turns them off when an index is 0 or beyond the last page.
         */
        private boolean PreEnable;
        private boolean NextEnable;
        /**
         * Null until setItems runs, so to a caller an empty page and a missing list are different
         * states.
         */
        private List<ItemsBean> Items;

        /**
         * The field name starts with a capital letter while the accessor pair follows the getIndex
         * and setIndex pattern, so standard JavaBeans introspection reports the property as index,
         * but reflection on fields sees Index.
         */
        public int getIndex() {
            return Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getTotal() {
            return Total;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this DataBean.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        /**
         * Keeps the caller's list reference; later edits to that list show up here.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One row of the page; all fields are independent, and the several cost fields are neither
         * summed nor checked against one another.
         */
        public static class ItemsBean {

            /**
             * Count fields are ints, so a value never set reads as 0 and cannot be told apart from
             * a real count of zero.
             */
            private int BackItemCount;
            /**
             * Every date and time field is a String held without parsing, so ordering CreatedTime
             * against ExpiredTime, for example, needs the caller to parse both in a format it
             * knows.
             */
            private String CancelDate;
            private String CancelReason;
            private String CancelUser;
            private String CreatedTime;
            private String CreatedUser;
            private String EnsurePayDate;
            private String EnsurePayUser;
            private String ExpiredTime;
            private int ExportCertificateCount;
            private int ExportDoneorderCount;
            private int ExportExpressSheetCount;
            private String Id;
            private boolean IsMakeTracking;
            /**
             * IsMakeTracking and IsOverdueNotified are booleans, but IsSettlement is a String, so
             * it can hold null or any text and must not be read as a flag without checking its
             * content.
             */
            private boolean IsOverdueNotified;
            private String IsSettlement;
            private int ItemCount;
            private int MakeTrackingCount;
            private String OwnerId;
            private String OwnerName;
            private String ParentId;
            private String PayId;
            private int PayStatus;
            private String PayTime;
            /**
             * Amounts are doubles with binary rounding: storing 0.1 and 0.2 and adding them gives
             * 0.30000000000000004, so sums of these fields should be rounded before being shown or
             * compared.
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
            private int ShipStatus;
            private String ShipUser;
            /**
             * Status, PayStatus, ShipStatus and Type are bare ints; no constants or checks here
             * limit their range.
             */
            private int Status;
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
            private int Type;
            /**
             * Wildcard element type: getItems yields elements only as Object, and setItems accepts
             * a list of any element type.
             */
            private List<?> Items;

            public int getBackItemCount() {
                return BackItemCount;
            }

            public String getCancelDate() {
                return CancelDate;
            }

            public String getCancelReason() {
                return CancelReason;
            }

            public String getCancelUser() {
                return CancelUser;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public String getEnsurePayDate() {
                return EnsurePayDate;
            }

            public String getEnsurePayUser() {
                return EnsurePayUser;
            }

            public String getExpiredTime() {
                return ExpiredTime;
            }

            public int getExportCertificateCount() {
                return ExportCertificateCount;
            }

            public int getExportDoneorderCount() {
                return ExportDoneorderCount;
            }

            public int getExportExpressSheetCount() {
                return ExportExpressSheetCount;
            }

            public String getId() {
                return Id;
            }

            /**
             * The accessor name is "is" plus the field name IsMakeTracking, giving
             * isIsMakeTracking; the same pattern gives isIsOverdueNotified below.
             */
            public boolean isIsMakeTracking() {
                return IsMakeTracking;
            }

            public boolean isIsOverdueNotified() {
                return IsOverdueNotified;
            }

            /**
             * Returns the text form; there is no boolean accessor for this field.
             */
            public String getIsSettlement() {
                return IsSettlement;
            }

            public int getItemCount() {
                return ItemCount;
            }

            public int getMakeTrackingCount() {
                return MakeTrackingCount;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getParentId() {
                return ParentId;
            }

            public String getPayId() {
                return PayId;
            }

            public int getPayStatus() {
                return PayStatus;
            }

            public String getPayTime() {
                return PayTime;
            }

            public double getPayableCost() {
                return PayableCost;
            }

            public double getPoundageCost() {
                return PoundageCost;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public double getProtectCost() {
                return ProtectCost;
            }

            public double getReceiveCost() {
                return ReceiveCost;
            }

            public String getReceiveDate() {
                return ReceiveDate;
            }

            public String getReceiveUser() {
                return ReceiveUser;
            }

            public String getSettlementDate() {
                return SettlementDate;
            }

            public String getSettlementUser() {
                return SettlementUser;
            }

            public double getShipCost() {
                return ShipCost;
            }

            public String getShipDate() {
                return ShipDate;
            }

            public String getShipId() {
                return ShipId;
            }

            public int getShipStatus() {
                return ShipStatus;
            }

            public String getShipUser() {
                return ShipUser;
            }

            public int getStatus() {
                return Status;
            }

            public double getSumCommissionCost() {
                return SumCommissionCost;
            }

            public double getSumDepositCost() {
                return SumDepositCost;
            }

            public double getSumProductCost() {
                return SumProductCost;
            }

            public double getSumSubTotalCost() {
                return SumSubTotalCost;
            }

            public String getSummary() {
                return Summary;
            }

            public String getSupplierId() {
                return SupplierId;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public double getTotalCost() {
                return TotalCost;
            }

            public String getTrackingNO() {
                return TrackingNO;
            }

            public String getTrackingName() {
                return TrackingName;
            }

            public String getTradeNO() {
                return TradeNO;
            }

            public String getTransfersAddress() {
                return TransfersAddress;
            }

            public String getTransfersTrackingNO() {
                return TransfersTrackingNO;
            }

            public String getTransfersTrackingName() {
                return TransfersTrackingName;
            }

            public int getType() {
                return Type;
            }

            /**
             * Returns the stored list itself; through a List<?> result a caller can add nothing
             * but null without a cast.
             */
            public List<?> getItems() {
                return Items;
            }

            public void setBackItemCount(int BackItemCount) {
                this.BackItemCount = BackItemCount;
            }

            public void setCancelDate(String CancelDate) {
                this.CancelDate = CancelDate;
            }

            public void setCancelReason(String CancelReason) {
                this.CancelReason = CancelReason;
            }

            public void setCancelUser(String CancelUser) {
                this.CancelUser = CancelUser;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

            public void setEnsurePayDate(String EnsurePayDate) {
                this.EnsurePayDate = EnsurePayDate;
            }

            public void setEnsurePayUser(String EnsurePayUser) {
                this.EnsurePayUser = EnsurePayUser;
            }

            public void setExpiredTime(String ExpiredTime) {
                this.ExpiredTime = ExpiredTime;
            }

            public void setExportCertificateCount(int ExportCertificateCount) {
                this.ExportCertificateCount = ExportCertificateCount;
            }

            public void setExportDoneorderCount(int ExportDoneorderCount) {
                this.ExportDoneorderCount = ExportDoneorderCount;
            }

            public void setExportExpressSheetCount(int ExportExpressSheetCount) {
                this.ExportExpressSheetCount = ExportExpressSheetCount;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setIsMakeTracking(boolean IsMakeTracking) {
                this.IsMakeTracking = IsMakeTracking;
            }

            public void setIsOverdueNotified(boolean IsOverdueNotified) {
                this.IsOverdueNotified = IsOverdueNotified;
            }

            /**
             * Any string, including null or empty, is stored unchanged.
             */
            public void setIsSettlement(String IsSettlement) {
                this.IsSettlement = IsSettlement;
            }

            public void setItemCount(int ItemCount) {
                this.ItemCount = ItemCount;
            }

            public void setMakeTrackingCount(int MakeTrackingCount) {
                this.MakeTrackingCount = MakeTrackingCount;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public void setPayId(String PayId) {
                this.PayId = PayId;
            }

            public void setPayStatus(int PayStatus) {
                this.PayStatus = PayStatus;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public void setPayableCost(double PayableCost) {
                this.PayableCost = PayableCost;
            }

            public void setPoundageCost(double PoundageCost) {
                this.PoundageCost = PoundageCost;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public void setProtectCost(double ProtectCost) {
                this.ProtectCost = ProtectCost;
            }

            public void setReceiveCost(double ReceiveCost) {
                this.ReceiveCost = ReceiveCost;
            }

            public void setReceiveDate(String ReceiveDate) {
                this.ReceiveDate = ReceiveDate;
            }

            public void setReceiveUser(String ReceiveUser) {
                this.ReceiveUser = ReceiveUser;
            }

            public void setSettlementDate(String SettlementDate) {
                this.SettlementDate = SettlementDate;
            }

            public void setSettlementUser(String SettlementUser) {
                this.SettlementUser = SettlementUser;
            }

            public void setShipCost(double ShipCost) {
                this.ShipCost = ShipCost;
            }

            public void setShipDate(String ShipDate) {
                this.ShipDate = ShipDate;
            }

            public void setShipId(String ShipId) {
                this.ShipId = ShipId;
            }

            public void setShipStatus(int ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public void setShipUser(String ShipUser) {
                this.ShipUser = ShipUser;
            }

            /**
             * Overwrites Status with no check, so negative or unknown codes are kept as given.
             */
            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setSumCommissionCost(double SumCommissionCost) {
                this.SumCommissionCost = SumCommissionCost;
            }

            public void setSumDepositCost(double SumDepositCost) {
                this.SumDepositCost = SumDepositCost;
            }

            public void setSumProductCost(double SumProductCost) {
                this.SumProductCost = SumProductCost;
            }

            public void setSumSubTotalCost(double SumSubTotalCost) {
                this.SumSubTotalCost = SumSubTotalCost;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public void setSupplierId(String SupplierId) {
                this.SupplierId = SupplierId;
            }

            public void setSupplierName(String SupplierName) {
                this.SupplierName = SupplierName;
            }

            /**
             * Sets TotalCost alone; ShipCost, PayableCost and the Sum fields are left as they
             * were, so keeping them consistent is up to the caller.
             */
            public void setTotalCost(double TotalCost) {
                this.TotalCost = TotalCost;
            }

            public void setTrackingNO(String TrackingNO) {
                this.TrackingNO = TrackingNO;
            }

            public void setTrackingName(String TrackingName) {
                this.TrackingName = TrackingName;
            }

            public void setTradeNO(String TradeNO) {
                this.TradeNO = TradeNO;
            }

            public void setTransfersAddress(String TransfersAddress) {
                this.TransfersAddress = TransfersAddress;
            }

            public void setTransfersTrackingNO(String TransfersTrackingNO) {
                this.TransfersTrackingNO = TransfersTrackingNO;
            }

            public void setTransfersTrackingName(String TransfersTrackingName) {
                this.TransfersTrackingName = TransfersTrackingName;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            /**
             * Stores the list by reference without copying, and because of List<?> any list, such
             * as a List<String> or a List<Integer>, is accepted.
             */
            public void setItems(List<?> Items) {
                this.Items = Items;
            }
        }
    }
}
