/*
 * Holds one order record with settlement fields: a status text and message around a DataBean that
 * describes the order's parties, addresses, cost totals, payment, shipping, transfer, cancellation
 * and settlement data, plus a list of ItemsBean lines. Data moves only in and out through setters
 * and getters; no method computes, validates or cross-checks anything, so totals, counts and the
 * item list are whatever the caller last stored. ItemsBean nests inside DataBean inside the outer
 * class, and each nested class is static, so any of them can be built alone. Unset fields keep
 * Java defaults of null, 0, 0.0 or false.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Starts empty: getData() returns null until setData() is called, and message and state stay null
 * until set.
 */
public class SettleAccountDetailBean {

    private DataBean data;
    private String message;
    private String state;

    /**
     * Hands back the stored DataBean itself, so edits through the returned reference change this
     * object's data.
     */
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
     * This DataBean is distinct from the class of the same simple name nested in
     * SellerInformationBean, so code that uses both must refer to them as
     * SettleAccountDetailBean.DataBean and SellerInformationBean.DataBean. Accessors follow
     * JavaBean form, so introspection turns getTradeNO into the property tradeNO and getPayId into
     * payId, while a field-based binder would see TradeNO and PayId.
     */
    public static class DataBean {

        /**
         * Id, OwnerId, ParentId, SupplierId, UserId and the other identifiers are plain strings;
         * nothing here checks that a ParentId or SupplierId refers to an existing record.
         */
        private String Id;
        private String OwnerId;
        private String OwnerName;
        private String ParentId;
        private String SupplierId;
        private String SupplierName;
        private String UserId;
        private String TradeNO;
        /**
         * Status, Type, PayStatus and ShipStatus are raw int codes; an unset code reads as 0,
         * indistinguishable from a stored 0, and no value range is enforced.
         */
        private int Status;
        private int Type;
        /**
         * UserName, UserMobile, Consignee and Mobile are separate strings; nothing copies the
         * user's details into the consignee fields.
         */
        private String UserName;
        private String UserMobile;
        private String Consignee;
        private String Mobile;
        private String Province;
        private String City;
        private String Area;
        /**
         * PostCode is text, so leading zeros are kept; Province, City, Area and Address are stored
         * as given with no format check.
         */
        private String PostCode;
        private String Address;
        /**
         * TotalCost through SumCommissionCost are separate doubles, and none is computed from the
         * others or from Items. For example, with SumProductCost 80.0 and SumDepositCost 20.0,
         * SumSubTotalCost still returns whatever was last stored, or 0.0 if it was never set.
         */
        private double TotalCost;
        private double ProtectCost;
        private double PoundageCost;
        private double PayableCost;
        private double ReceiveCost;
        private double SumSubTotalCost;
        private double SumProductCost;
        private double SumDepositCost;
        private double SumCommissionCost;
        /**
         * This flag and the later IsMakeTracking and IsOverdueNotified default to false and use
         * isIs accessors, which introspection maps to isSecrecy, isMakeTracking and
         * isOverdueNotified.
         */
        private boolean IsSecrecy;
        private String Summary;
        private String CreatedTime;
        private String CreatedUser;
        /**
         * Time and date fields such as CreatedTime, ExpiredTime and PayTime are strings, not date
         * types, so nothing here parses them or compares an expiry against the current time.
         */
        private String ExpiredTime;
        private String PayId;
        private String PayTime;
        private int PayStatus;
        private String EnsurePayUser;
        private String EnsurePayDate;
        private boolean IsMakeTracking;
        /**
         * MakeTrackingCount is an int of its own and is not tied to IsMakeTracking; a count of 2
         * can sit beside a false flag.
         */
        private int MakeTrackingCount;
        private String ReceiveUser;
        private String ReceiveDate;
        private String ShipUser;
        private String ShipDate;
        private int ShipStatus;
        private String ShipId;
        /**
         * ShipCost is a double like the other costs and is not added into TotalCost or PayableCost
         * by this class.
         */
        private double ShipCost;
        private String TrackingNO;
        private String TrackingName;
        private String TransfersTrackingNO;
        private String TransfersTrackingName;
        /**
         * RequestXml and ResponseXml are held as plain strings; nothing here parses them or checks
         * that they are well-formed XML.
         */
        private String RequestXml;
        private String ResponseXml;
        /**
         * Typed String, unlike the boolean Is fields, so its accessor is getIsSettlement and
         * introspection names the property isSettlement; callers get text or null, never a
         * primitive false.
         */
        private String IsSettlement;
        private String SettlementDate;
        private String SettlementUser;
        private boolean IsOverdueNotified;
        /**
         * FinishTime and the Cancel fields are independent of Status, so setting CancelDate does
         * not change Status.
         */
        private String FinishTime;
        private String CancelReason;
        private String CancelDate;
        private String CancelUser;
        private String TransferShipDate;
        private String TransferShipUser;
        private String TransferReceiveDate;
        private String TransferReceiveUser;
        private String SettlementId;
        private String RealName;
        private String BackId;
        private String TransfersAddress;
        private String ShopName;
        /**
         * The three export counters are plain ints; nothing here increments them, so each holds
         * the last value set, or 0 by default.
         */
        private int ExportCertificateCount;
        private int ExportDoneorderCount;
        private int ExportExpressSheetCount;
        /**
         * Item lines; null until setItems is called, which is a different state from an empty
         * list.
         */
        private List<ItemsBean> Items;
        /**
         * ItemCount, ProductCount and the Back counts are stored ints, not derived from Items: a
         * list of three ItemsBean entries with ItemCount never set still reports ItemCount 0.
         */
        private int ItemCount;
        private int ProductCount;
        /**
         * This BackCount is separate from ItemsBean.BackCount; the items' own counts never update
         * it.
         */
        private int BackCount;
        private int BackItemCount;
        private int BackFinishCount;
        private int BackProductCount;

        public int getShipStatus() {
            return ShipStatus;
        }

        /**
         * These first setters name their parameter in lowercase and assign without this, which
         * works only because Java names are case-sensitive, so shipStatus and ShipStatus differ.
         * Renaming the parameter to ShipStatus would make the assignment write the parameter to
         * itself and leave the field unchanged.
         */
        public void setShipStatus(int shipStatus) {
            ShipStatus = shipStatus;
        }

        public int getItemCount() {
            return ItemCount;
        }

        /**
         * Same lowercase-parameter pattern as setShipStatus, so the parameter name must stay
         * different from the field name.
         */
        public void setItemCount(int itemCount) {
            ItemCount = itemCount;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int productCount) {
            ProductCount = productCount;
        }

        public int getBackCount() {
            return BackCount;
        }

        public void setBackCount(int backCount) {
            BackCount = backCount;
        }

        public int getBackItemCount() {
            return BackItemCount;
        }

        public void setBackItemCount(int backItemCount) {
            BackItemCount = backItemCount;
        }

        public int getBackFinishCount() {
            return BackFinishCount;
        }

        public void setBackFinishCount(int backFinishCount) {
            BackFinishCount = backFinishCount;
        }

        public int getBackProductCount() {
            return BackProductCount;
        }

        public void setBackProductCount(int backProductCount) {
            BackProductCount = backProductCount;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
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

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getTradeNO() {
            return TradeNO;
        }

        public void setTradeNO(String TradeNO) {
            this.TradeNO = TradeNO;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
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

        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String UserMobile) {
            this.UserMobile = UserMobile;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getPostCode() {
            return PostCode;
        }

        public void setPostCode(String PostCode) {
            this.PostCode = PostCode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        /**
         * Returns the double as stored with no rounding, so a value set to 0.1 + 0.2 reads back as
         * 0.30000000000000004.
         */
        public double getTotalCost() {
            return TotalCost;
        }

        public void setTotalCost(double TotalCost) {
            this.TotalCost = TotalCost;
        }

        public double getProtectCost() {
            return ProtectCost;
        }

        public void setProtectCost(double ProtectCost) {
            this.ProtectCost = ProtectCost;
        }

        public double getPoundageCost() {
            return PoundageCost;
        }

        public void setPoundageCost(double PoundageCost) {
            this.PoundageCost = PoundageCost;
        }

        public double getPayableCost() {
            return PayableCost;
        }

        public void setPayableCost(double PayableCost) {
            this.PayableCost = PayableCost;
        }

        public double getReceiveCost() {
            return ReceiveCost;
        }

        public void setReceiveCost(double ReceiveCost) {
            this.ReceiveCost = ReceiveCost;
        }

        public double getSumSubTotalCost() {
            return SumSubTotalCost;
        }

        public void setSumSubTotalCost(double SumSubTotalCost) {
            this.SumSubTotalCost = SumSubTotalCost;
        }

        public double getSumProductCost() {
            return SumProductCost;
        }

        public void setSumProductCost(double SumProductCost) {
            this.SumProductCost = SumProductCost;
        }

        public double getSumDepositCost() {
            return SumDepositCost;
        }

        public void setSumDepositCost(double SumDepositCost) {
            this.SumDepositCost = SumDepositCost;
        }

        public double getSumCommissionCost() {
            return SumCommissionCost;
        }

        public void setSumCommissionCost(double SumCommissionCost) {
            this.SumCommissionCost = SumCommissionCost;
        }

        public boolean isIsSecrecy() {
            return IsSecrecy;
        }

        public void setIsSecrecy(boolean IsSecrecy) {
            this.IsSecrecy = IsSecrecy;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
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

        public String getExpiredTime() {
            return ExpiredTime;
        }

        public void setExpiredTime(String ExpiredTime) {
            this.ExpiredTime = ExpiredTime;
        }

        public String getPayId() {
            return PayId;
        }

        public void setPayId(String PayId) {
            this.PayId = PayId;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getEnsurePayUser() {
            return EnsurePayUser;
        }

        public void setEnsurePayUser(String EnsurePayUser) {
            this.EnsurePayUser = EnsurePayUser;
        }

        public String getEnsurePayDate() {
            return EnsurePayDate;
        }

        public void setEnsurePayDate(String EnsurePayDate) {
            this.EnsurePayDate = EnsurePayDate;
        }

        public boolean isIsMakeTracking() {
            return IsMakeTracking;
        }

        public void setIsMakeTracking(boolean IsMakeTracking) {
            this.IsMakeTracking = IsMakeTracking;
        }

        public int getMakeTrackingCount() {
            return MakeTrackingCount;
        }

        public void setMakeTrackingCount(int MakeTrackingCount) {
            this.MakeTrackingCount = MakeTrackingCount;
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

        public String getShipUser() {
            return ShipUser;
        }

        public void setShipUser(String ShipUser) {
            this.ShipUser = ShipUser;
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

        public double getShipCost() {
            return ShipCost;
        }

        public void setShipCost(double ShipCost) {
            this.ShipCost = ShipCost;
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

        public String getRequestXml() {
            return RequestXml;
        }

        public void setRequestXml(String RequestXml) {
            this.RequestXml = RequestXml;
        }

        public String getResponseXml() {
            return ResponseXml;
        }

        public void setResponseXml(String ResponseXml) {
            this.ResponseXml = ResponseXml;
        }

        public String getIsSettlement() {
            return IsSettlement;
        }

        public void setIsSettlement(String IsSettlement) {
            this.IsSettlement = IsSettlement;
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

        public boolean isIsOverdueNotified() {
            return IsOverdueNotified;
        }

        public void setIsOverdueNotified(boolean IsOverdueNotified) {
            this.IsOverdueNotified = IsOverdueNotified;
        }

        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String FinishTime) {
            this.FinishTime = FinishTime;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String CancelReason) {
            this.CancelReason = CancelReason;
        }

        public String getCancelDate() {
            return CancelDate;
        }

        public void setCancelDate(String CancelDate) {
            this.CancelDate = CancelDate;
        }

        public String getCancelUser() {
            return CancelUser;
        }

        public void setCancelUser(String CancelUser) {
            this.CancelUser = CancelUser;
        }

        public String getTransferShipDate() {
            return TransferShipDate;
        }

        public void setTransferShipDate(String TransferShipDate) {
            this.TransferShipDate = TransferShipDate;
        }

        public String getTransferShipUser() {
            return TransferShipUser;
        }

        public void setTransferShipUser(String TransferShipUser) {
            this.TransferShipUser = TransferShipUser;
        }

        public String getTransferReceiveDate() {
            return TransferReceiveDate;
        }

        public void setTransferReceiveDate(String TransferReceiveDate) {
            this.TransferReceiveDate = TransferReceiveDate;
        }

        public String getTransferReceiveUser() {
            return TransferReceiveUser;
        }

        public void setTransferReceiveUser(String TransferReceiveUser) {
            this.TransferReceiveUser = TransferReceiveUser;
        }

        /**
         * SettlementId is not checked against IsSettlement, SettlementDate or SettlementUser; each
         * may be set alone.
         */
        public String getSettlementId() {
            return SettlementId;
        }

        public void setSettlementId(String SettlementId) {
            this.SettlementId = SettlementId;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getBackId() {
            return BackId;
        }

        public void setBackId(String BackId) {
            this.BackId = BackId;
        }

        public String getTransfersAddress() {
            return TransfersAddress;
        }

        public void setTransfersAddress(String TransfersAddress) {
            this.TransfersAddress = TransfersAddress;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getExportCertificateCount() {
            return ExportCertificateCount;
        }

        public void setExportCertificateCount(int ExportCertificateCount) {
            this.ExportCertificateCount = ExportCertificateCount;
        }

        /**
         * The accessor is spelled with a lowercase o in Doneorder, matching the field, so
         * introspection reports exportDoneorderCount.
         */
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

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this bean's items; the result is null if setItems was never called.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the caller's list reference as it is, so later changes the caller makes to that
         * list show up here; ItemCount and ProductCount are left untouched.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One line of the order. As a static nested class it can be created as new
         * SettleAccountDetailBean.DataBean.ItemsBean() with no outer instances. Like the enclosing
         * classes it only stores values, and its fields never update the totals or counts in
         * DataBean.
         */
        public static class ItemsBean {

            private String ProductId;
            private String ProductName;
            private String ProductSummary;
            /**
             * ProductPrice, SubTotalCost, ProductCost, DepositCost and CommissionCost are
             * independent doubles: with ProductPrice 10.0 and ProductCount 3, getSubTotalCost()
             * still returns what was last set, not 30.0, and 0.0 if it never was.
             */
            private double ProductPrice;
            /**
             * Int count; an unset count reads as 0 and negative values are not rejected.
             */
            private int ProductCount;
            /**
             * ProductNumber is text distinct from ProductId, and no code relates the two.
             */
            private String ProductNumber;
            private String ProductPhoto;
            private double SubTotalCost;
            private double ProductCost;
            private double DepositCost;
            private double CommissionCost;
            /**
             * LotNO keeps its capital NO in the property name lotNO derived by introspection.
             */
            private String LotNO;
            /**
             * OrderId and BackId are plain strings with no check that they match the enclosing
             * DataBean's Id or BackId.
             */
            private String OrderId;
            private String BackId;
            /**
             * IsBack is a boolean defaulting to false, but IsBackFinish is a String, so its
             * accessor is getIsBackFinish and an unset value reads as null rather than false.
             */
            private boolean IsBack;
            private String IsBackFinish;
            /**
             * Per-line count with no lower or upper bound here; nothing compares it against
             * ProductCount, so a BackCount of 5 on a line with ProductCount 2 is stored as given.
             */
            private int BackCount;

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

            public String getProductSummary() {
                return ProductSummary;
            }

            public void setProductSummary(String ProductSummary) {
                this.ProductSummary = ProductSummary;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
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

            public double getSubTotalCost() {
                return SubTotalCost;
            }

            public void setSubTotalCost(double SubTotalCost) {
                this.SubTotalCost = SubTotalCost;
            }

            public double getProductCost() {
                return ProductCost;
            }

            public void setProductCost(double ProductCost) {
                this.ProductCost = ProductCost;
            }

            public double getDepositCost() {
                return DepositCost;
            }

            public void setDepositCost(double DepositCost) {
                this.DepositCost = DepositCost;
            }

            public double getCommissionCost() {
                return CommissionCost;
            }

            public void setCommissionCost(double CommissionCost) {
                this.CommissionCost = CommissionCost;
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

            public String getBackId() {
                return BackId;
            }

            public void setBackId(String BackId) {
                this.BackId = BackId;
            }

            /**
             * Introspection maps this accessor to a property named isBack.
             */
            public boolean isIsBack() {
                return IsBack;
            }

            public void setIsBack(boolean IsBack) {
                this.IsBack = IsBack;
            }

            /**
             * Returns null when never set, so the value must be handled as text, not as a boolean.
             */
            public String getIsBackFinish() {
                return IsBackFinish;
            }

            public void setIsBackFinish(String IsBackFinish) {
                this.IsBackFinish = IsBackFinish;
            }

            /**
             * Reads this line's own count, which stays 0 unless setBackCount is called.
             */
            public int getBackCount() {
                return BackCount;
            }

            /**
             * Overwrites the count outright rather than adding to it, so calling setBackCount(1)
             * twice leaves 1, not 2.
             */
            public void setBackCount(int BackCount) {
                this.BackCount = BackCount;
            }
        }
    }
}
