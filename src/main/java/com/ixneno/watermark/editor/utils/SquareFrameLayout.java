/*
 * A FrameLayout that always measures itself square, taking its height from its width.
 */
package com.ixneno.watermark.editor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec in place of the height spec makes the height follow the width and
        // ignores the incoming height spec; for example, an exact 300px width spec gives a 300 by
        // 300 layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
