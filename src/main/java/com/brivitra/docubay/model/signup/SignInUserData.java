/*
 * Holds one user's account record as Gson reads it from JSON, with flags, counters, timestamps and
 * contact details. Every field is a boxed or reference type, so any key absent from the JSON
 * leaves its field null. The getters and setters pass values through as stored, and the is- and
 * set- pairs for the flag fields drop the "is" prefix on the setter side.
 */
package com.brivitra.docubay.model.signup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SignInUserData {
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
     * Two separate keys are mapped here: "ID" goes to the Integer iDs and "_id" goes to the String
     * id. They are distinct values of different types, and getIDs and getId return them
     * respectively.
     */
    @SerializedName("ID")
    private Integer iDs;
    @SerializedName("_id")
    private String id;
    @SerializedName("interest")
    private List<String> interest;
    @SerializedName("is_child")
    private Boolean isChild;
    /**
     * Unlike the other flags, this one is held as text. Callers therefore compare the returned
     * String rather than test a boolean.
     */
    @SerializedName("is_subscribed")
    private String isSubscribed;
    @SerializedName("is_verified_email")
    private Boolean isVerifiedEmail;
    @SerializedName("is_verified_mobile")
    private Boolean isVerifiedMobile;
    @SerializedName("last_login")
    private String lastLogin;
    @SerializedName("news_letter_subscription")
    private Boolean newsLetterSubscription;
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("password")
    private String password;
    @SerializedName("primary")
    private String primary;
    /**
     * The wildcard element type leaves Gson with Object as the element type. Each entry therefore
     * comes back as whatever untyped value Gson builds for Object, not as a specific model class.
     */
    @SerializedName("referrals")
    private List<? extends Object> referrals;
    @SerializedName("registration_date")
    private String registrationDate;
    /**
     * The value under "_rev" is read as a number. A reply that sends it as non-numeric text would
     * make Gson fail to parse the record.
     */
    @SerializedName("_rev")
    private Integer rev;
    @SerializedName("subprofile_counter")
    private Integer subprofileCounter;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("user_mobile")
    private String userMobile;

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

    public final Integer getIDs() {
        return iDs;
    }

    public final String getId() {
        return id;
    }

    /**
     * This returns the stored list itself, so any change a caller makes to it changes this
     * object's state.
     */
    public final List<String> getInterest() {
        return interest;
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
     * The unchecked cast returns the same list instance under a List<Object> view. No copy or
     * element conversion happens here.
     */
    public final List<Object> getReferrals() {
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
     * This returns the boxed flag, so it may be null. Using it directly in a boolean condition
     * unboxes it and would throw on null.
     */
    public final Boolean isChild() {
        return isChild;
    }

    /**
     * Despite the is- prefix, this returns the String held for is_subscribed, not a Boolean.
     */
    public final String isSubscribed() {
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
     * The setter name drops "is", while the field and its getter keep it. Gson writes the field
     * directly by its annotation, so this name does not affect parsing.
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

    public final void setInterest(List<String> interest) {
        this.interest = interest;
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

    public final void setSubscribed(String isSubscribed) {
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
        this.isVerifiedMobile = isVerifiedMobile;
    }
}
