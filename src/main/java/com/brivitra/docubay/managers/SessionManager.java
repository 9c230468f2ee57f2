/*
 * Reads and writes the user's name, membership values, a saved position and a temporary profile
 * image in the DocubayPref shared preferences. pref and editor are static, so each new
 * SessionManager repoints them for every instance, and each setter saves synchronously with
 * commit.
 */
package com.brivitra.docubay.managers;

import android.content.Context;
import android.content.SharedPreferences;

// Session Manager Class
public class SessionManager {
    // Sharedpref file name
    private static final String PREF_NAME = "DocubayPref";
    public static final String KEY_NAME = "name";
    public static final String KEY_MEMBERSHIP = "membership";
    public static final String KEY_MEMBER = "member";
    public static final String KEY_POSITION = "position";
    public static final String KEY_HAS_PROFILE = "hasProfile";
    public static final String KEY_PROFILE_IMAGE = "profileImage";
    // Shared preferences
    public static SharedPreferences pref;
    // Editor for Shared preferences
    public static SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Sets the flag and the image name in one commit, so hasProfileImage turns true together with
     * the stored name.
     */
    public void storeTempProfileImage(String name) {
        editor.putBoolean(KEY_HAS_PROFILE, true);
        editor.putString(KEY_PROFILE_IMAGE, name);
        editor.commit();
    }

    public void setName(String name) {
        editor.putString(KEY_NAME, name);
        editor.commit();
    }

    /**
     * The getters return null, false or 0 when their key has never been written.
     */
    public String getName() {
        return pref.getString(KEY_NAME, null);
    }

    public void setUserMembership(String membership) {
        editor.putString(KEY_MEMBERSHIP, membership);
        editor.commit();
    }

    public String getUserMembership() {
        return pref.getString(KEY_MEMBERSHIP, null);
    }

    public void setMembership(Boolean membership) {
        editor.putBoolean(KEY_MEMBER, membership);
        editor.commit();
    }

    public boolean isMembership() {
        return pref.getBoolean(KEY_MEMBER, false);
    }

    public void setPosition(int position) {
        editor.putInt(KEY_POSITION, position);
        editor.commit();
    }

    public int getPosition() {
        return pref.getInt(KEY_POSITION, 0);
    }


    public boolean hasProfileImage() {
        return pref.getBoolean(KEY_HAS_PROFILE, false);
    }

    public String getTempProfileImage() {
        return pref.getString(KEY_PROFILE_IMAGE, null);
    }

    /**
     * Clear session details
     */
    public void logout() {
        // Removes five keys in one commit; the saved position survives logout.
        editor.remove(KEY_PROFILE_IMAGE);
        editor.remove(KEY_HAS_PROFILE);
        editor.remove(KEY_NAME);
        editor.remove(KEY_MEMBER);
        editor.remove(KEY_MEMBERSHIP);
        editor.commit();
    }
}
