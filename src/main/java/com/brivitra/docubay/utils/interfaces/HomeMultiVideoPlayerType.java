/*
 * Callback receiving a list of Content items plus one tracks string.
 */
package com.brivitra.docubay.utils.interfaces;

import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;

public interface HomeMultiVideoPlayerType {
    void passOriginalContentData(List<Content> carouselList, String traks);
}
