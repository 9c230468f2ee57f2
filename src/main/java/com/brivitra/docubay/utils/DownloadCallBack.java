package com.brivitra.docubay.utils;

/**
 * Listener type of DownloadService's callBack field; the service declares no events on it.
 */
public interface DownloadCallBack {
}
