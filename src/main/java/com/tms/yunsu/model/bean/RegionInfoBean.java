package com.tms.yunsu.model.bean;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * 地区 (waybill/route/area element), also kept in Realm and queried by "level" and "pcode".
 * level: "1" province, "2" city, "3" district; pcode: code of the parent region.
 */
public class RegionInfoBean extends RealmObject implements Serializable {

    private String code;
    private String name;
    private String level;
    private String pcode;

    public RegionInfoBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
