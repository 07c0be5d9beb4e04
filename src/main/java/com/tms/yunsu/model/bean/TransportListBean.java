package com.tms.yunsu.model.bean;

/**
 * transport/list: {list, total}.
 */
public class TransportListBean extends BaseListBean<TransportInfoBean> {
}
