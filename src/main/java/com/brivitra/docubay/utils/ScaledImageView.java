/*
 * Sizes the view to the drawable's aspect ratio. An exact height from the parent fixes the height
 * and scales the width; otherwise the width spec's size fixes the width and scales the height.
 * Without a drawable, ImageView's own measuring applies.
 */
package com.brivitra.docubay.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ScaledImageView extends ImageView {
    public ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable b = getDrawable();

        if (b != null) {
            int width, height;
            //calculate the height; or if constrained, the width
            if (MeasureSpec.getMode(heightMeasureSpec)  == MeasureSpec.EXACTLY) {
                height = MeasureSpec.getSize(heightMeasureSpec);
                // Example: an exact height of 300 with a 400x200 drawable gives width ceil(300 *
                // 400 / 200) = 600.
                width = (int) Math.ceil((float)height * (float)b.getIntrinsicWidth() / (float)b.getIntrinsicHeight());
            } else {
                // Any other height mode, including UNSPECIFIED, takes the width spec's size
                // whatever its mode, so this branch assumes a usable width is offered.
                width = MeasureSpec.getSize(widthMeasureSpec);
                height = (int) Math.ceil((float)width * (float)b.getIntrinsicHeight() / (float)b.getIntrinsicWidth());
            }
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
