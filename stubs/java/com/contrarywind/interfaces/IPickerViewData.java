// Replacement for the contrarywind picker library: the item interface AppConfigInfo implements.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
