/*
 * Callback receiving a file name, a storage path and a file path.
 */
package com.brivitra.docubay.utils.interfaces;

public interface DownloadListener {
    void downloadSeriesContent(String filename, String storagePath, String filePath);
}
