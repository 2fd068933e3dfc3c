package com.pritevia.yiduoxinya.core.network;

/**
 * 接口返回的外壳 {"code": 1, "msg": "...", "data": ...}，code 为 1 表示成功，401 表示登录已失效。
 * Written in Java so that Kotlin reads the state both as isSucces() and as isSucces.
 */
public class ApiResponse<T> extends BaseResponse<T> {

    /** 登录失效（未登录或 token 过期）的返回码 */
    public static final int CODE_LOGIN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public ApiResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSucces() {
        return code == 1;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMsg() {
        return msg;
    }
}
