/*
 * Declares an empty final class that holds no data and defines no behavior.
 */
package com.brivitra.docubay.model.subscription;

public final class CreateOrder_SubscriptionModel {
}
