/*
 * Result callback for FavManager: status flag, content array when listing, and Error.
 */
package com.brivitra.docubay.managers;

import com.brivitra.docubay.models.Content;

public interface UserFaWlCallbacks {
    void getData(boolean status, Content[] data, Error e);
}
