/*
 * Receives the version check result as one VersionInfo. Errors arrive through onError.
 */
package com.tellarix.yuanqi.ui.config.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.config.bean.VersionInfo;

public interface VersionViewer extends BaseViewer {
    void onGetVersion(VersionInfo versionInfo);
}
