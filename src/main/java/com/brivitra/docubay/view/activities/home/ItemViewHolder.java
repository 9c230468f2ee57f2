/*
 * Sizes each card to the screen and binds a Content item into it: a large image, a 15×15 pixel
 * request for the same image, and a title derived from the keywords. It also copies the item's
 * fields into a fresh TempContentDetail and hooks up the card so that a tap opens the content
 * details popup with that snapshot. Most fields are required, so an incomplete item fails during
 * bind rather than later.
 */
package com.brivitra.docubay.view.activities.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.BannerImage;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final View view;

    public ItemViewHolder(View view, Context context) {
        // The code below relies on the inflated root already having layout params, which inflating
        // against a parent provides.
        super(view);
        Objects.requireNonNull(view);
        this.view = view;
        // Width is a fraction of the system display's pixel width, not of the passed context. On a
        // 1600 px tablet this gives 1600/2.5 = 640 wide and 640·1.17 = 748.8, truncated to 748
        // tall.
        if (new Common().isTabletDevice1(context)) {
            int width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) / 2.5f);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (((float) width) * 1.17f);
            view.setLayoutParams(layoutParams);
            return;
        }
        // On a 1080 px phone this gives 1080/1.6 = 675 wide and 675·1.15 = 776.25, truncated to
        // 776 tall.
        int width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) / 1.6f);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (((float) width) * 1.15f);
        view.setLayoutParams(layoutParams);
    }

    public final void bind(Content item, Context context) {
        Objects.requireNonNull(item);
        Objects.requireNonNull(context);
        // One Common instance serves the image loading, the title text, the detail keywords and
        // the card's click handler.
        Common common = new Common();
        TempContentDetail tempContentDetail = new TempContentDetail();
        String str = null;
        // The large image loads only when both the thumbnail object and its large URL are present.
        // Otherwise that view keeps whatever it showed before.
        if ((item.getThumbnail_image2() != null ? item.getThumbnail_image2().getLarge() : null) != null) {
            String large = item.getThumbnail_image2().getLarge();
            Objects.requireNonNull(large);
            View iconView = this.view.findViewById(R.id.list_item_icon);
            Objects.requireNonNull(iconView);
            common.loadImageCube(context, large, (ImageView) iconView);
        }
        RequestManager requestManager = Glide.with(this.view.getContext());
        if (item.getThumbnail_image2() != null) {
            str = item.getThumbnail_image2().getLarge();
        }
        // Requests the same URL at a forced 15×15 pixel size. str stays null when there is no
        // thumbnail object.
        RequestBuilder requestBuilder = requestManager.load(str).override(15, 15);
        requestBuilder.into((ImageView) this.view.findViewById(R.id.imgV_list_item_icon));
        // When keywords are null, the title text is left untouched.
        if (item.getKeywords() != null) {
            ((TextView) this.view.findViewById(R.id.txtTitle)).setText(common.getKeywordofOne(item.getKeywords()));
        }
        View cardView = this.view.findViewById(R.id.card_rv_special_bay);
        Objects.requireNonNull(cardView);
        CardView card_rv_special_bay = (CardView) cardView;
        // Every field from here on except keywords is required: a null in any of them throws during
        // bind, not on click. Null keywords are skipped, matching the guard above.
        Integer id = item.getID();
        Objects.requireNonNull(id);
        tempContentDetail.setIDs(id);
        BannerImage vertical_banner = item.getVertical_banner();
        Objects.requireNonNull(vertical_banner);
        String large2 = vertical_banner.getLarge();
        Objects.requireNonNull(large2);
        tempContentDetail.setThumbnailImage2(large2);
        String short_description = item.getShort_description();
        Objects.requireNonNull(short_description);
        tempContentDetail.setShortDescription(short_description);
        String title = item.getTitle();
        Objects.requireNonNull(title);
        tempContentDetail.setTitle(title);
        String age_restriction = item.getAge_restriction();
        Objects.requireNonNull(age_restriction);
        tempContentDetail.setAgeRestriction(age_restriction);
        Boolean _new = item.getNew();
        Objects.requireNonNull(_new);
        tempContentDetail.setNew(_new);
        String awards = item.getAwards();
        Objects.requireNonNull(awards);
        tempContentDetail.setAwards(awards);
        String video_4k = item.getVideo_4k();
        Objects.requireNonNull(video_4k);
        tempContentDetail.setVideo_4k(video_4k);
        String video_hd = item.getVideo_hd();
        Objects.requireNonNull(video_hd);
        tempContentDetail.setVideo_hd(video_hd);
        Boolean premium = item.getPremium();
        // Intrinsics.checkNotNull also throws on null, the same as the checks around it.
        Intrinsics.checkNotNull(premium);
        tempContentDetail.setPremium(premium);
        Integer duration = item.getDuration();
        Objects.requireNonNull(duration);
        tempContentDetail.setDuration(duration);
        String release_date = item.getRelease_date();
        Objects.requireNonNull(release_date);
        tempContentDetail.setReleaseDate(release_date);
        Boolean coming_soon = item.getComing_soon();
        Objects.requireNonNull(coming_soon);
        tempContentDetail.setComingSoon(coming_soon);
        String keywords = item.getKeywords();
        if (keywords != null) {
            tempContentDetail.setKeywords(common.getKeywordofOne(keywords));
        }
        Boolean isWatchList = item.isWatchList();
        Objects.requireNonNull(isWatchList);
        tempContentDetail.setWatchList(isWatchList);
        String content_category = item.getContent_category();
        Objects.requireNonNull(content_category);
        tempContentDetail.setContent_category(content_category);
        List<GenresAssign> genres_assign = item.getGenres_assign();
        Objects.requireNonNull(genres_assign);
        // Only the first genre is kept; an empty genre list leaves the genre unset.
        if (!genres_assign.isEmpty()) {
            tempContentDetail.setGenresAssign(genres_assign.get(0).getName());
        }
        // Slug and publish date are copied without a null check and may be null.
        tempContentDetail.setSlug(item.getSlug());
        tempContentDetail.setContent_publish_on(item.getContent_publish_on());
        // Each bind installs a new listener on the card that captures this bind's
        // TempContentDetail, so a recycled card opens the item it currently shows.
        card_rv_special_bay.setOnClickListener(
                v -> onCardClick(common, card_rv_special_bay, context, tempContentDetail, v));
    }

    /**
     * Runs on each card tap. The card goes to preventTwoClick before the popup opens with the
     * detail captured at bind time.
     */
    private static void onCardClick(Common common, CardView card, Context context, TempContentDetail detail, View view) {
        Objects.requireNonNull(context);
        common.preventTwoClick(card);
        common.callContentDetailsPopUp(context, detail);
    }
}
