/*
 * Pairs the int contract status codes 0 and 1 with display names; unlike the string-coded enums it
 * offers no lookup by code.
 */
package com.tms.yunsu.model.enums;

/**
 * 合同签约状态 (contractStatus).
 */
public enum ContractStatusEnum {
    STATUS_WAIT(0, "待签约"),
    STATUS_SIGNED(1, "已签约");

    private final int code;
    private final String name;

    ContractStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
