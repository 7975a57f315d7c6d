// Stand-in for Android-PickerView: an item that supplies its own picker text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
