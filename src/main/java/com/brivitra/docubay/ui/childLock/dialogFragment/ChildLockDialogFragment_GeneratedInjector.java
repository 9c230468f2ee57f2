/*
 * Declares the method that injects dependencies into a ChildLockDialogFragment instance.
 */
package com.brivitra.docubay.ui.childLock.dialogFragment;

public interface ChildLockDialogFragment_GeneratedInjector {
  void injectChildLockDialogFragment(ChildLockDialogFragment childLockDialogFragment);
}
