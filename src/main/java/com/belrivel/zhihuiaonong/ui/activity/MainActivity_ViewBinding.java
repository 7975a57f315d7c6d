/*
 * Binds MainActivity's fragment container, bottom switcher container and llContainer views into
 * the activity's fields, and clears them again on unbind. Each lookup throws if source has no view
 * with that id or the view has the wrong type, and the message names the field. The target
 * reference is dropped on the first unbind, so a second call throws IllegalStateException.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mMainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mMainFragmentContainer'", FrameLayout.class);
        target.mMainBottomSwitcherContainer = Utils.findRequiredViewAsType(source, R.id.main_bottom_switcher_container, "field 'mMainBottomSwitcherContainer'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainFragmentContainer = null;
        target.mMainBottomSwitcherContainer = null;
        target.llContainer = null;
    }
}
