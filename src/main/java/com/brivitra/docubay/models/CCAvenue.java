/*
 * Holds a flat record of forty-five text fields and converts it to and from an org.json
 * JSONObject, with each field tied to one snake_case key. The constructor reads every key with
 * optString, and toJsonObject writes the same keys back in the same order, so these two methods
 * are the only place where field names meet key names. Between those steps callers may read or
 * replace any field through its getter and setter, none of which check or convert the value. Every
 * value, including amounts and dates, stays a String exactly as it was read.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for CCAvenue.
 * 
 */
public class CCAvenue {

	/**
	 * Every field is a String, so numbers such as the amount are kept as text and never parsed; a
	 * JSON number 100 arrives here as "100". A field stays null until it is set, unless the record
	 * is built from a non-null JSONObject, in which case a missing key becomes an empty string
	 * instead.
	 */
	private String amount;
	private String bankRefNo;
	private String billingAddress;
	private String billingCity;
	private String billingCountry;
	private String billingEmail;
	private String billingName;
	private String billingNotes;
	private String billingState;
	private String billingTel;
	private String billingZip;
	private String binCountry;
	private String cardName;
	private String currency;
	private String deliveryAddress;
	private String deliveryCity;
	private String deliveryCountry;
	private String deliveryName;
	private String deliveryState;
	private String deliveryTel;
	private String deliveryZip;
	private String discountValue;
	private String eciValue;
	private String failureMessage;
	/**
	 * Kept apart from amount; neither method derives one from the other, so each comes only from
	 * its own key.
	 */
	private String merAmount;
	/**
	 * The five merchant parameter fields are independent slots with their own keys,
	 * merchant_param1 to merchant_param5, and nothing here fills or reads them beyond that plain
	 * mapping.
	 */
	private String merchantParam1;
	private String merchantParam2;
	private String merchantParam3;
	private String merchantParam4;
	private String merchantParam5;
	private String offerCode;
	private String offerType;
	/**
	 * order_id is read like every other key, so an absent id gives an empty string; nothing here
	 * rejects a record without one.
	 */
	private String orderId;
	/**
	 * orderStatus, responseCode, statusCode and statusMessage are stored side by side with no
	 * check that they agree with one another.
	 */
	private String orderStatus;
	private String paymentMode;
	private String responseCode;
	private String retry;
	private String statusCode;
	private String statusMessage;
	private String trackingId;
	private String transDate;
	private String vault;
	/**
	 * The last three fields map to si_created, si_ref_no and si_status and come after vault in
	 * both the constructor and toJsonObject.
	 */
	private String siCreated;
	private String siRefNo;
	private String siStatus;

	/**
	 * Setters store the value as given, null included; a null field later drops its key from the
	 * toJsonObject output rather than writing an empty string.
	 */
	public void setAmount(String value) {
		this.amount = value;
	}

	/**
	 * Getters return the stored reference directly; after construction from a null JSONObject and
	 * before any setter call this is null.
	 */
	public String getAmount() {
		return this.amount;
	}

	public void setBankRefNo(String value) {
		this.bankRefNo = value;
	}

	public String getBankRefNo() {
		return this.bankRefNo;
	}

	public void setBillingAddress(String value) {
		this.billingAddress = value;
	}

	public String getBillingAddress() {
		return this.billingAddress;
	}

	public void setBillingCity(String value) {
		this.billingCity = value;
	}

	public String getBillingCity() {
		return this.billingCity;
	}

	public void setBillingCountry(String value) {
		this.billingCountry = value;
	}

	public String getBillingCountry() {
		return this.billingCountry;
	}

	public void setBillingEmail(String value) {
		this.billingEmail = value;
	}

	public String getBillingEmail() {
		return this.billingEmail;
	}

	public void setBillingName(String value) {
		this.billingName = value;
	}

	public String getBillingName() {
		return this.billingName;
	}

	public void setBillingNotes(String value) {
		this.billingNotes = value;
	}

	public String getBillingNotes() {
		return this.billingNotes;
	}

	public void setBillingState(String value) {
		this.billingState = value;
	}

	public String getBillingState() {
		return this.billingState;
	}

	public void setBillingTel(String value) {
		this.billingTel = value;
	}

	public String getBillingTel() {
		return this.billingTel;
	}

	public void setBillingZip(String value) {
		this.billingZip = value;
	}

	public String getBillingZip() {
		return this.billingZip;
	}

	public void setBinCountry(String value) {
		this.binCountry = value;
	}

	public String getBinCountry() {
		return this.binCountry;
	}

	public void setCardName(String value) {
		this.cardName = value;
	}

	public String getCardName() {
		return this.cardName;
	}

	public void setCurrency(String value) {
		this.currency = value;
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setDeliveryAddress(String value) {
		this.deliveryAddress = value;
	}

	public String getDeliveryAddress() {
		return this.deliveryAddress;
	}

	public void setDeliveryCity(String value) {
		this.deliveryCity = value;
	}

	public String getDeliveryCity() {
		return this.deliveryCity;
	}

	public void setDeliveryCountry(String value) {
		this.deliveryCountry = value;
	}

	public String getDeliveryCountry() {
		return this.deliveryCountry;
	}

	public void setDeliveryName(String value) {
		this.deliveryName = value;
	}

	public String getDeliveryName() {
		return this.deliveryName;
	}

	public void setDeliveryState(String value) {
		this.deliveryState = value;
	}

	public String getDeliveryState() {
		return this.deliveryState;
	}

	public void setDeliveryTel(String value) {
		this.deliveryTel = value;
	}

	public String getDeliveryTel() {
		return this.deliveryTel;
	}

	public void setDeliveryZip(String value) {
		this.deliveryZip = value;
	}

	public String getDeliveryZip() {
		return this.deliveryZip;
	}

	public void setDiscountValue(String value) {
		this.discountValue = value;
	}

	public String getDiscountValue() {
		return this.discountValue;
	}

	public void setEciValue(String value) {
		this.eciValue = value;
	}

	public String getEciValue() {
		return this.eciValue;
	}

	public void setFailureMessage(String value) {
		this.failureMessage = value;
	}

	public String getFailureMessage() {
		return this.failureMessage;
	}

	public void setMerAmount(String value) {
		this.merAmount = value;
	}

	public String getMerAmount() {
		return this.merAmount;
	}

	public void setMerchantParam1(String value) {
		this.merchantParam1 = value;
	}

	public String getMerchantParam1() {
		return this.merchantParam1;
	}

	public void setMerchantParam2(String value) {
		this.merchantParam2 = value;
	}

	public String getMerchantParam2() {
		return this.merchantParam2;
	}

	public void setMerchantParam3(String value) {
		this.merchantParam3 = value;
	}

	public String getMerchantParam3() {
		return this.merchantParam3;
	}

	public void setMerchantParam4(String value) {
		this.merchantParam4 = value;
	}

	public String getMerchantParam4() {
		return this.merchantParam4;
	}

	public void setMerchantParam5(String value) {
		this.merchantParam5 = value;
	}

	public String getMerchantParam5() {
		return this.merchantParam5;
	}

	public void setOfferCode(String value) {
		this.offerCode = value;
	}

	public String getOfferCode() {
		return this.offerCode;
	}

	public void setOfferType(String value) {
		this.offerType = value;
	}

	public String getOfferType() {
		return this.offerType;
	}

	public void setOrderId(String value) {
		this.orderId = value;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderStatus(String value) {
		this.orderStatus = value;
	}

	public String getOrderStatus() {
		return this.orderStatus;
	}

	public void setPaymentMode(String value) {
		this.paymentMode = value;
	}

	public String getPaymentMode() {
		return this.paymentMode;
	}

	public void setResponseCode(String value) {
		this.responseCode = value;
	}

	public String getResponseCode() {
		return this.responseCode;
	}

	public void setRetry(String value) {
		this.retry = value;
	}

	public String getRetry() {
		return this.retry;
	}

	public void setStatusCode(String value) {
		this.statusCode = value;
	}

	public String getStatusCode() {
		return this.statusCode;
	}

	public void setStatusMessage(String value) {
		this.statusMessage = value;
	}

	public String getStatusMessage() {
		return this.statusMessage;
	}

	public void setTrackingId(String value) {
		this.trackingId = value;
	}

	public String getTrackingId() {
		return this.trackingId;
	}

	public void setTransDate(String value) {
		this.transDate = value;
	}

	public String getTransDate() {
		return this.transDate;
	}

	public void setVault(String value) {
		this.vault = value;
	}

	public String getVault() {
		return this.vault;
	}

	public void setSiCreated(String value) {
		this.siCreated = value;
	}

	public String getSiCreated() {
		return this.siCreated;
	}

	public void setSiRefNo(String value) {
		this.siRefNo = value;
	}

	public String getSiRefNo() {
		return this.siRefNo;
	}

	public void setSiStatus(String value) {
		this.siStatus = value;
	}

	public String getSiStatus() {
		return this.siStatus;
	}

	/**
	 * Builds the record from a parsed JSON object, taking one key per field; a null argument
	 * returns at once and leaves all forty-five fields null.
	 */
	public CCAvenue(JSONObject object) {
		// Without this early return every optString call below would throw NullPointerException on
		// a null object.
		if (object == null) {
			return;
		}

		// optString yields an empty string when the key is missing, so for
		// {"amount":"250","order_id":"A7"} amount is "250", orderId is "A7" and the other
		// forty-three fields are "" rather than null. Values that are not strings are turned into
		// their text form, and keys not listed here are ignored.
		this.amount = object.optString("amount");
		this.bankRefNo = object.optString("bank_ref_no");
		this.billingAddress = object.optString("billing_address");
		this.billingCity = object.optString("billing_city");
		this.billingCountry = object.optString("billing_country");
		this.billingEmail = object.optString("billing_email");
		this.billingName = object.optString("billing_name");
		this.billingNotes = object.optString("billing_notes");
		this.billingState = object.optString("billing_state");
		this.billingTel = object.optString("billing_tel");
		this.billingZip = object.optString("billing_zip");
		this.binCountry = object.optString("bin_country");
		this.cardName = object.optString("card_name");
		this.currency = object.optString("currency");
		this.deliveryAddress = object.optString("delivery_address");
		this.deliveryCity = object.optString("delivery_city");
		this.deliveryCountry = object.optString("delivery_country");
		this.deliveryName = object.optString("delivery_name");
		this.deliveryState = object.optString("delivery_state");
		this.deliveryTel = object.optString("delivery_tel");
		this.deliveryZip = object.optString("delivery_zip");
		this.discountValue = object.optString("discount_value");
		this.eciValue = object.optString("eci_value");
		this.failureMessage = object.optString("failure_message");
		this.merAmount = object.optString("mer_amount");
		this.merchantParam1 = object.optString("merchant_param1");
		this.merchantParam2 = object.optString("merchant_param2");
		this.merchantParam3 = object.optString("merchant_param3");
		this.merchantParam4 = object.optString("merchant_param4");
		this.merchantParam5 = object.optString("merchant_param5");
		this.offerCode = object.optString("offer_code");
		this.offerType = object.optString("offer_type");
		this.orderId = object.optString("order_id");
		this.orderStatus = object.optString("order_status");
		this.paymentMode = object.optString("payment_mode");
		this.responseCode = object.optString("response_code");
		this.retry = object.optString("retry");
		this.statusCode = object.optString("status_code");
		this.statusMessage = object.optString("status_message");
		this.trackingId = object.optString("tracking_id");
		this.transDate = object.optString("trans_date");
		this.vault = object.optString("vault");
		this.siCreated = object.optString("si_created");
		this.siRefNo = object.optString("si_ref_no");
		this.siStatus = object.optString("si_status");
	}

	/**
	 * Writes each field back under the same key the constructor reads, so building a new instance
	 * from the result restores every non-null field. A fresh JSONObject is made on each call, so
	 * changing the returned object does not alter this record.
	 */
	public JSONObject toJsonObject() {
		JSONObject object = new JSONObject();

		try {
			// put with a null value removes the key instead of storing it, so an instance made
			// from a null JSONObject yields {}, and reading {} back gives empty strings, not
			// nulls: the round trip is not exact for unset fields.
			object.put("amount", this.amount);
			object.put("bank_ref_no", this.bankRefNo);
			object.put("billing_address", this.billingAddress);
			object.put("billing_city", this.billingCity);
			object.put("billing_country", this.billingCountry);
			object.put("billing_email", this.billingEmail);
			object.put("billing_name", this.billingName);
			object.put("billing_notes", this.billingNotes);
			object.put("billing_state", this.billingState);
			object.put("billing_tel", this.billingTel);
			object.put("billing_zip", this.billingZip);
			object.put("bin_country", this.binCountry);
			object.put("card_name", this.cardName);
			object.put("currency", this.currency);
			object.put("delivery_address", this.deliveryAddress);
			object.put("delivery_city", this.deliveryCity);
			object.put("delivery_country", this.deliveryCountry);
			object.put("delivery_name", this.deliveryName);
			object.put("delivery_state", this.deliveryState);
			object.put("delivery_tel", this.deliveryTel);
			object.put("delivery_zip", this.deliveryZip);
			object.put("discount_value", this.discountValue);
			object.put("eci_value", this.eciValue);
			object.put("failure_message", this.failureMessage);
			object.put("mer_amount", this.merAmount);
			object.put("merchant_param1", this.merchantParam1);
			object.put("merchant_param2", this.merchantParam2);
			object.put("merchant_param3", this.merchantParam3);
			object.put("merchant_param4", this.merchantParam4);
			object.put("merchant_param5", this.merchantParam5);
			object.put("offer_code", this.offerCode);
			object.put("offer_type", this.offerType);
			object.put("order_id", this.orderId);
			object.put("order_status", this.orderStatus);
			object.put("payment_mode", this.paymentMode);
			object.put("response_code", this.responseCode);
			object.put("retry", this.retry);
			object.put("status_code", this.statusCode);
			object.put("status_message", this.statusMessage);
			object.put("tracking_id", this.trackingId);
			object.put("trans_date", this.transDate);
			object.put("vault", this.vault);
			object.put("si_created", this.siCreated);
			object.put("si_ref_no", this.siRefNo);
			object.put("si_status", this.siStatus);
		} catch (JSONException e) {
			// A failure is only printed; the keys put before it stay, and the partly filled object
			// is still returned, so callers get no signal of the error.
			e.printStackTrace();
		}

		return object;
	}
}
