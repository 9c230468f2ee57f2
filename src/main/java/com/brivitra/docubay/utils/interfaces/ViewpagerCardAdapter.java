/*
 * Contract for an adapter that supplies a base elevation and the CardView at a position. It also
 * holds a singleton Companion that repeats the elevation factor.
 */
package com.brivitra.docubay.utils.interfaces;

import androidx.cardview.widget.CardView;

public interface ViewpagerCardAdapter {
    int MAX_ELEVATION_FACTOR = 8;
    Companion COMPANION = Companion.INSTANCE;

    float getBaseElevation();
    CardView getCardViewAt(int position);

    final class Companion {
        private static final int count = 0;
        public static final Companion INSTANCE;
        public static final int MAX_ELEVATION_FACTOR = 8;

        static {
            INSTANCE = new ViewpagerCardAdapter.Companion();
        }

        public final int getCount() {
            // count is a final zero, so getCount always returns 0.
            return count;
        }

        private Companion() {
        }
    }
}
