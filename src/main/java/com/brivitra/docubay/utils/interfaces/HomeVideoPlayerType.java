/*
 * Callback receiving one Content item together with a tracks string.
 */
package com.brivitra.docubay.utils.interfaces;

import com.brivitra.docubay.view.activities.home.Content;

public interface HomeVideoPlayerType {
    void passContentData(Content content, String tracks);
}
