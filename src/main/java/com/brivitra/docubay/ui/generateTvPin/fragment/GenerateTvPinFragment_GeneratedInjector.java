/*
 * Lets a Hilt component inject the dependencies of a GenerateTvPinFragment through one method.
 */
package com.brivitra.docubay.ui.generateTvPin.fragment;

public interface GenerateTvPinFragment_GeneratedInjector {
  void injectGenerateTvPinFragment(GenerateTvPinFragment generateTvPinFragment);
}
