/*
 * Declares the hook that supplies injected dependencies to a MembershipTopicsActivity.
 */
package com.brivitra.docubay.ui.membership.activity;

public interface MembershipTopicsActivity_GeneratedInjector {
  void injectMembershipTopicsActivity(MembershipTopicsActivity membershipTopicsActivity);
}
