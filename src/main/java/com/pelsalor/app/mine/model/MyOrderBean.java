/*
 * Carries a paged list of orders three levels deep. The outer object holds message, state and one
 * DataBean, and DataBean holds paging counters and a list of ItemsBeanX orders. Each ItemsBeanX
 * holds the consignee, status codes with display names, shipping and tracking text, a double
 * TotalCost, an int Type and its own list of ItemsBean lines. Each ItemsBean holds product
 * details, counts and double costs. Everything is stored as received, with no totals computed and
 * no statuses checked. Both list levels use the field name Items, so a binder matching by field
 * name fills each from the Items key at its own depth.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

public class MyOrderBean {

    /**
     * Null until set, so code reading orders must check it before reaching the paging values or
     * the list.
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
         * Paging counters are stored, not derived. Nothing checks that PageCount equals Total
         * divided by PageSize rounded up, which for Total 41 and PageSize 10 would be 5, so any
         * value given is kept.
         */
        private int Index;
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        /**
         * Holds ItemsBeanX orders, not the ItemsBean lines declared inside them. The two types
         * share the field name Items but are not interchangeable.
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

        public List<ItemsBeanX> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBeanX> Items) {
            this.Items = Items;
        }

        public static class ItemsBeanX {

            private String Consignee;
            /**
             * Count is an int that defaults to 0 when unset. Nothing here ties it to the number of
             * entries in Items or to the sum of their ProductCount values.
             */
            private int Count;
            private String CreatedTime;
            private String ExpiredTime;
            private String Id;
            private String OwnerName;
            /**
             * Each status arrives as a code String paired with a display-name String. The bean
             * keeps the two independent, so a code and its name agree only if the source sends
             * matching pairs.
             */
            private String PayStatus;
            private String PayStatusName;
            /**
             * The ship, created and expired times are raw Strings with no parsing, so comparing
             * them as times requires the caller to parse them with the source's format.
             */
            private String ShipDate;
            private String ShipId;
            private String ShipStatus;
            private String ShipStatusName;
            private String ShipwayName;
            private String Status;
            private String StatusName;
            private String Summary;
            /**
             * TotalCost is a double and is not computed from the lines' SubTotalCost values.
             * Summing those in code can differ in the last digits, because doubles carry binary
             * rounding: 0.1 + 0.2 gives 0.30000000000000004. Compare with a tolerance or round
             * first.
             */
            private double TotalCost;
            /**
             * TrackingNO and TrackingName stay null when the input omits them, so display code
             * should guard both.
             */
            private String TrackingNO;
            private String TrackingName;
            /**
             * Type here is an int while Status is a String, so one takes == and the other equals.
             * Type defaults to 0 when never set.
             */
            private int Type;
            /**
             * Null until set, so an order with no lines may carry null or an empty list. Iterate
             * only after a null check.
             */
            private List<ItemsBean> Items;

            public String getConsignee() {
                return Consignee;
            }

            public void setConsignee(String Consignee) {
                this.Consignee = Consignee;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public String getExpiredTime() {
                return ExpiredTime;
            }

            public void setExpiredTime(String ExpiredTime) {
                this.ExpiredTime = ExpiredTime;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public String getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(String PayStatus) {
                this.PayStatus = PayStatus;
            }

            public String getPayStatusName() {
                return PayStatusName;
            }

            public void setPayStatusName(String PayStatusName) {
                this.PayStatusName = PayStatusName;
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

            public String getShipStatusName() {
                return ShipStatusName;
            }

            public void setShipStatusName(String ShipStatusName) {
                this.ShipStatusName = ShipStatusName;
            }

            public String getShipwayName() {
                return ShipwayName;
            }

            public void setShipwayName(String ShipwayName) {
                this.ShipwayName = ShipwayName;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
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

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public List<ItemsBean> getItems() {
                return Items;
            }

            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            /**
             * One line of an order. Its costs are doubles and, like the order's TotalCost, are
             * stored rather than calculated.
             */
            public static class ItemsBean {

                private int BackCount;
                /**
                 * BackId is a String here, whereas MarginRecordBean declares its BackId as Object,
                 * so values of the two cannot be assigned across without converting.
                 */
                private String BackId;
                /**
                 * CommissionCost and DepositCost default to 0.0 when unset, which reads the same
                 * as an explicit zero charge.
                 */
                private double CommissionCost;
                private double DepositCost;
                /**
                 * IsBack is a boolean but IsBackFinish below is a String, so the first is tested
                 * directly and the second needs a text comparison. The getter is named isIsBack
                 * after the boolean field.
                 */
                private boolean IsBack;
                private String IsBackFinish;
                /**
                 * LotNO and OrderId are text. OrderId is kept on each line and is not checked
                 * against the enclosing order's Id.
                 */
                private String LotNO;
                private String OrderId;
                /**
                 * ProductCost, ProductPrice, CommissionCost, DepositCost and SubTotalCost are
                 * independent doubles. Nothing here computes SubTotalCost, so with ProductPrice
                 * 50.0 and ProductCount 2 it holds whatever the input sends, not necessarily
                 * 100.0.
                 */
                private double ProductCost;
                /**
                 * ProductCount defaults to 0 when unset, as BackCount above does.
                 */
                private int ProductCount;
                private String ProductId;
                private String ProductName;
                private String ProductNumber;
                private String ProductPhoto;
                private double ProductPrice;
                /**
                 * ProductSummary, like the order-level Summary, is free text stored as sent.
                 */
                private String ProductSummary;
                private double SubTotalCost;

                public int getBackCount() {
                    return BackCount;
                }

                public void setBackCount(int BackCount) {
                    this.BackCount = BackCount;
                }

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

                public double getDepositCost() {
                    return DepositCost;
                }

                public void setDepositCost(double DepositCost) {
                    this.DepositCost = DepositCost;
                }

                public boolean isIsBack() {
                    return IsBack;
                }

                public void setIsBack(boolean IsBack) {
                    this.IsBack = IsBack;
                }

                public String getIsBackFinish() {
                    return IsBackFinish;
                }

                public void setIsBackFinish(String IsBackFinish) {
                    this.IsBackFinish = IsBackFinish;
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
