/*
 * Generic response envelope whose fields are filled by reflection; data holds the payload, typed
 * by the API method's declared T.
 */
package com.tms.yunsu.http.response;

/**
 * 接口返回的统一格式: {"code":200,"msg":"...","data":...}
 */
public class StrategyHttpResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
