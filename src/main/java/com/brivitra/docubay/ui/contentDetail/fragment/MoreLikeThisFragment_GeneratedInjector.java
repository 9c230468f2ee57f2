/*
 * Declares the method that injects dependencies into a MoreLikeThisFragment.
 */
package com.brivitra.docubay.ui.contentDetail.fragment;

public interface MoreLikeThisFragment_GeneratedInjector {
  void injectMoreLikeThisFragment(MoreLikeThisFragment moreLikeThisFragment);
}
