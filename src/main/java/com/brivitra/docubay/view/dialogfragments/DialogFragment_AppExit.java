/*
 * Shows a confirmation dialog before leaving the app. The cancel text closes only the dialog,
 * while the exit button finishes the hosting activity. The screen is logged to analytics each time
 * the view is created.
 */
package com.brivitra.docubay.view.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DialogFragment_AppExit extends DialogFragment {
  public AppCompatButton btn_dialog_exit;
  
  private Common common = new Common();
  
  public TextView txt_dialog_exit_cancel;
  
  /**
   * This getter, and the cancel-text getter, throw UninitializedPropertyAccessException until
   * onCreateView has bound the views.
   */
  public final AppCompatButton getBtn_dialog_exit() {
    AppCompatButton appCompatButton = this.btn_dialog_exit;
    if (appCompatButton != null)
      return appCompatButton; 
    Intrinsics.throwUninitializedPropertyAccessException("btn_dialog_exit");
    throw null;
  }
  
  public final Common getCommon() {
    return this.common;
  }
  
  public final TextView getTxt_dialog_exit_cancel() {
    TextView textView = this.txt_dialog_exit_cancel;
    if (textView != null)
      return textView; 
    Intrinsics.throwUninitializedPropertyAccessException("txt_dialog_exit_cancel");
    throw null;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Objects.requireNonNull(inflater);
    View view = inflater.inflate(R.layout.dialog_fragment_app_exit, container, false);
    Dialog dialog = getDialog();
    Objects.requireNonNull(dialog);
    Window window = dialog.getWindow();
    Objects.requireNonNull(window);
    // Dims the screen behind the dialog, and the transparent window background lets only the shape
    // drawn by the layout show.
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    dialog = getDialog();
    Objects.requireNonNull(dialog);
    window = dialog.getWindow();
    Objects.requireNonNull(window);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    this.common.firebaseLogsEvent(AnalyticsEventName.AppExitScreen.toString());
    TextView textView = (TextView)view.findViewById(R.id.txt_dialog_exit_cancel);
    Objects.requireNonNull(textView);
    setTxt_dialog_exit_cancel(textView);
    AppCompatButton appCompatButton = (AppCompatButton)view.findViewById(R.id.btn_dialog_exit);
    Objects.requireNonNull(appCompatButton);
    setBtn_dialog_exit(appCompatButton);
    getTxt_dialog_exit_cancel().setOnClickListener(clicked -> {
      Dialog currentDialog = getDialog();
      Objects.requireNonNull(currentDialog);
      currentDialog.dismiss();
    });
    // Finishing the host activity also takes this dialog down with it, so no separate dismiss is
    // needed.
    getBtn_dialog_exit().setOnClickListener(clicked -> requireActivity().finish());
    return view;
  }
  
  public final void setBtn_dialog_exit(AppCompatButton btn_dialog_exit) {
    Objects.requireNonNull(btn_dialog_exit);
    this.btn_dialog_exit = btn_dialog_exit;
  }
  
  /**
   * Lets the Common helper used for logging be replaced; a null value throws.
   */
  public final void setCommon(Common common) {
    Objects.requireNonNull(common);
    this.common = common;
  }
  
  public final void setTxt_dialog_exit_cancel(TextView txt_dialog_exit_cancel) {
    Objects.requireNonNull(txt_dialog_exit_cancel);
    this.txt_dialog_exit_cancel = txt_dialog_exit_cancel;
  }
}
