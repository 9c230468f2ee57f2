/*
 * Supplies views for a list of Content items. Each view holds a circular preview image and a title
 * shown as an image or as text. The border is gray for previews the user has watched and red
 * otherwise. The watched state lives in the shared Global_variables.watchedPreviews list, which
 * the constructor and updateCircle both replace with MyApplication's stored content for
 * Global_variables.userId. getViewTypeCount and getItemViewType give each position a type of its
 * own.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

public class DocubytesAdapter extends BaseAdapter {

    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;
    /**
     * Overwritten by each new inflation, so it holds the trending layout of the most recently
     * inflated row.
     */
    RelativeLayout trendingrel;
    /**
     * Reloads the watched list and uses an empty list on null or on any exception. Only the
     * success path calls notifyDataSetChanged, which makes the borders follow the new list.
     */
    public void updateCircle(Context activity1)
    {
        try {
            Global_variables.watchedPreviews = ((MyApplication) activity1.getApplicationContext()).getContent(activity1, Global_variables.userId);
            if(Global_variables.watchedPreviews == null){
                Global_variables.watchedPreviews = new ArrayList<>();
            }
            notifyDataSetChanged();
        }catch(Exception e){
            Global_variables.watchedPreviews = new ArrayList<>();
            e.printStackTrace();
        }

    }

    public DocubytesAdapter(ArrayList<Content> rowItem, Context context)
    {
        try {
            // This also replaces the list seen by every other user of Global_variables. On failure
            // the list is left empty, so the contains checks never see null.
            Global_variables.watchedPreviews = ((MyApplication) context.getApplicationContext()).getContent(context, Global_variables.userId);
            if(Global_variables.watchedPreviews == null){
                Global_variables.watchedPreviews = new ArrayList<>();
            }
        }catch(Exception e){
            Global_variables.watchedPreviews = new ArrayList<>();
            e.printStackTrace();
        }
        row = rowItem;
        mContext = context;
        inflter = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount()
    {
        return row.size();
    }

    @Override
    public Object getItem(int i) {
        return row.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        // The row is only filled when a new view is inflated. A recycled view only has its border
        // colour refreshed, so it relies on one view type per position to stay correct.
        if(view==null)
        {
            view = inflter.inflate(R.layout.docubites_layout, null);
            trendingrel = view.findViewById(R.id.trendingrel);
            final CircularImageView image = view.findViewById(R.id.image);
            ImageView title_img = view.findViewById(R.id.title_img);
            TextView titletv = view.findViewById(R.id.title);
            if(row.get(i)!=null) {
                Content rowItem = row.get(i);

                Typeface type2 = Typeface.createFromAsset(mContext.getAssets(),"fonts/quicksand_regular.ttf");
                WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

                // The image is a third of the screen width wide and the title strip is a quarter
                // of that high. For example, 1080 px wide gives a 360 x 360 image and a 360 x 90
                // strip aligned to the bottom.
                int deviceWidth = windowManager.getDefaultDisplay().getWidth();
                int thirdScreen = deviceWidth / 3;
                int iconHeight = thirdScreen / 4;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(thirdScreen, thirdScreen);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(thirdScreen, iconHeight);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                // Margins are raw pixels, not dp: 20 left, 60 top, 20 right, 20 bottom.
                layoutParams.setMargins(20, 60, 20, 20);
                image.setLayoutParams(layoutParams);
                title_img.setLayoutParams(layoutParams2);

                if (Utils.getImage(rowItem, Utils.ImageModelEnum.PREVIEW1) != null && !Utils.getImage(rowItem, Utils.ImageModelEnum.PREVIEW1).isEmpty()) {

                    RequestOptions options = new RequestOptions();
                    options.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_cube))
                            .error(mContext.getResources().getDrawable(R.drawable.placeholder_cube));
                    Glide.with(mContext).load(Utils.getImage(rowItem, Utils.ImageModelEnum.PREVIEW1)).apply(options).into(image);
                }else{
                    image.setImageResource(R.drawable.placeholder_cube);
                }
                // Lower-cases the title and capitalises its first character, e.g. "DEEP SEA"
                // becomes "Deep sea". The title must be non-null and non-empty for substring(0,1).
                String title2 = rowItem.getTitle().toLowerCase();
                String title3 = title2.substring(0,1).toUpperCase() + title2.substring(1);

                // A non-empty title image URL replaces the text title. Otherwise the formatted
                // text is shown in bold.
                if (rowItem.getTitle_image()!= null && rowItem.getTitle_image().getOriginal()!=null && !rowItem.getTitle_image().getOriginal().equals("")) {
                    Glide.with(mContext).load(rowItem.getTitle_image().getOriginal()).into(title_img);
                    titletv.setVisibility(View.GONE);
                    title_img.setVisibility(View.VISIBLE);
                }else{
                    titletv.setText(title3);
                    titletv.setTypeface(type2, Typeface.BOLD);
                    titletv.setVisibility(View.VISIBLE);
                    title_img.setVisibility(View.GONE);
                }

                // A watched entry is matched as the item id with "0" appended, so id 42 is looked
                // up as "420".
                boolean temp = Global_variables.watchedPreviews.contains(rowItem.getID()+"0");
                if (temp) {
                    image.setBorderColor(Color.GRAY);
                    Log.d("responseDoc",rowItem.toString());
                } else {
                    image.setBorderColor(Color.RED);
                }
            }

        }
        else if(row.get(i)!=null)
        {
            CircularImageView image = view.findViewById(R.id.image);
            // Uses the same watched test as above, so a refresh through updateCircle recolours the
            // borders of recycled rows.
            image.setBorderColor(Global_variables.watchedPreviews.contains(row.get(i).getID()+"0") ? Color.GRAY : Color.RED);
        }
        return view;
    }
    @Override
    public int getViewTypeCount() {
        // One type per item, with 1 for an empty list because the type count must be at least one.
        return row.size() > 0 ? getCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
