package com.brivitra.docubay.utils.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivitra.docubay.utils.extensions.showDialogRunnable

/**
 * Arguments live in constructor fields, not a Bundle, so they are not kept across fragment
 * recreation: the fragment manager recreates it through the defaults, and that copy closes itself.
 */
class CustomDialogFragment(
    val title: String = "",
    val msg: String = "",
    val positive: Pair<String, Runnable> = Pair("", Runnable {}),
    val negative: Pair<String, Runnable> = Pair("", Runnable {})
) : DialogFragment() {
    companion object {
        private const val TAG = "CustomDialogFragment"

        fun newInstance(
            title: String,
            msg: String,
            positive: Pair<String, Runnable>,
            negative: Pair<String, Runnable>
        ): CustomDialogFragment {
            return CustomDialogFragment(title, msg, positive, negative)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Commits even after state is saved, so the dialog can appear late in the lifecycle;
            // an IllegalStateException is swallowed and nothing is shown.
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A recreated copy has lost its texts and actions.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Throws if the fragment is not attached to an activity, because of the final non-null
        // assertion.
        return activity?.let {
            (activity as AppCompatActivity).showDialogRunnable(
                it,
                msg,
                title,
                positive.first,
                positive.second,
                negative.first,
                negative.second,
                false
            )
        }!!
    }
}
