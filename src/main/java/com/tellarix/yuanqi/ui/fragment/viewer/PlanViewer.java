/*
 * Callback for the plan request; errors arrive through the inherited onError.
 */
package com.tellarix.yuanqi.ui.fragment.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.fragment.bean.PlanWaiBean;

public interface PlanViewer extends BaseViewer {

    void onPlanSuccess(PlanWaiBean bean);
}
