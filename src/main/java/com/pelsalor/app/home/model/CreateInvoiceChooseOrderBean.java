/*
 * Holds one result of an order listing: a message and a state string alongside a list of DataBean
 * rows, each carrying an order's payment, shipping and invoice details. Every member is a plain
 * field behind a getter and setter, with no checks or logic, so each value stays exactly as set.
 * Unset fields keep Java defaults: null for strings and the list, 0 for counts and codes, 0.0 for
 * amounts, and false for the selection flag.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class CreateInvoiceChooseOrderBean {
    private String message;
    private String state;
    /**
     * Stays null until setData is called, so readers must handle a null list as well as an empty
     * one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list or its
     * rows, such as toggling a row's selection, show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }


    /**
     * Each row holds one order's values as separate fields. Nothing here ties a code to its name
     * or one amount to another, so every value is whatever was last set.
     */
    public static class DataBean {
        private String Id;
        private String Items;
        private int Count;
        private int Type;
        /**
         * Status, PayStatus and ShipStatus each pair an int code with a separate name string. The
         * class never derives one from the other, so both must be set for them to agree.
         */
        private int Status;
        private String StatusName;
        private int PayStatus;
        private String PayStatusName;
        private int ShipStatus;
        private String ShipStatusName;
        private String OwnerName;
        private String Summary;
        /**
         * The four amounts are independent doubles that default to 0.0; none is computed from the
         * others here.
         */
        private double TotalCost;
        private double InvoiceCost;
        private double DepositCost;
        private double PayableCost;
        private String Consignee;
        /**
         * Times and dates are kept as raw strings with no parsing or format check, so any format,
         * or null, passes through unchanged.
         */
        private String ExpiredTime;
        private String CreatedTime;
        private String ShipId;
        private String TrackingNO;
        private String TrackingName;
        private String ShipDate;
        private String PayTime;
        private String InvoiceId;
        /**
         * Defaults to false, so every row starts unselected until setSelect(true) is called on it.
         */
        private boolean isSelect;//选中
        private String ShopName;//店铺名称
        private String ShipwayName;//快递公司

        public String getId() {
            return Id;
        }

        public String getItems() {
            return Items;
        }

        public int getCount() {
            return Count;
        }

        public int getType() {
            return Type;
        }

        public int getStatus() {
            return Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public String getPayStatusName() {
            return PayStatusName;
        }

        public int getShipStatus() {
            return ShipStatus;
        }

        public String getShipStatusName() {
            return ShipStatusName;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public String getSummary() {
            return Summary;
        }

        public double getTotalCost() {
            return TotalCost;
        }

        public double getInvoiceCost() {
            return InvoiceCost;
        }

        public double getDepositCost() {
            return DepositCost;
        }

        public double getPayableCost() {
            return PayableCost;
        }

        public String getConsignee() {
            return Consignee;
        }

        public String getExpiredTime() {
            return ExpiredTime;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public String getShipId() {
            return ShipId;
        }

        public String getTrackingNO() {
            return TrackingNO;
        }

        public String getTrackingName() {
            return TrackingName;
        }

        public String getShipDate() {
            return ShipDate;
        }

        public String getPayTime() {
            return PayTime;
        }

        public String getInvoiceId() {
            return InvoiceId;
        }

        /**
         * The getter shares the field's name and the setter is setSelect, so JavaBeans naming sees
         * a boolean property called select, not isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setItems(String Items) {
            this.Items = Items;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public void setPayStatusName(String PayStatusName) {
            this.PayStatusName = PayStatusName;
        }

        public void setShipStatus(int ShipStatus) {
            this.ShipStatus = ShipStatus;
        }

        public void setShipStatusName(String ShipStatusName) {
            this.ShipStatusName = ShipStatusName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setTotalCost(double TotalCost) {
            this.TotalCost = TotalCost;
        }

        public void setInvoiceCost(double InvoiceCost) {
            this.InvoiceCost = InvoiceCost;
        }

        public void setDepositCost(double DepositCost) {
            this.DepositCost = DepositCost;
        }

        public void setPayableCost(double PayableCost) {
            this.PayableCost = PayableCost;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public void setExpiredTime(String ExpiredTime) {
            this.ExpiredTime = ExpiredTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public void setShipId(String ShipId) {
            this.ShipId = ShipId;
        }

        public void setTrackingNO(String TrackingNO) {
            this.TrackingNO = TrackingNO;
        }

        public void setTrackingName(String TrackingName) {
            this.TrackingName = TrackingName;
        }

        public void setShipDate(String ShipDate) {
            this.ShipDate = ShipDate;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public void setInvoiceId(String InvoiceId) {
            this.InvoiceId = InvoiceId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * ShopName and ShipwayName follow the same plain get and set pattern and stay null when
         * unset.
         */
        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getShipwayName() {
            return ShipwayName;
        }

        public void setShipwayName(String shipwayName) {
            ShipwayName = shipwayName;
        }
    }
}
