/*
 * Shows one sign-up page built from a VersionCreateAccount3 passed in the fragment arguments.
 * onCreate reads that object from the bundle. onCreateView then inflates the binding and calls
 * initView, which loads a banner with Glide and fills four text views. onCreate must run before
 * onCreateView, so that versionCreateAccount3 is set when initView reads it.
 */
package com.brivitra.docubay.view.fragments.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentCrt2Binding
import com.brivitra.docubay.model.versioncheck.VersionCreateAccount3
import com.brivitra.docubay.utils.classes.Common

class FragmentCRT2 : Fragment() {

    lateinit var fragmentCrt2Binding: FragmentCrt2Binding
    lateinit var versionCreateAccount3: VersionCreateAccount3
    var common = Common();

    private fun initView() {


        // Views are filled only when both banner URLs are present; if either one is null, the
        // layout keeps its inflated defaults, text views included.
        if(versionCreateAccount3.ipadBannerImage == null || versionCreateAccount3.bannerImageUrl == null){

        }else{


            // Tablets get ipadBannerImage and phones get bannerImageUrl, and both go into the same
            // image view.
            if (common.isTabletDevice1(context)) {
                // Device is a tablet
                Glide.with(this)
                    .load(versionCreateAccount3.ipadBannerImage)
                    .into(fragmentCrt2Binding.imgVViewpagerCrt2)
            } else {
                // Device is a phone
                val headerImage: String = versionCreateAccount3.bannerImageUrl

                Glide.with(this).load(headerImage).into(fragmentCrt2Binding.imgVViewpagerCrt2)
            }

            fragmentCrt2Binding.imgVViewpagerCrt2.setImageResource(R.drawable.bg_black_gradient)
            fragmentCrt2Binding.viewpagerCrt2Txt1.setText(versionCreateAccount3.textOne)
            fragmentCrt2Binding.viewpagerCrt2Txt2.setText(versionCreateAccount3.textTwo + " ")
            fragmentCrt2Binding.viewpagerCrt2Txt3.setText(versionCreateAccount3.textThree)

            fragmentCrt2Binding.viewpagerCrt2Txt4.setText(versionCreateAccount3.textFour)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment was created without arguments, and the cast fails unless the
        // bundle holds a serialized VersionCreateAccount3 under SIGNUP_VERSIONCREATEACCOUNT3.
        val args = arguments!!
        versionCreateAccount3 = args.getSerializable("SIGNUP_VERSIONCREATEACCOUNT3") as VersionCreateAccount3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated before initView because initView writes into its views.
        fragmentCrt2Binding = FragmentCrt2Binding.inflate(inflater, container, false)
        initView()

        return fragmentCrt2Binding.root
    }
}
