/*
 * Holds an order-payment result as a tree of plain value objects. A top-level state and message
 * sit beside a DataBean payload, which carries several account balances, one OrderBean with the
 * order's address, counters, costs and status codes, and a list of OfflinePaywaysBean entries.
 * Setters store values and getters read them back; no method computes, validates or links one
 * value to another. Reference fields start as null, numbers at zero and booleans at false, so code
 * walking getData().getOrder() must handle null at each level.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Top node of the tree. Its three fields are independent, so a non-null message or state says
 * nothing about whether data was set.
 */
public class OrderPayBean {

    /**
     * Payload node. It stays null until setData is called.
     */
    private DataBean data;
    private String message;
    /**
     * Held as text, so any check on it compares strings: "1" and "01" are different values, and a
     * missing state is null.
     */
    private String state;

    /**
     * Returns the same DataBean instance that was stored, or null. Changes made through that
     * instance's setters therefore show up through this bean too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, without copying or checking it; passing null clears the
     * payload.
     */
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
     * Static nested, so it can be created and filled without an OrderPayBean instance; setData is
     * what attaches it to one.
     */
    public static class DataBean {

        /**
         * Balance fields are double primitives, so an unset one reads as 0.0 and cannot be told
         * apart from a real zero.
         */
        private double balance;
        /**
         * Primitive boolean, so it is false both when unset and when set to false.
         */
        private boolean balancePayIsInited;
        private OrderBean order;
        /**
         * Stays null until setOfflinePayways is called; a null list and an empty list are separate
         * states a reader has to handle.
         */
        private List<OfflinePaywaysBean> offlinePayways;
        /**
         * Doubles use binary floating point, so sums of these balances carry binary rounding: 0.1
         * + 0.2 evaluates to 0.30000000000000004, not 0.3.
         */
        private double rewardBalance;
        private double settlementBalance;
        private double supplierBalance;

        /**
         * Returns the stored primitive, so unlike getOrder or getOfflinePayways no null check is
         * needed.
         */
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        /**
         * The boolean getter prefixes "is" to the field name as it stands, which yields the
         * doubled isBalancePayIsInited.
         */
        public boolean isBalancePayIsInited() {
            return balancePayIsInited;
        }

        public void setBalancePayIsInited(boolean balancePayIsInited) {
            this.balancePayIsInited = balancePayIsInited;
        }

        /**
         * Returns the stored OrderBean itself, not a copy; it is null when no order was set.
         */
        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Returns the stored list object, so adding or removing entries through it changes this
         * bean's contents; the result may be null.
         */
        public List<OfflinePaywaysBean> getOfflinePayways() {
            return offlinePayways;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits the caller makes to
         * that list are visible through getOfflinePayways.
         */
        public void setOfflinePayways(List<OfflinePaywaysBean> offlinePayways) {
            this.offlinePayways = offlinePayways;
        }

        public double getRewardBalance() {
            return rewardBalance;
        }

        public void setRewardBalance(double rewardBalance) {
            this.rewardBalance = rewardBalance;
        }

        public double getSettlementBalance() {
            return settlementBalance;
        }

        public void setSettlementBalance(double settlementBalance) {
            this.settlementBalance = settlementBalance;
        }

        public double getSupplierBalance() {
            return supplierBalance;
        }

        public void setSupplierBalance(double supplierBalance) {
            this.supplierBalance = supplierBalance;
        }

        /**
         * Flat record of one order, mixing String, int, double, boolean and Object fields. Fields
         * are named with a leading capital and reached through matching get, is and set methods.
         */
        public static class OrderBean {

            /**
             * The address is split across the Address, Area, City, Province and PostCode strings;
             * nothing here joins them or checks them against each other.
             */
            private String Address;
            private String Area;
            /**
             * Counters are int primitives that default to 0, and their setters accept any int,
             * negatives included.
             */
            private int BackCount;
            private int BackFinishCount;
            /**
             * Object-typed fields keep whatever was assigned. A reader must check the runtime type
             * before casting, or a wrong cast throws ClassCastException.
             */
            private Object BackId;
            private int BackItemCount;
            private int BackProductCount;
            private Object CancelDate;
            private Object CancelReason;
            private Object CancelUser;
            private String City;
            private String Consignee;
            /**
             * CreatedTime and ExpiredTime are held as String, while CancelDate, EnsurePayDate,
             * FinishTime, PayTime and ShipDate are Object. None of them is parsed or validated
             * here.
             */
            private String CreatedTime;
            private String CreatedUser;
            private Object EnsurePayDate;
            private Object EnsurePayUser;
            private String ExpiredTime;
            private int ExportCertificateCount;
            private int ExportDoneorderCount;
            private int ExportExpressSheetCount;
            private Object FinishTime;
            /**
             * Id is a String, whereas ParentId, PayId, BackId and SettlementId are Object, so they
             * need different handling when read.
             */
            private String Id;
            /**
             * These Is-prefixed flags are primitive booleans and read false when unset.
             */
            private boolean IsMakeTracking;
            private boolean IsOverdueNotified;
            private boolean IsSecrecy;
            /**
             * Despite the Is prefix this field is Object, not boolean. Its accessors therefore use
             * get rather than is, and it can hold any type or null.
             */
            private Object IsSettlement;
            private int ItemCount;
            /**
             * ItemCount is not derived from Items; each holds only what its own setter was given.
             */
            private Object Items;
            private int MakeTrackingCount;
            private String Mobile;
            private String OwnerId;
            private String OwnerName;
            private Object ParentId;
            private Object PayId;
            /**
             * PayStatus, ShipStatus, Status and Type are plain ints. This class attaches no
             * meaning to their values and accepts any int.
             */
            private int PayStatus;
            private Object PayTime;
            /**
             * Cost fields are independent doubles. Setting SumProductCost or ShipCost does not
             * change TotalCost or PayableCost, so each total holds only what was last assigned to
             * it.
             */
            private double PayableCost;
            private String PostCode;
            private double PoundageCost;
            private int ProductCount;
            private double ProtectCost;
            private String Province;
            private String RealName;
            private double ReceiveCost;
            private Object ReceiveDate;
            private Object ReceiveUser;
            /**
             * RequestXml and ResponseXml are Object; this class neither parses nor builds XML.
             */
            private Object RequestXml;
            private Object ResponseXml;
            private Object SettlementDate;
            private Object SettlementId;
            private Object SettlementUser;
            private double ShipCost;
            private Object ShipDate;
            private String ShipId;
            private int ShipStatus;
            private Object ShipUser;
            /**
             * ShopName is Object while SupplierName and OwnerName are String, so reading it as
             * text needs a type check or toString.
             */
            private Object ShopName;
            private int Status;
            private double SumCommissionCost;
            private double SumDepositCost;
            private double SumProductCost;
            private double SumSubTotalCost;
            private String Summary;
            private String SupplierId;
            private String SupplierName;
            private double TotalCost;
            private Object TrackingNO;
            private Object TrackingName;
            private Object TradeNO;
            /**
             * Every Transfer- and Transfers-prefixed field is Object and is independent of the
             * plain ShipDate, ReceiveDate and TrackingNO fields.
             */
            private Object TransferReceiveDate;
            private Object TransferReceiveUser;
            private Object TransferShipDate;
            private Object TransferShipUser;
            private Object TransfersAddress;
            private Object TransfersTrackingNO;
            private Object TransfersTrackingName;
            private int Type;
            private String UserId;
            private String UserMobile;
            private String UserName;

            public String getAddress() {
                return Address;
            }

            /**
             * The setters here qualify the field with this. because each parameter has the field's
             * exact name. Without it the assignment would write the parameter to itself, and the
             * field would keep its old value.
             */
            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public int getBackCount() {
                return BackCount;
            }

            public void setBackCount(int BackCount) {
                this.BackCount = BackCount;
            }

            public int getBackFinishCount() {
                return BackFinishCount;
            }

            public void setBackFinishCount(int BackFinishCount) {
                this.BackFinishCount = BackFinishCount;
            }

            public Object getBackId() {
                return BackId;
            }

            public void setBackId(Object BackId) {
                this.BackId = BackId;
            }

            public int getBackItemCount() {
                return BackItemCount;
            }

            public void setBackItemCount(int BackItemCount) {
                this.BackItemCount = BackItemCount;
            }

            public int getBackProductCount() {
                return BackProductCount;
            }

            public void setBackProductCount(int BackProductCount) {
                this.BackProductCount = BackProductCount;
            }

            public Object getCancelDate() {
                return CancelDate;
            }

            public void setCancelDate(Object CancelDate) {
                this.CancelDate = CancelDate;
            }

            public Object getCancelReason() {
                return CancelReason;
            }

            public void setCancelReason(Object CancelReason) {
                this.CancelReason = CancelReason;
            }

            public Object getCancelUser() {
                return CancelUser;
            }

            public void setCancelUser(Object CancelUser) {
                this.CancelUser = CancelUser;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getConsignee() {
                return Consignee;
            }

            public void setConsignee(String Consignee) {
                this.Consignee = Consignee;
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

            public Object getEnsurePayDate() {
                return EnsurePayDate;
            }

            public void setEnsurePayDate(Object EnsurePayDate) {
                this.EnsurePayDate = EnsurePayDate;
            }

            public Object getEnsurePayUser() {
                return EnsurePayUser;
            }

            public void setEnsurePayUser(Object EnsurePayUser) {
                this.EnsurePayUser = EnsurePayUser;
            }

            /**
             * Returns the stored text unchanged, so any date arithmetic needs the value parsed
             * first.
             */
            public String getExpiredTime() {
                return ExpiredTime;
            }

            public void setExpiredTime(String ExpiredTime) {
                this.ExpiredTime = ExpiredTime;
            }

            public int getExportCertificateCount() {
                return ExportCertificateCount;
            }

            public void setExportCertificateCount(int ExportCertificateCount) {
                this.ExportCertificateCount = ExportCertificateCount;
            }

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

            public Object getFinishTime() {
                return FinishTime;
            }

            public void setFinishTime(Object FinishTime) {
                this.FinishTime = FinishTime;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            /**
             * Getters for Is-prefixed boolean fields keep the whole field name after the is
             * prefix, which gives isIsMakeTracking, paired with setIsMakeTracking.
             */
            public boolean isIsMakeTracking() {
                return IsMakeTracking;
            }

            public void setIsMakeTracking(boolean IsMakeTracking) {
                this.IsMakeTracking = IsMakeTracking;
            }

            public boolean isIsOverdueNotified() {
                return IsOverdueNotified;
            }

            public void setIsOverdueNotified(boolean IsOverdueNotified) {
                this.IsOverdueNotified = IsOverdueNotified;
            }

            public boolean isIsSecrecy() {
                return IsSecrecy;
            }

            public void setIsSecrecy(boolean IsSecrecy) {
                this.IsSecrecy = IsSecrecy;
            }

            /**
             * This is a plain get accessor because the field is Object; even a Boolean stored here
             * must be cast before use as a flag.
             */
            public Object getIsSettlement() {
                return IsSettlement;
            }

            public void setIsSettlement(Object IsSettlement) {
                this.IsSettlement = IsSettlement;
            }

            public int getItemCount() {
                return ItemCount;
            }

            public void setItemCount(int ItemCount) {
                this.ItemCount = ItemCount;
            }

            /**
             * Returns the stored Items object as is; its runtime type is whatever was passed to
             * setItems.
             */
            public Object getItems() {
                return Items;
            }

            public void setItems(Object Items) {
                this.Items = Items;
            }

            public int getMakeTrackingCount() {
                return MakeTrackingCount;
            }

            public void setMakeTrackingCount(int MakeTrackingCount) {
                this.MakeTrackingCount = MakeTrackingCount;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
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

            public Object getParentId() {
                return ParentId;
            }

            public void setParentId(Object ParentId) {
                this.ParentId = ParentId;
            }

            public Object getPayId() {
                return PayId;
            }

            public void setPayId(Object PayId) {
                this.PayId = PayId;
            }

            public int getPayStatus() {
                return PayStatus;
            }

            /**
             * Stores any int, with no range check.
             */
            public void setPayStatus(int PayStatus) {
                this.PayStatus = PayStatus;
            }

            public Object getPayTime() {
                return PayTime;
            }

            public void setPayTime(Object PayTime) {
                this.PayTime = PayTime;
            }

            public double getPayableCost() {
                return PayableCost;
            }

            /**
             * Stores the value as given, with no rounding to currency units, so 12.345 stays
             * 12.345.
             */
            public void setPayableCost(double PayableCost) {
                this.PayableCost = PayableCost;
            }

            public String getPostCode() {
                return PostCode;
            }

            public void setPostCode(String PostCode) {
                this.PostCode = PostCode;
            }

            public double getPoundageCost() {
                return PoundageCost;
            }

            public void setPoundageCost(double PoundageCost) {
                this.PoundageCost = PoundageCost;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public double getProtectCost() {
                return ProtectCost;
            }

            public void setProtectCost(double ProtectCost) {
                this.ProtectCost = ProtectCost;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public double getReceiveCost() {
                return ReceiveCost;
            }

            public void setReceiveCost(double ReceiveCost) {
                this.ReceiveCost = ReceiveCost;
            }

            public Object getReceiveDate() {
                return ReceiveDate;
            }

            public void setReceiveDate(Object ReceiveDate) {
                this.ReceiveDate = ReceiveDate;
            }

            public Object getReceiveUser() {
                return ReceiveUser;
            }

            public void setReceiveUser(Object ReceiveUser) {
                this.ReceiveUser = ReceiveUser;
            }

            public Object getRequestXml() {
                return RequestXml;
            }

            public void setRequestXml(Object RequestXml) {
                this.RequestXml = RequestXml;
            }

            public Object getResponseXml() {
                return ResponseXml;
            }

            public void setResponseXml(Object ResponseXml) {
                this.ResponseXml = ResponseXml;
            }

            public Object getSettlementDate() {
                return SettlementDate;
            }

            public void setSettlementDate(Object SettlementDate) {
                this.SettlementDate = SettlementDate;
            }

            public Object getSettlementId() {
                return SettlementId;
            }

            public void setSettlementId(Object SettlementId) {
                this.SettlementId = SettlementId;
            }

            public Object getSettlementUser() {
                return SettlementUser;
            }

            public void setSettlementUser(Object SettlementUser) {
                this.SettlementUser = SettlementUser;
            }

            /**
             * Returns 0.0 when unset, the same as an explicitly assigned zero.
             */
            public double getShipCost() {
                return ShipCost;
            }

            public void setShipCost(double ShipCost) {
                this.ShipCost = ShipCost;
            }

            public Object getShipDate() {
                return ShipDate;
            }

            public void setShipDate(Object ShipDate) {
                this.ShipDate = ShipDate;
            }

            /**
             * ShipId is a String while ShipDate and ShipUser are Object.
             */
            public String getShipId() {
                return ShipId;
            }

            public void setShipId(String ShipId) {
                this.ShipId = ShipId;
            }

            public int getShipStatus() {
                return ShipStatus;
            }

            public void setShipStatus(int ShipStatus) {
                this.ShipStatus = ShipStatus;
            }

            public Object getShipUser() {
                return ShipUser;
            }

            public void setShipUser(Object ShipUser) {
                this.ShipUser = ShipUser;
            }

            public Object getShopName() {
                return ShopName;
            }

            public void setShopName(Object ShopName) {
                this.ShopName = ShopName;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public double getSumCommissionCost() {
                return SumCommissionCost;
            }

            public void setSumCommissionCost(double SumCommissionCost) {
                this.SumCommissionCost = SumCommissionCost;
            }

            public double getSumDepositCost() {
                return SumDepositCost;
            }

            public void setSumDepositCost(double SumDepositCost) {
                this.SumDepositCost = SumDepositCost;
            }

            public double getSumProductCost() {
                return SumProductCost;
            }

            public void setSumProductCost(double SumProductCost) {
                this.SumProductCost = SumProductCost;
            }

            public double getSumSubTotalCost() {
                return SumSubTotalCost;
            }

            public void setSumSubTotalCost(double SumSubTotalCost) {
                this.SumSubTotalCost = SumSubTotalCost;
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

            /**
             * Overwrites TotalCost only; the Sum fields and PayableCost keep their values.
             */
            public void setTotalCost(double TotalCost) {
                this.TotalCost = TotalCost;
            }

            public Object getTrackingNO() {
                return TrackingNO;
            }

            public void setTrackingNO(Object TrackingNO) {
                this.TrackingNO = TrackingNO;
            }

            public Object getTrackingName() {
                return TrackingName;
            }

            public void setTrackingName(Object TrackingName) {
                this.TrackingName = TrackingName;
            }

            public Object getTradeNO() {
                return TradeNO;
            }

            public void setTradeNO(Object TradeNO) {
                this.TradeNO = TradeNO;
            }

            public Object getTransferReceiveDate() {
                return TransferReceiveDate;
            }

            public void setTransferReceiveDate(Object TransferReceiveDate) {
                this.TransferReceiveDate = TransferReceiveDate;
            }

            public Object getTransferReceiveUser() {
                return TransferReceiveUser;
            }

            public void setTransferReceiveUser(Object TransferReceiveUser) {
                this.TransferReceiveUser = TransferReceiveUser;
            }

            public Object getTransferShipDate() {
                return TransferShipDate;
            }

            public void setTransferShipDate(Object TransferShipDate) {
                this.TransferShipDate = TransferShipDate;
            }

            public Object getTransferShipUser() {
                return TransferShipUser;
            }

            public void setTransferShipUser(Object TransferShipUser) {
                this.TransferShipUser = TransferShipUser;
            }

            public Object getTransfersAddress() {
                return TransfersAddress;
            }

            public void setTransfersAddress(Object TransfersAddress) {
                this.TransfersAddress = TransfersAddress;
            }

            public Object getTransfersTrackingNO() {
                return TransfersTrackingNO;
            }

            public void setTransfersTrackingNO(Object TransfersTrackingNO) {
                this.TransfersTrackingNO = TransfersTrackingNO;
            }

            public Object getTransfersTrackingName() {
                return TransfersTrackingName;
            }

            public void setTransfersTrackingName(Object TransfersTrackingName) {
                this.TransfersTrackingName = TransfersTrackingName;
            }

            public int getType() {
                return Type;
            }

            /**
             * Accepts any int; the class defines no constants for Type.
             */
            public void setType(int Type) {
                this.Type = Type;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserMobile() {
                return UserMobile;
            }

            public void setUserMobile(String UserMobile) {
                this.UserMobile = UserMobile;
            }

            public String getUserName() {
                return UserName;
            }

            /**
             * Like the other setters it stores the reference with no trimming or null check.
             */
            public void setUserName(String UserName) {
                this.UserName = UserName;
            }
        }

        /**
         * One offline payment way. DataBean.offlinePayways keeps these in the order the list was
         * built, and nothing here sorts them by Sort.
         */
        public static class OfflinePaywaysBean {

            /**
             * Config is Object, so its structure is not fixed by this class.
             */
            private Object Config;
            private String Id;
            private boolean IsOnLine;
            private String Name;
            /**
             * PoundageRate is a double with no range check. Nothing in these classes multiplies it
             * into OrderBean's PoundageCost, so that cost holds only what its own setter was
             * given.
             */
            private double PoundageRate;
            private int Sort;
            private String Summary;
            /**
             * SupportPayRefund is an int, unlike the boolean SupportRechage next to it, so it can
             * take more than two values.
             */
            private int SupportPayRefund;
            private boolean SupportRechage;
            /**
             * SupportScene is Object; its type is whatever was assigned.
             */
            private Object SupportScene;
            /**
             * Primitive boolean, so it reads false when unset.
             */
            private boolean UserVisiable;

            public Object getConfig() {
                return Config;
            }

            public void setConfig(Object Config) {
                this.Config = Config;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            /**
             * The getter carries the doubled prefix because the field name already starts with Is.
             */
            public boolean isIsOnLine() {
                return IsOnLine;
            }

            public void setIsOnLine(boolean IsOnLine) {
                this.IsOnLine = IsOnLine;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public double getPoundageRate() {
                return PoundageRate;
            }

            public void setPoundageRate(double PoundageRate) {
                this.PoundageRate = PoundageRate;
            }

            /**
             * Returns the stored Sort unchanged; no comparator is defined here.
             */
            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public int getSupportPayRefund() {
                return SupportPayRefund;
            }

            public void setSupportPayRefund(int SupportPayRefund) {
                this.SupportPayRefund = SupportPayRefund;
            }

            public boolean isSupportRechage() {
                return SupportRechage;
            }

            public void setSupportRechage(boolean SupportRechage) {
                this.SupportRechage = SupportRechage;
            }

            public Object getSupportScene() {
                return SupportScene;
            }

            public void setSupportScene(Object SupportScene) {
                this.SupportScene = SupportScene;
            }

            public boolean isUserVisiable() {
                return UserVisiable;
            }

            /**
             * Stores the flag. Like every setter in this file it only assigns its own field and
             * touches no other.
             */
            public void setUserVisiable(boolean UserVisiable) {
                this.UserVisiable = UserVisiable;
            }
        }
    }
}
