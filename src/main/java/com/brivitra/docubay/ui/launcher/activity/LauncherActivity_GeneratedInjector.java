/*
 * Declares the entry point through which Dagger fills in a LauncherActivity's members.
 */
package com.brivitra.docubay.ui.launcher.activity;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
