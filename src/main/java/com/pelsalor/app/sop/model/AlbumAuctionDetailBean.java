/*
 * Plain mutable data holders nested four levels deep. The outer object carries message and state
 * text plus one DataBean. DataBean pairs one OrderBean with one AuctionBean; OrderBean holds a
 * list of ItemsBean rows and AuctionBean a list of PhotosBean rows. No method computes, checks or
 * converts anything: each getter returns its field and each setter overwrites it, so values are
 * exactly what the filling code supplied. No call order is required, but a fresh instance reads
 * null for every reference and 0, 0.0 or false for every primitive until the matching setter runs.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance always starts empty and is
 * filled solely through setters. Readers reach nested data with chained calls such as
 * getData().getAuction().getPhotos(); any step of that chain returns null if its part was never
 * set, so each link needs a null check before the next call.
 */
public class AlbumAuctionDetailBean {

    /**
     * The single route to both the order and the auction records; while it is null neither is
     * reachable, whatever message and state hold.
     */
    private DataBean data;

    /**
     * Kept as raw text with no interpretation here, so any success test on state is a string
     * comparison done by the caller, and an unset value reads as null rather than an empty string.
     */
    private String message;
    private String state;

    /**
     * Returns the stored reference itself, not a copy, so setters called on the returned DataBean
     * change what later getData() calls see.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns null if setMessage was never called, since the field has no initial value.
     */
    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    /**
     * No null check: setData(null) is accepted and clears the link, after which getData() returns
     * null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        // The this. prefix is required because the parameter has the same name as the field;
        // without it the value would be assigned to the parameter itself and the field would stay
        // unchanged.
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Declared static so it can be created without an outer instance, e.g. new
     * AlbumAuctionDetailBean.DataBean(); for the same reason it cannot read the outer message or
     * state.
     */
    public static class DataBean {

        /**
         * The two parts are set independently; nothing here links the order to the auction, so
         * either may be null while the other is present, and any agreement between their ids
         * depends only on the code that fills them.
         */
        private OrderBean order;
        private AuctionBean auction;

        /**
         * Returns the same OrderBean reference that was stored, so edits made through it are
         * visible to every holder of this DataBean.
         */
        public OrderBean getOrder() {
            return order;
        }

        public AuctionBean getAuction() {
            return auction;
        }

        /**
         * Replaces the previous order wholesale; fields of the old OrderBean are not merged into
         * the new one.
         */
        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setAuction(AuctionBean auction) {
            this.auction = auction;
        }

        /**
         * Field names start with capital letters while the accessors follow JavaBeans naming, so a
         * mapper that binds through fields sees "Address" but one that binds through getters and
         * setters sees "address". Any code that maps by name depends on which of the two views it
         * uses.
         */
        public static class OrderBean {

            /**
             * Address parts are stored as separate strings; no combined address is built anywhere
             * in this class, so joining Province, City, Area and Address is left to the caller.
             */
            private String Address;
            private String Area;
            /**
             * Counts are primitive ints, so an unset count and a real zero both read as 0 and
             * cannot be told apart.
             */
            private int BackCount;
            private int BackFinishCount;
            private String BackId;
            private int BackProductCount;
            /**
             * Date and time values are kept as plain text with no parsing or format check;
             * comparing two of them needs parsing first, because string order only matches time
             * order when both use the same fixed-width format.
             */
            private String CancelDate;
            private String CancelReason;
            private String CancelUser;
            private String City;
            private String Consignee;
            private String CreatedTime;
            private String CreatedUser;
            private String EnsurePayDate;
            private String EnsurePayUser;
            private String ExpiredTime;
            private int ExportCertificateCount;
            private int ExportDoneorderCount;
            private int ExportExpressSheetCount;
            private String FinishTime;
            /**
             * Text identifier; nothing here checks it against the OrderId held by ItemsBean rows
             * or by AuctionBean.
             */
            private String Id;
            /**
             * Flags default to false, so an unset flag reads the same as an explicit false.
             */
            private boolean IsMakeTracking;
            private boolean IsOverdueNotified;
            private boolean IsSettlement;
            private boolean IsSupplierSettle;
            private int ItemCount;
            private int MakeTrackingCount;
            private String Mobile;
            private String OwnerId;
            private String OwnerName;
            private String PayId;
            private String PayStatus;
            private String PayTime;
            /**
             * Money amounts are doubles, so sums can carry binary rounding: 0.1 + 0.2 evaluates to
             * 0.30000000000000004, which matters when totals are compared for equality or shown
             * unformatted.
             */
            private double PayableCost;
            private String PostCode;
            private double PoundageCost;
            private int ProductCount;
            private double ProtectCost;
            private String Province;
            private String RealName;
            private double ReceiveCost;
            private String ReceiveDate;
            private String ReceiveUser;
            /**
             * Held as opaque strings; nothing in this class parses or validates their content.
             */
            private String RequestXml;
            private String ResponseXml;
            private String SettlementDate;
            private String SettlementId;
            private String SettlementUser;
            private double ShipCost;
            private String ShipDate;
            private String ShipId;
            private String ShipStatus;
            private String ShipUser;
            private String Status;
            /**
             * Stored totals, not derived ones: two items with SubTotalCost 10.0 and 5.5 leave
             * SumSubTotalCost at whatever was set (0.0 if never), so these sums and TotalCost can
             * disagree with the Items list.
             */
            private double SumCommissionCost;
            private double SumProductCost;
            private double SumSubTotalCost;
            private String Summary;
            private String SupplierId;
            private String SupplierName;
            private double TotalCost;
            private String TrackingNO;
            private String TrackingName;
            private double TradeAmount;
            private String TradeNO;
            /**
             * An int code whose values are not defined in this class; unset reads as 0.
             */
            private int Type;
            private String UserId;
            private String UserMobile;
            private String UserName;
            /**
             * Null until setItems is called; an empty list and a missing list are therefore
             * different states that callers must both handle.
             */
            private List<ItemsBean> Items;

            /**
             * Under JavaBeans naming this getter exposes the property "address", although the
             * field itself is spelled "Address".
             */
            public String getAddress() {
                return Address;
            }

            public String getArea() {
                return Area;
            }

            /**
             * Order-level count, separate from the BackCount each ItemsBean row holds; nothing
             * adds the row values into this one.
             */
            public int getBackCount() {
                return BackCount;
            }

            public int getBackFinishCount() {
                return BackFinishCount;
            }

            public String getBackId() {
                return BackId;
            }

            public int getBackProductCount() {
                return BackProductCount;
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

            public String getCity() {
                return City;
            }

            public String getConsignee() {
                return Consignee;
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

            public String getFinishTime() {
                return FinishTime;
            }

            /**
             * Returns the text id exactly as stored, possibly null.
             */
            public String getId() {
                return Id;
            }

            /**
             * The doubled "is" follows from the field name: under JavaBeans naming
             * isIsMakeTracking exposes the property "isMakeTracking", the same name
             * setIsMakeTracking exposes, so the getter and setter pair up.
             */
            public boolean isIsMakeTracking() {
                return IsMakeTracking;
            }

            public boolean isIsOverdueNotified() {
                return IsOverdueNotified;
            }

            public boolean isIsSettlement() {
                return IsSettlement;
            }

            public boolean isIsSupplierSettle() {
                return IsSupplierSettle;
            }

            public int getItemCount() {
                return ItemCount;
            }

            public int getMakeTrackingCount() {
                return MakeTrackingCount;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getPayId() {
                return PayId;
            }

            public String getPayStatus() {
                return PayStatus;
            }

            public String getPayTime() {
                return PayTime;
            }

            /**
             * Returns the stored double; no rounding or currency scaling happens here.
             */
            public double getPayableCost() {
                return PayableCost;
            }

            public String getPostCode() {
                return PostCode;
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

            public String getProvince() {
                return Province;
            }

            public String getRealName() {
                return RealName;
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

            public String getRequestXml() {
                return RequestXml;
            }

            public String getResponseXml() {
                return ResponseXml;
            }

            public String getSettlementDate() {
                return SettlementDate;
            }

            public String getSettlementId() {
                return SettlementId;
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

            public String getShipStatus() {
                return ShipStatus;
            }

            public String getShipUser() {
                return ShipUser;
            }

            /**
             * Status text is returned as stored; its possible values are not defined in this
             * class.
             */
            public String getStatus() {
                return Status;
            }

            public double getSumCommissionCost() {
                return SumCommissionCost;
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

            /**
             * Exposes the property "trackingNO" under JavaBeans naming, since only the first
             * letter of "TrackingNO" is lowered.
             */
            public String getTrackingNO() {
                return TrackingNO;
            }

            public String getTrackingName() {
                return TrackingName;
            }

            public double getTradeAmount() {
                return TradeAmount;
            }

            public String getTradeNO() {
                return TradeNO;
            }

            public int getType() {
                return Type;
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
             * Returns the list itself, not a copy, so adding or removing rows through the result
             * changes this order's Items.
             */
            public List<ItemsBean> getItems() {
                return Items;
            }

            public void setAddress(String Address) {
                // this. is needed because the parameter shadows the field of the same name; the
                // same holds for every setter below.
                this.Address = Address;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setBackCount(int BackCount) {
                this.BackCount = BackCount;
            }

            public void setBackFinishCount(int BackFinishCount) {
                this.BackFinishCount = BackFinishCount;
            }

            public void setBackId(String BackId) {
                this.BackId = BackId;
            }

            public void setBackProductCount(int BackProductCount) {
                this.BackProductCount = BackProductCount;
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

            public void setCity(String City) {
                this.City = City;
            }

            public void setConsignee(String Consignee) {
                this.Consignee = Consignee;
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

            public void setFinishTime(String FinishTime) {
                this.FinishTime = FinishTime;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            /**
             * Writes the flag read by isIsMakeTracking; both map to the property "isMakeTracking".
             */
            public void setIsMakeTracking(boolean IsMakeTracking) {
                this.IsMakeTracking = IsMakeTracking;
            }

            public void setIsOverdueNotified(boolean IsOverdueNotified) {
                this.IsOverdueNotified = IsOverdueNotified;
            }

            public void setIsSettlement(boolean IsSettlement) {
                this.IsSettlement = IsSettlement;
            }

            public void setIsSupplierSettle(boolean IsSupplierSettle) {
                this.IsSupplierSettle = IsSupplierSettle;
            }

            public void setItemCount(int ItemCount) {
                this.ItemCount = ItemCount;
            }

            public void setMakeTrackingCount(int MakeTrackingCount) {
                this.MakeTrackingCount = MakeTrackingCount;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setPayId(String PayId) {
                this.PayId = PayId;
            }

            public void setPayStatus(String PayStatus) {
                this.PayStatus = PayStatus;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public void setPayableCost(double PayableCost) {
                this.PayableCost = PayableCost;
            }

            public void setPostCode(String PostCode) {
                this.PostCode = PostCode;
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

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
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

            public void setRequestXml(String RequestXml) {
                this.RequestXml = RequestXml;
            }

            public void setResponseXml(String ResponseXml) {
                this.ResponseXml = ResponseXml;
            }

            public void setSettlementDate(String SettlementDate) {
                this.SettlementDate = SettlementDate;
            }

            public void setSettlementId(String SettlementId) {
                this.SettlementId = SettlementId;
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

            public void setShipStatus(String ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public void setShipUser(String ShipUser) {
                this.ShipUser = ShipUser;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public void setSumCommissionCost(double SumCommissionCost) {
                this.SumCommissionCost = SumCommissionCost;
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
             * Overwrites the stored total only; the Sum fields and Items rows are left as they
             * were.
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

            public void setTradeAmount(double TradeAmount) {
                this.TradeAmount = TradeAmount;
            }

            public void setTradeNO(String TradeNO) {
                this.TradeNO = TradeNO;
            }

            public void setType(int Type) {
                this.Type = Type;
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
             * Keeps the caller's list by reference, so later changes the caller makes to that list
             * show up in getItems(); passing null clears the rows.
             */
            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            /**
             * One row of an order, static so it can be created as new
             * AlbumAuctionDetailBean.DataBean.OrderBean.ItemsBean() without an OrderBean; nothing
             * points a row back to its OrderBean except the OrderId text.
             */
            public static class ItemsBean {

                /**
                 * Per-row count, independent of OrderBean's own BackCount field of the same name.
                 */
                private int BackCount;
                /**
                 * Price and cost pairs are stored side by side without arithmetic: ProductPrice
                 * 20.0 with ProductCount 3 does not set ProductCost to 60.0, and CommissionCost is
                 * likewise not derived from CommissionPrice.
                 */
                private double CommissionCost;
                private double CommissionPrice;
                /**
                 * LotNO and OrderId share names with AuctionBean fields, yet nothing in these
                 * classes checks that the values match.
                 */
                private String LotNO;
                private String OrderId;
                private double ProductCost;
                private int ProductCount;
                private String ProductId;
                private String ProductName;
                private String ProductNumber;
                /**
                 * Stored as given text; no loading or checking of the photo reference happens
                 * here.
                 */
                private String ProductPhoto;
                private double ProductPrice;
                private String ProductSummary;
                /**
                 * Stored per row and not summed into OrderBean's SumSubTotalCost by any code here.
                 */
                private double SubTotalCost;
                private double SupplierSettlePrice;

                public int getBackCount() {
                    return BackCount;
                }

                public double getCommissionCost() {
                    return CommissionCost;
                }

                public double getCommissionPrice() {
                    return CommissionPrice;
                }

                public String getLotNO() {
                    return LotNO;
                }

                public String getOrderId() {
                    return OrderId;
                }

                public double getProductCost() {
                    return ProductCost;
                }

                /**
                 * Returns 0 for an unset count, the same as for a real zero.
                 */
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

                /**
                 * Returns the stored value; it is not recomputed from price and count.
                 */
                public double getSubTotalCost() {
                    return SubTotalCost;
                }

                public double getSupplierSettlePrice() {
                    return SupplierSettlePrice;
                }

                public void setBackCount(int BackCount) {
                    this.BackCount = BackCount;
                }

                public void setCommissionCost(double CommissionCost) {
                    this.CommissionCost = CommissionCost;
                }

                public void setCommissionPrice(double CommissionPrice) {
                    this.CommissionPrice = CommissionPrice;
                }

                public void setLotNO(String LotNO) {
                    this.LotNO = LotNO;
                }

                public void setOrderId(String OrderId) {
                    this.OrderId = OrderId;
                }

                public void setProductCost(double ProductCost) {
                    this.ProductCost = ProductCost;
                }

                /**
                 * Changing the count leaves ProductCost and SubTotalCost untouched, so they can go
                 * stale.
                 */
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

                /**
                 * Last setter of the row; like the others it assigns without any range or sign
                 * check, so negative amounts are stored as given.
                 */
                public void setSupplierSettlePrice(double SupplierSettlePrice) {
                    this.SupplierSettlePrice = SupplierSettlePrice;
                }
            }
        }

        /**
         * The only nested type with a superclass: it inherits whatever BaseResult declares, which
         * OrderBean, ItemsBean and PhotosBean do not. Like the others it is static, so it can be
         * built without an outer instance.
         */
        public static class AuctionBean extends BaseResult {

            private String AlbumId;
            private String AlbumTitle;
            private String Artist;
            private String ArtworkId;
            /**
             * AuctionModel is an int code while AuctionStatus is text, so the two are compared in
             * different ways; neither has its values defined in this class.
             */
            private int AuctionModel;
            private String AuctionStatus;
            private int AuthStatus;
            private String AuthUser;
            private String AuthedDate;
            /**
             * Auto-bid bounds are ints, while DepositPrice, InitPrice, ReservePrice and StepPrice
             * are text; comparing 100 with "100" needs Integer.parseInt, which throws
             * NumberFormatException for null or for text such as "100.5".
             */
            private int AutoBidFloorPrice;
            private int AutoBidTopPrice;
            private int AutoBidType;
            private int AutoBidUserNum;
            /**
             * Same name as OrderBean's BackId, stored separately with no link between them.
             */
            private String BackId;
            private String BalanceStatus;
            /**
             * Begin, end and final times are unparsed text, so checking whether an auction is
             * running needs parsing by the caller.
             */
            private String BeginTime;
            private int BidCount;
            private int BrowseCount;
            private String CancelDate;
            private String CancelReason;
            private String CancelUser;
            private String CatId;
            private String ConfirmRemark;
            private String ConfirmStatus;
            private String CreateYear;
            private String CreatedTime;
            private String CreatedUser;
            private int DelegateCount;
            private int DepositCount;
            /**
             * Held as text despite the name, unlike InvestDepositPrice below, which is an int.
             */
            private String DepositPrice;
            private String Description;
            private String EndTime;
            private String FinalTime;
            private String FullName;
            /**
             * Auction id as text; it is separate from OrderId, and nothing here ties the two
             * together.
             */
            private String Id;
            private String InitPrice;
            private String InnerRemark;
            /**
             * Fields in the Invest group are independent values; none is derived from or checked
             * against another.
             */
            private int InvestBrowseCount;
            private String InvestDepositId;
            private int InvestDepositPrice;
            private String InvestRealName;
            private String InvestRewardBackId;
            private int InvestRewardStatus;
            private int InvestStatus;
            private int InvestTargetPrice;
            private String InvestTime;
            private String InvestUserId;
            private String InvestUserMobile;
            private String InvestUserName;
            /**
             * Each flag defaults to false when unset, so a missing value reads the same as an
             * explicit false.
             */
            private boolean IsAutoBid;
            private boolean IsBack;
            private boolean IsDeleted;
            private boolean IsDepositReturn;
            private boolean IsOffline;
            private boolean IsOverdueCheck;
            private boolean IsOverdueNotified;
            private boolean IsPublished;
            private boolean IsResultNotified;
            private boolean IsSealed;
            private boolean IsSelected;
            private boolean IsVip;
            private boolean IsWillBeginNotified;
            private boolean IsWillEndNotified;
            /**
             * Int counter, 0 when unset.
             */
            private int JpushCount;
            private String Label;
            private String LastBidTime;
            private int LastBidType;
            private int LastDeposit;
            private String LastDepositId;
            /**
             * Accessor is isLastIsAdmin, which exposes the property "lastIsAdmin" under JavaBeans
             * naming.
             */
            private boolean LastIsAdmin;
            private String LastMobile;
            /**
             * LastPrice is an int while InitPrice and StepPrice are text; the Last fields are set
             * one by one, so nothing keeps them describing the same bid.
             */
            private int LastPrice;
            private String LastRealName;
            private String LastUserId;
            private String LastUserName;
            private String LotNO;
            private String Material;
            private String Name;
            private String NetArtworkReserveId;
            private String Number;
            private String OrderId;
            private String OwnerId;
            private String OwnerName;
            private String Photo;
            private int PreAuctionCount;
            private int PreBackCount;
            private String PublishDate;
            private String PublishUser;
            private int RealBrowseCount;
            private String Remark;
            /**
             * Text, like the other price strings; an unset value is null rather than "0".
             */
            private String ReservePrice;
            private String Size;
            /**
             * Sort and TopSort are plain ints; this class defines no ordering, so any sorting by
             * them happens elsewhere.
             */
            private int Sort;
            private String StepPrice;
            private String Summary;
            private String SupplierId;
            private String SupplierName;
            private int TopSort;
            private int Way;
            /**
             * Null until setPhotos runs; separate from the single Photo string above, and nothing
             * keeps the two consistent.
             */
            private List<PhotosBean> Photos;

            public String getAlbumId() {
                return AlbumId;
            }

            public String getAlbumTitle() {
                return AlbumTitle;
            }

            public String getArtist() {
                return Artist;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public int getAuctionModel() {
                return AuctionModel;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public int getAuthStatus() {
                return AuthStatus;
            }

            public String getAuthUser() {
                return AuthUser;
            }

            public String getAuthedDate() {
                return AuthedDate;
            }

            public int getAutoBidFloorPrice() {
                return AutoBidFloorPrice;
            }

            public int getAutoBidTopPrice() {
                return AutoBidTopPrice;
            }

            public int getAutoBidType() {
                return AutoBidType;
            }

            public int getAutoBidUserNum() {
                return AutoBidUserNum;
            }

            public String getBackId() {
                return BackId;
            }

            public String getBalanceStatus() {
                return BalanceStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public int getBidCount() {
                return BidCount;
            }

            public int getBrowseCount() {
                return BrowseCount;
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

            public String getCatId() {
                return CatId;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public String getConfirmStatus() {
                return ConfirmStatus;
            }

            public String getCreateYear() {
                return CreateYear;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public int getDelegateCount() {
                return DelegateCount;
            }

            public int getDepositCount() {
                return DepositCount;
            }

            /**
             * Returns the deposit as text, or null if unset; callers must parse it before doing
             * arithmetic.
             */
            public String getDepositPrice() {
                return DepositPrice;
            }

            public String getDescription() {
                return Description;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public String getFullName() {
                return FullName;
            }

            /**
             * Returns the stored id text as is, possibly null.
             */
            public String getId() {
                return Id;
            }

            public String getInitPrice() {
                return InitPrice;
            }

            public String getInnerRemark() {
                return InnerRemark;
            }

            public int getInvestBrowseCount() {
                return InvestBrowseCount;
            }

            public String getInvestDepositId() {
                return InvestDepositId;
            }

            public int getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public String getInvestRealName() {
                return InvestRealName;
            }

            public String getInvestRewardBackId() {
                return InvestRewardBackId;
            }

            public int getInvestRewardStatus() {
                return InvestRewardStatus;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public int getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public String getInvestTime() {
                return InvestTime;
            }

            public String getInvestUserId() {
                return InvestUserId;
            }

            public String getInvestUserMobile() {
                return InvestUserMobile;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            /**
             * The doubled "is" gives the property "isAutoBid", which matches setIsAutoBid.
             */
            public boolean isIsAutoBid() {
                return IsAutoBid;
            }

            public boolean isIsBack() {
                return IsBack;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public boolean isIsDepositReturn() {
                return IsDepositReturn;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public boolean isIsOverdueCheck() {
                return IsOverdueCheck;
            }

            public boolean isIsOverdueNotified() {
                return IsOverdueNotified;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public boolean isIsResultNotified() {
                return IsResultNotified;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public boolean isIsSelected() {
                return IsSelected;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public boolean isIsWillBeginNotified() {
                return IsWillBeginNotified;
            }

            public boolean isIsWillEndNotified() {
                return IsWillEndNotified;
            }

            public int getJpushCount() {
                return JpushCount;
            }

            public String getLabel() {
                return Label;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public int getLastBidType() {
                return LastBidType;
            }

            public int getLastDeposit() {
                return LastDeposit;
            }

            public String getLastDepositId() {
                return LastDepositId;
            }

            public boolean isLastIsAdmin() {
                return LastIsAdmin;
            }

            public String getLastMobile() {
                return LastMobile;
            }

            /**
             * Returns an int, so a price with a fractional part cannot be represented here.
             */
            public int getLastPrice() {
                return LastPrice;
            }

            public String getLastRealName() {
                return LastRealName;
            }

            public String getLastUserId() {
                return LastUserId;
            }

            public String getLastUserName() {
                return LastUserName;
            }

            public String getLotNO() {
                return LotNO;
            }

            public String getMaterial() {
                return Material;
            }

            public String getName() {
                return Name;
            }

            public String getNetArtworkReserveId() {
                return NetArtworkReserveId;
            }

            public String getNumber() {
                return Number;
            }

            public String getOrderId() {
                return OrderId;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getPhoto() {
                return Photo;
            }

            public int getPreAuctionCount() {
                return PreAuctionCount;
            }

            public int getPreBackCount() {
                return PreBackCount;
            }

            public String getPublishDate() {
                return PublishDate;
            }

            public String getPublishUser() {
                return PublishUser;
            }

            public int getRealBrowseCount() {
                return RealBrowseCount;
            }

            public String getRemark() {
                return Remark;
            }

            /**
             * Text value, returned unparsed.
             */
            public String getReservePrice() {
                return ReservePrice;
            }

            public String getSize() {
                return Size;
            }

            public int getSort() {
                return Sort;
            }

            public String getStepPrice() {
                return StepPrice;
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

            public int getTopSort() {
                return TopSort;
            }

            public int getWay() {
                return Way;
            }

            /**
             * Returns the live list, not a copy; changes made through it affect this auction's
             * photos.
             */
            public List<PhotosBean> getPhotos() {
                return Photos;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public void setAlbumTitle(String AlbumTitle) {
                this.AlbumTitle = AlbumTitle;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setAuthStatus(int AuthStatus) {
                this.AuthStatus = AuthStatus;
            }

            public void setAuthUser(String AuthUser) {
                this.AuthUser = AuthUser;
            }

            public void setAuthedDate(String AuthedDate) {
                this.AuthedDate = AuthedDate;
            }

            public void setAutoBidFloorPrice(int AutoBidFloorPrice) {
                this.AutoBidFloorPrice = AutoBidFloorPrice;
            }

            public void setAutoBidTopPrice(int AutoBidTopPrice) {
                this.AutoBidTopPrice = AutoBidTopPrice;
            }

            public void setAutoBidType(int AutoBidType) {
                this.AutoBidType = AutoBidType;
            }

            public void setAutoBidUserNum(int AutoBidUserNum) {
                this.AutoBidUserNum = AutoBidUserNum;
            }

            public void setBackId(String BackId) {
                this.BackId = BackId;
            }

            public void setBalanceStatus(String BalanceStatus) {
                this.BalanceStatus = BalanceStatus;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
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

            public void setCatId(String CatId) {
                this.CatId = CatId;
            }

            public void setConfirmRemark(String ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            public void setConfirmStatus(String ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public void setCreateYear(String CreateYear) {
                this.CreateYear = CreateYear;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

            public void setDelegateCount(int DelegateCount) {
                this.DelegateCount = DelegateCount;
            }

            public void setDepositCount(int DepositCount) {
                this.DepositCount = DepositCount;
            }

            /**
             * Accepts any string, including non-numeric text, because no parsing happens at
             * assignment.
             */
            public void setDepositPrice(String DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setInitPrice(String InitPrice) {
                this.InitPrice = InitPrice;
            }

            public void setInnerRemark(String InnerRemark) {
                this.InnerRemark = InnerRemark;
            }

            public void setInvestBrowseCount(int InvestBrowseCount) {
                this.InvestBrowseCount = InvestBrowseCount;
            }

            public void setInvestDepositId(String InvestDepositId) {
                this.InvestDepositId = InvestDepositId;
            }

            public void setInvestDepositPrice(int InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            public void setInvestRealName(String InvestRealName) {
                this.InvestRealName = InvestRealName;
            }

            public void setInvestRewardBackId(String InvestRewardBackId) {
                this.InvestRewardBackId = InvestRewardBackId;
            }

            public void setInvestRewardStatus(int InvestRewardStatus) {
                this.InvestRewardStatus = InvestRewardStatus;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public void setInvestTargetPrice(int InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
            }

            public void setInvestTime(String InvestTime) {
                this.InvestTime = InvestTime;
            }

            public void setInvestUserId(String InvestUserId) {
                this.InvestUserId = InvestUserId;
            }

            public void setInvestUserMobile(String InvestUserMobile) {
                this.InvestUserMobile = InvestUserMobile;
            }

            public void setInvestUserName(String InvestUserName) {
                this.InvestUserName = InvestUserName;
            }

            public void setIsAutoBid(boolean IsAutoBid) {
                this.IsAutoBid = IsAutoBid;
            }

            public void setIsBack(boolean IsBack) {
                this.IsBack = IsBack;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public void setIsDepositReturn(boolean IsDepositReturn) {
                this.IsDepositReturn = IsDepositReturn;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public void setIsOverdueCheck(boolean IsOverdueCheck) {
                this.IsOverdueCheck = IsOverdueCheck;
            }

            public void setIsOverdueNotified(boolean IsOverdueNotified) {
                this.IsOverdueNotified = IsOverdueNotified;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public void setIsResultNotified(boolean IsResultNotified) {
                this.IsResultNotified = IsResultNotified;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public void setIsSelected(boolean IsSelected) {
                this.IsSelected = IsSelected;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setIsWillBeginNotified(boolean IsWillBeginNotified) {
                this.IsWillBeginNotified = IsWillBeginNotified;
            }

            public void setIsWillEndNotified(boolean IsWillEndNotified) {
                this.IsWillEndNotified = IsWillEndNotified;
            }

            public void setJpushCount(int JpushCount) {
                this.JpushCount = JpushCount;
            }

            public void setLabel(String Label) {
                this.Label = Label;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public void setLastBidType(int LastBidType) {
                this.LastBidType = LastBidType;
            }

            public void setLastDeposit(int LastDeposit) {
                this.LastDeposit = LastDeposit;
            }

            public void setLastDepositId(String LastDepositId) {
                this.LastDepositId = LastDepositId;
            }

            public void setLastIsAdmin(boolean LastIsAdmin) {
                this.LastIsAdmin = LastIsAdmin;
            }

            public void setLastMobile(String LastMobile) {
                this.LastMobile = LastMobile;
            }

            /**
             * Overwrites only the price; LastUserId, LastBidTime and the other Last fields keep
             * their old values until set separately.
             */
            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public void setLastRealName(String LastRealName) {
                this.LastRealName = LastRealName;
            }

            public void setLastUserId(String LastUserId) {
                this.LastUserId = LastUserId;
            }

            public void setLastUserName(String LastUserName) {
                this.LastUserName = LastUserName;
            }

            public void setLotNO(String LotNO) {
                this.LotNO = LotNO;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNetArtworkReserveId(String NetArtworkReserveId) {
                this.NetArtworkReserveId = NetArtworkReserveId;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setPreAuctionCount(int PreAuctionCount) {
                this.PreAuctionCount = PreAuctionCount;
            }

            public void setPreBackCount(int PreBackCount) {
                this.PreBackCount = PreBackCount;
            }

            public void setPublishDate(String PublishDate) {
                this.PublishDate = PublishDate;
            }

            public void setPublishUser(String PublishUser) {
                this.PublishUser = PublishUser;
            }

            public void setRealBrowseCount(int RealBrowseCount) {
                this.RealBrowseCount = RealBrowseCount;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public void setReservePrice(String ReservePrice) {
                this.ReservePrice = ReservePrice;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            /**
             * Stores the step as text without checking that it is numeric or positive.
             */
            public void setStepPrice(String StepPrice) {
                this.StepPrice = StepPrice;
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

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public void setWay(int Way) {
                this.Way = Way;
            }

            /**
             * Keeps the caller's list by reference; null clears the photos.
             */
            public void setPhotos(List<PhotosBean> Photos) {
                this.Photos = Photos;
            }

            /**
             * One photo entry of an auction, static so it can be created without an AuctionBean.
             */
            public static class PhotosBean {
                /**
                 * Nothing enforces exactly one default photo: the list may hold none or several
                 * entries with IsDefault true, and the caller decides which one to use.
                 */
                private boolean IsDefault;
                /**
                 * Position value only; the Photos list is not reordered by it, so list order and
                 * Sort order can differ.
                 */
                private int Sort;
                /**
                 * Text as given, possibly null; it is not parsed or checked as a URL.
                 */
                private String Url;

                /**
                 * Exposes the property "isDefault" under JavaBeans naming, matching setIsDefault.
                 */
                public boolean isIsDefault() {
                    return IsDefault;
                }

                public int getSort() {
                    return Sort;
                }

                public String getUrl() {
                    return Url;
                }

                public void setIsDefault(boolean IsDefault) {
                    this.IsDefault = IsDefault;
                }

                /**
                 * Changing Sort does not move the entry within its list.
                 */
                public void setSort(int Sort) {
                    this.Sort = Sort;
                }

                /**
                 * Replaces the stored text with no format check.
                 */
                public void setUrl(String Url) {
                    this.Url = Url;
                }
            }
        }
    }
}
