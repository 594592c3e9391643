/*
 * Holds a parcel's courier route: message and state strings plus a data object with the mail
 * number and a list of route entries, each a remark with its accept time. Every class here has
 * only getters, so nothing in this code sets the fields.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for the courier route of a parcel.
 */
public class RouteSearchBean {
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
        private String mailno;
        private List<RouteBean> route;

        public String getMailno() {
            return mailno;
        }

        public List<RouteBean> getRoute() {
            return route;
        }

        public static class RouteBean {
            private String remark;
            private String accept_time;

            public String getRemark() {
                return remark;
            }

            public String getAccept_time() {
                return accept_time;
            }
        }
    }
}
