/*
 * Pairs the string packing codes "1" to "4" with display names and finds a name by scanning the
 * constants in order.
 */
package com.tms.yunsu.model.enums;

/**
 * 包装方式 (packingManner).
 */
public enum PackingEnum {
    PACKING_BULK("1", "散装"),
    PACKING_BAG("2", "袋装"),
    PACKING_BOX("3", "箱装"),
    PACKING_PALLET("4", "托盘");

    private final String code;
    private final String name;

    PackingEnum(String code, String name) {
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
        for (PackingEnum e : values()) {
            // Exact, case-sensitive match with the constant on the left, so null or " 1" with a
            // leading space finds nothing and returns "".
            if (e.code.equals(code)) {
                return e.name;
            }
        }
        return "";
    }
}
