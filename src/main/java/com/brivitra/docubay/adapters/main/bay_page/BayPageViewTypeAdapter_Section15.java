/*
 * Binds a list of Content items to tiles inflated from rv_tech_bay. Each tile shows the item's
 * medium thumbnail_image2 through Common.loadImageCube and a badge for original or premium items,
 * and opens a content-details popup when tapped. AdapterVH looks up the tile's views once;
 * onBindViewHolder then fills them for a position and packs the item's fields into a
 * TempContentDetail that the click listener captures. The adapter holds the caller's list by
 * reference, and getItemCount reads its size on each call.
 */
package com.brivitra.docubay.adapters.main.bay_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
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

public final class BayPageViewTypeAdapter_Section15 extends RecyclerView.Adapter<BayPageViewTypeAdapter_Section15.AdapterVH> {
    /**
     * Read at bind time and again when a tile is tapped, so a context set through setContext also
     * reaches listeners attached before the change.
     */
    private Context context;

    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder read it at call
     * time.
     */
    private final List<Content> modelList;
    /**
     * Null until the first bind, since onBindViewHolder assigns a fresh PrefManager each time; a
     * value passed to setPrefManager lasts only until the next bind.
     */
    private PrefManager prefManager;

    /**
     * Starts as a new Common; the click lambda reads this field at tap time, so setCommon affects
     * taps on tiles already bound.
     */
    private Common common;

    /**
     * Both arguments must be non-null; Objects.requireNonNull throws NullPointerException
     * otherwise.
     */
    public BayPageViewTypeAdapter_Section15(Context context, List<Content> list) {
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
        // The viewType argument i is ignored, so every row uses this one layout; attachToRoot is
        // false because RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_tech_bay, viewGroup, false);
        return new AdapterVH(inflate);
    }


    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(AdapterVH adapterVH, int i) {
        Objects.requireNonNull(adapterVH);
        Content content = this.modelList.get(i);
        // Rebuilt on every bind from the current context and stored in the field, which is where
        // the badge branches below read it.
        this.prefManager = new PrefManager(this.context);
        // The text view in this layout is hidden on every bind, so this adapter never shows it.
        adapterVH.getTxt_rv_tech().setVisibility(View.GONE);
        // A missing thumbnail_image2 or medium URL throws NullPointerException here, before any
        // view other than the text view has changed.
        Objects.requireNonNull(content.getThumbnail_image2());
        String thumbnailMedium = content.getThumbnail_image2().getMedium();
        Objects.requireNonNull(thumbnailMedium);
        this.common.loadImageCube(this.context, thumbnailMedium, adapterVH.getImgV_rv_tech());
        // Original outranks premium, and a null flag counts as false. Original=true shows the
        // golden icon whatever premium is; original=false with premium=true shows the silver icon;
        // both false hides the badge. Every branch sets the visibility, so a recycled holder never
        // keeps the badge of its previous item.
        if (content.getOriginal_tag() == null || !content.getOriginal_tag()) {
            if (content.getPremium() == null || !content.getPremium()) {
                adapterVH.getImgV_rv_tech_premium().setVisibility(View.GONE);
            } else {
                adapterVH.getImgV_rv_tech_premium().setVisibility(View.VISIBLE);
                Objects.requireNonNull(this.prefManager);
                this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), adapterVH.getImgV_rv_tech_premium());
            }
        } else {
            adapterVH.getImgV_rv_tech_premium().setVisibility(View.VISIBLE);
            Objects.requireNonNull(this.prefManager);
            this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), adapterVH.getImgV_rv_tech_premium());
        }
        // The popup payload is built eagerly on every bind and captured by the click lambda. Each
        // bind makes a fresh object, so a recycled holder's listener always refers to the item
        // bound last.
        TempContentDetail tempContentDetail = new TempContentDetail();
        // From here on each field except slug and publish date must be non-null. A null throws
        // during bind, after the image and badge are set but before the new click listener is
        // attached.
        Integer id = content.getID();
        Objects.requireNonNull(id);
        tempContentDetail.setIDs(id);
        // The popup gets the vertical banner's medium image, which differs from the
        // thumbnail_image2 shown on the tile.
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
        // Stored after passing through Common.getKeywordofOne rather than as the raw keywords
        // string.
        tempContentDetail.setKeywords(this.common.getKeywordofOne(keywords));
        Boolean watchList = content.isWatchList();
        Objects.requireNonNull(watchList);
        tempContentDetail.setWatchList(watchList);
        String content_category = content.getContent_category();
        Objects.requireNonNull(content_category);
        tempContentDetail.setContent_category(content_category);
        List<GenresAssign> genres_assign = content.getGenres_assign();
        Objects.requireNonNull(genres_assign);
        // Only the first genre's name is passed. An empty genres list leaves the genre unset.
        if (!genres_assign.isEmpty()) {
            tempContentDetail.setGenresAssign(genres_assign.get(0).getName());
        }
        // Slug and publish date are copied without a null check, so a null value reaches the popup
        // as is.
        tempContentDetail.setSlug(content.getSlug());
        tempContentDetail.setContent_publish_on(content.getContent_publish_on());
        // On tap, preventTwoClick is given the container first, then the popup opens with the
        // payload captured from this bind.
        adapterVH.getConst_rv_tech().setOnClickListener(view -> {
            this.common.preventTwoClick(adapterVH.getConst_rv_tech());
            this.common.callContentDetailsPopUp(this.context, tempContentDetail);
        });

    }


    /**
     * Since the click lambda reads this.common when tapped, the new helper applies to existing
     * tiles as well as to later binds.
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
     * Unlike the other setters it accepts null, and onBindViewHolder overwrites the field on its
     * next run.
     */
    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    /**
     * Caches the tile's four views at construction. Each id must exist in the inflated layout, or
     * requireNonNull throws, and each view must be of the cast type, or a ClassCastException
     * follows.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private ConstraintLayout const_rv_tech;
        private ImageView imgV_rv_tech;
        private ImageView imgV_rv_tech_premium;
        private AppCompatTextView txt_rv_tech;

        public AdapterVH(View view) {
            super(view);
            Objects.requireNonNull(view);
            View findViewById = view.findViewById(R.id.const_rv_tech);
            Objects.requireNonNull(findViewById);
            this.const_rv_tech = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.imgV_rv_tech);
            Objects.requireNonNull(findViewById2);
            this.imgV_rv_tech = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imgV_rv_tech_premium);
            Objects.requireNonNull(findViewById3);
            this.imgV_rv_tech_premium = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.txt_rv_tech);
            Objects.requireNonNull(findViewById4);
            this.txt_rv_tech = (AppCompatTextView) findViewById4;
        }

        public final ConstraintLayout getConst_rv_tech() {
            return this.const_rv_tech;
        }

        public final ImageView getImgV_rv_tech() {
            return this.imgV_rv_tech;
        }

        public final ImageView getImgV_rv_tech_premium() {
            return this.imgV_rv_tech_premium;
        }

        public final AppCompatTextView getTxt_rv_tech() {
            return this.txt_rv_tech;
        }

        /**
         * Replacing a cached view changes which view later binds write to; this setter does not
         * add the new view to the layout.
         */
        public final void setConst_rv_tech(ConstraintLayout constraintLayout) {
            Objects.requireNonNull(constraintLayout);
            this.const_rv_tech = constraintLayout;
        }

        public final void setImgV_rv_tech(ImageView imageView) {
            Objects.requireNonNull(imageView);
            this.imgV_rv_tech = imageView;
        }

        public final void setImgV_rv_tech_premium(ImageView imageView) {
            Objects.requireNonNull(imageView);
            this.imgV_rv_tech_premium = imageView;
        }

        public final void setTxt_rv_tech(AppCompatTextView appCompatTextView) {
            Objects.requireNonNull(appCompatTextView);
            this.txt_rv_tech = appCompatTextView;
        }
    }

}
