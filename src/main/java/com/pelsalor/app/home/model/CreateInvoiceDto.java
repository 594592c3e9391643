/*
 * Carries the input for creating an invoice: the chosen order ids packed into one string, the id
 * of the picked invoice template, a remark and an email address. Its accessors only store and
 * return values, leaving any checks to callers.
 */
package com.pelsalor.app.home.model;

import com.pelsalor.app.base.BaseResult;

/**
 * 创建发票请求类
 */
public class CreateInvoiceDto extends BaseResult {
    //订单id、集合之间用豆号隔开
    private String orderIds;
    //选择的发票模板id
    private String invoiceInfoId;
    //备注
    private String remark;
    //邮箱
    private String EMail;


    public String getEMail() {
        return EMail;
    }

    public String getInvoiceInfoId() {
        return invoiceInfoId;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public void setInvoiceInfoId(String invoiceInfoId) {
        this.invoiceInfoId = invoiceInfoId;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
