/*
 * Turns a completion intent into a charge result by reading named parameters from its data URI's
 * query string. The static fromIntent parses the query with QueryParser into a key-value map, then
 * passes the values to the private constructor, which copies them into fields. Getters expose
 * those fields unchanged, and toString prints them all. No setters exist, so a response cannot
 * change after it is built.
 */
package amazonpay.silentpay;

import android.content.Intent;

import java.util.Map;

/**
 * Response of a charge, read from the query of the completion intent's data URI.
 */
public class ChargeResponse {

    private String transactionId;
    private String orderTotalCurrencyCode;
    private String customInformation;
    private String orderTotalAmount;
    private String description;
    private String reasonCode;
    private String transactionDate;
    private String sellerOrderId;
    private String status;
    private String signature;

    /**
     * Every argument is a String and the order differs from the field order: signature first, then
     * currency, custom information, amount, transaction id. A caller that swaps two arguments
     * still compiles but fills the wrong fields.
     */
    private ChargeResponse(String signature, String orderTotalCurrencyCode, String customInformation, String orderTotalAmount, String transactionId, String requestId, String description, String reasonCode, String transactionDate, String sellerOrderId, String status) {
        this.signature = signature;
        this.transactionId = transactionId;
        this.orderTotalCurrencyCode = orderTotalCurrencyCode;
        this.customInformation = customInformation;
        this.orderTotalAmount = orderTotalAmount;
        this.description = description;
        this.reasonCode = reasonCode;
        this.transactionDate = transactionDate;
        this.sellerOrderId = sellerOrderId;
        this.status = status;

    }

    /**
     * Returns the charge response parsed from the intent's data URI, or null if there is none.
     * @param intent Intent from the completion call
     */
    public static synchronized ChargeResponse fromIntent(Intent intent) {
        // Both the intent and its data URI must be non-null; an intent without data gives null
        // rather than a response with empty fields.
        if ((intent != null) && (intent.getData() != null)) {
            Map<String, String> query = QueryParser.parse(intent.getData().getQuery());
            // A null map from the parser also makes the method return null.
            if (query != null) {
                // Each value is looked up by its query key, so a map holding only status and
                // amazonOrderId gives a response with that status, the amazonOrderId value as
                // transactionId, and null in every other field.
                ChargeResponse response = new ChargeResponse(query.get("signature"), query.get("orderTotalCurrencyCode"),
                        query.containsKey("customInformation") ? query.get("customInformation") : null, query.get("orderTotalAmount"),
                        query.get("amazonOrderId"), query.get("requestId"),
                        query.get("description"), query.get("reasonCode"),
                        query.get("transactionDate"), query.get("sellerOrderId"), query.get("status"));
                return response;
            }
        }
        return null;
    }

    /**
     * returns the transaction id, taken from the amazonOrderId parameter
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * returns the currency code for the transaction
     */
    public String getOrderTotalCurrencyCode() {
        return orderTotalCurrencyCode;
    }

    public String getCustomInformation() {
        return customInformation;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getSellerOrderId() {
        return sellerOrderId;
    }

    public String getStatus() {
        return status;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, and the signature is included in
        // the output.
        return "ChargeResponse{" +
                "transactionId='" + transactionId + '\'' +
                ", orderTotalCurrencyCode='" + orderTotalCurrencyCode + '\'' +
                ", customInformation='" + customInformation + '\'' +
                ", orderTotalAmount='" + orderTotalAmount + '\'' +
                ", description='" + description + '\'' +
                ", reasonCode='" + reasonCode + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                ", sellerOrderId='" + sellerOrderId + '\'' +
                ", status='" + status + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
