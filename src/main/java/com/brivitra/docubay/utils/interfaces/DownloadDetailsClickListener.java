/*
 * Callback receiving a type plus series and episode slug strings.
 */
package com.brivitra.docubay.utils.interfaces;

public interface DownloadDetailsClickListener {
    void onDownloadDetailsClickListener(String type, String seriesSlug, String episodeSlug);
}
