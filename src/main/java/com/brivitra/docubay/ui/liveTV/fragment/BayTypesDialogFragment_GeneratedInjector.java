/*
 * Declares the entry point through which Dagger fills in a BayTypesDialogFragment's members.
 */
package com.brivitra.docubay.ui.liveTV.fragment;

public interface BayTypesDialogFragment_GeneratedInjector {
  void injectBayTypesDialogFragment(BayTypesDialogFragment bayTypesDialogFragment);
}
