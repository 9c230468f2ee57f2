/*
 * Supplies the pages of a support tab pager: position 0 gets a new FAQ fragment, position 1 a new
 * ContactUS fragment, and any other position gets null. The page count comes from the constructor,
 * so it has to be at most two for every requested page to exist.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivitra.docubay.fragments.ContactUS;
import com.brivitra.docubay.fragments.FAQ;

public class SupportAdapter extends FragmentStatePagerAdapter {
    int totalTabs;
    private Context myContext;

    public SupportAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }



    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
         switch (position) {
            case 0:
                FAQ faq = new FAQ();
                return faq;
            case 1:
                ContactUS contactUS = new ContactUS();
                return contactUS;

            // Reached only when totalTabs is above two; a null page cannot be shown by the pager.
            default:
                return null;
        }
    }
    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
