package com.brivitra.docubay.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable "...more" / "...less" span for text cut to a few lines: blue, underlined or not,
 * and doing what the caller's onClick says.
 */
public class MySpanable extends ClickableSpan {

    private final boolean isUnderline;

    public MySpanable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the TextView's link color and forced underline are not applied.
        ds.setUnderlineText(isUnderline);
        // A fixed color, whatever the TextView's link color.
        ds.setColor(Color.parseColor("#1B76D3"));
    }

    @Override
    public void onClick(View widget) {
    }
}
