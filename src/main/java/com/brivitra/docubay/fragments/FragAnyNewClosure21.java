/*
 * Opens the content detail page for a tapped slider item. The position from the adapter selects a
 * Content from the owning FragAnyNew's sliderImg list; its slug and user duration go into the
 * intent, and a slide-up transition is applied.
 */
package com.brivitra.docubay.fragments;

import android.content.Intent;

import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.adapters.ViewPagerSpecialAdapter;
import com.brivitra.docubay.models.Content;

class FragAnyNewClosure21 implements ViewPagerSpecialAdapter.OnItemClicked {
    final FragAnyNew fragAnyNew;

    FragAnyNewClosure21(FragAnyNew fragAnyNew) {
        this.fragAnyNew = fragAnyNew;
    }

    @Override
    public void onItemClick(int position) {
        // The cast requires a Content at that index; any other element throws ClassCastException.
        Content content = (Content) this.fragAnyNew.sliderImg.get(position);
        Intent intent = new Intent(this.fragAnyNew.getActivity(), ContentDetailPage.class);
        intent.putExtra("slug", content.getSlug());
        intent.putExtra("user_duration", content.getUserDuration());
        this.fragAnyNew.startActivity(intent);
        this.fragAnyNew.getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }
}
