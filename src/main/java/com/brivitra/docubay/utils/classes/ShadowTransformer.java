/*
 * Drives a card carousel on a ViewPager: the constructor registers the instance as the pager's
 * page-change listener, and each scroll callback fetches the two cards around the scroll from the
 * adapter by index and interpolates their elevation and, when enabled, their scale. Card count for
 * bounds checks comes from the adapter interface's static COMPANION, not from the adapter
 * instance. enableScaling animates only the current card when the flag flips. The scroll handler
 * keeps the previous offset between calls to tell scroll direction.
 */
package com.brivitra.docubay.utils.classes;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.brivitra.docubay.utils.interfaces.ViewpagerCardAdapter;

public final class ShadowTransformer implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final ViewpagerCardAdapter cardAdapter;
    private boolean scalingEnabled;
    private float lastOffset;

    public ShadowTransformer(ViewPager viewPager, ViewpagerCardAdapter adapter) {
        this.viewPager = viewPager;
        // Registering here means callbacks start as soon as the object exists; no separate attach
        // step is needed.
        viewPager.addOnPageChangeListener(this);
        this.cardAdapter = adapter;
    }

    public final void enableScaling(boolean enable) {
        // Acts only when the flag actually changes, so repeated calls with the same value leave
        // the card's scale untouched; other cards pick up scale on the next scroll.
        if (scalingEnabled && !enable) {
            // shrink main card
            CardView currentCard = cardAdapter.getCardViewAt(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1);
                currentCard.animate().scaleX(1);
            }
        } else if (!scalingEnabled && enable) {
            // grow main card
            CardView currentCard = cardAdapter.getCardViewAt(viewPager.getCurrentItem());

            if (currentCard != null) {
                currentCard.animate().scaleY(1.1f);
                currentCard.animate().scaleX(1.1f);
            }
        }

        scalingEnabled = enable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float realOffset;
        int next;

        // Either branch ends with the card at the pager's position weighted by 1 - positionOffset
        // and the one after it by positionOffset. For example, position 2 and offset 0.25 give
        // card 2 scale 1.075 and elevation 6.25x base, and card 3 scale 1.025 and 2.75x base.
        if (lastOffset > positionOffset) {
// scrolling to left side set position to next
            next = position + 1;
            realOffset = 1 - positionOffset;
        } else {
            next = position;
            realOffset = positionOffset;
            position += 1;
        }
        // On the last page the else branch pushes position past the end, so no card is updated.
        if (position > ViewpagerCardAdapter.COMPANION.getCount() - 1 || next > ViewpagerCardAdapter.COMPANION.getCount() - 1) {
            return;
        }
        CardView currentCard = cardAdapter.getCardViewAt(next);
        float baseElevation = cardAdapter.getBaseElevation();

        if (currentCard != null) {
            if (scalingEnabled) {
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }
            // Elevation runs from base (weight 0) to eight times base (weight 1).
            currentCard.setCardElevation((baseElevation + baseElevation * 7 * (1 - realOffset)));
        }
        CardView nextCard = cardAdapter.getCardViewAt(position);
        if (nextCard != null) {

            if (scalingEnabled) {
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }
            nextCard.setCardElevation((baseElevation + baseElevation * 7 * (realOffset)));
        }
        // Stored for the next call's direction test; it starts at 0, so the first call always
        // takes the else branch.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    public void transformPage(View page, float position) {

    }
}
