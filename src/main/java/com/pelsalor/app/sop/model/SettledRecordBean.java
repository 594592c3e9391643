/*
 * Holds one page of settlement records in three levels: SettledRecordBean wraps data, message and
 * state; DataBean carries paging numbers and a list of ItemsBeanX records; each ItemsBeanX carries
 * people, shop, status codes, totals and its own list of ItemsBean product lines. Every method is
 * a plain getter or setter, so no total is computed from the product lines and no field is
 * validated. A caller assembles it bottom-up, putting ItemsBean into an ItemsBeanX list,
 * ItemsBeanX into a DataBean list and the DataBean into setData, and reads it top-down with a null
 * check at each link.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Same outer shape as SettleAccountListBean but a distinct type; its DataBean and row types are
 * unrelated classes, so objects from one cannot be passed where the other is expected.
 */
public class SettledRecordBean {

    /**
     * Null until setData runs, so getData on a fresh instance returns null.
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
     * Scoped as SettledRecordBean.DataBean and static, so it is built without an outer instance.
     */
    public static class DataBean {

        /**
         * Paging values are stored as set; nothing ties Index to PageCount or derives PageCount
         * from Total and PageSize, so Total 45 with PageSize 20 yields PageCount 3 only if
         * setPageCount(3) is called.
         */
        private int Index;
        private int PageSize;
        private int Total;
        private int PageCount;
        private int PreIndex;
        private int NextIndex;
        private boolean PreEnable;
        private boolean NextEnable;
        /**
         * Element type is ItemsBeanX; inside this file the plain name ItemsBean refers to the
         * product-line class nested within ItemsBeanX.
         */
        private List<ItemsBeanX> Items;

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
         * Returns the stored list itself, so edits made through it change this page.
         */
        public List<ItemsBeanX> getItems() {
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

        public void setItems(List<ItemsBeanX> Items) {
            this.Items = Items;
        }

        /**
         * One settlement record; its totals are plain fields, so TotalCost is not recomputed when
         * TotalProductCost, TotalCommissionCost, TotalOtherCost or TotalTaxCost change.
         */
        public static class ItemsBeanX {

            /**
             * Date and time fields here are Strings kept unparsed; any ordering or formatting is
             * left to the caller.
             */
            private String EnsureSettleDate;
            private String EnsureSettleUser;
            private String Id;
            private int ItemCount;
            private String OrderId;
            /**
             * OtherCost and TotalOtherCost are separate fields; setting one leaves the other
             * unchanged.
             */
            private double OtherCost;
            private String OwnerId;
            private String OwnerName;
            private int ProductCount;
            private String RealName;
            private String Reason;
            private String Remark;
            private String SellerId;
            private String SellerName;
            private double SettleCost;
            /**
             * SettleStatus and Status are independent ints with no range check; both read 0 until
             * set.
             */
            private int SettleStatus;
            private String SettleTime;
            private String ShopName;
            private int Status;
            private String Summary;
            private String SupplierId;
            private String SupplierName;
            private double TotalCommissionCost;
            private double TotalCost;
            private double TotalOtherCost;
            private double TotalProductCost;
            private double TotalTaxCost;
            private String UserId;
            private String UserMobile;
            private String UserName;
            /**
             * Resolves to the nested ItemsBean class below and is null until setItems runs;
             * ItemCount and ProductCount are not taken from its size, so with three lines in the
             * list ItemCount still reads whatever was set.
             */
            private List<ItemsBean> Items;

            public String getEnsureSettleDate() {
                return EnsureSettleDate;
            }

            public String getEnsureSettleUser() {
                return EnsureSettleUser;
            }

            public String getId() {
                return Id;
            }

            public int getItemCount() {
                return ItemCount;
            }

            public String getOrderId() {
                return OrderId;
            }

            public double getOtherCost() {
                return OtherCost;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public String getRealName() {
                return RealName;
            }

            public String getReason() {
                return Reason;
            }

            public String getRemark() {
                return Remark;
            }

            public String getSellerId() {
                return SellerId;
            }

            public String getSellerName() {
                return SellerName;
            }

            public double getSettleCost() {
                return SettleCost;
            }

            public int getSettleStatus() {
                return SettleStatus;
            }

            public String getSettleTime() {
                return SettleTime;
            }

            public String getShopName() {
                return ShopName;
            }

            public int getStatus() {
                return Status;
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

            public double getTotalCommissionCost() {
                return TotalCommissionCost;
            }

            public double getTotalCost() {
                return TotalCost;
            }

            public double getTotalOtherCost() {
                return TotalOtherCost;
            }

            public double getTotalProductCost() {
                return TotalProductCost;
            }

            public double getTotalTaxCost() {
                return TotalTaxCost;
            }

            public String getUserId() {
                return UserId;
            }

            public String getUserMobile() {
                return UserMobile;
            }

            public String getUserName() {
                return UserName;
            }

            /**
             * Returns the list itself, not a copy.
             */
            public List<ItemsBean> getItems() {
                return Items;
            }

            public void setEnsureSettleDate(String EnsureSettleDate) {
                this.EnsureSettleDate = EnsureSettleDate;
            }

            public void setEnsureSettleUser(String EnsureSettleUser) {
                this.EnsureSettleUser = EnsureSettleUser;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setItemCount(int ItemCount) {
                this.ItemCount = ItemCount;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public void setOtherCost(double OtherCost) {
                this.OtherCost = OtherCost;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public void setReason(String Reason) {
                this.Reason = Reason;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public void setSellerId(String SellerId) {
                this.SellerId = SellerId;
            }

            public void setSellerName(String SellerName) {
                this.SellerName = SellerName;
            }

            public void setSettleCost(double SettleCost) {
                this.SettleCost = SettleCost;
            }

            /**
             * Stores any int unchanged, including values no other code here recognises.
             */
            public void setSettleStatus(int SettleStatus) {
                this.SettleStatus = SettleStatus;
            }

            public void setSettleTime(String SettleTime) {
                this.SettleTime = SettleTime;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public void setStatus(int Status) {
                this.Status = Status;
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

            public void setTotalCommissionCost(double TotalCommissionCost) {
                this.TotalCommissionCost = TotalCommissionCost;
            }

            public void setTotalCost(double TotalCost) {
                this.TotalCost = TotalCost;
            }

            public void setTotalOtherCost(double TotalOtherCost) {
                this.TotalOtherCost = TotalOtherCost;
            }

            public void setTotalProductCost(double TotalProductCost) {
                this.TotalProductCost = TotalProductCost;
            }

            public void setTotalTaxCost(double TotalTaxCost) {
                this.TotalTaxCost = TotalTaxCost;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public void setUserMobile(String UserMobile) {
                this.UserMobile = UserMobile;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            /**
             * Keeps the caller's list reference; ItemCount, ProductCount and the totals are not
             * updated from it.
             */
            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            /**
             * One product line, fully qualified as
             * SettledRecordBean.DataBean.ItemsBeanX.ItemsBean; static, so it is created without an
             * enclosing ItemsBeanX instance.
             */
            public static class ItemsBean {

                /**
                 * Prices and costs are doubles with binary rounding; nothing computes ProductCost
                 * from ProductPrice and ProductCount, so a line with price 2.5 and count 4 keeps
                 * whatever ProductCost was set rather than 10.0.
                 */
                private double CommissionCost;
                private double CommissionPrice;
                private double OtherCost;
                private double ProductCost;
                /**
                 * An int count that reads 0 if never set.
                 */
                private int ProductCount;
                private String ProductId;
                private String ProductName;
                private String ProductNumber;
                /**
                 * Stored as given text; no format is checked.
                 */
                private String ProductPhoto;
                private double ProductPrice;
                private String ProductSummary;
                private double ReservePrice;
                private String SopSettleId;
                /**
                 * Set directly and not derived as the sum of ProductCost, CommissionCost, TaxCost
                 * and OtherCost.
                 */
                private double SubTotalCost;
                private double TaxCost;
                private double TaxPrice;

                public double getCommissionCost() {
                    return CommissionCost;
                }

                public double getCommissionPrice() {
                    return CommissionPrice;
                }

                public double getOtherCost() {
                    return OtherCost;
                }

                public double getProductCost() {
                    return ProductCost;
                }

                public int getProductCount() {
                    return ProductCount;
                }

                public String getProductId() {
                    return ProductId;
                }

                public String getProductName() {
                    return ProductName;
                }

                public String getProductNumber() {
                    return ProductNumber;
                }

                public String getProductPhoto() {
                    return ProductPhoto;
                }

                public double getProductPrice() {
                    return ProductPrice;
                }

                public String getProductSummary() {
                    return ProductSummary;
                }

                public double getReservePrice() {
                    return ReservePrice;
                }

                public String getSopSettleId() {
                    return SopSettleId;
                }

                public double getSubTotalCost() {
                    return SubTotalCost;
                }

                public double getTaxCost() {
                    return TaxCost;
                }

                public double getTaxPrice() {
                    return TaxPrice;
                }

                public void setCommissionCost(double CommissionCost) {
                    this.CommissionCost = CommissionCost;
                }

                public void setCommissionPrice(double CommissionPrice) {
                    this.CommissionPrice = CommissionPrice;
                }

                public void setOtherCost(double OtherCost) {
                    this.OtherCost = OtherCost;
                }

                public void setProductCost(double ProductCost) {
                    this.ProductCost = ProductCost;
                }

                public void setProductCount(int ProductCount) {
                    this.ProductCount = ProductCount;
                }

                public void setProductId(String ProductId) {
                    this.ProductId = ProductId;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public void setProductNumber(String ProductNumber) {
                    this.ProductNumber = ProductNumber;
                }

                public void setProductPhoto(String ProductPhoto) {
                    this.ProductPhoto = ProductPhoto;
                }

                public void setProductPrice(double ProductPrice) {
                    this.ProductPrice = ProductPrice;
                }

                public void setProductSummary(String ProductSummary) {
                    this.ProductSummary = ProductSummary;
                }

                public void setReservePrice(double ReservePrice) {
                    this.ReservePrice = ReservePrice;
                }

                /**
                 * Any string, including null, is kept unchanged.
                 */
                public void setSopSettleId(String SopSettleId) {
                    this.SopSettleId = SopSettleId;
                }

                public void setSubTotalCost(double SubTotalCost) {
                    this.SubTotalCost = SubTotalCost;
                }

                public void setTaxCost(double TaxCost) {
                    this.TaxCost = TaxCost;
                }

                /**
                 * Like every setter here, it overwrites one field and touches no other.
                 */
                public void setTaxPrice(double TaxPrice) {
                    this.TaxPrice = TaxPrice;
                }
            }
        }
    }
}
