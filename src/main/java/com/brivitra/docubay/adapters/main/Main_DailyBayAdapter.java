/*
 * Shows a list of Content items as tiles with the publish-on text, one keyword and a square
 * thumbnail, and opens a details pop-up when a tile is tapped. onCreateViewHolder inflates the
 * daily_bay_item layout and AdapterVH looks up its four views once per holder. onBindViewHolder
 * fills those views for a position and attaches the tap handler. On tap, handleContentClick copies
 * fields of the tapped Content into a new TempContentDetail and passes it, with the adapter's
 * context, to Common.callContentDetailsPopUp. The list given to the constructor is kept, not
 * copied, so item count and binding read whatever it holds at that moment.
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
import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;
import java.util.Objects;

public final class Main_DailyBayAdapter extends RecyclerView.Adapter<Main_DailyBayAdapter.AdapterVH> {
  /**
   * Used for image loading and for the pop-up; a value set through setContext applies to later
   * binds and taps.
   */
  private Context context;
  /**
   * Shared helper for keyword text, image loading, the double-tap guard and the pop-up; created in
   * the constructor and replaceable through setCommon.
   */
  private Common common;
  private final List<Content> modelList;

  public Main_DailyBayAdapter(Context context, List<Content> modelList) {
    Objects.requireNonNull(context);
    Objects.requireNonNull(modelList);
    this.context = context;
    this.modelList = modelList;
    this.common = new Common();
  }

  public final Context getContext() {
    return this.context;
  }

  public final void setContext(Context context) {
    Objects.requireNonNull(context);
    this.context = context;
  }

  public final Common getCommon() {
    return this.common;
  }

  public final void setCommon(Common common) {
    Objects.requireNonNull(common);
    this.common = common;
  }

  public final List<Content> getModelList() {
    return this.modelList;
  }

  @Override
  public int getItemCount() {
    return this.modelList.size();
  }

  @Override
  public Main_DailyBayAdapter.AdapterVH onCreateViewHolder( ViewGroup parent, int viewType) {
    Objects.requireNonNull(parent);
    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_bay_item, parent, false);
    return new Main_DailyBayAdapter.AdapterVH(view);
  }

  @Override
  @SuppressLint({"UseCompatLoadingForDrawables"})
  public void onBindViewHolder(Main_DailyBayAdapter.AdapterVH holder, int position) {
    Objects.requireNonNull(holder);
    Content model = this.modelList.get(position);
    // The title view shows the publish-on value, not the content title.
    holder.getTxtTitle().setText(model.getContent_publish_on());
    // Only a non-null keyword string is passed to getKeywordofOne; with null, setText is not
    // called in this bind.
    if (model.getKeywords() != null) {
      holder.getTxtType().setText(this.common.getKeywordofOne(model.getKeywords()));
    }
    // Both thumbnail_image2 and its medium URL must be non-null, or the bind throws
    // NullPointerException before any image load.
    Objects.requireNonNull(model.getThumbnail_image2());
    String medium = model.getThumbnail_image2().getMedium();
    Objects.requireNonNull(medium);
    this.common.loadImageCube(this.context, medium, holder.getIngTop());
    // coming_soon must be non-null; a null value throws here, before any listener is set.
    Boolean comingSoon = model.getComing_soon();
    Objects.requireNonNull(comingSoon);
    // A tap handler is set when the item is not coming soon, or when the publish-on text contains
    // "Tomorrow". Other coming-soon items have any earlier listener cleared in this bind.
    if (!comingSoon || (model.getContent_publish_on() != null && model.getContent_publish_on().contains("Tomorrow"))) {
      // The lambda captures this bind's holder and model, and rebinding the holder replaces it.
      // Example: a coming-soon item with publish-on "Tomorrow 9 PM" gets the handler, while one
      // with "Next week" gets none.
      holder.getConst_rv_main_daily_day().setOnClickListener(view -> handleContentClick(this, holder, model, view));
    } else {
      holder.getConst_rv_main_daily_day().setOnClickListener(null);
    }
  }

  /**
   * Static, so the adapter is passed in to reach its common helper and context.
   */
  private static final void handleContentClick(Main_DailyBayAdapter adapter, Main_DailyBayAdapter.AdapterVH holder, Content model, View view) {
    Objects.requireNonNull(holder);
    Objects.requireNonNull(model);
    // The double-tap guard is applied to the tile before the detail is built.
    adapter.common.preventTwoClick(holder.getConst_rv_main_daily_day());
    // This check is what makes the unchecked publish-on copy further down non-null; a null value
    // stops the tap here, before the pop-up.
    Objects.requireNonNull(model.getContent_publish_on());
    // The order of setters has no dependency. Each value is read from the model, passed to
    // Objects.requireNonNull, then copied.
    TempContentDetail contentDetail = new TempContentDetail();
    Integer id = model.getID();
    Objects.requireNonNull(id);
    contentDetail.setIDs(id);
    // The detail takes the vertical banner's medium image, not thumbnail_image2 used for the tile.
    BannerImage verticalBanner = model.getVertical_banner();
    Objects.requireNonNull(verticalBanner);
    String medium = verticalBanner.getMedium();
    Objects.requireNonNull(medium);
    contentDetail.setThumbnailImage2(medium);
    String text = model.getShort_description();
    Objects.requireNonNull(text);
    contentDetail.setShortDescription(text);
    text = model.getTitle();
    Objects.requireNonNull(text);
    contentDetail.setTitle(text);
    text = model.getAge_restriction();
    Objects.requireNonNull(text);
    contentDetail.setAgeRestriction(text);
    Boolean flag = model.getNew();
    Objects.requireNonNull(flag);
    contentDetail.setNew(flag);
    text = model.getAwards();
    Objects.requireNonNull(text);
    contentDetail.setAwards(text);
    text = model.getVideo_4k();
    Objects.requireNonNull(text);
    contentDetail.setVideo_4k(text);
    text = model.getVideo_hd();
    Objects.requireNonNull(text);
    contentDetail.setVideo_hd(text);
    flag = model.getPremium();
    Objects.requireNonNull(flag);
    contentDetail.setPremium(flag);
    flag = model.getOriginal_tag();
    Objects.requireNonNull(flag);
    contentDetail.setOriginal_tag(flag);
    flag = model.getComing_soon();
    Objects.requireNonNull(flag);
    contentDetail.setComingSoon(flag);
    Integer duration = model.getDuration();
    Objects.requireNonNull(duration);
    contentDetail.setDuration(duration);
    text = model.getRelease_date();
    Objects.requireNonNull(text);
    contentDetail.setReleaseDate(text);
    // Keywords are optional: null leaves the detail's keywords unset instead of throwing.
    text = model.getKeywords();
    if (text != null) {
      contentDetail.setKeywords(adapter.common.getKeywordofOne(text));
    }
    flag = model.isWatchList();
    Objects.requireNonNull(flag);
    contentDetail.setWatchList(flag);
    text = model.getContent_category();
    Objects.requireNonNull(text);
    contentDetail.setContent_category(text);
    List<GenresAssign> genresAssign = model.getGenres_assign();
    Objects.requireNonNull(genresAssign);
    // Only the first genre name is carried. An empty genres list leaves the genre unset.
    if (!genresAssign.isEmpty()) {
      text = genresAssign.get(0).getName();
      contentDetail.setGenresAssign(text);
    }
    // Slug and publish-on are copied as they are, without the Objects.requireNonNull step used for
    // the other fields.
    contentDetail.setSlug(model.getSlug());
    contentDetail.setContent_publish_on(model.getContent_publish_on());
    // Any required field that was null has already thrown, so the pop-up opens only with a fully
    // filled detail.
    adapter.common.callContentDetailsPopUp(adapter.context, contentDetail);
  }

  /**
   * Holds the tile's views found once in the constructor, so binds do no view lookups.
   */
  public static final class AdapterVH extends RecyclerView.ViewHolder {
    private TextView txtTitle;
    private TextView txtType;
    private ImageView ingTop;
    private ConstraintLayout const_rv_main_daily_day;

    public final TextView getTxtTitle() {
      return this.txtTitle;
    }

    public final void setTxtTitle( TextView txtTitle) {
      Objects.requireNonNull(txtTitle);
      this.txtTitle = txtTitle;
    }

    public final TextView getTxtType() {
      return this.txtType;
    }

    public final void setTxtType( TextView txtType) {
      Objects.requireNonNull(txtType);
      this.txtType = txtType;
    }

    public final ImageView getIngTop() {
      return this.ingTop;
    }

    public final void setIngTop( ImageView ingTop) {
      Objects.requireNonNull(ingTop);
      this.ingTop = ingTop;
    }

    public final ConstraintLayout getConst_rv_main_daily_day() {
      return this.const_rv_main_daily_day;
    }

    public final void setConst_rv_main_daily_day( ConstraintLayout const_rv_main_daily_day) {
      Objects.requireNonNull(const_rv_main_daily_day);
      this.const_rv_main_daily_day = const_rv_main_daily_day;
    }

    
    /**
     * Each id must resolve in daily_bay_item to a view of the cast type; a missing id throws
     * NullPointerException and a wrong type throws ClassCastException.
     */
    public AdapterVH( View itemView) {
      super(itemView);
      Objects.requireNonNull(itemView);
      View view = itemView.findViewById(R.id.txtTitle);
      Objects.requireNonNull(view);
      this.txtTitle = (TextView)view;
      view = itemView.findViewById(R.id.txtType);
      Objects.requireNonNull(view);
      this.txtType = (TextView)view;
      view = itemView.findViewById(R.id.ingTop);
      Objects.requireNonNull(view);
      this.ingTop = (ImageView)view;
      view = itemView.findViewById(R.id.const_rv_main_daily_day);
      Objects.requireNonNull(view);
      this.const_rv_main_daily_day = (ConstraintLayout)view;
    }
  }
}
