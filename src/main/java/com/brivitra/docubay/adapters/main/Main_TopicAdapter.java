/*
 * Feeds a RecyclerView of topic rows: each Topics1 item is inflated from rv_start_exploring and
 * its topic text is shown, and a tap on that text passes the topic to Common's search-fragment
 * call. Alongside, Glide loads the item's image into a 50 by 50 custom target, and its ready
 * callback clears the text view's compound drawables. The context, list and Common helper set in
 * the constructor are shared by every bind.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivitra.docubay.R;
import com.brivitra.docubay.model.signup.Topics1;
import com.brivitra.docubay.utils.classes.Common;

import java.util.List;

public final class Main_TopicAdapter extends RecyclerView.Adapter<Main_TopicAdapter.AdapterVH> {
    private Context context;
    /**
     * Kept by reference, so the item count and the bind positions follow whatever the caller
     * currently holds in this list.
     */
    private final List<Topics1> modelList;
    private Common common;

    public Main_TopicAdapter(Context context, List<Topics1> modelList) {
        this.context = context;
        this.modelList = modelList;
        common = new Common();
    }

    /**
     * Looks up the two child views once per inflated row, so later binds reuse them instead of
     * searching the view tree again.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private TextView txt_rv_start_explore;
        private ImageView imgBg;

        public AdapterVH(View itemView) {
            super(itemView);
            txt_rv_start_explore = (TextView) itemView.findViewById(R.id.txt_rv_start_explore);
            imgBg = (ImageView) itemView.findViewById(R.id.imgBg);
        }

        public final ImageView getImgBg() {
            return imgBg;
        }

        public final TextView getTxt_rv_start_explore() {
            return txt_rv_start_explore;
        }

        public final void setImgBg(ImageView imgBg) {
            this.imgBg = imgBg;
        }

        public final void setTxt_rv_start_explore(TextView txt_rv_start_explore) {
            this.txt_rv_start_explore = txt_rv_start_explore;
        }
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, while leaving the attaching to the RecyclerView itself.
        return new AdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_start_exploring, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(AdapterVH holder, int position) {

        // The click listener below captures this position's model, so a recycled holder gets a
        // fresh listener on each bind and searches the topic it now shows.
        Topics1 model = modelList.get(position);

        holder.getTxt_rv_start_explore().setText(model.getTopics());

        holder.getTxt_rv_start_explore().setOnClickListener(v -> {
            common.callSearchFragment(context, model.getTopics());
        });
        // Glide is scoped to the adapter's context, and the 50 by 50 target asks for a drawable
        // sized to that box with fitCenter scaling.
        Glide.with(context)
            .load(model.getImage())

            .apply(
                new RequestOptions()
                    .fitCenter()
            )

            .into(new CustomTarget<Drawable>(50, 50) {
                @Override
                public void onResourceReady(
                    Drawable resource,
                    Transition<? super Drawable> transition
                ) {
                    // On success all four compound drawables of the text view are set to null,
                    // which removes any left on it by an earlier bind.
                    holder.getTxt_rv_start_explore().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public final Common getCommon() {
        return common;
    }

    public final Context getContext() {
        return context;
    }

    public final List<Topics1> getModelList() {
        return modelList;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
