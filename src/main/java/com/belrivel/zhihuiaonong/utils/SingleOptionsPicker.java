/*
 * Builds a new platform AlertDialog on each show() call, from the options given once to the
 * constructor. The listener's signature has three option indexes and a view, but only the first
 * index is filled.
 */
package com.belrivel.zhihuiaonong.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.List;

/**
 * A titled single-choice list over the options' toString(), starting on the option equal to
 * currentText. Tapping an option reports its index and closes the list.
 */
public class SingleOptionsPicker<T> {

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Activity activity;
    private final String title;
    private final String currentText;
    private final List<T> options;
    private final OnPickerOptionsClickListener listener;

    public SingleOptionsPicker(Activity activity, String title, String currentText, List<T> options, OnPickerOptionsClickListener listener) {
        this.activity = activity;
        this.title = title;
        this.currentText = currentText;
        this.options = options;
        this.listener = listener;
    }

    public void show() {
        String[] items = new String[options.size()];
        // -1 means no row starts checked; this is the result when currentText matches no label or
        // is null.
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            // String.valueOf turns a null option into "null" instead of throwing.
            items[i] = String.valueOf(options.get(i));
            // With duplicate labels the last match wins, because the loop keeps overwriting
            // checked.
            if (items[i].equals(currentText)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    // Only options1 carries the tapped index; options2 and options3 are always 0
                    // and the view is null.
                    listener.onOptionsSelect(which, 0, 0, null);
                    dialog.dismiss();
                })
                .show();
    }
}
