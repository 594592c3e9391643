/*
 * Holds a nested order listing. The top object wraps a data section with message and state
 * strings. The data section carries paging counters and flags plus a list of ItemsBeanX orders.
 * Each order carries status, shipping, owner, supplier and cost fields plus its own list of
 * ItemsBean lines. Every method only stores or returns one field, so totals, counts and status
 * names are never derived from one another here. Each value holds exactly what its setter was
 * given.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class MyOrderSopBean {
    /**
     * Null until setData is called; readers of getData().getItems() must check both the wrapper's
     * data and the list for null.
     */
    private DataBean data;
    private String message;
    /**
     * Stored as given; this class attaches no meaning to any particular state or message value.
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
     * Each paging value and flag is a separate field with no link to the others. After
     * setIndex(2), for example, NextIndex, PreIndex, NextEnable and PreEnable still hold whatever
     * they held before. Ints default to 0 and booleans to false when never set.
     */
    public static class DataBean {

        private int Index;
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;


        public int getIndex() {
            return Index;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public int getTotal() {
            return Total;
        }

        public void setIndex(int index) {
            Index = index;
        }

        public void setNextEnable(boolean nextEnable) {
            NextEnable = nextEnable;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
        }

        public void setPreIndex(int preIndex) {
            PreIndex = preIndex;
        }

        public void setTotal(int total) {
            Total = total;
        }


        /**
         * The same field name Items appears at two levels: here it holds ItemsBeanX orders, while
         * ItemsBeanX.Items holds ItemsBean lines. The list is stored by reference and not copied,
         * so edits made through the getter are visible to every holder of that list.
         */
        private List<ItemsBeanX> Items;

        public List<ItemsBeanX> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBeanX> items) {
            Items = items;
        }

        /**
         * One order entry. Its Count, MakeTrackingCount, TotalCost and SumProductCost are plain
         * stored values, and none of them is recomputed from the nested Items list. Setting a new
         * list leaves them unchanged, so a caller that changes lines must update them too if they
         * are to agree.
         */
        public static class ItemsBeanX {

            /**
             * All dates and times on an order are kept as strings with no parsing or format check.
             */
            private String ExpiredTime;
            /**
             * Status and StatusName are independent strings, as are PayStatus with PayStatusName
             * and ShipStatus with ShipStatusName; setting a code does not fill in its name.
             */
            private String Status;
            private String Summary;
            /**
             * TotalCost and SumProductCost are separate doubles, and neither is derived from the
             * other or from the line items; both start at 0.0.
             */
            private double TotalCost;
            private String OwnerId;
            private String SupplierId;
            private String CreatedTime;
            private String Id;
            private String Consignee;

            /**
             * Count starts at 0 and is not tied to the size of Items: a list of three lines leaves
             * Count at whatever setCount last stored.
             */
            private int Count;

            /**
             * Read through isIsMakeTracking and written through setIsMakeTracking, since the
             * accessor names add their prefix in front of the field's own Is prefix; code that
             * locates accessors by name must use those exact names.
             */
            private boolean IsMakeTracking;
            private int MakeTrackingCount;
            private String OwnerName;
            private String PayStatus;
            private String PayStatusName;
            private String ShipDate;
            private String ShipId;
            private String ShipStatus;
            private String ShipStatusName;
            private String ShipwayName;
            private String StatusName;
            private double SumProductCost;
            private String SupplierName;
            private String TrackingNO;
            private String TrackingName;
            /**
             * Separate from every other Type field in the package; it defaults to 0 when never
             * set.
             */
            private int Type;

            /**
             * The per-order line list is stored by reference and is null until setItems is called;
             * iterating it without a null check fails for an order that never received lines.
             */
            private List<ItemsBean> Items;

            public String getConsignee() {
                return Consignee;
            }

            public int getCount() {
                return Count;
            }

            public boolean isIsMakeTracking() {
                return IsMakeTracking;
            }

            public int getMakeTrackingCount() {
                return MakeTrackingCount;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getPayStatus() {
                return PayStatus;
            }

            public String getPayStatusName() {
                return PayStatusName;
            }

            public String getShipDate() {
                return ShipDate;
            }

            public String getShipId() {
                return ShipId;
            }

            public String getShipStatus() {
                return ShipStatus;
            }

            public String getShipStatusName() {
                return ShipStatusName;
            }

            public String getShipwayName() {
                return ShipwayName;
            }

            public String getStatusName() {
                return StatusName;
            }

            public double getSumProductCost() {
                return SumProductCost;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public String getTrackingNO() {
                return TrackingNO;
            }

            public String getTrackingName() {
                return TrackingName;
            }

            public int getType() {
                return Type;
            }

            public List<ItemsBean> getItems() {
                return Items;
            }

            public String getExpiredTime() {
                return ExpiredTime;
            }

            public String getStatus() {
                return Status;
            }

            public String getSummary() {
                return Summary;
            }

            public double getTotalCost() {
                return TotalCost;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getSupplierId() {
                return SupplierId;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public String getId() {
                return Id;
            }

            /**
             * The parameter shares the field's name, so this. is needed to reach the field;
             * without it the parameter would be assigned to itself and Id would stay null.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public void setConsignee(String Consignee) {
                this.Consignee = Consignee;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setIsMakeTracking(boolean IsMakeTracking) {
                this.IsMakeTracking = IsMakeTracking;
            }

            public void setMakeTrackingCount(int MakeTrackingCount) {
                this.MakeTrackingCount = MakeTrackingCount;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setPayStatus(String PayStatus) {
                this.PayStatus = PayStatus;
            }

            public void setPayStatusName(String PayStatusName) {
                this.PayStatusName = PayStatusName;
            }

            public void setShipDate(String ShipDate) {
                this.ShipDate = ShipDate;
            }

            public void setShipId(String ShipId) {
                this.ShipId = ShipId;
            }

            public void setShipStatus(String ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public void setShipStatusName(String ShipStatusName) {
                this.ShipStatusName = ShipStatusName;
            }

            public void setShipwayName(String ShipwayName) {
                this.ShipwayName = ShipwayName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public void setSumProductCost(double SumProductCost) {
                this.SumProductCost = SumProductCost;
            }

            public void setSupplierName(String SupplierName) {
                this.SupplierName = SupplierName;
            }

            public void setTrackingNO(String TrackingNO) {
                this.TrackingNO = TrackingNO;
            }

            public void setTrackingName(String TrackingName) {
                this.TrackingName = TrackingName;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            /**
             * Replaces the whole line list reference; the previous list is neither copied nor
             * merged, and the order's totals are not touched.
             */
            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            public void setExpiredTime(String ExpiredTime) {
                this.ExpiredTime = ExpiredTime;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public void setTotalCost(double TotalCost) {
                this.TotalCost = TotalCost;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setSupplierId(String SupplierId) {
                this.SupplierId = SupplierId;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            /**
             * One product line inside an order. Like its parent it only holds values: SubTotalCost
             * is stored, not computed from ProductPrice and ProductCount. So, for example, a price
             * of 10.0 and a count of 3 leave SubTotalCost at 0.0 unless setSubTotalCost is called.
             */
            public static class ItemsBean {

                private String ProductId;
                private String ProductName;
                private double ProductPrice;
                private String ProductPhoto;
                private double ProductCost;
                /**
                 * BackId, BackCount, IsBack and IsBackFinish are four independent fields; marking
                 * IsBack true does not set a BackCount or an IsBackFinish value.
                 */
                private String BackId;
                private String OrderId;
                private int BackCount;
                private double CommissionCost;
                private double DepositCost;
                private boolean IsBack;
                /**
                 * Held as a String while IsBack is a boolean, so the two are read and written
                 * through different types and never converted into each other here.
                 */
                private String IsBackFinish;
                private String LotNO;
                private String ProductNumber;
                private int ProductCount;
                private String ProductSummary;
                /**
                 * Stored figure only; it is never checked against ProductPrice, ProductCost or
                 * ProductCount.
                 */
                private double SubTotalCost;

                public String getBackId() {
                    return BackId;
                }

                public String getOrderId() {
                    return OrderId;
                }

                public int getBackCount() {
                    return BackCount;
                }

                public double getCommissionCost() {
                    return CommissionCost;
                }

                public double getDepositCost() {
                    return DepositCost;
                }

                /**
                 * Exposed as isIsBack and setIsBack, with the is prefix placed before the field's
                 * own Is prefix; callers and anything matching accessors by name must use those
                 * exact names.
                 */
                public boolean isIsBack() {
                    return IsBack;
                }

                public String getIsBackFinish() {
                    return IsBackFinish;
                }

                public String getLotNO() {
                    return LotNO;
                }

                public String getProductNumber() {
                    return ProductNumber;
                }

                public void setBackId(String BackId) {
                    this.BackId = BackId;
                }

                public void setOrderId(String OrderId) {
                    this.OrderId = OrderId;
                }

                public void setBackCount(int BackCount) {
                    this.BackCount = BackCount;
                }

                public void setCommissionCost(double CommissionCost) {
                    this.CommissionCost = CommissionCost;
                }

                public void setDepositCost(double DepositCost) {
                    this.DepositCost = DepositCost;
                }

                public void setIsBack(boolean IsBack) {
                    this.IsBack = IsBack;
                }

                public void setIsBackFinish(String IsBackFinish) {
                    this.IsBackFinish = IsBackFinish;
                }

                public void setLotNO(String LotNO) {
                    this.LotNO = LotNO;
                }

                public void setProductNumber(String ProductNumber) {
                    this.ProductNumber = ProductNumber;
                }

                public String getProductId() {
                    return ProductId;
                }

                public String getProductName() {
                    return ProductName;
                }

                public double getProductPrice() {
                    return ProductPrice;
                }

                public String getProductPhoto() {
                    return ProductPhoto;
                }

                public double getProductCost() {
                    return ProductCost;
                }

                public int getProductCount() {
                    return ProductCount;
                }

                public String getProductSummary() {
                    return ProductSummary;
                }

                public double getSubTotalCost() {
                    return SubTotalCost;
                }

                /**
                 * The parameter has the field's name, so the this. prefix is what stores the
                 * value; dropping it would leave ProductId null.
                 */
                public void setProductId(String ProductId) {
                    this.ProductId = ProductId;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public void setProductPrice(double ProductPrice) {
                    this.ProductPrice = ProductPrice;
                }

                public void setProductPhoto(String ProductPhoto) {
                    this.ProductPhoto = ProductPhoto;
                }

                public void setProductCost(double ProductCost) {
                    this.ProductCost = ProductCost;
                }

                public void setProductCount(int ProductCount) {
                    this.ProductCount = ProductCount;
                }

                public void setProductSummary(String ProductSummary) {
                    this.ProductSummary = ProductSummary;
                }

                public void setSubTotalCost(double SubTotalCost) {
                    this.SubTotalCost = SubTotalCost;
                }
            }
        }
    }
}
