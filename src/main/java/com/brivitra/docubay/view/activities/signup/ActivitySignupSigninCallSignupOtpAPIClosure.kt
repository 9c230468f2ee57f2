package com.brivitra.docubay.view.activities.signup

import android.content.Intent

import com.brivitra.docubay.R
import com.brivitra.docubay.model.signup.SignUpModel
import com.google.gson.JsonObject

/**
 * Callback for the response of the sign-up OTP request.
 *
 * On success, adds the user-provided data to the request payload and opens the OTP
 * verification screen with that data.
 *
 * @param jsonObject Sign-up request payload.
 * @param activity Reference to the hosting activity.
 */
class ActivitySignupSigninCallSignupOtpAPIClosure(
    private val jsonObject: JsonObject,
    private val activity: Activity_Signup_Signin
) : (SignUpModel) -> Unit {

    override fun invoke(model: SignUpModel) {
        // Any result other than success true, including null, leaves the screen unchanged.
        if (model.success == true) {
            // Add user-provided details to the payload
            jsonObject.apply {
                // Mutates the payload passed in by the caller, so the caller sees these fields
                // afterwards.
                addProperty("password", activity.strPass)
                addProperty("email", activity.strEmail)
                addProperty("mobile", activity.strMob)
                addProperty("countryCode", activity.strCountryCode)
            }

            // Launch OTP verification activity with user-provided details
            val intent = Intent(activity, SignupVerifyOtpActivity::class.java).apply {
                putExtra("SIGNUP_EMAIL", activity.strEmail)
                putExtra("SIGNUP_MOBILE", activity.strMob)
                putExtra("SIGNUP_COUNTRYCODE", activity.strCountryCode)
                // Repeats the same key and value as above, so the extra stays unchanged.
                putExtra("SIGNUP_MOBILE", activity.strMob)
                putExtra("SIGNUP_PASSWORD", activity.strPass)
                putExtra("VERIFICATION_CODE", "Please enter verification code")

                // Determine if user is verifying via email or mobile
                val isEmail = activity.strEmail
                    ?.let { it.isNotEmpty() && it.length > 0 }
                    ?: false
                // A null or empty email selects the mobile prompt; only a non-empty email selects
                // the email prompt.
                val emailVariable = when {
                    isEmail -> activity.getString(R.string.verify_email_id)
                    else -> activity.getString(R.string.verify_mobile_number)
                }

                // Pass context info to OTP screen
                putExtra("email", emailVariable)
                // Tells the OTP screen which activity launched it; this one is not finished here,
                // so it stays on the back stack.
                putExtra("screen", activity.TAG)
            }
            activity.startActivity(intent)
        }
    }
}
