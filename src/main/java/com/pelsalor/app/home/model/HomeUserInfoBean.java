/*
 * Plain data holders for one response that describes the current user's home view. The outer
 * object pairs a state string and a message string with a DataBean. DataBean groups four parts: a
 * UserBean with profile and account fields, a footmark count and seller-apply status held as
 * strings, a UserConcernCounts of four int tallies, and an ActiveOrderCountBean of string order
 * counts. It also holds one int auction count of its own. Each setter stores its argument
 * unchanged and each getter returns it, so nested objects stay null until set and must be
 * null-checked before their fields are read.
 */
package com.pelsalor.app.home.model;

/**
 * Wrapper read by callers: state and message describe the response, and getData returns the
 * payload, or null if it was never set.
 */
public class HomeUserInfoBean {

    /**
     * Raw strings with no interpretation here. Deciding whether the response succeeded happens
     * wherever this bean is read.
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
     * Container for the nested parts. Each nested reference (user, userConcernCounts,
     * activeOrderCount) is independent and may be null on its own.
     */
    public static class DataBean {

        private UserBean user;
        /**
         * This count is a String, so showing it needs no conversion, but numeric use needs a
         * parse. That parse throws on null or on non-digit text.
         */
        private String userFootmarkCount;
        /**
         * This value sits at the DataBean level and is separate from UserBean.SellerStatus and
         * UserBean.SellerApplyId. No method keeps them in step.
         */
        private String sellerApplyStatus;
        private UserConcernCounts userConcernCounts;
        private ActiveOrderCountBean activeOrderCount;
        /**
         * This int is a different field from ActiveOrderCountBean.noBalanceAuctionCount, which is
         * a String. Setting one does not change the other, and if this one is never set it reads
         * 0.
         */
        private int nobalanceAuctionCount;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getUserFootmarkCount() {
            return userFootmarkCount;
        }

        public void setUserFootmarkCount(String userFootmarkCount) {
            this.userFootmarkCount = userFootmarkCount;
        }

        public String getSellerApplyStatus() {
            return sellerApplyStatus;
        }

        public void setSellerApplyStatus(String sellerApplyStatus) {
            this.sellerApplyStatus = sellerApplyStatus;
        }

        public UserConcernCounts getUserConcernCounts() {
            return userConcernCounts;
        }

        public void setUserConcernCounts(UserConcernCounts userConcernCounts) {
            this.userConcernCounts = userConcernCounts;
        }

        public ActiveOrderCountBean getActiveOrderCount() {
            return activeOrderCount;
        }

        public void setActiveOrderCount(ActiveOrderCountBean activeOrderCount) {
            this.activeOrderCount = activeOrderCount;
        }

        public int getNobalanceAuctionCount() {
            return nobalanceAuctionCount;
        }

        public void setNobalanceAuctionCount(int nobalanceAuctionCount) {
            this.nobalanceAuctionCount = nobalanceAuctionCount;
        }

        /**
         * Profile and account fields for one user. They are all stored as received, with no
         * formatting, trimming or validation in any setter.
         */
        public static class UserBean {

            private String Id;
            private String UserName;
            /**
             * Phone and Mobile are two separate strings. Neither is filled from the other, so code
             * that shows a number must choose which field to read.
             */
            private String Phone;
            private String Email;
            private String RealName;
            /**
             * The withdrawal fields are a group of their own, apart from RealName and
             * WeChatRealName. Setting RealName does not fill WithDrawRealName.
             */
            private String WithDrawRealName;
            private String WithDrawCardNO;
            private String WithDrawBankId;
            private String WithDrawBankName;
            /**
             * RegisterTime and CourseDate are unparsed strings, so any date comparison needs
             * parsing outside this class.
             */
            private String RegisterTime;
            private String IdNOType;
            private String IdNO;
            private String HeadImage;
            /**
             * CreditScore is a String even though it reads like a number. Numeric comparison
             * requires a parse that can fail on null or on non-numeric text.
             */
            private String CreditScore;
            private String Mobile;
            private String OpenId;
            /**
             * The boolean flags in this class default to false when unset. An unset flag therefore
             * reads the same as an explicit false.
             */
            private boolean IsForbidden;
            private boolean IsFollowWXMP;
            private String CourseDate;
            /**
             * CourseStatus is an int while AuthType, SellerStatus and Sex are Strings. None of
             * them is mapped to a meaning in this file.
             */
            private int CourseStatus;
            private String AuthType;
            private String Sex;
            private String SellerApplyId;
            private String SellerStatus;
            private boolean IsAdmin;
            private String SupplierId;
            private boolean IsAuthed;
            /**
             * NoPayCount is an int and defaults to 0. It is stored separately from
             * ActiveOrderCountBean.waitPayCount, which is a String, and the two are not
             * synchronised.
             */
            private int NoPayCount;
            private boolean IsSecrecy;
            private String WeChatRealName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getWithDrawRealName() {
                return WithDrawRealName;
            }

            public void setWithDrawRealName(String WithDrawRealName) {
                this.WithDrawRealName = WithDrawRealName;
            }

            public String getWithDrawCardNO() {
                return WithDrawCardNO;
            }

            public void setWithDrawCardNO(String WithDrawCardNO) {
                this.WithDrawCardNO = WithDrawCardNO;
            }

            public String getWithDrawBankId() {
                return WithDrawBankId;
            }

            public void setWithDrawBankId(String WithDrawBankId) {
                this.WithDrawBankId = WithDrawBankId;
            }

            public String getWithDrawBankName() {
                return WithDrawBankName;
            }

            public void setWithDrawBankName(String WithDrawBankName) {
                this.WithDrawBankName = WithDrawBankName;
            }

            public String getRegisterTime() {
                return RegisterTime;
            }

            public void setRegisterTime(String RegisterTime) {
                this.RegisterTime = RegisterTime;
            }

            public String getIdNOType() {
                return IdNOType;
            }

            public void setIdNOType(String IdNOType) {
                this.IdNOType = IdNOType;
            }

            public String getIdNO() {
                return IdNO;
            }

            public void setIdNO(String IdNO) {
                this.IdNO = IdNO;
            }

            public String getHeadImage() {
                return HeadImage;
            }

            public void setHeadImage(String HeadImage) {
                this.HeadImage = HeadImage;
            }

            public String getCreditScore() {
                return CreditScore;
            }

            public void setCreditScore(String CreditScore) {
                this.CreditScore = CreditScore;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getOpenId() {
                return OpenId;
            }

            public void setOpenId(String OpenId) {
                this.OpenId = OpenId;
            }

            /**
             * Getter keeps the doubled prefix (isIsForbidden). The same pattern applies to the
             * other boolean getters in this class.
             */
            public boolean isIsForbidden() {
                return IsForbidden;
            }

            public void setIsForbidden(boolean IsForbidden) {
                this.IsForbidden = IsForbidden;
            }

            public boolean isIsFollowWXMP() {
                return IsFollowWXMP;
            }

            public void setIsFollowWXMP(boolean IsFollowWXMP) {
                this.IsFollowWXMP = IsFollowWXMP;
            }

            public String getCourseDate() {
                return CourseDate;
            }

            public void setCourseDate(String CourseDate) {
                this.CourseDate = CourseDate;
            }

            public int getCourseStatus() {
                return CourseStatus;
            }

            public void setCourseStatus(int CourseStatus) {
                this.CourseStatus = CourseStatus;
            }

            public String getAuthType() {
                return AuthType;
            }

            public void setAuthType(String AuthType) {
                this.AuthType = AuthType;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getSellerApplyId() {
                return SellerApplyId;
            }

            public void setSellerApplyId(String SellerApplyId) {
                this.SellerApplyId = SellerApplyId;
            }

            public String getSellerStatus() {
                return SellerStatus;
            }

            public void setSellerStatus(String SellerStatus) {
                this.SellerStatus = SellerStatus;
            }

            public boolean isIsAdmin() {
                return IsAdmin;
            }

            public void setIsAdmin(boolean IsAdmin) {
                this.IsAdmin = IsAdmin;
            }

            public String getSupplierId() {
                return SupplierId;
            }

            public void setSupplierId(String SupplierId) {
                this.SupplierId = SupplierId;
            }

            public boolean isIsAuthed() {
                return IsAuthed;
            }

            public void setIsAuthed(boolean IsAuthed) {
                this.IsAuthed = IsAuthed;
            }

            public int getNoPayCount() {
                return NoPayCount;
            }

            public void setNoPayCount(int NoPayCount) {
                this.NoPayCount = NoPayCount;
            }

            public boolean isIsSecrecy() {
                return IsSecrecy;
            }

            public void setIsSecrecy(boolean IsSecrecy) {
                this.IsSecrecy = IsSecrecy;
            }

            public String getWeChatRealName() {
                return WeChatRealName;
            }

            public void setWeChatRealName(String WeChatRealName) {
                this.WeChatRealName = WeChatRealName;
            }
        }

        /**
         * Four int tallies that default to 0. Nothing here totals them or checks them against any
         * list length.
         */
        public static class UserConcernCounts {

            private int album;
            private int artist;
            private int shop;
            private int auction;

            public int getAlbum() {
                return album;
            }

            public void setAlbum(int album) {
                this.album = album;
            }

            public int getArtist() {
                return artist;
            }

            public void setArtist(int artist) {
                this.artist = artist;
            }

            public int getShop() {
                return shop;
            }

            public void setShop(int shop) {
                this.shop = shop;
            }

            public int getAuction() {
                return auction;
            }

            public void setAuction(int auction) {
                this.auction = auction;
            }
        }

        /**
         * Every count here is a String, unlike the ints in UserConcernCounts. Callers that add or
         * compare these counts must parse each one and handle null.
         */
        public static class ActiveOrderCountBean {

            private String waitShipCount;
            private String backNoFinishCount;
            private String waitPayCount;
            private String waitReceiveCount;
            private String noBalanceAuctionCount;

            public String getWaitShipCount() {
                return waitShipCount;
            }

            public void setWaitShipCount(String waitShipCount) {
                this.waitShipCount = waitShipCount;
            }

            public String getBackNoFinishCount() {
                return backNoFinishCount;
            }

            public void setBackNoFinishCount(String backNoFinishCount) {
                this.backNoFinishCount = backNoFinishCount;
            }

            public String getWaitPayCount() {
                return waitPayCount;
            }

            public void setWaitPayCount(String waitPayCount) {
                this.waitPayCount = waitPayCount;
            }

            public String getWaitReceiveCount() {
                return waitReceiveCount;
            }

            public void setWaitReceiveCount(String waitReceiveCount) {
                this.waitReceiveCount = waitReceiveCount;
            }

            /**
             * Returns the String copy of this count. The int with a similar name lives on DataBean
             * as getNobalanceAuctionCount, and it is differently cased.
             */
            public String getNoBalanceAuctionCount() {
                return noBalanceAuctionCount;
            }

            public void setNoBalanceAuctionCount(String noBalanceAuctionCount) {
                this.noBalanceAuctionCount = noBalanceAuctionCount;
            }
        }
    }
}
