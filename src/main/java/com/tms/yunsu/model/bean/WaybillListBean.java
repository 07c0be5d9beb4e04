package com.tms.yunsu.model.bean;

/**
 * waybill/list: {list, total}.
 */
public class WaybillListBean extends BaseListBean<WaybillInfoBean> {
}
