package com.brivitra.docubay.model.subscription;

import serialization.FieldName;

public final class NameValuePairs_RazorPay {
    @FieldName(value = "code")
    private String code;
    @FieldName(value = "description")
    private String description;
    @FieldName(value = "source")
    private String source;
    @FieldName(value = "step")
    private String step;
    @FieldName(value = "reason")
    private String reason;

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStep() {
        return this.step;
    }

    public final void setCode(String s) {
        this.code = s;
    }

    public final void setDescription(String s) {
        this.description = s;
    }

    public final void setReason(String s) {
        this.reason = s;
    }

    public final void setSource(String s) {
        this.source = s;
    }

    public final void setStep(String s) {
        this.step = s;
    }
}
