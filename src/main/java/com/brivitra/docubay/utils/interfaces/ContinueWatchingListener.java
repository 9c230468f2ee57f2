/*
 * Callback with no arguments asking its implementer to refresh data.
 */
package com.brivitra.docubay.utils.interfaces;

public interface ContinueWatchingListener {
    void refreshData();
}
