package com.tms.yunsu.model.bean;

/**
 * waybill/route/area: {list, total}.
 */
public class RegionListBean extends BaseListBean<RegionInfoBean> {
}
