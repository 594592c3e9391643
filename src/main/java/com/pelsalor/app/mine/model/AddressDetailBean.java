/*
 * Holds one address for editing, with its message and state. The region is split into Province,
 * City and Area strings alongside the street Address and PostCode, so a form can fill each field
 * on its own instead of parsing a single DetailAddress line as in AddressBean.
 */
package com.pelsalor.app.mine.model;

/**
 * Response wrapper for one shipping address with its region parts, for editing.
 */
public class AddressDetailBean {
    private String message;
    private String state;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String Consignee;
        private String Mobile;
        /**
         * Province, City and Area are separate strings. Code that shows them together must join
         * them itself.
         */
        private String Province;
        private String City;
        private String Area;
        private String Address;
        /**
         * A String, so leading zeros survive. It is null when it was never filled.
         */
        private String PostCode;

        public String getConsignee() {
            return Consignee;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public String getArea() {
            return Area;
        }

        public String getAddress() {
            return Address;
        }

        public String getPostCode() {
            return PostCode;
        }
    }
}
