/*
 * Plain data bean for one page of followed items. The outer object carries a state string, a
 * message and a DataBean, and DataBean carries the paging numbers and the list of ItemsBean rows.
 * Nothing here validates or derives values. Each getter returns whatever was last set or parsed,
 * so a field that never arrived reads as null, 0 or false.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

public class MyAttentionBean {

    /**
     * The bean stores state and message exactly as given and attaches no meaning to either.
     */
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
     * Paging block. With Gson's default field-based mapping, JSON keys must match these
     * capitalized field names exactly, so renaming a field changes which key it reads.
     */
    public static class DataBean {

        /**
         * These four counts are stored as received and never checked against each other. For
         * example, Total 45 with PageSize 20 fits PageCount 3 only if the sender computed it that
         * way.
         */
        private int PageSize;
        private int Index;
        private int Total;
        private int PageCount;
        /**
         * PreEnable/PreIndex and NextEnable/NextIndex describe the neighbouring pages. An absent
         * flag reads false and its index reads 0, so test the flag before trusting the index.
         */
        private boolean PreEnable;
        private int PreIndex;
        private boolean NextEnable;
        private int NextIndex;
        /**
         * Stays null when the reply has no Items key, so code that iterates it must handle null as
         * well as an empty list.
         */
        private List<ItemsBean> Items;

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

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One followed object. ObjectID and ObjectType identify the target, and name and photo are
         * kept as plain strings. Both boolean flags default to false when missing.
         */
        public static class ItemsBean {

            private String CreatedTime;
            private String CreatedUser;
            private String Id;
            private boolean IsConcernBeginSendMessage;
            private boolean IsSendMessage;
            private String ObjectID;
            private String ObjectName;
            private String ObjectPhoto;
            /**
             * An int with no meaning assigned in this class; any value is accepted, including 0
             * when the key is absent.
             */
            private int ObjectType;
            private String UserId;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public int getObjectType() {
                return ObjectType;
            }

            public void setObjectTypee(int IntString) {
                this.ObjectType = IntString;
            }

            public String getObjectID() {
                return ObjectID;
            }

            public void setObjectID(String intState) {
                this.ObjectID = intState;
            }

            public String getObjectName() {
                return ObjectName;
            }

            public void setObjectName(String name) {
                this.ObjectName = name;
            }

            public String getObjectPhoto() {
                return ObjectPhoto;
            }

            public void setObjectPhoto(String photo) {
                this.ObjectPhoto = photo;
            }

            public boolean isIsSendMessage() {
                return IsSendMessage;
            }

            public void setIsSendMessage(boolean IsSendMessage) {
                this.IsSendMessage = IsSendMessage;
            }

            public boolean isIsConcernBeginSendMessage() {
                return IsConcernBeginSendMessage;
            }

            public void setIsConcernBeginSendMessage(boolean IsConcernBeginSendMessage) {
                this.IsConcernBeginSendMessage = IsConcernBeginSendMessage;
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
        }
    }
}
