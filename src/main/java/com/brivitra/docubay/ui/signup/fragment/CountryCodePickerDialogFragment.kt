/*
 * Shows a full-screen dialog listing the country codes passed in its arguments and narrows the
 * list as the user types in the search box. Tapping an entry hands its code to the callback
 * supplied through newInstance and then dismisses the dialog. The window is marked secure and kept
 * out of autofill each time the dialog resumes. The remaining base-class hooks are left empty.
 */
package com.brivitra.docubay.ui.signup.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentCountryCodePickerDialogBinding
import com.brivitra.docubay.model.signUp.CountryCodesModel
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.signup.adapter.CountryCodeAdapter
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryCodePickerDialogFragment :
    BaseDialogFragment<FragmentCountryCodePickerDialogBinding>(){
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCountryCodePickerDialogBinding {
        return FragmentCountryCodePickerDialogBinding.inflate(inflater, container, false)
    }

    override val viewModel: SignUpViewModel by viewModels()
    var adapter: CountryCodeAdapter? = null
    /**
     * Starts as an empty list, but becomes null if arguments exist without a COUNTRY_CODES entry,
     * in which case no adapter is built.
     */
    var countryCodes: ArrayList<CountryCodesModel>? = arrayListOf()

    /**
     * Kept as a field rather than in the arguments bundle, so it is set only by newInstance.
     */
    private var onCountryClick: ((languageCode: String) -> Unit)? = null

    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and display on non-secure screens while the dialog is
        // shown.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        // The autofill importance API exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog?.window?.decorView?.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, after the dialog window exists, so the dialog fills the screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun setData() {
        arguments?.let {
            countryCodes = it.getParcelableArrayList("COUNTRY_CODES")
        }

        // This local adapter is the one the text watcher below updates; it stays null when
        // countryCodes is null.
        val adapter = countryCodes?.let {
            CountryCodeAdapter(it) { countryCode ->
                onCountryClick?.invoke(countryCode)
                dialog?.dismiss()
            }
        }

        vBinding.rvCountries.adapter = adapter
        vBinding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val query = s.toString().trim()
                // A blank or whitespace-only query restores the full list; otherwise "ind" would
                // keep India and Indonesia case-insensitively and drop entries with a null name.
                val filteredList = if (query.isEmpty()) {
                    countryCodes
                } else {
                    countryCodes?.filter { it.name?.contains(query, ignoreCase = true) == true }
                }
                // orEmpty covers a null countryCodes.
                adapter?.setData(filteredList.orEmpty())
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_country_code_picker_dialog
    }

    override fun getTAG(): String {
        return "CountryCodePickerDialogFragment"
    }

    override fun setOnClick() {
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun onClick(v: View?) {


    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {


    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    companion object {
        fun newInstance(
            bundle: Bundle = Bundle(),
            countryCode: ((languageCode: String) -> Unit)
        ): CountryCodePickerDialogFragment {
            val fragment = CountryCodePickerDialogFragment()
            fragment.arguments = bundle
            // The callback is assigned directly on the instance.
            fragment.onCountryClick = countryCode
            return fragment
        }
    }
}
