/*
 * Square thumbnail view that measures its height from its width.
 */
package com.sp.ant_man_wallpaper.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A square grid cell: its height follows its width.
 */
public class GridViewItem extends ImageView {

    public GridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice means a cell given exactly 120 px of width is also measured
        // 120 px high.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
