/*
 * Receives EssentialPresenter's response string on success; failures use BaseViewer's onError.
 */
package com.tellarix.yuanqi.ui.essential.viewer;

import com.tellarix.yuanqi.base.BaseViewer;

public interface EssentialViewer extends BaseViewer {

    void onEssentialSuccess(String result);

}
