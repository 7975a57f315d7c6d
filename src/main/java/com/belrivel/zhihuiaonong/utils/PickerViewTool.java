package com.belrivel.zhihuiaonong.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.belrivel.zhihuiaonong.bean.picker.PickerType;
import com.belrivel.zhihuiaonong.interfaces.OnItemViewClickCallBack;

import java.util.ArrayList;

/**
 * A titled list of the given items. For HOUR the items are hours ("8时") and the choice is
 * reported as that hour with minute "0分"; for other types the chosen item is reported as is.
 */
public class PickerViewTool {

    public static void showPickerView(Activity activity, ArrayList<String> items, PickerType type, String title, String extra, OnItemViewClickCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    if (type == PickerType.HOUR) {
                        callBack.onItemViewTimeClickCallBack(which, extra, items.get(which), "0分");
                    } else {
                        callBack.onItemViewClickCallBack(which, extra, items.get(which));
                    }
                })
                .show();
    }
}
