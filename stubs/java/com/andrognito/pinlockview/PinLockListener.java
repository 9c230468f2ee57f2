// Stand-in for the pinlockview library's listener (no registry serves it).
package com.andrognito.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);
    void onEmpty();
    void onPinChange(int pinLength, String intermediatePin);
}
