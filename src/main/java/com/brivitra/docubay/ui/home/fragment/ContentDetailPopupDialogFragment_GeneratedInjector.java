/*
 * Lets a Hilt component inject the dependencies of a ContentDetailPopupDialogFragment through one
 * method.
 */
package com.brivitra.docubay.ui.home.fragment;

public interface ContentDetailPopupDialogFragment_GeneratedInjector {
  void injectContentDetailPopupDialogFragment(
      ContentDetailPopupDialogFragment contentDetailPopupDialogFragment);
}
