/*
 * Id and name pair for picker lists, which display the name.
 */
package com.tellarix.yuanqi.ui.config.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class AppConfigInfo implements IPickerViewData {
    public String id;
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
