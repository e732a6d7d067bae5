/*
 * Carries a customer cid and name. When JXSession reconnects, it reads only the cid.
 */
package com.quavenia.im.chat.common.entity;

/**
 * 登录用户的客服配置
 */
public class JXCustomerConfig {

    private String cid;
    private String name;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
