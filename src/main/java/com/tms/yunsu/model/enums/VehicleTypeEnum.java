package com.tms.yunsu.model.enums;

/**
 * 车型 (vehicle model). The names equal res/values/arrays_vehicle.xml vehicle_type_array, in order.
 */
public enum VehicleTypeEnum {
    VEHICLE_TYPE_ALL("", "不限"),
    VEHICLE_TYPE_FLAT("1", "平板"),
    VEHICLE_TYPE_HIGH("2", "高栏"),
    VEHICLE_TYPE_BOX("3", "厢式"),
    VEHICLE_TYPE_COLD("4", "冷藏"),
    VEHICLE_TYPE_DUMP("5", "自卸"),
    VEHICLE_TYPE_CONTAINER("6", "集装箱"),
    VEHICLE_TYPE_DANGER("7", "危险品");

    private final String code;
    private final String name;

    VehicleTypeEnum(String code, String name) {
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
        for (VehicleTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e.name;
            }
        }
        return "";
    }

    /**
     * Code of the name, or the code of VEHICLE_TYPE_ALL when no constant has it.
     */
    public static String getCodeByName(String name) {
        for (VehicleTypeEnum e : values()) {
            if (e.name.equals(name)) {
                return e.code;
            }
        }
        return VEHICLE_TYPE_ALL.code;
    }
}
