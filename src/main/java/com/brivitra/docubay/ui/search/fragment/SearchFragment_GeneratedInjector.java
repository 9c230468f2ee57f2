/*
 * Declares the single method that supplies dependencies to a SearchFragment.
 */
package com.brivitra.docubay.ui.search.fragment;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
