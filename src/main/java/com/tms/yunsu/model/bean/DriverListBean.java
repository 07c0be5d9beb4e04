package com.tms.yunsu.model.bean;

/**
 * user/myDriver/list: {list, total}.
 */
public class DriverListBean extends BaseListBean<DriverInfoBean> {
}
