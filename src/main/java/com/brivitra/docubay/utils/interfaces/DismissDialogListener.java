/*
 * Callback with no arguments, invoked to notify that a dialog was dismissed.
 */
package com.brivitra.docubay.utils.interfaces;

public interface DismissDialogListener {
    void onDialogDismiss();
}
