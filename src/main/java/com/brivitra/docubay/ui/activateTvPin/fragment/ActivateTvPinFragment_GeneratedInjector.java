/*
 * Declares the method that injects dependencies into an ActivateTvPinFragment.
 */
package com.brivitra.docubay.ui.activateTvPin.fragment;

public interface ActivateTvPinFragment_GeneratedInjector {
  void injectActivateTvPinFragment(ActivateTvPinFragment activateTvPinFragment);
}
