/*
 * Declares the hook that supplies injected dependencies to a MyMembershipActivity.
 */
package com.brivitra.docubay.ui.membership.activity;

public interface MyMembershipActivity_GeneratedInjector {
  void injectMyMembershipActivity(MyMembershipActivity myMembershipActivity);
}
