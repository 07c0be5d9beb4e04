package com.tms.yunsu.model.bean;

/**
 * waybill/route/list: {list, total}.
 */
public class RouteListBean extends BaseListBean<RouteInfoBean> {
}
