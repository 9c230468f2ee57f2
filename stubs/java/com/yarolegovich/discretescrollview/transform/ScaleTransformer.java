// Stand-in for the discretescrollview library's scaling transformer (no registry serves it):
// the centred item is full size, its neighbours shrink to 80 %.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private static final float MIN_SCALE = 0.8f;

    public ScaleTransformer() { }

    @Override
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - MIN_SCALE) * Math.min(1f, Math.abs(position));
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
