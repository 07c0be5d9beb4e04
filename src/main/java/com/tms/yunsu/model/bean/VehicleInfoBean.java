/*
 * Describes one vehicle: plate number, model, length, license, operating license and insurance
 * references, a road transport certificate number and a validation flag. Each field has a getter
 * and a setter, so an instance can be read from an answer or built up before sending.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 车辆 (user/myVehicle list element and detail). trayNumber is the road transport certificate number.
 */
public class VehicleInfoBean implements Serializable {

    private int id;
    private String plateNumber;
    private String model;
    /**
     * Length is a double, 0.0 until set.
     */
    private double length;
    private String vehicleLicense;
    private String operatingLicense;
    private String insurance;
    /**
     * Read through getRoadTransportCertificateNumber but written through setTrayNumber, so a
     * search for either name alone misses half of its uses.
     */
    private String trayNumber;
    /**
     * Int flag, 0 until set, of the same name and type as in DriverInfoBean.
     */
    private int isValidation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public String getOperatingLicense() {
        return operatingLicense;
    }

    public void setOperatingLicense(String operatingLicense) {
        this.operatingLicense = operatingLicense;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getRoadTransportCertificateNumber() {
        return trayNumber;
    }

    public void setTrayNumber(String trayNumber) {
        this.trayNumber = trayNumber;
    }

    public int getIsValidation() {
        return isValidation;
    }

    public void setIsValidation(int isValidation) {
        this.isValidation = isValidation;
    }
}
