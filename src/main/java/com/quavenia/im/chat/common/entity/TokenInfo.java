package com.quavenia.im.chat.common.entity;

public class TokenInfo {

    private final String token;

    public TokenInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
