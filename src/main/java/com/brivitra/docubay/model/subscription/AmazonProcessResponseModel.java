package com.brivitra.docubay.model.subscription;

import serialization.FieldName;

public final class AmazonProcessResponseModel {
    @FieldName(value = "response")
    private com.brivitra.docubay.model.subscription.Response response;
    @FieldName(value = "signature")
    private String signature;
    @FieldName(value = "requestId")
    private String requestId;

    public final String getRequestId() {
        return this.requestId;
    }

    public final com.brivitra.docubay.model.subscription.Response getResponse() {
        return this.response;
    }

    public final void setRequestId(String s) {
        this.requestId = s;
    }
}
