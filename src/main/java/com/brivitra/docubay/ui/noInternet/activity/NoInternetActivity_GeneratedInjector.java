/*
 * Declares the single method that supplies dependencies to a NoInternetActivity.
 */
package com.brivitra.docubay.ui.noInternet.activity;

public interface NoInternetActivity_GeneratedInjector {
  void injectNoInternetActivity(NoInternetActivity noInternetActivity);
}
