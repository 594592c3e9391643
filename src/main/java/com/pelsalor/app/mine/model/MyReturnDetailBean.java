/*
 * Holds a parsed response made of three nested levels with no logic of its own. The outer object
 * carries a message, a state string and one DataBean. That DataBean pairs an address string with
 * one BackBean. The BackBean carries identifiers, status strings, shipping, cancellation and cost
 * fields, and a list of ItemsBean lines. Every accessor only reads or writes one field, so nothing
 * here checks values, fills defaults or keeps related fields consistent with each other.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Top-level envelope: message and state are plain strings stored exactly as set, and nothing here
 * reads state to decide whether data is present.
 */
public class MyReturnDetailBean {

    /**
     * Stays null until setData is called, so a chained read such as getData().getBack() throws
     * NullPointerException when no data was set.
     */
    private DataBean data;
    private String message;
    private String state;

    /**
     * Returns the stored DataBean instance itself, not a copy, so changes made through it show up
     * in this object.
     */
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
     * Replaces the reference; the DataBean passed in is kept as is and shared with the caller.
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
     * Second level of the response, holding one address string and the nested return record.
     */
    public static class DataBean {

        /**
         * Kept apart from the BackBean's BackAddress and shipper fields; setting one never updates
         * the others.
         */
        private String address;
        /**
         * Null until setBack is called, so callers must check it before reading any return detail.
         */
        private BackBean back;

        public String getAddress() {
            return address;
        }

        public BackBean getBack() {
            return back;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBack(BackBean back) {
            this.back = back;
        }

        /**
         * One return record. Its string fields default to null, its int fields to 0 and its double
         * fields to 0.0 until set, and no setter validates its input.
         */
        public static class BackBean {

            /**
             * Field names start with a capital letter while the accessors use bean naming, so the
             * property seen through getId is "id" although the field itself is named Id.
             */
            private String Id;
            /**
             * ShipStatus, RefundStatus and AuditStatus are strings, while Status below is an int,
             * so comparing them needs different handling.
             */
            private String ShipStatus;
            private String RefundType;
            private String RefundStatus;
            /**
             * An int that was never set reads as 0, so 0 cannot be told apart from an unset value;
             * the same holds for Type, ItemCount and ProductCount.
             */
            private int Status;
            private String AuditStatus;
            private String AuditReason;
            /**
             * Times and dates here and in ReceiveDate, ShipDate, CancelDate, CreatedTime and
             * EnsureRefundDate are stored as raw strings, so ordering or comparing them needs
             * parsing first.
             */
            private String RefundTime;
            private String ReceiveUser;
            private String ReceiveDate;
            private String TransfersTrackingNO;
            private String BackAddress;
            private String TrackingNO;
            private String TrackingName;
            private String ShipUser;
            private String ShipDate;
            private String ShiperName;
            private String ShiperArea;
            private String ShiperAddress;
            /**
             * ShiperAddr, ShiperAddress and the province, city and area fields are separate values
             * with separate accessors, and no method joins or splits them.
             */
            private String ShiperCity;
            private String ShiperProvince;
            private String ShiperMobile;
            private String CancelReason;
            private String CancelUser;
            private String CancelDate;
            /**
             * The Total cost fields are strings while PayableCost, OtherCost and OrderPayableCost
             * are doubles. Arithmetic on a total needs parsing first, and Double.parseDouble
             * throws NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private String TotalProductCost;
            private String TotalTaxCost;
            private String TotalCommissionCost;
            private String TotalOtherCost;
            private String TotalCost;
            private String TradeNO;
            private String OrderTradeNO;
            private String Summary;
            private String CreatedTime;
            private String OwnerId;
            private String OwnerName;
            private String[] _ShiperAddress;
            private String EnsureRefundUser;
            private String EnsureRefundDate;
            private String ShiperAddr;
            private int Type;
            private String OrderId;
            private String OrderPayId;
            private int ItemCount;
            private int ProductCount;
            /**
             * A binary double cannot hold most decimal amounts exactly. Adding 0.1 and 0.2 gives
             * 0.30000000000000004, so sums of these values may need rounding before they are
             * shown.
             */
            private double PayableCost;
            private double OtherCost;
            private double OrderPayableCost;
            /**
             * Null until setItems is called; the list reference is stored as given, not copied.
             */
            private List<ItemsBean> Items;

            public String getAuditReason() {
                return AuditReason;
            }

            public String getAuditStatus() {
                return AuditStatus;
            }

            public String getBackAddress() {
                return BackAddress;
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

            public String getEnsureRefundDate() {
                return EnsureRefundDate;
            }

            public String getEnsureRefundUser() {
                return EnsureRefundUser;
            }

            public String getId() {
                return Id;
            }

            /**
             * Returns the stored count only. It is not computed from Items.size(), and nothing
             * keeps the two equal.
             */
            public int getItemCount() {
                return ItemCount;
            }

            /**
             * Returns the stored list itself, which may be null. Adding or removing entries
             * through it changes this record.
             */
            public List<ItemsBean> getItems() {
                return Items;
            }

            public String getOrderId() {
                return OrderId;
            }

            public String getOrderPayId() {
                return OrderPayId;
            }

            /**
             * Stored independently of PayableCost; no method derives one from the other or from
             * the item lines.
             */
            public double getOrderPayableCost() {
                return OrderPayableCost;
            }

            public String getOrderTradeNO() {
                return OrderTradeNO;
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

            public double getPayableCost() {
                return PayableCost;
            }

            /**
             * Kept apart from the ProductCount of each item line; nothing sums the lines into this
             * value.
             */
            public int getProductCount() {
                return ProductCount;
            }

            public String getReceiveDate() {
                return ReceiveDate;
            }

            public String getReceiveUser() {
                return ReceiveUser;
            }

            public String getRefundStatus() {
                return RefundStatus;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public String getRefundType() {
                return RefundType;
            }

            public String getShipDate() {
                return ShipDate;
            }

            public String getShipStatus() {
                return ShipStatus;
            }

            public String getShipUser() {
                return ShipUser;
            }

            public String getShiperAddr() {
                return ShiperAddr;
            }

            public String getShiperAddress() {
                return ShiperAddress;
            }

            public String getShiperArea() {
                return ShiperArea;
            }

            public String getShiperCity() {
                return ShiperCity;
            }

            public String getShiperMobile() {
                return ShiperMobile;
            }

            public String getShiperName() {
                return ShiperName;
            }

            public String getShiperProvince() {
                return ShiperProvince;
            }

            /**
             * Returns 0 when the status was never set, as with every primitive field here.
             */
            public int getStatus() {
                return Status;
            }

            public String getSummary() {
                return Summary;
            }

            public String getTotalCommissionCost() {
                return TotalCommissionCost;
            }

            public String getTotalCost() {
                return TotalCost;
            }

            public String getTotalOtherCost() {
                return TotalOtherCost;
            }

            public String getTotalProductCost() {
                return TotalProductCost;
            }

            public String getTotalTaxCost() {
                return TotalTaxCost;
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

            public String getTransfersTrackingNO() {
                return TransfersTrackingNO;
            }

            public int getType() {
                return Type;
            }

            public void setAuditReason(String AuditReason) {
                this.AuditReason = AuditReason;
            }

            public void setAuditStatus(String AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public void setBackAddress(String BackAddress) {
                this.BackAddress = BackAddress;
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

            public void setEnsureRefundDate(String EnsureRefundDate) {
                this.EnsureRefundDate = EnsureRefundDate;
            }

            public void setEnsureRefundUser(String EnsureRefundUser) {
                this.EnsureRefundUser = EnsureRefundUser;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setItemCount(int ItemCount) {
                this.ItemCount = ItemCount;
            }

            /**
             * Keeps the caller's list, so later changes the caller makes to that list are visible
             * through getItems.
             */
            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public void setOrderPayId(String OrderPayId) {
                this.OrderPayId = OrderPayId;
            }

            public void setOrderPayableCost(double OrderPayableCost) {
                this.OrderPayableCost = OrderPayableCost;
            }

            public void setOrderTradeNO(String OrderTradeNO) {
                this.OrderTradeNO = OrderTradeNO;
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

            public void setPayableCost(double PayableCost) {
                this.PayableCost = PayableCost;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public void setReceiveDate(String ReceiveDate) {
                this.ReceiveDate = ReceiveDate;
            }

            public void setReceiveUser(String ReceiveUser) {
                this.ReceiveUser = ReceiveUser;
            }

            public void setRefundStatus(String RefundStatus) {
                this.RefundStatus = RefundStatus;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public void setRefundType(String RefundType) {
                this.RefundType = RefundType;
            }

            public void setShipDate(String ShipDate) {
                this.ShipDate = ShipDate;
            }

            public void setShipStatus(String ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public void setShipUser(String ShipUser) {
                this.ShipUser = ShipUser;
            }

            public void setShiperAddr(String ShiperAddr) {
                this.ShiperAddr = ShiperAddr;
            }

            public void setShiperAddress(String ShiperAddress) {
                this.ShiperAddress = ShiperAddress;
            }

            public void setShiperArea(String ShiperArea) {
                this.ShiperArea = ShiperArea;
            }

            public void setShiperCity(String ShiperCity) {
                this.ShiperCity = ShiperCity;
            }

            public void setShiperMobile(String ShiperMobile) {
                this.ShiperMobile = ShiperMobile;
            }

            public void setShiperName(String ShiperName) {
                this.ShiperName = ShiperName;
            }

            public void setShiperProvince(String ShiperProvince) {
                this.ShiperProvince = ShiperProvince;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public void setTotalCommissionCost(String TotalCommissionCost) {
                this.TotalCommissionCost = TotalCommissionCost;
            }

            public void setTotalCost(String TotalCost) {
                this.TotalCost = TotalCost;
            }

            public void setTotalOtherCost(String TotalOtherCost) {
                this.TotalOtherCost = TotalOtherCost;
            }

            public void setTotalProductCost(String TotalProductCost) {
                this.TotalProductCost = TotalProductCost;
            }

            public void setTotalTaxCost(String TotalTaxCost) {
                this.TotalTaxCost = TotalTaxCost;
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

            public void setTransfersTrackingNO(String TransfersTrackingNO) {
                this.TransfersTrackingNO = TransfersTrackingNO;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            /**
             * One line of the return record. Its values are stored as set and are not checked
             * against the enclosing BackBean.
             */
            public static class ItemsBean {

                private String ProductId;
                private String ProductName;
                private String ProductNumber;
                private String ProductPhoto;
                private double ProductCost;
                private double ProductPrice;
                private String ProductSummary;
                /**
                 * Nothing checks that this matches the Id of the BackBean that holds the line.
                 */
                private String BackId;
                private int ProductCount;
                private double CommissionCost;
                /**
                 * Stored as given, not computed. With ProductPrice 12.5 and ProductCount 2 this
                 * reads 25.0 only if it was set to that, and CommissionCost is likewise
                 * independent.
                 */
                private double SubTotalCost;

                public String getBackId() {
                    return BackId;
                }

                public double getCommissionCost() {
                    return CommissionCost;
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

                public double getSubTotalCost() {
                    return SubTotalCost;
                }

                public void setBackId(String BackId) {
                    this.BackId = BackId;
                }

                public void setCommissionCost(double CommissionCost) {
                    this.CommissionCost = CommissionCost;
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

                public void setSubTotalCost(double SubTotalCost) {
                    this.SubTotalCost = SubTotalCost;
                }
            }
        }
    }
}
