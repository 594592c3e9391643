/*
 * Holds one user profile inside a wrapper that also carries a message string and a state string.
 * The outer class and its nested DataBean are plain containers: each field is set and read only
 * through its own accessor pair, and no method checks, converts or links any value to another.
 * Until a setter runs, each field keeps its Java default, which is null for strings and objects, 0
 * for ints and false for booleans. Callers reach profile fields in two steps, first getData() and
 * then the DataBean getter.
 */
package com.pelsalor.app.mine.model;

public class UserInfoBean {

    /**
     * Stays null until setData is called, so a chained call such as getData().getUserName() throws
     * NullPointerException when no profile was set.
     */
    private DataBean data;
    private String message;
    /**
     * Neither state nor message is compared or interpreted here, and setting them has no effect on
     * data.
     */
    private String state;

    /**
     * Hands back the same nested instance it holds, so setters called on the result change this
     * wrapper's profile directly.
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
     * Being static, it can be created and filled on its own without an outer UserInfoBean, then
     * attached with setData.
     */
    public static class DataBean {

        /**
         * Field names begin with a capital letter while the accessors use the usual get/set/is
         * prefixes, so tools that match by field name and tools that match by accessor name see
         * different spellings.
         */
        private String AuthType;
        private String CourseDate;
        /**
         * An unset int reads as 0, so 0 here cannot tell "never set" apart from a status whose
         * value is 0.
         */
        private int CourseStatus;
        private String Email;
        private String HeadImage;
        private String Id;
        private String IdNO;
        private String IdNOType;
        /**
         * The five boolean flags default to false; their readers are named isIs..., because the
         * prefix is added in front of names that already start with Is.
         */
        private boolean IsAdmin;
        private boolean IsAuthed;
        private boolean IsFollowWXMP;
        private boolean IsForbidden;
        private boolean IsSecrecy;
        private String Mobile;
        /**
         * Stored exactly as given with no range check, so a negative count is kept as it is.
         */
        private int NoPayCount;
        private String OpenId;
        private String Phone;
        private String RealName;
        private String RegisterTime;
        private int SellerStatus;
        private String Sex;
        private String UserName;
        private String WeChatRealName;
        /**
         * The four withdrawal strings are independent; nothing requires them to be set together or
         * to match each other.
         */
        private String WithDrawBankId;
        private String WithDrawBankName;
        private String WithDrawCardNO;
        private String WithDrawRealName;

        public String getAuthType() {
            return AuthType;
        }

        public void setAuthType(String AuthType) {
            this.AuthType = AuthType;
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

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public void setHeadImage(String HeadImage) {
            this.HeadImage = HeadImage;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getIdNO() {
            return IdNO;
        }

        public void setIdNO(String IdNO) {
            this.IdNO = IdNO;
        }

        public String getIdNOType() {
            return IdNOType;
        }

        public void setIdNOType(String IdNOType) {
            this.IdNOType = IdNOType;
        }

        /**
         * Reads the flag set by setIsAdmin; an unset flag returns false.
         */
        public boolean isIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(boolean IsAdmin) {
            this.IsAdmin = IsAdmin;
        }

        public boolean isIsAuthed() {
            return IsAuthed;
        }

        public void setIsAuthed(boolean IsAuthed) {
            this.IsAuthed = IsAuthed;
        }

        public boolean isIsFollowWXMP() {
            return IsFollowWXMP;
        }

        public void setIsFollowWXMP(boolean IsFollowWXMP) {
            this.IsFollowWXMP = IsFollowWXMP;
        }

        public boolean isIsForbidden() {
            return IsForbidden;
        }

        public void setIsForbidden(boolean IsForbidden) {
            this.IsForbidden = IsForbidden;
        }

        public boolean isIsSecrecy() {
            return IsSecrecy;
        }

        public void setIsSecrecy(boolean IsSecrecy) {
            this.IsSecrecy = IsSecrecy;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getNoPayCount() {
            return NoPayCount;
        }

        public void setNoPayCount(int NoPayCount) {
            this.NoPayCount = NoPayCount;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public int getSellerStatus() {
            return SellerStatus;
        }

        public void setSellerStatus(int SellerStatus) {
            this.SellerStatus = SellerStatus;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getWeChatRealName() {
            return WeChatRealName;
        }

        public void setWeChatRealName(String WeChatRealName) {
            this.WeChatRealName = WeChatRealName;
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

        public String getWithDrawCardNO() {
            return WithDrawCardNO;
        }

        public void setWithDrawCardNO(String WithDrawCardNO) {
            this.WithDrawCardNO = WithDrawCardNO;
        }

        public String getWithDrawRealName() {
            return WithDrawRealName;
        }

        /**
         * Stores the value as given, including null, with no trimming or validation, the same as
         * every other setter in this class.
         */
        public void setWithDrawRealName(String WithDrawRealName) {
            this.WithDrawRealName = WithDrawRealName;
        }
    }
}
