package com.tms.yunsu.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shared shape of the paged answers: {list, total}.
 */
public class BaseListBean<E> implements Serializable {

    private List<E> list;
    private int total;

    public List<E> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
