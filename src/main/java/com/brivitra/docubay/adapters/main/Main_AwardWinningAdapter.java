/*
 * Binds each Content item of a list into an award-winning row that shows a keyword label, a
 * vertical banner image and an optional corner icon. onCreateViewHolder inflates the row, and
 * AdapterVH caches its three views. onBindViewHolder then fills those views and, in the same pass,
 * copies the item's fields into a TempContentDetail. A click on the banner goes through
 * onItemClick, which hands that detail to Common.callContentDetailsPopUp. The adapter holds the
 * list, the context, a Common helper and a PrefManager; onBindViewHolder replaces the PrefManager
 * on every bind, so getPrefManager returns null until the first row is bound.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;
import java.util.Objects;

public final class Main_AwardWinningAdapter extends RecyclerView.Adapter<Main_AwardWinningAdapter.AdapterVH> {

    /**
     * The constructor keeps the list passed in by reference, so getItemCount and onBindViewHolder
     * read its current contents on each call.
     */
    private final List<Content> modelList;

    /**
     * Used to create the PrefManager, to load images and to open the details pop-up; setContext
     * changes it for later binds and clicks.
     */
    private Context context;

    private PrefManager prefManager;

    private Common common = new Common();

    /**
     * Looks up the row's views once, when the holder is created, so each rebind reuses them
     * instead of searching the layout again.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {

        private TextView txt_rv_awardWinning;

        private AppCompatImageView imgV_rv_awardWinning;

        private AppCompatImageView imgV_rv_awardWinning_premium;

        public AdapterVH(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txt_rv_awardWinning);
            this.txt_rv_awardWinning = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imgV_rv_awardWinning);
            this.imgV_rv_awardWinning = (AppCompatImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.imgV_rv_awardWinning_premium);
            this.imgV_rv_awardWinning_premium = (AppCompatImageView) findViewById3;
        }

        public final AppCompatImageView getImgV_rv_awardWinning() {
            return this.imgV_rv_awardWinning;
        }

        public final AppCompatImageView getImgV_rv_awardWinning_premium() {
            return this.imgV_rv_awardWinning_premium;
        }

        public final TextView getTxt_rv_awardWinning() {
            return this.txt_rv_awardWinning;
        }

        public final void setImgV_rv_awardWinning(AppCompatImageView appCompatImageView) {
            this.imgV_rv_awardWinning = appCompatImageView;
        }

        public final void setImgV_rv_awardWinning_premium(AppCompatImageView appCompatImageView) {
            this.imgV_rv_awardWinning_premium = appCompatImageView;
        }

        public final void setTxt_rv_awardWinning(TextView textView) {
            this.txt_rv_awardWinning = textView;
        }
    }

    public Main_AwardWinningAdapter(Context context, List<Content> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    /**
     * Runs on a banner click with the detail that was built at bind time. The banner view goes to
     * preventTwoClick first. Slug and content type must then be non-null, or a
     * NullPointerException stops the click before the pop-up opens.
     */
    private static void onItemClick(Main_AwardWinningAdapter adapter, AdapterVH adapterVH, Content content, TempContentDetail tempContentDetail, View view) {
        adapter.common.preventTwoClick(adapterVH.getImgV_rv_awardWinning());
        Objects.requireNonNull(content.getSlug());
        Objects.requireNonNull(content.getContent_type());
        adapter.common.callContentDetailsPopUp(adapter.context, tempContentDetail);
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_award_winning, viewGroup, false);
        return new AdapterVH(inflate);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(AdapterVH adapterVH, int i) {
        // RecyclerView passes a position from zero to getItemCount minus one, so get stays in
        // range.
        Content content = this.modelList.get(i);
        // A fresh PrefManager is created on every bind, and it supplies the icon sources used
        // below.
        this.prefManager = new PrefManager(this.context);
        // The keyword text is only set when keywords exist. Without an else branch, a recycled
        // holder keeps the previous item's text. Later the keywords are copied to the detail only
        // when present.
        if (content.getKeywords() != null) {
            adapterVH.getTxt_rv_awardWinning().setText(this.common.getKeywordofOne(content.getKeywords()));
        }
        // The golden icon wins whenever the original tag is true, whatever the premium tag says.
        // For example, original null with premium_tag true gives the silver icon, original true
        // with premium_tag false gives the golden one, and both null hide the icon.
        if (content.getOriginal_tag() == null || !content.getOriginal_tag().booleanValue()) {
            if (content.getPremium_tag() == null || !content.getPremium_tag().booleanValue()) {
                // GONE must be set explicitly, so a recycled holder does not keep showing the
                // previous item's icon.
                adapterVH.getImgV_rv_awardWinning_premium().setVisibility(View.GONE);
            } else {
                adapterVH.getImgV_rv_awardWinning_premium().setVisibility(View.VISIBLE);
                Objects.requireNonNull(this.prefManager);
                this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), adapterVH.getImgV_rv_awardWinning_premium());
            }
        } else {
            adapterVH.getImgV_rv_awardWinning_premium().setVisibility(View.VISIBLE);
            Objects.requireNonNull(this.prefManager);
            this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), adapterVH.getImgV_rv_awardWinning_premium());
        }
        // The vertical banner and its medium image are required; a null one throws here, before
        // the banner loads and before any detail is built.
        Objects.requireNonNull(content.getVertical_banner());
        String bannerMedium = content.getVertical_banner().getMedium();
        Objects.requireNonNull(bannerMedium);
        this.common.loadImageRectangle(this.context, bannerMedium, adapterVH.getImgV_rv_awardWinning());
        // A new detail object is built on every bind and captured by the click listener, so a
        // click shows the values from the most recent bind of this holder.
        TempContentDetail tempContentDetail = new TempContentDetail();
        Integer id = content.getID();
        Objects.requireNonNull(id);
        tempContentDetail.setIDs(id);
        String medium = content.getVertical_banner().getMedium();
        Objects.requireNonNull(medium);
        tempContentDetail.setThumbnailImage2(medium);
        String short_description = content.getShort_description();
        Objects.requireNonNull(short_description);
        tempContentDetail.setShortDescription(short_description);
        String title = content.getTitle();
        Objects.requireNonNull(title);
        tempContentDetail.setTitle(title);
        String age_restriction = content.getAge_restriction();
        Objects.requireNonNull(age_restriction);
        tempContentDetail.setAgeRestriction(age_restriction);
        // Each Boolean and Integer below is unboxed only after its null check, so a missing value
        // throws instead of defaulting to false or zero, unlike the original tag further down.
        Boolean isNew = content.getNew();
        Objects.requireNonNull(isNew);
        tempContentDetail.setNew(isNew.booleanValue());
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
        tempContentDetail.setPremium(premium.booleanValue());
        // The original tag is optional here as above, and a null tag counts as false.
        Boolean originalTag = Boolean.TRUE.equals(content.getOriginal_tag());
        tempContentDetail.setOriginal_tag(originalTag.booleanValue());
        Boolean comingSoon = content.getComing_soon();
        Objects.requireNonNull(comingSoon);
        tempContentDetail.setComingSoon(comingSoon.booleanValue());
        Integer duration = content.getDuration();
        Objects.requireNonNull(duration);
        tempContentDetail.setDuration(duration.intValue());
        String release_date = content.getRelease_date();
        Objects.requireNonNull(release_date);
        tempContentDetail.setReleaseDate(release_date);
        String keywords = content.getKeywords();
        if (keywords != null) {
            tempContentDetail.setKeywords(this.common.getKeywordofOne(keywords));
        }
        Boolean isWatchList = content.isWatchList();
        Objects.requireNonNull(isWatchList);
        tempContentDetail.setWatchList(isWatchList.booleanValue());
        String content_category = content.getContent_category();
        Objects.requireNonNull(content_category);
        tempContentDetail.setContent_category(content_category);
        List<GenresAssign> genres_assign = content.getGenres_assign();
        Objects.requireNonNull(genres_assign);
        // Only the first genre's name is kept. An empty list leaves the genre unset.
        if (!genres_assign.isEmpty()) {
            tempContentDetail.setGenresAssign(genres_assign.get(0).getName());
        }
        tempContentDetail.setSlug(content.getSlug());
        tempContentDetail.setContent_publish_on(content.getContent_publish_on());
        // Setting the listener on every bind replaces the one left from the holder's previous
        // item, so a recycled row opens the detail of its current item.
        adapterVH.getImgV_rv_awardWinning().setOnClickListener(view -> onItemClick(this, adapterVH, content, tempContentDetail, view));
    }

    public final Common getCommon() {
        return this.common;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        // Each call reads the list size afresh.
        return this.modelList.size();
    }

    public final List<Content> getModelList() {
        return this.modelList;
    }

    /**
     * Null until onBindViewHolder has run at least once.
     */
    public final PrefManager getPrefManager() {
        return this.prefManager;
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
