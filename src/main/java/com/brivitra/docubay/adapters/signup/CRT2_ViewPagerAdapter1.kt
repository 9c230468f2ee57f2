/*
 * Builds the sign-up pager's pages, making one new FragmentCRT2 per VersionCreateAccount3 item and
 * passing the item in its arguments. The list and fakePageCount go to the circular base adapter,
 * and getFragment adds fakePageCount to a real position before asking the pager for the instance.
 */
package com.brivitra.docubay.adapters.signup

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brivitra.docubay.customs.customviewpager.BaseCircularPagerAdapter
import com.brivitra.docubay.model.versioncheck.VersionCreateAccount3
import com.brivitra.docubay.view.fragments.sign_up.FragmentCRT2

import com.google.gson.Gson

class CRT2_ViewPagerAdapter1(
    fm: FragmentManager?,
    list: List<VersionCreateAccount3>,
    private val fakePageCount: Int
) : BaseCircularPagerAdapter<VersionCreateAccount3>(fm!!, list, fakePageCount) {

    override fun getFragmentForItem(item: VersionCreateAccount3, position: Int): Fragment {

        val fragment = FragmentCRT2()
        val b = Bundle()

        Gson().toJson(item)

        // FragmentCRT2 must read the item back under this same key.
        b.putSerializable("SIGNUP_VERSIONCREATEACCOUNT3", item)

        fragment.arguments = b

        return fragment
    }

    fun getFragment(viewPager: ViewGroup, position: Int): Fragment {
        // Instantiate item to get correct fragment for real position
        val item = instantiateItem(viewPager, position + fakePageCount)
        return item as Fragment
    }
}
