/*
 * Pages Content items in a ViewPager2, creating one Fragment_content_reels per page from the item
 * at that position.
 */
package com.brivitra.docubay.adapters.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivitra.docubay.model.content_page.Content;
import com.brivitra.docubay.view.fragments.docubytes.Fragment_content_reels;

import java.util.ArrayList;
import java.util.List;

public final class StoriesPagerAdapter extends FragmentStateAdapter {
    private final List<Content> dataList;

    public StoriesPagerAdapter(Fragment fragment, List<Content> dataList) {
        super(fragment);
        this.dataList = dataList;
    }

    /**
     * Starts with an empty list, so the pager shows no pages until items are added through
     * getDataList and the adapter is notified.
     */
    public StoriesPagerAdapter(Fragment fragment) {
        this(fragment, new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return Fragment_content_reels.Companion.newInstance(dataList.get(position));
    }

    public final List<Content> getDataList() {
        return dataList;
    }
}
