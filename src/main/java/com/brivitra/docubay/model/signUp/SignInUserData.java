package com.brivitra.docubay.model.signup;

import java.util.List;

import ra.b_2;

/**
 * User record keyed by server field names. Every field is nullable. It has both an Integer ID and
 * a String _id, which are separate keys and must not be merged.
 */
public final class SignInUserData {
    @b_2("auto_renewal")
    private Boolean autoRenewal;
    @b_2("country_code")
    private String countryCode;
    @b_2("created_at")
    private String createdAt;
    @b_2("deactivated")
    private Boolean deactivated;
    @b_2("device")
    private String device;
    /**
     * Maps the uppercase key ID; distinct from _id below despite the getter name getIDs.
     */
    @b_2("ID")
    private Integer iDs;
    /**
     * Maps _id, a String identifier kept apart from the numeric ID.
     */
    @b_2("_id")
    private String id;
    @b_2("interest")
    private List<String> interest;
    @b_2("is_child")
    private Boolean isChild;
    /**
     * Held as a String here, while SignUpUserData holds the same key as Boolean; a payload that
     * sends a JSON boolean needs the other class.
     */
    @b_2("is_subscribed")
    private String isSubscribed;
    @b_2("is_verified_email")
    private Boolean isVerifiedEmail;
    @b_2("is_verified_mobile")
    private Boolean isVerifiedMobile;
    @b_2("last_login")
    private String lastLogin;
    @b_2("news_letter_subscription")
    private Boolean newsLetterSubscription;
    @b_2("parent_id")
    private Integer parentId;
    @b_2("password")
    private String password;
    @b_2("primary")
    private String primary;
    /**
     * Element type is unknown, so entries stay as plain Objects.
     */
    @b_2("referrals")
    private List<? extends Object> referrals;
    @b_2("registration_date")
    private String registrationDate;
    /**
     * Maps the _rev key as an Integer.
     */
    @b_2("_rev")
    private Integer rev;
    @b_2("subprofile_counter")
    private Integer subprofileCounter;
    @b_2("updated_at")
    private String updatedAt;
    @b_2("user_email")
    private String userEmail;
    @b_2("user_mobile")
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
     * Unchecked cast of a wildcard list to List<Object>; adding to the returned list can put
     * values of a type the stored list was not meant for.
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
     * Getter for is_child; paired with setChild rather than setIsChild.
     */
    public final Boolean isChild() {
        return isChild;
    }

    /**
     * Returns a String, not a Boolean, despite the is prefix.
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
