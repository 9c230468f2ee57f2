/*
 * Lists downloaded videos with a cover image, title and short description in each row, letting the
 * user open, delete or read the full description. onBindViewHolder fills each recycled row from
 * its DownloadModel, resets the overlay and enabled state, and wires the row's taps. The title,
 * description and cover report onItemClick and the delete icon reports onDeleteClick, both to the
 * OnItemClicked callback set through setOnClick. The read-more link instead opens a dialog built
 * here showing the title and the HTML-unescaped description.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.DownloadModel;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

public class DownloadedVideo extends RecyclerView.Adapter<DownloadedVideo.MyViewHolder> {
    int ID;
    ArrayList<DownloadModel> row;
    private Context mContext;
    LayoutInflater inflter;
    Activity activity;
    int duration_min;
    SharedPreferences acc_data;

    /**
     * mContext supplies assets, resources and the Glide context for binding; the second Activity
     * and the id are only stored.
     */
    public DownloadedVideo(ArrayList<DownloadModel> mall_listArray, Context activity, Activity activity1, int id) {
        this.row= mall_listArray;
        this.mContext = activity;
        inflter = (LayoutInflater.from(activity));
        this.activity = activity1;
        this.ID=id;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_adapter, parent, false);

        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The font is created from assets on every bind and shared by the description, the dialog
        // title and the dialog text.
        final Typeface customfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand_regular.ttf");

        final DownloadModel model = row.get(position);

        final String title = model.getTitle();
        final String short_description = model.getShortDescription();
        String coverImage = model.getCoverImage();

        holder.title.setText(title);
        holder.description.setText(short_description);
        holder.description.setTypeface(customfont);

        holder.title.setText(title);
        holder.description.setText(short_description);
        holder.description.setTypeface(customfont);

        // A null or empty cover URL gets the placeholder; otherwise Glide loads the URL with no
        // placeholder of its own.
        if (coverImage == null || coverImage.equals("")) {
            holder.image.setImageResource(R.drawable.placeholder_special);
        } else {
            Glide.with(mContext)
                    .load(coverImage)
                    .into(holder.image);
        }

        // Rows are recycled, so the overlay is hidden and the holder re-enabled on every bind to
        // clear any state left by an earlier row.
        holder.linearOverlay.setVisibility(View.GONE);
        holder.linearHolder.setEnabled(true);
        holder.linearHolder.setClickable(true);

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every tap handler dereferences onClick without a null check, so setOnClick must
                // run before a bound row can be tapped; the reported position is the one captured
                // at bind time.
                DownloadedVideo.this.onClick.onItemClick(position);


            }
        });

        holder.description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadedVideo.this.onClick.onItemClick(position);
            }
        });

        holder.delete_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deletion itself is left to the callback; this adapter does not remove the row
                // from its list.
                DownloadedVideo.this.onClick.onDeleteClick(position);


            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadedVideo.this.onClick.onItemClick(position);
            }
        });

        holder.readmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Show a dialog
                AlertDialog.Builder alert = new AlertDialog.Builder(v.getContext(),R.style.ReadMore);
                // A TextView built in code serves as the dialog's custom title, centred white text
                // on black with the shared font.
                TextView tview=new TextView(v.getContext());
                tview.setText(title);
                tview.setTypeface(customfont);
                tview.setBackgroundResource(R.color.black);
                tview.setPadding(10,10,10,10);
                tview.setGravity(Gravity.CENTER);
                tview.setTextColor(v.getContext().getResources().getColor(R.color.white));
                tview.setTextSize(16);

                alert.setCustomTitle(tview);
                alert.setView(R.layout.dialog_readmore);
                // show() creates the dialog and inflates dialog_readmore, so the findViewById
                // calls below only find their views after this call.
                final AlertDialog dialog = alert.show();
                TextView text =  dialog.findViewById(R.id.text_description);
                text.setGravity(Gravity.CENTER);
                // HTML entities in the stored description are decoded before display, so "&amp;"
                // shows as "&".
                text.setText(StringEscapeUtils.unescapeHtml4(short_description));
                text.setTypeface(customfont);
                text.setBackgroundResource(R.color.black);

                // The button in the dialog layout only dismisses the dialog.
                Button dialogButton = dialog.findViewById(R.id.dialogButton);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });

    }

    @Override
    public int getItemCount() {

        return row.size();

    }

    /**
     * Registers the single callback for item and delete taps; a later call replaces the earlier
     * one.
     */
    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }


    private DownloadedVideo.OnItemClicked onClick;


    /**
     * Callback for row taps: onItemClick for the title, description or cover, and onDeleteClick
     * for the delete icon.
     */
    public interface OnItemClicked {
        void onItemClick(int position);
        void onDeleteClick(int position);
    }


    /**
     * Looks up every view in download_adapter once per holder; onBindViewHolder sets only the
     * title, description, readmore, cover, delete icon, overlay and holder layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title,readmore,description,duration,freepremium,watch_promo;
        public ImageView delete_download,image,favourites,watch_later,share,download;
        public LinearLayout linearvideolist,linearOverlay,linearHolder;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.desc);
            readmore = (TextView) view.findViewById(R.id.readmore);
            delete_download = (ImageView) view.findViewById(R.id.delete_download);
            image = (ImageView) view.findViewById(R.id.coverimg);
            download = (ImageView) view.findViewById(R.id.download);
            favourites = (ImageView) view.findViewById(R.id.favourite);
            watch_later = (ImageView) view.findViewById(R.id.watch_later);
            share = (ImageView) view.findViewById(R.id.share);
            linearvideolist = (LinearLayout) view.findViewById(R.id.linearvideolist);
            linearOverlay = (LinearLayout)view.findViewById(R.id.overlayView);
            linearHolder = (LinearLayout)view.findViewById(R.id.layoutHolder);
        }
    }
}
