/*
 * Key listener for a chain of one-character code fields: pressing delete in an empty field clears
 * the field before it and moves focus there, so backspace steps backwards through the chain.
 */
package com.brivitra.docubay.customs.verifycode;


import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivitra.docubay.R;

import java.util.Objects;

public final class VerifyCodeDelete implements View.OnKeyListener {
    private final AppCompatEditText currentView;
    private final AppCompatEditText previousView;

    /**
     * previousView may be null; onKey then skips clearing and focusing but still consumes the
     * delete.
     */
    public VerifyCodeDelete(AppCompatEditText currentView, AppCompatEditText previousView) {
        Objects.requireNonNull(currentView);
        this.currentView = currentView;
        this.previousView = previousView;
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Objects.requireNonNull(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // On delete in an empty field, clear the previous field and move focus back to it
            if (currentView.getId() != R.id.edt1_rePass2 && currentView.length() == 0) {
                TextView textView = previousView;
                if (textView != null) {
                    textView.setText(null);
                }
                View view = previousView;
                if (view != null) {
                    view.requestFocus();
                }
                // Returning true consumes the delete so default handling doesn't also run; other
                // keys, key-up events, a non-empty field or the edt1_rePass2 field return false.
                return true;
            }
        }
        return false;
    }
}
