package com.brivitra.docubay.customs.customviewpager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Makes a ViewPager over a BaseCircularPagerAdapter endless: when the pager comes to rest on one
 * of the copies at either end, it jumps without animation to the real page that the copy shows.
 * Page events are passed on, with the pager's own positions, to the listener set here.
 */
public class CircularViewPagerOperator implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private int numberOfFakePages;
    private ViewPager.OnPageChangeListener listener;

    public CircularViewPagerOperator(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * This must equal the adapter's fakePageCount, or realCount and the jump targets are off.
     */
    public void setNumberOfFakePages(int numberOfFakePages) {
        this.numberOfFakePages = numberOfFakePages;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Jumps happen only once the pager is at rest, so a swipe is never cut off mid-motion.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                // For example, with 3 items and 2 copies a side, the count is 7 and realCount is
                // 3. A rest at page 1 moves to page 4, and a rest at page 5 moves to page 2. Both
                // pairs show the same item.
                int realCount = adapter.getCount() - 2 * numberOfFakePages;
                int current = viewPager.getCurrentItem();
                if (realCount > 0) {
                    if (current < numberOfFakePages) {
                        // Without animation the switch to an identical page is not seen.
                        viewPager.setCurrentItem(current + realCount, false);
                    } else if (current >= realCount + numberOfFakePages) {
                        viewPager.setCurrentItem(current - realCount, false);
                    }
                }
            }
        }
        // The listener gets the state only after any jump has been made.
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
