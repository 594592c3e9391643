/*
 * Holds a nested record of account changes. The top object carries a data section plus message and
 * state strings. The data section carries paging counters, two flags and an Items list. Each item
 * carries bank and card text, two int codes and one UserAccountLogBean with balance and change
 * figures. Every method only stores or returns a field, so no value is computed, checked or kept
 * in step with another, and whoever calls the setters decides all contents.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class FundsFlowBean {

    /**
     * Null until setData is called, so a reader going through getData().getItems() has to guard
     * both levels against null.
     */
    private DataBean data;

    private String message;

    /**
     * Stored and returned exactly as set; nothing in this class reads message or state to decide
     * anything.
     */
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
     * The paging ints and the two flags are independent fields: setting Index does not move
     * NextIndex or PreIndex or flip NextEnable or PreEnable, so a caller changing one must set the
     * rest itself. Unset ints read 0 and unset flags read false.
     */
    public static class DataBean {
        private int Index;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private int PreIndex;
        private int Total;
        private boolean NextEnable;
        private boolean PreEnable;

        public int getIndex() {
            return Index;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public int getTotal() {
            return Total;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setIndex(int index) {
            Index = index;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setPreIndex(int preIndex) {
            PreIndex = preIndex;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public void setNextEnable(boolean nextEnable) {
            NextEnable = nextEnable;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
        }


        /**
         * The list reference is stored and handed back without copying, so an edit made through
         * getItems() shows up for every holder of that same list; it stays null if setItems was
         * never called.
         */
        private List<ItemsBean> Items;

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> items) {
            Items = items;
        }


        /**
         * This Type is its own field and is separate from UserAccountLogBean.Type, so setting one
         * never changes what the other returns.
         */
        public static class ItemsBean {

            private String BankName;
            private String CardNO;
            private int RefundStatus;
            private int Type;

            /**
             * Null until setUserAccountLog is called, so code reading a balance through
             * getUserAccountLog() must check for null first.
             */
            private UserAccountLogBean UserAccountLog;

            public String getBankName() {
                return BankName;
            }

            public String getCardNO() {
                return CardNO;
            }

            public int getRefundStatus() {
                return RefundStatus;
            }

            public int getType() {
                return Type;
            }

            public UserAccountLogBean getUserAccountLog() {
                return UserAccountLog;
            }

            public void setBankName(String bankName) {
                BankName = bankName;
            }

            public void setCardNO(String cardNO) {
                CardNO = cardNO;
            }

            public void setRefundStatus(int refundStatus) {
                RefundStatus = refundStatus;
            }

            public void setType(int type) {
                Type = type;
            }

            public void setUserAccountLog(UserAccountLogBean userAccountLog) {
                UserAccountLog = userAccountLog;
            }

            public static class UserAccountLogBean {
                /**
                 * Balance and ChangeAmount are primitive doubles that start at 0.0, so a value
                 * that was never set cannot be told apart from a real zero.
                 */
                private double Balance;
                private String Summary;
                private String AccountId;
                private double ChangeAmount;
                /**
                 * Kept as text; no parsing or format check is done here, so any date handling
                 * belongs to the caller.
                 */
                private String ChangeTime;
                private String ChangeType;
                private int Type;
                /**
                 * Id and StringId are two separate strings; setting one leaves the other as it
                 * was.
                 */
                private String Id;
                private String StringId;

                public double getBalance() {
                    return Balance;
                }

                public String getSummary() {
                    return Summary;
                }

                public String getAccountId() {
                    return AccountId;
                }

                public double getChangeAmount() {
                    return ChangeAmount;
                }

                public String getChangeTime() {
                    return ChangeTime;
                }

                public String getChangeType() {
                    return ChangeType;
                }

                public int getType() {
                    return Type;
                }

                public String getId() {
                    return Id;
                }

                public String getStringId() {
                    return StringId;
                }

                /**
                 * The parameter has the same name as the field, so the this. prefix is what
                 * reaches the field; without it the parameter would be assigned to itself and
                 * Balance would stay 0.0.
                 */
                public void setBalance(double Balance) {
                    this.Balance = Balance;
                }

                public void setSummary(String Summary) {
                    this.Summary = Summary;
                }

                public void setAccountId(String AccountId) {
                    this.AccountId = AccountId;
                }

                public void setChangeAmount(double ChangeAmount) {
                    this.ChangeAmount = ChangeAmount;
                }

                public void setChangeTime(String ChangeTime) {
                    this.ChangeTime = ChangeTime;
                }

                public void setChangeType(String ChangeType) {
                    this.ChangeType = ChangeType;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public void setStringId(String StringId) {
                    this.StringId = StringId;
                }
            }
        }
    }
}
