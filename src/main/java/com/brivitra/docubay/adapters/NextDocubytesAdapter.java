/*
 * Shows a list of Content items, each as a round preview image with a title image over it, loaded
 * through Glide. Each bind takes the PREVIEW1 image for the round view and the original title
 * image for the overlay. When a URL is missing, it falls back to a placeholder or an empty view.
 * Tapping the preview reports the item's position to the DocubytesClicked callback.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.interfaces.DocubytesClicked;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

public class NextDocubytesAdapter extends RecyclerView.Adapter<NextDocubytesAdapter.MyViewHolder> {
    private ArrayList<Content> row;
    private LayoutInflater inflter;
    private Context mContext;
    private DocubytesClicked docubytesClicked;

    public NextDocubytesAdapter(ArrayList<Content> list, Context context, DocubytesClicked docubytesClicked) {
        this.row = list;
        this.mContext = context;
        this.inflter = (LayoutInflater.from(context));

        this.docubytesClicked = docubytesClicked;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder is inflated from next_docubytes_row without attaching it to the parent,
        // since RecyclerView adds it itself.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.next_docubytes_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Content contents = row.get(position);

        // The PREVIEW1 image is loaded only when Utils returns a non-empty string. While it loads,
        // Glide shows placeholder_cube, and on failure it shows thumbnail_default.
        if (Utils.getImage(contents, Utils.ImageModelEnum.PREVIEW1) != null && !Utils.getImage(contents, Utils.ImageModelEnum.PREVIEW1).isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_cube));
            requestOptions = requestOptions.error(mContext.getResources().getDrawable(R.drawable.thumbnail_default));

            Glide.with(mContext).load(Utils.getImage(contents, Utils.ImageModelEnum.PREVIEW1)).apply(requestOptions).into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_cube);
        }

        // The title image is loaded only when an original URL is present. Without one, any pending
        // load is cleared and the title image is emptied.
        if (contents.getTitle_image() != null && contents.getTitle_image().getOriginal() != null && !contents.getTitle_image().getOriginal().isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_cube));
            requestOptions = requestOptions.error(mContext.getResources().getDrawable(R.drawable.thumbnail_default));

            Glide.with(mContext).load(contents.getTitle_image().getOriginal()).apply(requestOptions).into(holder.title_img);
        } else {
            Glide.with(mContext).clear(holder.title_img);
            holder.title_img.setImageDrawable(null);
        }

        // The listener captures the bind-time position and passes it as both arguments of
        // docubytesClicked.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                docubytesClicked.docubytesClicked(position, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the list passed to the constructor, which is held by
        // reference rather than copied.
        return row.size();
    }

    /**
     * Caches the round preview view and the title image view from next_docubytes_row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CircularImageView image;
        private ImageView title_img;

        public MyViewHolder(View itemView) {
            super(itemView);

            image = (CircularImageView) itemView.findViewById(R.id.image);
            title_img = (ImageView) itemView.findViewById(R.id.title_img);
        }
    }
}
