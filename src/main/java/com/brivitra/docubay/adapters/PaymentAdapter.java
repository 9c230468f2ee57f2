/*
 * Declares an empty class with no fields or methods.
 */
package com.brivitra.docubay.adapters;

public class PaymentAdapter {
}
