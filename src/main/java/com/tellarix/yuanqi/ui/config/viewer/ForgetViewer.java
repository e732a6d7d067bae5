/*
 * Reports the code-send and password-reset results separately, each as a message.
 */
package com.tellarix.yuanqi.ui.config.viewer;

import com.tellarix.yuanqi.base.BaseViewer;

public interface ForgetViewer extends BaseViewer {
    void onCodeRequest(String msg);

    void onForgetRequest(String msg);
}
