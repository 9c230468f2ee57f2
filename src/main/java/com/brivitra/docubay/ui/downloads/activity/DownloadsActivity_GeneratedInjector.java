/*
 * Lets a Hilt component inject the dependencies of a DownloadsActivity through one method.
 */
package com.brivitra.docubay.ui.downloads.activity;

public interface DownloadsActivity_GeneratedInjector {
  void injectDownloadsActivity(DownloadsActivity downloadsActivity);
}
