/*
 * Receives parsed device data from EquipmentPresenter; failures arrive through onError inherited
 * from BaseViewer.
 */
package com.tellarix.yuanqi.ui.essential.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.essential.bean.EquipmentBean;

public interface EquipmentViewer extends BaseViewer {

    void onEquipmentSuccess(EquipmentBean bean);

}
