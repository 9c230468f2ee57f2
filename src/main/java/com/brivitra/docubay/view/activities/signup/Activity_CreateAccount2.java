/*
 * Shows a create-account step screen that fills a banner image and four text lines from version
 * data cached in PrefManager, then sends the user to Activity_CreateAccount3 or
 * MembershipTopicsActivity depending on which button is tapped. onCreate must store the view
 * binding before anything reads it, because the binding getter throws while the field is null. The
 * dots getter follows the same throw-when-unset rule.
 */
package com.brivitra.docubay.view.activities.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityCreateAccount2Binding;
import com.brivitra.docubay.model.versioncheck.VersionCreateAccount3;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.ui.membership.activity.MembershipTopicsActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Activity_CreateAccount2 extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private int dotscount;
    public ImageView[] dots;
    private List<VersionCreateAccount3> bannerList;
    private int currentPage;
    private final int fakePageCount = 3;
    public ActivityCreateAccount2Binding activityCreateAccount2Binding;
    private Common common = new Common();
    private PrefManager prefManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreateAccount2Binding binding = ActivityCreateAccount2Binding.inflate(getLayoutInflater());
        // Stored before setContentView and viewPager1, since both go through the getter, which
        // would throw on a null field.
        setActivityCreateAccount2Binding(binding);
        setContentView(getActivityCreateAccount2Binding().getRoot());
        // Logs the enum constant's string name through Common's analytics helper each time the
        // screen is created.
        common.firebaseLogsEvent(AnalyticsEventName.ResetPasswordScreen.toString());
        getActivityCreateAccount2Binding().txtCmnToolbarTitle.setText(getResources().getString(R.string.create_account));
        // Runs after the binding is stored, so its getter calls succeed; it also creates the
        // PrefManager that getPrefManager returns.
        viewPager1();
        // Each button starts a new activity without finishing this one, so Back returns to this
        // screen.
        getActivityCreateAccount2Binding().btnCrt2ExpPrePln.setOnClickListener((v -> {
            Intent intent = new Intent(this, Activity_CreateAccount3.class);
            startActivity(intent);
        }));
        getActivityCreateAccount2Binding().btnCrt2SkipWatch.setOnClickListener((v -> {
            Intent intent = new Intent(this, MembershipTopicsActivity.class);
            startActivity(intent);
        }));
    }

    // Fills the signup banner image and texts from the cached version data
    public final void viewPager1() {
        prefManager = new PrefManager(this);
        // When no version data is cached, the image and texts keep their layout defaults. Every
        // line below reads getVersionData again rather than holding one reference.
        if (prefManager.getVersionData() != null) {
            Glide.with(this)
                    .load(prefManager.getVersionData().getBannerImages().getVersionCreateAccount1().getBannerImageUrl())
                    .into(getActivityCreateAccount2Binding().imgVSignupBanner);
            getActivityCreateAccount2Binding().viewpagerCrt2Txt1.setText(prefManager.getVersionData().getBannerImages().getVersionCreateAccount1().getTextOne());
            // A single space is appended after text two; the other three texts are set unchanged.
            getActivityCreateAccount2Binding().viewpagerCrt2Txt2.setText(prefManager.getVersionData().getBannerImages().getVersionCreateAccount1().getTextTwo() + " ");
            getActivityCreateAccount2Binding().viewpagerCrt2Txt3.setText(prefManager.getVersionData().getBannerImages().getVersionCreateAccount1().getTextThree());
            getActivityCreateAccount2Binding().viewpagerCrt2Txt4.setText(prefManager.getVersionData().getBannerImages().getVersionCreateAccount1().getTextFour());
        }
    }

    /**
     * Instead of returning null, reports the unset field by name through Kotlin's Intrinsics as an
     * UninitializedPropertyAccessException; the throw null after it only tells the compiler that
     * this branch never falls through.
     */
    public final ActivityCreateAccount2Binding getActivityCreateAccount2Binding() {
        ActivityCreateAccount2Binding activityCreateAccount2Binding = this.activityCreateAccount2Binding;
        if (activityCreateAccount2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityCreateAccount2Binding");
            throw null;
        }
        return activityCreateAccount2Binding;
    }

    public final void setActivityCreateAccount2Binding(ActivityCreateAccount2Binding activityCreateAccount2Binding) {
        // A null binding fails here with NullPointerException, so once a binding is set the
        // getter's uninitialized check cannot fire again.
        Objects.requireNonNull(activityCreateAccount2Binding);
        this.activityCreateAccount2Binding = activityCreateAccount2Binding;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    public final List<VersionCreateAccount3> getBannerList() {
        return bannerList;
    }

    /**
     * Keeps the caller's list reference as is and accepts null.
     */
    public final void setBannerList(List<VersionCreateAccount3> bannerList) {
        this.bannerList = bannerList;
    }

    public final Common getCommon() {
        return common;
    }

    public final void setCommon(Common common) {
        // Rejects null, so getCommon never returns null after construction.
        Objects.requireNonNull(common);
        this.common = common;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Throws like the binding getter until setDots has been called at least once.
     */
    public final ImageView[] getDots() {
        ImageView[] imageViewArr = dots;
        if (imageViewArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dots");
            throw null;
        }
        return imageViewArr;
    }

    public final void setDots(ImageView[] imageViewArr) {
        Objects.requireNonNull(imageViewArr);
        dots = imageViewArr;
    }

    public final PrefManager getPrefManager() {
        return prefManager;
    }

    /**
     * Unlike setCommon, this setter accepts null, so getPrefManager can return null.
     */
    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }
}
