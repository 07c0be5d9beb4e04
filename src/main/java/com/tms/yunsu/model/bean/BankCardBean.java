/*
 * Carries one bank card record, the account number and holder name with the bank and sub-branch
 * names under an int id, exposing only getters so no method of the class changes a field.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 银行卡 (user/bankCard/list element).
 */
public class BankCardBean implements Serializable {

    private int id;
    private String accountNo;
    private String accountName;
    private String bankName;
    private String subBranch;

    public int getId() {
        return id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getSubBranch() {
        return subBranch;
    }
}
