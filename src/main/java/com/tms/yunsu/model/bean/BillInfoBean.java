/*
 * Carries one bill entry with an id, an amount, a summary text, a surcharge image reference and a
 * creation time, all read through getters only.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 磅单/账单 (transport/bill/detail element).
 */
public class BillInfoBean implements Serializable {

    private int id;
    private double amount;
    private String summery;
    private String surchargeImage;
    /**
     * Creation time stays a plain string; nothing here parses it.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getSummery() {
        return summery;
    }

    public String getSurchargeImage() {
        return surchargeImage;
    }

    public String getCreateTime() {
        return createTime;
    }
}
