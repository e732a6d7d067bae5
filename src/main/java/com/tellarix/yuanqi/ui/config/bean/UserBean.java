/*
 * Gson fills these fields by name from the login data. Field names must therefore match the JSON
 * keys, such as account_id.
 */
package com.tellarix.yuanqi.ui.config.bean;

/**
 * 登录返回的账号信息
 */
public class UserBean {
    private String account_id;
    private String mobile;
    private String name;
    private String avatar;

    public String getAccount_id() {
        return account_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
