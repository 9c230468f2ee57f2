// Stand-in for the android-simple-tooltip library (no registry serves it): a popup with the
// given text beside an anchor view (above it for Gravity.TOP, else below); a tap anywhere
// closes it. The text goes into the host's own layout when that layout can be inflated.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final Builder b;
    private final PopupWindow popup;

    private SimpleTooltip(Builder b) {
        this.b = b;
        View content = null;
        TextView text = null;
        if (b.layoutRes != 0) {
            try {
                content = LayoutInflater.from(b.context).inflate(b.layoutRes, null, false);
                text = content.findViewById(b.textViewId);
            } catch (RuntimeException e) {
                content = null;
            }
        }
        if (text == null) {
            text = new TextView(b.context);
            text.setBackgroundColor(Color.DKGRAY);
            text.setTextColor(Color.WHITE);
            text.setPadding(24, 16, 24, 16);
            content = text;
        }
        text.setText(b.text);
        // The library by default draws an arrow pointing at the anchor; this stub shows the
        // content alone, with no arrow.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        content.setOnClickListener(v -> popup.dismiss());
        if (!b.animated) popup.setAnimationStyle(0);
    }

    public void show() {
        View anchor = b.anchorView;
        if (anchor == null || anchor.getWindowToken() == null) return;
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int x = at[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // Only Gravity.TOP is told apart here. START, END, CENTER and every other gravity put the
        // popup centred below the anchor, whereas the library places it to the side of or over the
        // anchor.
        int y = b.gravity == Gravity.TOP
                ? at[1] - content.getMeasuredHeight() - Math.round(b.overlayOffset)
                : at[1] + anchor.getHeight() + Math.round(b.overlayOffset);
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM, layoutRes, textViewId, highlightShape;
        private boolean animated = true, transparentOverlay = true;
        private float overlayOffset;

        public Builder(Context context) { this.context = context; }

        public Builder anchorView(View anchorView) { this.anchorView = anchorView; return this; }
        public Builder text(CharSequence text) { this.text = text; return this; }
        public Builder gravity(int gravity) { this.gravity = gravity; return this; }
        public Builder animated(boolean animated) { this.animated = animated; return this; }
        public Builder contentView(int layoutRes, int textViewId) { this.layoutRes = layoutRes; this.textViewId = textViewId; return this; }
        /** No overlay is drawn either way: the popup alone is shown. */
        public Builder transparentOverlay(boolean transparentOverlay) { this.transparentOverlay = transparentOverlay; return this; }
        /** No highlight is drawn round the anchor here. */
        public Builder highlightShape(int highlightShape) { this.highlightShape = highlightShape; return this; }
        public Builder overlayOffset(float overlayOffset) { this.overlayOffset = overlayOffset; return this; }
        public SimpleTooltip build() { return new SimpleTooltip(this); }
    }
}
