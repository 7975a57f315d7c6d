/*
 * Wraps one name for a wheel picker and returns it unchanged as the text shown.
 */
package com.belrivel.zhihuiaonong.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class SingleBean implements IPickerViewData {

    public String name;

    public SingleBean(String name) {
        this.name = name;
    }

    /**
     * 显示在滚轮上的数据
     */
    @Override
    public String getPickerViewText() {
        // A null name is passed through as null.
        return name;
    }



}
