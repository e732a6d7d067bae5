/*
 * Callback for the home request; errors arrive through the inherited onError.
 */
package com.tellarix.yuanqi.ui.fragment.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.fragment.bean.HomeBean;

public interface HomeViewer extends BaseViewer {

    void onHomeSuccess(HomeBean bean);
}
