/*
 * Declares the single method that supplies dependencies to a ForgotPasswordActivity.
 */
package com.brivitra.docubay.ui.signup.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
