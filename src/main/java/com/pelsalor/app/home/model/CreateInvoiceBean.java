/*
 * Holds what an invoice request needs from one reply: the user's email, the invoice title to start
 * from, and the orders that can be invoiced. DataBean nests InvoiceInfoBean for the title and
 * OrdersBean for each order. Every class exposes getters only, so nothing changes the object after
 * it is parsed.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Response wrapper for the data needed to request an invoice: the default title, email and orders.
 */
public class CreateInvoiceBean {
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
        private String Email;
        private InvoiceInfoBean InvoiceInfo;
        /**
         * Left null when the reply has no orders, so check it before iterating.
         */
        private List<OrdersBean> Orders;

        public String getEmail() {
            return Email;
        }

        public InvoiceInfoBean getInvoiceInfo() {
            return InvoiceInfo;
        }

        public List<OrdersBean> getOrders() {
            return Orders;
        }

        public static class InvoiceInfoBean {
            private String Id;
            /**
             * Title and TitleType are both strings; the type is kept exactly as the server sends
             * it.
             */
            private String Title;
            private String TitleType;

            public String getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getTitleType() {
                return TitleType;
            }
        }

        public static class OrdersBean {
            private String Id;
            private String PayTime;
            private String Summary;
            /**
             * InvoiceCost is a double, while PayTime and Summary stay as the server's strings.
             */
            private double InvoiceCost;

            public String getId() {
                return Id;
            }

            public String getPayTime() {
                return PayTime;
            }

            public String getSummary() {
                return Summary;
            }

            public double getInvoiceCost() {
                return InvoiceCost;
            }
        }
    }
}
