/*
 * Shows a row of tabs, one per Menu, and tracks the selected one in checkedPosition, where -1
 * means none. Each bind styles its row from checkedPosition and, for the selected row, reports the
 * tab's slug and id to the TabClick callback. A click restyles the clicked row at once, reports
 * it, asks for the old row to be redrawn and then moves checkedPosition.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.interfaces.TabClick;
import com.brivitra.docubay.models.Menu;

import java.util.ArrayList;

public class MenuTabAdapter extends RecyclerView.Adapter<MenuTabAdapter.ViewHolder> {
    private ArrayList<Menu> menuList;
    private Activity activity;
    private TabClick tabClick;
    /**
     * Selected position; it is 1 unless the four-argument constructor supplies one, and -1 means
     * no selection.
     */
    private int checkedPosition = 1;

    public MenuTabAdapter(Activity activity, ArrayList<Menu> menuList, TabClick tabClick) {
        this.activity = activity;
        this.menuList = menuList;
        this.tabClick = tabClick;
        notifyDataSetChanged();
    }

    public MenuTabAdapter(Activity activity, ArrayList<Menu> menuList, TabClick tabClick, int pos) {
        this.activity = activity;
        this.menuList = menuList;
        this.tabClick = tabClick;
        this.checkedPosition = pos;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_row, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(menuList.get(position));
    }
    /**
     * Redraws every row, so the bind of the new selected row also calls tabClicked for it.
     */
    public void setSelecteditem(int position){
        checkedPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    /**
     * Returns null only for -1. Any other value must lie within the list, including the default 1,
     * which needs at least two menus.
     */
    public Menu getSelected() {
        if (checkedPosition != -1) {
            return menuList.get(checkedPosition);
        }
        return null;
    }

    /**
     * holds the view of every item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTabText;
        private LinearLayout lvTab;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTabText = (TextView) itemView.findViewById(R.id.tvTabText);
            lvTab = (LinearLayout) itemView.findViewById(R.id.lvTab);
            view = itemView.findViewById(R.id.view);
        }

        void bind(Menu menu) {
            if(checkedPosition==-1){
                lvTab.setBackgroundColor(ContextCompat.getColor(activity,R.color.black));
                view.setVisibility(View.GONE);
                tvTabText.setTextSize(14);
            }else if (checkedPosition == this.getAdapterPosition()) {
                lvTab.setBackground(ContextCompat.getDrawable(activity,R.drawable.tab_bg));
                view.setVisibility(View.VISIBLE);
                tvTabText.setTextSize(20);

                // Runs on every bind of the selected row, so scrolling it back into view or a full
                // redraw calls tabClicked again.
                tabClick.tabClicked(menu.getSlug(), menu.getID());
            } else {
                lvTab.setBackgroundColor(ContextCompat.getColor(activity,R.color.black));
                view.setVisibility(View.GONE);
                tvTabText.setTextSize(14);
            }
            String name = menu.getName() + "BAY";

            Spannable spannable = new SpannableString(name);

            // A menu named EMPTYBAY yields EMPTYBAYBAY and is painted black over its full length;
            // its clicks are ignored below.
            if(name.equals("EMPTYBAYBAY")){
                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }else {
                // For SCIENCE the label is SCIENCEBAY and the span runs from 10 - 3 = 7 to 10,
                // which colors BAY red.
                spannable.setSpan(new ForegroundColorSpan(Color.RED), name.length() - 3, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            tvTabText.setText(spannable);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!name.equals("EMPTYBAYBAY")) {
                        lvTab.setBackground(ContextCompat.getDrawable(activity,R.drawable.tab_bg));
                        view.setVisibility(View.VISIBLE);
                        tvTabText.setTextSize(20);

                        tabClick.tabClicked(menu.getSlug(), menu.getID());
                        // The old row is notified before checkedPosition moves. Its rebind happens
                        // on a later layout pass, when it no longer matches, so it draws
                        // unselected.
                        if (checkedPosition != getAdapterPosition()) {
                            notifyItemChanged(checkedPosition);
                            checkedPosition = getAdapterPosition();
                        }
                    }
                }
            });
        }
    }
}
