package com.brivitra.docubay.models;

import org.json.JSONObject;

/**
 * The body of the PhonePe callback page: the payment code, the checksum verdict ("true" when
 * the server verified it), and the transaction ids, read from the "data" object when dataNested
 * is true and from the top level otherwise.
 */
public class PhonePeResponse {

    private String code = "";
    private String checksum = "";
    private String transactionId = "";
    private String providerReferenceId = "";

    /**
     * code and checksum are always read from the top level; only the two ids follow dataNested.
     * The fields start as "", so a null object or an absent "data" leaves them "".
     */
    public PhonePeResponse(JSONObject jsonObject, boolean dataNested) {
        if (jsonObject == null)
            return;
        code = jsonObject.optString("code");
        checksum = jsonObject.optString("checksum");
        JSONObject data = dataNested ? jsonObject.optJSONObject("data") : jsonObject;
        if (data != null) {
            transactionId = data.optString("transactionId");
            providerReferenceId = data.optString("providerReferenceId");
        }
    }

    public String getCode() {
        return code;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getProviderReferenceId() {
        return providerReferenceId;
    }
}
