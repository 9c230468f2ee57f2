/*
 * Lets a Hilt component inject the dependencies of a DocuByteFragment through one method.
 */
package com.brivitra.docubay.ui.docyByte.fragment;

public interface DocuByteFragment_GeneratedInjector {
  void injectDocuByteFragment(DocuByteFragment docuByteFragment);
}
