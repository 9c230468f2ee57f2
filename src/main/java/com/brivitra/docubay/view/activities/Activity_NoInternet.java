/*
 * A screen that other screens open when they find no connectivity, and which back presses cannot
 * close. Try again leaves the screen only when the device is online again, returning to the
 * caller, whose onRestart then reloads its page. Watch downloads opens the downloads screen, but
 * only for users whom PrefManager reports as subscribed. The binding and prefManager are created
 * in onCreate before the buttons can be pressed, and an analytics screen event is logged on each
 * creation.
 */
package com.brivitra.docubay.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitra.docubay.databinding.ActivityNoInternetBinding;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.profile.Activity_Downloads;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Activity_NoInternet extends AppCompatActivity {
    public ActivityNoInternetBinding acitivityNoInternetBinding;

    private PrefManager prefManager;
    private Common common = new Common();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acitivityNoInternetBinding = ActivityNoInternetBinding.inflate(getLayoutInflater());
        setContentView(getAcitivityNoInternetBinding().getRoot());
        common.firebaseLogsEvent(AnalyticsEventName.NoInternetScreen.toString());
        this.prefManager = new PrefManager(this);

        getAcitivityNoInternetBinding().btnTryAgain.setOnClickListener(view -> onTryAgainClick(this, view));
        getAcitivityNoInternetBinding().btnWatchDw.setOnClickListener(view -> onWatchDownloadsClick(this, view));
    }

    /**
     * prefManager is created in onCreate before this listener is attached, so it is non-null here
     * unless setPrefManager later replaced it with null.
     */
    private static final void onWatchDownloadsClick(Activity_NoInternet this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.prefManager.isUserSubscribe()) {
            this$0.common.callActivity(this$0, new Activity_Downloads());
        } else {
            Toast.makeText(this$0, "Subscription is must to use this feature", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Online, finish closes this screen and returns to the caller. Offline, onBackPressed is the
     * empty override below, so the screen stays open and the user can press again.
     */
    private static final void onTryAgainClick(Activity_NoInternet activity, View it) {
        if (activity.getCommon().checkForInternet(activity)) {
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }


    public final ActivityNoInternetBinding getAcitivityNoInternetBinding() {
        ActivityNoInternetBinding activityNoInternetBinding = this.acitivityNoInternetBinding;
        if (activityNoInternetBinding != null) {
            return activityNoInternetBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("acitivityNoInternetBinding");
            throw null;
        }
    }

    public final Common getCommon() {
        return this.common;
    }

    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    /**
     * An empty override swallows every back press, so the screen is left only through Try again
     * while online or by opening downloads.
     */
    @Override
    public void onBackPressed() {
    }

    public final void setAcitivityNoInternetBinding(ActivityNoInternetBinding activityNoInternetBinding) {
        Objects.requireNonNull(activityNoInternetBinding);
        this.acitivityNoInternetBinding = activityNoInternetBinding;
    }

    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    /**
     * Unlike the other setters, this one accepts null, and a null manager would make the downloads
     * click throw.
     */
    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }
}
