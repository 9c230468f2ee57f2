/*
 * Pager adapter backed by matching lists of fragments and titles filled through addFragments, with
 * part of each title drawn in red. getItemPosition returns POSITION_NONE, so each
 * notifyDataSetChanged recreates every page instead of keeping the existing ones.
 */
package com.brivitra.docubay.adapters;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPagerFragment extends FragmentStatePagerAdapter{
    private ArrayList<Fragment> array = new ArrayList<>();

    ArrayList<String> title = new ArrayList<>();

    public ViewPagerFragment(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds to both lists together so index i of each describes the same page.
     */
    public void addFragments(Fragment fragment, String string){
        array.add(fragment);
        title.add(string);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return array.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableString redSpannable= new SpannableString(title.get(position));
        // The span runs from length minus 4 up to but not including the last character: for a
        // 10-character title, characters 6 to 8 are red. A title shorter than 4 characters gives a
        // negative start, which setSpan rejects with an exception.
        redSpannable.setSpan(new ForegroundColorSpan(Color.RED), title.get(position).length() -4, title.get(position).length() -1, 0);
        sb.append(redSpannable);
        return sb;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so the pager drops and recreates all fragments on each data
        // change.
        return POSITION_NONE;
    }
}
