/*
 * Binds ContentMoreLike items into rv_content_more_like rows, each with a keyword label, an
 * optional badge image and a vertical banner image. Each bind builds a new PrefManager from the
 * stored context, keeps it in a field and uses it for the badge icon sources. The badge is chosen
 * by flags, and Common loads the images and derives the label from the keywords. A banner tap
 * reports the item's id as a string, its slug and its content type to MoreLikeClickListener.
 */
package com.brivitra.docubay.adapters.content_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.PreviewImage;
import com.brivitra.docubay.model.content_page.ContentMoreLike;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.interfaces.MoreLikeClickListener;

import java.util.List;
import java.util.Objects;

public final class ContentMoreLikeAdapter
        extends RecyclerView.Adapter<ContentMoreLikeAdapter.AdapterVH> {
    private Context context;
    private final List<ContentMoreLike> modelList;
    private Common common;
    private final MoreLikeClickListener moreLikeClickListener;
    /**
     * Not set by the constructor, so it stays null until the first bind and is then replaced on
     * every bind.
     */
    private PrefManager prefManager;

    /**
     * Creates its own Common; the listener is final and cannot be swapped later.
     */
    public ContentMoreLikeAdapter(Context context, List<ContentMoreLike> modelList, MoreLikeClickListener moreLikeClickListener) {
        this.context = context;
        this.modelList = modelList;
        this.moreLikeClickListener = moreLikeClickListener;
        this.common = new Common();
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_content_more_like, parent, false);
        return new AdapterVH(view);
    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }

    /**
     * Holds the three views of one row; a missing id fails at once through Objects.requireNonNull
     * in the constructor.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private TextView txt_rv_content_moreLike;
        private ImageView imgV_rv_content_moreLike;
        private ImageView imgV_rv_content_moreLikePremium;

        public AdapterVH(View itemView) {
            super(itemView);
            View viewById = itemView.findViewById(R.id.txt_rv_content_moreLike);
            Objects.requireNonNull(viewById);
            this.txt_rv_content_moreLike = (TextView) viewById;
            viewById = itemView.findViewById(R.id.imgV_rv_content_moreLike);
            Objects.requireNonNull(viewById);
            this.imgV_rv_content_moreLike = (ImageView) viewById;
            viewById = itemView.findViewById(R.id.imgV_rv_content_moreLikePremium);
            Objects.requireNonNull(viewById);
            this.imgV_rv_content_moreLikePremium = (ImageView) viewById;
        }

        public final TextView getTxt_rv_content_moreLike() {
            return this.txt_rv_content_moreLike;
        }

        public final ImageView getImgV_rv_content_moreLike() {
            return this.imgV_rv_content_moreLike;
        }

        public final ImageView getImgV_rv_content_moreLikePremium() {
            return this.imgV_rv_content_moreLikePremium;
        }

        public final void setTxt_rv_content_moreLike(TextView textView) {
            Objects.requireNonNull(textView);
            this.txt_rv_content_moreLike = textView;
        }

        public final void setImgV_rv_content_moreLike(ImageView imageView) {
            Objects.requireNonNull(imageView);
            this.imgV_rv_content_moreLike = imageView;
        }

        public final void setImgV_rv_content_moreLikePremium(ImageView imageView) {
            Objects.requireNonNull(imageView);
            this.imgV_rv_content_moreLikePremium = imageView;
        }
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(AdapterVH holder, int position) {
        Objects.requireNonNull(holder);
        final ContentMoreLike model = this.modelList.get(position);
        // Rebuilt from the current context on each bind, so a setContext or setPrefManager call is
        // superseded by the next bind.
        this.prefManager = new PrefManager(this.context);
        // With no keywords the label is left as it was.
        if (model.getKeywords() != null) {
            holder.getTxt_rv_content_moreLike().setText(this.common.getKeywordofOne(model.getKeywords()));
        }
        // The original tag wins over premium: an item with both flags true shows the golden icon,
        // premium alone shows the silver one, and neither hides the badge. Every branch sets
        // visibility, so recycled rows never keep a stale badge.
        if (model.getOriginal_tag() != null && model.getOriginal_tag()) {
            holder.getImgV_rv_content_moreLikePremium().setVisibility(View.VISIBLE);
            this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), holder.getImgV_rv_content_moreLikePremium());
        } else if (model.getPremium() != null && model.getPremium()) {
            holder.getImgV_rv_content_moreLikePremium().setVisibility(View.VISIBLE);
            this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), holder.getImgV_rv_content_moreLikePremium());
        } else {
            holder.getImgV_rv_content_moreLikePremium().setVisibility(View.GONE);
        }
        PreviewImage verticalBanner = model.getVerticalBanner();
        // An item without a vertical banner throws NullPointerException during the bind.
        Objects.requireNonNull(verticalBanner);
        // With no large banner URL no image is loaded.
        if (verticalBanner.getLarge() != null) {
            verticalBanner = model.getVerticalBanner();
            Objects.requireNonNull(verticalBanner);
            String large = verticalBanner.getLarge();
            Objects.requireNonNull(large);
            this.common.loadSearchImageRectangle(this.context, large, holder.getImgV_rv_content_moreLike());
        }

        // Only the banner image reacts to taps; the listener captures this bind's model.
        holder.getImgV_rv_content_moreLike().setOnClickListener(v -> {
            moreLikeClickListener.onMoreLikeClickListener(String.valueOf(model.getId()), model.getSlug(), model.getContentType());
        });
    }

    public final Common getCommon() {
        return this.common;
    }

    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    public final List<ContentMoreLike> getModelList() {
        return this.modelList;
    }

    public final MoreLikeClickListener getMoreLikeClickListener() {
        return this.moreLikeClickListener;
    }

    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    /**
     * Unlike the other setters, accepts null.
     */
    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Takes effect on the next bind, which also builds the PrefManager from this context.
     */
    public final void setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
    }
}
