/*
 * Lets a Hilt component inject the dependencies of a DocuBayContentTypeFragment through one
 * method.
 */
package com.brivitra.docubay.ui.home.fragment;

public interface DocuBayContentTypeFragment_GeneratedInjector {
  void injectDocuBayContentTypeFragment(DocuBayContentTypeFragment docuBayContentTypeFragment);
}
