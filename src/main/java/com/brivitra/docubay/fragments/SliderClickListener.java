/*
 * Opens the detail screen for a tapped banner. The click position indexes FragBay's sliderImg
 * list, and the banner's slug and user duration are sent as intent extras.
 */
package com.brivitra.docubay.fragments;

import android.content.Intent;

import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.adapters.ViewPagerSpecialAdapter;
import com.brivitra.docubay.models.Content;

class SliderClickListener implements ViewPagerSpecialAdapter.OnItemClicked {
   final private  FragBay bay;

    SliderClickListener(FragBay bay) {
        this.bay = bay;
    }


    @Override
    public void onItemClick(int position) {
        Content mo = bay.sliderImg.get( position);
        Intent intent = new Intent(bay.getActivity(), ContentDetailPage.class);
        intent.putExtra("slug", mo.getSlug());
        intent.putExtra("user_duration", mo.getUserDuration());
        bay.startActivity(intent);
        // Applied right after startActivity so this launch slides up instead of using the default
        // animation.
        bay.getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

}
