/*
 * RecyclerView form of the docubytes list. Each Content row shows a circular preview image, a
 * title as an image or as text, and a border that is gray for watched previews and red otherwise.
 * The constructor and updateCircle load the shared Global_variables.watchedPreviews list from
 * MyApplication for Global_variables.userId. onBindViewHolder reads that list for every row, so
 * every bind fully redraws its holder.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

public class DocubytesRecyclerAdapter extends RecyclerView.Adapter<DocubytesRecyclerAdapter.MyViewHolder>
{

    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;


    /**
     * Reloads the shared watched list and falls back to an empty list on null or on any exception.
     * On success it redraws all rows so their borders follow the new list.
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

    /**
     * Loads the watched list before any binding, so the contains check in onBindViewHolder has a
     * non-null list. The reload also replaces the list seen by other users of Global_variables.
     */
    public DocubytesRecyclerAdapter(ArrayList<Content> rowItem, Context context)
    {
        try {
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
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.docubytes_adapter_layout, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Content rowItem = row.get(i);
        String title = rowItem.getTitle();
        // Unused; stays null when the item has no cover image.
        String coverImage_url = rowItem.getCoverImage() != null ? rowItem.getCoverImage().getOriginal() : null;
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

        Typeface type2 = Typeface.createFromAsset(mContext.getAssets(),"fonts/quicksand_regular.ttf");
        // Loads PREVIEW1 through Utils.getImage when it is non-empty, showing placeholder_cube
        // while loading and thumbnail_default on error. Otherwise placeholder_cube is set
        // directly.
        if (Utils.getImage(rowItem, Utils.ImageModelEnum.PREVIEW1) != null && !Utils.getImage(rowItem, Utils.ImageModelEnum.PREVIEW1).isEmpty()) {

            RequestOptions options = new RequestOptions();
            options.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_cube))
                    .error(mContext.getResources().getDrawable(R.drawable.thumbnail_default));
            Glide.with(mContext).load(Utils.getImage(rowItem, Utils.ImageModelEnum.PREVIEW1)).apply(options).into(myViewHolder.image);

        }else{
            myViewHolder.image.setImageResource(R.drawable.placeholder_cube);

        }
        // Lower-cases the title and then capitalises its first character, e.g. "OCEAN LIFE"
        // becomes "Ocean life". An empty title makes substring(0,1) throw.
        String title2 = title.toLowerCase();
        String title3 = title2.substring(0,1).toUpperCase() + title2.substring(1);
        // A non-empty title image URL hides the text title and shows the image. Otherwise the text
        // is shown.
        if (rowItem.getTitle_image()!= null && rowItem.getTitle_image().getOriginal()!=null && !rowItem.getTitle_image().getOriginal().equals("")) {
            Glide.with(mContext).load(rowItem.getTitle_image().getOriginal()).into(myViewHolder.title_img);
            myViewHolder.title.setVisibility(View.GONE);
            myViewHolder.title_img.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.title.setText(title3);
            myViewHolder.title.setTypeface(type2, Typeface.BOLD);
            myViewHolder.title.setVisibility(View.VISIBLE);
            myViewHolder.title_img.setVisibility(View.GONE);
        }

        // Writes the text and bold font on every bind, including when the branch above has hidden
        // the text view.
        myViewHolder.title.setText(title3);
        myViewHolder.title.setTypeface(type2, Typeface.BOLD);

        // An item counts as watched when its id followed by "0" is in the list, e.g. id 7 is
        // looked up as "70".
        boolean temp = Global_variables.watchedPreviews.contains(rowItem.getID()+"0");
        // Both outcomes set a colour, so a rebind after updateCircle always replaces the old
        // border.
        if (temp)
        {
            myViewHolder.image.setBorderColor(Color.GRAY);
        } else
        {
            myViewHolder.image.setBorderColor(Color.RED);

        }
    }
    @Override
    public int getItemCount() {
        return row.size();
    }

    /**
     * Every item reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the preview image, trending layout, title text and title image once per inflated
     * row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        public CircularImageView image;
        public RelativeLayout relativeLayout;
        TextView title;
        private ImageView title_img;

        public MyViewHolder(View view)
        {
            super(view);

            image = view.findViewById(R.id.image);
            relativeLayout = view.findViewById(R.id.trendingrel);
            title = view.findViewById(R.id.title);
            title_img = view.findViewById(R.id.title_img);

        }

    }
}
