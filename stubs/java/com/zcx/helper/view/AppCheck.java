// Stand-in for the zcx helper library: an image that toggles between a "no" and a "yes" picture when tapped.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AppCheck extends ImageView {

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean check);
    }

    private boolean check;
    private OnCheckChangeListener listener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setImageResource(getCheckNo());
    }

    @Override
    public boolean performClick() {
        if (getOnClick()) {
            check = !check;
            setImageResource(check ? getCheckYes() : getCheckNo());
            if (listener != null) {
                listener.onCheckChange(this, check);
            }
        }
        return super.performClick();
    }

    protected boolean getOnClick() {
        return false;
    }

    protected int getCheckNo() {
        return 0;
    }

    protected int getCheckYes() {
        return 0;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }
}
