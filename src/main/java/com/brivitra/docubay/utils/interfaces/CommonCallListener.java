/*
 * Single-method callback that passes a URL string to its implementer.
 */
package com.brivitra.docubay.utils.interfaces;

public interface CommonCallListener {
    void onlyCallMethod(String url);
}
