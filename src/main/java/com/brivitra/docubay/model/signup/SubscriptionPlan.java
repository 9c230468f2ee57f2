/*
 * Holds one subscription plan as Gson builds it from JSON. Each annotated field takes the value
 * under its key, and the nested title object becomes a SubscriptionTitle. The plans list in
 * SubscriptionPlanModel carries these entries. Nothing here validates, derives or relates values:
 * each accessor only reads or replaces one field. Any rule, such as which of the several prices to
 * show or which payment switches apply, therefore lives in calling code.
 */
package com.brivitra.docubay.model.signup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Data holder for one plan entry in a signup plan response. Each field is bound to the JSON key
 * named in its @SerializedName annotation, so renaming a Java field is harmless but changing an annotation
 * string breaks the mapping. Every field is a boxed type or reference, so any key absent from the
 * payload stays null and callers must check before unboxing.
 */
public final class SubscriptionPlan {
    /**
     * For a JSON array Gson supplies its own list instance. A JSON null or a missing key leaves
     * this field null rather than an empty list, so callers must check for null before iterating.
     */
    @SerializedName("benefits")
    private List<String> benefits;

    @SerializedName("name")
    private String name;

    /**
     * Decoded from the nested title object into a SubscriptionTitle holding head and title
     * strings. A plan sent without that object keeps this null.
     */
    @SerializedName("title")
    private SubscriptionTitle title;

    @SerializedName("region")
    private String region;

    @SerializedName("currency")
    private String currency;

    /**
     * Stored exactly as received. Nothing checks that this symbol agrees with the currency code
     * above, so the two can disagree if the payload sends mismatched values.
     */
    @SerializedName("currency_symbol")
    private String  currency_symbol;

    @SerializedName("app_id")
    private String  appId;

    /**
     * Two distinct JSON keys land in two fields: the key id fills ids, and the key _id fills id. A
     * payload carrying both keeps both values apart, so getIds and getId return different data and
     * must not be swapped.
     */
    @SerializedName("id")
    private String  ids;

    @SerializedName("_id")
    private String  id;

    /**
     * In_month_validity and validity_days are independent fields, and the class never converts one
     * into the other. A payload may give 1 here and 28 there, or only one of them, and both are
     * kept as sent.
     */
    @SerializedName("in_month_validity")
    private Integer inMonthValidity;

    @SerializedName("show_google_play")
    private Boolean show_google_play;

    @SerializedName("paypal_web")
    private Boolean paypalWeb;

    @SerializedName("paypal_android")
    private Boolean paypalAndroid;

    @SerializedName("jio_id")
    private String jioId;

    /**
     * Actual, discounted, offer and USD-equivalent prices are Double, so Gson accepts both whole
     * and fractional JSON numbers for them: 10 and 10.5 both decode.
     */
    @SerializedName("actual_price")
    private Double actualPrice;

    /**
     * Unlike the other prices this is an Integer. A fractional JSON value such as 99.5 under
     * amazon_price makes Gson throw a parse error, and the whole fromJson call fails instead of
     * leaving just this field empty.
     */
    @SerializedName("amazon_price")
    private Integer amazonPrice;

    @SerializedName("amazon_text")
    private String amazonText;

    @SerializedName("validity_days")
    private Integer validityDays;

    @SerializedName("discounted_price")
    private Double discountedPrice;

    @SerializedName("offer_price")
    private Double offerPrice;

    /**
     * Kept as a Boolean with three states. Boolean.TRUE.equals(getPlanStatus()) treats an absent
     * key as false without risking an unboxing error.
     */
    @SerializedName("plan_status")
    private Boolean planStatus;

    @SerializedName("label")
    private String label;

    @SerializedName("device")
    private String device;

    /**
     * This flag, show_google_play above and the other show_* flags down to show_credit_debit are
     * unrelated Booleans with no defaults. An absent key gives null, which callers can tell apart
     * from an explicit false if they need to.
     */
    @SerializedName("show_apple")
    private Boolean showApple;

    @SerializedName("show_couponcode")
    private Boolean showCouponcode;

    @SerializedName("show_amazon")
    private Boolean showAmazon;

    @SerializedName("show_gpay")
    private Boolean showGpay;

    @SerializedName("show_paytm")
    private Boolean showPaytm;

    @SerializedName("show_phonepe")
    private Boolean showPhonepe;

    @SerializedName("show_ccavenue")
    private Boolean showCcavenue;

    @SerializedName("show_razorpay")
    private Boolean showRazorpay;

    @SerializedName("show_credit_debit")
    private Boolean showCreditDebit;

    /**
     * Stored only. Plans are never sorted here, so any ordering by this number happens in callers,
     * which also need a rule for entries where it is null before comparing.
     */
    @SerializedName("plan_order")
    private Integer planOrder;

    /**
     * This flag and mi_tv_offer_percent arrive as separate keys, and nothing ties them together. A
     * percent can be present while the flag is false or null, and the reverse.
     */
    @SerializedName("mi_tv_offer")
    private Boolean miTvOffer;

    @SerializedName("mi_tv_offer_percent")
    private Integer miTvOfferPercent;

    @SerializedName("promotion_image")
    private String promotionImage;

    @SerializedName("razorpay_id")
    private String razorpayId;

    @SerializedName("eq_usd_price")
    private Double eqUsdPrice;

    /**
     * Like the mi_tv pair, india_offer and india_offer_percent are independent. Each is null
     * whenever its own key is missing, whatever the other holds.
     */
    @SerializedName("india_offer")
    private Boolean indiaOffer;

    @SerializedName("india_offer_percent")
    private Integer indiaOfferPercent;

    public final SubscriptionTitle getTitle() {
        return this.title;
    }

    /**
     * Each setter stores its argument as given, null included, with no checks or copying.
     */
    public final void setTitle(SubscriptionTitle title) {
        this.title = title;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final String getCurrency_symbol() {
        return this.currency_symbol;
    }

    public final void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns the value decoded from the JSON key id, not the one from _id.
     */
    public final String getIds() {
        return this.ids;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Returns the value decoded from the JSON key _id.
     */
    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final Integer getInMonthValidity() {
        return this.inMonthValidity;
    }

    public final void setInMonthValidity(Integer inMonthValidity) {
        this.inMonthValidity = inMonthValidity;
    }

    public final Boolean getShow_google_play() {
        return this.show_google_play;
    }

    public final void setShow_google_play(Boolean show_google_play) {
        this.show_google_play = show_google_play;
    }

    public final Boolean getPaypalWeb() {
        return this.paypalWeb;
    }

    public final void setPaypalWeb(Boolean paypalWeb) {
        this.paypalWeb = paypalWeb;
    }

    public final Boolean getPaypalAndroid() {
        return this.paypalAndroid;
    }

    public final void setPaypalAndroid(Boolean paypalAndroid) {
        this.paypalAndroid = paypalAndroid;
    }

    public final String getJioId() {
        return this.jioId;
    }

    public final void setJioId(String jioId) {
        this.jioId = jioId;
    }

    public final Double getActualPrice() {
        return this.actualPrice;
    }

    public final void setActualPrice(Double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public final Integer getAmazonPrice() {
        return this.amazonPrice;
    }

    public final void setAmazonPrice(Integer amazonPrice) {
        this.amazonPrice = amazonPrice;
    }

    public final String getAmazonText() {
        return this.amazonText;
    }

    public final void setAmazonText(String amazonText) {
        this.amazonText = amazonText;
    }

    public final Integer getValidityDays() {
        return this.validityDays;
    }

    public final void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }

    public final Double getDiscountedPrice() {
        return this.discountedPrice;
    }

    public final void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public final Double getOfferPrice() {
        return this.offerPrice;
    }

    public final void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public final Boolean getPlanStatus() {
        return this.planStatus;
    }

    public final void setPlanStatus(Boolean planStatus) {
        this.planStatus = planStatus;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getDevice() {
        return this.device;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * plan for every holder of it.
     */
    public final List<String> getBenefits() {
        return this.benefits;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list also show up through
     * getBenefits.
     */
    public final void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Boolean getShowRazorpay() {
        return this.showRazorpay;
    }

    public final void setShowRazorpay(Boolean showRazorpay) {
        this.showRazorpay = showRazorpay;
    }

    public final Boolean getShowApple() {
        return this.showApple;
    }

    public final void setShowApple(Boolean showApple) {
        this.showApple = showApple;
    }

    public final Boolean getShowCouponcode() {
        return this.showCouponcode;
    }

    public final void setShowCouponcode(Boolean showCouponcode) {
        this.showCouponcode = showCouponcode;
    }

    public final Boolean getShowAmazon() {
        return this.showAmazon;
    }

    public final void setShowAmazon(Boolean showAmazon) {
        this.showAmazon = showAmazon;
    }

    public final Boolean getShowGpay() {
        return this.showGpay;
    }

    public final void setShowGpay(Boolean showGpay) {
        this.showGpay = showGpay;
    }

    public final Boolean getShowPaytm() {
        return this.showPaytm;
    }

    public final void setShowPaytm(Boolean showPaytm) {
        this.showPaytm = showPaytm;
    }

    public final Boolean getShowPhonepe() {
        return this.showPhonepe;
    }

    public final void setShowPhonepe(Boolean showPhonepe) {
        this.showPhonepe = showPhonepe;
    }

    public final Boolean getShowCcavenue() {
        return this.showCcavenue;
    }

    public final void setShowCcavenue(Boolean showCcavenue) {
        this.showCcavenue = showCcavenue;
    }

    public final Boolean getShowCreditDebit() {
        return this.showCreditDebit;
    }

    public final void setShowCreditDebit(Boolean showCreditDebit) {
        this.showCreditDebit = showCreditDebit;
    }

    public final Integer getPlanOrder() {
        return this.planOrder;
    }

    public final void setPlanOrder(Integer planOrder) {
        this.planOrder = planOrder;
    }

    public final String getPromotionImage() {
        return this.promotionImage;
    }

    public final void setPromotionImage(String promotionImage) {
        this.promotionImage = promotionImage;
    }

    public final Boolean getMiTvOffer() {
        return this.miTvOffer;
    }

    public final void setMiTvOffer(Boolean miTvOffer) {
        this.miTvOffer = miTvOffer;
    }

    public final Integer getMiTvOfferPercent() {
        return this.miTvOfferPercent;
    }

    public final void setMiTvOfferPercent(Integer miTvOfferPercent) {
        this.miTvOfferPercent = miTvOfferPercent;
    }

    public final String getRazorpayId() {
        return this.razorpayId;
    }

    public final void setRazorpayId(String razorpayId) {
        this.razorpayId = razorpayId;
    }

    public final Double getEqUsdPrice() {
        return this.eqUsdPrice;
    }

    public final void setEqUsdPrice(Double eqUsdPrice) {
        this.eqUsdPrice = eqUsdPrice;
    }

    public final Boolean getIndiaOffer() {
        return this.indiaOffer;
    }

    public final void setIndiaOffer(Boolean indiaOffer) {
        this.indiaOffer = indiaOffer;
    }

    /**
     * Null when the payload omits india_offer_percent, even if getIndiaOffer returns true.
     */
    public final Integer getIndiaOfferPercent() {
        return this.indiaOfferPercent;
    }

    public final void setIndiaOfferPercent(Integer indiaOfferPercent) {
        this.indiaOfferPercent = indiaOfferPercent;
    }
}
