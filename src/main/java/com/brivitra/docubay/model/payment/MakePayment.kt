/*
 * Describes one selectable payment option with its label, price and image resource.
 */
package com.brivitra.docubay.model.payment

data class MakePayment(
    val payment_type: String,
    val payment_price: String,
    val payment_image: Int
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isCheck = false
}
