/*
 * Describes one purchasable subscription plan in the upgrade response: Gson fills prices,
 * validity, regional offer flags, per-payment-provider visibility flags, external identifiers,
 * display text, a nested list of Subscription_UpgradeBenefit and a SubscriptionTitle. Every field
 * is a reference type, so any key absent from the JSON leaves null and callers must check before
 * unboxing or dereferencing. Nothing is computed here: the getters and setters only read and
 * replace fields, and no price is derived from another.
 */
package com.brivitra.docubay.model.main.subscription_upgrade;

import com.brivitra.docubay.model.signup.SubscriptionTitle;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Subscription_UpgradePlan {

    /**
     * Integer, so Gson rejects a fractional JSON number such as 199.5 with a JsonSyntaxException
     * and parsing of the response fails; the other Integer prices below behave the same.
     */
    @SerializedName("actual_price")
    private Integer actualPrice;

    @SerializedName("amazon_price")
    private Integer amazonPrice;

    @SerializedName("amazon_text")
    private String amazonText;

    @SerializedName("app_id")
    private String appId;

    /**
     * A list, though each Subscription_UpgradeBenefit itself holds all three periods; Gson builds
     * one element per JSON object in the array, and an empty array gives an empty list rather than
     * null.
     */
    @SerializedName("benefits")
    private List<Subscription_UpgradeBenefit> benefits;

    /**
     * Prices are bare numbers, so this string is the only unit information carried alongside them
     * in this class.
     */
    @SerializedName("currency")
    private String currency;

    @SerializedName("device")
    private String device;

    /**
     * Stored separately from actualPrice and offerPrice; none of the three is derived from another
     * here, so each must be read as sent.
     */
    @SerializedName("discounted_price")
    private Integer discountedPrice;

    /**
     * The only floating-point price, so unlike the Integer prices it accepts a fractional value
     * such as 2.99.
     */
    @SerializedName("eq_usd_price")
    private Double eqUsdPrice;

    /**
     * Filled from the JSON key _id, while ids below takes the plain id key; both can be present at
     * once and are kept apart.
     */
    @SerializedName("_id")
    private String id;

    /**
     * Despite the plural name this holds a single String from the id key.
     */
    @SerializedName("id")
    private String ids;

    /**
     * Separate from validityDays below; the class does not reconcile the two values.
     */
    @SerializedName("in_month_validity")
    private Integer inMonthValidity;

    /**
     * Boxed flag, null when absent; the matching percent field is read independently, so it can be
     * non-null even when this flag is false or null.
     */
    @SerializedName("india_offer")
    private Boolean indiaOffer;

    /**
     * Whole-number percentage; Gson rejects a fractional value here just as for the prices.
     */
    @SerializedName("india_offer_percent")
    private Integer indiaOfferPercent;

    @SerializedName("jio_id")
    private String jioId;

    @SerializedName("label")
    private String label;

    /**
     * Pairs with miTvOfferPercent the same way indiaOffer pairs with indiaOfferPercent.
     */
    @SerializedName("mi_tv_offer")
    private Boolean miTvOffer;

    @SerializedName("mi_tv_offer_percent")
    private Integer miTvOfferPercent;

    @SerializedName("name")
    private String name;

    @SerializedName("offer_price")
    private Integer offerPrice;

    /**
     * One of two PayPal flags split by platform; each is read on its own, so the android and web
     * values need not agree.
     */
    @SerializedName("paypal_android")
    private Boolean paypalAndroid;

    @SerializedName("paypal_web")
    private Boolean paypalWeb;

    @SerializedName("plan_access")
    private String planAccess;

    /**
     * Null when absent, and unboxing null throws NullPointerException, so compare with
     * Boolean.TRUE.equals.
     */
    @SerializedName("plan_status")
    private Boolean planStatus;

    @SerializedName("promotion_image")
    private String promotionImage;

    @SerializedName("razorpay_id")
    private String razorpayId;

    @SerializedName("region")
    private String region;

    /**
     * First of the per-provider visibility flags; each show flag below is independent, so several,
     * one or none can be true for a plan, and any of them can be null.
     */
    @SerializedName("show_amazon")
    private Boolean showAmazon;

    @SerializedName("show_apple")
    private Boolean showApple;

    @SerializedName("show_ccavenue")
    private Boolean showCcavenue;

    @SerializedName("show_credit_debit")
    private Boolean showCreditDebit;

    @SerializedName("show_gpay")
    private Boolean showGpay;

    @SerializedName("show_paytm")
    private Boolean showPaytm;

    @SerializedName("show_phonepe")
    private Boolean showPhonepe;

    @SerializedName("show_razorpay")
    private Boolean showRazorpay;

    /**
     * Nested object built by Gson from the JSON title value using SubscriptionTitle's own mapping.
     */
    @SerializedName("title")
    private SubscriptionTitle title;

    @SerializedName("upgrade_button_text")
    private String upgradeButtonText;

    @SerializedName("upgrade_text_1")
    private String upgradeText1;

    @SerializedName("upgrade_text_2")
    private String upgradeText2;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here, so callers must parse it
     * themselves and handle bad formats.
     */
    @SerializedName("upgrade_till_date")
    private String upgradeTillDate;

    /**
     * Whole number of days; null when absent, and zero or negative values are stored as given.
     */
    @SerializedName("validity_days")
    private Integer validityDays;

    /**
     * Returns the stored Integer, which may be null; assigning it to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public final Integer getActualPrice() {
        return this.actualPrice;
    }

    public final Integer getAmazonPrice() {
        return this.amazonPrice;
    }

    public final String getAmazonText() {
        return this.amazonText;
    }

    public final String getAppId() {
        return this.appId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this plan.
     */
    public final List<Subscription_UpgradeBenefit> getBenefits() {
        return this.benefits;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDevice() {
        return this.device;
    }

    public final Integer getDiscountedPrice() {
        return this.discountedPrice;
    }

    public final Double getEqUsdPrice() {
        return this.eqUsdPrice;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIds() {
        return this.ids;
    }

    public final Integer getInMonthValidity() {
        return this.inMonthValidity;
    }

    public final Boolean getIndiaOffer() {
        return this.indiaOffer;
    }

    public final Integer getIndiaOfferPercent() {
        return this.indiaOfferPercent;
    }

    public final String getJioId() {
        return this.jioId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Boolean getMiTvOffer() {
        return this.miTvOffer;
    }

    public final Integer getMiTvOfferPercent() {
        return this.miTvOfferPercent;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOfferPrice() {
        return this.offerPrice;
    }

    public final Boolean getPaypalAndroid() {
        return this.paypalAndroid;
    }

    public final Boolean getPaypalWeb() {
        return this.paypalWeb;
    }

    public final String getPlanAccess() {
        return this.planAccess;
    }

    public final Boolean getPlanStatus() {
        return this.planStatus;
    }

    public final String getPromotionImage() {
        return this.promotionImage;
    }

    public final String getRazorpayId() {
        return this.razorpayId;
    }

    public final String getRegion() {
        return this.region;
    }

    public final Boolean getShowAmazon() {
        return this.showAmazon;
    }

    public final Boolean getShowApple() {
        return this.showApple;
    }

    public final Boolean getShowCcavenue() {
        return this.showCcavenue;
    }

    public final Boolean getShowCreditDebit() {
        return this.showCreditDebit;
    }

    public final Boolean getShowGpay() {
        return this.showGpay;
    }

    public final Boolean getShowPaytm() {
        return this.showPaytm;
    }

    public final Boolean getShowPhonepe() {
        return this.showPhonepe;
    }

    public final Boolean getShowRazorpay() {
        return this.showRazorpay;
    }

    public final SubscriptionTitle getTitle() {
        return this.title;
    }

    public final String getUpgradeButtonText() {
        return this.upgradeButtonText;
    }

    public final String getUpgradeText1() {
        return this.upgradeText1;
    }

    public final String getUpgradeText2() {
        return this.upgradeText2;
    }

    public final String getUpgradeTillDate() {
        return this.upgradeTillDate;
    }

    public final Integer getValidityDays() {
        return this.validityDays;
    }

    /**
     * Setters store the value given without validation; passing null clears the field.
     */
    public final void setActualPrice(Integer actualPrice) {
        this.actualPrice = actualPrice;
    }

    public final void setAmazonPrice(Integer amazonPrice) {
        this.amazonPrice = amazonPrice;
    }

    public final void setAmazonText(String amazonText) {
        this.amazonText = amazonText;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getBenefits.
     */
    public final void setBenefits(List<Subscription_UpgradeBenefit> benefits) {
        this.benefits = benefits;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public final void setEqUsdPrice(Double eqUsdPrice) {
        this.eqUsdPrice = eqUsdPrice;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }

    public final void setInMonthValidity(Integer inMonthValidity) {
        this.inMonthValidity = inMonthValidity;
    }

    public final void setIndiaOffer(Boolean indiaOffer) {
        this.indiaOffer = indiaOffer;
    }

    public final void setIndiaOfferPercent(Integer indiaOfferPercent) {
        this.indiaOfferPercent = indiaOfferPercent;
    }

    public final void setJioId(String jioId) {
        this.jioId = jioId;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setMiTvOffer(Boolean miTvOffer) {
        this.miTvOffer = miTvOffer;
    }

    public final void setMiTvOfferPercent(Integer miTvOfferPercent) {
        this.miTvOfferPercent = miTvOfferPercent;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOfferPrice(Integer offerPrice) {
        this.offerPrice = offerPrice;
    }

    public final void setPaypalAndroid(Boolean paypalAndroid) {
        this.paypalAndroid = paypalAndroid;
    }

    public final void setPaypalWeb(Boolean paypalWeb) {
        this.paypalWeb = paypalWeb;
    }

    public final void setPlanAccess(String planAccess) {
        this.planAccess = planAccess;
    }

    public final void setPlanStatus(Boolean planStatus) {
        this.planStatus = planStatus;
    }

    public final void setPromotionImage(String promotionImage) {
        this.promotionImage = promotionImage;
    }

    public final void setRazorpayId(String razorpayId) {
        this.razorpayId = razorpayId;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setShowAmazon(Boolean showAmazon) {
        this.showAmazon = showAmazon;
    }

    public final void setShowApple(Boolean showApple) {
        this.showApple = showApple;
    }

    public final void setShowCcavenue(Boolean showCcavenue) {
        this.showCcavenue = showCcavenue;
    }

    public final void setShowCreditDebit(Boolean showCreditDebit) {
        this.showCreditDebit = showCreditDebit;
    }

    public final void setShowGpay(Boolean showGpay) {
        this.showGpay = showGpay;
    }

    public final void setShowPaytm(Boolean showPaytm) {
        this.showPaytm = showPaytm;
    }

    public final void setShowPhonepe(Boolean showPhonepe) {
        this.showPhonepe = showPhonepe;
    }

    public final void setShowRazorpay(Boolean showRazorpay) {
        this.showRazorpay = showRazorpay;
    }

    public final void setTitle(SubscriptionTitle title) {
        this.title = title;
    }

    public final void setUpgradeButtonText(String upgradeButtonText) {
        this.upgradeButtonText = upgradeButtonText;
    }

    public final void setUpgradeText1(String upgradeText1) {
        this.upgradeText1 = upgradeText1;
    }

    public final void setUpgradeText2(String upgradeText2) {
        this.upgradeText2 = upgradeText2;
    }

    public final void setUpgradeTillDate(String upgradeTillDate) {
        this.upgradeTillDate = upgradeTillDate;
    }

    public final void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }
}
