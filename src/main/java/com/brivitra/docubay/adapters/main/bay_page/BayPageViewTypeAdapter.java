/*
 * Drives a RecyclerView of page sections, picking each row's layout from the section_layout string
 * of the matching ListData in itemsList. getItemViewType turns that string into an int,
 * onCreateViewHolder inflates a layout and wraps it in one of four inner holders, and
 * onBindViewHolder casts the holder back by the same int and calls its bind. Three holders fill
 * title, suffix and log-line texts and give the row's contents to a new horizontal child adapter,
 * while the fourth loads a banner image through Common. The holders are inner classes, so they
 * read itemsList, context, common and sectionList straight from the enclosing adapter.
 */
package com.brivitra.docubay.adapters.main.bay_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.main.Main_MostWatchedBayAdapter;
import com.brivitra.docubay.model.bay_page.BayPageHardCodedModel;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.view.activities.home.Content;
import com.brivitra.docubay.view.activities.home.ListData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BayPageViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Single shared instance of an empty nested class with a private constructor, so no other
    * instance can be made.
    */
   public static final BayPageViewTypeAdapter.Companion Companion = new BayPageViewTypeAdapter.Companion();
   /**
    * The constants mirror the ints that the switch statements below use as literals: 18 is the
    * "Layout 18" row, which is inflated from the layout-15 resource and bound by
    * BayPageSection15Holder.
    */
   public static final int VIEW_TYPE_LAYOUT_15 = 18;
   public static final int VIEW_TYPE_LAYOUT_16 = 16;
   public static final int VIEW_TYPE_LAYOUT_17 = 17;
   public static final int VIEW_TYPE_SURPRISE_BAY = 14;
   /**
    * Used to inflate every row, to build each child adapter and layout manager, and to load the
    * banner image; setContext swaps it for rows bound afterwards.
    */
   private Context context;
   /**
    * Not copied: the adapter reads the caller's list on every count, type and bind, so changes the
    * caller makes show up on the next layout pass.
    */
   private List<ListData> itemsList;
   /**
    * Only the banner holder uses it, to load the section image into its ImageView.
    */
   private Common common;
   /**
    * Starts empty and is written only by the bind methods of the section 15 and 17 holders;
    * setSectionList replaces the list those binds append to.
    */
   private ArrayList<BayPageHardCodedModel> sectionList;

   /**
    * The constructor does no work beyond storing the two arguments and making a new Common and an
    * empty sectionList, so a null itemsList only fails later, when the RecyclerView asks for the
    * count.
    */
   public BayPageViewTypeAdapter(Context context, List<ListData> itemsList) {
      super();
      this.context = context;
      this.itemsList = itemsList;
      this.common = new Common();
      this.sectionList = new ArrayList();
   }

   /**
    * Maps the row's section_layout string to a view type by exact, case-sensitive match; for
    * example "Layout 16" gives 16, while "layout 16" or "Layout 15" falls through to 0. A null
    * list or a null layout string throws NullPointerException before the switch.
    */
   @Override
   public int getItemViewType(int position) {
      List<ListData> items = this.itemsList;
      Objects.requireNonNull(items);
      String sectionLayout = items.get(position).getSection_layout();
      Objects.requireNonNull(sectionLayout);
      switch (sectionLayout) {
      case "Layout 14":
         return 14;
      case "Layout 16":
         return 16;
      case "Layout 17":
         return 17;
      case "Layout 18":
         return 18;
      default:
         break;
      }

      return 0;
   }

   /**
    * The viewType comes from getItemViewType, so each branch must agree with that mapping and with
    * the casts in onBindViewHolder.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view;
      // Type 18 pairs the layout-15 resource with BayPageSection15Holder, whose view ids that
      // resource has to contain.
      if (viewType == 18) {
         view = LayoutInflater.from(this.context).inflate(R.layout.rv_bay_page_layout15, parent, false);
         return new BayPageViewTypeAdapter.BayPageSection15Holder(view);
      } else if (viewType == 16) {
         view = LayoutInflater.from(this.context).inflate(R.layout.rv_bay_page_layout16, parent, false);
         return new BayPageViewTypeAdapter.BayPageSection16Holder(view);
      } else if (viewType == 17) {
         // Layout 17 reuses the section 15 layout
         view = LayoutInflater.from(this.context).inflate(R.layout.rv_bay_page_layout15, parent, false);
         return new BayPageViewTypeAdapter.BayPageSection17Holder(view);
      } else if (viewType == 14) {
         view = LayoutInflater.from(this.context).inflate(R.layout.type_surprise_gift_banner, parent, false);
         return new BayPageViewTypeAdapter.SurpriseGiftHolder(view);
      } else {
         // Type 0, the value for any unmatched layout string, still gets the banner view, so every
         // row inflates without error.
         View fallbackView = LayoutInflater.from(this.context).inflate(R.layout.type_surprise_gift_banner, parent, false);
         return new BayPageViewTypeAdapter.SurpriseGiftHolder(fallbackView);
      }
   }

   /**
    * Throws NullPointerException if itemsList is null, so an adapter with no list cannot be
    * attached to a RecyclerView.
    */
   @Override
   public int getItemCount() {
      List<ListData> items = this.itemsList;
      Objects.requireNonNull(items);
      return items.size();
   }

   /**
    * Dispatches on the holder's own view type, which always matches the holder class created for
    * it in onCreateViewHolder, so each cast below is to the class made for that type.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(holder.getItemViewType()) {
      case 14:
         ((BayPageViewTypeAdapter.SurpriseGiftHolder)holder).bind(position);
         break;
      // Type 0 rows are never bound, so their banner keeps the image it was inflated with or, once
      // recycled, the image from its last bind.
      default:
         break;
      case 16:
         ((BayPageViewTypeAdapter.BayPageSection16Holder)holder).bind(position);
         break;
      case 17:
         ((BayPageViewTypeAdapter.BayPageSection17Holder)holder).bind(position);
         break;
      // Type 18 binds through the section 15 holder, matching the holder created for it above.
      case 18:
         ((BayPageViewTypeAdapter.BayPageSection15Holder)holder).bind(position);
      }

   }

   public final Context getContext() {
      return this.context;
   }

   /**
    * A new context applies only to rows inflated or bound after the call; views already on screen
    * keep the old one.
    */
   public final void setContext(Context context) {
      this.context = context;
   }

   public final Common getCommon() {
      return this.common;
   }

   public final void setCommon(Common common) {
      this.common = common;
   }

   public final ArrayList<BayPageHardCodedModel> getSectionList() {
      return this.sectionList;
   }

   /**
    * Replacing the list means later binds append to the new list, and the old list keeps whatever
    * was added before.
    */
   public final void setSectionList(ArrayList<BayPageHardCodedModel> sectionList) {
      this.sectionList = sectionList;
   }

   public static final class Companion {
      private Companion() {
      }
   }

   /**
    * Holds the row views of the layout-15 resource, looked up once when the holder is created and
    * reused each time it is recycled.
    */
   public final class BayPageSection15Holder extends RecyclerView.ViewHolder {
      private AppCompatTextView txt_rv_bayP_15_1_title1;
      private AppCompatTextView txt_rv_bayP_15_1_title2;
      private AppCompatTextView txt_rv_bayP_15_1_disc;
      private RecyclerView rv_bay_page_section15;

      public BayPageSection15Holder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.rv_bay_page_section15);
         this.rv_bay_page_section15 = (RecyclerView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_15_1_title1);
         this.txt_rv_bayP_15_1_title1 = (AppCompatTextView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_15_1_title2);
         this.txt_rv_bayP_15_1_title2 = (AppCompatTextView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_15_1_disc);
         this.txt_rv_bayP_15_1_disc = (AppCompatTextView)view;
      }

      public final AppCompatTextView getTxt_rv_bayP_15_1_title1() {
         return this.txt_rv_bayP_15_1_title1;
      }

      public final void setTxt_rv_bayP_15_1_title1(AppCompatTextView txt_rv_bayP_15_1_title1) {
         this.txt_rv_bayP_15_1_title1 = txt_rv_bayP_15_1_title1;
      }

      public final AppCompatTextView getTxt_rv_bayP_15_1_title2() {
         return this.txt_rv_bayP_15_1_title2;
      }

      public final void setTxt_rv_bayP_15_1_title2(AppCompatTextView txt_rv_bayP_15_1_title2) {
         this.txt_rv_bayP_15_1_title2 = txt_rv_bayP_15_1_title2;
      }

      public final AppCompatTextView getTxt_rv_bayP_15_1_disc() {
         return this.txt_rv_bayP_15_1_disc;
      }

      public final void setTxt_rv_bayP_15_1_disc(AppCompatTextView txt_rv_bayP_15_1_disc) {
         this.txt_rv_bayP_15_1_disc = txt_rv_bayP_15_1_disc;
      }

      public final RecyclerView getRv_bay_page_section15() {
         return this.rv_bay_page_section15;
      }

      public final void setRv_bay_page_section15(RecyclerView rv_bay_page_section15) {
         this.rv_bay_page_section15 = rv_bay_page_section15;
      }

      /**
       * Each call reads the row from the adapter's list at that position, sets the three texts,
       * records the row in sectionList and attaches a brand-new child adapter, so rebinding a
       * recycled holder fully replaces the previous row's list.
       */
      public final void bind(int position) {
         ListData data;
         // With a null list, data stays null and the requireNonNull below throws
         // NullPointerException, so binding needs a non-null list and a non-null item.
         if (BayPageViewTypeAdapter.this.itemsList != null) {
            data = BayPageViewTypeAdapter.this.itemsList.get(position);
         } else {
            data = null;
         }

         Objects.requireNonNull(data);
         // The trailing space separates the two title parts; with "Wild" and "Life" the views show
         // "Wild " and "Life". A null title shows as "null " through string concatenation.
         this.txt_rv_bayP_15_1_title1.setText(data.getDisplay_title() + " ");
         this.txt_rv_bayP_15_1_title2.setText(data.getDisplay_title_sufix());
         this.txt_rv_bayP_15_1_disc.setText(data.getSection_log_line());
         // Each bind appends two entries to the adapter-wide sectionList and never clears it: an
         // empty-content text entry, then a list entry holding this row's contents. After
         // three binds the list holds six entries.
         ArrayList<BayPageHardCodedModel> sectionList = BayPageViewTypeAdapter.this.getSectionList();
         List<Content> emptyContents = Collections.emptyList();
         sectionList.add(new BayPageHardCodedModel(BayPageHardCodedModel.VIEW_TYPE_TEXT, "", "", "", emptyContents));
         sectionList = BayPageViewTypeAdapter.this.getSectionList();
         List<Content> contents = data.getContents();
         Objects.requireNonNull(contents);
         sectionList.add(new BayPageHardCodedModel(BayPageHardCodedModel.VIEW_TYPE_RECYCLERVIEW, "", "", "", contents));
         List<Content> sectionContents = data.getContents();
         Objects.requireNonNull(sectionContents);
         // getContents is read a second time here and checked for null again before being given to
         // the child adapter.
         BayPageViewTypeAdapter_Section15 adapter = new BayPageViewTypeAdapter_Section15(BayPageViewTypeAdapter.this.getContext(), sectionContents);
         this.rv_bay_page_section15.setAdapter(adapter);
         // The false means items are not laid out in reverse.
         this.rv_bay_page_section15.setLayoutManager(new LinearLayoutManager(BayPageViewTypeAdapter.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
      }
   }

   /**
    * Same text fields and bind flow as the section 15 holder but with its own view ids, and its
    * bind never touches sectionList.
    */
   public final class BayPageSection16Holder extends RecyclerView.ViewHolder {
      private AppCompatTextView txt_rv_bayP_16_title1;
      private AppCompatTextView txt_rv_bayP_16_title2;
      private AppCompatTextView txt_rv_bayP_16_disc;
      private RecyclerView rv_bays_bayP_16;

      public BayPageSection16Holder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.rv_bays_bayP_16);
         this.rv_bays_bayP_16 = (RecyclerView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_16_title1);
         this.txt_rv_bayP_16_title1 = (AppCompatTextView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_16_title2);
         this.txt_rv_bayP_16_title2 = (AppCompatTextView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_16_disc);
         this.txt_rv_bayP_16_disc = (AppCompatTextView)view;
      }

      public final AppCompatTextView getTxt_rv_bayP_16_title1() {
         return this.txt_rv_bayP_16_title1;
      }

      public final void setTxt_rv_bayP_16_title1(AppCompatTextView txt_rv_bayP_16_title1) {
         this.txt_rv_bayP_16_title1 = txt_rv_bayP_16_title1;
      }

      public final AppCompatTextView getTxt_rv_bayP_16_title2() {
         return this.txt_rv_bayP_16_title2;
      }

      public final void setTxt_rv_bayP_16_title2(AppCompatTextView txt_rv_bayP_16_title2) {
         this.txt_rv_bayP_16_title2 = txt_rv_bayP_16_title2;
      }

      public final AppCompatTextView getTxt_rv_bayP_16_disc() {
         return this.txt_rv_bayP_16_disc;
      }

      public final void setTxt_rv_bayP_16_disc(AppCompatTextView txt_rv_bayP_16_disc) {
         this.txt_rv_bayP_16_disc = txt_rv_bayP_16_disc;
      }

      public final RecyclerView getRv_bays_bayP_16() {
         return this.rv_bays_bayP_16;
      }

      public final void setRv_bays_bayP_16(RecyclerView rv_bays_bayP_16) {
         this.rv_bays_bayP_16 = rv_bays_bayP_16;
      }

      /**
       * Throws NullPointerException when the list, the row or its contents is null; otherwise the
       * child list shows the row's contents from left to right.
       */
      public final void bind(int position) {
         ListData data;
         if (BayPageViewTypeAdapter.this.itemsList != null) {
            data = BayPageViewTypeAdapter.this.itemsList.get(position);
         } else {
            data = null;
         }

         Objects.requireNonNull(data);
         this.txt_rv_bayP_16_title1.setText(data.getDisplay_title() + " ");
         this.txt_rv_bayP_16_title2.setText(data.getDisplay_title_sufix());
         this.txt_rv_bayP_16_disc.setText(data.getSection_log_line());
         // Contents must be non-null: an empty list gives an empty child row, but null throws
         // before any adapter is set.
         List<Content> contents = data.getContents();
         Objects.requireNonNull(contents);
         BayPageViewTypeAdapter_Section16 adapter = new BayPageViewTypeAdapter_Section16(BayPageViewTypeAdapter.this.getContext(), contents);
         this.rv_bays_bayP_16.setAdapter(adapter);
         this.rv_bays_bayP_16.setLayoutManager(new LinearLayoutManager(BayPageViewTypeAdapter.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
      }
   }

   /**
    * Uses the same view ids as the section 15 holder because type 17 is inflated from the same
    * layout-15 resource.
    */
   public final class BayPageSection17Holder extends RecyclerView.ViewHolder {
      private AppCompatTextView txt_rv_bayP_15_1_title1;
      private AppCompatTextView txt_rv_bayP_15_1_title2;
      private AppCompatTextView txt_rv_bayP_15_1_disc;
      private RecyclerView rv_bay_page_section15;

      public BayPageSection17Holder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.rv_bay_page_section15);
         this.rv_bay_page_section15 = (RecyclerView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_15_1_title1);
         this.txt_rv_bayP_15_1_title1 = (AppCompatTextView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_15_1_title2);
         this.txt_rv_bayP_15_1_title2 = (AppCompatTextView)view;
         view = itemView.findViewById(R.id.txt_rv_bayP_15_1_disc);
         this.txt_rv_bayP_15_1_disc = (AppCompatTextView)view;
      }

      public final AppCompatTextView getTxt_rv_bayP_15_1_title1() {
         return this.txt_rv_bayP_15_1_title1;
      }

      public final void setTxt_rv_bayP_15_1_title1(AppCompatTextView txt_rv_bayP_15_1_title1) {
         this.txt_rv_bayP_15_1_title1 = txt_rv_bayP_15_1_title1;
      }

      public final AppCompatTextView getTxt_rv_bayP_15_1_title2() {
         return this.txt_rv_bayP_15_1_title2;
      }

      public final void setTxt_rv_bayP_15_1_title2(AppCompatTextView txt_rv_bayP_15_1_title2) {
         this.txt_rv_bayP_15_1_title2 = txt_rv_bayP_15_1_title2;
      }

      public final AppCompatTextView getTxt_rv_bayP_15_1_disc() {
         return this.txt_rv_bayP_15_1_disc;
      }

      public final void setTxt_rv_bayP_15_1_disc(AppCompatTextView txt_rv_bayP_15_1_disc) {
         this.txt_rv_bayP_15_1_disc = txt_rv_bayP_15_1_disc;
      }

      public final RecyclerView getRv_bay_page_section15() {
         return this.rv_bay_page_section15;
      }

      public final void setRv_bay_page_section15(RecyclerView rv_bay_page_section15) {
         this.rv_bay_page_section15 = rv_bay_page_section15;
      }

      /**
       * Matches the section 15 bind step for step, including the two sectionList appends, and
       * differs only in handing the contents to Main_MostWatchedBayAdapter.
       */
      public final void bind(int position) {
         ListData data;
         if (BayPageViewTypeAdapter.this.itemsList != null) {
            data = BayPageViewTypeAdapter.this.itemsList.get(position);
         } else {
            data = null;
         }

         Objects.requireNonNull(data);
         this.txt_rv_bayP_15_1_title1.setText(data.getDisplay_title() + " ");
         this.txt_rv_bayP_15_1_title2.setText(data.getDisplay_title_sufix());
         this.txt_rv_bayP_15_1_disc.setText(data.getSection_log_line());
         // This call adds the same text-then-list pair of entries to the shared sectionList as the
         // section 15 bind does.
         ArrayList<BayPageHardCodedModel> sectionList = BayPageViewTypeAdapter.this.getSectionList();
         List<Content> emptyContents = Collections.emptyList();
         sectionList.add(new BayPageHardCodedModel(BayPageHardCodedModel.VIEW_TYPE_TEXT, "", "", "", emptyContents));
         sectionList = BayPageViewTypeAdapter.this.getSectionList();
         List<Content> contents = data.getContents();
         Objects.requireNonNull(contents);
         sectionList.add(new BayPageHardCodedModel(BayPageHardCodedModel.VIEW_TYPE_RECYCLERVIEW, "", "", "", contents));
         List<Content> sectionContents = data.getContents();
         Objects.requireNonNull(sectionContents);
         // The child adapter gets the same list object that was just stored in sectionList, so
         // changes to one list show in the other.
         Main_MostWatchedBayAdapter adapter = new Main_MostWatchedBayAdapter(BayPageViewTypeAdapter.this.getContext(), sectionContents);
         this.rv_bay_page_section15.setAdapter(adapter);
         this.rv_bay_page_section15.setLayoutManager(new LinearLayoutManager(BayPageViewTypeAdapter.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
      }
   }

   /**
    * Holds only the banner image view of the type_surprise_gift_banner layout, which is used for
    * type 14 and for the type 0 fallback.
    */
   public final class SurpriseGiftHolder extends RecyclerView.ViewHolder {
      private ImageView imgVsurpriseMe;

      public SurpriseGiftHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.imgVsurpriseMe);
         this.imgVsurpriseMe = (ImageView)view;
      }

      public final ImageView getImgVsurpriseMe() {
         return this.imgVsurpriseMe;
      }

      public final void setImgVsurpriseMe(ImageView imgVsurpriseMe) {
         this.imgVsurpriseMe = imgVsurpriseMe;
      }

      /**
       * Only holders created for type 14 reach this method; type 0 banners use the same class but
       * onBindViewHolder never calls bind for them.
       */
      public final void bind(int position) {
         ListData data;
         if (BayPageViewTypeAdapter.this.itemsList != null) {
            data = BayPageViewTypeAdapter.this.itemsList.get(position);
         } else {
            data = null;
         }

         Objects.requireNonNull(data);
         // When the image is null nothing is loaded or cleared, so a recycled holder keeps the
         // image from its previous bind.
         if (data.getSection_layout_image() != null) {
            Common common = BayPageViewTypeAdapter.this.getCommon();
            Context context = BayPageViewTypeAdapter.this.getContext();
            String sectionLayoutImage = data.getSection_layout_image();
            Objects.requireNonNull(sectionLayoutImage);
            common.loadImageRectangle(context, sectionLayoutImage, this.imgVsurpriseMe);
         }

      }
   }
}
