/*
 * Callback reporting a single boolean telling whether the user is a child.
 */
package com.brivitra.docubay.utils.interfaces;

public interface IsChildListener {
    void isUserChild(boolean isChild);
}
