/*
 * Holds the details of one error as five strings (code, description, source, step and reason),
 * which Gson fills from keys of the same names.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class NameValuePairs_RazorPay {
    /**
     * Any key missing from the JSON leaves its field null, and no field is checked or converted,
     * so callers test for null before using a value.
     */
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "source")
    private String source;
    @SerializedName(value = "step")
    private String step;
    @SerializedName(value = "reason")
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
