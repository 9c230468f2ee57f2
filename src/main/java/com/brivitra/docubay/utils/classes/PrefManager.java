/*
 * Persists app, account, version and cached-page state in two private SharedPreferences files: one
 * named by PREF_NAME for most keys, and one named by PREF_NAME_COMMON for asset URLs and a few
 * display flags. Each getter reads the file fresh through getPreference or getPreferenceCommon.
 * Each setter opens a new editor and applies a single key, so writes are asynchronous and
 * independent of one another. Objects are stored as Gson JSON strings and rebuilt on read. The
 * clear methods differ in which file they wipe and which keys survive, so choosing one decides
 * whether first-launch and country data outlive it.
 */
package com.brivitra.docubay.utils.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.brivitra.docubay.model.signup.SignUpUserData;
import com.brivitra.docubay.model.versioncheck.VersionData;
import com.brivitra.docubay.view.activities.home.Content;
import com.brivitra.docubay.view.activities.home.DocubyteData;
import com.brivitra.docubay.view.activities.home.PageData;
import com.google.gson.Gson;

import java.util.List;

/**
 * Holds only the Context, and all values live in the platform preference files. Every instance
 * built through the constructor or Companion.init therefore sees and changes the same data.
 */
public final class PrefManager {

    /**
     * Kept for the life of the instance and used to open both preference files on every call.
     */
    private final Context context;

    public PrefManager(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Wipes the main file but carries over FIRST_TIME and COUNTRY_CODE; the common file is
     * untouched. If FIRST_TIME was unset, isFirstTime returns true and itself applies false. This
     * editor applies after it and writes true back, so the flag ends as it was before clear. An
     * absent country code is written back as "".
     */
    public final void clear() {
        boolean firstTime = isFirstTime();
        String country_code = getCountryCode();
        SharedPreferences.Editor editor = getPreference().edit();
        editor.clear();
        editor.putBoolean(FIRST_TIME, firstTime);
        editor.putString(COUNTRY_CODE, country_code);
        editor.apply();
    }

    /**
     * Read-and-mark: returns true only while the key is absent or true, and on that call stores
     * false, so an immediate second call returns false. Calling it just to check therefore uses up
     * the first-time state.
     */
    public final boolean isFirstTime() {
        boolean firstTime = getPreference().getBoolean(FIRST_TIME, true);
        if (firstTime) {
            SharedPreferences.Editor editor = getPreference().edit();
            editor.putBoolean(FIRST_TIME, false);
            editor.apply();
        }
        return firstTime;
    }

    /**
     * App data
     */
    public final int getPosition() {
        // Returns 0 when nothing has been saved or after any clear of the main file.
        return getPreference().getInt(KEY_POSITION, 0);
    }

    /**
     * pos is unboxed for putInt, so a null Integer throws NullPointerException.
     */
    public final void setPosition(Integer pos) {
        getEditor().putInt(KEY_POSITION, pos).apply();
    }

    public final int getChannelPosition() {
        return getPreference().getInt(KEY_POSITION, 0);
    }

    public final void setChannelPosition(Integer pos) {
        getEditor().putInt(KEY_POSITION, pos).apply();
    }

    /**
     * App start data
     */
    public final void setAppLaunch(boolean Launch) {
        getEditor().putBoolean(DOCUBAY_LAUNCH, true).apply();
    }

    public final boolean getIsAppLaunch() {
        // Stays false until setAppLaunch has run since the last clear of the main file, because
        // every clear method on that file removes this key.
        return getPreference().getBoolean(DOCUBAY_LAUNCH, false);
    }

    /**
     * For app version
     */
    public final String getCurrentVersion() {
        // The null check means the result is never null, so callers can compare or test isEmpty
        // directly; the same pattern recurs in the string getters below.
        String value = getPreference().getString(VERSION_CURRENT, "");
        return value != null ? value : "";
    }

    /**
     * Each save like this applies asynchronously; a read right after it in the same process
     * already sees the new value.
     */
    public final void saveCurrentVersion(String current_version) {
        getEditor().putString(VERSION_CURRENT, current_version).apply();
    }

    public final String getMinVersion() {
        String value = getPreference().getString(VERSION_MIN, "");
        return value != null ? value : "";
    }

    public final String getMaxVersion() {
        String value = getPreference().getString(VERSION_MAX, "");
        return value != null ? value : "";
    }

    public final void saveMinVersion(String min_version) {
        getEditor().putString(VERSION_MIN, min_version).apply();
    }

    public final void saveMaxVersion(String max_version) {
        getEditor().putString(VERSION_MAX, max_version).apply();
    }

    public final String getCurVersion() {
        String value = getPreference().getString(CURRENTVERSION, "");
        return value != null ? value : "";
    }

    public final void saveCurVersion(String max_version) {
        getEditor().putString(CURRENTVERSION, max_version).apply();
    }

    /**
     * For api auth token
     */
    public final String getAuthToken() {
        String value = getPreference().getString(TOKEN, "YOUR_AUTH_TOKEN");
        return value != null ? value : "YOUR_AUTH_TOKEN";
    }

    public final void saveAuthToken(String token) {
        getEditor().putString(TOKEN, token).apply();
    }

    public final String getSecretKey() {
        String value = getPreference().getString(TOKEN, "YOUR_AUTH_TOKEN");
        return value != null ? value : "YOUR_AUTH_TOKEN";
    }

    public final void saveSecretKey(String currentToken) {
        getEditor().putString(TOKEN, currentToken).apply();
    }

    public final String getRegion() {
        String value = getPreference().getString(REGION, "");
        return value != null ? value : "";
    }

    public final void saveRegion(String region) {
        getEditor().putString(REGION, region).apply();
    }

    /**
     * Also read by clear(), which is one of only two keys that survive it.
     */
    public final String getCountryCode() {
        String value = getPreference().getString(COUNTRY_CODE, "");
        return value != null ? value : "";
    }

    public final void saveCountryCode(String code) {
        getEditor().putString(COUNTRY_CODE, code).apply();
    }

    public final void saveCouponCode(String code) {
        getEditor().putString(COUPONCODE, code).apply();
    }

    /**
     * This flag alone does not make isLoggedIn true; a non-empty session id must also be saved.
     */
    public final void saveLoginStatus(boolean status) {
        getEditor().putBoolean(LOGGED_IN, status).apply();
    }

    /**
     * Needs both parts. For example, LOGGED_IN true with SESSION_ID never saved gives
     * getSessionId() == "", so the result is false.
     */
    public final boolean isLoggedIn() {
        return getPreference().getBoolean(LOGGED_IN, false) &&
                !getSessionId().isEmpty();
    }

    public final void saveChildStatus(boolean status) {
        getEditor().putBoolean(IS_CHILD, status).apply();
    }

    public final boolean isChild() {
        return getPreference().getBoolean(IS_CHILD, false);
    }

    public final void saveUserSubscribeStatus(boolean status) {
        getEditor().putBoolean(USER_SUBSCRIBE, status).apply();
    }

    public final boolean isUserSubscribe() {
        return getPreference().getBoolean(USER_SUBSCRIBE, false);
    }

    public final void saveActionNeededStatus(boolean status) {
        getEditor().putBoolean(IS_ACTION_NEEDED, status).apply();
    }

    public final boolean isActionNeeded() {
        return getPreference().getBoolean(IS_ACTION_NEEDED, false);
    }

    public final void saveDummySessionId(String session) {
        getEditor().putString(DUMMY_SESSION_ID, session).apply();
    }

    public final String getDummySessionId() {
        String value = getPreference().getString(DUMMY_SESSION_ID, "");
        return value != null ? value : "";
    }

    /**
     * id is unboxed for putInt, so passing null throws NullPointerException.
     */
    public final void saveDummyUserId(Integer id) {
        getEditor().putInt(DUMMY_USER_ID, id).apply();
    }

    /**
     * Autoboxed from getInt, so it is never null; it is 0 when unset.
     */
    public final Integer getDummyUserId() {
        return getPreference().getInt(DUMMY_USER_ID, 0);
    }

    public final void saveSessionId(String session) {
        getEditor().putString(SESSION_ID, session).apply();
    }

    /**
     * Same unboxing rule as saveDummyUserId: a null id throws.
     */
    public final void saveUserId(Integer id) {
        getEditor().putInt(USER_ID, id).apply();
    }

    public final String getSessionId() {
        String value = getPreference().getString(SESSION_ID, "");
        return value != null ? value : "";
    }

    public final Integer getUserId() {
        return getPreference().getInt(USER_ID, 0);
    }

    /**
     * Unlike the string getters above, this returns null when no email is stored, so callers must
     * check for null.
     */
    public final String getEmailId() {
        return getPreference().getString(EMAIL_ID, null);
    }

    public final void saveEmailId(String id) {
        getEditor().putString(EMAIL_ID, id).apply();
    }

    public final String getMobileNo() {
        // Null when absent, as with getEmailId.
        return getPreference().getString(MOBILE_NO, null);
    }

    public final void saveMobileNo(String id) {
        getEditor().putString(MOBILE_NO, id).apply();
    }

    public final String getUserName() {
        // Null when absent.
        return getPreference().getString(USER_NAME, null);
    }

    public final void saveUserName(String id) {
        getEditor().putString(USER_NAME, id).apply();
    }

    public final String getCouponCode() {
        // Null when no coupon has been saved through saveCouponCode.
        return getPreference().getString(COUPONCODE, null);
    }

    public final void setAutoLoginEnabled(boolean flag) {
        getEditor().putBoolean(ENABLE_AUTO_LOGIN, flag).apply();
    }

    /**
     * Returns true if auto login is enabled
     */
    public final boolean isAutoLoginEnabled() {
        // Defaults to false, and any clear of the main file turns it off again.
        return getPreference().getBoolean(ENABLE_AUTO_LOGIN, false);
    }

    /**
     * Wipes every key in the main file, including FIRST_TIME and COUNTRY_CODE, unlike clear(). The
     * write is applied asynchronously.
     */
    public final void clearPreferencenData() {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.clear();
        editor.apply();
    }

    public final void clearAllPreferenceData() {
        // commit writes synchronously and blocks the calling thread until the file is saved. Its
        // boolean result is ignored here. Only the main file is cleared.
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        prefs.clear();
        prefs.commit();
    }

    public final void clearPreferenceData() {
        // Same effect as clearAllPreferenceData: a synchronous commit that wipes only the main
        // file.
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        prefs.clear();
        prefs.commit();
    }

    public final void clearAllPreferenceCommonData() {
        // Clears only the common file, removing asset URLs and the LIVETV, GENERATEPINUI and
        // CacheClear flags, while account data in the main file stays.
        SharedPreferences.Editor prefs = getPreferenceCommon().edit();
        prefs.clear();
        prefs.apply();
    }

    //PAGE SAVE
    public final void saveReleaseSoon(String pageData) {
        // The key is a literal rather than a constant, so it must match exactly the literal used
        // in clearReleaseSoon and getReleaseSoon.
        getEditor().putString("DOC_CONTENT_RELEASE_SOON", pageData).apply();
    }

    public final void clearReleaseSoon() {
        String pageData = getReleaseSoon();
        SharedPreferences.Editor editor = getPreference().edit();
        editor.clear();
        editor.putString("DOC_CONTENT_RELEASE_SOON", pageData);
        editor.apply();
    }

    public final String getReleaseSoon() {
        String value = getPreference().getString("DOC_CONTENT_RELEASE_SOON", "");
        return value != null ? value : "";
    }

    //HOME CONTENT
    public final PageData getHomeData() {
        // Returns null when nothing is cached. Malformed JSON makes Gson throw JsonSyntaxException
        // instead of returning null.
        String json = getPreference().getString(HOME_CONTENT_DATA, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, PageData.class);
    }

    public final void saveContentHomeData(PageData data) {
        // Overwrites any earlier copy. With a null argument, Gson writes the text "null", which
        // getHomeData then parses back to null.
        getEditor().putString(HOME_CONTENT_DATA, new Gson().toJson(data)).apply();
    }

    public final PageData getFilmsData() {
        // Same store-as-JSON pattern as the home page, under its own key.
        String json = getPreference().getString(FILMS_CONTENT_DATA, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, PageData.class);
    }

    public final void saveContentFilmsData(PageData data) {
        getEditor().putString(FILMS_CONTENT_DATA, new Gson().toJson(data)).apply();
    }

    public final PageData getSeriesData() {
        // Same pattern again, keyed by SERIES_CONTENT_DATA.
        String json = getPreference().getString(SERIES_CONTENT_DATA, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, PageData.class);
    }

    public final void saveContentSeriesData(PageData data) {
        getEditor().putString(SERIES_CONTENT_DATA, new Gson().toJson(data)).apply();
    }

    public final DocubyteData getDocubyteData() {
        // Reads the key string held by Docubyte_CONTENT_DATA, whose spelling differs from the
        // constant's name.
        String json = getPreference().getString(Docubyte_CONTENT_DATA, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, DocubyteData.class);
    }

    public final void saveDocubyteData(List<Content> docubyteData) {
        getEditor().putString(Docubyte_CONTENT_DATA, new Gson().toJson(docubyteData)).apply();
    }

    public final SignUpUserData getSignUpUserData() {
        // After a sign-in on the new screens the user's data is kept under USER_DATA (AppPreferencesHelper).
        String json = getPreference().getString(SIGNUP_USERDATA, getPreference().getString("USER_DATA", null));
        if (json == null) {
            return null;
        }
        // A value under SIGNUP_USERDATA wins, and USER_DATA is used only when that key is absent.
        // The fallback lookup runs on every call, because Java evaluates the default argument
        // before getString.
        return new Gson().fromJson(json, SignUpUserData.class);
    }

    public final void saveSignUpUserData(SignUpUserData signUpUserData) {
        getEditor().putString(SIGNUP_USERDATA, new Gson().toJson(signUpUserData)).apply();
    }

    public final VersionData getVersionData() {
        // Null when no version payload has been saved; otherwise parsed with the same Gson rules
        // as the page caches.
        String json = getPreference().getString(VERSION_DATA, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, VersionData.class);
    }

    public final void saveVersionData(VersionData versionData) {
        getEditor().putString(VERSION_DATA, new Gson().toJson(versionData)).apply();
    }

    /*Assets download*/
    public final String getAboutUsUrl() {
        // Asset URLs live in the common file, so clear() and the other wipes of the main file keep
        // them. Only clearAllPreferenceCommonData removes them.
        String value = getPreferenceCommon().getString(aboutUsUrl, "");
        return value != null ? value : "";
    }

    public final void saveAboutUsUrl(String url) {
        // Writes through getEditorGeneral so the value lands in the same common file that the
        // matching getter reads; mixing the two editors would split a key across files.
        getEditorGeneral().putString(aboutUsUrl, url).apply();
    }

    public final String getDocubayOriginalsUrl() {
        String value = getPreferenceCommon().getString(docubayOriginalsUrl, "");
        return value != null ? value : "";
    }

    public final void saveDocubayOriginalsUrl(String url) {
        getEditorGeneral().putString(docubayOriginalsUrl, url).apply();
    }

    public final String getDocubayOriginalUrl() {
        String value = getPreferenceCommon().getString(docubayOriginalUrl, "");
        return value != null ? value : "";
    }

    public final void saveDocubayOriginalUrl(String url) {
        getEditorGeneral().putString(docubayOriginalUrl, url).apply();
    }

    public final String getNewsUrl() {
        String value = getPreferenceCommon().getString(newsUrl, "");
        return value != null ? value : "";
    }

    public final void saveNewsUrl(String url) {
        getEditorGeneral().putString(newsUrl, url).apply();
    }

    public final String getContactUsUrl() {
        String value = getPreferenceCommon().getString(contactUsUrl, "");
        return value != null ? value : "";
    }

    public final void saveContactUsUrl(String url) {
        getEditorGeneral().putString(contactUsUrl, url).apply();
    }

    public final String getHelpSupportUrl() {
        String value = getPreferenceCommon().getString(helpSupportUrl, "");
        return value != null ? value : "";
    }

    public final void saveHelpSupportUrl(String url) {
        getEditorGeneral().putString(helpSupportUrl, url).apply();
    }

    public final String getTermsOfUseUrl() {
        String value = getPreferenceCommon().getString(termsOfUseUrl, "");
        return value != null ? value : "";
    }

    public final void saveTermsOfUseUrl(String url) {
        getEditorGeneral().putString(termsOfUseUrl, url).apply();
    }

    public final String getprivacyPolicyUrl() {
        String value = getPreferenceCommon().getString(privacyPolicyUrl, "");
        return value != null ? value : "";
    }

    public final void savePrivacyPolicyUrl(String url) {
        getEditorGeneral().putString(privacyPolicyUrl, url).apply();
    }

    public final String getSilverDIcon() {
        // Icon and layout values below follow the same common-file pattern and return "" when
        // unset.
        String value = getPreferenceCommon().getString(silver_d, "");
        return value != null ? value : "";
    }

    public final void saveSilverDIcon(String url) {
        getEditorGeneral().putString(silver_d, url).apply();
    }

    public final String getGoldenDIcon() {
        String value = getPreferenceCommon().getString(golden_d, "");
        return value != null ? value : "";
    }

    public final void saveGoldenDIcon(String url) {
        getEditorGeneral().putString(golden_d, url).apply();
    }

    public final String getOriginalDIcon() {
        String value = getPreferenceCommon().getString(original_pic, "");
        return value != null ? value : "";
    }

    public final void saveOriginalDIcon(String original) {
        getEditorGeneral().putString(original_pic, original).apply();
    }

    //Shadow icons and background layouts
    public final String getSilverDShadowIcon() {
        String value = getPreferenceCommon().getString(silver_d_shadow, "");
        return value != null ? value : "";
    }

    public final void saveSilverDShadowIcon(String url) {
        getEditorGeneral().putString(silver_d_shadow, url).apply();
    }

    public final String getGoldenDShadowIcon() {
        String value = getPreferenceCommon().getString(golden_d_shadow, "");
        return value != null ? value : "";
    }

    public final void saveGoldenDShadowIcon(String url) {
        getEditorGeneral().putString(golden_d_shadow, url).apply();
    }

    public final String getOriginalDShadowIcon() {
        String value = getPreferenceCommon().getString(original_pic_shadow, "");
        return value != null ? value : "";
    }

    public final void saveOriginalDShadowIcon(String original) {
        getEditorGeneral().putString(original_pic_shadow, original).apply();
    }

    public final String getBgSilverLayout() {
        String value = getPreferenceCommon().getString(bgSilverLayout, "");
        return value != null ? value : "";
    }

    public final void saveBgSilverLayout(String url) {
        getEditorGeneral().putString(bgSilverLayout, url).apply();
    }

    public final String getBgGoldenLayout() {
        String value = getPreferenceCommon().getString(bgGoldenLayout, "");
        return value != null ? value : "";
    }

    public final void saveBgGoldenLayout(String url) {
        getEditorGeneral().putString(bgGoldenLayout, url).apply();
    }

    public final boolean getLiveTV() {
        // False until saved, and reset only by clearAllPreferenceCommonData.
        return getPreferenceCommon().getBoolean(LIVETV, false);
    }

    public final void saveLiveTV(boolean tv) {
        getEditorGeneral().putBoolean(LIVETV, tv).apply();
    }

    public final boolean getGeneratePinUI() {
        // Stored in the common file, so it survives logout-style clears of the main file.
        return getPreferenceCommon().getBoolean(GENERATEPINUI, false);
    }

    public final void saveGeneratePinUI(boolean show) {
        getEditorGeneral().putBoolean(GENERATEPINUI, show).apply();
    }

    public final boolean getCacheClear() {
        // False when unset; kept in the common file with the other display flags.
        return getPreferenceCommon().getBoolean(CACHECLEAR, false);
    }

    public final void saveCacheClear(boolean clear) {
        getEditorGeneral().putBoolean(CACHECLEAR, clear).apply();
    }

    /**
     * Method that returns Shared Preference
     * @return SharedPreference
     */
    private SharedPreferences getPreference() {
        // Android caches SharedPreferences per file name within a process, so repeated calls
        // return the same in-memory instance cheaply.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Method that returns Shared Preference Common
     * @return SharedPreference
     */
    private SharedPreferences getPreferenceCommon() {
        // The second file; keys written here are untouched by every clear method except
        // clearAllPreferenceCommonData.
        return context.getSharedPreferences(PREF_NAME_COMMON, Context.MODE_PRIVATE);
    }

    /**
     * Method that returns Shared Preference Editor
     * @return SharedPreferences.Editor
     */
    @SuppressLint("CommitPrefEdits")
    private SharedPreferences.Editor getEditor() {
        // Returns a fresh editor each call, and its changes only take effect when apply or commit
        // runs on it, which every caller chains immediately.
        return getPreference().edit();
    }

    /**
     * Method that returns Shared Preference Editor for simple users
     * @return SharedPreferences.Editor
     */
    @SuppressLint("CommitPrefEditsGenereal")
    private SharedPreferences.Editor getEditorGeneral() {
        // Editor for the common file, paired with getPreferenceCommon.
        return getPreferenceCommon().edit();
    }

    /**
     * These file names and the key strings below are what is on disk; changing any of them orphans
     * values already saved under the old text.
     */
    private static final String PREF_NAME = "com.brivitra.docubay";
    private static final String PREF_NAME_COMMON = "com.brivitra.docubayCommon";
    private static final String FIRST_TIME = "first_time";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    private static final String DOCUBAY_LAUNCH = "docubayLaunch";
    private static final String VERSION_CURRENT = "version_current";
    private static final String VERSION_MIN = "version_min";
    private static final String VERSION_MAX = "version_max";
    private static final String CURRENTVERSION = "CURRENTVERSION";
    private static final String TOKEN = "token";
    private static final String REGION = "REGION";
    private static final String LOGGED_IN = "LOGGED_IN";
    private static final String IS_CHILD = "IS_CHILD";
    private static final String USER_NAME = "USER_NAME";
    private static final String EMAIL_ID = "EMAIL_ID";
    private static final String MOBILE_NO = "MOBILE_NO";
    private static final String COUPONCODE = "COUPON_CODE";
    private static final String ENABLE_AUTO_LOGIN = "ENABLE_AUTO_LOGIN";
    private static final String DUMMY_SESSION_ID = "DUMMY_SESSION_ID";
    private static final String DUMMY_USER_ID = "DUMMY_USER_ID";
    private static final String SESSION_ID = "SESSION_ID";
    private static final String USER_ID = "USER_ID";
    private static final String IS_ACTION_NEEDED = "IS_ACTION_NEEDED";
    private static final String USER_SUBSCRIBE = "USER_SUBSCRIBE";
    private static final String HOME_CONTENT_DATA = "HOME_CONTENT_DATA";
    private static final String FILMS_CONTENT_DATA = "FILMS_CONTENT_DATA";
    private static final String SERIES_CONTENT_DATA = "SERIES_CONTENT_DATA";
    /**
     * The stored key text, not the constant's name, is what identifies the data on disk.
     */
    private static final String Docubyte_CONTENT_DATA = "Docbyte_CONTENT_DATA";
    private static final String SIGNUP_USERDATA = "SIGNUP_USERDATA";
    private static final String VERSION_DATA = "VERSIONDATA";


    private static final String docubayOriginalsUrl = "docubayOriginalsUrl";
    private static final String docubayOriginalUrl = "docubayOriginalUrl";
    private static final String helpSupportUrl = "helpSupport";
    private static final String termsOfUseUrl = "termsOfUse";
    private static final String newsUrl = "news";
    private static final String privacyPolicyUrl = "privacyPolicy";
    private static final String aboutUsUrl = "aboutUs";
    private static final String contactUsUrl = "contactUs";
    private static final String silver_d = "silver_d";
    private static final String golden_d = "golden_d";
    private static final String original_pic = "original_pic";
    private static final String silver_d_shadow = "silver_d_shadow";
    private static final String golden_d_shadow = "golden_d_shadow";
    private static final String original_pic_shadow = "original_pic_shadow";
    private static final String bgSilverLayout = "bgSilverLayout";
    private static final String bgGoldenLayout = "bgGoldenLayout";
    private static final String LIVETV = "LIVETV";
    private static final String GENERATEPINUI = "GENERATEPINUI";
    private static final String CACHECLEAR = "CacheClear";
    /**
     * Exposed to other code through Companion.getKEY_POSITION.
     */
    private static final String KEY_POSITION = "position";

    /**
     * Static holder through which callers reach the position key name and a factory as
     * PrefManager.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        public final String getKEY_POSITION() {
            return PrefManager.KEY_POSITION;
        }

        /**
         * Builds a new PrefManager on each call with no caching; this is harmless because all
         * instances share the same preference files.
         */
        public final PrefManager init(Context context) {
            return new PrefManager(context);
        }
    }

}
