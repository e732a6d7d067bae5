/*
 * Singleton entry point for the SDK. Its init method stores the app key, hands the context to
 * JXApplication and starts NetworkService, and setDebugMode switches debug logging. The nested
 * Config singleton holds the current customer config that JXSession reads on reconnect, and both
 * values stay null until set.
 */
package com.quavenia.im.chat.manager;

import android.content.Context;

import com.quavenia.im.chat.JXApplication;
import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.common.network.NetworkService;
import com.quavenia.im.util.log.JXLog;

/**
 * 即时通讯入口
 */
public class JXImManager {

    private static final JXImManager instance = new JXImManager();
    private String appKey;

    public static JXImManager getInstance() {
        return instance;
    }

    /**
     * 保存 appKey 和上下文，启动网络服务（网络变化时会话重连）
     */
    public void init(Context context, String appKey) {
        this.appKey = appKey;
        // Set before the network service starts, so the context is already available when that
        // service runs.
        JXApplication.getInstance().setContext(context);
        NetworkService.getInstance().start(context);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setDebugMode(boolean debugMode) {
        JXLog.setDebug(debugMode);
    }

    public static class Config {

        private static final Config instance = new Config();
        /**
         * Null until setCustomerConfig runs. A reconnect before that uses a null cid.
         */
        private JXCustomerConfig customerConfig;

        public static Config getInstance() {
            return instance;
        }

        public JXCustomerConfig getCustomerConfig() {
            return customerConfig;
        }

        public void setCustomerConfig(JXCustomerConfig customerConfig) {
            this.customerConfig = customerConfig;
        }
    }
}
