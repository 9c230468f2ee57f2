/*
 * Binds a list of Content items to rv_crime_bay tiles that show a keyword, a banner image and an
 * optional badge, and opens a details pop-up on tap. onBindViewHolder does most of the work. It
 * builds a TempContentDetail from the item up front, loads the vertical banner in medium size on
 * tablets and small size otherwise, and picks a badge icon from PrefManager. The tap listener
 * hands that prepared detail to handleContentClick, which applies the double-tap guard and calls
 * Common.callContentDetailsPopUp. Each bind creates a new PrefManager and stores it in the
 * prefManager field, replacing any set through setPrefManager.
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
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;
import java.util.Objects;

public final class Main_InspirationalBayAdapter extends RecyclerView.Adapter<Main_InspirationalBayAdapter.AdapterVH> {
  private Context context;
  /**
   * Shared helper for keyword text, device-size check, image and icon loading, the double-tap
   * guard and the pop-up.
   */
  private Common common;
  private final List<Content> modelList;
  /**
   * Null until the first bind or a setPrefManager call; every bind overwrites it.
   */
  private PrefManager prefManager;

  public Main_InspirationalBayAdapter(Context context, List<Content> modelList) {
    super();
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

  public final PrefManager getPrefManager() {
    return this.prefManager;
  }

  public final void setPrefManager(PrefManager prefManager) {
    // Accepts null without a check; the next bind replaces the value in any case.
    this.prefManager = prefManager;
  }

  @Override
  public int getItemCount() {
    return this.modelList.size();
  }

  @Override
  public Main_InspirationalBayAdapter.AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
    Objects.requireNonNull(parent);
    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_crime_bay, parent, false);
    return new Main_InspirationalBayAdapter.AdapterVH(view);
  }

  @Override
  @SuppressLint({"UseCompatLoadingForDrawables"})
  public void onBindViewHolder(Main_InspirationalBayAdapter.AdapterVH holder, int position) {
    Objects.requireNonNull(holder);
    // Created before the badge branch below, which reads both icons from it.
    this.prefManager = new PrefManager(this.context);
    Content model = this.modelList.get(position);
    // The detail is built once here and handed to the click handler
    TempContentDetail tempContentDetail = new TempContentDetail();
    Integer id = model.getID();
    Objects.requireNonNull(id);
    tempContentDetail.setIDs(id);
    // The vertical banner and its medium URL are required here even on phones, where only the
    // small URL is displayed.
    BannerImage verticalBanner = model.getVertical_banner();
    Objects.requireNonNull(verticalBanner);
    String medium = verticalBanner.getMedium();
    Objects.requireNonNull(medium);
    tempContentDetail.setThumbnailImage2(medium);
    String text = model.getShort_description();
    Objects.requireNonNull(text);
    tempContentDetail.setShortDescription(text);
    text = model.getTitle();
    Objects.requireNonNull(text);
    tempContentDetail.setTitle(text);
    text = model.getAge_restriction();
    Objects.requireNonNull(text);
    tempContentDetail.setAgeRestriction(text);
    Boolean flag = model.getNew();
    Objects.requireNonNull(flag);
    tempContentDetail.setNew(flag);
    text = model.getAwards();
    Objects.requireNonNull(text);
    tempContentDetail.setAwards(text);
    text = model.getVideo_4k();
    Objects.requireNonNull(text);
    tempContentDetail.setVideo_4k(text);
    text = model.getVideo_hd();
    Objects.requireNonNull(text);
    tempContentDetail.setVideo_hd(text);
    flag = model.getPremium();
    Objects.requireNonNull(flag);
    tempContentDetail.setPremium(flag);
    // A null original tag becomes false here instead of throwing, unlike premium and the other
    // flags.
    flag = Boolean.TRUE.equals(model.getOriginal_tag());
    tempContentDetail.setOriginal_tag(flag);
    flag = model.getComing_soon();
    Objects.requireNonNull(flag);
    tempContentDetail.setComingSoon(flag);
    Integer duration = model.getDuration();
    Objects.requireNonNull(duration);
    tempContentDetail.setDuration(duration);
    text = model.getRelease_date();
    Objects.requireNonNull(text);
    tempContentDetail.setReleaseDate(text);
    text = model.getKeywords();
    if (text != null) {
      tempContentDetail.setKeywords(this.common.getKeywordofOne(text));
    }
    flag = model.isWatchList();
    Objects.requireNonNull(flag);
    tempContentDetail.setWatchList(flag);
    text = model.getContent_category();
    Objects.requireNonNull(text);
    tempContentDetail.setContent_category(text);
    List<GenresAssign> genresAssign = model.getGenres_assign();
    Objects.requireNonNull(genresAssign);
    // Only the first genre is used. An empty list leaves the genre of the detail unset.
    if (!genresAssign.isEmpty()) {
      text = genresAssign.get(0).getName();
      tempContentDetail.setGenresAssign(text);
    }
    tempContentDetail.setSlug(model.getSlug());
    tempContentDetail.setContent_publish_on(model.getContent_publish_on());
    // Surround sound is copied without a null check.
    tempContentDetail.setSurroundSound(model.isSurroundSound());
    // Only a non-null keyword string is passed to getKeywordofOne; with null, setText is not
    // called in this bind.
    if (model.getKeywords() != null) {
      holder.getTxt_rv_crime().setText(this.common.getKeywordofOne(model.getKeywords()));
    }

    // Tablets get the medium banner and other devices the small one; the chosen size must be
    // non-null or the bind throws.
    if (this.common.isTabletDeviceNew(this.context)) {
      if (model.getVertical_banner() != null) {
        text = model.getVertical_banner().getMedium();
        Objects.requireNonNull(text);
        this.common.loadImageRectangle(this.context, text, holder.getImgV_rv_crime());
      }
    } else if (model.getVertical_banner() != null) {
      text = model.getVertical_banner().getSmall();
      Objects.requireNonNull(text);
      this.common.loadImageRectangle(this.context, text, holder.getImgV_rv_crime());
    }

    // The tap uses the detail built in this bind, so it carries the model's values as they were at
    // bind time, not at tap time.
    holder.getConst_rv_crime().setOnClickListener(view -> handleContentClick(this, holder, model, tempContentDetail, view));
    // Original takes precedence over premium: an item with both flags true gets the golden icon,
    // one with only premium gets the silver icon.
    if (model.getOriginal_tag() != null && model.getOriginal_tag()) {
      // The badge is shown before its image is loaded.
      holder.getImgV_rv_crime_premium().setVisibility(View.VISIBLE);
      // Always non-null here because this bind created it.
      Objects.requireNonNull(this.prefManager);
      this.common.loadDImage(this.context, this.prefManager.getGoldenDShadowIcon(), holder.getImgV_rv_crime_premium());
    } else if (model.getPremium() != null && model.getPremium()) {
      holder.getImgV_rv_crime_premium().setVisibility(View.VISIBLE);
      Objects.requireNonNull(this.prefManager);
      this.common.loadDImage(this.context, this.prefManager.getSilverDShadowIcon(), holder.getImgV_rv_crime_premium());
    } else {
      // Hidden explicitly, so a recycled holder does not keep a badge from its previous item.
      holder.getImgV_rv_crime_premium().setVisibility(View.GONE);
    }

  }

  /**
   * Uses the detail built in onBindViewHolder instead of building one per tap.
   */
  private static final void handleContentClick(Main_InspirationalBayAdapter adapter, Main_InspirationalBayAdapter.AdapterVH holder, Content model, TempContentDetail tempContentDetail, View it) {
    Objects.requireNonNull(holder);
    Objects.requireNonNull(model);
    Objects.requireNonNull(tempContentDetail);
    adapter.common.preventTwoClick(holder.getConst_rv_crime());
    // Slug and content type are passed to Objects.requireNonNull, but their values are not used afterwards.
    String value = model.getSlug();
    Objects.requireNonNull(value);
    value = model.getContent_type();
    Objects.requireNonNull(value);
    adapter.common.callContentDetailsPopUp(adapter.context, tempContentDetail);
  }

  /**
   * Holds the tile's views found once in the constructor, so binds do no view lookups.
   */
  public static final class AdapterVH extends RecyclerView.ViewHolder {
    private TextView txt_rv_crime;
    private ImageView imgV_rv_crime;
    private ImageView imgV_rv_crime_premium;
    private ConstraintLayout const_rv_crime;

    public final TextView getTxt_rv_crime() {
      return this.txt_rv_crime;
    }

    public final void setTxt_rv_crime( TextView txt_rv_crime) {
      Objects.requireNonNull(txt_rv_crime);
      this.txt_rv_crime = txt_rv_crime;
    }

    public final ImageView getImgV_rv_crime() {
      return this.imgV_rv_crime;
    }

    public final void setImgV_rv_crime( ImageView imgV_rv_crime) {
      Objects.requireNonNull(imgV_rv_crime);
      this.imgV_rv_crime = imgV_rv_crime;
    }

    public final ImageView getImgV_rv_crime_premium() {
      return this.imgV_rv_crime_premium;
    }

    public final void setImgV_rv_crime_premium( ImageView imgV_rv_crime_premium) {
      Objects.requireNonNull(imgV_rv_crime_premium);
      this.imgV_rv_crime_premium = imgV_rv_crime_premium;
    }

    public final ConstraintLayout getConst_rv_crime() {
      return this.const_rv_crime;
    }

    public final void setConst_rv_crime( ConstraintLayout const_rv_crime) {
      Objects.requireNonNull(const_rv_crime);
      this.const_rv_crime = const_rv_crime;
    }

    
    /**
     * Each id must resolve in rv_crime_bay to a view of the cast type; a missing id throws
     * NullPointerException and a wrong type throws ClassCastException.
     */
    public AdapterVH( View itemView) {
      super(itemView);
      Objects.requireNonNull(itemView);
      View view = itemView.findViewById(R.id.txt_rv_crime);
      Objects.requireNonNull(view);
      this.txt_rv_crime = (TextView)view;
      view = itemView.findViewById(R.id.imgV_rv_crime);
      Objects.requireNonNull(view);
      this.imgV_rv_crime = (ImageView)view;
      view = itemView.findViewById(R.id.imgV_rv_crime_premium);
      Objects.requireNonNull(view);
      this.imgV_rv_crime_premium = (ImageView)view;
      view = itemView.findViewById(R.id.const_rv_crime);
      Objects.requireNonNull(view);
      this.const_rv_crime = (ConstraintLayout)view;
    }
  }
}
