// Stand-in for SmartRefreshLayout 1.x: the Material refresh header view, keeping its spinner colours.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        // No spinner is drawn by this stand-in, so there is nothing to colour.
        return this;
    }
}
