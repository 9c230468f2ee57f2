package com.brivitra.docubay.utils.customView.otpTextView

/**
 * What an OtpTextView tells its screen: each change of the typed code, and the code once all its
 * digits are in.
 */
interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}
