/*
 * Binds each Content item to a card that shows its image, a single keyword, a background colour
 * picked by position, and an optional badge for original or premium items. Each bind copies the
 * item's fields into a new TempContentDetail and captures it in the image's click listener. A tap
 * goes to onAdventureItemClick, which checks the slug and content type and hands that prepared
 * detail to Common.callContentDetailsPopUp with the adapter's context. The constructor's context
 * is used for image loading and for building the PrefManager that supplies the badge icons.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.Content;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Main_AdventureBayAdapter extends RecyclerView.Adapter<Main_AdventureBayAdapter.AdapterVH> {

    private Context context;
    private final List<Content> modelList;
    private Common common;
    private PrefManager prefManager;
    /**
     * Hex colour strings that are parsed with Color.parseColor when a card is bound; Arrays.asList
     * makes this list fixed-size.
     */
    private final List<String> staticColorlist;

    public Main_AdventureBayAdapter(Context context, List<Content> modelList) {
        this.context = context;
        this.modelList = modelList;
        common = new Common();
        staticColorlist = Arrays.asList("#DAA520","#00B2FF","#008FFF","#3F51B5","#FF9800","#009688","#673AB7");
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final List<String> getStaticColorlist() {
        return staticColorlist;
    }

    public final Common getCommon() {
        return common;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final List<Content> getModelList() {
        return modelList;
    }

    public final PrefManager getPrefManager() {
        return prefManager;
    }

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    @NonNull
    @Override
    public AdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_adventure_bay, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull AdapterVH holder, int position) {
        Content model = modelList.get(position);
        // A new PrefManager is built from the adapter's context on every bind and stored in the
        // field; the badge branch below reads its icons.
        prefManager = new PrefManager(context);

        // A fresh object per bind, so the listener set at the end of this method carries the data
        // of the item bound here.
        final TempContentDetail tempContentDetail = new TempContentDetail();
        tempContentDetail.setIDs(model.getID());
        // The detail's second thumbnail is filled from the vertical banner's medium image, while
        // the card itself shows thumbnail_image2 below.
        tempContentDetail.setThumbnailImage2(model.getVertical_banner().getMedium());
        tempContentDetail.setShortDescription(model.getShort_description());
        tempContentDetail.setTitle(model.getTitle());
        tempContentDetail.setAgeRestriction(model.getAge_restriction());
        tempContentDetail.setNew(model.getNew());
        tempContentDetail.setAwards(model.getAwards());
        tempContentDetail.setVideo_4k(model.getVideo_4k());
        tempContentDetail.setVideo_hd(model.getVideo_hd());
        tempContentDetail.setPremium(model.getPremium());
        tempContentDetail.setOriginal_tag(model.getOriginal_tag());
        tempContentDetail.setComingSoon(model.getComing_soon());
        tempContentDetail.setDuration(model.getDuration());
        tempContentDetail.setReleaseDate(model.getRelease_date());
        tempContentDetail.setKeywords(common.getKeywordofOne(model.getKeywords()));
        tempContentDetail.setWatchList(model.isWatchList());
        tempContentDetail.setContent_category(model.getContent_category());
        // Only the first genre name is kept; a null or empty genres list leaves the genre unset.
        if (model.getGenres_assign() != null && !model.getGenres_assign().isEmpty()) {
            tempContentDetail.setGenresAssign(model.getGenres_assign().get(0).getName());
        }
        tempContentDetail.setSlug(model.getSlug());
        tempContentDetail.setContent_publish_on(model.getContent_publish_on());
        if(model.getKeywords() != null){
            holder.txt_rv_adventure.setText(common.getKeywordofOne(model.getKeywords()));
        }

        // position % 4 cycles through the first four colours: position 5 gives index 1, and
        // position 6 gives index 2.
        holder.cardView_rv_adventure.setCardBackgroundColor(Color.parseColor(staticColorlist.get(position%4)));
        // Throws NullPointerException when the item has no thumbnail object, before its medium
        // image is read on the next line.
        Objects.requireNonNull(model.getThumbnail_image2());
        common.loadImageCube(context, model.getThumbnail_image2().getMedium(), holder.imgV_rv_adventure);

        // Original tag wins over premium: an item with both set to true gets the golden icon. A
        // null flag counts as false, and with neither flag set the badge is hidden with GONE so it
        // takes no space.
        if (model.getOriginal_tag() != null && model.getOriginal_tag()) {
            holder.imgV_rv_adventure_premium.setVisibility(View.VISIBLE);
            common.loadDImage(context,prefManager.getGoldenDShadowIcon(), holder.imgV_rv_adventure_premium);
        } else if(model.getPremium() != null && model.getPremium()) {
            holder.imgV_rv_adventure_premium.setVisibility(View.VISIBLE);
            common.loadDImage(context,prefManager.getSilverDShadowIcon(), holder.imgV_rv_adventure_premium);
        } else {
            holder.imgV_rv_adventure_premium.setVisibility(View.GONE);
        }

        // The listener captures this bind's holder, model and tempContentDetail; rebinding a
        // recycled holder replaces it.
        holder.imgV_rv_adventure.setOnClickListener(v -> onAdventureItemClick(Main_AdventureBayAdapter.this, holder, model, tempContentDetail, v));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Caches the four views of one card at creation so that binds only update them.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private TextView txt_rv_adventure;
        private ShapeableImageView imgV_rv_adventure;
        private ImageView imgV_rv_adventure_premium;
        private CardView cardView_rv_adventure;

        public AdapterVH(@NonNull View itemView) {
            super(itemView);
            txt_rv_adventure = itemView.findViewById(R.id.txt_rv_adventure);
            imgV_rv_adventure = itemView.findViewById(R.id.imgV_rv_adventure);
            imgV_rv_adventure_premium = itemView.findViewById(R.id.imgV_rv_adventure_premium);
            cardView_rv_adventure = itemView.findViewById(R.id.cardView_rv_adventure);
        }

        public final TextView getTxt_rv_adventure() {
            return txt_rv_adventure;
        }

        public final ShapeableImageView getImgV_rv_adventure() {
            return imgV_rv_adventure;
        }

        public final ImageView getImgV_rv_adventure_premium() {
            return imgV_rv_adventure_premium;
        }

        public final CardView getCardView_rv_adventure() {
            return cardView_rv_adventure;
        }

        public final void setTxt_rv_adventure(TextView txt_rv_adventure) {
            this.txt_rv_adventure = txt_rv_adventure;
        }

        public final void setImgV_rv_adventure(ShapeableImageView imgV_rv_adventure) {
            this.imgV_rv_adventure = imgV_rv_adventure;
        }

        public final void setImgV_rv_adventure_premium(ImageView imgV_rv_adventure_premium) {
            this.imgV_rv_adventure_premium = imgV_rv_adventure_premium;
        }

        public final void setCardView_rv_adventure(CardView cardView_rv_adventure) {
            this.cardView_rv_adventure = cardView_rv_adventure;
        }
    }

    private static void onAdventureItemClick(final Main_AdventureBayAdapter main_adventureBayAdapter, AdapterVH holder, Content model, final TempContentDetail tempContentDetail, View view) {
        // preventTwoClick is given the tapped image view and runs before the null checks below, so
        // it is called even when one of them throws.
        main_adventureBayAdapter.common.preventTwoClick(holder.getImgV_rv_adventure());
        // slug and content type must be present before the popup opens
        Objects.requireNonNull(model.getSlug());
        Objects.requireNonNull(model.getContent_type());
        // The popup receives the TempContentDetail built at bind time, not the raw Content model.
        main_adventureBayAdapter.common.callContentDetailsPopUp(main_adventureBayAdapter.context, tempContentDetail);
    }
}
