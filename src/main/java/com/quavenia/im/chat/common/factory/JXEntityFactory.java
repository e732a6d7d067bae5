package com.quavenia.im.chat.common.factory;

import com.quavenia.im.chat.common.session.JXSession;
import com.quavenia.im.chat.common.token.DbTokenStore;
import com.quavenia.im.chat.common.token.TokenStore;

public class JXEntityFactory {

    private static final JXEntityFactory instance = new JXEntityFactory();
    private final JXSession session = new JXSession();
    private final TokenStore tokenStore = new DbTokenStore();

    public static JXEntityFactory getInstance() {
        return instance;
    }

    public JXSession getSession() {
        return session;
    }

    public TokenStore getTokenStore() {
        return tokenStore;
    }
}
