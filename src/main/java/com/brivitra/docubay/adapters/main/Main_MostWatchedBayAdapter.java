/*
 * Binds each Content in a caller-owned list to a card that shows a keyword label, a thumbnail, a
 * premium badge and a background colour chosen from the card's position. RecyclerView calls
 * onCreateViewHolder to inflate the card and look up its views once, then calls onBindViewHolder
 * for each position. That call fills the views and builds a TempContentDetail snapshot of the
 * model. The snapshot is captured by the card's click listener, and a click passes it through
 * onCardClicked to the shared Common helper, which opens the details popup. Context and Common are
 * fields read at bind and click time, so their setters affect later binds and clicks.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.BannerImage;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Main_MostWatchedBayAdapter extends RecyclerView.Adapter<Main_MostWatchedBayAdapter.AdapterVH> {
   /**
    * Passed to Common both for loading images and for opening the popup.
    */
   private Context context;
   /**
    * Held by reference, not copied, so the adapter shows whatever the caller's list holds when
    * getItemCount and onBindViewHolder read it.
    */
   private final List<Content> modelList;
   /**
    * Shared helper used for keyword extraction, image loading, the double-click guard and the
    * details popup.
    */
   private Common common;
   /**
    * Hex strings in #RRGGBB form, parsed by Color.parseColor on every bind rather than once.
    */
   private final List<String> staticColorlist = Arrays.asList(new String[]{"#DAA520", "#00B2FF", "#008FFF", "#3F51B5", "#FF9800", "#009688", "#673AB7"});

   public Main_MostWatchedBayAdapter(Context context, List<Content> modelList) {
      super();
      this.context = context;
      this.modelList = modelList;
      this.common = new Common();
   }

   /**
    * Click handler for a card. It calls preventTwoClick on the card first, then opens the popup
    * with the detail object that was built when the item was bound.
    */
   private static final void onCardClicked(Main_MostWatchedBayAdapter adapter, AdapterVH holder, Content model, TempContentDetail detail, View view) {
      // The detail used here is the one captured during this holder's latest bind; it is not
      // rebuilt from the model at click time.
      adapter.common.preventTwoClick(holder.getCardV_rv_mstWatch());
      adapter.common.callContentDetailsPopUp(adapter.context, detail);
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

   public final List<String> getStaticColorlist() {
      return this.staticColorlist;
   }

   @Override
   @SuppressLint("UseCompatLoadingForDrawables")
   public void onBindViewHolder(AdapterVH holder, int position) {
      // RecyclerView supplies a position within modelList, and the list is indexed directly with
      // it.
      Content model = this.modelList.get(position);
      if(model.getKeywords() != null) {
         // The label shows the single keyword that Common.getKeywordofOne derives from the model's
         // keywords string.
         holder.getTxt_rv_mstWatch().setText(this.common.getKeywordofOne(model.getKeywords()));
      }

      // Only the first four colours of the palette are cycled through.
      int randColorSeed = position % 4;
      // For example, position 6 gives 6 % 4 = 2, so the card gets "#008FFF", while positions 0, 4
      // and 8 all get "#DAA520".
      holder.getCardV_rv_mstWatch().setCardBackgroundColor(Color.parseColor(this.staticColorlist.get(randColorSeed)));
      // The thumbnail object is optional, but when it is present its medium URL must be non-null
      // or requireNonNull throws NullPointerException.
      if(model.getThumbnail_image2() != null) {
         String thumbnailUrl = model.getThumbnail_image2().getMedium();
         Objects.requireNonNull(thumbnailUrl);
         this.common.loadImage(this.context, thumbnailUrl, holder.getImgV_rv_mstWatch());
      }

      // A new detail is made on every bind so that each listener carries its own snapshot. Each
      // required field below is checked with Objects.requireNonNull before it is copied, so a
      // Content missing any of them makes binding throw NullPointerException.
      final TempContentDetail detail = new TempContentDetail();
      Integer id = model.getID();
      Objects.requireNonNull(id);
      detail.setIDs(id);
      BannerImage verticalBanner = model.getVertical_banner();
      Objects.requireNonNull(verticalBanner);
      String bannerUrl = verticalBanner.getMedium();
      Objects.requireNonNull(bannerUrl);
      // The popup gets the vertical banner's medium URL, not the thumbnail shown on the card.
      detail.setThumbnailImage2(bannerUrl);
      String shortDescription = model.getShort_description();
      Objects.requireNonNull(shortDescription);
      detail.setShortDescription(shortDescription);
      String title = model.getTitle();
      Objects.requireNonNull(title);
      detail.setTitle(title);
      String ageRestriction = model.getAge_restriction();
      Objects.requireNonNull(ageRestriction);
      detail.setAgeRestriction(ageRestriction);
      Boolean isNew = model.getNew();
      Objects.requireNonNull(isNew);
      detail.setNew(isNew);
      String awards = model.getAwards();
      Objects.requireNonNull(awards);
      detail.setAwards(awards);
      String video4k = model.getVideo_4k();
      Objects.requireNonNull(video4k);
      detail.setVideo_4k(video4k);
      String videoHd = model.getVideo_hd();
      Objects.requireNonNull(videoHd);
      detail.setVideo_hd(videoHd);
      Boolean premium = model.getPremium();
      Objects.requireNonNull(premium);
      detail.setPremium(premium);
      Boolean originalTag = model.getOriginal_tag();
      Objects.requireNonNull(originalTag);
      detail.setOriginal_tag(originalTag);
      Boolean comingSoon = model.getComing_soon();
      Objects.requireNonNull(comingSoon);
      detail.setComingSoon(comingSoon);
      Integer duration = model.getDuration();
      Objects.requireNonNull(duration);
      detail.setDuration(duration);
      String releaseDate = model.getRelease_date();
      Objects.requireNonNull(releaseDate);
      detail.setReleaseDate(releaseDate);
      String keywords = model.getKeywords();
      // The keywords field is optional, so the detail keywords are only set when present.
      if(keywords != null) {
         detail.setKeywords(this.common.getKeywordofOne(keywords));
      }
      Boolean watchList = model.isWatchList();
      Objects.requireNonNull(watchList);
      detail.setWatchList(watchList);
      String contentCategory = model.getContent_category();
      Objects.requireNonNull(contentCategory);
      detail.setContent_category(contentCategory);
      List<GenresAssign> genreList = model.getGenres_assign();
      Objects.requireNonNull(genreList);
      // Only the first genre's name is kept. An empty genre list leaves the genre unset.
      if (!genreList.isEmpty()) {
         detail.setGenresAssign(genreList.get(0).getName());
      }
      // Slug and publish date are copied without a null check, so either may be null in the
      // detail.
      detail.setSlug(model.getSlug());
      detail.setContent_publish_on(model.getContent_publish_on());
      // The listener is replaced on every bind, so a recycled card opens the detail of the item it
      // currently shows.
      holder.getCardV_rv_mstWatch().setOnClickListener(view -> onCardClicked(this, holder, model, detail, view));
      // Both branches set visibility because holders are reused; setting only VISIBLE would leave
      // the badge on a later non-premium item.
      if(Boolean.TRUE.equals(model.getPremium())){
         holder.getImgV_rv_mstWatch_premium().setVisibility(View.VISIBLE);
      }else{
         holder.getImgV_rv_mstWatch_premium().setVisibility(View.GONE);
      }

   }

   @Override
   public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the item view itself; the parent is still
      // passed so the layout parameters resolve against it.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_most_watched_bay, parent, false);
      return new AdapterVH(itemView);
   }

   /**
    * onCardClicked reads this field when the click happens, so a replacement also changes which
    * helper handles clicks on cards that are already bound.
    */
   public final void setCommon(Common common) {
      this.common = common;
   }

   public final void setContext(Context context) {
      this.context = context;
   }

   public static final class AdapterVH extends RecyclerView.ViewHolder {
      private TextView txt_rv_mstWatch;
      private ImageView imgV_rv_mstWatch;
      private ImageView imgV_rv_mstWatch_premium;
      private CardView cardV_rv_mstWatch;

      public AdapterVH(View itemView) {
         super(itemView);
         // Views are looked up once per holder and then reused through the getters on every bind;
         // the casts assume these IDs have these view types in the layout.
         View view = itemView.findViewById(R.id.txt_rv_mstWatch);
         this.txt_rv_mstWatch = (TextView)view;
         view = itemView.findViewById(R.id.imgV_rv_mstWatch);
         this.imgV_rv_mstWatch = (ImageView)view;
         view = itemView.findViewById(R.id.imgV_rv_mstWatch_premium);
         this.imgV_rv_mstWatch_premium = (ImageView) view;
         view = itemView.findViewById(R.id.cardV_rv_mstWatch);
         this.cardV_rv_mstWatch = (CardView)view;
      }

      public final CardView getCardV_rv_mstWatch() {
         return this.cardV_rv_mstWatch;
      }

      public final ImageView getImgV_rv_mstWatch() {
         return this.imgV_rv_mstWatch;
      }

      public final ImageView getImgV_rv_mstWatch_premium() {
         return this.imgV_rv_mstWatch_premium;
      }

      public final TextView getTxt_rv_mstWatch() {
         return this.txt_rv_mstWatch;
      }

      public final void setCardV_rv_mstWatch(CardView cardV_rv_mstWatch) {
         this.cardV_rv_mstWatch = cardV_rv_mstWatch;
      }

      public final void setImgV_rv_mstWatch(ImageView imgV_rv_mstWatch) {
         this.imgV_rv_mstWatch = imgV_rv_mstWatch;
      }

      public final void setImgV_rv_mstWatch_premium(ImageView imgV_rv_mstWatch_premium) {
         this.imgV_rv_mstWatch_premium = imgV_rv_mstWatch_premium;
      }

      public final void setTxt_rv_mstWatch(TextView txt_rv_mstWatch) {
         this.txt_rv_mstWatch = txt_rv_mstWatch;
      }
   }
}
