/*
 * Declares the single method that supplies dependencies to a ProfileFragment.
 */
package com.brivitra.docubay.ui.profile.fragment;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
