/*
 * A serializable holder for a single public string field, en_data.
 */
package com.tms.yunsu.http.response;

import java.io.Serializable;

public class EnDataResponse implements Serializable {
    public  String en_data;//加密接口数据
}
