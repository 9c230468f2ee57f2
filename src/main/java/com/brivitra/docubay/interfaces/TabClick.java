/*
 * Callback reporting a tab's string ID and its position when clicked.
 */
package com.brivitra.docubay.interfaces;

public interface TabClick {
    void tabClicked(String id, int position);
}
