/*
 * Holds the fields of a CCAvenue transaction reply as strings, copied one by one from an org.json
 * object and written back under the same snake_case keys by toJsonObject. Each camelCase field
 * pairs with one key, so the constructor and toJsonObject must list the same pairs for a round
 * trip to keep every value. No field is parsed, validated or combined with another; amounts, dates
 * and codes stay the strings the JSON held. The getters and setters read and replace single fields
 * without touching any JSON.
 */
package com.brivitra.docubay.model.subscription;

import org.json.JSONException;
import org.json.JSONObject;

public class CCAvenue {
    /**
     * Every field starts null and stays null only when the constructor receives null; a non-null
     * object sets each one, to an empty string when its key is missing.
     */
    private String amount = null;
    private String bankRefNo = null;
    /**
     * The billing block spans address, city, country, email, name, notes, state, telephone and
     * zip, each paired with the billing_ key of the same suffix.
     */
    private String billingAddress = null;
    private String billingCity = null;
    private String billingCountry = null;
    private String billingEmail = null;
    private String billingName = null;
    private String billingNotes = null;
    private String billingState = null;
    private String billingTel = null;
    private String billingZip = null;
    private String binCountry = null;
    private String cardName = null;
    private String currency = null;
    /**
     * The delivery block mirrors the billing block without email and notes, under delivery_ keys.
     */
    private String deliveryAddress = null;
    private String deliveryCity = null;
    private String deliveryCountry = null;
    private String deliveryName = null;
    private String deliveryState = null;
    private String deliveryTel = null;
    private String deliveryZip = null;
    /**
     * discountValue and merAmount are amounts kept as text like amount, so any arithmetic on them
     * needs the caller to parse them first.
     */
    private String discountValue = null;
    private String eciValue = null;
    private String failureMessage = null;
    private String merAmount = null;
    /**
     * The five merchant parameters are copied verbatim from merchant_param1 through
     * merchant_param5, with no meaning given to them here.
     */
    private String merchantParam1 = null;
    private String merchantParam2 = null;
    private String merchantParam3 = null;
    private String merchantParam4 = null;
    private String merchantParam5 = null;
    private String offerCode = null;
    private String offerType = null;
    /**
     * orderId and orderStatus come from order_id and order_status; nothing here checks the status
     * value, so any string, including an empty one, is accepted.
     */
    private String orderId = null;
    private String orderStatus = null;
    /**
     * Stored as the text of payment_mode; no fixed set of values is checked.
     */
    private String paymentMode = null;
    /**
     * responseCode, statusCode and statusMessage come from separate keys; the class keeps all
     * three and derives none from another.
     */
    private String responseCode = null;
    /**
     * retry stays a string; no flag or count is derived from it.
     */
    private String retry = null;
    private String statusCode = null;
    private String statusMessage = null;
    private String trackingId = null;
    /**
     * The transaction date keeps whatever text format the JSON used, so comparing or sorting dates
     * means parsing them outside this class.
     */
    private String transDate = null;
    private String vault = null;
    /**
     * The si_ fields are read and written with the rest; an object built from JSON without them
     * gets empty strings, not null.
     */
    private String siCreated = null;
    private String siRefNo = null;
    private String siStatus = null;

    /**
     * Each assignment reads only its own key, so their order does not matter; a key added here
     * also needs a matching put in toJsonObject and a field with accessors.
     */
    public CCAvenue(JSONObject json) {

        // With a null argument the constructor returns at once, so all fields stay null and
        // toJsonObject later yields an empty object.
        if (json == null)
            return;

        // optString returns an empty string for an absent key, so a missing amount cannot be told
        // apart from an explicit empty one after parsing; a numeric value in the JSON is turned
        // into its string form.
        this.amount = json.optString("amount");
        this.bankRefNo = json.optString("bank_ref_no");
        this.billingAddress = json.optString("billing_address");
        this.billingCity = json.optString("billing_city");
        this.billingCountry = json.optString("billing_country");
        this.billingEmail = json.optString("billing_email");
        this.billingName = json.optString("billing_name");
        this.billingNotes = json.optString("billing_notes");
        this.billingState = json.optString("billing_state");
        this.billingTel = json.optString("billing_tel");
        this.billingZip = json.optString("billing_zip");
        this.binCountry = json.optString("bin_country");
        this.cardName = json.optString("card_name");
        this.currency = json.optString("currency");
        this.deliveryAddress = json.optString("delivery_address");
        this.deliveryCity = json.optString("delivery_city");
        this.deliveryCountry = json.optString("delivery_country");
        this.deliveryName = json.optString("delivery_name");
        this.deliveryState = json.optString("delivery_state");
        this.deliveryTel = json.optString("delivery_tel");
        this.deliveryZip = json.optString("delivery_zip");
        this.discountValue = json.optString("discount_value");
        this.eciValue = json.optString("eci_value");
        this.failureMessage = json.optString("failure_message");
        this.merAmount = json.optString("mer_amount");
        this.merchantParam1 = json.optString("merchant_param1");
        this.merchantParam2 = json.optString("merchant_param2");
        this.merchantParam3 = json.optString("merchant_param3");
        this.merchantParam4 = json.optString("merchant_param4");
        this.merchantParam5 = json.optString("merchant_param5");
        this.offerCode = json.optString("offer_code");
        this.offerType = json.optString("offer_type");
        this.orderId = json.optString("order_id");
        this.orderStatus = json.optString("order_status");
        this.paymentMode = json.optString("payment_mode");
        this.responseCode = json.optString("response_code");
        this.retry = json.optString("retry");
        this.statusCode = json.optString("status_code");
        this.statusMessage = json.optString("status_message");
        this.trackingId = json.optString("tracking_id");
        this.transDate = json.optString("trans_date");
        this.vault = json.optString("vault");
        // A new key read here follows the same pattern: optString with the snake_case key into the
        // camelCase field.
        this.siCreated = json.optString("si_created");
        this.siRefNo = json.optString("si_ref_no");
        this.siStatus = json.optString("si_status");

    }

    /**
     * Builds a fresh object on each call, so edits to the returned JSON do not flow back into this
     * instance.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {

            // put removes a key whose value is null, so fields that are still null are left out
            // rather than written as JSON null, while empty strings are written. For example, an
            // instance built from {"amount":"10"} writes amount as "10" and every other key as an
            // empty string, while one built from null writes {}.
            json.put("amount", this.amount);
            json.put("bank_ref_no", this.bankRefNo);
            json.put("billing_address", this.billingAddress);
            json.put("billing_city", this.billingCity);
            json.put("billing_country", this.billingCountry);
            json.put("billing_email", this.billingEmail);
            json.put("billing_name", this.billingName);
            json.put("billing_notes", this.billingNotes);
            json.put("billing_state", this.billingState);
            json.put("billing_tel", this.billingTel);
            json.put("billing_zip", this.billingZip);
            json.put("bin_country", this.binCountry);
            json.put("card_name", this.cardName);
            json.put("currency", this.currency);
            json.put("delivery_address", this.deliveryAddress);
            json.put("delivery_city", this.deliveryCity);
            json.put("delivery_country", this.deliveryCountry);
            json.put("delivery_name", this.deliveryName);
            json.put("delivery_state", this.deliveryState);
            json.put("delivery_tel", this.deliveryTel);
            json.put("delivery_zip", this.deliveryZip);
            json.put("discount_value", this.discountValue);
            json.put("eci_value", this.eciValue);
            json.put("failure_message", this.failureMessage);
            json.put("mer_amount", this.merAmount);
            json.put("merchant_param1", this.merchantParam1);
            json.put("merchant_param2", this.merchantParam2);
            json.put("merchant_param3", this.merchantParam3);
            json.put("merchant_param4", this.merchantParam4);
            json.put("merchant_param5", this.merchantParam5);
            json.put("offer_code", this.offerCode);
            json.put("offer_type", this.offerType);
            json.put("order_id", this.orderId);
            json.put("order_status", this.orderStatus);
            json.put("payment_mode", this.paymentMode);
            json.put("response_code", this.responseCode);
            json.put("retry", this.retry);
            json.put("status_code", this.statusCode);
            json.put("status_message", this.statusMessage);
            json.put("tracking_id", this.trackingId);
            json.put("trans_date", this.transDate);
            json.put("vault", this.vault);
            json.put("si_created", this.siCreated);
            json.put("si_ref_no", this.siRefNo);
            json.put("si_status", this.siStatus);

        } catch (JSONException e){
            // On a JSONException the trace is printed, and the keys put before the failure stay in
            // the returned object.
            e.printStackTrace();
        }

        return json;
    }

    /**
     * The getters return the stored strings directly. After parsing, absent keys give empty
     * strings rather than null. A getter can still return null if the constructor received null or
     * a setter was given null.
     */
    public String getAmount() {
        return amount;

    }

    public String getBankRefNo() {
        return bankRefNo;

    }

    public String getBillingAddress() {
        return billingAddress;

    }

    public String getBillingCity() {
        return billingCity;

    }

    public String getBillingCountry() {
        return billingCountry;

    }

    public String getBillingEmail() {
        return billingEmail;

    }

    public String getBillingName() {
        return billingName;

    }

    public String getBillingNotes() {
        return billingNotes;

    }

    public String getBillingState() {
        return billingState;

    }

    public String getBillingTel() {
        return billingTel;

    }

    public String getBillingZip() {
        return billingZip;

    }

    public String getBinCountry() {
        return binCountry;

    }

    public String getCardName() {
        return cardName;

    }

    public String getCurrency() {
        return currency;

    }

    public String getDeliveryAddress() {
        return deliveryAddress;

    }

    public String getDeliveryCity() {
        return deliveryCity;

    }

    public String getDeliveryCountry() {
        return deliveryCountry;

    }

    public String getDeliveryName() {
        return deliveryName;

    }

    public String getDeliveryState() {
        return deliveryState;

    }

    public String getDeliveryTel() {
        return deliveryTel;

    }

    public String getDeliveryZip() {
        return deliveryZip;

    }

    public String getDiscountValue() {
        return discountValue;

    }

    public String getEciValue() {
        return eciValue;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    /**
     * Returned independently of amount; the class never compares the two.
     */
    public String getMerAmount() {
        return merAmount;
    }

    public String getMerchantParam1() {
        return merchantParam1;
    }

    public String getMerchantParam2() {
        return merchantParam2;
    }

    public String getMerchantParam3() {
        return merchantParam3;
    }

    public String getMerchantParam4() {
        return merchantParam4;
    }

    public String getMerchantParam5() {
        return merchantParam5;
    }

    public String getOfferCode() {
        return offerCode;

    }

    public String getOfferType() {
        return offerType;

    }

    public String getOrderId() {
        return orderId;

    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getRetry() {
        return retry;

    }

    public String getSiCreated() {
        return siCreated;

    }

    public String getSiRefNo() {
        return siRefNo;

    }

    public String getSiStatus() {
        return siStatus;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getTransDate() {
        return transDate;

    }

    public String getVault() {
        return vault;

    }

    /**
     * Setters replace one field with no checks, so an empty string or null is stored as given and
     * decides what toJsonObject emits for that key.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankRefNo(String bankRefNo) {
        this.bankRefNo = bankRefNo;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public void setBillingNotes(String billingNotes) {
        this.billingNotes = billingNotes;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public void setBillingTel(String billingTel) {
        this.billingTel = billingTel;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public void setBinCountry(String binCountry) {
        this.binCountry = binCountry;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public void setDeliveryCountry(String deliveryCountry) {
        this.deliveryCountry = deliveryCountry;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
    }

    public void setDeliveryTel(String deliveryTel) {
        this.deliveryTel = deliveryTel;
    }

    public void setDeliveryZip(String deliveryZip) {
        this.deliveryZip = deliveryZip;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setEciValue(String eciValue) {
        this.eciValue = eciValue;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public void setMerAmount(String merAmount) {
        this.merAmount = merAmount;
    }

    public void setMerchantParam1(String merchantParam1) {
        this.merchantParam1 = merchantParam1;
    }

    public void setMerchantParam2(String merchantParam2) {
        this.merchantParam2 = merchantParam2;
    }

    public void setMerchantParam3(String merchantParam3) {
        this.merchantParam3 = merchantParam3;
    }

    public void setMerchantParam4(String merchantParam4) {
        this.merchantParam4 = merchantParam4;
    }

    public void setMerchantParam5(String merchantParam5) {
        this.merchantParam5 = merchantParam5;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }

    public void setSiCreated(String siCreated) {
        this.siCreated = siCreated;
    }

    public void setSiRefNo(String siRefNo) {
        this.siRefNo = siRefNo;
    }

    public void setSiStatus(String siStatus) {
        this.siStatus = siStatus;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }
}
