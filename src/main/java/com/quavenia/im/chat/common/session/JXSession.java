/*
 * Reconnects to the IM cloud using the app key saved by JXImManager.init and the cid of the
 * current customer config.
 */
package com.quavenia.im.chat.common.session;

import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.im.cloud.ImCloudConnection;

/**
 * 与即时通讯云的会话
 */
public class JXSession {

    /**
     * 以 appKey 和当前客服配置的 cid 重新连接
     */
    public void reconnect() {
        JXCustomerConfig customer = JXImManager.Config.getInstance().getCustomerConfig();
        // A missing customer config sends a null cid instead of failing here.
        ImCloudConnection.connect(JXImManager.getInstance().getAppKey(), customer == null ? null : customer.getCid());
    }
}
