/*
 * Shows the promo-code success text in a dimmed dialog with a transparent window background. Its
 * close button dismisses the dialog and then starts MainActivity.
 */
package com.brivitra.docubay.view.dialogfragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.DialogCustomPromocodeBinding
import com.brivitra.docubay.ui.main.activity.MainActivity

/**
 * Says that the promo code gave the user a membership. Closing it opens the home screen, where
 * the membership now applies.
 */
class DialogFragment_promocode : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogCustomPromocodeBinding.inflate(inflater, container, false)
        binding.txtPromocode.text = getString(R.string.correct_promo)
        binding.imgVClosePromocode.setOnClickListener {
            dismissAllowingStateLoss()
            val intent = Intent(requireContext(), MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot return
            // to the screens opened before.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        return binding.root
    }
}
