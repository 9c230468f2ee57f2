/*
 * Callback receiving a type, an edition slug and a book sysId.
 */
package com.brivitra.docubay.utils.interfaces;

public interface MoreLikeClickListener {
    void onMoreLikeClickListener(String type, String editionSlug, String bookSysId);
}
