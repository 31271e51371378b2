/*
 * A TextView subclass with only the attribute-set constructor, so it can be created from a layout
 * but not from a context alone.
 */
package com.velvevel.youpuparent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 加载提示文字（LoadingDialog 中使用），普通 TextView
 */
public class ShimmerTextView extends TextView {

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
