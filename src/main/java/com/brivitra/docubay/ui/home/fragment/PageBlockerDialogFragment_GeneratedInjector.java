/*
 * Lets a Hilt component inject the dependencies of a PageBlockerDialogFragment through one method.
 */
package com.brivitra.docubay.ui.home.fragment;

public interface PageBlockerDialogFragment_GeneratedInjector {
  void injectPageBlockerDialogFragment(PageBlockerDialogFragment pageBlockerDialogFragment);
}
