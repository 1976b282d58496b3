/*
 * LinearLayout that measures its height with its width's constraint, so an exact width gives a
 * square view; the constructors only forward to LinearLayout.
 */
package com.ralrilor.spotappuser.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

//----------------------------------------------------
//set homesCategoryLayout height and width as equal
//----------------------------------------------------
public class MyLinearLayout extends LinearLayout {
    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is never read; for example, a width of EXACTLY 300px makes the height
        // spec EXACTLY 300px too, and the parent's height limit is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }


}
