/*
 * Holds a flat set of payment result fields read from a JSON object and writes them back to JSON.
 * The keys are snake_case names with a vads_ prefix, plus a plain signature key. The constructor
 * copies each key into its field with optString, getters and setters read or replace single
 * fields, and toJsonObject rebuilds a JSONObject from the current values. The key lists in the
 * constructor and in toJsonObject appear in the same order and must stay in step: a key renamed in
 * only one of them stops that field from surviving a parse-then-write round trip.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no no-argument constructor, so every instance is built from a JSONObject, and passing
 * null gives an instance whose fields are all null until setters fill them. Instances are mutable
 * and nothing is synchronized, so sharing one across threads needs outside locking.
 */
public class Currentpaymentresponse {
    /**
     * Read from the key signature and written back unchanged; nothing in this class computes it or
     * checks it against the other fields, so changing those fields through setters leaves it as it
     * was.
     */
    private String signature;
    private String vadsActionMode;
    /**
     * Amounts are kept as text exactly as optString renders them: a JSON number 1500 becomes the
     * string 1500 and 15.5 becomes 15.5, so callers needing arithmetic must parse the value
     * themselves.
     */
    private String vadsAmount;
    private String vadsAuthMode;
    private String vadsAuthNumber;
    private String vadsAuthResult;
    private String vadsBankProduct;
    private String vadsCaptureDelay;
    private String vadsCardBrand;
    private String vadsCardCountry;
    /**
     * Stored and serialized as given, with no masking or formatting applied by this class.
     */
    private String vadsCardNumber;
    private String vadsContractUsed;
    private String vadsCtxMode;
    private String vadsCurrency;
    private String vadsCustEmail;
    private String vadsEffectiveAmount;
    /**
     * Dates are kept as strings with no parsing, so their format is whatever the incoming JSON
     * held.
     */
    private String vadsEffectiveCreationDate;
    private String vadsEffectiveCurrency;
    /**
     * Month and year are separate strings; a JSON number 7 is stored as 7, with no zero padding
     * added.
     */
    private String vadsExpiryMonth;
    private String vadsExpiryYear;
    private String vadsExtTransId;
    /**
     * Declared as Object so a setter can store any JSON-compatible value, but the constructor
     * always stores a String here, an empty one when the key is missing.
     */
    private Object vadsExtraResult;
    private String vadsIdentifier;
    private String vadsIdentifierStatus;
    private String vadsLanguage;
    private String vadsOperationType;
    private String vadsPageAction;
    private String vadsPaymentCertificate;
    private String vadsPaymentConfig;
    private String vadsPaymentSrc;
    private String vadsPaysIp;
    private String vadsPresentationDate;
    private String vadsResult;
    private String vadsSequenceNumber;
    private String vadsSiteId;
    /**
     * The threeds fields typed Object follow the same rule as vadsExtraResult: they hold a String
     * after construction and any value after a setter call.
     */
    private Object vadsThreedsCavv;
    private Object vadsThreedsCavvAlgorithm;
    private Object vadsThreedsEci;
    /**
     * These threeds fields are typed String while their neighbours are Object; both kinds are
     * filled by optString, so the difference only shows once a setter stores a non-String value.
     */
    private String vadsThreedsEnrolled;
    private String vadsThreedsErrorCode;
    private String vadsThreedsExitStatus;
    private Object vadsThreedsSignValid;
    private Object vadsThreedsStatus;
    private Object vadsThreedsXid;
    private String vadsTransDate;
    private String vadsTransId;
    private String vadsTransStatus;
    private String vadsTransUuid;
    private String vadsValidationMode;
    private String vadsVersion;
    private String vadsWarrantyResult;

    /**
     * Setters store the value as given with no checks; storing null makes toJsonObject leave this
     * key out, because JSONObject.put removes a key whose value is null.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setVadsActionMode(String vadsActionMode) {
        this.vadsActionMode = vadsActionMode;
    }

    public String getVadsActionMode() {
        return vadsActionMode;
    }

    public void setVadsAmount(String vadsAmount) {
        this.vadsAmount = vadsAmount;
    }

    public String getVadsAmount() {
        return vadsAmount;
    }

    public void setVadsAuthMode(String vadsAuthMode) {
        this.vadsAuthMode = vadsAuthMode;
    }

    public String getVadsAuthMode() {
        return vadsAuthMode;
    }

    public void setVadsAuthNumber(String vadsAuthNumber) {
        this.vadsAuthNumber = vadsAuthNumber;
    }

    public String getVadsAuthNumber() {
        return vadsAuthNumber;
    }

    public void setVadsAuthResult(String vadsAuthResult) {
        this.vadsAuthResult = vadsAuthResult;
    }

    public String getVadsAuthResult() {
        return vadsAuthResult;
    }

    public void setVadsBankProduct(String vadsBankProduct) {
        this.vadsBankProduct = vadsBankProduct;
    }

    public String getVadsBankProduct() {
        return vadsBankProduct;
    }

    public void setVadsCaptureDelay(String vadsCaptureDelay) {
        this.vadsCaptureDelay = vadsCaptureDelay;
    }

    public String getVadsCaptureDelay() {
        return vadsCaptureDelay;
    }

    public void setVadsCardBrand(String vadsCardBrand) {
        this.vadsCardBrand = vadsCardBrand;
    }

    public String getVadsCardBrand() {
        return vadsCardBrand;
    }

    public void setVadsCardCountry(String vadsCardCountry) {
        this.vadsCardCountry = vadsCardCountry;
    }

    public String getVadsCardCountry() {
        return vadsCardCountry;
    }

    public void setVadsCardNumber(String vadsCardNumber) {
        this.vadsCardNumber = vadsCardNumber;
    }

    public String getVadsCardNumber() {
        return vadsCardNumber;
    }

    public void setVadsContractUsed(String vadsContractUsed) {
        this.vadsContractUsed = vadsContractUsed;
    }

    public String getVadsContractUsed() {
        return vadsContractUsed;
    }

    public void setVadsCtxMode(String vadsCtxMode) {
        this.vadsCtxMode = vadsCtxMode;
    }

    public String getVadsCtxMode() {
        return vadsCtxMode;
    }

    public void setVadsCurrency(String vadsCurrency) {
        this.vadsCurrency = vadsCurrency;
    }

    public String getVadsCurrency() {
        return vadsCurrency;
    }

    public void setVadsCustEmail(String vadsCustEmail) {
        this.vadsCustEmail = vadsCustEmail;
    }

    public String getVadsCustEmail() {
        return vadsCustEmail;
    }

    public void setVadsEffectiveAmount(String vadsEffectiveAmount) {
        this.vadsEffectiveAmount = vadsEffectiveAmount;
    }

    public String getVadsEffectiveAmount() {
        return vadsEffectiveAmount;
    }

    public void setVadsEffectiveCreationDate(String vadsEffectiveCreationDate) {
        this.vadsEffectiveCreationDate = vadsEffectiveCreationDate;
    }

    public String getVadsEffectiveCreationDate() {
        return vadsEffectiveCreationDate;
    }

    public void setVadsEffectiveCurrency(String vadsEffectiveCurrency) {
        this.vadsEffectiveCurrency = vadsEffectiveCurrency;
    }

    public String getVadsEffectiveCurrency() {
        return vadsEffectiveCurrency;
    }

    public void setVadsExpiryMonth(String vadsExpiryMonth) {
        this.vadsExpiryMonth = vadsExpiryMonth;
    }

    public String getVadsExpiryMonth() {
        return vadsExpiryMonth;
    }

    public void setVadsExpiryYear(String vadsExpiryYear) {
        this.vadsExpiryYear = vadsExpiryYear;
    }

    public String getVadsExpiryYear() {
        return vadsExpiryYear;
    }

    public void setVadsExtTransId(String vadsExtTransId) {
        this.vadsExtTransId = vadsExtTransId;
    }

    public String getVadsExtTransId() {
        return vadsExtTransId;
    }

    /**
     * Accepts any Object and passes it to JSONObject.put unchanged. A nested JSONObject or
     * JSONArray therefore stays structured in the output, while a Double NaN or infinity makes put
     * throw JSONException, which toJsonObject catches, leaving every later key unwritten.
     */
    public void setVadsExtraResult(Object vadsExtraResult) {
        this.vadsExtraResult = vadsExtraResult;
    }

    public Object getVadsExtraResult() {
        return vadsExtraResult;
    }

    public void setVadsIdentifier(String vadsIdentifier) {
        this.vadsIdentifier = vadsIdentifier;
    }

    public String getVadsIdentifier() {
        return vadsIdentifier;
    }

    public void setVadsIdentifierStatus(String vadsIdentifierStatus) {
        this.vadsIdentifierStatus = vadsIdentifierStatus;
    }

    public String getVadsIdentifierStatus() {
        return vadsIdentifierStatus;
    }

    public void setVadsLanguage(String vadsLanguage) {
        this.vadsLanguage = vadsLanguage;
    }

    public String getVadsLanguage() {
        return vadsLanguage;
    }

    public void setVadsOperationType(String vadsOperationType) {
        this.vadsOperationType = vadsOperationType;
    }

    public String getVadsOperationType() {
        return vadsOperationType;
    }

    public void setVadsPageAction(String vadsPageAction) {
        this.vadsPageAction = vadsPageAction;
    }

    public String getVadsPageAction() {
        return vadsPageAction;
    }

    public void setVadsPaymentCertificate(String vadsPaymentCertificate) {
        this.vadsPaymentCertificate = vadsPaymentCertificate;
    }

    public String getVadsPaymentCertificate() {
        return vadsPaymentCertificate;
    }

    public void setVadsPaymentConfig(String vadsPaymentConfig) {
        this.vadsPaymentConfig = vadsPaymentConfig;
    }

    public String getVadsPaymentConfig() {
        return vadsPaymentConfig;
    }

    public void setVadsPaymentSrc(String vadsPaymentSrc) {
        this.vadsPaymentSrc = vadsPaymentSrc;
    }

    public String getVadsPaymentSrc() {
        return vadsPaymentSrc;
    }

    public void setVadsPaysIp(String vadsPaysIp) {
        this.vadsPaysIp = vadsPaysIp;
    }

    public String getVadsPaysIp() {
        return vadsPaysIp;
    }

    public void setVadsPresentationDate(String vadsPresentationDate) {
        this.vadsPresentationDate = vadsPresentationDate;
    }

    public String getVadsPresentationDate() {
        return vadsPresentationDate;
    }

    public void setVadsResult(String vadsResult) {
        this.vadsResult = vadsResult;
    }

    public String getVadsResult() {
        return vadsResult;
    }

    public void setVadsSequenceNumber(String vadsSequenceNumber) {
        this.vadsSequenceNumber = vadsSequenceNumber;
    }

    public String getVadsSequenceNumber() {
        return vadsSequenceNumber;
    }

    public void setVadsSiteId(String vadsSiteId) {
        this.vadsSiteId = vadsSiteId;
    }

    public String getVadsSiteId() {
        return vadsSiteId;
    }

    /**
     * Same Object contract as setVadsExtraResult: whatever is stored here reaches put as is.
     */
    public void setVadsThreedsCavv(Object vadsThreedsCavv) {
        this.vadsThreedsCavv = vadsThreedsCavv;
    }

    public Object getVadsThreedsCavv() {
        return vadsThreedsCavv;
    }

    public void setVadsThreedsCavvAlgorithm(Object vadsThreedsCavvAlgorithm) {
        this.vadsThreedsCavvAlgorithm = vadsThreedsCavvAlgorithm;
    }

    public Object getVadsThreedsCavvAlgorithm() {
        return vadsThreedsCavvAlgorithm;
    }

    public void setVadsThreedsEci(Object vadsThreedsEci) {
        this.vadsThreedsEci = vadsThreedsEci;
    }

    public Object getVadsThreedsEci() {
        return vadsThreedsEci;
    }

    public void setVadsThreedsEnrolled(String vadsThreedsEnrolled) {
        this.vadsThreedsEnrolled = vadsThreedsEnrolled;
    }

    public String getVadsThreedsEnrolled() {
        return vadsThreedsEnrolled;
    }

    public void setVadsThreedsErrorCode(String vadsThreedsErrorCode) {
        this.vadsThreedsErrorCode = vadsThreedsErrorCode;
    }

    public String getVadsThreedsErrorCode() {
        return vadsThreedsErrorCode;
    }

    public void setVadsThreedsExitStatus(String vadsThreedsExitStatus) {
        this.vadsThreedsExitStatus = vadsThreedsExitStatus;
    }

    public String getVadsThreedsExitStatus() {
        return vadsThreedsExitStatus;
    }

    public void setVadsThreedsSignValid(Object vadsThreedsSignValid) {
        this.vadsThreedsSignValid = vadsThreedsSignValid;
    }

    public Object getVadsThreedsSignValid() {
        return vadsThreedsSignValid;
    }

    public void setVadsThreedsStatus(Object vadsThreedsStatus) {
        this.vadsThreedsStatus = vadsThreedsStatus;
    }

    public Object getVadsThreedsStatus() {
        return vadsThreedsStatus;
    }

    public void setVadsThreedsXid(Object vadsThreedsXid) {
        this.vadsThreedsXid = vadsThreedsXid;
    }

    public Object getVadsThreedsXid() {
        return vadsThreedsXid;
    }

    public void setVadsTransDate(String vadsTransDate) {
        this.vadsTransDate = vadsTransDate;
    }

    public String getVadsTransDate() {
        return vadsTransDate;
    }

    public void setVadsTransId(String vadsTransId) {
        this.vadsTransId = vadsTransId;
    }

    public String getVadsTransId() {
        return vadsTransId;
    }

    public void setVadsTransStatus(String vadsTransStatus) {
        this.vadsTransStatus = vadsTransStatus;
    }

    public String getVadsTransStatus() {
        return vadsTransStatus;
    }

    public void setVadsTransUuid(String vadsTransUuid) {
        this.vadsTransUuid = vadsTransUuid;
    }

    public String getVadsTransUuid() {
        return vadsTransUuid;
    }

    public void setVadsValidationMode(String vadsValidationMode) {
        this.vadsValidationMode = vadsValidationMode;
    }

    public String getVadsValidationMode() {
        return vadsValidationMode;
    }

    public void setVadsVersion(String vadsVersion) {
        this.vadsVersion = vadsVersion;
    }

    public String getVadsVersion() {
        return vadsVersion;
    }

    public void setVadsWarrantyResult(String vadsWarrantyResult) {
        this.vadsWarrantyResult = vadsWarrantyResult;
    }

    public String getVadsWarrantyResult() {
        return vadsWarrantyResult;
    }

    /**
     * initialize the object with Json
     */
    public Currentpaymentresponse(JSONObject j) {
        // A null argument returns before any assignment, leaving every field null; toJsonObject on
        // such an instance yields an empty JSONObject because put drops null values.
        if (j == null) {
            return;
        }
        // optString returns an empty string for a missing key, so no field is null after this
        // point: a JSON object holding only signature gives that field its value and the other 50
        // fields empty strings. Numbers and booleans are stored as their text form.
        this.signature = j.optString("signature");
        this.vadsActionMode = j.optString("vads_action_mode");
        this.vadsAmount = j.optString("vads_amount");
        this.vadsAuthMode = j.optString("vads_auth_mode");
        this.vadsAuthNumber = j.optString("vads_auth_number");
        this.vadsAuthResult = j.optString("vads_auth_result");
        this.vadsBankProduct = j.optString("vads_bank_product");
        this.vadsCaptureDelay = j.optString("vads_capture_delay");
        this.vadsCardBrand = j.optString("vads_card_brand");
        this.vadsCardCountry = j.optString("vads_card_country");
        this.vadsCardNumber = j.optString("vads_card_number");
        this.vadsContractUsed = j.optString("vads_contract_used");
        this.vadsCtxMode = j.optString("vads_ctx_mode");
        this.vadsCurrency = j.optString("vads_currency");
        this.vadsCustEmail = j.optString("vads_cust_email");
        this.vadsEffectiveAmount = j.optString("vads_effective_amount");
        this.vadsEffectiveCreationDate = j.optString("vads_effective_creation_date");
        this.vadsEffectiveCurrency = j.optString("vads_effective_currency");
        this.vadsExpiryMonth = j.optString("vads_expiry_month");
        this.vadsExpiryYear = j.optString("vads_expiry_year");
        this.vadsExtTransId = j.optString("vads_ext_trans_id");
        // Although the field is typed Object, optString turns any JSON value into text, so a
        // nested object under vads_extra_result is kept as its serialized string and is written
        // back as a string, not as an object.
        this.vadsExtraResult = j.optString("vads_extra_result");
        this.vadsIdentifier = j.optString("vads_identifier");
        this.vadsIdentifierStatus = j.optString("vads_identifier_status");
        this.vadsLanguage = j.optString("vads_language");
        this.vadsOperationType = j.optString("vads_operation_type");
        this.vadsPageAction = j.optString("vads_page_action");
        this.vadsPaymentCertificate = j.optString("vads_payment_certificate");
        this.vadsPaymentConfig = j.optString("vads_payment_config");
        this.vadsPaymentSrc = j.optString("vads_payment_src");
        this.vadsPaysIp = j.optString("vads_pays_ip");
        this.vadsPresentationDate = j.optString("vads_presentation_date");
        this.vadsResult = j.optString("vads_result");
        this.vadsSequenceNumber = j.optString("vads_sequence_number");
        this.vadsSiteId = j.optString("vads_site_id");
        // The Object-typed threeds fields are likewise filled with strings here.
        this.vadsThreedsCavv = j.optString("vads_threeds_cavv");
        // This key mixes camelCase into the snake_case pattern, and toJsonObject writes the
        // identical spelling, so changing it here alone would break the round trip for this field.
        this.vadsThreedsCavvAlgorithm = j.optString("vads_threeds_cavvAlgorithm");
        this.vadsThreedsEci = j.optString("vads_threeds_eci");
        this.vadsThreedsEnrolled = j.optString("vads_threeds_enrolled");
        this.vadsThreedsErrorCode = j.optString("vads_threeds_error_code");
        this.vadsThreedsExitStatus = j.optString("vads_threeds_exit_status");
        this.vadsThreedsSignValid = j.optString("vads_threeds_sign_valid");
        this.vadsThreedsStatus = j.optString("vads_threeds_status");
        this.vadsThreedsXid = j.optString("vads_threeds_xid");
        this.vadsTransDate = j.optString("vads_trans_date");
        this.vadsTransId = j.optString("vads_trans_id");
        this.vadsTransStatus = j.optString("vads_trans_status");
        this.vadsTransUuid = j.optString("vads_trans_uuid");
        this.vadsValidationMode = j.optString("vads_validation_mode");
        this.vadsVersion = j.optString("vads_version");
        this.vadsWarrantyResult = j.optString("vads_warranty_result");
    }

    /**
     * Returns this object as a JsonObject
     */
    public JSONObject toJsonObject() {
        // A new object is built on each call, so later setter calls do not change the top-level
        // keys of an object already returned.
        JSONObject j = new JSONObject();
        // One try covers every put, so the first JSONException ends the sequence and the keys
        // after it are never written.
        try {
            // Null fields are dropped rather than written as JSON null. An instance built from a
            // non-null JSON object therefore produces all 51 keys, empty strings included, unless
            // a setter has since stored null.
            j.put("signature", this.signature);
            j.put("vads_action_mode", this.vadsActionMode);
            j.put("vads_amount", this.vadsAmount);
            j.put("vads_auth_mode", this.vadsAuthMode);
            j.put("vads_auth_number", this.vadsAuthNumber);
            j.put("vads_auth_result", this.vadsAuthResult);
            j.put("vads_bank_product", this.vadsBankProduct);
            j.put("vads_capture_delay", this.vadsCaptureDelay);
            j.put("vads_card_brand", this.vadsCardBrand);
            j.put("vads_card_country", this.vadsCardCountry);
            j.put("vads_card_number", this.vadsCardNumber);
            j.put("vads_contract_used", this.vadsContractUsed);
            j.put("vads_ctx_mode", this.vadsCtxMode);
            j.put("vads_currency", this.vadsCurrency);
            j.put("vads_cust_email", this.vadsCustEmail);
            j.put("vads_effective_amount", this.vadsEffectiveAmount);
            j.put("vads_effective_creation_date", this.vadsEffectiveCreationDate);
            j.put("vads_effective_currency", this.vadsEffectiveCurrency);
            j.put("vads_expiry_month", this.vadsExpiryMonth);
            j.put("vads_expiry_year", this.vadsExpiryYear);
            j.put("vads_ext_trans_id", this.vadsExtTransId);
            // Object fields are passed to put as whatever type they hold, so their JSON type in
            // the output follows what the constructor or a setter stored.
            j.put("vads_extra_result", this.vadsExtraResult);
            j.put("vads_identifier", this.vadsIdentifier);
            j.put("vads_identifier_status", this.vadsIdentifierStatus);
            j.put("vads_language", this.vadsLanguage);
            j.put("vads_operation_type", this.vadsOperationType);
            j.put("vads_page_action", this.vadsPageAction);
            j.put("vads_payment_certificate", this.vadsPaymentCertificate);
            j.put("vads_payment_config", this.vadsPaymentConfig);
            j.put("vads_payment_src", this.vadsPaymentSrc);
            j.put("vads_pays_ip", this.vadsPaysIp);
            j.put("vads_presentation_date", this.vadsPresentationDate);
            j.put("vads_result", this.vadsResult);
            j.put("vads_sequence_number", this.vadsSequenceNumber);
            j.put("vads_site_id", this.vadsSiteId);
            j.put("vads_threeds_cavv", this.vadsThreedsCavv);
            j.put("vads_threeds_cavvAlgorithm", this.vadsThreedsCavvAlgorithm);
            j.put("vads_threeds_eci", this.vadsThreedsEci);
            j.put("vads_threeds_enrolled", this.vadsThreedsEnrolled);
            j.put("vads_threeds_error_code", this.vadsThreedsErrorCode);
            j.put("vads_threeds_exit_status", this.vadsThreedsExitStatus);
            j.put("vads_threeds_sign_valid", this.vadsThreedsSignValid);
            j.put("vads_threeds_status", this.vadsThreedsStatus);
            j.put("vads_threeds_xid", this.vadsThreedsXid);
            j.put("vads_trans_date", this.vadsTransDate);
            j.put("vads_trans_id", this.vadsTransId);
            j.put("vads_trans_status", this.vadsTransStatus);
            j.put("vads_trans_uuid", this.vadsTransUuid);
            j.put("vads_validation_mode", this.vadsValidationMode);
            j.put("vads_version", this.vadsVersion);
            j.put("vads_warranty_result", this.vadsWarrantyResult);
        } catch (JSONException je) {
            // The error is only printed; the caller still receives the partly filled object with
            // no signal that keys are missing.
            je.printStackTrace();

        }
        return j;
    }

}
