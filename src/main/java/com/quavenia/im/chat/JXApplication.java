/*
 * Holds the single Context the SDK uses. The init method writes it, and SDK code such as BaseStore
 * reads it back through getInstance.
 */
package com.quavenia.im.chat;

import android.content.Context;

/**
 * SDK 持有的应用上下文，由 JXImManager.init 设置
 */
public class JXApplication {

    private static final JXApplication instance = new JXApplication();
    /**
     * Stays null until setContext runs, so readers such as BaseStore.getDbHelper must check for
     * null.
     */
    private Context context;

    public static JXApplication getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
