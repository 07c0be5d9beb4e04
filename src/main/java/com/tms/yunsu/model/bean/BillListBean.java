package com.tms.yunsu.model.bean;

/**
 * transport/bill/detail: {list, total}.
 */
public class BillListBean extends BaseListBean<BillInfoBean> {
}
