/*
 * Holds what RequestManager passes to listeners: the message and the parsed data. The data is null
 * on every error path.
 */
package com.tellarix.requestlib;

/**
 * 服务器返回：msg 为提示信息，content 为解析后的 data
 */
public class BaseResponse {

    private String msg;
    private Object content;

    public BaseResponse(String msg, Object content) {
        this.msg = msg;
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public Object getContent() {
        return content;
    }
}
