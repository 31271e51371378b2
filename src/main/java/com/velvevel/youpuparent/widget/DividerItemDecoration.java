/*
 * Adds a fixed-thickness band after every RecyclerView child, reserving space in getItemOffsets
 * and painting it in onDraw. In VERTICAL mode the band is a column on each child's right side; in
 * the other mode it is a row under each child. The theme's listDivider drawable is always loaded.
 * The four-argument constructor also adds a solid paint, so when both exist the colour rectangle
 * is drawn over the drawable.
 */
package com.velvevel.youpuparent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Index 0 passed to getDrawable refers to this single entry.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    private int orientation;

    private Paint paint;
    /**
     * Thickness in pixels of both the reserved offset and the drawn band; it stays 2 unless the
     * four-argument constructor sets it.
     */
    private int dividerSize = 2;

    public DividerItemDecoration(Context context, int orientation) {
        // Any value other than the two LinearLayoutManager constants is rejected with
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        // The drawable is null if the theme has no listDivider, which the draw methods check for.
        // The TypedArray must be recycled after reading.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        // paint is created only here, so with the two-argument constructor only the theme drawable
        // is drawn.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The offsets must match the drawing positions: the band starts at the child's edge plus
        // its margin and is dividerSize thick.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each child, the last one included, gets a band spanning the parent's padded width. For
     * example, a child bottom of 300, a bottomMargin of 8 and a size of 2 give a band from 308 to
     * 310.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Mirrors drawHorizontal: the columns span the parent's padded height and start at each
     * child's right edge plus its rightMargin.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
