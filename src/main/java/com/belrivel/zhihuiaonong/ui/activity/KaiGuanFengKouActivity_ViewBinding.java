/*
 * Binds KaiGuanFengKouActivity's own views on top of those the base screen binding handles, and
 * routes three views' clicks to the activity's onClick. The superclass constructor runs first.
 * Each view is then looked up by id, failing with the quoted description if it is absent or of the
 * wrong type. The three clickable views are kept in fields so that unbind can detach their
 * listeners, null the activity's fields and then hand over to the superclass.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity_ViewBinding;

public class KaiGuanFengKouActivity_ViewBinding extends BaseSheZhiActivity_ViewBinding {
    private KaiGuanFengKouActivity target;

    /**
     * Kept only so that unbind can remove the listeners set in the constructor.
     */
    private View rlWenduKaiLeftView;
    private View llWenduKaiRightView;
    private View tvChangeSetView;

    public KaiGuanFengKouActivity_ViewBinding(KaiGuanFengKouActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KaiGuanFengKouActivity_ViewBinding(KaiGuanFengKouActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvShouZi = Utils.findRequiredViewAsType(source, R.id.rv_shou_zi, "field 'rvShouZi'", RecyclerView.class);
        target.cbWenduKaiLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_kai_left, "field 'cbWenduKaiLeft'", CheckBox.class);
        View view;
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft' and method 'onClick'");
        target.rlWenduKaiLeft = Utils.castView(view, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft'", RelativeLayout.class);
        rlWenduKaiLeftView = view;
        // ButterKnife's debouncing listener drops taps that arrive before the previous one has
        // been handled, then forwards the tap to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvWenduKaiRight = Utils.findRequiredViewAsType(source, R.id.tv_wendu_kai_right, "field 'tvWenduKaiRight'", TextView.class);
        target.tv_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_fanwei, "field 'tv_fanwei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wendu_kai_right, "field 'llWenduKaiRight' and method 'onClick'");
        target.llWenduKaiRight = Utils.castView(view, R.id.ll_wendu_kai_right, "field 'llWenduKaiRight'", LinearLayout.class);
        llWenduKaiRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_set, "field 'tvChangeSet' and method 'onClick'");
        target.tvChangeSet = Utils.castView(view, R.id.tv_change_set, "field 'tvChangeSet'", TextView.class);
        tvChangeSetView = view;
        // If the activity later sets its own listener on this view, that listener replaces this
        // one; the activity's onClick does nothing for this id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KaiGuanFengKouActivity target = this.target;
        // Throws on a second call, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShouZi = null;
        target.cbWenduKaiLeft = null;
        target.rlWenduKaiLeft = null;
        target.tvWenduKaiRight = null;
        target.tv_fanwei = null;
        target.llWenduKaiRight = null;
        target.tvChangeSet = null;

        rlWenduKaiLeftView.setOnClickListener(null);
        rlWenduKaiLeftView = null;
        llWenduKaiRightView.setOnClickListener(null);
        llWenduKaiRightView = null;
        tvChangeSetView.setOnClickListener(null);
        tvChangeSetView = null;

        // The superclass is unbound last, after this class's fields and listeners are cleared.
        super.unbind();
    }
}
