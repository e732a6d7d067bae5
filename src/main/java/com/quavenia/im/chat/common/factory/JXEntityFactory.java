/*
 * Eagerly built singleton that owns one JXSession. Every getSession call returns that same final
 * session object.
 */
package com.quavenia.im.chat.common.factory;

import com.quavenia.im.chat.common.session.JXSession;

public class JXEntityFactory {

    private static final JXEntityFactory instance = new JXEntityFactory();
    private final JXSession session = new JXSession();

    public static JXEntityFactory getInstance() {
        return instance;
    }

    public JXSession getSession() {
        return session;
    }
}
