/*
 * Makes a GridView lay out every row at full height instead of a scrolling window of rows, by
 * replacing only the height constraint before the normal GridView measuring runs.
 */
package com.ralrilor.spotappuser.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

//----------------------------------------------------
//GridView that takes the full height of its items, so it can sit inside a scroll view
//----------------------------------------------------
public class ScrollableGridView extends GridView {
    public ScrollableGridView(Context context) {
        super(context);
    }

    public ScrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the size bits of a MeasureSpec, whose top two bits hold
        // the mode. With AT_MOST, GridView measures its height to fit all its rows instead of
        // taking the parent's limit.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
