package com.tms.yunsu.model.bean;

/**
 * user/bankCard/list: {list, total}.
 */
public class BankCardListBean extends BaseListBean<BankCardBean> {
}
