/*
 * Text watcher that moves focus along a chain of single-character fields: one character advances
 * to the next field, and an emptied field sends focus back to the previous one.
 */
package com.brivitra.docubay.customs.verifycode;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Objects;

public final class VerifyCodeTextWatcher1 implements TextWatcher {
    private final EditText etNext;
    private final EditText etPrev;

    public VerifyCodeTextWatcher1(EditText etPrev, EditText etNext) {
        Objects.requireNonNull(etPrev);
        Objects.requireNonNull(etNext);
        this.etPrev = etPrev;
        this.etNext = etNext;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Objects.requireNonNull(editable);
        String it = editable.toString();
        // Only lengths 1 and 0 move focus; a longer text, such as two pasted characters, leaves
        // focus where it is.
        if (it.length() == 1) {
            this.etNext.requestFocus();
        } else if (it.length() == 0) {
            this.etPrev.requestFocus();
        }
    }

    /**
     * The before and on callbacks only null-check their argument and do nothing else.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Objects.requireNonNull(charSequence);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Objects.requireNonNull(charSequence);
    }
}
