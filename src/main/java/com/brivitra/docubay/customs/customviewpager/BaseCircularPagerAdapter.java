package com.brivitra.docubay.customs.customviewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * A fragment pager adapter for an endless row of pages: the real items stand between
 * fakePageCount copies of the last items (before) and of the first items (after), so a swipe past
 * either end still shows a page. CircularViewPagerOperator moves the pager back onto the real
 * pages when it comes to rest on a copy.
 */
public abstract class BaseCircularPagerAdapter<T> extends FragmentStatePagerAdapter {

    private final List<T> items;
    private final int fakePageCount;

    public BaseCircularPagerAdapter(@NonNull FragmentManager fm, @NonNull List<T> items, int fakePageCount) {
        // Only the page on screen is resumed. The neighbouring pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
        // An empty list gets no copies, so getCount is zero and the pager never asks for a real
        // position, which would divide by zero.
        this.fakePageCount = items.isEmpty() ? 0 : fakePageCount;
    }

    /** The page that shows one item; position is the item's place in the list. */
    protected abstract Fragment getFragmentForItem(T item, int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int realPosition = getRealPosition(position);
        // The fragment gets the item's place in the list, not the pager position, so a copy and
        // its real page build the same page.
        return getFragmentForItem(items.get(realPosition), realPosition);
    }

    @Override
    public int getCount() {
        return items.isEmpty() ? 0 : items.size() + 2 * fakePageCount;
    }

    /** The item a pager position shows, copies included. */
    public int getRealPosition(int position) {
        int size = items.size();
        // Adding size undoes Java's negative remainder. For example, with 3 items and 2 copies a
        // side (7 pages), positions 0 to 6 map to items 1, 2, 0, 1, 2, 0, 1.
        return ((position - fakePageCount) % size + size) % size;
    }

    public List<T> getItems() {
        return items;
    }
}
