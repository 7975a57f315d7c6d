/*
 * Draws count equal bars across the view's width, with a gap as wide as the view is tall between
 * them. The current bar is filled with main_color and the others with the line colour.
 * setViewPager stores the count and, on each page selection, recomputes current and redraws.
 */
package com.belrivel.zhihuiaonong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.belrivel.zhihuiaonong.R;

/**
 * Page indicator drawn as a row of short line segments, the current page's segment highlighted.
 */
public class MyViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    /**
     * The highlighted bar's index, from 0 to count-1; it starts at 0, so the first bar is lit
     * before any page change.
     */
    private int current;

    public MyViewPagerIndicator(Context context) {
        this(context, null);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In loop mode the pager has one fake page at each end, so page p shows item (p - 1 + count) % count.
     */
    public void setViewPager(ViewPager2 vp, int count, boolean loop) {
        this.count = count;
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This guard returns early when count is zero or negative, so the % below never
                // divides by zero.
                if (count <= 0) {
                    return;
                }
                // With loop and count 3, pager page 0 is the fake last page: (0-1+3)%3 = 2. Page 4
                // is the fake first page: (4-1+3)%3 = 0.
                current = loop ? (position - 1 + count) % count : position % count;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // Each gap is as wide as the view is tall. For example, width 100, height 4 and count 3
        // give bars of (100-8)/3 ≈ 30.67.
        float gap = getHeight();
        float segment = (getWidth() - gap * (count - 1)) / count;
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == current ? R.color.main_color : R.color.line));
            float left = i * (segment + gap);
            canvas.drawRect(left, 0, left + segment, getHeight(), paint);
        }
    }
}
