/*
 * Callback receiving the position of the season that was selected.
 */
package com.brivitra.docubay.utils.interfaces;

public interface SeasonClickListener {
    void onSeasonClickListener(int position);
}
