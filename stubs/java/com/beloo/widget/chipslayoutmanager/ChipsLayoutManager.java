// Stand-in for ChipsLayoutManager: a flow layout of chips, left to right in rows of at most maxViewsInRow, rows stacked top-down, sized by its content.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;

    private int childGravity = Gravity.TOP;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // A chip gets at most its share of the row, so match_parent chips still fit maxViewsInRow per row.
        int content = right - left;
        int widthUsed = getWidth() > 0 && maxViewsInRow > 1 && maxViewsInRow < Integer.MAX_VALUE ? content - content / maxViewsInRow : 0;
        List<View> row = new ArrayList<>();
        // Every item is laid out in this one pass, however many rows that takes, with no scrolling
        // and no recycling of views off screen. The library instead lays out only the views inside
        // its visible area and scrolls to reach the rest.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, widthUsed, 0);
            int width = getDecoratedMeasuredWidth(child) + margins(child, true);
            if (!row.isEmpty() && (row.size() >= maxViewsInRow || (getWidth() > 0 && left + width > right))) {
                top += layoutRow(row, top);
                row.clear();
                left = getPaddingLeft();
            }
            row.add(child);
            left += width;
        }
        layoutRow(row, top);
    }

    private int layoutRow(List<View> row, int top) {
        int height = 0;
        for (View child : row) {
            height = Math.max(height, getDecoratedMeasuredHeight(child) + margins(child, false));
        }
        int left = getPaddingLeft();
        for (View child : row) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(getPosition(child)) : childGravity;
            int space = height - h - margins(child, false);
            int offset;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    offset = space / 2;
                    break;
                case Gravity.BOTTOM:
                    offset = space;
                    break;
                default:
                    offset = 0;
            }
            int x = left + lp.leftMargin;
            int y = top + lp.topMargin + offset;
            layoutDecorated(child, x, y, x + w, y + h);
            left = x + w + lp.rightMargin;
        }
        return height;
    }

    private static int margins(View child, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    public class Builder {

        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        // Rows always fit their content here; there is no scrolling to switch.
        public Builder setScrollingEnabled(boolean enabled) {
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            maxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        // Only horizontal rows are laid out.
        public Builder setOrientation(int orientation) {
            return this;
        }

        // Chips always keep their own widths, left-aligned.
        public Builder setRowStrategy(int strategy) {
            return this;
        }

        // The last row is always laid out like the others.
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
