// Stand-in for the pinlockview library's PIN dots (no registry serves it): one dot per PIN
// digit, filled for each digit entered so far.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorDots extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pinLength = 4, filled, indicatorType;

    public IndicatorDots(Context context) { this(context, null); }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
        setMinimumHeight(48);
    }

    /** The style the host asks for; every type is drawn as a plain row of dots here. */
    public void setIndicatorType(int type) { indicatorType = type; invalidate(); }

    void setPinLength(int length) { pinLength = length; invalidate(); }

    void updateDot(int length) { filled = length; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getHeight() / 2f, 14f), step = r * 4, x0 = (getWidth() - step * (pinLength - 1)) / 2f;
        for (int i = 0; i < pinLength; i++) {
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x0 + i * step, getHeight() / 2f, r - 2, paint);
        }
    }
}
