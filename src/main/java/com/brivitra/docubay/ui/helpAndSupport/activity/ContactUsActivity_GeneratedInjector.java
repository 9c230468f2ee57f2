/*
 * Lets a Hilt component inject the dependencies of a ContactUsActivity through one method.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
