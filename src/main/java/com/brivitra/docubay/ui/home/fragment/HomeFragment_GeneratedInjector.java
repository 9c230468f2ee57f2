/*
 * Lets a Hilt component inject the dependencies of a HomeFragment through one method.
 */
package com.brivitra.docubay.ui.home.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
