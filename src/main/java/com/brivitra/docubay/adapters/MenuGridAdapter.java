/*
 * Renders menu entries as tappable header labels in a RecyclerView and turns a tap into a switch
 * of the main screen. A name of "Home" shows as FEATURED, while "DOCUBYTES" and every other name
 * get a red span over their trailing part; each row's colour bar is parsed from the menu's colour
 * string. A tap disables the label, records analytics, then finishes the hosting MainActivityNew
 * and opens a new one for the menu's slug, or for an empty slug. The activity passed in must be a
 * MainActivityNew, since the tap handler casts it.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MainActivityNew;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuGridAdapter extends RecyclerView.Adapter<MenuGridAdapter.ViewHolder> {

    private ArrayList<Menu> newMenuList;
    private Activity activity;
     /**
      * Counts taps across all rows of this adapter; once any tap has happened, binding no longer
      * re-enables labels.
      */
     int count=0;


    public MenuGridAdapter(Activity activity, ArrayList<Menu> newMenuList) {
        this.activity = activity;
        this.newMenuList = newMenuList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_group_new, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

       final Menu menuObj = newMenuList.get(position);

        // Names are trimmed before comparison, so surrounding spaces do not change the chosen
        // style; the comparison is case sensitive.
        if (menuObj.getName().trim().equals("Home")){

            holder.lblListHeader.setText("FEATURED");
            Typeface type = Typeface.createFromAsset(activity.getAssets(),"fonts/quicksand_medium.ttf");
            holder.lblListHeader.setTypeface(type);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            holder.menu_selector.setBackgroundColor(Color.parseColor(menuObj.getMenuColor()));
        } else
        if (menuObj.getName().trim().equals("DOCUBYTES")){

            holder.lblListHeader.setAllCaps(false);
            SpannableStringBuilder str = new SpannableStringBuilder("DOCUBYTES  ".toUpperCase());
            // The text is "DOCUBYTES  ", 11 characters; the span runs from 4 to the length of "
            // DocuBytes", also 11, so "BYTES" and the two spaces are red.
            str.setSpan(new ForegroundColorSpan(Color.RED), 4, ("  " + "DocuBytes").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The zero-width space falls after the exclusive span, so it is not coloured.
            str.append('\u200B');
            holder.lblListHeader.setText(str, TextView.BufferType.SPANNABLE);
            Typeface type = Typeface.createFromAsset(activity.getAssets(),"fonts/quicksand_medium.ttf");
            holder.lblListHeader.setTypeface(type,Typeface.NORMAL);
            holder.menu_selector.setBackgroundColor(Color.parseColor(menuObj.getMenuColor()));
         }else {
            holder.lblListHeader.setAllCaps(false);
            // For a name "Science" the text becomes "SCIENCEBAY  " (12 characters), and the span
            // runs from 7 to the length of "  ScienceBAY", 12, colouring "BAY" and its trailing
            // spaces.
            String name = menuObj.getName().trim()+"BAY  ";
            Typeface type = Typeface.createFromAsset(activity.getAssets(),"fonts/quicksand_medium.ttf");
            holder.lblListHeader.setTypeface(type);
            Spannable spannable = new SpannableString(name.toUpperCase());
            spannable.setSpan(new ForegroundColorSpan(Color.RED), menuObj.getName().trim().length(), (  "  "+menuObj.getName().trim()+"BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.lblListHeader.setText(spannable, TextView.BufferType.SPANNABLE);
            holder.lblListHeader.setTypeface(type,Typeface.NORMAL);
            holder.menu_selector.setBackgroundColor(Color.parseColor(menuObj.getMenuColor()));
        }
        // Labels are set enabled only while count is still 0; after any tap, a label that was
        // disabled stays disabled when rebound.
        if (count==0){
            holder.lblListHeader.setEnabled(true);
        }

       holder.lblListHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty slug takes the second branch, which opens the main screen with
                // an empty slug.
                if (menuObj.getSlug()!=null && !menuObj.getSlug().equals("")) {
                    count++;
                    // Disabling the label blocks further taps on it while the switch is under way.
                    holder.lblListHeader.setEnabled(false);
                    // The global current slug is set before the new activity starts.
                    Global_variables.current_slug = menuObj.getSlug();
                    String slug_title = menuObj.getSlug();
                    ((MainActivityNew) activity).finish();

                    // finish above only schedules the activity to close, so the tracking and the
                    // launch below still run; analytics names are the upper-cased menu name
                    // followed by BAY.
                    MyApplication.getInstance().trackEvent("Menu", "Click", menuObj.getName().toUpperCase() + "BAY");
                    MyApplication.getInstance().trackScreenView(menuObj.getName().toUpperCase() + "BAY");

                    HashMap<String, Object> objectHashMap = new HashMap<String, Object>();
                    if (menuObj.getName().equalsIgnoreCase("home") || menuObj.getName().equalsIgnoreCase("docubytes")) {
                        objectHashMap.put(PropertyNames.Click.toString(), menuObj.getName().toUpperCase());

                    } else {
                        objectHashMap.put(PropertyNames.Click.toString(), menuObj.getName().toUpperCase());
                    }

                    Log.d("menu_click", "onItemClick: " + menuObj.getName().toUpperCase());
                    // The CleverTap event carries the clicked name and the current country code.
                    objectHashMap.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                    CleverTapManager.getInstance().recordEvent(EventName.Menu, objectHashMap);

                    // Opens a new MainActivityNew for the menu's slug through Utils.
                    Utils.startNewMainActivityWithSlug((MainActivityNew) activity, MainActivityNew.class, slug_title);
                    ((MainActivityNew) activity).finish();

                } else
                {
                    count++;
                    holder.lblListHeader.setEnabled(false);
                    String slug = "";
                    // Clears the global slug so the new screen opens without one.
                    Global_variables.current_slug = "";
                    ((MainActivityNew) activity).finish();

                    MyApplication.getInstance().trackEvent("Menu", "Click", menuObj.getName().toUpperCase() + "BAY");
                    MyApplication.getInstance().trackScreenView(menuObj.getName().toUpperCase() + "BAY");

                    // Starts the main screen directly with an empty slug extra.
                    Intent intent2 = new Intent(activity, MainActivityNew.class);
                    intent2.putExtra("slug", slug);
                    activity.startActivity(intent2);
                    ((MainActivityNew) activity).finish();

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return newMenuList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * menu_selector shows the menu colour; lblListHeader carries the name and takes taps.
         */
        TextView menu_selector, lblListHeader;

        public ViewHolder(View itemView) {
            super(itemView);

            menu_selector = (TextView) itemView.findViewById(R.id.menu_selector);
            lblListHeader = (TextView) itemView.findViewById(R.id.lblListHeader);
        }
    }

}
