/*
 * Holds one page of withdrawal records inside a wrapper that also carries a message string and a
 * state string. Three plain containers nest inside one another: the outer wrapper holds a
 * DataBean, which holds paging figures and a list of ItemsBean rows. Each field is reached only
 * through its own getter and setter, and no method computes or checks any value. Amounts, dates
 * and statuses are stored as they are received: dates as strings, statuses as ints and the cost as
 * a double. Until a setter runs, a field keeps its Java default: null, 0 or false.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

public class WithDrawRecordBean {

    /**
     * Stays null until setData is called, so reaching the paging figures or rows through getData()
     * needs a null check first.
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

    /**
     * Static, so it can be built on its own and attached with setData; it pairs paging figures
     * with the list of rows for that page.
     */
    public static class DataBean {

        /**
         * None of the paging numbers is derived from another here. For example, Index, NextIndex
         * and PageCount agree only if whoever fills the bean sets them consistently, and an unset
         * number reads as 0.
         */
        private int Index;
        /**
         * NextEnable and PreEnable are stored flags, not worked out from the indices; both read
         * false until set.
         */
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        /**
         * Null until setItems runs, which is different from an empty list; code that loops over
         * getItems() must handle both.
         */
        private List<ItemsBean> Items;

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

        /**
         * Returns the stored list itself rather than a copy, so adding or removing rows through
         * the result changes this bean's contents.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up here.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One withdrawal row. Like the other classes it only stores values: no field is checked
         * against another, and no date or status is parsed.
         */
        public static class ItemsBean {

            /**
             * The audit, cancel and ensure dates are plain strings with no parsing, so their order
             * and format depend entirely on what was set.
             */
            private String AuditFirstDate;
            private String AuditFirstUser;
            private String AuditLastDate;
            private String AuditLastUser;
            private String AuditRemark;
            /**
             * An unset status reads as 0, the same as a status whose value is 0.
             */
            private int AuditStatus;
            private String BankId;
            private String BankName;
            private String BankRealName;
            /**
             * A stored flag that defaults to false; nothing in this class decides its value.
             */
            private boolean CanWithdrawBySystem;
            private String CancelDate;
            private String CancelReason;
            private String CancelUser;
            private String CardNO;
            /**
             * CreatedTime and WithdrawTime are separate strings, and nothing here compares them or
             * keeps them in step.
             */
            private String CreatedTime;
            private String CreatedUser;
            private String EnsureWithdrawDate;
            private String EnsureWithdrawUser;
            /**
             * An int count stored as given, with no check against negative values.
             */
            private int ExportCount;
            /**
             * Id and WithdrawId are separate strings; nothing here requires them to be equal or
             * related.
             */
            private String Id;
            private boolean IsDeleted;
            private boolean IsSendNotify;
            private String Remark;
            /**
             * Status, Type, AuditStatus and WithdrawStatus are four independent ints. Setting one
             * leaves the others unchanged, even when they describe the same record.
             */
            private int Status;
            private String TradeNO;
            private int Type;
            private String UserId;
            private String UserMobile;
            private String UserName;
            private String UserRealName;
            /**
             * Held as a binary double, so a decimal amount such as 0.1 is stored as the nearest
             * representable value rather than exactly.
             */
            private double WithdrawCost;
            private String WithdrawId;
            private int WithdrawStatus;
            private String WithdrawTime;

            public String getAuditFirstDate() {
                return AuditFirstDate;
            }

            public void setAuditFirstDate(String AuditFirstDate) {
                this.AuditFirstDate = AuditFirstDate;
            }

            public String getAuditFirstUser() {
                return AuditFirstUser;
            }

            public void setAuditFirstUser(String AuditFirstUser) {
                this.AuditFirstUser = AuditFirstUser;
            }

            public String getAuditLastDate() {
                return AuditLastDate;
            }

            public void setAuditLastDate(String AuditLastDate) {
                this.AuditLastDate = AuditLastDate;
            }

            public String getAuditLastUser() {
                return AuditLastUser;
            }

            public void setAuditLastUser(String AuditLastUser) {
                this.AuditLastUser = AuditLastUser;
            }

            public String getAuditRemark() {
                return AuditRemark;
            }

            public void setAuditRemark(String AuditRemark) {
                this.AuditRemark = AuditRemark;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getBankId() {
                return BankId;
            }

            public void setBankId(String BankId) {
                this.BankId = BankId;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getBankRealName() {
                return BankRealName;
            }

            public void setBankRealName(String BankRealName) {
                this.BankRealName = BankRealName;
            }

            public boolean isCanWithdrawBySystem() {
                return CanWithdrawBySystem;
            }

            public void setCanWithdrawBySystem(boolean CanWithdrawBySystem) {
                this.CanWithdrawBySystem = CanWithdrawBySystem;
            }

            public String getCancelDate() {
                return CancelDate;
            }

            public void setCancelDate(String CancelDate) {
                this.CancelDate = CancelDate;
            }

            public String getCancelReason() {
                return CancelReason;
            }

            public void setCancelReason(String CancelReason) {
                this.CancelReason = CancelReason;
            }

            public String getCancelUser() {
                return CancelUser;
            }

            public void setCancelUser(String CancelUser) {
                this.CancelUser = CancelUser;
            }

            public String getCardNO() {
                return CardNO;
            }

            public void setCardNO(String CardNO) {
                this.CardNO = CardNO;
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

            public String getEnsureWithdrawDate() {
                return EnsureWithdrawDate;
            }

            public void setEnsureWithdrawDate(String EnsureWithdrawDate) {
                this.EnsureWithdrawDate = EnsureWithdrawDate;
            }

            public String getEnsureWithdrawUser() {
                return EnsureWithdrawUser;
            }

            public void setEnsureWithdrawUser(String EnsureWithdrawUser) {
                this.EnsureWithdrawUser = EnsureWithdrawUser;
            }

            public int getExportCount() {
                return ExportCount;
            }

            public void setExportCount(int ExportCount) {
                this.ExportCount = ExportCount;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public boolean isIsSendNotify() {
                return IsSendNotify;
            }

            public void setIsSendNotify(boolean IsSendNotify) {
                this.IsSendNotify = IsSendNotify;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getTradeNO() {
                return TradeNO;
            }

            public void setTradeNO(String TradeNO) {
                this.TradeNO = TradeNO;
            }

            public int getType() {
                return Type;
            }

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

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserRealName() {
                return UserRealName;
            }

            public void setUserRealName(String UserRealName) {
                this.UserRealName = UserRealName;
            }

            /**
             * Returns the stored double unchanged; 0.0 comes back both when the cost is zero and
             * when it was never set.
             */
            public double getWithdrawCost() {
                return WithdrawCost;
            }

            /**
             * Accepts any double, including negative values and NaN, because there is no range
             * check.
             */
            public void setWithdrawCost(double WithdrawCost) {
                this.WithdrawCost = WithdrawCost;
            }

            public String getWithdrawId() {
                return WithdrawId;
            }

            public void setWithdrawId(String WithdrawId) {
                this.WithdrawId = WithdrawId;
            }

            public int getWithdrawStatus() {
                return WithdrawStatus;
            }

            public void setWithdrawStatus(int WithdrawStatus) {
                this.WithdrawStatus = WithdrawStatus;
            }

            public String getWithdrawTime() {
                return WithdrawTime;
            }

            /**
             * Stores the string as given, including null, with no format check, like every setter
             * in this row class.
             */
            public void setWithdrawTime(String WithdrawTime) {
                this.WithdrawTime = WithdrawTime;
            }
        }
    }
}
