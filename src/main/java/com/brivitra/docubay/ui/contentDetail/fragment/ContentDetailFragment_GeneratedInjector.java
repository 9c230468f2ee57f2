/*
 * Declares the method that injects dependencies into a ContentDetailFragment.
 */
package com.brivitra.docubay.ui.contentDetail.fragment;

public interface ContentDetailFragment_GeneratedInjector {
  void injectContentDetailFragment(ContentDetailFragment contentDetailFragment);
}
