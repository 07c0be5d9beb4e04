/*
 * Describes one published waybill: origin and destination as province, city, district and area
 * code, the goods with grade and packing, quantity and unit, cost, pickup and publish times, the
 * dispatcher's name and mobile, a focus flag and a contact count. Only contactNumbers has a
 * setter, so it is the single value a caller can change after loading; for example
 * setContactNumbers(getContactNumbers() + 1) turns 3 into 4.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 货源运单 (waybill/list element).
 */
public class WaybillInfoBean implements Serializable {

    private int id;
    private String waybillId;
    private String fromProvince;
    private String fromCity;
    private String fromDistrict;
    /**
     * Area codes stand beside the names as text, the same pair RouteInfoBean carries as
     * fromAreaCode and toAreaCode.
     */
    private String fromAreaCode;
    private String toProvince;
    private String toCity;
    private String toDistrict;
    private String toAreaCode;
    private String variety1Name;
    private String variety2Name;
    private String grade;
    private String packingManner;
    /**
     * Quantity as a BigDecimal, paired with the UnitEnum code in transportUnit; null when nothing
     * assigns it, since it has no initializer.
     */
    private BigDecimal transportTons;
    private String transportUnit;
    private BigDecimal freeCost;
    private String transportPickupTime;
    /**
     * Publish and pickup times stay strings; nothing here parses them.
     */
    private String publishTime;
    private String dispatchName;
    private String dispatchMobile;
    /**
     * Int flag, 0 until set; it has no setter.
     */
    private int isFocused;
    private int contactNumbers;

    public int getId() {
        return id;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public String getFromAreaCode() {
        return fromAreaCode;
    }

    public String getToProvince() {
        return toProvince;
    }

    public String getToCity() {
        return toCity;
    }

    public String getToDistrict() {
        return toDistrict;
    }

    public String getToAreaCode() {
        return toAreaCode;
    }

    public String getVariety1Name() {
        return variety1Name;
    }

    public String getVariety2Name() {
        return variety2Name;
    }

    public String getGrade() {
        return grade;
    }

    public String getPackingManner() {
        return packingManner;
    }

    public BigDecimal getTransportTons() {
        return transportTons;
    }

    public String getTransportUnit() {
        return transportUnit;
    }

    public BigDecimal getFreeCost() {
        return freeCost;
    }

    public String getTransportPickupTime() {
        return transportPickupTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public String getDispatchMobile() {
        return dispatchMobile;
    }

    public int getIsFocused() {
        return isFocused;
    }

    public int getContactNumbers() {
        return contactNumbers;
    }

    public void setContactNumbers(int contactNumbers) {
        this.contactNumbers = contactNumbers;
    }
}
