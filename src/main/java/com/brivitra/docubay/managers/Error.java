/*
 * Immutable pair of an error code and message, which FavManager hands to UserFaWlCallbacks with
 * request results.
 */
package com.brivitra.docubay.managers;

public class Error {

    private final int errorCode;
    private final String errorMessage;

    public Error(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
