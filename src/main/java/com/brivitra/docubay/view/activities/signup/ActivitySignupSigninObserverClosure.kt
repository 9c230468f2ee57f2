/*
 * String callback whose invoke ignores its message and does nothing.
 */
package com.brivitra.docubay.view.activities.signup

object ActivitySignupSigninObserverClosure : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
