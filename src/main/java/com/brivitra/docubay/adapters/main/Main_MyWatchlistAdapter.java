/*
 * Shows each Content's title and thumbnail on a watchlist card. Binding only sets the text and
 * starts a Glide image load. Unlike the other bay adapters, it builds no detail object, sets no
 * click listener and changes no badge.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.BannerImage;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;

public final class Main_MyWatchlistAdapter extends RecyclerView.Adapter<Main_MyWatchlistAdapter.AdapterVH> {
   private Context context;
   /**
    * Held by reference, so the caller's later changes show after RecyclerView is notified and
    * calls getItemCount and onBindViewHolder again.
    */
   private final List<Content> modelList;

   public Main_MyWatchlistAdapter(Context context, List<Content> modelList) {
      super();
      this.context = context;
      this.modelList = modelList;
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

   @Override
   @SuppressLint("UseCompatLoadingForDrawables")
   public void onBindViewHolder(AdapterVH holder, int position) {
      Content model = this.modelList.get(position);
      holder.getTxt_rv_myWatchlist().setText(model.getTitle());
      // Glide.with ties the request to the lifecycle of the stored context, and into() replaces
      // any load still pending on this recycled image view.
      RequestManager requestManager = Glide.with(this.context);
      BannerImage thumbnailImage2 = model.getThumbnail_image2();
      // When the model has no thumbnail, null is passed as the load source instead of a URL.
      requestManager.load(thumbnailImage2 != null ? thumbnailImage2.getMedium() : null).into(holder.getImgV_rv_myWatchlist());
   }

   @Override
   public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the card to the list itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_my_watchlist, parent, false);
      return new AdapterVH(itemView);
   }

   public final void setContext(Context context) {
      this.context = context;
   }

   public static final class AdapterVH extends RecyclerView.ViewHolder {
      private TextView txt_rv_myWatchlist;
      private ImageView imgV_rv_myWatchlist;
      private ImageView imgV_rv_myWatchlist_premium;

      /**
       * All three views are looked up once per holder, and the binding code reads them back
       * through the getters.
       */
      public AdapterVH(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.txt_rv_myWatchlist);
         this.txt_rv_myWatchlist = (TextView)view;
         view = itemView.findViewById(R.id.imgV_rv_myWatchlist);
         this.imgV_rv_myWatchlist = (ImageView)view;
         view = itemView.findViewById(R.id.imgV_rv_myWatchlist_premium);
         this.imgV_rv_myWatchlist_premium = (ImageView)view;
      }

      public final ImageView getImgV_rv_myWatchlist() {
         return this.imgV_rv_myWatchlist;
      }

      public final ImageView getImgV_rv_myWatchlist_premium() {
         return this.imgV_rv_myWatchlist_premium;
      }

      public final TextView getTxt_rv_myWatchlist() {
         return this.txt_rv_myWatchlist;
      }

      public final void setImgV_rv_myWatchlist(ImageView imgV_rv_myWatchlist) {
         this.imgV_rv_myWatchlist = imgV_rv_myWatchlist;
      }

      public final void setImgV_rv_myWatchlist_premium(ImageView imgV_rv_myWatchlist_premium) {
         this.imgV_rv_myWatchlist_premium = imgV_rv_myWatchlist_premium;
      }

      public final void setTxt_rv_myWatchlist(TextView txt_rv_myWatchlist) {
         this.txt_rv_myWatchlist = txt_rv_myWatchlist;
      }
   }
}
