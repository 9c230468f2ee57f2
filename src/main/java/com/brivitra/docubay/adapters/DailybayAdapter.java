/*
 * Binds Content items into RecyclerView rows, each showing a spotlight image and a heading label.
 * Position 0 is labelled with the today string and position 1 with the tomorrow string, both on a
 * black background. Later positions get the docbuster label. On screens whose smallest width is
 * under 420 dp the label is held to at least two lines, and the image falls back to a placeholder
 * when the spotlight URL is missing.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class DailybayAdapter extends RecyclerView.Adapter<DailybayAdapter.MyViewHolder>
{
    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;

    public DailybayAdapter(ArrayList<Content> rowItem, Context context)
    {
        row = rowItem;
        mContext = context;
        inflter = LayoutInflater.from(mContext);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dailybay_adapter, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i)
    {
        Content rowItem = row.get(i);
        String title = rowItem.getTitle();
        String short_description = rowItem.getShortDescription();
        String childcount = rowItem.getChildCount();
        String type = rowItem.getContentType();
        String page = rowItem.getSlug();
        int contentid = rowItem.getID();
        int sublength = rowItem.getDuration();
        double suburation = rowItem.getUserDuration();
        Boolean free = rowItem.isFreePremium();
        Boolean newf = rowItem.isNewField();
        Boolean comingsoon = rowItem.isComingSoon();
        String parent_name = rowItem.getParentName();
        // A bold font from the app assets, created again on every bind and applied to the label in
        // each branch.
        Typeface type2 = Typeface.createFromAsset(mContext.getAssets(),"fonts/quicksand_bold.ttf");
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // The smallest width in dp is the smaller screen side divided by density. For example,
        // 1080 x 2340 px at density 2.75 gives about 392.7 x 850.9 dp, so the smallest width is
        // 392.7, which is under 420 and forces two lines.
        int wieghtPixel = displayMetrics.widthPixels;
        int heightPixel = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        float wieghtDp = wieghtPixel / density;
        float widthDp = heightPixel / density;
        float smallestWidthDp = Math.min(wieghtDp,widthDp);
        // Only positions 0 and 1 set a black background. Other rows keep the layout's own
        // background, which stays correct because getItemViewType keeps holders from moving
        // between positions.
        if(i==0)
        {
            if(smallestWidthDp<420){
                myViewHolder.dailybaytext.setMinLines(2);
            }
            myViewHolder.dailybaytext.setText(mContext.getResources().getString(R.string.today));
            myViewHolder.dailybaytext.setTypeface(type2);
            myViewHolder.background_layout.setBackground(mContext.getResources().getDrawable(R.color.black));

        }
        else if(i==1)
        {
            if(smallestWidthDp<420){
                myViewHolder.dailybaytext.setMinLines(2);
            }
            myViewHolder.dailybaytext.setText(mContext.getResources().getString(R.string.tomorrow));
            myViewHolder.dailybaytext.setTypeface(type2);
            myViewHolder.background_layout.setBackground(mContext.getResources().getDrawable(R.color.black));

        }
        else
        {
            if(smallestWidthDp<420){
                myViewHolder.dailybaytext.setMinLines(2);
            }
            myViewHolder.dailybaytext.setText(mContext.getResources().getString(R.string.docbuster));
            myViewHolder.dailybaytext.setTypeface(type2);

        }

        if(rowItem.getSpotLightImage()!=null && rowItem.getSpotLightImage().getOriginal()!=null) {

            // Loads the image through Utils.getImage with the SPOTLIGHT model only when the
            // original URL is non-empty and not the text "null". The placeholder shows while
            // loading and on load errors.
            if(rowItem.getSpotLightImage() != null && !rowItem.getSpotLightImage().getOriginal().equals("") && rowItem.getSpotLightImage().getOriginal()!=null && !rowItem.getSpotLightImage().getOriginal().equals("null")) {
                RequestOptions options = new RequestOptions();
                options.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle))
                        .error(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle));
                Glide.with(mContext).load(Utils.getImage(rowItem, Utils.ImageModelEnum.SPOTLIGHT)).apply(options).into(myViewHolder.image);
            }else{
                myViewHolder.image.setImageResource(R.drawable.placeholder_rectangle);
            }
        }else{

            // A missing spotlight image or a missing original URL also shows the placeholder.
            myViewHolder.image.setImageResource(R.drawable.placeholder_rectangle);
        }

    }

    @Override
    public int getItemCount() {
        return row.size();
    }

    /**
     * Every item reports id 0, so items carry no distinct ids.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each position is its own view type, so RecyclerView never binds a holder made for one
     * position to another. Settings made once, such as the minimum lines or the background,
     * therefore never carry over to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView image;
        public RelativeLayout relativeLayout;
        LinearLayout background_layout;
        public TextView dailybaytext;

        public MyViewHolder(View view)
        {
            super(view);
            image = view.findViewById(R.id.image);
            relativeLayout = view.findViewById(R.id.stdrelative);
            background_layout =  view.findViewById(R.id.background_layout);
            dailybaytext = view.findViewById(R.id.dailybaytext);

        }

    }
}
