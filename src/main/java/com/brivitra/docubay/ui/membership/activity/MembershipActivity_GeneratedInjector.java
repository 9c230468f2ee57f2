/*
 * Declares the hook that supplies injected dependencies to a MembershipActivity.
 */
package com.brivitra.docubay.ui.membership.activity;

public interface MembershipActivity_GeneratedInjector {
  void injectMembershipActivity(MembershipActivity membershipActivity);
}
