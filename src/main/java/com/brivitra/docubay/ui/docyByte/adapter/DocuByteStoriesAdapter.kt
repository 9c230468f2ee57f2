/*
 * Turns a list of DocuByteContent items into ViewPager2 pages, creating one DocuByteReelsFragment
 * for a position when the pager asks for it.
 */
package com.brivitra.docubay.ui.docyByte.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment

class DocuByteStoriesAdapter(fragment: Fragment, private val docuByteContentList: List<DocuByteContent>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = docuByteContentList.size

    override fun createFragment(position: Int): Fragment
    {
        // Each page receives only its own item, parcelled under KEY_STORY_DATA; position must lie
        // within the list's size.
        return DocuByteReelsFragment.newInstance(Bundle().apply { putParcelable("KEY_STORY_DATA",docuByteContentList[position]) })
    }
}
