/*
 * Turns one server JSON response into typed fields, and can build a JSON object back from those
 * fields. The constructor reads flags, numbers and strings with org.json's opt* getters. It builds
 * one model object for each nested object key, and turns each JSON array into a Java array with
 * one element model per entry. toJsonObject walks the fields in the other direction and calls each
 * nested model's own toJsonObject. Getters and setters only read and replace fields, so a caller
 * can parse, change values through setters, then serialize the current state.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing here checks success or errorcode before reading other keys. Every section is filled from
 * whatever keys the response carries, whatever kind of response it is.
 */
public class RootClass {
    private Subtitle[] subtitles;
    private VideoUrl videoUrl;
    /**
     * Unlike the other nested models, this stays null unless the response has a todays_quote key,
     * so getDocuquotes can return null after a successful parse.
     */
    private Docuquotes docuquotes;
    private Content content;
    private Content livetv_content;
    private Content show_details;
    private Content next_content;
    private Content todaysrelease;
    private Version versions;
    private int pin;
    private boolean freetrial;
    /**
     * Null when the response has no contents array, and a zero-length array when it has an empty
     * one; the other array fields follow the same rule.
     */
    private Content[] contents;
    private int errorcode;
    private String device;
    private Menu[] menu;
    private String message;
    private boolean success;
    private Plan[] plans;
    /**
     * Filled from the payment_methods key, which does not match the field's name.
     */
    private BokuLogoInfo[] bokuPaymentOptions;
    private Country[] countries;
    private UserData userData;
    private PageData pageData;
    private String sessionId;
    private BannerData bannerData;
    private String gaUserId;
    private OrderData orderData;
    private UserData updateData;
    private boolean boxOffer;
    /**
     * These empty-string defaults only last when the constructor gets null. Otherwise both fields
     * are overwritten: offer_date with optString's empty string when its key is missing, and
     * offerImage with whatever getApp returns.
     */
    private String offerImage = "";
    private String offer_date = "";


    /**
     * A null argument returns before any assignment. Object fields stay null, numbers 0 and
     * booleans false, except the two string defaults. Otherwise missing scalar keys fall back to
     * org.json defaults: optString gives an empty string, optInt 0 and optBoolean false. For
     * example, a response without pin reads as pin 0.
     */
    public RootClass(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        gaUserId = jsonObject.optString("ga_user_id");
        pin = jsonObject.optInt("pin");
        freetrial = jsonObject.optBoolean("freetrial");

        boxOffer = jsonObject.optBoolean("boxing_offer");
        offer_date = jsonObject.optString("offer_date");
        // optJSONObject returns null when boxing_banner is missing or not an object. That null is
        // passed to ImageOffer as it is, and whatever getApp returns becomes offerImage.
        offerImage = new ImageOffer(jsonObject.optJSONObject("boxing_banner")).getApp();

        errorcode = jsonObject.optInt("errorcode");
        device = jsonObject.optString("device");
        // Nested models are always constructed, even when their key is missing; UserData then gets
        // null and returns with every field unset. So getUpdateData, getOrderData and the like
        // return an instance, never null, after a non-null parse.
        updateData = new UserData(jsonObject.optJSONObject("update_data"));
        message = jsonObject.optString("message");
        success = jsonObject.optBoolean("success");
        orderData = new OrderData(jsonObject.optJSONObject("order_data"));

        // Read here but converted only after the payment options. The two arrays do not depend on
        // each other, so the order of these blocks does not change the result.
        JSONArray plansObject = jsonObject.optJSONArray("plans");


        JSONArray paymentOptionsObject = jsonObject.optJSONArray("payment_methods");
        // optJSONArray yields null for a missing or non-array value, which leaves
        // bokuPaymentOptions null rather than empty.
        if (paymentOptionsObject != null) {
            ArrayList<BokuLogoInfo> paymentOptions = new ArrayList<>();
            for (int j = 0; j < paymentOptionsObject.length(); j++) {
                // optJSONObject gives null for an entry that is not an object, and that null is
                // still passed on and added. The Java array therefore has the same length as the
                // JSON array: [{...}, 5] gives two elements, the second built from null.
                JSONObject optJSONObject = paymentOptionsObject.optJSONObject(j);
                paymentOptions.add(new BokuLogoInfo(optJSONObject));
            }
            bokuPaymentOptions = paymentOptions.toArray(new BokuLogoInfo[paymentOptions.size()]);
        }
        bannerData = new BannerData(jsonObject.optJSONObject("banner_data"));

        if (plansObject != null) {
            ArrayList<Plan> plans = new ArrayList<>();
            for (int i = 0; i < plansObject.length(); i++) {
                JSONObject optJSONObject = plansObject.optJSONObject(i);
                plans.add(new Plan(optJSONObject));
            }
            this.plans = plans.toArray(new Plan[plans.size()]);
        }

        //menu
        JSONArray menuObject = jsonObject.optJSONArray("menu");
        if (menuObject != null) {

            ArrayList<Menu> menus = new ArrayList<>();
            for (int i = 0; i < menuObject.length(); i++) {

                JSONObject optJSONObject = null;
                try {
                    // Unlike the other loops, getJSONObject throws for a non-object entry. The
                    // catch prints the trace and leaves optJSONObject null, so a Menu built from
                    // null is still appended and the count still matches the JSON array.
                    optJSONObject = menuObject.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                menus.add(new Menu(optJSONObject));
            }

            this.menu = menus.toArray(new Menu[menus.size()]);
        }


        // The key is the camel-case pageData, not snake_case like most others, and toJsonObject
        // writes it under the same name.
        pageData = new PageData(jsonObject.optJSONObject("pageData"));

        JSONArray arrayCountry = jsonObject.optJSONArray("countries");
        if (arrayCountry != null) {

            ArrayList<Country> countries = new ArrayList<>();
            for (int i = 0; i < arrayCountry.length(); i++) {

                JSONObject optJSONObject = arrayCountry.optJSONObject(i);

                countries.add(new Country(optJSONObject));
            }

            this.countries = countries.toArray(new Country[countries.size()]);
        }

        userData = new UserData(jsonObject.optJSONObject("user_data"));
        sessionId = jsonObject.optString("session_id");
        JSONArray array = jsonObject.optJSONArray("contents");
        if (array != null) {

            ArrayList<Content> contentList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {

                JSONObject optJSONObject = array.optJSONObject(i);

                contentList.add(new Content(optJSONObject));
            }

            this.contents = contentList.toArray(new Content[contentList.size()]);
        }
        // Each of these five Content fields comes from its own key. A response carrying only one
        // of them still yields non-null Content objects for the other four, each built from null.
        content = new Content(jsonObject.optJSONObject("content"));
        todaysrelease = new Content(jsonObject.optJSONObject("todays_release"));
        next_content = new Content(jsonObject.optJSONObject("next_content"));
        show_details = new Content(jsonObject.optJSONObject("show_details"));
        livetv_content = new Content(jsonObject.optJSONObject("live_tv"));
        videoUrl = new VideoUrl(jsonObject.optJSONObject("url"));
        versions = new Version(jsonObject.optJSONObject("versions"));
        // has() checks only presence. A todays_quote key holding a non-object value still
        // constructs Docuquotes from null, while a missing key leaves docuquotes null.
        if (jsonObject.has("todays_quote")) {
            docuquotes = new Docuquotes(jsonObject.optJSONObject("todays_quote"));
        }


        JSONArray subtitleArray = jsonObject.optJSONArray("subtitles");
        if (subtitleArray != null) {
            ArrayList<Subtitle> subtitles = new ArrayList<>();
            for (int i = 0; i < subtitleArray.length(); i++) {
                JSONObject optJSONObject = subtitleArray.optJSONObject(i);
                subtitles.add(new Subtitle(optJSONObject));
            }
            this.subtitles = subtitles.toArray(new Subtitle[subtitles.size()]);
        }
    }

    public Subtitle[] getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(Subtitle[] subtitles) {
        this.subtitles = subtitles;
    }

    public VideoUrl getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(VideoUrl videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Content getContent() {
        return content;
    }

    /**
     * setFreetrail and isFreetrail read and write the freetrial field parsed from the freetrial
     * key.
     */
    public void setFreetrail(boolean freetrale) {
        this.freetrial = freetrale;
    }

    public boolean isFreetrail() {
        return freetrial;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public Content getTodaysrelease() {
        return todaysrelease;
    }

    public void setTodaysrelease(Content todaysrelease) {
        this.todaysrelease = todaysrelease;
    }

    public Content getNext_content() {
        return next_content;
    }

    public void setNext_content(Content next_content) {
        this.next_content = next_content;
    }

    public Content getShow_details() {
        return show_details;
    }

    public void setShow_details(Content show_details) {
        this.show_details = show_details;
    }

    public Content getLivetv_content() {
        return livetv_content;
    }

    public void setLivetv_content(Content livetv_content) {
        this.livetv_content = livetv_content;
    }

    /**
     * Returns the internal array itself, so element changes made by the caller show up in this
     * object and in later serialization.
     */
    public Content[] getContents() {
        return contents;
    }

    public void setContents(Content[] contents) {
        this.contents = contents;
    }

    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public Version getVersions() {
        return versions;
    }

    public void setVersions(Version versions) {
        this.versions = versions;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public Plan[] getPlans() {
        return plans;
    }

    public void setPlans(Plan[] plans) {
        this.plans = plans;
    }

    public BokuLogoInfo[] getBokuPaymentOptions() {
        return bokuPaymentOptions;
    }

    public void setBokuPaymentOptions(BokuLogoInfo[] bokuPaymentOptions) {
        this.bokuPaymentOptions = bokuPaymentOptions;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public String getGaUserId() {
        return gaUserId;
    }

    public void setGaUserId(String gaUserId) {
        this.gaUserId = gaUserId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public Menu[] getMenu() {
        return menu;
    }

    public void setMenu(Menu[] menu) {
        this.menu = menu;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Country[] getCountries() {
        return countries;
    }

    public void setCountries(Country[] countries) {
        this.countries = countries;
    }

    public UserData getUpdateData() {
        return updateData;
    }

    public void setUpdateData(UserData updateData) {
        this.updateData = updateData;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isBoxOffer() {
        return boxOffer;
    }

    public void setBoxOffer(boolean boxOffer) {
        this.boxOffer = boxOffer;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    public String getOffer_date() {
        return offer_date;
    }

    public void setOffer_date(String offer_date) {
        this.offer_date = offer_date;
    }

    public BannerData getBannerData() {
        return bannerData;
    }

    public Docuquotes getDocuquotes() {
        return docuquotes;
    }

    public void setDocuquotes(Docuquotes docuquotes) {
        this.docuquotes = docuquotes;
    }

    public void setBannerData(BannerData bannerData) {
        this.bannerData = bannerData;
    }

    /**
     * Builds a new JSONObject on every call from the current field values, so changes made through
     * setters are reflected. A JSONException skips all remaining puts, prints its trace, and the
     * partly filled object is still returned.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pin", pin);
            jsonObject.put("errorcode", errorcode);
            jsonObject.put("freetrail", freetrial);
            jsonObject.put("boxing_offer", freetrial);
            // org.json's put removes the key when the value is null, so a device or message set to
            // null is simply absent from the output. After a parse these are empty strings
            // instead, and are written out.
            jsonObject.put("device", device);
            jsonObject.put("message", message);
            jsonObject.put("success", success);

            jsonObject.put("boxing_offer", boxOffer);
            jsonObject.put("boxing_banner", offerImage);
            jsonObject.put("offer_date", offer_date);

            jsonObject.put("banner_data", bannerData);


            // Arrays are written only when non-null and non-empty, so an empty parsed array
            // disappears on output and reads back as null. For example, menu [] gives Menu[0],
            // then no menu key, then menu stays null on the next parse.
            if (menu != null && menu.length > 0) {
                JSONArray jsonMenuObject = new JSONArray();
                for (Menu menuo : menu) {
                    // Each element writes itself through its own toJsonObject, so the shape of
                    // each entry is decided by that element's class.
                    jsonMenuObject.put(menuo.toJsonObject());
                }

                jsonObject.put("menu", jsonMenuObject);
            }

            if (countries != null && countries.length > 0) {
                JSONArray jsonCountryObject = new JSONArray();
                for (Country country : countries) {
                    jsonCountryObject.put(country.toJsonObject());
                }

                jsonObject.put("countries", jsonCountryObject);
            }

            jsonObject.put("ga_user_id", gaUserId);
            // Nested models are serialized without a null check. These lines need the fields to be
            // non-null, which the constructor ensures only when it received a non-null JSONObject.
            jsonObject.put("user_data", userData.toJsonObject());
            jsonObject.put("session_id", sessionId);
            jsonObject.put("pageData", pageData.toJsonObject());

            jsonObject.put("versions", versions.toJsonObject());
            jsonObject.put("content", content.toJsonObject());
            jsonObject.put("order_data", orderData.toJsonObject());

            jsonObject.put("todays_release", todaysrelease.toJsonObject());
            jsonObject.put("next_content", next_content.toJsonObject());
            jsonObject.put("show_details", show_details.toJsonObject());
            jsonObject.put("live_tv", livetv_content.toJsonObject());

            if (contents != null && contents.length > 0) {
                JSONArray jsonContentObject = new JSONArray();
                // The loop variable hides the content field only inside this loop; the single
                // content field was already written above.
                for (Content content : contents) {
                    jsonContentObject.put(content.toJsonObject());
                }

                jsonObject.put("contents", jsonContentObject);
            }


            if (plans != null && plans.length > 0) {
                JSONArray jsonPlayObject = new JSONArray();
                for (Plan plan : plans) {
                    jsonPlayObject.put(plan.toJsonObject());
                }

                jsonObject.put("plans", jsonPlayObject);
            }

            if (bokuPaymentOptions != null && bokuPaymentOptions.length > 0) {
                JSONArray jsonPlayObject = new JSONArray();
                for (BokuLogoInfo bokuPayment : bokuPaymentOptions) {
                    jsonPlayObject.put(bokuPayment.toJsonObject());
                }
                // Written under payment_methods, the key the constructor reads, so a serialized
                // object parses back into the same field.
                jsonObject.put("payment_methods", jsonPlayObject);
            }

            jsonObject.put("url", videoUrl.toJsonObject());

            // Subtitles follow the same non-null, non-empty rule as the other arrays, so a
            // zero-length array is left out of the output.
            if (subtitles != null && subtitles.length > 0) {
                JSONArray jsonSubtitleObject = new JSONArray();
                for (Subtitle subtitle : subtitles) {
                    jsonSubtitleObject.put(subtitle.toJsonObject());
                }
                jsonObject.put("subtitles", jsonSubtitleObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
