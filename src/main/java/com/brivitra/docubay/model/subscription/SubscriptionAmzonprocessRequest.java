package com.brivitra.docubay.model.subscription;

import ra.b_2;

/**
 * The getters carry the $app_release suffix in their names, so callers must use those exact names.
 */
public final class SubscriptionAmzonprocessRequest {
    @b_2("amazonResponse")
    private AmazonProcessResponseModel amazonResponse;
    @b_2("errorcode")
    private int errorcode;
    @b_2("message")
    private String message;
    @b_2("success")
    private boolean success;

    public final AmazonProcessResponseModel getAmazonResponse$app_release() {
        return this.amazonResponse;
    }

    /**
     * Returns false by default when the flag was never set.
     */
    public final boolean getSuccess$app_release() {
        return this.success;
    }
}
