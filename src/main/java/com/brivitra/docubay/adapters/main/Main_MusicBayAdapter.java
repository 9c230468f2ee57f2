/*
 * Binds each Content to a square image tile with a badge, and builds a TempContentDetail snapshot
 * that the tile's click listener hands to Common's details popup. RecyclerView inflates the tile
 * in onCreateViewHolder and fills it in onBindViewHolder. Binding also creates a PrefManager from
 * the current context, and the badge icons are read from it. The badge prefers the original tag
 * over premium and is hidden when neither is set.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class Main_MusicBayAdapter extends RecyclerView.Adapter<Main_MusicBayAdapter.AdapterVH> {
   private Context context;
   private final List<Content> modelList;
   private Common common;
   /**
    * Stays null until the first bind; after that, every bind replaces it with a new PrefManager
    * built from the current context.
    */
   private PrefManager prefManager;

   public Main_MusicBayAdapter(Context context, List<Content> modelList) {
      super();
      this.context = context;
      this.modelList = modelList;
      this.common = new Common();
   }

   private static final void onImageClicked(Main_MusicBayAdapter adapter, AdapterVH holder, Content model, TempContentDetail detail, View view) {
      // The double-click guard is applied to the image, which is also the click target. Slug and
      // content type must be non-null at click time, or the click throws before the popup opens.
      adapter.common.preventTwoClick(holder.getImgV_rv_music());
      Objects.requireNonNull(model.getSlug());
      Objects.requireNonNull(model.getContent_type());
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

   public final PrefManager getPrefManager() {
      return this.prefManager;
   }

   @Override
   @SuppressLint("UseCompatLoadingForDrawables")
   public void onBindViewHolder(AdapterVH holder, int position) {
      Content model = this.modelList.get(position);
      this.prefManager = new PrefManager(this.context);
      // Here the thumbnail is required: a null thumbnail or a null medium URL throws
      // NullPointerException before any view is filled.
      Objects.requireNonNull(model.getThumbnail_image2());
      String thumbnailUrl = model.getThumbnail_image2().getMedium();
      Objects.requireNonNull(thumbnailUrl);
      // loadImageCube is the Common loader used for this square tile image.
      this.common.loadImageCube(this.context, thumbnailUrl, holder.getImgV_rv_music());
      // A new detail is built on every bind. Each field guarded by requireNonNull below must be
      // present, or binding throws NullPointerException.
      final TempContentDetail detail = new TempContentDetail();
      Integer id = model.getID();
      Objects.requireNonNull(id);
      detail.setIDs(id);
      BannerImage verticalBanner = model.getVertical_banner();
      Objects.requireNonNull(verticalBanner);
      String bannerUrl = verticalBanner.getMedium();
      Objects.requireNonNull(bannerUrl);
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
      // A null original tag becomes false instead of throwing, so it is the only Boolean flag that
      // is optional here.
      Boolean originalTag = Boolean.TRUE.equals(model.getOriginal_tag());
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
      // Keywords are required in this adapter, and the detail stores the single keyword returned
      // by getKeywordofOne.
      Objects.requireNonNull(keywords);
      detail.setKeywords(this.common.getKeywordofOne(keywords));
      Boolean watchList = model.isWatchList();
      Objects.requireNonNull(watchList);
      detail.setWatchList(watchList);
      String contentCategory = model.getContent_category();
      Objects.requireNonNull(contentCategory);
      detail.setContent_category(contentCategory);
      List<GenresAssign> genreList = model.getGenres_assign();
      Objects.requireNonNull(genreList);
      // The first genre's name is used. An empty list leaves the genre unset.
      if (!genreList.isEmpty()) {
         detail.setGenresAssign(genreList.get(0).getName());
      }
      // Slug and publish date are copied unchecked here, but onImageClicked requires the slug to
      // be non-null when the tile is clicked.
      detail.setSlug(model.getSlug());
      detail.setContent_publish_on(model.getContent_publish_on());
      // The listener is reset on each bind, so a recycled tile opens the snapshot of the item it
      // currently shows.
      holder.getImgV_rv_music().setOnClickListener(view -> onImageClicked(this, holder, model, detail, view));
      // The original tag takes precedence: an item with both flags true gets only the golden icon,
      // and the silver icon appears only when the item is premium and the original tag is false or
      // null.
      if(model.getOriginal_tag() != null && model.getOriginal_tag() == true) {
         holder.getImgV_rv_music_premium().setVisibility(View.VISIBLE);
         Objects.requireNonNull(this.prefManager);
         this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), holder.getImgV_rv_music_premium());
      } else if(model.getPremium() != null && model.getPremium() == true) {
         holder.getImgV_rv_music_premium().setVisibility(View.VISIBLE);
         Objects.requireNonNull(this.prefManager);
         this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), holder.getImgV_rv_music_premium());
      } else {
         // Hiding the badge explicitly matters because holders are recycled from items that may
         // have shown an icon.
         holder.getImgV_rv_music_premium().setVisibility(View.GONE);
      }
   }

   @Override
   public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the inflated tile itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_music_bay, parent, false);
      return new AdapterVH(itemView);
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

   public static final class AdapterVH extends RecyclerView.ViewHolder {
      private ImageView imgV_rv_music;
      private ImageView imgV_rv_music_premium;

      public AdapterVH(View itemView) {
         super(itemView);
         // Both image views are looked up once when the holder is created and then reused on every
         // bind.
         View view = itemView.findViewById(R.id.imgV_rv_music);
         this.imgV_rv_music = (ImageView)view;
         view = itemView.findViewById(R.id.imgV_rv_music_premium);
         this.imgV_rv_music_premium = (ImageView)view;
      }

      public final ImageView getImgV_rv_music() {
         return this.imgV_rv_music;
      }

      public final ImageView getImgV_rv_music_premium() {
         return this.imgV_rv_music_premium;
      }

      public final void setImgV_rv_music(ImageView imgV_rv_music) {
         this.imgV_rv_music = imgV_rv_music;
      }

      public final void setImgV_rv_music_premium(ImageView imgV_rv_music_premium) {
         this.imgV_rv_music_premium = imgV_rv_music_premium;
      }
   }
}
