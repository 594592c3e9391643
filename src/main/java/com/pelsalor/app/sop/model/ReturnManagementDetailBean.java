/*
 * Plain mutable value holders in three nested levels: an outer object with a data record, a
 * message string and a state string; the data record, with dozens of text, number and flag fields
 * and two lists; and per-line records inside one of those lists. Every method either returns one
 * field or assigns one field, with no validation, conversion or calculation, so the objects hold
 * whatever values were last set. Callers fill an instance through its setters and read it back
 * through its getters, and no call order is required. Until a setter runs, object fields read as
 * null, numbers as 0 and booleans as false.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Top-level holder. The fields have no initialisers, so a fresh instance reports null for data,
 * message and state until the matching setters are called. Equality and hashing come from Object,
 * so two instances holding identical values are not equal.
 */
public class ReturnManagementDetailBean {

    /**
     * Null until setData is called, and the class never creates a DataBean itself, so callers
     * reading nested values through getData must handle the null case first.
     */
    private DataBean data;
    /**
     * Stored as given, with no length or content checks. A null and an empty string are kept
     * distinct, because nothing here converts one into the other.
     */
    private String message;
    /**
     * Kept as a String rather than a number or enum, so any text is accepted and comparisons by
     * callers are plain string comparisons.
     */
    private String state;

    /**
     * Returns the stored reference itself rather than a copy, so setters called on the returned
     * DataBean change the data that this holder reports afterwards.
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
     * Replaces the reference without copying, so the caller and this holder share one DataBean
     * object. Passing null clears it.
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
     * Static nested class, so an instance holds no hidden reference to an enclosing holder and can
     * be created and filled on its own. It contains only fields with their getters and setters; no
     * field is derived from another.
     */
    public static class DataBean {

        /**
         * Field names start with a capital letter while the setter parameters start lower-case.
         * Because the two spellings differ, each setter can assign with a bare name such as Id =
         * id without writing this.
         */
        private String Id;
        private String OrderId;
        private String OrderPayId;
        private String ShopName;
        /**
         * The cost fields in this class are doubles, so a value such as 0.1 is held as the nearest
         * binary fraction. Sums built from them by callers can differ from exact decimal
         * arithmetic in the last digits.
         */
        private double OrderPayableCost;
        private String RealName;
        private String UserMobile;
        private double PayableCost;
        private String UserId;
        private String UserName;
        private String OwnerId;
        private String OwnerName;
        private String SupplierId;
        private String SupplierName;
        private double TotalCost;
        private String RefundId;
        private String RefundType;
        private String TradeNO;
        private String Reason;
        private String Remark;
        /**
         * Stored separately from the Items list and never recomputed from it. After setItems with
         * three entries, getItemCount still returns whatever setItemCount last stored, or 0 if it
         * was never called.
         */
        private int ItemCount;
        private int ProductCount;
        /**
         * A plain int with no range check, so any value including negatives is accepted. The same
         * holds for the other status and count ints in this class.
         */
        private int RefundStatus;
        /**
         * Times and dates throughout this class are kept as Strings. Nothing here parses or checks
         * their format, so the text that was set is the text that is returned.
         */
        private String CreatedTime;
        private String CreatedUser;
        /**
         * A primitive boolean, so an unset value reads as false, and a false that was never set
         * cannot be told apart from one that was set explicitly.
         */
        private boolean IsSecrecy;
        private String EnsureRefundDate;
        private String BankId;
        private String BankName;
        private String CardNO;
        private String EnsureRefundUser;
        private String Summary;
        private String TrackingName;
        private String TrackingNO;
        private String TransferShipUser;
        private String TransferShipDate;
        private String TransferReceiveUser;
        private String TransferReceiveDate;
        private String TransfersTrackingName;
        private String TransfersTrackingNO;
        private String TransfersAddress;
        /**
         * Both XML fields are held as raw text. This class never parses them or checks that they
         * are well-formed.
         */
        private String RequestXml;
        private String ResponseXml;
        private String WithdrawType;
        private int MakeTrackingCount;
        private int MakeSettlementCount;
        private int MakeWithdrawCount;
        private String AuditUserId;
        private String AuditUserName;
        private String AuditDate;
        private String AuditReason;
        private int AuditStatus;
        private int ExportCount;
        private String OrderTradeNO;
        private double OtherCost;
        private String ShiperName;
        private String ShiperMobile;
        /**
         * Independent of the _ShiperAddress list declared below. Setting either one leaves the
         * other unchanged, so the two can disagree.
         */
        private String ShiperAddress;
        private String BackAddress;
        private boolean IsMakeTracking;
        private boolean IsSendRefundNotify;
        private int Type;
        private boolean CanRefundBySystem;
        private int Status;
        private String RefundTime;
        private int ShipStatus;
        private String ShipDate;
        private String ShipUser;
        private String ReceiveDate;
        private String ReceiveUser;
        private String CancelUser;
        private String CancelDate;
        private String CancelReason;
        /**
         * The leading underscore keeps this name distinct from the ShiperAddress String field. Its
         * accessors are get_ShiperAddress and set_ShiperAddress, and it is null until set.
         */
        private List<String> _ShiperAddress;
        /**
         * Null until setItems is called; this class never substitutes an empty list. Entries are
         * ItemsBean records.
         */
        private List<ItemsBean> Items;

        public String getId() {
            return Id;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getOrderPayId() {
            return OrderPayId;
        }

        public String getShopName() {
            return ShopName;
        }

        public double getOrderPayableCost() {
            return OrderPayableCost;
        }

        public String getRealName() {
            return RealName;
        }

        public String getUserMobile() {
            return UserMobile;
        }

        public double getPayableCost() {
            return PayableCost;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getOwnerId() {
            return OwnerId;
        }

        public String getOwnerName() {
            return OwnerName;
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

        public String getRefundId() {
            return RefundId;
        }

        public String getRefundType() {
            return RefundType;
        }

        public String getTradeNO() {
            return TradeNO;
        }

        public String getReason() {
            return Reason;
        }

        public String getRemark() {
            return Remark;
        }

        public int getItemCount() {
            return ItemCount;
        }

        /**
         * Returns the stored list reference, or null if never set. Adding to or removing from the
         * returned list changes the bean's own contents.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public int getRefundStatus() {
            return RefundStatus;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public String getCreatedUser() {
            return CreatedUser;
        }

        /**
         * Named with a doubled "Is" because the field is IsSecrecy. JavaBeans introspection strips
         * the leading "is" and derives a property called isSecrecy, not secrecy. isIsMakeTracking
         * and isIsSendRefundNotify follow the same pattern.
         */
        public boolean isIsSecrecy() {
            return IsSecrecy;
        }

        public String getEnsureRefundDate() {
            return EnsureRefundDate;
        }

        public String getBankId() {
            return BankId;
        }

        public String getBankName() {
            return BankName;
        }

        public String getCardNO() {
            return CardNO;
        }

        public String getEnsureRefundUser() {
            return EnsureRefundUser;
        }

        public String getSummary() {
            return Summary;
        }

        public String getTrackingName() {
            return TrackingName;
        }

        public String getTrackingNO() {
            return TrackingNO;
        }

        public String getTransferShipUser() {
            return TransferShipUser;
        }

        public String getTransferShipDate() {
            return TransferShipDate;
        }

        public String getTransferReceiveUser() {
            return TransferReceiveUser;
        }

        public String getTransferReceiveDate() {
            return TransferReceiveDate;
        }

        public String getTransfersTrackingName() {
            return TransfersTrackingName;
        }

        public String getTransfersTrackingNO() {
            return TransfersTrackingNO;
        }

        public String getTransfersAddress() {
            return TransfersAddress;
        }

        public String getRequestXml() {
            return RequestXml;
        }

        public String getResponseXml() {
            return ResponseXml;
        }

        public String getWithdrawType() {
            return WithdrawType;
        }

        public int getMakeTrackingCount() {
            return MakeTrackingCount;
        }

        public int getMakeSettlementCount() {
            return MakeSettlementCount;
        }

        public int getMakeWithdrawCount() {
            return MakeWithdrawCount;
        }

        public String getAuditUserId() {
            return AuditUserId;
        }

        public String getAuditUserName() {
            return AuditUserName;
        }

        public String getAuditDate() {
            return AuditDate;
        }

        public String getAuditReason() {
            return AuditReason;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public int getExportCount() {
            return ExportCount;
        }

        public String getOrderTradeNO() {
            return OrderTradeNO;
        }

        public double getOtherCost() {
            return OtherCost;
        }

        public String getShiperName() {
            return ShiperName;
        }

        public String getShiperMobile() {
            return ShiperMobile;
        }

        public String getShiperAddress() {
            return ShiperAddress;
        }

        public String getBackAddress() {
            return BackAddress;
        }

        public boolean isIsMakeTracking() {
            return IsMakeTracking;
        }

        public boolean isIsSendRefundNotify() {
            return IsSendRefundNotify;
        }

        public int getType() {
            return Type;
        }

        public boolean isCanRefundBySystem() {
            return CanRefundBySystem;
        }

        public int getStatus() {
            return Status;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public int getShipStatus() {
            return ShipStatus;
        }

        public String getShipDate() {
            return ShipDate;
        }

        public String getShipUser() {
            return ShipUser;
        }

        public String getReceiveDate() {
            return ReceiveDate;
        }

        public String getReceiveUser() {
            return ReceiveUser;
        }

        public String getCancelUser() {
            return CancelUser;
        }

        public String getCancelDate() {
            return CancelDate;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        /**
         * Returns the list reference itself, or null if set_ShiperAddress has not been called.
         * Changes made through it are visible through later calls.
         */
        public List<String> get_ShiperAddress() {
            return _ShiperAddress;
        }

        public void setAuditDate(String auditDate) {
            AuditDate = auditDate;
        }

        public void setAuditReason(String auditReason) {
            AuditReason = auditReason;
        }

        public void setAuditStatus(int auditStatus) {
            AuditStatus = auditStatus;
        }

        public void setAuditUserId(String auditUserId) {
            AuditUserId = auditUserId;
        }

        public void setAuditUserName(String auditUserName) {
            AuditUserName = auditUserName;
        }

        public void setBackAddress(String backAddress) {
            BackAddress = backAddress;
        }

        public void setBankId(String bankId) {
            BankId = bankId;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setCanRefundBySystem(boolean canRefundBySystem) {
            CanRefundBySystem = canRefundBySystem;
        }

        public void setCancelDate(String cancelDate) {
            CancelDate = cancelDate;
        }

        public void setCancelReason(String cancelReason) {
            CancelReason = cancelReason;
        }

        public void setCancelUser(String cancelUser) {
            CancelUser = cancelUser;
        }

        public void setCardNO(String cardNO) {
            CardNO = cardNO;
        }

        public void setCreatedTime(String createdTime) {
            CreatedTime = createdTime;
        }

        public void setCreatedUser(String createdUser) {
            CreatedUser = createdUser;
        }

        public void setEnsureRefundDate(String ensureRefundDate) {
            EnsureRefundDate = ensureRefundDate;
        }

        public void setEnsureRefundUser(String ensureRefundUser) {
            EnsureRefundUser = ensureRefundUser;
        }

        public void setExportCount(int exportCount) {
            ExportCount = exportCount;
        }

        /**
         * Accepts any String, including null or empty. Nothing here enforces uniqueness or format
         * for this or any other identifier field.
         */
        public void setId(String id) {
            Id = id;
        }

        public void setIsMakeTracking(boolean isMakeTracking) {
            IsMakeTracking = isMakeTracking;
        }

        public void setIsSecrecy(boolean isSecrecy) {
            IsSecrecy = isSecrecy;
        }

        public void setIsSendRefundNotify(boolean isSendRefundNotify) {
            IsSendRefundNotify = isSendRefundNotify;
        }

        public void setItemCount(int itemCount) {
            ItemCount = itemCount;
        }

        /**
         * Stores the caller's list reference without copying and without updating ItemCount or
         * ProductCount. Callers that rely on those counts must set them separately.
         */
        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        public void setMakeSettlementCount(int makeSettlementCount) {
            MakeSettlementCount = makeSettlementCount;
        }

        public void setMakeTrackingCount(int makeTrackingCount) {
            MakeTrackingCount = makeTrackingCount;
        }

        public void setMakeWithdrawCount(int makeWithdrawCount) {
            MakeWithdrawCount = makeWithdrawCount;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public void setOrderPayId(String orderPayId) {
            OrderPayId = orderPayId;
        }

        public void setOrderPayableCost(double orderPayableCost) {
            OrderPayableCost = orderPayableCost;
        }

        public void setOrderTradeNO(String orderTradeNO) {
            OrderTradeNO = orderTradeNO;
        }

        public void setOtherCost(double otherCost) {
            OtherCost = otherCost;
        }

        public void setOwnerId(String ownerId) {
            OwnerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            OwnerName = ownerName;
        }

        public void setPayableCost(double payableCost) {
            PayableCost = payableCost;
        }

        public void setProductCount(int productCount) {
            ProductCount = productCount;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public void setReceiveDate(String receiveDate) {
            ReceiveDate = receiveDate;
        }

        public void setReceiveUser(String receiveUser) {
            ReceiveUser = receiveUser;
        }

        public void setRefundId(String refundId) {
            RefundId = refundId;
        }

        public void setRefundStatus(int refundStatus) {
            RefundStatus = refundStatus;
        }

        public void setRefundTime(String refundTime) {
            RefundTime = refundTime;
        }

        public void setRefundType(String refundType) {
            RefundType = refundType;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setRequestXml(String requestXml) {
            RequestXml = requestXml;
        }

        public void setResponseXml(String responseXml) {
            ResponseXml = responseXml;
        }

        public void setShipDate(String shipDate) {
            ShipDate = shipDate;
        }

        public void setShipStatus(int shipStatus) {
            ShipStatus = shipStatus;
        }

        public void setShipUser(String shipUser) {
            ShipUser = shipUser;
        }

        /**
         * Updates only the String field. The _ShiperAddress list is untouched, so a caller
         * changing one address form must update the other separately if both are read.
         */
        public void setShiperAddress(String shiperAddress) {
            ShiperAddress = shiperAddress;
        }

        public void setShiperMobile(String shiperMobile) {
            ShiperMobile = shiperMobile;
        }

        public void setShiperName(String shiperName) {
            ShiperName = shiperName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public void setSupplierId(String supplierId) {
            SupplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            SupplierName = supplierName;
        }

        public void setTotalCost(double totalCost) {
            TotalCost = totalCost;
        }

        public void setTrackingNO(String trackingNO) {
            TrackingNO = trackingNO;
        }

        public void setTrackingName(String trackingName) {
            TrackingName = trackingName;
        }

        public void setTradeNO(String tradeNO) {
            TradeNO = tradeNO;
        }

        public void setTransferReceiveDate(String transferReceiveDate) {
            TransferReceiveDate = transferReceiveDate;
        }

        public void setTransferReceiveUser(String transferReceiveUser) {
            TransferReceiveUser = transferReceiveUser;
        }

        public void setTransferShipDate(String transferShipDate) {
            TransferShipDate = transferShipDate;
        }

        public void setTransferShipUser(String transferShipUser) {
            TransferShipUser = transferShipUser;
        }

        public void setTransfersAddress(String transfersAddress) {
            TransfersAddress = transfersAddress;
        }

        public void setTransfersTrackingNO(String transfersTrackingNO) {
            TransfersTrackingNO = transfersTrackingNO;
        }

        public void setTransfersTrackingName(String transfersTrackingName) {
            TransfersTrackingName = transfersTrackingName;
        }

        public void setType(int type) {
            Type = type;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public void setUserMobile(String userMobile) {
            UserMobile = userMobile;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setWithdrawType(String withdrawType) {
            WithdrawType = withdrawType;
        }

        /**
         * The parameter has exactly the field's name and would shadow it, so this qualifier is
         * required. Without it the assignment would write the parameter to itself and leave the
         * field null.
         */
        public void set_ShiperAddress(List<String> _ShiperAddress) {
            this._ShiperAddress = _ShiperAddress;
        }

        /**
         * Static nested record for one entry of the Items list, again with only plain accessors.
         * Its numeric fields are never tied together by any calculation.
         */
        public static class ItemsBean {

            private String BackId;
            private String ProductId;
            private String ProductNumber;
            private String ProductName;
            private String ProductPhoto;
            private double ProductPrice;
            /**
             * Per-item count, separate from the ProductCount field on DataBean. No code sums item
             * counts into that total, so each must be set on its own.
             */
            private int ProductCount;
            private double ProductCost;
            private String ProductSummary;
            private double CommissionCost;
            /**
             * Stored, not computed. With ProductPrice 10.5 and ProductCount 2, SubTotalCost stays
             * 0.0, its primitive default, until setSubTotalCost is called, rather than becoming
             * 21.0.
             */
            private double SubTotalCost;

            public String getBackId() {
                return BackId;
            }

            public String getProductId() {
                return ProductId;
            }

            public String getProductNumber() {
                return ProductNumber;
            }

            public String getProductName() {
                return ProductName;
            }

            public String getProductPhoto() {
                return ProductPhoto;
            }

            /**
             * Returns the stored double unchanged. No rounding or currency scaling is applied here
             * or in any other cost getter.
             */
            public double getProductPrice() {
                return ProductPrice;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public double getProductCost() {
                return ProductCost;
            }

            public String getProductSummary() {
                return ProductSummary;
            }

            public double getCommissionCost() {
                return CommissionCost;
            }

            public double getSubTotalCost() {
                return SubTotalCost;
            }

            public void setBackId(String backId) {
                BackId = backId;
            }

            public void setCommissionCost(double commissionCost) {
                CommissionCost = commissionCost;
            }

            public void setProductCost(double productCost) {
                ProductCost = productCost;
            }

            public void setProductCount(int productCount) {
                ProductCount = productCount;
            }

            public void setProductId(String productId) {
                ProductId = productId;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public void setProductNumber(String productNumber) {
                ProductNumber = productNumber;
            }

            public void setProductPhoto(String productPhoto) {
                ProductPhoto = productPhoto;
            }

            public void setProductPrice(double productPrice) {
                ProductPrice = productPrice;
            }

            public void setProductSummary(String productSummary) {
                ProductSummary = productSummary;
            }

            /**
             * Overwrites the stored subtotal with any double, including negative values.
             * ProductPrice, ProductCount and CommissionCost are not checked against it.
             */
            public void setSubTotalCost(double subTotalCost) {
                SubTotalCost = subTotalCost;
            }
        }
    }
}
