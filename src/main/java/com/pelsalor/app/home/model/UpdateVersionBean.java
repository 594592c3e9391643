/*
 * Holds a mutable record of a message, a state string and one DataBean describing a version entry
 * with text fields, two integer codes and a deletion flag. The values are only stored and
 * returned. Nothing here compares VersionCode with LowestVersionCode or with any installed build,
 * so any such decision rests with the caller.
 */
package com.pelsalor.app.home.model;

public class UpdateVersionBean {

    private DataBean data;
    /**
     * message is typed Object rather than String, so a reader must check its runtime type before
     * casting; it is null until set.
     */
    private Object message;
    private String state;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class DataBean {

        private String Content;
        private String CreatedTime;
        private String CreatedUser;
        private String Id;
        private boolean IsDeleted;
        private String LowerVersion;
        /**
         * LowestVersionCode and VersionCode are ints that default to 0, so an unset code reads as
         * 0 and compares below any positive code.
         */
        private int LowestVersionCode;
        private String PublishTime;
        private String Title;
        /**
         * Type is stored as a bare int, with no named values defined in this class.
         */
        private int Type;
        private String Url;
        /**
         * Version and LowerVersion are strings kept apart from the int codes; nothing here keeps
         * the strings in step with those codes.
         */
        private String Version;
        private int VersionCode;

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

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getLowerVersion() {
            return LowerVersion;
        }

        public void setLowerVersion(String LowerVersion) {
            this.LowerVersion = LowerVersion;
        }

        public int getLowestVersionCode() {
            return LowestVersionCode;
        }

        public void setLowestVersionCode(int LowestVersionCode) {
            this.LowestVersionCode = LowestVersionCode;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }
    }
}
