/*
 * Holds the reply for one invoice request: its handling Status, title, total, email, content and
 * remark, all strings with getters only. TotalCost is text here, unlike the double InvoiceCost of
 * CreateInvoiceBean, so it must be parsed before any arithmetic.
 */
package com.pelsalor.app.home.model;

/**
 * Response wrapper for one invoice request and its handling status.
 */
public class CreateInvoiceStatusBean {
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
        private String Status;
        private String Title;
        private String TotalCost;
        private String Email;
        private String Content;
        private String Remark;

        public String getStatus() {
            return Status;
        }

        public String getTitle() {
            return Title;
        }

        public String getTotalCost() {
            return TotalCost;
        }

        public String getEmail() {
            return Email;
        }

        public String getContent() {
            return Content;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
