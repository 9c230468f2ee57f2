/*
 * Holds one user's profile, sign-in, referral and subscription values taken from a JSON object,
 * and writes them back under the keys they were read from. The JSON constructor copies each key
 * into a field with org.json's opt* getters, passes the subscriptions object to Subscription, and
 * turns the referrals array into a String array. The no-argument constructor leaves everything
 * unset for a caller to fill through setters. toJsonObject rebuilds a JSON object from whatever
 * the fields hold at call time, so values changed through setters are the ones written.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RootClass builds instances from both user_data and update_data, so the same shape serves both
 * keys.
 */
public class UserData {

    /**
     * id and iD are separate identifiers: id is the string under _id, iD is the integer under ID.
     * getId and getID return different fields.
     */
    private String id;
    private String country;
    private String dateOfBirth;
    private String email;
    private String fbId;
    private String gender;
    private String gpId;
    private int iD;
    private boolean isVerified;
    private String lastLogin;
    private String mobile;
    private String name;
    private int oldId;
    private boolean refAllow;
    /**
     * An integer count read from ref_done; it is 0 both when the key is missing and when it holds
     * 0.
     */
    private int refDone;
    private String oldPassword;
    private String oldPasswordSalt;
    private int oldUserId;
    private int otp;
    private String password;
    private int pin;
    private String profileImage;
    private String registrationDate;
    private String state;
    private String subscriptionEndDate;
    private Subscription subscriptions;
    private String twId;
    private String userId;
    private String userSubscriptionType;
    /**
     * Null until a referrals array is parsed or set; an empty JSON array gives a zero-length array
     * instead.
     */
    private String[] referrals;
    private String refEmail1;
    private String refEmail2;
    private String subscriptionType;
    private String amazon_access_token;
    private String amazon_expires_in;
    private String amazon_refresh_token;
    private String amazon_token_type;
    private String amazon_access_token_android;
    private String amazon_refresh_token_android;
    private String uniqueId;

    /**
     * A null argument returns at once, leaving strings, referrals and subscriptions null, numbers
     * 0 and booleans false. Otherwise missing keys become empty strings, 0 or false. A payload
     * without otp gives otp 0, and one without email gives an empty email, not null.
     */
    public UserData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        id = jsonObject.optString("_id");
        country = jsonObject.optString("country");
        dateOfBirth = jsonObject.optString("date_of_birth");
        email = jsonObject.optString("email");
        fbId = jsonObject.optString("fb_id");
        gender = jsonObject.optString("gender");
        gpId = jsonObject.optString("gp_id");
        // optInt also converts a numeric string, so "ID": "17" and "ID": 17 both give 17, while a
        // missing or non-numeric value gives 0.
        iD = jsonObject.optInt("ID");
        isVerified = jsonObject.optBoolean("is_verified");
        lastLogin = jsonObject.optString("last_login");
        mobile = jsonObject.optString("mobile");
        uniqueId = jsonObject.optString("unique_id");
        if (name == null)
            name = jsonObject.optString("name");
        else
            name = jsonObject.optString("name");
        oldId = jsonObject.optInt("old_id");
        oldPassword = jsonObject.optString("old_password");
        oldPasswordSalt = jsonObject.optString("old_password_salt");
        refAllow = jsonObject.optBoolean("ref_allow");
        refDone = jsonObject.optInt("ref_done");
        oldUserId = jsonObject.optInt("old_user_id");
        otp = jsonObject.optInt("otp");
        password = jsonObject.optString("password");
        pin = jsonObject.optInt("pin");
        profileImage = jsonObject.optString("profile_image");
        registrationDate = jsonObject.optString("registration_date");
        state = jsonObject.optString("state");
        subscriptionEndDate = jsonObject.optString("subscription_end_date");
        // Subscription is always constructed here, receiving null when subscriptions is missing or
        // not an object. getSubscriptions therefore returns an instance after this constructor,
        // unlike after the no-argument one.
        subscriptions = new Subscription(jsonObject.optJSONObject("subscriptions"));
        twId = jsonObject.optString("tw_id");
        userId = jsonObject.optString("user_id");
        userSubscriptionType = jsonObject.optString("user_subscription_type");
        refEmail1 = jsonObject.optString("ref_email1");
        refEmail2 = jsonObject.optString("ref_email2");
        subscriptionType = jsonObject.optString("subscription_type");
        amazon_access_token = jsonObject.optString("amazon_access_token");
        amazon_access_token_android = jsonObject.optString("amazon_access_token_android");
        amazon_expires_in = jsonObject.optString("amazon_expires_in");
        amazon_refresh_token = jsonObject.optString("amazon_refresh_token");
        amazon_refresh_token_android = jsonObject.optString("amazon_refresh_token_android");
        amazon_token_type = jsonObject.optString("amazon_token_type");


        // optJSONArray gives null for a missing or non-array value, which leaves referrals null
        // rather than empty.
        JSONArray refeArray = jsonObject.optJSONArray("referrals");
        if (refeArray != null) {

            ArrayList<String> referralsList = new ArrayList<>();
            for (int j = 0; j < refeArray.length(); j++) {

                try {
                    // An entry that getString rejects is skipped after its trace is printed, so
                    // referrals can end up shorter than the JSON array it came from.
                    referralsList.add(refeArray.getString(j));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The list is copied into a new array sized to the entries actually kept, so skipped
            // entries leave no null gaps.
            this.referrals = referralsList.toArray(new String[referralsList.size()]);
        }
    }

    /**
     * Leaves every field at its Java default, including a null subscriptions, so setSubscriptions
     * must be called before toJsonObject.
     */
    public UserData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGpId() {
        return gpId;
    }

    public void setGpId(String gpId) {
        this.gpId = gpId;
    }

    /**
     * Returns the integer read from ID, not the string from _id that getId returns.
     */
    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public boolean isIsVerified() {
        return isVerified;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOldId() {
        return oldId;
    }

    public void setOldId(int oldId) {
        this.oldId = oldId;
    }

    public boolean isRefAllow() {
        return refAllow;
    }

    public void setRefAllow(boolean refAllow) {
        this.refAllow = refAllow;
    }

    public int getRefDone() {
        return refDone;
    }

    public void setRefDone(int refDone) {
        this.refDone = refDone;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getOldPasswordSalt() {
        return oldPasswordSalt;
    }

    public void setOldPasswordSalt(String oldPasswordSalt) {
        this.oldPasswordSalt = oldPasswordSalt;
    }

    public int getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(int oldUserId) {
        this.oldUserId = oldUserId;
    }

    public int getOtp() {
        return otp;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }


    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public Subscription getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(Subscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    public String getTwId() {
        return twId;
    }

    public void setTwId(String twId) {
        this.twId = twId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSubscriptionType() {
        return userSubscriptionType;
    }

    public void setUserSubscriptionType(String userSubscriptionType) {
        this.userSubscriptionType = userSubscriptionType;
    }

    public String getRefEmail1() {
        return refEmail1;
    }

    public void setRefEmail1(String refEmail1) {
        this.refEmail1 = refEmail1;
    }

    public String getRefEmail2() {
        return refEmail2;
    }

    public void setRefEmail2(String refEmail2) {
        this.refEmail2 = refEmail2;
    }

    /**
     * Returns the stored array itself, so a caller changing its elements changes what toJsonObject
     * writes.
     */
    public String[] getReferrals() {
        return referrals;
    }

    /**
     * Stores the caller's array as it is; later changes to that array by the caller show up here
     * too.
     */
    public void setReferrals(String[] referrals) {
        this.referrals = referrals;
    }



    public String getAmazon_access_token() {
        return amazon_access_token;
    }

    public void setAmazon_access_token(String amazon_access_token) {
        this.amazon_access_token = amazon_access_token;
    }

    public String getAmazon_expires_in() {
        return amazon_expires_in;
    }

    public void setAmazon_expires_in(String amazon_expires_in) {
        this.amazon_expires_in = amazon_expires_in;
    }

    public String getAmazon_refresh_token() {
        return amazon_refresh_token;
    }

    public void setAmazon_refresh_token(String amazon_refresh_token) {
        this.amazon_refresh_token = amazon_refresh_token;
    }

    public String getAmazon_token_type() {
        return amazon_token_type;
    }

    public void setAmazon_token_type(String amazon_token_type) {
        this.amazon_token_type = amazon_token_type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getAmazon_access_token_android() {
        return amazon_access_token_android;
    }

    public void setAmazon_access_token_android(String amazon_access_token_android) {
        this.amazon_access_token_android = amazon_access_token_android;
    }

    public String getAmazon_refresh_token_android() {
        return amazon_refresh_token_android;
    }

    public void setAmazon_refresh_token_android(String amazon_refresh_token_android) {
        this.amazon_refresh_token_android = amazon_refresh_token_android;
    }

    /**
     * Builds a new object from the current field values. With org.json, put with a null value
     * removes the key, so string fields never set are left out rather than written as null. After
     * a JSON parse they are empty strings and are written. A JSONException stops the remaining
     * puts, and the partly built object is returned.
     */
    public JSONObject toJsonObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_id", id);
            jsonObject.put("country", country);
            jsonObject.put("date_of_birth", dateOfBirth);
            jsonObject.put("email", email);
            jsonObject.put("fb_id", fbId);
            jsonObject.put("gender", gender);
            jsonObject.put("gp_id", gpId);
            // Both identifiers are written, each under the key it was read from, so a parse of
            // this output restores id and iD separately.
            jsonObject.put("ID", iD);
            jsonObject.put("is_verified", isVerified);
            jsonObject.put("last_login", lastLogin);
            jsonObject.put("mobile", mobile);
            jsonObject.put("name", name);
            jsonObject.put("old_id", oldId);
            jsonObject.put("ref_allow", refAllow);
            jsonObject.put("ref_done", refDone);
            jsonObject.put("old_password", oldPassword);
            jsonObject.put("old_password_salt", oldPasswordSalt);
            jsonObject.put("old_user_id", oldUserId);
            jsonObject.put("otp", otp);
            jsonObject.put("password", password);
            jsonObject.put("pin", pin);
            jsonObject.put("profile_image", profileImage);
            jsonObject.put("registration_date", registrationDate);
            jsonObject.put("state", state);
            jsonObject.put("subscription_end_date", subscriptionEndDate);
            // Needs subscriptions to be non-null. That holds after the JSON constructor with a
            // non-null object, but not after the no-argument constructor or
            // setSubscriptions(null).
            jsonObject.put("subscriptions", subscriptions.toJsonObject());
            jsonObject.put("tw_id", twId);
            jsonObject.put("user_id", userId);
            jsonObject.put("user_subscription_type", userSubscriptionType);
            // The String[] is converted to a JSONArray so the constructor can read it back.
            jsonObject.put("referrals", referrals == null ? null : new JSONArray(Arrays.asList(referrals)));
            jsonObject.put("ref_email1", refEmail1);
            jsonObject.put("ref_email2", refEmail2);
            jsonObject.put("subscription_type", subscriptionType);
            jsonObject.put("amazon_access_token", amazon_access_token);
            jsonObject.put("amazon_access_token_android", amazon_access_token_android);
            jsonObject.put("amazon_expires_in", amazon_expires_in);
            jsonObject.put("amazon_refresh_token", amazon_refresh_token);
            jsonObject.put("amazon_refresh_token_android", amazon_refresh_token_android);
            jsonObject.put("amazon_token_type", amazon_token_type);
            // unique_id is written last though read early; key order in a JSONObject has no effect
            // on how the constructor reads it back.
            jsonObject.put("unique_id", uniqueId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


}
