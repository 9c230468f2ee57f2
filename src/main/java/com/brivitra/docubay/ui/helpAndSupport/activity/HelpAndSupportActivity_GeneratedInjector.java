/*
 * Lets a Hilt component inject the dependencies of a HelpAndSupportActivity through one method.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity;

public interface HelpAndSupportActivity_GeneratedInjector {
  void injectHelpAndSupportActivity(HelpAndSupportActivity helpAndSupportActivity);
}
