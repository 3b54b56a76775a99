/*
 * Builds a filled rounded rectangle with a border, and both gradient stops share one colour, so
 * the bottom-right-to-top-left direction shows no shading.
 */
package com.bravotor.rscitexam.utilities;

import android.graphics.drawable.GradientDrawable;

public class HomeButtonDrawable extends GradientDrawable {
    public HomeButtonDrawable(int mColor, int stroke, int strokeColor, float corner)
    {
        super(Orientation.BR_TL, new int[] {mColor, mColor});
        super.setStroke(stroke, strokeColor);
        super.setShape(RECTANGLE);
        super.setCornerRadius(corner);
    }
}
