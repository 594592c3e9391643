/*
 * Request body for a bank change that carries the seller's id and the new bank id, bank name and
 * account number. Its fields are filled only through setters, and it has no getters.
 */
package com.pelsalor.app.sop;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for changing the seller's bank account.
 */
public class SellerBankUpdateDto extends BaseResult {
    private String Id;
    private String BankId;
    private String BankName;
    private String BankNO;

    public void setId(String id) {
        Id = id;
    }

    public void setBankId(String bankId) {
        BankId = bankId;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBankNO(String bankNO) {
        BankNO = bankNO;
    }
}
