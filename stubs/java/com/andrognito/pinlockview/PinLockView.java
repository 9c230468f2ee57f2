// Stand-in for the pinlockview library's keypad (no registry serves it): digits 1-9, 0 and a
// delete key, built in code. It collects up to the PIN length, shows the count on the attached
// dots and tells the listener of each change, of a complete PIN and of an emptied one.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Lays the keypad out as a three-column GridLayout of TextViews built in code, unlike the
 * library's PinLockView, which is a RecyclerView.
 */
public class PinLockView extends GridLayout {
    private final StringBuilder pin = new StringBuilder();
    private int pinLength = 4;
    private PinLockListener listener;
    private IndicatorDots dots;

    public PinLockView(Context context) { this(context, null); }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"}) {
            TextView k = new TextView(context);
            k.setText(key);
            k.setTextSize(24);
            k.setGravity(Gravity.CENTER);
            k.setPadding(48, 24, 48, 24);
            if (key.equals("\u232B")) {
                k.setContentDescription("delete");
                k.setOnClickListener(v -> delete());
            } else if (!key.isEmpty()) {
                k.setOnClickListener(v -> digit(key.charAt(0)));
            }
            addView(k);
        }
    }

    private void digit(char d) {
        if (pin.length() >= pinLength) return;
        pin.append(d);
        changed();
        if (pin.length() == pinLength && listener != null) listener.onComplete(pin.toString());
    }

    private void delete() {
        if (pin.length() == 0) return;
        pin.setLength(pin.length() - 1);
        changed();
        if (pin.length() == 0 && listener != null) listener.onEmpty();
    }

    private void changed() {
        if (dots != null) dots.updateDot(pin.length());
        if (listener != null) listener.onPinChange(pin.length(), pin.toString());
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.dots = dots;
        dots.setPinLength(pinLength);
        dots.updateDot(pin.length());
    }

    public void setPinLockListener(PinLockListener listener) { this.listener = listener; }

    public void setPinLength(int length) {
        pinLength = length;
        if (pin.length() > length) pin.setLength(length);
        if (dots != null) { dots.setPinLength(length); dots.updateDot(pin.length()); }
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(color);
    }
}
