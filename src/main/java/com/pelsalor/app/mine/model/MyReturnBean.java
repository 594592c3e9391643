/*
 * Holds a paged response as a three-level tree. The outer object carries a state string, a message
 * and one DataBean. DataBean carries page position and navigation values plus a list of ItemsBeanX
 * records, and each ItemsBeanX carries one record's costs, names, dates and tracking numbers plus
 * a list of ItemsBean product lines. Every level only stores and returns what its setters receive
 * and computes nothing, so totals, page counts and navigation flags are only as consistent as
 * whatever filled them. Lists are kept by reference, so changes made through a returned list show
 * up in the bean.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * A fresh instance has null state, message and data, so a chain such as getData().getItems()
 * throws NullPointerException if data was never set.
 */
public class MyReturnBean {

    /**
     * Kept as text that nothing here interprets, so any check of its value happens in calling
     * code.
     */
    private String state;
    private String message;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given DataBean itself, not a copy, and passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer MyReturnBean instance and then
     * attached through setData.
     */
    public static class DataBean {

        /**
         * Paging values are independent primitives defaulting to 0 and false, and none is derived
         * from another: with Total 45 and PageSize 20, PageCount stays 0 until set, even though 45
         * items fill 3 pages of 20.
         */
        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        /**
         * PreEnable and NextEnable are stored flags, not checks of Index against PageCount, so
         * they can disagree with PreIndex and NextIndex if they are set inconsistently.
         */
        private boolean PreEnable;
        private boolean NextEnable;
        private int PreIndex;
        /**
         * PreIndex and NextIndex are taken as given, not computed from Index: with Index 2,
         * NextIndex stays 0 until it is set, not 3.
         */
        private int NextIndex;
        /**
         * Records of this page. These are distinct from ItemsBeanX.Items, which holds the product
         * lines nested inside each record.
         */
        private List<ItemsBeanX> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        /**
         * Returns the stored list itself, or null when it was never set, so adding to or removing
         * from it changes this bean's page contents.
         */
        public List<ItemsBeanX> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here.
         */
        public void setItems(List<ItemsBeanX> Items) {
            this.Items = Items;
        }

        /**
         * One record within the page. It is static, so it can be built on its own and added to
         * DataBean's Items list.
         */
        public static class ItemsBeanX {

            /**
             * Id and OrderId are separate strings, and neither is filled from the other.
             */
            private String Id;
            /**
             * Type and AuditStatus are ints while Status, ShipStatus and RefundStatus are Strings,
             * so each status-like value has its own representation and none is checked against a
             * set of allowed values.
             */
            private int Type;
            private String TradeNO;
            private String OrderId;
            private String OrderPayId;
            private String Status;
            private int AuditStatus;
            private int ProductCount;
            private int ItemCount;
            /**
             * Cost totals are doubles defaulting to 0.0. TotalCost is not computed from
             * TotalProductCost, TotalCommissionCost, TotalTaxCost and TotalOtherCost, nor
             * PayableCost from TotalCost, so a record holding 10.0, 1.5, 0.8 and 0.2 keeps
             * TotalCost 0.0 unless 12.5 is set explicitly. Because these are binary doubles, sums
             * of them can show rounding error; for example, 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double PayableCost;
            private double TotalCost;
            private double TotalProductCost;
            private double TotalCommissionCost;
            private double TotalTaxCost;
            private double TotalOtherCost;
            /**
             * Dates and times in this record, such as CreatedTime, ShipDate and RefundTime, are
             * kept as unparsed strings, so ordering or comparing them depends on their text
             * format.
             */
            private String CreatedTime;
            private String OwnerId;
            private String OwnerName;
            /**
             * Name and mobile strings are stored without format checks, and an empty or null value
             * is kept as is.
             */
            private String ShiperName;
            private String ShiperMobile;
            /**
             * Province, city, area and address are separate strings stored alongside the
             * _ShiperAddress list and ShiperAddr. None of these address fields is derived from
             * another, so setting one leaves the rest unchanged.
             */
            private String ShiperProvince;
            private String ShiperCity;
            private String ShiperArea;
            private String ShiperAddress;
            /**
             * A list-valued address beside the String ShiperAddress. The leading underscore
             * carries into its accessors get_ShiperAddress and set_ShiperAddress, so its bean
             * property name keeps the underscore.
             */
            private List<String> _ShiperAddress;
            private String RefundStatus;
            /**
             * OtherCost and TotalOtherCost are independent fields, and setting one does not touch
             * the other.
             */
            private double OtherCost;
            private String Summary;
            private String ShipUser;
            private String ShipStatus;
            private String ShipDate;
            private String ReceiveUser;
            private String ReceiveDate;
            private String EnsureRefundDate;
            private String EnsureRefundUser;
            private String CancelUser;
            private String CancelDate;
            private String CancelReason;
            private String AuditReason;
            private String RefundTime;
            /**
             * TrackingNO, TransfersTrackingNO and OrderTradeNO are separate from TradeNO and from
             * each other, and no accessor falls back from one to another when a value is null.
             */
            private String TrackingNO;
            private String TransfersTrackingNO;
            private String OrderTradeNO;
            /**
             * Stored separately from this record's PayableCost, so the two can hold different
             * amounts.
             */
            private double OrderPayableCost;
            private String BackAddress;
            private String TrackingName;
            private String ShiperAddr;
            /**
             * Product lines of this record. ProductCount and ItemCount above are plain ints, not
             * the size of this list, so a list of 3 lines leaves ItemCount at 0 unless it is set.
             */
            private List<ItemsBean> Items;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getTradeNO() {
                return TradeNO;
            }

            public void setTradeNO(String TradeNO) {
                this.TradeNO = TradeNO;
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

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public int getItemCount() {
                return ItemCount;
            }

            public void setItemCount(int ItemCount) {
                this.ItemCount = ItemCount;
            }

            public double getPayableCost() {
                return PayableCost;
            }

            public void setPayableCost(double PayableCost) {
                this.PayableCost = PayableCost;
            }

            public double getTotalCost() {
                return TotalCost;
            }

            public void setTotalCost(double TotalCost) {
                this.TotalCost = TotalCost;
            }

            public double getTotalProductCost() {
                return TotalProductCost;
            }

            public void setTotalProductCost(double TotalProductCost) {
                this.TotalProductCost = TotalProductCost;
            }

            public double getTotalCommissionCost() {
                return TotalCommissionCost;
            }

            public void setTotalCommissionCost(double TotalCommissionCost) {
                this.TotalCommissionCost = TotalCommissionCost;
            }

            public double getTotalTaxCost() {
                return TotalTaxCost;
            }

            public void setTotalTaxCost(double TotalTaxCost) {
                this.TotalTaxCost = TotalTaxCost;
            }

            public double getTotalOtherCost() {
                return TotalOtherCost;
            }

            public void setTotalOtherCost(double TotalOtherCost) {
                this.TotalOtherCost = TotalOtherCost;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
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

            public String getShiperName() {
                return ShiperName;
            }

            public void setShiperName(String ShiperName) {
                this.ShiperName = ShiperName;
            }

            public String getShiperMobile() {
                return ShiperMobile;
            }

            public void setShiperMobile(String ShiperMobile) {
                this.ShiperMobile = ShiperMobile;
            }

            public String getShiperProvince() {
                return ShiperProvince;
            }

            public void setShiperProvince(String ShiperProvince) {
                this.ShiperProvince = ShiperProvince;
            }

            public String getShiperCity() {
                return ShiperCity;
            }

            public void setShiperCity(String ShiperCity) {
                this.ShiperCity = ShiperCity;
            }

            public String getShiperArea() {
                return ShiperArea;
            }

            public void setShiperArea(String ShiperArea) {
                this.ShiperArea = ShiperArea;
            }

            public String getShiperAddress() {
                return ShiperAddress;
            }

            public void setShiperAddress(String ShiperAddress) {
                this.ShiperAddress = ShiperAddress;
            }

            /**
             * Returns the stored list or null. Nothing converts between this list and the
             * ShiperAddress string.
             */
            public List<String> get_ShiperAddress() {
                return _ShiperAddress;
            }

            public void set_ShiperAddress(List<String> _ShiperAddress) {
                this._ShiperAddress = _ShiperAddress;
            }

            public String getRefundStatus() {
                return RefundStatus;
            }

            public void setRefundStatus(String RefundStatus) {
                this.RefundStatus = RefundStatus;
            }

            public double getOtherCost() {
                return OtherCost;
            }

            public void setOtherCost(double OtherCost) {
                this.OtherCost = OtherCost;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getShipUser() {
                return ShipUser;
            }

            public void setShipUser(String ShipUser) {
                this.ShipUser = ShipUser;
            }

            public String getShipStatus() {
                return ShipStatus;
            }

            public void setShipStatus(String ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public String getShipDate() {
                return ShipDate;
            }

            public void setShipDate(String ShipDate) {
                this.ShipDate = ShipDate;
            }

            public String getReceiveUser() {
                return ReceiveUser;
            }

            public void setReceiveUser(String ReceiveUser) {
                this.ReceiveUser = ReceiveUser;
            }

            public String getReceiveDate() {
                return ReceiveDate;
            }

            public void setReceiveDate(String ReceiveDate) {
                this.ReceiveDate = ReceiveDate;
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

            public String getCancelUser() {
                return CancelUser;
            }

            public void setCancelUser(String CancelUser) {
                this.CancelUser = CancelUser;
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

            public String getAuditReason() {
                return AuditReason;
            }

            public void setAuditReason(String AuditReason) {
                this.AuditReason = AuditReason;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public String getTrackingNO() {
                return TrackingNO;
            }

            public void setTrackingNO(String TrackingNO) {
                this.TrackingNO = TrackingNO;
            }

            public String getTransfersTrackingNO() {
                return TransfersTrackingNO;
            }

            public void setTransfersTrackingNO(String TransfersTrackingNO) {
                this.TransfersTrackingNO = TransfersTrackingNO;
            }

            public String getOrderTradeNO() {
                return OrderTradeNO;
            }

            public void setOrderTradeNO(String OrderTradeNO) {
                this.OrderTradeNO = OrderTradeNO;
            }

            public double getOrderPayableCost() {
                return OrderPayableCost;
            }

            public void setOrderPayableCost(double OrderPayableCost) {
                this.OrderPayableCost = OrderPayableCost;
            }

            public String getBackAddress() {
                return BackAddress;
            }

            public void setBackAddress(String BackAddress) {
                this.BackAddress = BackAddress;
            }

            public String getTrackingName() {
                return TrackingName;
            }

            public void setTrackingName(String TrackingName) {
                this.TrackingName = TrackingName;
            }

            public String getShiperAddr() {
                return ShiperAddr;
            }

            public void setShiperAddr(String ShiperAddr) {
                this.ShiperAddr = ShiperAddr;
            }

            /**
             * Returns the product-line list itself, or null if it was never set, so callers
             * iterating it must handle null.
             */
            public List<ItemsBean> getItems() {
                return Items;
            }

            /**
             * Replaces the whole list by reference. The previous list is neither merged nor
             * copied.
             */
            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            /**
             * One product line. It is a static nested class of ItemsBeanX, so it is created
             * independently and linked to a record only by being placed in that record's Items
             * list.
             */
            public static class ItemsBean {

                /**
                 * BackId is stored on the line itself, and nothing ties it to the enclosing
                 * record's Id, so matching a line to its record relies on which list holds it.
                 */
                private String BackId;
                private String ProductId;
                private String ProductNumber;
                private String ProductName;
                private String ProductSummary;
                private String ProductPhoto;
                /**
                 * ProductPrice and ReservePrice are separate stored doubles, and ReservePrice is
                 * neither compared with nor derived from ProductPrice.
                 */
                private double ProductPrice;
                private double ReservePrice;
                private int ProductCount;
                /**
                 * ProductCost is not computed from ProductPrice times ProductCount: with price 4.5
                 * and count 2 it stays 0.0 until set, though 4.5 × 2 would be 9.0. CommissionCost
                 * and TaxCost likewise are not derived from CommissionPrice or TaxPrice.
                 */
                private double ProductCost;
                private double CommissionPrice;
                private double CommissionCost;
                private double TaxPrice;
                private double TaxCost;
                private double OtherCost;
                /**
                 * SubTotalCost is stored, not summed from ProductCost, CommissionCost, TaxCost and
                 * OtherCost. Any agreement with those fields, or with the record's TotalCost,
                 * comes from whatever set them.
                 */
                private double SubTotalCost;

                public String getBackId() {
                    return BackId;
                }

                public void setBackId(String BackId) {
                    this.BackId = BackId;
                }

                public String getProductId() {
                    return ProductId;
                }

                public void setProductId(String ProductId) {
                    this.ProductId = ProductId;
                }

                public String getProductNumber() {
                    return ProductNumber;
                }

                public void setProductNumber(String ProductNumber) {
                    this.ProductNumber = ProductNumber;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public String getProductSummary() {
                    return ProductSummary;
                }

                public void setProductSummary(String ProductSummary) {
                    this.ProductSummary = ProductSummary;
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

                public double getReservePrice() {
                    return ReservePrice;
                }

                public void setReservePrice(double ReservePrice) {
                    this.ReservePrice = ReservePrice;
                }

                /**
                 * This line-level count is independent of ItemsBeanX's ProductCount, and the
                 * record's count is not a sum of its lines' counts.
                 */
                public int getProductCount() {
                    return ProductCount;
                }

                public void setProductCount(int ProductCount) {
                    this.ProductCount = ProductCount;
                }

                public double getProductCost() {
                    return ProductCost;
                }

                public void setProductCost(double ProductCost) {
                    this.ProductCost = ProductCost;
                }

                public double getCommissionPrice() {
                    return CommissionPrice;
                }

                public void setCommissionPrice(double CommissionPrice) {
                    this.CommissionPrice = CommissionPrice;
                }

                public double getCommissionCost() {
                    return CommissionCost;
                }

                public void setCommissionCost(double CommissionCost) {
                    this.CommissionCost = CommissionCost;
                }

                public double getTaxPrice() {
                    return TaxPrice;
                }

                public void setTaxPrice(double TaxPrice) {
                    this.TaxPrice = TaxPrice;
                }

                public double getTaxCost() {
                    return TaxCost;
                }

                public void setTaxCost(double TaxCost) {
                    this.TaxCost = TaxCost;
                }

                public double getOtherCost() {
                    return OtherCost;
                }

                public void setOtherCost(double OtherCost) {
                    this.OtherCost = OtherCost;
                }

                public double getSubTotalCost() {
                    return SubTotalCost;
                }

                /**
                 * Only assigns, so a negative or NaN value is accepted as is.
                 */
                public void setSubTotalCost(double SubTotalCost) {
                    this.SubTotalCost = SubTotalCost;
                }
            }
        }
    }
}
