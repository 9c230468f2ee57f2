/*
 * A text view that applies a typeface loaded from a font file in the app assets, named by an XML
 * attribute, once during construction; every constructor funnels into init.
 */
package com.brivitra.docubay.utils.videoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivitra.docubay.R;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * With null attributes (the code-only constructor passes null) the default typeface is kept;
     * otherwise index 0 of the MyTextView styleable is read as a font name, so a value x loads the
     * asset fonts/x.ttf.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            String fontName = a.getString(0);
            if (fontName != null) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName + ".ttf");
                setTypeface(myTypeface);
            }
            // Recycled whether or not a font name was present, so the TypedArray is released on
            // both paths.
            a.recycle();
        }
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyTextView(Context context) {
        super(context);
        init(null);
    }
}
