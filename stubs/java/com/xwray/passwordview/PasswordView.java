// Stand-in for the passwordview library (no registry serves it): a password field with an eye
// icon at its end; a tap on the icon shows the text, another tap hides it again.
package com.xwray.passwordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class PasswordView extends EditText {
    private final EyeDrawable eye = new EyeDrawable();
    private boolean visible;

    public PasswordView(Context context) { this(context, null); }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        eye.setBounds(0, 0, 60, 40);
        setCompoundDrawables(null, null, eye, null);
        show(false);
    }

    private void show(boolean visible) {
        this.visible = visible;
        int start = getSelectionStart(), end = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (start >= 0 && end >= 0) setSelection(start, end);
        eye.invalidateSelf();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawablePadding() - eye.getBounds().width()) {
            show(!visible);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** An outline eye; struck through while the text is hidden. */
    private class EyeDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EyeDrawable() { paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(3f); paint.setColor(Color.GRAY); }

        @Override public void draw(Canvas canvas) {
            RectF r = new RectF(getBounds());
            r.inset(4, 8);
            canvas.drawOval(r, paint);
            canvas.drawCircle(r.centerX(), r.centerY(), r.height() / 4, paint);
            // Unlike the library, this stub reads none of its XML attributes, such as
            // useStrikeThrough, so the eye is always struck through while the text is hidden.
            if (!visible) canvas.drawLine(r.left, r.bottom, r.right, r.top, paint);
        }

        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
        @Override public void setColorFilter(ColorFilter cf) { paint.setColorFilter(cf); }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
