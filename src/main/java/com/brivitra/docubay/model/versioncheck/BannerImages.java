/*
 * Holds the banner and text content for each signup step and for the sign-in step, filled by Gson
 * from the JSON keys named in the @SerializedName annotations. Each getter returns its field as
 * stored and each setter replaces it, with no checks or defaults, so any key absent from the JSON
 * leaves its field null.
 */
package com.brivitra.docubay.model.versioncheck;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Each signup step maps to its own class except step three, which is a List of
 * VersionCreateAccount3; all of these may be null when unset.
 */
public final class BannerImages {
    /**
     * Gson binds this field by the annotation string, not the field name, so renaming the Java
     * field keeps the mapping while editing the string breaks it.
     */
    @SerializedName("signup_step_marketing_images")
    private SignupStepMarketingImages stepMarketingImage;

    /**
     * Steps one, two, four and five each hold a single object rather than a list, so a JSON array
     * under one of these keys fails to parse into the field.
     */
    @SerializedName("signup_step_1_1")
    private VersionCreateAccount1 versionCreateAccount1;

    @SerializedName("signup_step_2_1")
    private VersionCreateAccount2 versionCreateAccount2;

    /**
     * Annotated "signup_steps_three", which does not follow the signup_step_N_1 pattern of the
     * others.
     */
    @SerializedName("signup_steps_three")
    private List<VersionCreateAccount3> versionCreateAccount3;

    @SerializedName("signup_step_4_1")
    private VersionCreateAccount4 versionCreateAccount4;

    @SerializedName("signup_step_5_1")
    private VersionCreateAccount5 versionCreateAccount5;

    /**
     * The only field for sign-in rather than signup; its key is signin_step_1_1.
     */
    @SerializedName("signin_step_1_1")
    private VersionSignIn versionSignIn;

    public final SignupStepMarketingImages getStepMarketingImage() {
        return this.stepMarketingImage;
    }

    public final VersionCreateAccount1 getVersionCreateAccount1() {
        return this.versionCreateAccount1;
    }

    public final VersionCreateAccount2 getVersionCreateAccount2() {
        return this.versionCreateAccount2;
    }

    /**
     * May return null rather than an empty list; check before iterating.
     */
    public final List<VersionCreateAccount3> getVersionCreateAccount3() {
        return this.versionCreateAccount3;
    }

    public final VersionCreateAccount4 getVersionCreateAccount4() {
        return this.versionCreateAccount4;
    }

    public final VersionCreateAccount5 getVersionCreateAccount5() {
        return this.versionCreateAccount5;
    }

    public final VersionSignIn getVersionSignIn() {
        return this.versionSignIn;
    }

    public final void setStepMarketingImage(SignupStepMarketingImages signupStepMarketingImages) {
        this.stepMarketingImage = signupStepMarketingImages;
    }

    public final void setVersionCreateAccount1(VersionCreateAccount1 versionCreateAccount1) {
        this.versionCreateAccount1 = versionCreateAccount1;
    }

    public final void setVersionCreateAccount2(VersionCreateAccount2 versionCreateAccount2) {
        this.versionCreateAccount2 = versionCreateAccount2;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through getVersionCreateAccount3.
     */
    public final void setVersionCreateAccount3(List<VersionCreateAccount3> versionCreateAccount3) {
        this.versionCreateAccount3 = versionCreateAccount3;
    }

    public final void setVersionCreateAccount4(VersionCreateAccount4 versionCreateAccount4) {
        this.versionCreateAccount4 = versionCreateAccount4;
    }

    public final void setVersionCreateAccount5(VersionCreateAccount5 versionCreateAccount5) {
        this.versionCreateAccount5 = versionCreateAccount5;
    }

    public final void setVersionSignIn(VersionSignIn versionSignIn) {
        this.versionSignIn = versionSignIn;
    }
}
