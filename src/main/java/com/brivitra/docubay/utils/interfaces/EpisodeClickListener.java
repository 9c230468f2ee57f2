/*
 * Callback receiving a type string, a sysId and a list position.
 */
package com.brivitra.docubay.utils.interfaces;

public interface EpisodeClickListener {
    void clickOnEpisode(String type, String sysId, int position);
}
