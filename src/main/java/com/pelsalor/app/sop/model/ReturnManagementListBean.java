/*
 * Models one page of return records as three nested levels of plain holders. The outer object
 * pairs a DataBean with a message and a state string, DataBean adds paging counters and a list of
 * ItemsBeanX records, and each ItemsBeanX carries its own list of ItemsBean product lines. Every
 * accessor reads or writes exactly one field, with no validation, conversion or computed value, so
 * later reads return whatever a caller or mapper stored. Fields hold Java defaults until set: null
 * for strings and lists, 0 for numbers, false for booleans.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Root of the tree. Reaching a product line means walking getData, getItems, an ItemsBeanX, its
 * getItems and then an ItemsBean, checking each step for null, because nothing here fills in a
 * level by default.
 */
public class ReturnManagementListBean {

    /**
     * Null until setData is called; nothing here creates an empty DataBean, so getData returns
     * null on a fresh instance.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as a raw string alongside message; no code in this class reads either value or ties
     * them to whether data is present.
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
     * Declared static, so it can be built on its own as new ReturnManagementListBean.DataBean(),
     * without an enclosing instance.
     */
    public static class DataBean {

        /**
         * Fields start with a capital letter while the accessors follow the JavaBeans pattern, so
         * a tool reading fields sees Index but one reading getters and setters sees the property
         * index. Renaming a field changes only the first view.
         */
        private int Index;
        /**
         * With a boolean field the getter takes the is prefix, so isNextEnable maps to the
         * property nextEnable.
         */
        private boolean NextEnable;
        /**
         * NextIndex and PreIndex are stored values. Nothing here sets them from Index or checks
         * them against NextEnable and PreEnable, so Index 3 does not by itself give NextIndex 4.
         */
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        /**
         * Kept as given; no code compares Total with PageCount, PageSize or the size of Items. For
         * example, Total 23 with PageSize 10 does not make PageCount 3 unless that value is also
         * set.
         */
        private int Total;
        /**
         * Null until setItems, so an unset list returns null while a page stored with an empty
         * list returns an empty list.
         */
        private List<ItemsBeanX> Items;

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

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * DataBean.
         */
        public List<ItemsBeanX> getItems() {
            return Items;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list are seen here too.
         */
        public void setItems(List<ItemsBeanX> Items) {
            this.Items = Items;
        }

        /**
         * One return record; it is static, so it can be created without a DataBean, and it holds
         * its own product lines in Items.
         */
        public static class ItemsBeanX {

            /**
             * AuditReason, CancelReason and Reason are separate free-text fields; no code here
             * picks one over another.
             */
            private String AuditReason;
            /**
             * AuditStatus, RefundStatus, ShipStatus, Status and Type are raw int codes whose
             * meanings are not defined in this class. Because 0 is both the default and a possible
             * code, an unset value cannot be told apart from a stored 0.
             */
            private int AuditStatus;
            private String BackAddress;
            private String BankName;
            /**
             * Plain flag defaulting to false; it changes only through setCanRefundBySystem and is
             * not derived from RefundStatus or RefundType.
             */
            private boolean CanRefundBySystem;
            /**
             * Dates and times such as CancelDate, CreatedTime and RefundTime are kept as unparsed
             * strings, so their format is never checked and ordering them compares text, not time.
             */
            private String CancelDate;
            private String CancelReason;
            private String CancelUser;
            private String CardNO;
            private String CreatedTime;
            private String EnsureRefundDate;
            private String EnsureRefundUser;
            private String Id;
            /**
             * Boolean named with its own Is prefix, so the getter becomes isIsSecrecy and the
             * JavaBeans property is isSecrecy, not secrecy.
             */
            private boolean IsSecrecy;
            /**
             * ItemCount and ProductCount are stored counts; neither is derived from the Items
             * list, so either can disagree with its size.
             */
            private int ItemCount;
            private String OrderId;
            private String OrderPayId;
            /**
             * OrderPayableCost, OtherCost, PayableCost and TotalCost are independent doubles;
             * nothing here sums them or checks that TotalCost equals any combination of the
             * others.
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
            private int RefundStatus;
            private String RefundTime;
            /**
             * RefundType is a string while the other type and status codes are ints, so it holds
             * arbitrary text rather than a numeric code.
             */
            private String RefundType;
            private String ShipDate;
            private int ShipStatus;
            private String ShipUser;
            private int Status;
            private String Summary;
            private String SupplierId;
            private String SupplierName;
            private double TotalCost;
            /**
             * TrackingNO with TrackingName and TransfersTrackingNO with TransfersTrackingName are
             * two independent pairs; nothing here copies one pair into the other.
             */
            private String TrackingNO;
            private String TrackingName;
            private String TradeNO;
            private String TransfersAddress;
            private String TransfersTrackingNO;
            private String TransfersTrackingName;
            private int Type;
            private String UserName;
            /**
             * Product lines of this return. The field has the same name as DataBean.Items but a
             * different element type, ItemsBean rather than ItemsBeanX.
             */
            private List<ItemsBean> Items;

            public String getAuditReason() {
                return AuditReason;
            }

            public void setAuditReason(String AuditReason) {
                this.AuditReason = AuditReason;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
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
             * The getter name doubles the Is prefix because the field already has one; renaming it
             * changes the property name that bean-based tools see.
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

            public int getRefundStatus() {
                return RefundStatus;
            }

            public void setRefundStatus(int RefundStatus) {
                this.RefundStatus = RefundStatus;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public String getRefundType() {
                return RefundType;
            }

            public void setRefundType(String RefundType) {
                this.RefundType = RefundType;
            }

            public String getShipDate() {
                return ShipDate;
            }

            public void setShipDate(String ShipDate) {
                this.ShipDate = ShipDate;
            }

            public int getShipStatus() {
                return ShipStatus;
            }

            public void setShipStatus(int ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public String getShipUser() {
                return ShipUser;
            }

            public void setShipUser(String ShipUser) {
                this.ShipUser = ShipUser;
            }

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

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            /**
             * Returns the stored list reference, so callers share it with this record.
             */
            public List<ItemsBean> getItems() {
                return Items;
            }

            /**
             * Keeps the caller's list reference as is, so a null argument leaves the record with
             * no product line list at all.
             */
            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            /**
             * One product line of a return record. BackId is a plain string, and nothing here
             * links it to the enclosing record's Id.
             */
            public static class ItemsBean {

                private String BackId;
                private double CommissionCost;
                private double ProductCost;
                /**
                 * Has the same name as ProductCount on ItemsBeanX, but each level holds its own
                 * value and neither is computed from the other.
                 */
                private int ProductCount;
                private String ProductId;
                private String ProductName;
                private String ProductNumber;
                private String ProductPhoto;
                /**
                 * ProductPrice, ProductCost and CommissionCost are stored doubles that no code
                 * here combines.
                 */
                private double ProductPrice;
                private String ProductSummary;
                /**
                 * Stored, not computed. A line with ProductPrice 12.5 and ProductCount 2 reports
                 * SubTotalCost 25.0 only if that value was set, and 0.0 if it never was.
                 */
                private double SubTotalCost;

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

                public double getSubTotalCost() {
                    return SubTotalCost;
                }

                public void setSubTotalCost(double SubTotalCost) {
                    this.SubTotalCost = SubTotalCost;
                }
            }
        }
    }
}
