/*
 * Holds the values of one JSON object as read by Gson. Each private field is tied to a JSON key
 * through @SerializedName, and Gson fills the fields by reflection, so the annotation string
 * decides the binding, not the Java field name. The class has no logic: getters return the stored
 * values and setters overwrite them with no checks. Every field is a String, a wrapper type or a
 * nested object, so a key that is absent or sent as null leaves its field null, and the matching
 * getter returns null.
 */
package com.brivitra.docubay.model.versioncheck;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so the implicit no-argument one is used and a new instance
 * starts with every field null until Gson or the setters fill it. The class is final and cannot be
 * subclassed to add fields.
 */
public final class VersionData {
    /**
     * Returns an Integer, so assigning the result to an int when the currentVersion key was
     * missing throws NullPointerException during unboxing.
     */
    public final Integer getCurrentVersion() {
        return this.currentVersion;
    }

    /**
     * Bound to the key currentVersion, which is written in camel case unlike most keys here. It is
     * separate from appCurrentVersion, which reads app_current_version as a String.
     */
    @SerializedName("currentVersion")
    private Integer currentVersion;

    @SerializedName("contact_us")
    private String contactUs;

    /**
     * Returns a Boolean that is null when generate_pin_ui was absent.
     * Boolean.TRUE.equals(getGenerate_pin_ui()) tests it without risking NullPointerException,
     * while using it directly in an if statement unboxes it and would throw.
     */
    public final Boolean getGenerate_pin_ui() {
        return this.generate_pin_ui;
    }

    /**
     * Version limits are held as Strings, so ordering them needs parsing first: as text,
     * "10".compareTo("9") is negative, which puts 10 before 9.
     */
    @SerializedName("app_min_version")
    private String appMinVersion;

    @SerializedName("token")
    private String token;

    public final String getTermsOfUse() {
        return this.termsOfUse;
    }

    @SerializedName("silver_d_shadow")
    private String silver_d_shadow;

    @SerializedName("is_live_tv")
    private Boolean is_live_tv;

    /**
     * app_min_version_new is a separate key from app_min_version. Gson fills each from its own key
     * and neither falls back to the other, so either may be null while the other is set.
     */
    @SerializedName("app_min_version_new")
    private String app_min_version_new;

    public final String getApp_min_version_new() {
        return this.app_min_version_new;
    }

    /**
     * The JSON key _id maps to the field id. Gson skips keys that match no annotation without
     * raising an error, so a typo in any annotation string leaves that field null silently.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("silver_d")
    private String silver_d;

    @SerializedName("about_us")
    private String aboutUs;

    public final BannerImages getBannerImages() {
        return this.bannerImages;
    }

    @SerializedName("original_pic")
    private String original_pic;

    @SerializedName("appsFlyerDevKey")
    private String appsFlyerDevKey;

    @SerializedName("android_token")
    private String androidToken;

    @SerializedName("privacy_policy")
    private String privacyPolicy;

    public final String getDocubayOriginalUrl() {
        return this.docubayOriginalUrl;
    }

    public final String getSilver_d_shadow() {
        return this.silver_d_shadow;
    }

    public final Integer getDummy_user_id() {
        return this.dummy_user_id;
    }

    public final String getGolden_d() {
        return this.golden_d;
    }

    @SerializedName("app_max_version")
    private String appMaxVersion;

    public final String getBgSilverLayoutApp() {
        return this.bgSilverLayoutApp;
    }

    /**
     * This field reads bg_golden_layout_mobile even though the field, its getter and its setter
     * end in App. The same holds for bgSilverLayoutApp, which is bound to bg_silver_layout_mobile.
     */
    @SerializedName("bg_golden_layout_mobile")
    private String bgGoldenLayoutApp;

    @SerializedName("app_max_version_new")
    private String app_max_version_new;

    public final String getAndroidToken() {
        return this.androidToken;
    }

    @SerializedName("docubay_original_url")
    private String docubayOriginalUrl;

    @SerializedName("bg_silver_layout")
    private String bgSilverLayout;

    @SerializedName("bg_silver_layout_mobile")
    private String bgSilverLayoutApp;

    @SerializedName("docubay_originals_url")
    private String docubayOriginalsUrl;

    @SerializedName("content_promo_url_prod")
    private String contentPromoUrlProd;

    /**
     * Reads the field isCacheClear, which is bound to is_cache_clear. The result is null when the
     * key is missing, so unboxing it in a condition can throw.
     */
    public final Boolean isCacheClear() {
        return this.isCacheClear;
    }

    @SerializedName("dummy_session_id")
    private String dummy_session_id;

    public final String getSilver_d() {
        return this.silver_d;
    }

    public final String getToken() {
        return this.token;
    }

    @SerializedName("content_marketing_image_mobile")
    private String contentMarketingImageMobile;

    @SerializedName("content_marketing_image_ipad")
    private String contentMarketingImageIPad;

    public final String getApp_max_version_new() {
        return this.app_max_version_new;
    }

    public final String getBgSilverLayout() {
        return this.bgSilverLayout;
    }

    public final String getAboutUs() {
        return this.aboutUs;
    }

    public final String getDocubayOriginalsUrl() {
        return this.docubayOriginalsUrl;
    }

    public final String getAppMaxVersion() {
        return this.appMaxVersion;
    }

    @SerializedName("generate_pin_ui")
    private Boolean generate_pin_ui;

    public final String getHelpSupport() {
        return this.helpSupport;
    }

    @SerializedName("device")
    private String device;

    public final String getContactUs() {
        return this.contactUs;
    }

    /**
     * This getter shares its name with the field is_live_tv, and its setter is named set_live_tv.
     */
    public final Boolean is_live_tv() {
        return this.is_live_tv;
    }

    @SerializedName("bg_golden_layout")
    private String bgGoldenLayout;

    @SerializedName("is_cache_clear")
    private Boolean isCacheClear;

    public final String getContentMarketingImageMobile() {
        return this.contentMarketingImageMobile;
    }

    public final String getAppleAppID() {
        return this.appleAppID;
    }

    @SerializedName("appleAppID")
    private String appleAppID;

    public final String getGolden_d_shadow() {
        return this.golden_d_shadow;
    }

    @SerializedName("golden_d")
    private String golden_d;

    @SerializedName("help_support")
    private String helpSupport;

    public final String getOriginal_pic() {
        return this.original_pic;
    }

    public final String getAppMinVersion() {
        return this.appMinVersion;
    }

    /**
     * Held as an Integer, so a JSON value that is not a whole number in int range makes Gson throw
     * during parsing instead of leaving the field null.
     */
    @SerializedName("dummy_user_id")
    private Integer dummy_user_id;

    public final String getId() {
        return this.id;
    }

    @SerializedName("news")
    private String news;

    @SerializedName("terms_of_use")
    private String termsOfUse;

    /**
     * app_current_version is read as a String, while currentVersion is an Integer. The two come
     * from distinct keys, and this class never reconciles them.
     */
    @SerializedName("app_current_version")
    private String appCurrentVersion;

    @SerializedName("golden_d_shadow")
    private String golden_d_shadow;

    public final String getDummy_session_id() {
        return this.dummy_session_id;
    }

    public final String getNews() {
        return this.news;
    }

    public final String getAppsFlyerDevKey() {
        return this.appsFlyerDevKey;
    }

    public final String getBgGoldenLayout() {
        return this.bgGoldenLayout;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public final String getAppCurrentVersion() {
        return this.appCurrentVersion;
    }

    @SerializedName("original_d_shadow")
    private String original_d_shadow;

    public final String getContentPromoUrlProd() {
        return this.contentPromoUrlProd;
    }

    /**
     * banner_images is expected as a nested JSON object, which Gson turns into a BannerImages
     * instance by the same rules. A missing key or JSON null leaves this field null, so chained
     * calls on getBannerImages() need a null check.
     */
    @SerializedName("banner_images")
    private BannerImages bannerImages;

    public final String getContentMarketingImageIPad() {
        return this.contentMarketingImageIPad;
    }

    public final String getBgGoldenLayoutApp() {
        return this.bgGoldenLayoutApp;
    }

    public final String getOriginal_d_shadow() {
        return this.original_d_shadow;
    }

    /**
     * Setters store the given reference as is, null included, and validate nothing. They change
     * only this instance.
     */
    public final void setAboutUs( String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public final void setAndroidToken(String androidToken) {
        this.androidToken = androidToken;
    }

    public final void setAppCurrentVersion(String appCurrentVersion) {
        this.appCurrentVersion = appCurrentVersion;
    }

    public final void setAppMaxVersion(String appMaxVersion) {
        this.appMaxVersion = appMaxVersion;
    }

    public final void setAppMinVersion(String appMinVersion) {
        this.appMinVersion = appMinVersion;
    }

    public final void setApp_max_version_new(String app_max_version_new) {
        this.app_max_version_new = app_max_version_new;
    }

    public final void setApp_min_version_new(String app_min_version_new) {
        this.app_min_version_new = app_min_version_new;
    }

    public final void setAppleAppID(String appleAppID) {
        this.appleAppID = appleAppID;
    }

    public final void setAppsFlyerDevKey(String appsFlyerDevKey) {
        this.appsFlyerDevKey = appsFlyerDevKey;
    }

    public final void setBannerImages(BannerImages bannerImages) {
        this.bannerImages = bannerImages;
    }

    public final void setBgGoldenLayout(String bgGoldenLayout) {
        this.bgGoldenLayout = bgGoldenLayout;
    }

    public final void setBgGoldenLayoutApp(String bgGoldenLayoutApp) {
        this.bgGoldenLayoutApp = bgGoldenLayoutApp;
    }

    public final void setBgSilverLayout(String bgSilverLayout) {
        this.bgSilverLayout = bgSilverLayout;
    }

    public final void setBgSilverLayoutApp(String bgSilverLayoutApp) {
        this.bgSilverLayoutApp = bgSilverLayoutApp;
    }

    /**
     * Writes the field bound to is_cache_clear. Its name drops the is prefix that the getter
     * isCacheClear() keeps.
     */
    public final void setCacheClear(Boolean cacheClear) {
        this.isCacheClear = cacheClear;
    }

    public final void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public final void setContentMarketingImageIPad(String contentMarketingImageIPad) {
        this.contentMarketingImageIPad = contentMarketingImageIPad;
    }

    public final void setContentMarketingImageMobile(String contentMarketingImageMobile) {
        this.contentMarketingImageMobile = contentMarketingImageMobile;
    }

    public final void setContentPromoUrlProd(String contentPromoUrlProd) {
        this.contentPromoUrlProd = contentPromoUrlProd;
    }

    /**
     * Accepts null, which makes getCurrentVersion() return null again, as if the key had been
     * absent.
     */
    public final void setCurrentVersion(Integer currentVersion) {
        this.currentVersion = currentVersion;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setDocubayOriginalUrl(String docubayOriginalUrl) {
        this.docubayOriginalUrl = docubayOriginalUrl;
    }

    public final void setDocubayOriginalsUrl(String docubayOriginalsUrl) {
        this.docubayOriginalsUrl = docubayOriginalsUrl;
    }

    public final void setDummy_session_id(String dummy_session_id) {
        this.dummy_session_id = dummy_session_id;
    }

    public final void setDummy_user_id(Integer dummy_user_id) {
        this.dummy_user_id = dummy_user_id;
    }

    public final void setGenerate_pin_ui(Boolean generate_pin_ui) {
        this.generate_pin_ui = generate_pin_ui;
    }

    public final void setGolden_d(String golden_d) {
        this.golden_d = golden_d;
    }

    public final void setGolden_d_shadow(String golden_d_shadow) {
        this.golden_d_shadow = golden_d_shadow;
    }

    public final void setHelpSupport(String helpSupport) {
        this.helpSupport = helpSupport;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNews(String news) {
        this.news = news;
    }

    public final void setOriginal_d_shadow(String original_d_shadow) {
        this.original_d_shadow = original_d_shadow;
    }

    public final void setOriginal_pic(String original_pic) {
        this.original_pic = original_pic;
    }

    public final void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public final void setSilver_d(String silver_d) {
        this.silver_d = silver_d;
    }

    public final void setSilver_d_shadow(String silver_d_shadow) {
        this.silver_d_shadow = silver_d_shadow;
    }

    public final void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public final void setToken( String token) {
        this.token = token;
    }

    /**
     * Named set_live_tv rather than after the field is_live_tv. Apart from Gson, it is the only
     * code here that writes the value is_live_tv() returns.
     */
    public final void set_live_tv(Boolean is_live_tv) {
        this.is_live_tv = is_live_tv;
    }
}
