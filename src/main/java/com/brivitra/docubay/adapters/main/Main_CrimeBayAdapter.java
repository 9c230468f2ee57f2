/*
 * Binds each Content item into a crime-bay row made of a container, a keyword label, a vertical
 * banner and an optional corner icon. onCreateViewHolder inflates the row, and AdapterVH caches
 * those four views. onBindViewHolder first copies the item's fields into a TempContentDetail, then
 * fills the views, and last attaches a click listener to the container. A click goes through
 * onItemClick, which passes the prepared detail to Common.callContentDetailsPopUp. All rows share
 * the Common helper and the context, while the PrefManager field is replaced on each bind and
 * stays null until the first one.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class Main_CrimeBayAdapter extends RecyclerView.Adapter<Main_CrimeBayAdapter.AdapterVH> {

    /**
     * Kept by reference from the constructor; getItemCount reads its size on each call.
     */
    private final List<Content> modelList;

    /**
     * Needed by PrefManager, by the image loaders and by the pop-up; a later setContext applies to
     * later binds and clicks.
     */
    private Context context;

    private PrefManager prefManager;

    private Common common = new Common();

    /**
     * Resolves the four row views once per holder, so each rebind reuses them.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {

        private TextView txt_rv_crime;

        private ImageView imgV_rv_crime;

        private ImageView imgV_rv_crime_premium;

        /**
         * The whole row container; it carries the click listener and is the view handed to
         * preventTwoClick.
         */
        private ConstraintLayout const_rv_crime;

        public AdapterVH(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txt_rv_crime);
            this.txt_rv_crime = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imgV_rv_crime);
            this.imgV_rv_crime = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.imgV_rv_crime_premium);
            this.imgV_rv_crime_premium = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.const_rv_crime);
            this.const_rv_crime = (ConstraintLayout) findViewById4;
        }

        public final ConstraintLayout getConst_rv_crime() {
            return this.const_rv_crime;
        }

        public final ImageView getImgV_rv_crime() {
            return this.imgV_rv_crime;
        }

        public final ImageView getImgV_rv_crime_premium() {
            return this.imgV_rv_crime_premium;
        }

        public final TextView getTxt_rv_crime() {
            return this.txt_rv_crime;
        }

        public final void setConst_rv_crime(ConstraintLayout constraintLayout) {
            this.const_rv_crime = constraintLayout;
        }

        public final void setImgV_rv_crime(ImageView imageView) {
            this.imgV_rv_crime = imageView;
        }

        public final void setImgV_rv_crime_premium(ImageView imageView) {
            this.imgV_rv_crime_premium = imageView;
        }

        public final void setTxt_rv_crime(TextView textView) {
            this.txt_rv_crime = textView;
        }
    }

    public Main_CrimeBayAdapter(Context context, List<Content> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    /**
     * The container view goes to preventTwoClick before anything else. Slug and content type are
     * then required, and if either is null a NullPointerException is thrown and the pop-up does
     * not open. The detail shown is the one captured when the holder was last bound.
     */
    private static void onItemClick(Main_CrimeBayAdapter adapter, AdapterVH adapterVH, Content content, TempContentDetail tempContentDetail, View view) {
        adapter.common.preventTwoClick(adapterVH.getConst_rv_crime());
        Objects.requireNonNull(content.getSlug());
        Objects.requireNonNull(content.getContent_type());
        adapter.common.callContentDetailsPopUp(adapter.context, tempContentDetail);
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_crime_bay, viewGroup, false);
        return new AdapterVH(inflate);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(AdapterVH adapterVH, int i) {
        Content content = this.modelList.get(i);
        // Created anew on every bind; the icon sources further down come from it.
        this.prefManager = new PrefManager(this.context);
        // The detail is filled before any view is touched, so a missing required field throws
        // before this row's label, banner or icon change. Each Boolean and Integer below is
        // unboxed only after its null check, so an absent value throws instead of defaulting.
        TempContentDetail tempContentDetail = new TempContentDetail();
        Integer id = content.getID();
        Objects.requireNonNull(id);
        tempContentDetail.setIDs(id);
        BannerImage vertical_banner = content.getVertical_banner();
        Objects.requireNonNull(vertical_banner);
        String medium = vertical_banner.getMedium();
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
        // Boolean.TRUE.equals returns false for null, so an item without an original tag is stored
        // as not original instead of throwing.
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
        // Only the first genre's name is used. An empty list leaves the genre unset.
        if (!genres_assign.isEmpty()) {
            tempContentDetail.setGenresAssign(genres_assign.get(0).getName());
        }
        tempContentDetail.setSlug(content.getSlug());
        tempContentDetail.setContent_publish_on(content.getContent_publish_on());
        // There is no else branch to clear recycled text.
        if (content.getKeywords() != null) {
            adapterVH.getTxt_rv_crime().setText(this.common.getKeywordofOne(content.getKeywords()));
        }
        // The banner's medium image is required again here, before it is loaded into the banner
        // view.
        String medium2 = content.getVertical_banner().getMedium();
        Objects.requireNonNull(medium2);
        if (content.getVertical_banner() != null) {
            String bannerMedium = content.getVertical_banner().getMedium();
            Objects.requireNonNull(bannerMedium);
            this.common.loadImageRectangle(this.context, bannerMedium, adapterVH.getImgV_rv_crime());
        }
        // Original takes precedence, showing the golden icon. Otherwise the premium flag shows the
        // silver icon, and the icon is hidden when neither is set. Both visibilities are set
        // explicitly because holders are recycled.
        if (content.getOriginal_tag() == null || !content.getOriginal_tag().booleanValue()) {
            // This row reads the general premium flag, not the premium tag, to choose the silver
            // icon. For example, original null with premium true gives silver, original true gives
            // golden even when premium is false, and original false with premium null hides the
            // icon.
            if (content.getPremium() == null || !content.getPremium().booleanValue()) {
                adapterVH.getImgV_rv_crime_premium().setVisibility(View.GONE);
            } else {
                adapterVH.getImgV_rv_crime_premium().setVisibility(View.VISIBLE);
                Objects.requireNonNull(this.prefManager);
                this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), adapterVH.getImgV_rv_crime_premium());
            }
        } else {
            adapterVH.getImgV_rv_crime_premium().setVisibility(View.VISIBLE);
            Objects.requireNonNull(this.prefManager);
            this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), adapterVH.getImgV_rv_crime_premium());
        }
        // The listener is replaced on every bind, so a recycled row opens the detail of its
        // current item and not the one it showed before.
        adapterVH.getConst_rv_crime().setOnClickListener(view -> onItemClick(this, adapterVH, content, tempContentDetail, view));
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

    /**
     * Returns null until onBindViewHolder has run once.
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
