/*
 * Holds a user record that Gson fills from the user_data object of both sign-up and sign-in
 * responses, matching each field to the key named in its SerializedName annotation. Every field
 * has a reference type, so a key missing from the JSON leaves its field null, and callers must
 * null-check before unboxing or dereferencing. The getters and setters only read and write fields,
 * with no validation, conversion or copying. Lists and the nested subscription object are
 * therefore shared with whoever supplied them. State is per instance, and no call order is
 * required.
 */
package com.brivitra.docubay.model.signup;

import com.brivitra.docubay.model.main.profile.SubscriptionsViewprofile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * User record from sign-up and sign-in responses. Differs from SignInUserData: is_subscribed is
 * Boolean, there is no interest list, and it adds profile image, name, mobile number and
 * subscriptions.
 */
public final class SignUpUserData {



    /**
     * Boolean wrappers like this one give three states: true, false, or null when the key was
     * absent.
     */
    @SerializedName("auto_renewal")
    private Boolean autoRenewal;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("deactivated")
    private Boolean deactivated;
    @SerializedName("device")
    private String device;
    /**
     * Maps the uppercase key ID, separate from the String _id.
     */
    @SerializedName("ID")
    private Integer iDs;
    /**
     * Read by getId. The numeric ID above is read by getIDs, so a caller must pick the accessor
     * that matches the key it needs.
     */
    @SerializedName("_id")
    private String id;
    /**
     * Read by isChild and written by setChild, not by getIsChild or setIsChild.
     */
    @SerializedName("is_child")
    private Boolean isChild;
    /**
     * Boolean here but String in SignInUserData; the two classes cannot read the same
     * is_subscribed payload interchangeably.
     */
    @SerializedName("is_subscribed")
    private Boolean isSubscribed;
    @SerializedName("is_verified_email")
    private Boolean isVerifiedEmail;
    @SerializedName("is_verified_mobile")
    private Boolean isVerifiedMobile;
    @SerializedName("last_login")
    private String lastLogin;
    @SerializedName("news_letter_subscription")
    private Boolean newsLetterSubscription;
    /**
     * Integer, so a missing parent_id reads as null rather than 0. Comparing two Integer values
     * with == compares references, not numbers.
     */
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("password")
    private String password;
    @SerializedName("primary")
    private String primary;
    /**
     * Element type is unknown, so entries stay as plain Objects.
     */
    @SerializedName("referrals")
    private List<? extends Object> referrals;
    @SerializedName("registration_date")
    private String registrationDate;
    /**
     * Maps the _rev key as an Integer, null when the key is absent.
     */
    @SerializedName("_rev")
    private Integer rev;
    /**
     * A count held as Integer; it is null rather than 0 when subprofile_counter is missing, so
     * arithmetic on it must check first.
     */
    @SerializedName("subprofile_counter")
    private Integer subprofileCounter;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_email")
    private String userEmail;
    /**
     * user_mobile and mobile_number below are two separate keys, each kept in its own field.
     */
    @SerializedName("user_mobile")
    private String userMobile;

    /**
     * Field names keep the server's underscores, so accessors are getProfile_imagename and
     * getMobile_number.
     */
    @SerializedName("profile_imagename")
    private String profile_imagename;
    /**
     * name is its own key; nothing here derives it from user_email or any other field.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("mobile_number")
    private String mobile_number;
    /**
     * subscriptions maps to a nested SubscriptionsViewprofile object; null when the key is absent.
     */
    @SerializedName("subscriptions")
    private  SubscriptionsViewprofile viewProfileSubscription;


    public final String getProfile_imagename() {
        return profile_imagename;
    }

    public final void setProfile_imagename(String profile_imagename) {
        this.profile_imagename = profile_imagename;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getMobile_number() {
        return mobile_number;
    }

    public final void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    /**
     * Returns the SubscriptionsViewprofile instance stored in the field, or null. No copy is made,
     * so changes made through it show in this record.
     */
    public final SubscriptionsViewprofile getViewProfileSubscription() {
        return viewProfileSubscription;
    }

    public final void setViewProfileSubscription(SubscriptionsViewprofile viewProfileSubscription) {
        this.viewProfileSubscription = viewProfileSubscription;
    }


    public final Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Boolean getDeactivated() {
        return deactivated;
    }

    public final String getDevice() {
        return device;
    }

    /**
     * Returns the numeric ID key; for the String _id, use getId instead.
     */
    public final Integer getIDs() {
        return iDs;
    }

    public final String getId() {
        return id;
    }

    public final String getLastLogin() {
        return lastLogin;
    }

    public final Boolean getNewsLetterSubscription() {
        return newsLetterSubscription;
    }

    public final Integer getParentId() {
        return parentId;
    }

    public final String getPassword() {
        return password;
    }

    public final String getPrimary() {
        return primary;
    }

    /**
     * Unchecked cast of a wildcard list to List<Object>; the caller gets the stored list itself,
     * typed as List<Object>.
     */
    public final List<Object> getReferrals() {
        // Returns null when referrals was absent from the JSON or was set to null.
        return (List<Object>) referrals;
    }

    public final String getRegistrationDate() {
        return registrationDate;
    }

    public final Integer getRev() {
        return rev;
    }

    public final Integer getSubprofileCounter() {
        return subprofileCounter;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getUserEmail() {
        return userEmail;
    }

    public final String getUserMobile() {
        return userMobile;
    }

    /**
     * Nullable like the other Boolean getters, so a condition such as if (data.isChild()) throws
     * when is_child was missing.
     */
    public final Boolean isChild() {
        return isChild;
    }

    /**
     * Returns a nullable Boolean; unboxing it in a condition throws when is_subscribed was absent.
     */
    public final Boolean isSubscribed() {
        return isSubscribed;
    }

    public final Boolean isVerifiedEmail() {
        return isVerifiedEmail;
    }

    public final Boolean isVerifiedMobile() {
        return isVerifiedMobile;
    }

    public final void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    /**
     * Paired with isChild; it stores the Boolean as given, including null.
     */
    public final void setChild(Boolean isChild) {
        this.isChild = isChild;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDeactivated(Boolean deactivated) {
        this.deactivated = deactivated;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setIDs(Integer iDs) {
        this.iDs = iDs;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public final void setNewsLetterSubscription(Boolean newsLetterSubscription) {
        this.newsLetterSubscription = newsLetterSubscription;
    }

    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPrimary(String primary) {
        this.primary = primary;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getReferrals.
     */
    public final void setReferrals(List<? extends Object> referrals) {
        this.referrals = referrals;
    }

    public final void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public final void setRev(Integer rev) {
        this.rev = rev;
    }

    public final void setSubprofileCounter(Integer subprofileCounter) {
        this.subprofileCounter = subprofileCounter;
    }

    /**
     * Takes a Boolean, whereas SignInUserData.setSubscribed takes a String, so a value cannot move
     * between the two classes without converting it.
     */
    public final void setSubscribed(Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public final void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public final void setVerifiedEmail(Boolean isVerifiedEmail) {
        this.isVerifiedEmail = isVerifiedEmail;
    }

    public final void setVerifiedMobile(Boolean isVerifiedMobile) {
        // Like every setter in this class, it accepts null and stores it without checks.
        this.isVerifiedMobile = isVerifiedMobile;
    }
}
