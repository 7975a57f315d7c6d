/*
 * Holds an id and a title for one picker row; the picker wheel shows only the title, which
 * getPickerViewText returns.
 */
package com.belrivel.zhihuiaonong.bean.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class GradeItem implements IPickerViewData {

    public String id = "";
    public String title = "";

    public GradeItem(String id,String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
