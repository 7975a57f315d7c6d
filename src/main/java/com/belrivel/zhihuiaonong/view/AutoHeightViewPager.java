/*
 * Sizes a ViewPager to the height of its content, remembers that height per page, and decides
 * whether a drag goes to the pager or to an outer scrolling parent and refresh view. onMeasure
 * measures every attached child at unconstrained height and keeps the tallest in mHeight.
 * updateHeight, called on page change, stores that value for the page being left and, if the new
 * page already has a stored height, applies it through the layout params. initIndexList must be
 * called first with the page count, otherwise the pager measures to zero height. Touch handling
 * compares horizontal and vertical drag distance to pick who receives the gesture.
 */
package com.belrivel.zhihuiaonong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoHeightViewPager extends ViewPager {

    private  int mHeight = 0;

    private int mCurPosition = 0;
    private int mPosition = 0;

    private ViewGroup parent;

    private ViewGroup refreshParent;
    /**
     * Stored height per page index; read only once that index is true in indexList.
     */
    private HashMap<Integer,Integer> mChildrenHeights = new LinkedHashMap<>();
    /**
     * Per-page flag that stays false until updateHeight leaves that page and stores its height.
     * Every position used must be a key here, because get returns null for an unknown key and the
     * boolean unboxing would throw.
     */
    private HashMap<Integer,Boolean> indexList = new LinkedHashMap<>();
    //按下时的x,y坐标
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks pages 0..count-1 as unmeasured. Cached heights stay in mChildrenHeights but are read
     * only after a page's flag is true again.
     */
    public void initIndexList(int count) {
        mHeight = 0;
        mCurPosition = 0;
        mPosition = 0;
        for (int i = 0; i < count; i++) {
            indexList.put(i, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (indexList.size() > 0) {
            // A page whose height is already stored reuses it instead of being measured again.
            if (indexList.get(mPosition)) {
                height = mChildrenHeights.get(mPosition);
            }else {
                // Takes the tallest of all attached children, not only the current page; for
                // example, neighbouring pages of 300 and 450 px give 450.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) height = h;
                }
                // Kept so that saveIndexData can store it when the user leaves this page.
                mHeight = height;
            }
        }
        // EXACTLY forces the pager to the chosen height, which is 0 when no pages are registered.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 更新高度
     * @param position 当前页的位置
     */
    public void updateHeight(int position) {
        //根据position设置不同的高度
        mPosition = position;
        if (indexList.size() > 0) {
            // Stores the height of the page being left before switching. Example: after
            // initIndexList(3) and a measure of 400 on page 0, updateHeight(1) stores 400 for page
            // 0 but leaves the layout params alone because page 1 is unmeasured; a later
            // updateHeight(0) sets the height to 400.
            saveIndexData();
            if (indexList.get(position)) {
                int height = 0;
                if (null != mChildrenHeights.get(position)) {
                    height = mChildrenHeights.get(position);
                }
                // The cast requires the pager's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
                if (params == null) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                } else {
                    params.height = height;
                }
                this.setLayoutParams(params);
            }
            mCurPosition = position;
        }
    }

    private void saveIndexData() {
        // Only the first visit to a page is stored, so a later measurement never overwrites that
        // page's height.
        if (!indexList.get(mCurPosition)) {
            indexList.put(mCurPosition, true);
            mChildrenHeights.put(mCurPosition, mHeight);
        }
    }

    public void setNestedpParent(ViewGroup parent) {
        this.parent = parent;
    }

    public void setRefreshParent(ViewGroup refreshParent) {
        this.refreshParent = refreshParent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        float curPosX = ev.getX();
        float curPosY = ev.getY();
        switch (ev.getAction()) {
            // Claims the gesture on touch down, so neither the parent nor the refresh view takes
            // it before the drag direction is known.
            case MotionEvent.ACTION_DOWN:
                //这里记录按下的起始x,y坐标
                mDownPosX = curPosX;
                mDownPosY = curPosY;

                //按下时禁止父控件中断事件
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                //按下时禁止刷新控件拦截事件
                if (refreshParent != null) {
                    refreshParent.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                // When horizontal drag dominates, returning true intercepts the gesture so the
                // pager turns pages; otherwise the parent and refresh view get it back. Both
                // branches return, so MOVE never falls through into CANCEL.
                if (Math.abs(curPosX - mDownPosX) > Math.abs(curPosY - mDownPosY)) {
                    //若是x轴滑动大于y轴  则禁止父控件中断事件  使自己能正常滑动
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    //如果x轴滑动大于y轴  则禁止刷新控件拦截事件  使自己能正常滑动
                    if (refreshParent != null) {
                        refreshParent.setEnabled(false);
                    }
                    return true;
                } else {
                    //若是y轴滑动大于x轴，则让父控件中断事件 让父控件能滑动
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    //如果y轴滑动大于x轴  允许刷新控件拦截触摸事件
                    if (refreshParent != null) {
                        refreshParent.setEnabled(true);
                    }
                    return super.onInterceptTouchEvent(ev);
                }
            }
            case MotionEvent.ACTION_CANCEL:
                //当手指抬起或者取消时，重新启用刷新控件
                if (refreshParent != null) {
                    refreshParent.setEnabled(true);
                }
                break;
            // UP repeats the CANCEL handling.
            case MotionEvent.ACTION_UP:
                if (refreshParent != null) {
                    refreshParent.setEnabled(true);
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != refreshParent) {
            //重新允许刷新控件拦截触摸事件
            refreshParent.setEnabled(true);
        }
        return super.onTouchEvent(event);
    }
}
