package com.ixneno.watermark.editor.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class ViewChanger {
    /**
     * Helper method to convert dps to pixels.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Sums the left (or top) offsets of the view and its ancestors up to the
     * direct child of the root view.
     */
    public static int leftRotate(View v) {
        // Recursion stops at the root's direct child; a detached view whose parent is not a View
        // would fail the cast.
        if (v.getParent() == v.getRootView()) {
            return v.getLeft();
        } else {
            return leftRotate((View) v.getParent()) + v.getLeft();
        }
    }

    /**
     * Same summation as leftRotate, using top offsets.
     */
    public static int topRotate(View v) {
        if (v.getParent() == v.getRootView()) {
            return v.getTop();
        } else {
            return topRotate((View) v.getParent()) + v.getTop();
        }
    }

    /**
     * Angle of point 1 seen from point 2, in degrees normalised to 0 up to 360; for example (0,0)
     * from (1,0) gives 180.
     */
    public static float getAngle(double x1, double y1, double x2, double y2) {
        float angle = (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
        return angle < 0 ? angle + 360 : angle;
    }
}
