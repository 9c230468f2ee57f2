/*
 * Shows a row of text buttons, one per Menu, and keeps one of them highlighted. onBindViewHolder
 * builds each label, sets a click handler and styles the button by comparing its position with
 * row_index. A click that passes the shared one-second debounce moves row_index, redraws every
 * row, records a TabClick event with CleverTap and then passes the position to the caller's
 * OnItemClickListener.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuHomeAdapter extends RecyclerView.Adapter<MenuHomeAdapter.MyViewHolder> {
    ArrayList<Menu> row;
    LayoutInflater inflter;
    /**
     * Position of the highlighted button, starting at the caller's selectedIndex; a value outside
     * 0 to size-1 highlights no button.
     */
    int row_index = 0;
    private Context mContext;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Time of the last accepted click on the elapsedRealtime clock. It is one field for the whole
     * adapter, so a click on any button within 1000 ms of the previous accepted one is dropped.
     */
    private long mLastClickTime = 0;

    public MenuHomeAdapter(ArrayList<Menu> list, Context context, AdapterView.OnItemClickListener onItemClickListener, int selectedIndex) {
        this.row = list;
        row_index = selectedIndex;

        mContext = context;
        inflter = (LayoutInflater.from(context));

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;

        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.genre_button_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Menu menus = row.get(position);
        final int id = menus.getID();
        String name = menus.getName();
        // Label for ordinary entries, padded by two spaces on each side with BAY appended; a name
        // Science gives "  SCIENCEBAY  " once uppercased.
        String simple_name = "  " + name + "BAY" + "  ";

        // The match is case-sensitive, so only the exact names Home and DOCUBYTES get special
        // labels, while home or Docubytes fall through to the BAY branch.
        if (menus.getName().equals("Home")) {
            holder.seasonbtn.setText("  FEATURED  ");

            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand_bold.ttf");
            holder.seasonbtn.setTypeface(font, Typeface.BOLD_ITALIC);
        } else if (menus.getName().equals("DOCUBYTES")) {
            holder.seasonbtn.setAllCaps(false);
            Spannable spannable2 = new SpannableString(("  " + "DOCUBYTES" + "  ").toUpperCase());
            // The start is 9 - 3 = 6 and the end is the length of "  DOCUBYTES", which is 11, so
            // BYTES is painted red and DOCU keeps the button's text color.
            spannable2.setSpan(new ForegroundColorSpan(Color.RED), menus.getName().length() - 3, ("  " + menus.getName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.seasonbtn.setText(spannable2, TextView.BufferType.SPANNABLE);

            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand_bold.ttf");
            holder.seasonbtn.setTypeface(font, Typeface.BOLD_ITALIC);

        } else {
            holder.seasonbtn.setAllCaps(false);
            Spannable spannable = new SpannableString(simple_name.toUpperCase());

            // For Science the span runs from 7 + 2 = 9 to 12, which are the BAY letters of "
            // SCIENCEBAY  ".
            spannable.setSpan(new ForegroundColorSpan(Color.RED), menus.getName().length() + 2, ("  " + menus.getName() + "BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.seasonbtn.setText(spannable, TextView.BufferType.SPANNABLE);

            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand_bold.ttf");

            holder.seasonbtn.setTypeface(font, Typeface.BOLD_ITALIC);

            holder.seasonbtn
                    .setMovementMethod(LinkMovementMethod.getInstance());
        }

        // A fresh listener is set on every bind and captures that bind's position, so a click
        // reports where the row sat when it was last bound.
        holder.seasonbtn
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // mis-clicking prevention, using threshold of 1000 ms
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        Log.d("adaptertitlevideo", "id is here" + id);
                        // Moving row_index and redrawing all rows lets the check at the end of
                        // each bind move the highlight to this button.
                        row_index = position;

                        notifyDataSetChanged();
                        HashMap<String, Object> eventValue = new HashMap<String, Object>();

                        if (row.get(position).getName().equalsIgnoreCase("home") || row.get(position).getName().equalsIgnoreCase("docubytes")) {
                            eventValue.put(PropertyNames.Click.toString(), row.get(position).getName().toUpperCase());
                        } else {
                            eventValue.put(PropertyNames.Click.toString(), row.get(position).getName().toUpperCase());
                        }
                        Log.d("menu_click", "onItemClick: " + row.get(position).getName());
                        eventValue.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                        if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                            eventValue.put(PropertyNames.DeviceType.toString(), "tab");
                        } else {
                            eventValue.put(PropertyNames.DeviceType.toString(), "mobile");
                        }

                        CleverTapManager.getInstance().recordEvent(EventName.TabClick, eventValue);

                        // The parent AdapterView argument is null and the id is the view's
                        // resource id, so the listener has only the view and the position to rely
                        // on.
                        onItemClickListener.onItemClick(null, v, row_index, v.getId());
                    }
                });


        // The selected button gets the season_button drawable and red text, and the others get
        // transparent_btn and white text. Spans set above keep their red in both cases.
        if (row_index == position) {
            holder.seasonbtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.season_button));
            holder.seasonbtn.setTextColor(Color.parseColor("#ff0000"));
        } else {
            holder.seasonbtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_btn));
            holder.seasonbtn.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return row.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView seasonbtn;
        public LinearLayout seasonlinear;

        public MyViewHolder(View itemView) {
            super(itemView);

            seasonbtn = (TextView) itemView.findViewById(R.id

                    .seasonbtn);

            seasonlinear = (LinearLayout) itemView.findViewById(R.id.
                    seasonlinear);


        }
    }
}
