/*
 * String callback whose invoke accepts a message and does nothing.
 */
package com.brivitra.docubay.view.activities.signup

object ActivitySignupSigninCallFaqsClosure2 : (String) -> Unit{
    override fun invoke(message: String) {}
}
