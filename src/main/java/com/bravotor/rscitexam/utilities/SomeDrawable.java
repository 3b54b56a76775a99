/*
 * Builds a filled rounded rectangle with a border, and its three equal colours make the
 * bottom-to-top gradient render flat.
 */
package com.bravotor.rscitexam.utilities;

import android.graphics.drawable.GradientDrawable;

public class SomeDrawable extends GradientDrawable {
    public SomeDrawable(int mColor, int stroke, int strokeColor, float corner)
    {
        super(Orientation.BOTTOM_TOP, new int[] {mColor, mColor, mColor});
        super.setStroke(stroke, strokeColor);
        super.setShape(RECTANGLE);
        super.setCornerRadius(corner);
    }
}
