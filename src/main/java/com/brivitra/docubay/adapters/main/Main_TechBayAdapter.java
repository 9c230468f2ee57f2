/*
 * Shows a list of Content items as square cards in a RecyclerView and opens a detail popup when a
 * card is tapped. onCreateViewHolder inflates rv_tech_bay and caches four views in AdapterVH.
 * onBindViewHolder sets the keyword text, a golden or silver badge and a cube image from the
 * item's medium thumbnail, then copies the item's fields into a TempContentDetail. A click on the
 * card's LinearLayout hands that detail to Common's popup. Most fields are copied without null
 * checks, so missing values reach the popup as null.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;
import java.util.Objects;

public final class Main_TechBayAdapter extends RecyclerView.Adapter<Main_TechBayAdapter.AdapterVH> {
    private Context context;
    /**
     * The caller's list object itself; getItemCount and onBindViewHolder read it directly, so
     * positions must stay below its size.
     */
    private final List<Content> modelList;
    private Common common = new Common();
    /**
     * Replaced by a new PrefManager at the start of every bind, so a value from setPrefManager
     * lasts only until the next bind.
     */
    private PrefManager prefManager;

    public Main_TechBayAdapter(Context context, List<Content> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    /**
     * Caches the card's text, image, badge and clickable layout once per holder so rebinding does
     * not search the layout again.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private TextView txt_rv_tech;
        private ImageView imgV_rv_tech;
        private ImageView imgV_rv_tech_premium;
        private LinearLayout linear_rv_tech_premium;

        public AdapterVH(View view) {
            super(view);

            // Each cast fixes the widget type the layout must use for that id; a mismatch throws
            // ClassCastException and a missing id leaves the field null.
            View findViewById = view.findViewById(R.id.txt_rv_tech);
            this.txt_rv_tech = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.imgV_rv_tech);
            this.imgV_rv_tech = (ImageView) findViewById2;


            View findViewById3 = view.findViewById(R.id.imgV_rv_tech_premium);
            this.imgV_rv_tech_premium = (ImageView) findViewById3;

            View findViewById4 = view.findViewById(R.id.linear_rv_tech_premium);
            this.linear_rv_tech_premium = (LinearLayout) findViewById4;
        }

        public final ImageView getImgV_rv_tech() {
            return imgV_rv_tech;
        }

        public final ImageView getImgV_rv_tech_premium() {
            return imgV_rv_tech_premium;
        }

        public final LinearLayout getLinear_rv_tech_premium() {
            return linear_rv_tech_premium;
        }

        public final TextView getTxt_rv_tech() {
            return txt_rv_tech;
        }

        public final void setImgV_rv_tech(ImageView imageView) {
            this.imgV_rv_tech = imageView;
        }

        public final void setImgV_rv_tech_premium(ImageView imageView) {
            this.imgV_rv_tech_premium = imageView;
        }

        public final void setLinear_rv_tech_premium(LinearLayout linearLayout) {
            this.linear_rv_tech_premium = linearLayout;
        }

        public final void setTxt_rv_tech(TextView textView) {
            this.txt_rv_tech = textView;
        }
    }


    @Override
    public AdapterVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_tech_bay, viewGroup, false);
        return new AdapterVH(viewItem);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }

    public final void setCommon(Common common) {
        Common common2 = common;
        this.common = common2;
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

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final PrefManager getPrefManager() {
        return prefManager;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(AdapterVH adapterVH, int i) {
        Content content = modelList.get(i);

        // Rebuilt before the badge code below, which reads the golden and silver icons from it.
        prefManager = new PrefManager(context);

        final String st_Keyword;
        // Null keywords leave the text view untouched, so it keeps whatever it already shows.
        if (content.getKeywords() != null) {
            st_Keyword = this.common.getKeywordofOne(content.getKeywords());
            adapterVH.getTxt_rv_tech().setText(st_Keyword);
        }

        // Original tag takes precedence: both flags set gives the golden icon, premium alone gives
        // silver, and neither hides the badge with GONE. A null flag counts as false.
        if (content.getOriginal_tag() != null && content.getOriginal_tag()) {
            adapterVH.getImgV_rv_tech_premium().setVisibility(View.VISIBLE);
            this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), adapterVH.getImgV_rv_tech_premium());
        } else {
            if (content.getPremium() != null && content.getPremium()) {
                adapterVH.getImgV_rv_tech_premium().setVisibility(View.VISIBLE);
                this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), adapterVH.getImgV_rv_tech_premium());
            } else {
                adapterVH.getImgV_rv_tech_premium().setVisibility(View.GONE);
            }
        }

        // A null thumbnail object throws here, while a null medium URL is passed on as an empty
        // string instead of null.
        Objects.requireNonNull(content.getThumbnail_image2());
        String medium = content.getThumbnail_image2().getMedium();
        this.common.loadImageCube(context, medium == null ? "" : medium, adapterVH.getImgV_rv_tech());

        // The result is discarded. A null or empty genre list is skipped so such items still bind.
        if (content.getGenres_assign() != null && !content.getGenres_assign().isEmpty()) {
            content.getGenres_assign().get(0).getName();
        }

        // Details handed to the content popup when the item is clicked
        TempContentDetail tempContentDetail = new TempContentDetail();

        tempContentDetail.setIDs(content.getID());
        // A null vertical banner gives a null thumbnail rather than throwing.
        tempContentDetail.setThumbnailImage2(content.getVertical_banner() != null ? content.getVertical_banner().getMedium() : null);
        tempContentDetail.setShortDescription(content.getShort_description());
        tempContentDetail.setTitle(content.getTitle());
        tempContentDetail.setAgeRestriction(content.getAge_restriction());
        tempContentDetail.setNew(content.getNew());
        tempContentDetail.setAwards(content.getAwards());
        tempContentDetail.setVideo_4k(content.getVideo_4k());
        tempContentDetail.setVideo_hd(content.getVideo_hd());
        tempContentDetail.setPremium(content.getPremium());
        tempContentDetail.setOriginal_tag(content.getOriginal_tag());
        tempContentDetail.setComingSoon(content.getComing_soon());
        tempContentDetail.setDuration(content.getDuration());
        tempContentDetail.setReleaseDate(content.getRelease_date());
        // Null keywords give null here; otherwise the same reduced keyword shown in the text view
        // is stored.
        tempContentDetail.setKeywords(content.getKeywords() != null ? this.common.getKeywordofOne(content.getKeywords()) : null);
        tempContentDetail.setWatchList(content.isWatchList());
        tempContentDetail.setContent_category(content.getContent_category());
        // Only the first genre name is kept. A null or empty genre list gives null.
        tempContentDetail.setGenresAssign(content.getGenres_assign() != null && !content.getGenres_assign().isEmpty() ? content.getGenres_assign().get(0).getName() : null);
        tempContentDetail.setSlug(content.getSlug());
        tempContentDetail.setContent_publish_on(content.getContent_publish_on());

        // The whole LinearLayout is the tap target, and the listener captures this bind's content
        // and detail, so each rebind of a recycled holder installs one for the new item.
        adapterVH.getLinear_rv_tech_premium().setOnClickListener(v -> {
            common.preventTwoClick(adapterVH.getLinear_rv_tech_premium());

            Integer ID=content.getID();
            String slug=content.getSlug();
            // Slug and content type are read without a null check, so missing values do not stop
            // the popup call.
            String contentType = content.getContent_type();

            // Opens the popup with the detail built at bind time, not a fresh read of the item.
            common.callContentDetailsPopUp(context, tempContentDetail);
        });

    }

}
