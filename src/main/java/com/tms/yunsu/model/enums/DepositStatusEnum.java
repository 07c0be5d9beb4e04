/*
 * Pairs string deposit status codes "0", "1" and "2" with display names, and finds a name by a
 * linear scan over the constants.
 */
package com.tms.yunsu.model.enums;

/**
 * 保证金状态 (depositStatus).
 */
public enum DepositStatusEnum {
    DEPOSIT_STATUS_NONE("0", "无保证金"),
    DEPOSIT_STATUS_WAITING("1", "待支付"),
    DEPOSIT_STATUS_PAID("2", "已支付");

    private final String code;
    private final String name;

    DepositStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Name of the code, or "" when no constant has it.
     */
    public static String getNameByCode(String code) {
        for (DepositStatusEnum e : values()) {
            // The constant's code is the receiver of equals, so a null argument matches nothing
            // and yields "" instead of throwing; getNameByCode("2") gives 已支付.
            if (e.code.equals(code)) {
                return e.name;
            }
        }
        return "";
    }
}
