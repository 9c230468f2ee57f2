/*
 * Declares an empty final class with no fields or methods.
 */
package com.brivitra.docubay.model.subscription;

public final class SubscriptionVoucherCancelModel {
}
