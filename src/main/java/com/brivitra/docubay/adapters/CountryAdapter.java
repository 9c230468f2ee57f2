/*
 * Feeds a list of Country items to an AdapterView such as a spinner, showing each country's name
 * in the state_list layout for both the closed view and the drop-down.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends ArrayAdapter<Country> {

    /**
     * Set to the same list that is given to the superclass, so getItem and the inherited count
     * read the same data.
     */
    public List<Country> countryList = new ArrayList<>();

    public CountryAdapter(Context context, int resource, int textViewResourceId, List<Country> objects) {
        super(context, resource, textViewResourceId, objects);
        this.countryList = objects;
    }

    @Override
    public Country getItem(int position) {
        return countryList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position);
    }

    /**
     * Inflates a new layout on every call instead of reusing convertView, so each item and
     * drop-down row gets a fresh view with the country name in spinnerText.
     */
    private View initView(int position) {
        Country item = getItem(position);
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.state_list, null);
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/quicksand_regular.ttf");
        TextView textViewName = (TextView) view.findViewById(R.id.spinnerText);
        textViewName.setText(item.getCountry());
        return view;
    }
}
