/*
 * Binds a list of Content items to tiles inflated from rv_crime_bay_without_title. Each tile shows
 * the item's vertical banner through Common.loadImageRectangle and an original or premium badge,
 * and opens a content-details popup on tap. AdapterVH finds the tile's three views once when
 * created; onBindViewHolder fills them for a position and builds the TempContentDetail that its
 * click listener captures. The caller's list is kept by reference and read at call time.
 */
package com.brivitra.docubay.adapters.main.bay_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.BannerImage;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;
import java.util.Objects;

public final class BayPageViewTypeAdapter_Section16 extends RecyclerView.Adapter<BayPageViewTypeAdapter_Section16.AdapterVH> {
    /**
     * Used at bind time and again inside the click listener, so setContext affects taps on tiles
     * bound earlier.
     */
    private Context context;

    /**
     * Kept by reference; later changes to the caller's list show in getItemCount and in later
     * binds.
     */
    private final List<Content> modelList;
    /**
     * Null before the first bind; each bind replaces it with a new PrefManager, discarding any
     * value from setPrefManager.
     */
    private PrefManager prefManager;

    /**
     * Shared by image loading, keyword handling and the popup call; the listener reads the field
     * when tapped.
     */
    private Common common;

    /**
     * Throws NullPointerException if either argument is null.
     */
    public BayPageViewTypeAdapter_Section16(Context context, List<Content> list) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(list);
        this.context = context;
        this.modelList = list;
        this.common = new Common();
    }

    public final Common getCommon() {
        return this.common;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }

    public final List<Content> getModelList() {
        return this.modelList;
    }

    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        Objects.requireNonNull(viewGroup);
        // One layout serves every row, since the viewType i is not consulted; the parent is passed
        // only for layout params, with attachToRoot false.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_crime_bay_without_title, viewGroup, false);
        return new AdapterVH(inflate);
    }


    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(AdapterVH adapterVH, int i) {
        Objects.requireNonNull(adapterVH);
        Content content = this.modelList.get(i);
        // A new PrefManager is built per bind; the badge branches read the icon values from it.
        this.prefManager = new PrefManager(this.context);

        // The same vertical banner is used for the tile image here and for the popup thumbnail
        // below.
        if (content.getVertical_banner() != null) {
            String bannerMedium = content.getVertical_banner().getMedium();
            Objects.requireNonNull(bannerMedium);
            this.common.loadImageRectangle(this.context, bannerMedium, adapterVH.getImgV_rv_crime_without());
        }

        // Badge rule, with null counted as false: original_tag=true gives the golden icon,
        // otherwise premium=true gives the silver one, otherwise the badge is GONE. Each case sets
        // visibility explicitly, so a reused holder does not carry over a badge.
        if (content.getOriginal_tag() == null || !content.getOriginal_tag()) {
            if (content.getPremium() == null || !content.getPremium()) {
                adapterVH.getImgV_rv_crime_without_premium().setVisibility(View.GONE);
            } else {
                adapterVH.getImgV_rv_crime_without_premium().setVisibility(View.VISIBLE);
                Objects.requireNonNull(this.prefManager);
                this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), adapterVH.getImgV_rv_crime_without_premium());
            }
        } else {
            adapterVH.getImgV_rv_crime_without_premium().setVisibility(View.VISIBLE);
            Objects.requireNonNull(this.prefManager);
            this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), adapterVH.getImgV_rv_crime_without_premium());
        }

        // The payload is built on each bind and captured by the click listener. A rebind replaces
        // both, so taps always describe the current item.
        TempContentDetail tempContentDetail = new TempContentDetail();
        // Every value read below, apart from slug and publish date, must be non-null. A null one
        // throws mid-bind, leaving the image and badge updated but no new listener set.
        Integer id = content.getID();
        Objects.requireNonNull(id);
        tempContentDetail.setIDs(id);

        BannerImage vertical_banner = content.getVertical_banner();
        Objects.requireNonNull(vertical_banner);
        String bannerMedium = vertical_banner.getMedium();
        Objects.requireNonNull(bannerMedium);
        tempContentDetail.setThumbnailImage2(bannerMedium);

        String short_description = content.getShort_description();
        Objects.requireNonNull(short_description);
        tempContentDetail.setShortDescription(short_description);

        String title = content.getTitle();
        Objects.requireNonNull(title);
        tempContentDetail.setTitle(title);

        String age_restriction = content.getAge_restriction();
        Objects.requireNonNull(age_restriction);
        tempContentDetail.setAgeRestriction(age_restriction);

        Boolean isNew = content.getNew();
        Objects.requireNonNull(isNew);
        tempContentDetail.setNew(isNew);

        String awards = content.getAwards();
        Objects.requireNonNull(awards);
        tempContentDetail.setAwards(awards);

        String video_4k = content.getVideo_4k();
        Objects.requireNonNull(video_4k);
        tempContentDetail.setVideo_4k(video_4k);

        String video_hd = content.getVideo_hd();
        Objects.requireNonNull(video_hd);
        tempContentDetail.setVideo_hd(video_hd);
        Boolean premium = content.getPremium();
        Objects.requireNonNull(premium);
        tempContentDetail.setPremium(premium);
        Boolean original_tag = content.getOriginal_tag();
        Objects.requireNonNull(original_tag);
        tempContentDetail.setOriginal_tag(original_tag);
        Boolean coming_soon = content.getComing_soon();
        Objects.requireNonNull(coming_soon);
        tempContentDetail.setComingSoon(coming_soon);
        Integer duration = content.getDuration();
        Objects.requireNonNull(duration);
        tempContentDetail.setDuration(duration);
        String release_date = content.getRelease_date();
        Objects.requireNonNull(release_date);
        tempContentDetail.setReleaseDate(release_date);
        String keywords = content.getKeywords();
        Objects.requireNonNull(keywords);
        // The keywords string is transformed by Common.getKeywordofOne before it is stored.
        tempContentDetail.setKeywords(this.common.getKeywordofOne(keywords));
        Boolean watchList = content.isWatchList();
        Objects.requireNonNull(watchList);
        tempContentDetail.setWatchList(watchList);
        String content_category = content.getContent_category();
        Objects.requireNonNull(content_category);
        tempContentDetail.setContent_category(content_category);
        List<GenresAssign> genres_assign = content.getGenres_assign();
        Objects.requireNonNull(genres_assign);
        // Only the first genre name is passed. An empty list leaves the genre unset.
        if (!genres_assign.isEmpty()) {
            tempContentDetail.setGenresAssign(genres_assign.get(0).getName());
        }
        // These two are passed through without a null check.
        tempContentDetail.setSlug(content.getSlug());
        tempContentDetail.setContent_publish_on(content.getContent_publish_on());
        // The tap hands the container to preventTwoClick and then opens the popup for the payload
        // captured in this bind.
        adapterVH.getConst_rv_crime_without().setOnClickListener(view -> {
            this.common.preventTwoClick(adapterVH.getConst_rv_crime_without());
            this.common.callContentDetailsPopUp(this.context, tempContentDetail);
        });

    }


    /**
     * The listener reads this.common at tap time, so the replacement also serves tiles bound
     * before the call.
     */
    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    public final void setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
    }

    /**
     * No null check; the next bind overwrites whatever is set here.
     */
    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    /**
     * Holds the tile's three views, found once per holder. A missing id fails requireNonNull, and
     * a view of another type fails the cast.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private ConstraintLayout const_rv_crime_without;
        private ImageView imgV_rv_crime_without;
        private ImageView imgV_rv_crime_without_premium;

        public AdapterVH(View view) {
            super(view);
            Objects.requireNonNull(view);
            View findViewById = view.findViewById(R.id.const_rv_crime_without);
            Objects.requireNonNull(findViewById);
            this.const_rv_crime_without = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.imgV_rv_crime_without);
            Objects.requireNonNull(findViewById2);
            this.imgV_rv_crime_without = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imgV_rv_crime_without_premium);
            Objects.requireNonNull(findViewById3);
            this.imgV_rv_crime_without_premium = (ImageView) findViewById3;
        }

        public final ConstraintLayout getConst_rv_crime_without() {
            return this.const_rv_crime_without;
        }

        public final ImageView getImgV_rv_crime_without() {
            return this.imgV_rv_crime_without;
        }

        public final ImageView getImgV_rv_crime_without_premium() {
            return this.imgV_rv_crime_without_premium;
        }

        /**
         * Swapping a cached view redirects later binds to it; this setter does not place the view
         * in the layout.
         */
        public final void setConst_rv_crime_without(ConstraintLayout constraintLayout) {
            Objects.requireNonNull(constraintLayout);
            this.const_rv_crime_without = constraintLayout;
        }

        public final void setImgV_rv_crime_without(ImageView imageView) {
            Objects.requireNonNull(imageView);
            this.imgV_rv_crime_without = imageView;
        }

        public final void setImgV_rv_crime_without_premium(ImageView imageView) {
            Objects.requireNonNull(imageView);
            this.imgV_rv_crime_without_premium = imageView;
        }
    }

}
