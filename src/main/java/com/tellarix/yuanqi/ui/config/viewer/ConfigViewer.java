/*
 * Screen side of the config request. It receives the list of AppConfigInfo entries.
 */
package com.tellarix.yuanqi.ui.config.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.config.bean.AppConfigInfo;

import java.util.List;

public interface ConfigViewer extends BaseViewer {
    void onGetConfigInfo(List<AppConfigInfo> list);
}
