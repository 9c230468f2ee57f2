/*
 * Wraps the JSON "error" array as a list, which is null when the key is absent and empty for an
 * empty array.
 */
package com.brivitra.docubay.model.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PaymentFailureModel {
    @SerializedName("error")
    private List<Error> error;

    public final List<Error> getError() {
        return this.error;
    }

    public final void setError(List<Error> error) {
        this.error = error;
    }
}
