/*
 * A PopupWindow subclass that adds nothing, so it behaves exactly like PopupWindow.
 */
package com.belrivel.zhihuiaonong.utils;

import android.widget.PopupWindow;

public class CardFilterPop extends PopupWindow {
}
