/*
 * Callback receiving whether content is in FavManager's cached favourites.
 */
package com.brivitra.docubay.managers;

public interface UserFavWL {
    void isAdded(boolean status);
}
