/*
 * Lets a Hilt component inject the dependencies of a NoInternetDialogFragment through one method.
 */
package com.brivitra.docubay.ui.genericDialogs.dialogFragment;

public interface NoInternetDialogFragment_GeneratedInjector {
  void injectNoInternetDialogFragment(NoInternetDialogFragment noInternetDialogFragment);
}
