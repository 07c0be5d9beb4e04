/*
 * Describes one intended route from an origin to a destination, each given as province, city and
 * district names plus an area code, with an order count. The id and all eight location fields have
 * setters, so a route can be assembled or edited before use, while orderQty has only a getter and
 * no method here changes it.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 意向线路 (waybill/route/list element).
 */
public class RouteInfoBean implements Serializable {

    private int id;
    private String fromProvince;
    private String fromCity;
    private String fromDistrict;
    /**
     * Each setter changes only its own field, so setting a new origin city leaves fromAreaCode as
     * it was; the caller keeps names and code in step.
     */
    private String fromAreaCode;
    private String toProvince;
    private String toCity;
    private String toDistrict;
    private String toAreaCode;
    /**
     * An int that reads 0 when never assigned.
     */
    private int orderQty;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public String getFromAreaCode() {
        return fromAreaCode;
    }

    public void setFromAreaCode(String fromAreaCode) {
        this.fromAreaCode = fromAreaCode;
    }

    public String getToProvince() {
        return toProvince;
    }

    public void setToProvince(String toProvince) {
        this.toProvince = toProvince;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToDistrict() {
        return toDistrict;
    }

    public void setToDistrict(String toDistrict) {
        this.toDistrict = toDistrict;
    }

    public String getToAreaCode() {
        return toAreaCode;
    }

    public void setToAreaCode(String toAreaCode) {
        this.toAreaCode = toAreaCode;
    }

    public int getOrderQty() {
        return orderQty;
    }
}
