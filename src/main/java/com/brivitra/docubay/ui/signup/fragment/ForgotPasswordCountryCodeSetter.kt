/*
 * Takes a chosen country code, shows it on the fragment's label and stores it without plus signs,
 * so "+44" is kept as "44".
 */
package com.brivitra.docubay.ui.signup.fragment

internal class ForgotPasswordCountryCodeSetter(private val fragment: ForgotPasswordFragment) : Function1<String, Unit> {
    override fun invoke(countryCode: String) {
        fragment.vBinding.tvCountryCode.text = countryCode
        fragment.strCountryCode = countryCode.replace("+", "")
    }
}
