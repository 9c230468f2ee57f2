/*
 * Shows a picked country code in the fragment and stores it there.
 */
package com.brivitra.docubay.ui.manageProfile.ui.changeDetails.fragment

internal class ChangeUserDetailsFragmentSetDataClosure3x2(
    private val fragment: ChangeUserDetailsFragment
) : (String) -> Unit {

    override fun invoke(countryCode: String) {
        fragment.vBinding.tvCountryCode.setText(countryCode)
        // Every plus sign is removed, so "+44" is stored as "44".
        fragment.strCountryCode = countryCode.replace("+", "")
    }
}
