/*
 * Declares one Dagger method that fills in MyApplication's injected members.
 */
package com.brivitra.docubay.utils;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
