/*
 * Generic wrapper for every response; only status 1 counts as success, so any other value,
 * including an int field left at 0, is a failure.
 */
package com.talrevan.truckproject.data;

/**
 * 接口返回的统一外层：status 为 1 时成功，msg 为说明，data 为数据
 */
public class BaseResponse<T> {
    public static final int STATUS_SUCCESS = 1;

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }
}
