/*
 * Gets the logged-in UserBean. LoginActivity stores it and opens the main screen.
 */
package com.tellarix.yuanqi.ui.config.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.config.bean.UserBean;

public interface ILoginViewer extends BaseViewer {
    void onLoginSuccess(UserBean bean);
}
