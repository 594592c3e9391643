/*
 * Plain data holders for one response that carries a page of message entries. The outer object
 * holds a state string, a message string and a DataBean. DataBean holds paging counters and a list
 * of ItemsBean, each with its own type codes, content, times, target references and a read flag.
 * Setters store values unchanged and getters return them, with Java defaults for unset fields.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class MessageDetailBean {

    private String state;
    private String message;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This has the same paging field set as HomeTopicAuctionBean.DataBean, but it is a separate
     * nested type, so instances of the two cannot be assigned to each other. The counters are
     * independent fields; none is computed from Items.
     */
    public static class DataBean {

        private int Total;
        private int PageCount;
        private int PageSize;
        private int Index;
        private int PreIndex;
        private int NextIndex;
        private boolean PreEnable;
        private boolean NextEnable;
        /**
         * setItems keeps the given list reference without copying, so outside changes to that list
         * show through getItems.
         */
        private List<ItemsBean> Items;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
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

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One message entry. It stores values only and has no behaviour beyond getters and
         * setters.
         */
        public static class ItemsBean {

            /**
             * Cat and Role are ints defaulting to 0. Nothing in this file assigns meanings to
             * their values, so unset and zero cannot be told apart.
             */
            private int Cat;
            private int Role;
            private String Content;
            private String CreatedTime;
            private String CreatedUser;
            private String Id;
            /**
             * TargetId and TargetType are stored as separate strings. Callers pair them, because
             * this class does not check that both are present.
             */
            private String TargetId;
            private String TargetType;
            /**
             * Defaults to false when unset. setIsRead changes only this object and has no further
             * effect from this class.
             */
            private boolean IsRead;
            private String UserId;

            public int getCat() {
                return Cat;
            }

            public void setCat(int Cat) {
                this.Cat = Cat;
            }

            public int getRole() {
                return Role;
            }

            public void setRole(int Role) {
                this.Role = Role;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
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

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getTargetId() {
                return TargetId;
            }

            public void setTargetId(String TargetId) {
                this.TargetId = TargetId;
            }

            public String getTargetType() {
                return TargetType;
            }

            public void setTargetType(String TargetType) {
                this.TargetType = TargetType;
            }

            public boolean isIsRead() {
                return IsRead;
            }

            public void setIsRead(boolean IsRead) {
                this.IsRead = IsRead;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }
        }
    }
}
