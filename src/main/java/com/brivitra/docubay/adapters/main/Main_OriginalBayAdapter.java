/*
 * Shows a list of Content items as banner cards in a RecyclerView and opens a detail popup when a
 * card's image is tapped. The RecyclerView calls onCreateViewHolder to inflate original_bay_item
 * and cache its views in AdapterVH, then calls onBindViewHolder for each position. Binding copies
 * the item's fields into a TempContentDetail, sets the keyword text, loads a medium banner on
 * tablets or a small one otherwise, and picks a badge. The click listener hands that same
 * TempContentDetail to Common. The Common helper and a PrefManager rebuilt on each bind are shared
 * by every row.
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
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;
import java.util.Objects;

public final class Main_OriginalBayAdapter extends RecyclerView.Adapter<Main_OriginalBayAdapter.AdapterVH> {
    private Context context;
    /**
     * The caller's list object itself, not a copy; getItemCount reports its size and
     * onBindViewHolder indexes it by position, so a position must stay below that size.
     */
    private final List<Content> modelList;
    /**
     * Starts as a fresh helper; setCommon swaps the instance used for keywords, image loading,
     * badges and the popup.
     */
    private Common common = new Common();
    /**
     * Can be set through setPrefManager, but onBindViewHolder replaces it with a new PrefManager
     * on every bind, so an outside value lasts only until the next bind.
     */
    private PrefManager prefManager;

    public Main_OriginalBayAdapter(Context context, List<Content> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    /**
     * Holds the four views of one card, looked up once when the holder is created so each rebind
     * reuses them instead of searching the layout again.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private TextView txt_rv_original;
        private ImageView imgV_rv_original_premium;
        private ImageView img_original;
        private ConstraintLayout const_rv_main_original_bay;

        public AdapterVH(View view) {
            super(view);

            // Each lookup is cast to a fixed widget type, so the layout must declare these ids
            // with these types or the constructor throws ClassCastException; a missing id leaves
            // the field null.
            View findViewById = view.findViewById(R.id.txt_rv_original);
            this.txt_rv_original = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.imgV_rv_original_premium);
            this.imgV_rv_original_premium = (ImageView) findViewById2;

            View findViewById3 = view.findViewById(R.id.img_original);
            this.img_original = (ImageView) findViewById3;

            View findViewById4 = view.findViewById(R.id.const_rv_main_original_bay);
            this.const_rv_main_original_bay = (ConstraintLayout) findViewById4;
        }

        public final ConstraintLayout getConst_rv_main_original_bay() {
            return const_rv_main_original_bay;
        }

        public final ImageView getImgV_rv_original_premium() {
            return imgV_rv_original_premium;
        }

        public final ImageView getImg_original() {
            return img_original;
        }

        public final TextView getTxt_rv_original() {
            return txt_rv_original;
        }

        public final void setConst_rv_main_original_bay(ConstraintLayout constraintLayout) {
            this.const_rv_main_original_bay = constraintLayout;
        }

        public final void setImgV_rv_original_premium(ImageView imageView) {
            this.imgV_rv_original_premium = imageView;
        }

        public final void setImg_original(ImageView imageView) {
            this.img_original = imageView;
        }

        public final void setTxt_rv_original(TextView textView) {
            this.txt_rv_original = textView;
        }
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the item's layout params are resolved against it.
        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.original_bay_item, viewGroup, false);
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
        this.common = common;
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

        // Must exist before the badge code below, which reads the golden and silver icons from it.
        prefManager = new PrefManager(context);

        // Details handed to the content popup when the item is clicked
        TempContentDetail tempContentDetail = new TempContentDetail();

        // Each requireNonNull throws NullPointerException during binding, so every item needs an
        // id, medium vertical banner, description, title, age restriction, new and premium flags,
        // awards, video links, coming-soon flag, duration, release date, watch-list flag, category
        // and genre list.
        Integer itemId = content.getID();
        Objects.requireNonNull(itemId);
        tempContentDetail.setIDs(itemId);

        String mediumImage = content.getVertical_banner().getMedium();
        Objects.requireNonNull(mediumImage);
        tempContentDetail.setThumbnailImage2(mediumImage);

        String shortDesc = content.getShort_description();
        Objects.requireNonNull(shortDesc);
        tempContentDetail.setShortDescription(shortDesc);

        String title = content.getTitle();
        Objects.requireNonNull(title);
        tempContentDetail.setTitle(title);

        String ageRes = content.getAge_restriction();
        Objects.requireNonNull(ageRes);
        tempContentDetail.setAgeRestriction(ageRes);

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

        Boolean isPreminum = content.getPremium();
        Objects.requireNonNull(isPreminum);
        tempContentDetail.setPremium(isPreminum);

        // Unlike the fields around it, a missing original tag does not fail: null or FALSE gives
        // false and only TRUE gives true.
        Boolean original_tag = Boolean.TRUE.equals(content.getOriginal_tag());
        tempContentDetail.setOriginal_tag(original_tag);

        Boolean coming_soon = content.getComing_soon();
        Objects.requireNonNull(coming_soon);
        tempContentDetail.setComingSoon(coming_soon);

        Integer duration = content.getDuration();
        Objects.requireNonNull(duration);
        tempContentDetail.setDuration(duration);

        String releaseDate = content.getRelease_date();
        Objects.requireNonNull(releaseDate);
        tempContentDetail.setReleaseDate(releaseDate);

        String keywords = content.getKeywords();
        // Null keywords leave the detail's keywords unset instead of throwing.
        if (keywords != null) {
            tempContentDetail.setKeywords(this.common.getKeywordofOne(keywords));
        }

        Boolean isWatchList = content.isWatchList();
        Objects.requireNonNull(isWatchList);
        tempContentDetail.setWatchList(isWatchList);

        String category = content.getContent_category();
        Objects.requireNonNull(category);
        tempContentDetail.setContent_category(category);

        List<GenresAssign> genresAssigns = content.getGenres_assign();
        Objects.requireNonNull(genresAssigns);
        // Only the first genre is kept. An empty list leaves the genre unset, and a null list was
        // already rejected on the line above.
        if (!genresAssigns.isEmpty()) {
            tempContentDetail.setGenresAssign(genresAssigns.get(0).getName());
        }

        // Slug, publish date and surround sound are copied without a null check, so whatever the
        // item holds is passed on.
        tempContentDetail.setSlug(content.getSlug());
        tempContentDetail.setContent_publish_on(content.getContent_publish_on());
        tempContentDetail.setSurroundSound(content.isSurroundSound());

        // With null keywords the text view is not touched, so it keeps whatever it already shows.
        if (content.getKeywords() != null) {
            adapterVH.getTxt_rv_original().setText(this.common.getKeywordofOne(content.getKeywords()));
        }

        // Tablets get the medium vertical banner and other devices the small one, both loaded into
        // the same image view; a null URL for the chosen size throws.
        if (this.common.isTabletDeviceNew(context)) {
            Objects.requireNonNull(content.getVertical_banner());
            String medium = content.getVertical_banner().getMedium();
            Objects.requireNonNull(medium);
            this.common.loadImageRectangle(context, medium, adapterVH.getImg_original());
        } else {
            String small = content.getVertical_banner().getSmall();
            Objects.requireNonNull(small);
            this.common.loadImageRectangle(context, small, adapterVH.getImg_original());
        }

        // Original tag wins over premium: an item with both set shows the golden icon, premium
        // alone shows the silver icon, and neither hides the badge with GONE so it takes no space.
        // A null flag counts as false.
        if (content.getOriginal_tag() != null && content.getOriginal_tag()) {
            adapterVH.getImgV_rv_original_premium().setVisibility(View.VISIBLE);
            this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), adapterVH.getImgV_rv_original_premium());
        } else {
            if (content.getPremium() != null && content.getPremium()) {
                adapterVH.getImgV_rv_original_premium().setVisibility(View.VISIBLE);
                this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), adapterVH.getImgV_rv_original_premium());
            } else {
                adapterVH.getImgV_rv_original_premium().setVisibility(View.GONE);
            }
        }

        // The listener captures this bind's content and tempContentDetail, so each rebind of a
        // recycled holder replaces it with one for the new item.
        adapterVH.getImg_original().setOnClickListener(v -> {
            this.common.preventTwoClick(adapterVH.getImg_original());

            Integer ID = content.getID();
            String slug = content.getSlug();
            // A null slug or content type throws here on tap, before the popup call is reached.
            Objects.requireNonNull(slug);
            String contentType = content.getContent_type();
            Objects.requireNonNull(contentType);

            // The popup gets the detail built at bind time, not a fresh read of the item.
            this.common.callContentDetailsPopUp(context, tempContentDetail);
        });
    }
}
