/*
 * Binds Content items into a RecyclerView of trending tiles: each row shows the first keyword, a
 * background colour chosen by position, a thumbnail, and a badge for original or premium items.
 * During each bind the Content is copied field by field into a TempContentDetail, which the row's
 * click handler hands to Common to open a details pop-up. Common helpers do the image loading and
 * keyword reduction, and a PrefManager built from the context supplies the badge icons. Most
 * copied fields go through Objects.requireNonNull, so a Content missing any of them throws during
 * binding rather than later in the pop-up.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Main_TrendingBayAdapter extends RecyclerView.Adapter<Main_TrendingBayAdapter.AdapterVH> {
    private Context context;
    private final List<Content> modelList;
    private Common common;
    /**
     * Hex colour strings parsed with Color.parseColor at bind time; each entry must stay in a form
     * that method accepts, such as "#RRGGBB".
     */
    private final List<String> staticColorlist;
    public Main_TrendingBayAdapter(Context context,List<Content> modelList) {
        this.context = context;
        this.modelList = modelList;
        common = new Common();
        staticColorlist = Arrays.asList("#DAA520", "#00B2FF", "#008FFF", "#3F51B5", "#FF9800", "#009688", "#673AB7");
    }


    /**
     * Reassigned on every bind, so it stays null until the first row binds unless setPrefManager
     * is called.
     */
    private PrefManager prefManager;

    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private TextView txt_rv_trendingBay;
        private ImageView imgV_rv_trendingBay;
        private ImageView imgV_rv_trendingBayPremium;
        private ConstraintLayout constr_rv_trendingBay;

        public AdapterVH(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txt_rv_trendingBay);
            this.txt_rv_trendingBay = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imgV_rv_trendingBay);
            this.imgV_rv_trendingBay = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.imgV_rv_trendingBay_premium);
            this.imgV_rv_trendingBayPremium = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.constr_rv_trendingBay);
            this.constr_rv_trendingBay = (ConstraintLayout) findViewById4;
        }

        public final ConstraintLayout getConstr_rv_trendingBay() {
            return this.constr_rv_trendingBay;
        }

        public final ImageView getImgV_rv_trendingBay() {
            return this.imgV_rv_trendingBay;
        }

        public final ImageView getImgV_rv_trendingBayPremium() {
            return this.imgV_rv_trendingBayPremium;
        }

        public final TextView getTxt_rv_trendingBay() {
            return this.txt_rv_trendingBay;
        }

        public final void setConstr_rv_trendingBay(ConstraintLayout constraintLayout) {
            this.constr_rv_trendingBay = constraintLayout;
        }

        public final void setImgV_rv_trendingBay(ImageView imageView) {
            this.imgV_rv_trendingBay = imageView;
        }

        public final void setImgV_rv_trendingBayPremium(ImageView imageView) {
            this.imgV_rv_trendingBayPremium = imageView;
        }

        public final void setTxt_rv_trendingBay(TextView textView) {
            this.txt_rv_trendingBay = textView;
        }
    }

    @NonNull
    @Override
    public AdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_trending_bay, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(AdapterVH holder, int position) {

        Content model = modelList.get(position);
        prefManager = new PrefManager(context);

        // When keywords are null the text is not set, so the view keeps whatever the holder last
        // showed.
        if (model.getKeywords() != null) {
            holder.getTxt_rv_trendingBay().setText(common.getKeywordofOne(model.getKeywords()));
        }

        // Taking position modulo 4 keeps the index in 0 to 3; for example position 9 gives 1 and
        // so "#00B2FF".
        int color = position % 4;

        holder.getConstr_rv_trendingBay().setBackgroundColor(Color.parseColor(staticColorlist.get(color)));
        // The return value is unused; the call only throws NullPointerException when the thumbnail
        // object is absent, before its medium URL is read.
        Objects.requireNonNull(model.getThumbnail_image2());
        common.loadImageCube(context, Objects.requireNonNull(model.getThumbnail_image2().getMedium()), holder.getImgV_rv_trendingBay());

        // Built fresh on each bind and captured by this row's click listener, so the pop-up
        // receives the data of the item bound at that time.
        TempContentDetail temp_model = new TempContentDetail();
        temp_model.setIDs(Objects.requireNonNull(model.getID()));
        // The pop-up's image is the vertical banner's medium URL, not the thumbnail shown in the
        // tile.
        temp_model.setThumbnailImage2(Objects.requireNonNull(Objects.requireNonNull(model.getVertical_banner()).getMedium()));
        temp_model.setShortDescription(Objects.requireNonNull(model.getShort_description()));
        temp_model.setTitle(Objects.requireNonNull(model.getTitle()));
        temp_model.setAgeRestriction(Objects.requireNonNull(model.getAge_restriction()));
        temp_model.setNew(Objects.requireNonNull(model.getNew()));
        temp_model.setAwards(Objects.requireNonNull(model.getAwards()));
        temp_model.setVideo_4k(Objects.requireNonNull(model.getVideo_4k()));
        temp_model.setVideo_hd(Objects.requireNonNull(model.getVideo_hd()));
        temp_model.setPremium(Objects.requireNonNull(model.getPremium()));
        temp_model.setOriginal_tag(Objects.requireNonNull(model.getOriginal_tag()));
        temp_model.setComingSoon(Objects.requireNonNull(model.getComing_soon()));
        temp_model.setDuration(Objects.requireNonNull(model.getDuration()));
        temp_model.setReleaseDate(Objects.requireNonNull(model.getRelease_date()));
        // Keywords go through the same helper used for the tile text, but here a null list throws
        // instead of being skipped.
        temp_model.setKeywords(common.getKeywordofOne(Objects.requireNonNull(model.getKeywords())));
        temp_model.setWatchList(Objects.requireNonNull(model.isWatchList()));
        temp_model.setContent_category(Objects.requireNonNull(model.getContent_category()));
        // Only the first assigned genre's name is kept; an empty genre list leaves it unset.
        if (!Objects.requireNonNull(model.getGenres_assign()).isEmpty()) {
            temp_model.setGenresAssign(model.getGenres_assign().get(0).getName());
        }
        // Slug and publish date are copied without null checks, so either may reach the pop-up as
        // null.
        temp_model.setSlug(model.getSlug());
        temp_model.setContent_publish_on(model.getContent_publish_on());

        // The original tag takes precedence over premium, so an item with both gets the golden
        // icon; the null checks stop a null Boolean from throwing when unboxed.
        if (model.getOriginal_tag() != null && model.getOriginal_tag()) {
            holder.getImgV_rv_trendingBayPremium().setVisibility(View.VISIBLE);
            common.loadDImage(context, prefManager.getGoldenDShadowIcon(), holder.getImgV_rv_trendingBayPremium());
        } else if(model.getPremium() != null && model.getPremium()) {
            holder.getImgV_rv_trendingBayPremium().setVisibility(View.VISIBLE);
            common.loadDImage(context, prefManager.getSilverDShadowIcon(), holder.getImgV_rv_trendingBayPremium());
        }
        else{
            // Hidden explicitly so a recycled holder that last showed a badge does not keep it for
            // an item with neither flag.
            holder.getImgV_rv_trendingBayPremium().setVisibility(View.GONE);
        }


        holder.getConstr_rv_trendingBay().setOnClickListener(v -> {
            common.preventTwoClick(holder.getConstr_rv_trendingBay());
            common.callContentDetailsPopUp(context, temp_model);
        });
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so changes to the caller's list show up once the
        // adapter is notified.
        return modelList.size();
    }

    public final Common getCommon() {
        return common;
    }

    public final Context getContext() {
        return context;
    }

    public final List<Content> getModelList() {
        return modelList;
    }

    public final PrefManager getPrefManager() {
        return prefManager;
    }

    public final List<String> getStaticColorlist() {
        return staticColorlist;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }
}
