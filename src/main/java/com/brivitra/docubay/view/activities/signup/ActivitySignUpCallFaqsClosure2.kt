/*
 * String callback whose invoke accepts a message and does nothing.
 */
package com.brivitra.docubay.view.activities.signup

object ActivitySignUpCallFaqsClosure2 : (String) -> Unit {
    override fun invoke(message: String) {}
}
