/*
 * Pairs the transport unit codes "1", "2" and "3" with display names and looks a name up by
 * scanning the constants.
 */
package com.tms.yunsu.model.enums;

/**
 * 运输单位 (transportUnit).
 */
public enum UnitEnum {
    UNIT_TON("1", "吨"),
    UNIT_CUBE("2", "方"),
    UNIT_PIECE("3", "件");

    private final String code;
    private final String name;

    UnitEnum(String code, String name) {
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
        for (UnitEnum e : values()) {
            // getNameByCode("1") returns 吨; an unknown code such as "4", or null, runs past every
            // constant to the "" fallback.
            if (e.code.equals(code)) {
                return e.name;
            }
        }
        return "";
    }
}
