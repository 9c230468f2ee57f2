/*
 * Opens the content detail page for the tapped slider entry of a FragAnyNew, passing that entry's
 * slug and user watch duration as intent extras.
 */
package com.brivitra.docubay.adapters;

import android.content.Intent;

import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.fragments.FragAnyNew;
import com.brivitra.docubay.models.Content;

class FragAnyClosure38 implements ViewPagerSpecialAdapter.OnItemClicked {
    final FragAnyNew frag;

    FragAnyClosure38(FragAnyNew fragment) {
        frag = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Position indexes the fragment's sliderImg list directly, so it must lie within that
        // list's bounds.
        Content clicked_row = frag.sliderImg.get(position);
        Intent intent2 = new Intent(frag.getActivity(), ContentDetailPage.class);
        intent2.putExtra("slug", clicked_row.getSlug());
        intent2.putExtra("user_duration", clicked_row.getUserDuration());
        frag.startActivity(intent2);
    }
}
