/*
 * Callback with no arguments that its implementer handles by making the account-deletion call.
 */
package com.brivitra.docubay.utils.interfaces;

public interface DeleteMyAccountCallListener {
    void callDeleteMyAccountAPI();
}
