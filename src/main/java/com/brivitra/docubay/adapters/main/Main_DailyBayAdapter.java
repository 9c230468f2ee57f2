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

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the daily row: each Content shows its publish label, one keyword and a cube image,
 * and can open the content details pop-up when tapped.
 */
public final class Main_DailyBayAdapter extends RecyclerView.Adapter<Main_DailyBayAdapter.AdapterVH> {
  private Context context;
  private Common common;
  private final List<Content> modelList;

  /**
   * Both arguments are kept as given. Item count and binding read modelList directly, so later
   * changes to that list show up after a notify call.
   */
  public Main_DailyBayAdapter(Context context, List<Content> modelList) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(modelList, "modelList");
    this.context = context;
    this.modelList = modelList;
    this.common = new Common();
  }

  public final Context getContext() {
    return this.context;
  }

  public final void setContext(Context context) {
    Intrinsics.checkNotNullParameter(context, "<set-?>");
    this.context = context;
  }

  public final Common getCommon() {
    return this.common;
  }

  public final void setCommon(Common common) {
    Intrinsics.checkNotNullParameter(common, "<set-?>");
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
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
    // still passed so the layout params of the root come from daily_bay_item.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_bay_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …_bay_item, parent, false)");
    return new Main_DailyBayAdapter.AdapterVH(view);
  }

  @Override
  @SuppressLint({"UseCompatLoadingForDrawables"})
  public void onBindViewHolder(Main_DailyBayAdapter.AdapterVH holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The position comes from RecyclerView and must be within 0..size-1 of modelList at bind time.
    Content model = this.modelList.get(position);
    // The title view shows the publish-on text, not the content title.
    holder.getTxtTitle().setText(model.getContent_publish_on());
    // With null keywords the type text is left untouched, so a recycled holder keeps the text from
    // its last bind.
    if (model.getKeywords() != null) {
      holder.getTxtType().setText(this.common.getKeywordofOne(model.getKeywords()));
    }
    // The cube image always uses the medium size of thumbnail_image2, whatever the device.
    Intrinsics.checkNotNull(model.getThumbnail_image2());
    String medium = model.getThumbnail_image2().getMedium();
    Intrinsics.checkNotNull(medium);
    this.common.loadImageCube(this.context, medium, holder.getIngTop());
    Boolean comingSoon = model.getComing_soon();
    Intrinsics.checkNotNull(comingSoon);
    // A tap handler is set when the item is not coming soon, or when the publish-on text contains
    // "Tomorrow". Other coming-soon items have any earlier listener cleared in this bind.
    if (!comingSoon || (model.getContent_publish_on() != null && StringsKt.contains(model.getContent_publish_on(), "Tomorrow", false))) {
      holder.getConst_rv_main_daily_day().setOnClickListener(view -> handleContentClick(this, holder, model, view));
    } else {
      holder.getConst_rv_main_daily_day().setOnClickListener(null);
    }
  }

  /**
   * Builds a TempContentDetail from the tapped item and opens the details pop-up. Every field is
   * read at tap time, so it reflects the Content object as it is then.
   */
  private static final void handleContentClick(Main_DailyBayAdapter this$0, Main_DailyBayAdapter.AdapterVH $holder, Content $model, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($holder, "$holder");
    Intrinsics.checkNotNullParameter($model, "$model");
    // Called before the detail is built, so a quick second tap on the same row is handled by
    // preventTwoClick first.
    this$0.common.preventTwoClick($holder.getConst_rv_main_daily_day());
    Intrinsics.checkNotNull($model.getContent_publish_on());
    // The order of setters has no dependency. Each value is read from the model, passed to
    // Intrinsics.f, then copied.
    TempContentDetail contentDetail = new TempContentDetail();
    Integer id = $model.getID();
    Intrinsics.checkNotNull(id);
    contentDetail.setIDs(id);
    BannerImage verticalBanner = $model.getVertical_banner();
    Intrinsics.checkNotNull(verticalBanner);
    String medium = verticalBanner.getMedium();
    Intrinsics.checkNotNull(medium);
    contentDetail.setThumbnailImage2(medium);
    String text = $model.getShort_description();
    Intrinsics.checkNotNull(text);
    contentDetail.setShortDescription(text);
    text = $model.getTitle();
    Intrinsics.checkNotNull(text);
    contentDetail.setTitle(text);
    text = $model.getAge_restriction();
    Intrinsics.checkNotNull(text);
    contentDetail.setAgeRestriction(text);
    Boolean flag = $model.getNew();
    Intrinsics.checkNotNull(flag);
    contentDetail.setNew(flag);
    text = $model.getAwards();
    Intrinsics.checkNotNull(text);
    contentDetail.setAwards(text);
    text = $model.getVideo_4k();
    Intrinsics.checkNotNull(text);
    contentDetail.setVideo_4k(text);
    text = $model.getVideo_hd();
    Intrinsics.checkNotNull(text);
    contentDetail.setVideo_hd(text);
    flag = $model.getPremium();
    Intrinsics.checkNotNull(flag);
    contentDetail.setPremium(flag);
    flag = $model.getOriginal_tag();
    Intrinsics.checkNotNull(flag);
    contentDetail.setOriginal_tag(flag);
    flag = $model.getComing_soon();
    Intrinsics.checkNotNull(flag);
    contentDetail.setComingSoon(flag);
    Integer duration = $model.getDuration();
    Intrinsics.checkNotNull(duration);
    contentDetail.setDuration(duration);
    text = $model.getRelease_date();
    Intrinsics.checkNotNull(text);
    contentDetail.setReleaseDate(text);
    Common common = this$0.common;
    text = $model.getKeywords();
    // Keywords are reduced to one entry through getKeywordofOne, the same as in the row text.
    if (text != null) {
      contentDetail.setKeywords(common.getKeywordofOne(text));
    }
    flag = $model.isWatchList();
    Intrinsics.checkNotNull(flag);
    contentDetail.setWatchList(flag);
    text = $model.getContent_category();
    Intrinsics.checkNotNull(text);
    contentDetail.setContent_category(text);
    List<GenresAssign> genresAssign = $model.getGenres_assign();
    Intrinsics.checkNotNull(genresAssign);
    // Only the first genre name is carried. An empty genres list leaves the genre unset.
    if (!genresAssign.isEmpty()) {
      text = genresAssign.get(0).getName();
      contentDetail.setGenresAssign(text);
    }
    // Slug and publish-on are copied as they are, without the Intrinsics.f step used for the other
    // fields.
    contentDetail.setSlug($model.getSlug());
    contentDetail.setContent_publish_on($model.getContent_publish_on());
    this$0.common.callContentDetailsPopUp(this$0.context, contentDetail);
  }

  /**
   * Holds the four views of daily_bay_item, looked up once when the holder is created.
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
      Intrinsics.checkNotNullParameter(txtTitle, "<set-?>");
      this.txtTitle = txtTitle;
    }

    public final TextView getTxtType() {
      return this.txtType;
    }

    public final void setTxtType( TextView txtType) {
      Intrinsics.checkNotNullParameter(txtType, "<set-?>");
      this.txtType = txtType;
    }

    public final ImageView getIngTop() {
      return this.ingTop;
    }

    public final void setIngTop( ImageView ingTop) {
      Intrinsics.checkNotNullParameter(ingTop, "<set-?>");
      this.ingTop = ingTop;
    }

    public final ConstraintLayout getConst_rv_main_daily_day() {
      return this.const_rv_main_daily_day;
    }

    public final void setConst_rv_main_daily_day( ConstraintLayout const_rv_main_daily_day) {
      Intrinsics.checkNotNullParameter(const_rv_main_daily_day, "<set-?>");
      this.const_rv_main_daily_day = const_rv_main_daily_day;
    }

    
    /**
     * Each id must exist in the inflated layout and have the cast type, or the cast here throws.
     */
    public AdapterVH( View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      View view = itemView.findViewById(R.id.txtTitle);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txtTitle)");
      this.txtTitle = (TextView)view;
      view = itemView.findViewById(R.id.txtType);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txtType)");
      this.txtType = (TextView)view;
      view = itemView.findViewById(R.id.ingTop);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.ingTop)");
      this.ingTop = (ImageView)view;
      view = itemView.findViewById(R.id.const_rv_main_daily_day);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.….const_rv_main_daily_day)");
      this.const_rv_main_daily_day = (ConstraintLayout)view;
    }
  }
}
