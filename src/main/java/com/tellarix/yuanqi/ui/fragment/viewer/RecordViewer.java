/*
 * Callback for the health-record request; errors arrive through the inherited onError.
 */
package com.tellarix.yuanqi.ui.fragment.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.fragment.bean.RecordBean;

public interface RecordViewer extends BaseViewer {

    void onRecordSuccess(RecordBean bean);
}
