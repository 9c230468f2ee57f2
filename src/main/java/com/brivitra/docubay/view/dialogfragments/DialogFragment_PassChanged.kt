/*
 * Tells the user the password was changed. From either the close icon or the button, it dismisses
 * itself, starts the sign-in screen in a fresh task and finishes the host activity. A screen event
 * is logged each time its view is built.
 */
package com.brivitra.docubay.view.dialogfragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.brivitra.docubay.R
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin

class DialogFragment_PassChanged : DialogFragment() {
    lateinit var btn_passChanged_BtL: AppCompatButton
    lateinit var imgV_close_passChanged: ImageView
    var common = Common()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_pass_changed, container, false)
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        common.firebaseLogsEvent(AnalyticsEventName.PasswordChangeScreen.toString())

        imgV_close_passChanged = rootView.findViewById(R.id.imgV_close_passChanged)
        btn_passChanged_BtL = rootView.findViewById(R.id.btn_passChanged_BtL)

        // The close icon does not just cancel: it runs the same sign-in redirect as the button.
        imgV_close_passChanged.setOnClickListener {
            dialog!!.dismiss()

            val intent = Intent(dialog!!.context, Activity_Signup_Signin::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they remove every
            // activity of the existing task, so Back cannot return past sign-in.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            (context as Activity).finish()
        }

        // Same steps as the close icon, so any change to the redirect must be made in both
        // listeners.
        btn_passChanged_BtL.setOnClickListener {
            dialog!!.dismiss()

            val intent = Intent(dialog!!.context, Activity_Signup_Signin::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            (context as Activity).finish()
        }
        return rootView
    }
}
