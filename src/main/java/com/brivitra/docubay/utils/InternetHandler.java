/*
 * Shows a blocking no-connection dialog and checks whether a network is up. Constructing an
 * instance stores a retry callback in a static field, and the dialog's try-again button runs that
 * callback once the network is back; the other button opens the downloads screen. One dialog is
 * tracked at a time, and opening a new one dismisses a previous one that is still showing. Both
 * connectivity checks report connected when given null.
 */
package com.brivitra.docubay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.brivitra.docubay.R;
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity;

public class InternetHandler {
    private static AlertDialog alertDialog;
    /**
     * Static, so it is shared by every instance; each construction replaces the callback that all
     * later dialogs will run.
     */
    private static TryAgainI tryAgainI;


    /**
     * Has to run before the try-again button is pressed, because that button calls whatever
     * callback is stored here.
     */
    public InternetHandler(TryAgainI tryAgainI) {
        try{
            InternetHandler.tryAgainI = tryAgainI;
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    public static void openInternetDialog(final Activity activity) {
                //inflate view

        try {
            if (activity == null) return;
            final View subview = activity.getLayoutInflater().inflate(R.layout.internat_dialog, null);
            final AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(activity,R.style.DialogTheme);
            } else {
                builder = new AlertDialog.Builder(activity,R.style.DialogTheme);
            }
            // Stretches the host activity's window to fill the screen before the dialog is built.
            activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            builder.setView(subview);

            Button tryAgain = subview.findViewById(R.id.btnTryAgain);
            Button btnWatchDw = subview.findViewById(R.id.btnWatchDw);

            // Closes a dialog left from an earlier call so two do not stack; errors while
            // dismissing are ignored.
            if (alertDialog != null && alertDialog.isShowing()) {
                try {
                    alertDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            final AlertDialog dialog = builder.create();
            alertDialog = dialog;
            // Does nothing while still offline, so the dialog stays open until a check succeeds;
            // then it closes and runs the stored retry callback.
            tryAgain.setOnClickListener(v -> {
                if (isNetworkAvailable(activity)) {
                    dialog.dismiss();
                    tryAgainI.tryAgain();
                }});
                btnWatchDw.setOnClickListener(view -> {
                    dialog.dismiss();
                    // SINGLE_TOP reuses the downloads activity if it is already on top of the
                    // stack instead of starting another copy.
                    activity.startActivity(new Intent(activity, DownloadsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                });
                // Neither the back button nor a touch outside closes the dialog; only its two
                // buttons do.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
          }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    public interface TryAgainI {
        void tryAgain();
    }


    /**
     * Treats a null activity as connected; otherwise true only when there is an active network and
     * it reports connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        if (activity == null) return true;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Same check for any Context, for callers that have no activity at hand.
     */
    public static boolean isNetworkAvailableNew(Context context) {
        if (context == null) return true;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
