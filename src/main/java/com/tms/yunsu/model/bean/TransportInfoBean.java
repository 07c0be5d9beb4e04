/*
 * Holds one transport order in full: waybill id, status codes, goods with grade, packing and
 * quantity, origin and destination addresses with their coordinates, pickup and delivery times,
 * consigner and consignee contacts, cost, surcharge with its description and image, and the
 * assigned dispatcher, driver and vehicle plate. Only contractStatus and depositStatus have
 * setters, so they are the only fields a caller can change after the object is built. Status,
 * packing and unit values are codes that the enums of the model.enums package turn into display
 * names; each end's coordinates sit in the nested LocationInfo.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 运输订单 (transport/list element and transport/detail).
 */
public class TransportInfoBean implements Serializable {

    private int id;
    private String waybillId;
    private String transportStatus;
    /**
     * Int code of ContractStatusEnum, 0 waiting or 1 signed; setContractStatus lets a caller
     * change it, e.g. to ContractStatusEnum.STATUS_SIGNED.getCode(), which is 1.
     */
    private int contractStatus;
    /**
     * String code of DepositStatusEnum; DepositStatusEnum.getNameByCode turns "1" into 待支付 and
     * returns an empty string for any code it lacks, null included.
     */
    private String depositStatus;
    /**
     * Starts at BigDecimal.ZERO, so getDepositAmount gives zero rather than null when nothing
     * assigns it; the other BigDecimal fields have no initializer and read null in that case.
     */
    private BigDecimal depositAmount = BigDecimal.ZERO;
    private int settlementKbn;
    private String variety1Name;
    private String variety2Name;
    private String grade;
    /**
     * String code for PackingEnum, "1" to "4"; PackingEnum.getNameByCode("3") gives 箱装.
     */
    private String packingManner;
    /**
     * BigDecimal keeps decimal quantities exact, e.g. 12.5 stays 12.5 instead of a binary
     * approximation.
     */
    private BigDecimal transportTons;
    /**
     * UnitEnum code; UnitEnum.getNameByCode("2") gives 方.
     */
    private String transportUnit;
    private int transportAmount;
    private String handlingType;
    private String fromProvince;
    private String fromCity;
    private String fromDistrict;
    private String fromDetail;
    private String toProvince;
    private String toCity;
    private String toDistrict;
    private String toDetail;
    private String transportPickupTime;
    private String transportDeliveryTime;
    private String consignerName;
    private String consignerPhone;
    private String consigneeName;
    private String consigneePhone;
    private BigDecimal freeCost;
    private String publishTime;
    private String appUserPhone;
    /**
     * A double, unlike the BigDecimal cost fields.
     */
    private double appSurcharge;
    private String surchargeDescription;
    private String surchargeImage;
    private String dispatchName;
    private String dispatchPhone;
    private String driverName;
    private String idCard;
    private String driverPhone;
    private String plateNumber;
    /**
     * Origin coordinates; no initializer, so null unless assigned, and a caller reading lat or lng
     * needs a null check first.
     */
    private LocationInfo fromLonLat;
    private LocationInfo toLonLat;

    public int getId() {
        return id;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public String getTransportStatus() {
        return transportStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public int getSettlementKbn() {
        return settlementKbn;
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

    public int getTransportAmount() {
        return transportAmount;
    }

    public String getHandlingType() {
        return handlingType;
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

    public String getFromDetail() {
        return fromDetail;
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

    public String getToDetail() {
        return toDetail;
    }

    public String getTransportPickupTime() {
        return transportPickupTime;
    }

    public String getTransportDeliveryTime() {
        return transportDeliveryTime;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public BigDecimal getFreeCost() {
        return freeCost;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getAppUserPhone() {
        return appUserPhone;
    }

    public double getAppSurcharge() {
        return appSurcharge;
    }

    public String getSurchargeDescription() {
        return surchargeDescription;
    }

    public String getSurchargeImage() {
        return surchargeImage;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public String getDispatchPhone() {
        return dispatchPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public LocationInfo getFromLonLat() {
        return fromLonLat;
    }

    public LocationInfo getToLonLat() {
        return toLonLat;
    }

    /**
     * 经纬度: bdlat/bdlng (Gaode navigation), lat/lng (Baidu navigation).
     */
    public static class LocationInfo implements Serializable {

        /**
         * Primitive doubles default to 0.0, so a point whose values are never assigned reads as
         * latitude 0.0 and longitude 0.0 instead of being absent.
         */
        private double lat;
        private double lng;
        private double bdlat;
        private double bdlng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public double getBdlat() {
            return bdlat;
        }

        public double getBdlng() {
            return bdlng;
        }
    }
}
