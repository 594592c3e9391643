/*
 * Holds one order's detail as a tree of plain mutable objects. The outer holder carries message
 * and state strings beside a DataBean. The DataBean holds one OrderBean with its list of ItemsBean
 * lines, a ShipwayBean, a payway string and a list of BackBean records, each with its own
 * ItemsBeanX lines. No method computes or checks anything: every getter returns the stored field
 * as is and every setter overwrites it. Every class implements Serializable so the whole tree can
 * pass through Java serialization, and no call order is required.
 */
package com.pelsalor.app.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单详情
 */

public class MyOrderDetailBean implements Serializable {

    /**
     * Null until set. Readers must check it before descending, since every nested getter is
     * reached through this reference and no class here creates its children on its own.
     */
    private DataBean data;
    /**
     * Stored as given with no default, so an unset message reads as null rather than an empty
     * string.
     */
    private String message;
    /**
     * Kept as a raw string. Nothing in this class compares it against known values, so any reading
     * of it as success or failure happens in the caller.
     */
    private String state;

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through the
     * returned object are visible to every other holder of this bean.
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
     * Replaces the reference outright. Passing null clears the nested data, and the previous
     * DataBean is left unchanged.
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
     * Groups the order, its payment and shipping choices, and its back records. It declares no
     * constructor, so a fresh instance starts with all four fields null.
     */
    public static class DataBean implements Serializable {

        private OrderBean order;
        /**
         * A bare string, unlike shipway, which is a full object. The two are set independently and
         * nothing keeps them consistent with each other.
         */
        private String payway;
        /**
         * Holds its own Id, Name and fee values, separate from the shipping fields inside
         * OrderBean such as ShipCost and ShipId. The two sets of shipping data can therefore
         * differ if they are set differently.
         */
        private ShipwayBean shipway;
        /**
         * May be null or empty. The declared type is List, so for serialization to succeed the
         * actual list object stored here must itself be serializable, as must each BackBean it
         * holds.
         */
        private List<BackBean> back;

        public OrderBean getOrder() {
            return order;
        }

        public String getPayway() {
            return payway;
        }

        public ShipwayBean getShipway() {
            return shipway;
        }

        /**
         * Hands out the stored list itself, so adding or removing elements through the result
         * changes this bean's contents directly.
         */
        public List<BackBean> getBack() {
            return back;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }

        public void setShipway(ShipwayBean shipway) {
            this.shipway = shipway;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * also show up here.
         */
        public void setBack(List<BackBean> back) {
            this.back = back;
        }

        /**
         * Carries the order header: address parts, people, timestamps, money totals, counters,
         * shipping and transfer tracking fields, and the line items in Items. Each accessor is
         * built from the full capitalised field name, so the boolean getters read
         * isIsMakeTracking, isIsOverdueNotified and isIsSecrecy.
         */
        public static class OrderBean implements Serializable {

            /**
             * Address, Area, City, Province and PostCode are kept in separate strings and no
             * method joins them. Showing a full address therefore means concatenating them outside
             * this class and handling any that are null.
             */
            private String Address;
            private String Area;
            /**
             * The back counters are plain ints that default to 0 when never set. Nothing relates
             * BackCount to BackFinishCount or to the size of the back list in DataBean, so these
             * values can disagree.
             */
            private int BackCount;
            private int BackFinishCount;
            /**
             * A single string id, while DataBean keeps a whole list of back records. Nothing ties
             * this value to the Id of any BackBean.
             */
            private String BackId;
            private int BackItemCount;
            private int BackProductCount;
            /**
             * Every date and time here, including CancelDate, CreatedTime, ExpiredTime,
             * FinishTime, PayTime and ShipDate, is a String with no parsing or format check.
             * Comparing or sorting them depends entirely on the text format that was stored.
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
            /**
             * The export counters are ints with a default of 0. This class only reads and writes
             * them and never increments them.
             */
            private int ExportCertificateCount;
            private int ExportDoneorderCount;
            private int ExportExpressSheetCount;
            private String FinishTime;
            /**
             * The order's id is a plain string. The OrderId fields on ItemsBean and BackBean are
             * separate strings and are never checked against it.
             */
            private String Id;
            /**
             * Primitive booleans cannot be null, so a value that was never set reads as false and
             * cannot be told apart from an explicit false.
             */
            private boolean IsMakeTracking;
            private boolean IsOverdueNotified;
            private boolean IsSecrecy;
            /**
             * A String, unlike the boolean IsSecrecy above. It therefore has no false default and
             * may be null, and callers must compare it as text.
             */
            private String IsSettlement;
            /**
             * ItemCount and ProductCount are stored separately from Items and are not derived from
             * it. For example, setting Items to a two-element list leaves ItemCount at whatever
             * was set before, such as 0.
             */
            private int ItemCount;
            private int MakeTrackingCount;
            private String Mobile;
            private String OwnerId;
            private String OwnerName;
            private String ParentId;
            private String PayId;
            /**
             * PayStatus, ShipStatus and Status are strings here, while the BackBean fields
             * ShipStatus and Status are ints. Code handling both kinds of record cannot compare
             * them directly.
             */
            private String PayStatus;
            private String PayTime;
            /**
             * Money amounts are doubles, so adding 0.1 and 0.2 yields 0.30000000000000004.
             * Rounding or formatting these totals is left to whoever adds or shows them.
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
             * RequestXml and ResponseXml are held as plain text. Nothing here parses them, and
             * their size is bounded only by what is set.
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
            private double SumCommissionCost;
            private double SumDepositCost;
            private double SumProductCost;
            private double SumSubTotalCost;
            private String Summary;
            private String SupplierId;
            private String SupplierName;
            /**
             * TotalCost is stored, not computed. Nothing adds SumProductCost, ShipCost,
             * ProtectCost or PoundageCost together, so a TotalCost of 0.0 beside a SumProductCost
             * of 50.0 is possible if only the latter was set.
             */
            private double TotalCost;
            /**
             * Two tracking pairs exist: TrackingNO with TrackingName, and TransfersTrackingNO with
             * TransfersTrackingName. They are independent, and either pair may be null.
             */
            private String TrackingNO;
            private String TrackingName;
            private String TradeNO;
            private String TransferReceiveDate;
            private String TransferReceiveUser;
            private String TransferShipDate;
            private String TransferShipUser;
            private String TransfersAddress;
            private String TransfersTrackingNO;
            private String TransfersTrackingName;
            /**
             * An int code with a default of 0. This class attaches no meaning to its values.
             */
            private int Type;
            private String UserId;
            private String UserMobile;
            private String UserName;
            /**
             * The order's lines. This is null until set, and once set it is the caller's own list,
             * shared rather than copied.
             */
            private List<ItemsBean> Items;

            public String getAddress() {
                return Address;
            }

            public String getArea() {
                return Area;
            }

            public int getBackCount() {
                return BackCount;
            }

            public int getBackFinishCount() {
                return BackFinishCount;
            }

            public String getBackId() {
                return BackId;
            }

            public int getBackItemCount() {
                return BackItemCount;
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

            public String getId() {
                return Id;
            }

            public boolean isIsMakeTracking() {
                return IsMakeTracking;
            }

            public boolean isIsOverdueNotified() {
                return IsOverdueNotified;
            }

            public boolean isIsSecrecy() {
                return IsSecrecy;
            }

            public String getIsSettlement() {
                return IsSettlement;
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

            public String getParentId() {
                return ParentId;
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

            public String getStatus() {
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

            public String getTransferReceiveDate() {
                return TransferReceiveDate;
            }

            public String getTransferReceiveUser() {
                return TransferReceiveUser;
            }

            public String getTransferShipDate() {
                return TransferShipDate;
            }

            public String getTransferShipUser() {
                return TransferShipUser;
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
             * Returns the live list, which is null if setItems was never called, so loops over it
             * need a null check first.
             */
            public List<ItemsBean> getItems() {
                return Items;
            }

            public void setAddress(String Address) {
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

            public void setBackItemCount(int BackItemCount) {
                this.BackItemCount = BackItemCount;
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

            public void setIsMakeTracking(boolean IsMakeTracking) {
                this.IsMakeTracking = IsMakeTracking;
            }

            public void setIsOverdueNotified(boolean IsOverdueNotified) {
                this.IsOverdueNotified = IsOverdueNotified;
            }

            public void setIsSecrecy(boolean IsSecrecy) {
                this.IsSecrecy = IsSecrecy;
            }

            public void setIsSettlement(String IsSettlement) {
                this.IsSettlement = IsSettlement;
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

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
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

            /**
             * Overwrites PayableCost only. TotalCost and the Sum fields keep their previous
             * values, because no setter here updates any other field.
             */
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

            public void setTransferReceiveDate(String TransferReceiveDate) {
                this.TransferReceiveDate = TransferReceiveDate;
            }

            public void setTransferReceiveUser(String TransferReceiveUser) {
                this.TransferReceiveUser = TransferReceiveUser;
            }

            public void setTransferShipDate(String TransferShipDate) {
                this.TransferShipDate = TransferShipDate;
            }

            public void setTransferShipUser(String TransferShipUser) {
                this.TransferShipUser = TransferShipUser;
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
             * Keeps the given list by reference. Replacing it does not touch ItemCount or
             * ProductCount, which must be set separately to match.
             */
            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            /**
             * One line of the order. Unlike ItemsBeanX under BackBean, CommissionCost and
             * ProductCost are Strings here rather than doubles. Arithmetic on them needs parsing
             * first, for example Double.parseDouble("12.50") gives 12.5, and that call throws on
             * null or non-numeric text.
             */
            public static class ItemsBean implements Serializable {

                /**
                 * This line's BackCount is independent of the order-level BackCount. Nothing sums
                 * line values into the order.
                 */
                private int BackCount;
                private String BackId;
                private String CommissionCost;
                private double DepositCost;
                /**
                 * IsBack is a boolean but IsBackFinish below is a String, so the two flags behave
                 * differently: the first defaults to false and the second to null.
                 */
                private boolean IsBack;
                private String IsBackFinish;
                /**
                 * The only field whose accessors drop the Is prefix, giving isSelect and setSelect
                 * instead of the isIsX pattern used elsewhere. It defaults to false, and within
                 * this class only setSelect writes it.
                 */
                private boolean IsSelect;
                private String LotNO;
                private String OrderId;
                private String ProductCost;
                private int ProductCount;
                private String ProductId;
                private String ProductName;
                private String ProductNumber;
                private String ProductPhoto;
                /**
                 * ProductPrice and SubTotalCost are doubles while ProductCost is a String.
                 * SubTotalCost is not computed from ProductPrice and ProductCount, so a price of
                 * 10.0 and a count of 3 leave it at whatever was set, not 30.0.
                 */
                private double ProductPrice;
                private String ProductSummary;
                private double SubTotalCost;

                public int getBackCount() {
                    return BackCount;
                }

                public String getBackId() {
                    return BackId;
                }

                public String getCommissionCost() {
                    return CommissionCost;
                }

                public double getDepositCost() {
                    return DepositCost;
                }

                public boolean isIsBack() {
                    return IsBack;
                }

                public String getIsBackFinish() {
                    return IsBackFinish;
                }

                /**
                 * Reads the IsSelect flag. Its name differs from the other boolean getters, so
                 * search for isSelect rather than isIsSelect when tracing its use.
                 */
                public boolean isSelect() {
                    return IsSelect;
                }

                public String getLotNO() {
                    return LotNO;
                }

                public String getOrderId() {
                    return OrderId;
                }

                public String getProductCost() {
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

                public void setBackCount(int BackCount) {
                    this.BackCount = BackCount;
                }

                public void setBackId(String BackId) {
                    this.BackId = BackId;
                }

                public void setCommissionCost(String CommissionCost) {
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

                /**
                 * Assigns without this. because the parameter is named select and does not shadow
                 * the field IsSelect.
                 */
                public void setSelect(boolean select) {
                    IsSelect = select;
                }

                public void setLotNO(String LotNO) {
                    this.LotNO = LotNO;
                }

                public void setOrderId(String OrderId) {
                    this.OrderId = OrderId;
                }

                public void setProductCost(String ProductCost) {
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

        /**
         * Describes a shipping method. ShipFee is an int while ProtectFeeRate is a double, so fees
         * held here have no fractional part but the rate can.
         */
        public static class ShipwayBean implements Serializable {

            /**
             * Config is kept as an opaque string that nothing in this class reads.
             */
            private String Config;
            private String Id;
            private String Name;
            /**
             * Defaults to false when never set, which is the same as an explicit false.
             */
            private boolean NeedDelivery;
            /**
             * Only stored. No method here applies this rate to an amount, so a derived fee such as
             * a rate of 0.01 on 200.0 giving 2.0 is not computed in this class.
             */
            private double ProtectFeeRate;
            /**
             * An int, so storing a fractional fee needs a cast that truncates; for example, (int)
             * 12.9 becomes 12.
             */
            private int ShipFee;
            private String Summary;

            public String getConfig() {
                return Config;
            }

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public boolean isNeedDelivery() {
                return NeedDelivery;
            }

            public double getProtectFeeRate() {
                return ProtectFeeRate;
            }

            public int getShipFee() {
                return ShipFee;
            }

            public String getSummary() {
                return Summary;
            }

            public void setConfig(String Config) {
                this.Config = Config;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNeedDelivery(boolean NeedDelivery) {
                this.NeedDelivery = NeedDelivery;
            }

            public void setProtectFeeRate(double ProtectFeeRate) {
                this.ProtectFeeRate = ProtectFeeRate;
            }

            public void setShipFee(int ShipFee) {
                this.ShipFee = ShipFee;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }
        }


        /**
         * A back record with audit, refund, shipping and tracking fields of its own, plus its item
         * lines in ItemsBeanX. Like the other classes, it only stores values and never checks them
         * against the OrderBean it sits beside.
         */
        public static class BackBean implements Serializable {

            private String AuditReason;
            /**
             * AuditStatus, RefundStatus, ShipStatus and Status are ints that default to 0, unlike
             * the string status fields on OrderBean. This class maps none of the numbers to
             * meanings.
             */
            private int AuditStatus;
            private String BackAddress;
            private String CancelDate;
            private String CancelReason;
            private String CancelUser;
            private String CreatedTime;
            private String EnsureRefundDate;
            private String EnsureRefundUser;
            private String Id;
            private int ItemCount;
            /**
             * OrderId, OrderPayId, OrderPayableCost and OrderTradeNO repeat kinds of values that
             * also exist on OrderBean. Nothing links or syncs them, so each copy holds only what
             * was set on it.
             */
            private String OrderId;
            private String OrderPayId;
            private double OrderPayableCost;
            private String OrderTradeNO;
            /**
             * OtherCost, PayableCost and TotalCost are separate doubles. No relation is enforced
             * among them or to OrderPayableCost.
             */
            private double OtherCost;
            private String OwnerId;
            private double PayableCost;
            private int ProductCount;
            private String ReceiveDate;
            private String ReceiveUser;
            private int RefundStatus;
            private String RefundTime;
            /**
             * RefundType is a String while RefundStatus is an int, so the two are compared in
             * different ways.
             */
            private String RefundType;
            private String ShipDate;
            private int ShipStatus;
            private String ShipUser;
            /**
             * ShopName exists only on this class. OrderBean has SupplierName but no field of this
             * name.
             */
            private String ShopName;
            private int Status;
            private String Summary;
            private double TotalCost;
            private String TrackingNO;
            private String TrackingName;
            private String TradeNO;
            /**
             * Only the transfer tracking number is kept here, without the matching name field that
             * OrderBean has.
             */
            private String TransfersTrackingNO;
            private int Type;
            /**
             * Uses ItemsBeanX rather than ItemsBean, so lines from the order and lines from this
             * record are different types and cannot share one list.
             */
            private List<ItemsBeanX> Items;

            public String getAuditReason() {
                return AuditReason;
            }

            public int getAuditStatus() {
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

            public int getItemCount() {
                return ItemCount;
            }

            public String getOrderId() {
                return OrderId;
            }

            public String getOrderPayId() {
                return OrderPayId;
            }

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

            public double getPayableCost() {
                return PayableCost;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public String getReceiveDate() {
                return ReceiveDate;
            }

            public String getReceiveUser() {
                return ReceiveUser;
            }

            public int getRefundStatus() {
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

            public int getShipStatus() {
                return ShipStatus;
            }

            public String getShipUser() {
                return ShipUser;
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

            public String getTransfersTrackingNO() {
                return TransfersTrackingNO;
            }

            public int getType() {
                return Type;
            }

            /**
             * Returns the stored list reference itself, or null if none was set.
             */
            public List<ItemsBeanX> getItems() {
                return Items;
            }

            public void setAuditReason(String AuditReason) {
                this.AuditReason = AuditReason;
            }

            public void setAuditStatus(int AuditStatus) {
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

            public void setRefundStatus(int RefundStatus) {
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

            public void setShipStatus(int ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public void setShipUser(String ShipUser) {
                this.ShipUser = ShipUser;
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

            public void setTransfersTrackingNO(String TransfersTrackingNO) {
                this.TransfersTrackingNO = TransfersTrackingNO;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            /**
             * Stores the given list by reference and leaves ItemCount and ProductCount untouched.
             */
            public void setItems(List<ItemsBeanX> Items) {
                this.Items = Items;
            }

            /**
             * A line inside a back record. It has no IsBack, IsSelect, LotNO or OrderId fields,
             * and its CommissionCost and ProductCost are doubles. Copying values over from an
             * ItemsBean means parsing those two strings, for example "8.00" to 8.0, and dropping
             * the flags.
             */
            public static class ItemsBeanX implements Serializable {

                private String BackId;
                /**
                 * A double here but a String in ItemsBean, so getCommissionCost returns a
                 * different type depending on which class holds the value.
                 */
                private double CommissionCost;
                private double ProductCost;
                private int ProductCount;
                private String ProductId;
                private String ProductName;
                private String ProductNumber;
                private String ProductPhoto;
                private double ProductPrice;
                private String ProductSummary;
                /**
                 * Stored, not computed: setting ProductPrice to 5.0 and ProductCount to 4 does not
                 * set this to 20.0.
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

                /**
                 * Overwrites only SubTotalCost; no other field changes.
                 */
                public void setSubTotalCost(double SubTotalCost) {
                    this.SubTotalCost = SubTotalCost;
                }
            }
        }
    }
}
