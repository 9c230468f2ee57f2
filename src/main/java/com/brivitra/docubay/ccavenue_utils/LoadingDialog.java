package com.brivitra.docubay.ccavenue_utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one "please wait" dialog of the payment web views: showLoadingDialog shows it with a
 * message (replacing one already shown), cancelLoading closes it.
 */
public class LoadingDialog {

    /**
     * Static, so only one dialog exists across all callers. It keeps the context it was made with
     * until cancelLoading runs.
     */
    private static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context context, String message) {
        // Any dialog still showing is closed first, so two never stack.
        cancelLoading();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Neither back nor an outside tap closes it; only cancelLoading does.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void cancelLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window it was shown in is already gone.
            }
        }
        // Cleared even when the dialog was not showing, so an old dialog is never dismissed later.
        progressDialog = null;
    }
}
