/*
 * Models an error payload for Gson. The outer class has no fields and serves only as a container,
 * while the static nested ErrorDetail maps five string keys to fields with plain getters and
 * setters.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * Within this package the simple name Error resolves to this class rather than java.lang.Error, so
 * code here that means the JVM error type must use its full name.
 */
public final class Error {
    public static final class ErrorDetail {
        @SerializedName("code")
        private String code;
        @SerializedName("description")
        private String description;
        @SerializedName("reason")
        private String reason;
        @SerializedName("source")
        private String source;
        @SerializedName("step")
        private String step;

        public ErrorDetail() {
        }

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

        public final void setCode(String code) {
            this.code = code;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setReason(String reason) {
            this.reason = reason;
        }

        public final void setSource(String source) {
            this.source = source;
        }

        public final void setStep(String step) {
            this.step = step;
        }
    }
}
