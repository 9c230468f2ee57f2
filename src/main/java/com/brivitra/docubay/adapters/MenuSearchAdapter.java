/*
 * Shows a row of text buttons for the search menu, one per Menu, with one highlighted. The entry
 * named Home is labelled ALL, and every other entry gets its name with a red BAY suffix. A click
 * moves row_index, redraws every row and passes the position to the caller's OnItemClickListener,
 * with no debounce and no analytics event.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Menu;

import java.util.ArrayList;

public class MenuSearchAdapter extends RecyclerView.Adapter<MenuSearchAdapter.MyViewHolder> {
    ArrayList<Menu> row;
    LayoutInflater inflter;
    /**
     * Highlighted position, set from selectedIndex and moved by clicks; no button is highlighted
     * while it lies outside the list.
     */
    int row_index=0;
    private Context mContext;
    private AdapterView.OnItemClickListener onItemClickListener;

    public MenuSearchAdapter(ArrayList<Menu> list, Context context, AdapterView.OnItemClickListener onItemClickListener, int selectedIndex){
        this.row = list;
        row_index=selectedIndex;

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
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Menu menus = row.get(position);
        final int id =menus.getID();
        String name =  menus.getName();
        // For a name Science this is "  SCIENCEBAY  " before uppercasing.
        String simple_name = "  "+name+"BAY"+"  ";

        // Default white text; the selection block at the end of the bind sets the final color.
        holder.seasonbtn.setTextColor(this.mContext.getResources().getColor(R.color.white));

        // Case-sensitive match: only the exact name Home is shown as ALL.
        if (menus.getName().equals("Home")){
            holder.seasonbtn.setText("  ALL  ");

            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand_bold.ttf" );
            holder.seasonbtn.setTypeface(font, Typeface.BOLD_ITALIC);
        }else {
            holder.seasonbtn.setAllCaps(false);
            Spannable spannable = new SpannableString(simple_name.toUpperCase());

            // The span covers name length + 2 to name length + 5, so for Science it runs from 9 to
            // 12, the BAY letters.
            spannable.setSpan(new ForegroundColorSpan(Color.RED),menus. getName().length()+2, ("  "+menus. getName()+"BAY").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.seasonbtn.setText(spannable, TextView.BufferType.SPANNABLE);

            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand_bold.ttf");
            
            holder.seasonbtn.setTypeface(font, Typeface.BOLD_ITALIC);
        }

        holder.seasonbtn
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Log.d("adaptertitlevideo","id is here"+id);
                        // Each click is acted on, since this adapter keeps no click timestamp; the
                        // captured position is the one from the row's last bind.
                        row_index=position;


                        notifyDataSetChanged();
                        // The parent is passed as null and the id is the clicked view's resource
                        // id.
                        onItemClickListener.onItemClick(null,v,row_index,v.getId());
                    }
                });



        // Unselected rows use a transparent color rather than a drawable as background, so a
        // season_button drawable left from an earlier selection is replaced when a holder is
        // reused.
        if(row_index==position){
            holder.seasonbtn.setBackground(ContextCompat.getDrawable(mContext,R.drawable.season_button));
            holder.seasonbtn.setTextColor(Color.parseColor("#ff0000"));
        }
        else
        {
            holder.seasonbtn.setBackgroundColor(this.mContext.getResources().getColor(R.color.transparent));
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

    public class MyViewHolder extends RecyclerView.ViewHolder{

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
