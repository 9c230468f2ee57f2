/*
 * Lets a Hilt component inject the dependencies of a CommonMenuDialogFragment through one method.
 */
package com.brivitra.docubay.ui.home.fragment;

public interface CommonMenuDialogFragment_GeneratedInjector {
  void injectCommonMenuDialogFragment(CommonMenuDialogFragment commonMenuDialogFragment);
}
