/*
 * Holds a message summary split three ways. The outer object carries message, state and one
 * DataBean. DataBean carries two role flags plus separate seller, supplier and user lists, and
 * each entry holds a Cat number, a Count and the LastMessage text. The three entry classes have
 * the same fields but are distinct types, so a list of one cannot be passed to another's setter.
 * Every class implements Serializable, so the whole graph can be written with Java serialization.
 */
package com.pelsalor.app.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and copies serialized earlier then fail to read back
 * with InvalidClassException.
 */
public class MessageIndexBean implements Serializable {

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
     * Serialization reaches every nested object, so each nested class must stay Serializable. A
     * List field also serializes only if its runtime list class does, as ArrayList does.
     */
    public static class DataBean implements Serializable {

        private boolean IsSeller;
        private boolean IsSupplier;
        private List<SellerMessagesBean> SellerMessages;
        private List<SupplierMessagesBean> SupplierMessages;
        private List<UserMessagesBean> UserMessages;

        /**
         * A missing flag is left at false, the boolean default, so an absent flag and an explicit
         * false read alike.
         */
        public boolean isIsSeller() {
            return IsSeller;
        }

        public void setIsSeller(boolean IsSeller) {
            this.IsSeller = IsSeller;
        }

        public boolean isIsSupplier() {
            return IsSupplier;
        }

        public void setIsSupplier(boolean IsSupplier) {
            this.IsSupplier = IsSupplier;
        }

        public List<SellerMessagesBean> getSellerMessages() {
            return SellerMessages;
        }

        public void setSellerMessages(List<SellerMessagesBean> SellerMessages) {
            this.SellerMessages = SellerMessages;
        }

        public List<SupplierMessagesBean> getSupplierMessages() {
            return SupplierMessages;
        }

        public void setSupplierMessages(List<SupplierMessagesBean> SupplierMessages) {
            this.SupplierMessages = SupplierMessages;
        }

        public List<UserMessagesBean> getUserMessages() {
            return UserMessages;
        }

        public void setUserMessages(List<UserMessagesBean> UserMessages) {
            this.UserMessages = UserMessages;
        }

        public static class SellerMessagesBean implements Serializable {

            private int Cat;
            /**
             * Count is an int that defaults to 0 when unset, while LastMessage defaults to null. A
             * zero count may therefore arrive with no text, so display code should guard the null.
             */
            private int Count;
            private String LastMessage;

            public int getCat() {
                return Cat;
            }

            public void setCat(int Cat) {
                this.Cat = Cat;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getLastMessage() {
                return LastMessage;
            }

            public void setLastMessage(String LastMessage) {
                this.LastMessage = LastMessage;
            }
        }

        public static class SupplierMessagesBean implements Serializable {

            private int Cat;
            private int Count;
            private String LastMessage;

            public int getCat() {
                return Cat;
            }

            public void setCat(int Cat) {
                this.Cat = Cat;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getLastMessage() {
                return LastMessage;
            }

            public void setLastMessage(String LastMessage) {
                this.LastMessage = LastMessage;
            }
        }

        public static class UserMessagesBean implements Serializable {

            /**
             * Same three fields as the seller and supplier entries, but a change to one of the
             * three shapes does not carry over to the others.
             */
            private int Cat;
            private int Count;
            private String LastMessage;

            public int getCat() {
                return Cat;
            }

            public void setCat(int Cat) {
                this.Cat = Cat;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getLastMessage() {
                return LastMessage;
            }

            public void setLastMessage(String LastMessage) {
                this.LastMessage = LastMessage;
            }
        }
    }
}
