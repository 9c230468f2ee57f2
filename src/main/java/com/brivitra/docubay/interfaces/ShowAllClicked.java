/*
 * Callback receiving a category ID when its show-all action fires.
 */
package com.brivitra.docubay.interfaces;

public interface ShowAllClicked {
    void allClicked(int categoryId);
}
