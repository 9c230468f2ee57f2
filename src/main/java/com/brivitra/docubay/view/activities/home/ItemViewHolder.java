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

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card view holder whose size depends on the device type and whose click opens the content details
 * popup built from the bound item.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final View view;

    public ItemViewHolder(View view, Context context) {
        super(view);
        Objects.requireNonNull(view);
        this.view = view;
        // Tablets show narrower cards (screen width / 2.5) in a taller 1.17 ratio; e.g. a 1000 px
        // wide screen gives 400 x 468.
        if (new Common().isTabletDevice1(context)) {
            // Uses the system display metrics, so the size follows the whole screen width rather
            // than the parent's width.
            int width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) / 2.5f);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (((float) width) * 1.17f);
            view.setLayoutParams(layoutParams);
            return;
        }
        // Phones use screen width / 1.6 and a 1.15 ratio; e.g. 1000 px gives 625 x 718.
        int width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) / 1.6f);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (((float) width) * 1.15f);
        view.setLayoutParams(layoutParams);
    }

    public final void bind(Content item, Context context) {
        Objects.requireNonNull(item);
        Objects.requireNonNull(context);
        // Held in ObjectRef holders so the click lambda below can reach the same instances.
        ObjectRef<Common> common = new ObjectRef<>();
        common.element = new Common();
        ObjectRef<TempContentDetail> tempContentDetail = new ObjectRef<>();
        tempContentDetail.element = new TempContentDetail();
        String str = null;
        // The full image is loaded only when a large thumbnail exists; otherwise the icon keeps
        // whatever it showed before, which may be a previous item's image in a recycled holder.
        if ((item.getThumbnail_image2() != null ? item.getThumbnail_image2().getLarge() : null) != null) {
            Common imageHelper = common.element;
            String large = item.getThumbnail_image2().getLarge();
            Objects.requireNonNull(large);
            View iconView = this.view.findViewById(R.id.list_item_icon);
            Objects.requireNonNull(iconView);
            imageHelper.loadImageCube(context, large, (ImageView) iconView);
        }
        RequestManager requestManager = Glide.with(this.view.getContext());
        if (item.getThumbnail_image2() != null) {
            str = item.getThumbnail_image2().getLarge();
        }
        // A 15 x 15 override loads a tiny version of the same image into the second view; a null
        // URL is still passed to Glide when there is no thumbnail.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(str).override(15, 15);
        requestBuilder.into((ImageView) this.view.findViewById(R.id.imgV_list_item_icon));
        // The title is set only when keywords are present, so a recycled holder can keep a stale
        // title.
        if (item.getKeywords() != null) {
            ((TextView) this.view.findViewById(R.id.txtTitle)).setText(common.element.getKeywordofOne(item.getKeywords()));
        }
        ObjectRef<CardView> card_rv_special_bay = new ObjectRef<>();
        View cardView = this.view.findViewById(R.id.card_rv_special_bay);
        Objects.requireNonNull(cardView);
        card_rv_special_bay.element = (CardView) cardView;
        TempContentDetail tempContentDetail2 = tempContentDetail.element;
        // Every field from here on except keywords is required: a null in any of them throws during
        // bind, not on click. Null keywords are skipped, matching the guard above.
        Integer id = item.getID();
        Objects.requireNonNull(id);
        tempContentDetail2.setIDs(id);
        TempContentDetail tempContentDetail3 = tempContentDetail.element;
        BannerImage vertical_banner = item.getVertical_banner();
        Objects.requireNonNull(vertical_banner);
        String large2 = vertical_banner.getLarge();
        Objects.requireNonNull(large2);
        tempContentDetail3.setThumbnailImage2(large2);
        TempContentDetail tempContentDetail4 = tempContentDetail.element;
        String short_description = item.getShort_description();
        Objects.requireNonNull(short_description);
        tempContentDetail4.setShortDescription(short_description);
        TempContentDetail tempContentDetail5 = tempContentDetail.element;
        String title = item.getTitle();
        Objects.requireNonNull(title);
        tempContentDetail5.setTitle(title);
        TempContentDetail tempContentDetail6 = tempContentDetail.element;
        String age_restriction = item.getAge_restriction();
        Objects.requireNonNull(age_restriction);
        tempContentDetail6.setAgeRestriction(age_restriction);
        TempContentDetail tempContentDetail7 = tempContentDetail.element;
        Boolean _new = item.getNew();
        Objects.requireNonNull(_new);
        tempContentDetail7.setNew(_new);
        TempContentDetail tempContentDetail8 = tempContentDetail.element;
        String awards = item.getAwards();
        Objects.requireNonNull(awards);
        tempContentDetail8.setAwards(awards);
        TempContentDetail tempContentDetail9 = tempContentDetail.element;
        String video_4k = item.getVideo_4k();
        Objects.requireNonNull(video_4k);
        tempContentDetail9.setVideo_4k(video_4k);
        TempContentDetail tempContentDetail10 = tempContentDetail.element;
        String video_hd = item.getVideo_hd();
        Objects.requireNonNull(video_hd);
        tempContentDetail10.setVideo_hd(video_hd);
        TempContentDetail tempContentDetail11 = tempContentDetail.element;
        Boolean premium = item.getPremium();
        Intrinsics.checkNotNull(premium);
        tempContentDetail11.setPremium(premium);
        TempContentDetail tempContentDetail12 = tempContentDetail.element;
        Integer duration = item.getDuration();
        Objects.requireNonNull(duration);
        tempContentDetail12.setDuration(duration);
        TempContentDetail tempContentDetail13 = tempContentDetail.element;
        String release_date = item.getRelease_date();
        Objects.requireNonNull(release_date);
        tempContentDetail13.setReleaseDate(release_date);
        TempContentDetail tempContentDetail14 = tempContentDetail.element;
        Boolean coming_soon = item.getComing_soon();
        Objects.requireNonNull(coming_soon);
        tempContentDetail14.setComingSoon(coming_soon);
        TempContentDetail tempContentDetail15 = tempContentDetail.element;
        Common keywordHelper = common.element;
        String keywords = item.getKeywords();
        if (keywords != null) {
            tempContentDetail15.setKeywords(keywordHelper.getKeywordofOne(keywords));
        }
        TempContentDetail tempContentDetail16 = tempContentDetail.element;
        Boolean isWatchList = item.isWatchList();
        Objects.requireNonNull(isWatchList);
        tempContentDetail16.setWatchList(isWatchList);
        TempContentDetail tempContentDetail17 = tempContentDetail.element;
        String content_category = item.getContent_category();
        Objects.requireNonNull(content_category);
        tempContentDetail17.setContent_category(content_category);
        TempContentDetail tempContentDetail18 = tempContentDetail.element;
        List<GenresAssign> genres_assign = item.getGenres_assign();
        Objects.requireNonNull(genres_assign);
        // Only the first genre is kept; an empty genre list leaves the genre unset.
        if (!genres_assign.isEmpty()) {
            tempContentDetail18.setGenresAssign(genres_assign.get(0).getName());
        }
        // Slug and publish date are copied without a null check, unlike the fields above.
        tempContentDetail.element.setSlug(item.getSlug());
        tempContentDetail.element.setContent_publish_on(item.getContent_publish_on());
        // The detail object is built on every bind, even when the card is never clicked.
        card_rv_special_bay.element.setOnClickListener(
                v -> onCardClick(common, card_rv_special_bay, context, tempContentDetail, v));
    }

    private static void onCardClick(ObjectRef commonRef, ObjectRef cardRef, Context context, ObjectRef detailRef, View view) {
        Objects.requireNonNull(context);
        ((Common) commonRef.element).preventTwoClick((View) cardRef.element);
        ((Common) commonRef.element).callContentDetailsPopUp(context, (TempContentDetail) detailRef.element);
    }
}
