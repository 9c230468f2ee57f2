/*
 * Declares the hook that supplies injected dependencies to a ManageMembershipActivity.
 */
package com.brivitra.docubay.ui.membership.activity;

public interface ManageMembershipActivity_GeneratedInjector {
  void injectManageMembershipActivity(ManageMembershipActivity manageMembershipActivity);
}
