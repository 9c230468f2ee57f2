/*
 * Lets a Hilt component inject the dependencies of a DocuByteReelsFragment through one method.
 */
package com.brivitra.docubay.ui.docyByte.fragment;

public interface DocuByteReelsFragment_GeneratedInjector {
  void injectDocuByteReelsFragment(DocuByteReelsFragment docuByteReelsFragment);
}
