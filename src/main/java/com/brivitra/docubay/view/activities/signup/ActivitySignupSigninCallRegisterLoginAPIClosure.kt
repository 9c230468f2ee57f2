/*
 * After a token is created, this builds a JSON body from the activity's email, mobile, password
 * and country code plus device details. It asks the view model to call the register-login API with
 * that token and the stored region. It then observes the view model's sign-up LiveData. A
 * successful reply that carries user data is saved to the preference manager, and the flow moves
 * on to Activity_CreateAccount2.
 */
package com.brivitra.docubay.view.activities.signup

import android.content.Intent
import android.os.Build

import com.brivitra.docubay.model.signup.CreateTokenModel
import com.brivitra.docubay.utils.classes.Constant
import com.google.gson.JsonObject

class ActivitySignupSigninCallRegisterLoginAPIClosure(private val activity: Activity_Signup_Signin) :
    (CreateTokenModel) -> Unit{

    override fun invoke(model: CreateTokenModel) {
        // With a null token the callback does nothing: no request is sent and no observer is
        // added.
        if (model.token != null) {
            val sessionId = model.token
            val jsonObject = JsonObject().apply {
                addProperty("password", activity.strPass)
                addProperty("email", activity.strEmail)
                addProperty("mobile", activity.strMob)
                addProperty("countryCode", activity.strCountryCode)
                addProperty("device_name", Build.DEVICE)
                addProperty("model", Build.MODEL)
                addProperty("os_version", Build.VERSION.SDK_INT)
                addProperty("type", "Android")
                addProperty("country", activity.prefManager!!.region)
            }
            // The token is passed as the session argument through toString, and the region goes
            // both in the body and as its own argument.
            activity.signUpSignInViewmodel.registerLoginClientAPI(sessionId.toString(),
                Constant.AUTH_TOKEN, activity.prefManager!!.region,jsonObject)
            // Earlier observers are removed first, so repeated tokens leave only one observer on
            // this LiveData.
            activity.signUpSignInViewmodel.signUpData.removeObservers(activity)
            activity.signUpSignInViewmodel.signUpData.observe(activity) {
                // A reply without success or user data is ignored, so the user stays on this
                // screen.
                if (it.success == true && it.userData != null) {
                    val loginData = it.userData
                    // If iDs, sessionId, isChild or isSubscribed is null, the !! throws
                    // NullPointerException, and an iDs that is not numeric makes toInt throw
                    // NumberFormatException.
                    val userId: Int = loginData!!.iDs!!.toInt()
                    val sessioNo = it.sessionId!!
                    activity.prefManager!!.saveSignUpUserData(loginData)
                    activity.prefManager!!.saveChildStatus(it.userData!!.isChild!!)
                    activity.prefManager!!.saveSessionId(it.sessionId!!)
                    activity.prefManager!!.saveUserId(it.userData!!.iDs!!)
                    activity.prefManager!!.saveCountryCode(it.userData!!.countryCode)
                    activity.prefManager!!.saveLoginStatus(true)
                    activity.prefManager!!.saveUserSubscribeStatus(it.userData!!.isSubscribed!!)
                    activity.prefManager!!.saveEmailId(it.userData!!.userEmail)
                    activity.prefManager!!.saveMobileNo(it.userData!!.userMobile)
                    activity.prefManager!!.saveUserName(it.userData!!.name)
                    // Finishing the activity takes it off the back stack, so pressing back does
                    // not return to sign-in.
                    activity.startActivity(
                        Intent(activity.applicationContext, Activity_CreateAccount2::class.java)
                    )
                    activity.finish()
                }
            }
        }
    }
}
