/*
 * Supplies ViewPager2 pages from two parallel lists. The add method appends a fragment and its tab
 * title together, so the same index gives both a page and its title.
 */
package com.brivitra.docubay.ui.contentDetail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

// *** CLASS FOR CUSTOM PAGER ADAPTER
class ContentDetailPagerAdapter(
    private val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragmentList : ArrayList<Fragment> = ArrayList()
    val fragmentTitle : ArrayList<String> = ArrayList()

    /**
     * Each position gets its own view type, so no two pages share a type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance instead of creating a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun add(fragment: Fragment, title: String){
        fragmentList.add(fragment)
        fragmentTitle.add(title)
    }

    fun getTabTitle(position: Int): String{
        return fragmentTitle[position]
    }
}
