package com.tms.yunsu.model.bean;

/**
 * user/myVehicle/list: {list, total}.
 */
public class VehicleListBean extends BaseListBean<VehicleInfoBean> {
}
