/*
 * Callback reporting a clicked item's position and its parent's ID.
 */
package com.brivitra.docubay.interfaces;

public interface DocubytesClicked {
    void docubytesClicked(int position, int parentId);
}
