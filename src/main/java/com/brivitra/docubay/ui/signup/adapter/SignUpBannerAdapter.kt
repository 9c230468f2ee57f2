/*
 * Supplies a ViewPager2 with one SignUpBannerFragment per VersionCreateAccount entry, passing each
 * fragment its own entry as an argument.
 */
package com.brivitra.docubay.ui.signup.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivitra.docubay.model.versionCheck.VersionCreateAccount
import com.brivitra.docubay.ui.signup.fragment.SignUpBannerFragment

class SignUpBannerAdapter(activity: AppCompatActivity,
                          private val list: List<VersionCreateAccount>): FragmentStateAdapter(activity) {


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Putting the entry in arguments rather than a constructor parameter lets it survive the
     * fragment being recreated.
     */
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        val fragment = SignUpBannerFragment()
        // A single entry is stored as Serializable under the "BANNER_LIST" key.
        bundle.putSerializable("BANNER_LIST", list[position])
        fragment.arguments = bundle
        return fragment
    }
}
