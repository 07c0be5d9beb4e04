package com.tms.yunsu.model.enums;

/**
 * 运单状态 (transportStatus). A code may list several statuses, comma-separated: 运输中 covers
 * 已装货 ("3") and 运输中 ("4"), and is queried as "3,4".
 */
public enum OrderEnum {
    STATUS_YIPEIZAI("2", "已配载"),
    STATUS_YUNSHUZHONG("3,4", "运输中"),
    STATUS_YIXIEHUO("5", "已卸货"),
    STATUS_YIGUANBI("6", "已关闭");

    private final String code;
    private final String name;

    OrderEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
