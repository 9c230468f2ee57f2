/*
 * Lets a Hilt component inject the dependencies of an AllBayDialogFragment through one method.
 */
package com.brivitra.docubay.ui.home.fragment;

public interface AllBayDialogFragment_GeneratedInjector {
  void injectAllBayDialogFragment(AllBayDialogFragment allBayDialogFragment);
}
