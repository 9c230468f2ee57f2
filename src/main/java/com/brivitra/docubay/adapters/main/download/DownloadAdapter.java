/*
 * Shows a RecyclerView list of downloaded titles, one row per TempDownloads item from the caller's
 * list, using the rv_downloadlist_layout row. For each row, onBindViewHolder fills the holder's
 * views from that item, picks which badges to show, and sets up three click handlers. The delete
 * icon reports the row index to the CommonCallListener, while the cover image and the detail area
 * report the index, slug and content type to the MoreLikeClickListener; each click first logs an
 * AppsFlyer and a Branch event through Common. The fields str_isPremium and str_total_duration are
 * adapter-wide and are rewritten during binds, then read later in the same bind to build the
 * details line.
 */
package com.brivitra.docubay.adapters.main.download;


import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.download.TempDownloads;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;
import com.brivitra.docubay.utils.interfaces.CommonCallListener;
import com.brivitra.docubay.utils.interfaces.DownloadDetailsClickListener;
import com.brivitra.docubay.utils.interfaces.MoreLikeClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The nested AdapterVH looks up every row view once when it is created, so binding only reads the
 * cached references.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.AdapterVH> {

    private CommonCallListener commonCallListener;
    private MoreLikeClickListener moreLikeClickListener;
    private Common common;
    private Context context;
    /**
     * The caller's list is kept as the same object through a cast, not copied, so getItemCount
     * follows any later changes the caller makes to it.
     */
    private final List<TempDownloads> modelList;
    private PrefManager prefManager;
    private DownloadDetailsClickListener downloadDetailsClickListener;

    /**
     * Holds the suffix added to the details line: "  Free" for rows with neither flag, and ""
     * after a premium_new row.
     */
    private String str_isPremium ="";
    private String str_total_duration = "";

    /**
     * The adapter's own Common is created here. The PrefManager is not, so prefManager stays null
     * until the first bind or a call to setPrefManager.
     */
    public DownloadAdapter(Context context, List<? extends TempDownloads> list,
                           CommonCallListener commonCallListener,
                           MoreLikeClickListener moreLikeClickListener,
                           DownloadDetailsClickListener downloadDetailsClickListener) {
        super();
        this.context = context;
        // The cast is unchecked; it is what lets a list of a TempDownloads subtype be stored as
        // List<TempDownloads>.
        this.modelList = (List<TempDownloads>) list;
        this.commonCallListener = commonCallListener;
        this.moreLikeClickListener = moreLikeClickListener;
        this.downloadDetailsClickListener = downloadDetailsClickListener;
        this.common = new Common();

    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rv_downloadlist_layout, viewGroup, false);
        return new AdapterVH(view);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi"})
    public void onBindViewHolder(AdapterVH adapterVH, int i) {
        TempDownloads classificationversions = this.modelList.get(i);
        // A new PrefManager is built on every bind from the adapter's context. The premium badge
        // branch below reads its icon values from it.
        prefManager = new PrefManager(context);

        classificationversions.duration.toString();


        // The delete control sends only the bind-time position i, as a decimal string; for
        // example, row 3 sends "3". Both analytics events get an empty value map.
        adapterVH.getImgV_rv_watchlist_3_dots().setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                HashMap<String, Object> eventValue = new HashMap<>();
                common.appsflyerEvents(context, AppsFlyer_Events.Download_Content_Delete.getEvents().toString(), eventValue);
                common.branchLogsEvents(context, Branch_Events.Download_Content_Delete.getEvents().toString(), eventValue);

                commonCallListener.onlyCallMethod(String.valueOf(i));
            }
        });


        // Tapping the cover opens details. The slug and contentType checks run at click time, so a
        // null in either field throws NullPointerException on the tap, not during binding.
        adapterVH.getImgV_rv_watchlist().setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                HashMap<String, Object> eventValue = new HashMap<>();
                common.appsflyerEvents(context, AppsFlyer_Events.Download_Content_Details.getEvents().toString(), eventValue);
                common.branchLogsEvents(context, Branch_Events.Download_Content_Details.getEvents().toString(), eventValue);

                Objects.requireNonNull(classificationversions.slug);
                Objects.requireNonNull(classificationversions.contentType);
                moreLikeClickListener.onMoreLikeClickListener(String.valueOf(i),classificationversions.slug,classificationversions.contentType);
            }
        });


        // The detail area does the same as the cover click, so both parts of the row lead to the
        // same listener call with the same arguments.
        adapterVH.getLinear_rv_watchlist_detail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> eventValue = new HashMap<>();
                common.appsflyerEvents(context, AppsFlyer_Events.Download_Content_Details.getEvents().toString(), eventValue);
                common.branchLogsEvents(context, Branch_Events.Download_Content_Details.getEvents().toString(), eventValue);
                Objects.requireNonNull(classificationversions.slug);
                Objects.requireNonNull(classificationversions.contentType);
                moreLikeClickListener.onMoreLikeClickListener(String.valueOf(i),classificationversions.slug,classificationversions.contentType);


            }
        });



        // A null coverImage throws here, after the listeners are set but before any text is
        // filled.
        Objects.requireNonNull(classificationversions.coverImage);
        common.loadImageCube(context, classificationversions.coverImage,adapterVH.getImgV_rv_watchlist() );
        // Exactly one quality label is visible. If Common reports video_4k as null or empty, the
        // HD label shows video_hd; otherwise the 4K label shows video_4k.
        if (common.getStringNullOrEmpty(classificationversions.video_4k)) {
            adapterVH.getTxt_rv_watchlist_4k().setVisibility(View.GONE);
            adapterVH.getTxt_rv_watchlist_hd().setVisibility(View.VISIBLE);
            adapterVH.getTxt_rv_watchlist_hd().setText(classificationversions.video_hd);
        } else {
            adapterVH.getTxt_rv_watchlist_4k().setVisibility(View.VISIBLE);
            adapterVH.getTxt_rv_watchlist_hd().setVisibility(View.GONE);
            adapterVH.getTxt_rv_watchlist_4k().setText(classificationversions.video_4k);

        }
        // The surround label's visibility follows the same Common check on isSurroundSound. Its
        // text is set in both cases, with null shown as an empty string.
        String s = classificationversions.isSurroundSound;
        if (common.getStringNullOrEmpty(s)) {
            adapterVH.getTxt_rv_51_surround().setVisibility(View.GONE);
        } else {
            adapterVH.getTxt_rv_51_surround().setVisibility(View.VISIBLE);

        }
        adapterVH.getTxt_rv_51_surround().setText(classificationversions.isSurroundSound == null ? "" : classificationversions.isSurroundSound);

        // original_tag is checked before premium_new, so an item with both flags gets the golden
        // icon. With neither flag, the badge is hidden and the suffix becomes "  Free".
        if (classificationversions.original_tag) {
            adapterVH.getImgV_rv_watchlist_premium().setVisibility((View.VISIBLE));
            common.loadDImage(context, prefManager.getGoldenDShadowIcon(), adapterVH.getImgV_rv_watchlist_premium());

        } else if (classificationversions.premium_new) {
            adapterVH.getImgV_rv_watchlist_premium().setVisibility((View.VISIBLE));
            common.loadDImage(context, prefManager.getSilverDShadowIcon(), adapterVH.getImgV_rv_watchlist_premium());
            str_isPremium = "";

        } else {
            adapterVH.getImgV_rv_watchlist_premium().setVisibility((View.GONE));
            str_isPremium = "  Free";

        }

        // A null duration is not equal to "", so it enters this branch and then fails the null
        // check. Example: releaseDate "2021", duration "1h 30m" and neither flag set gives "2021 ·
        // 1h 30m  Free", while an empty duration gives "2021  Free".
        if (!"".equals(classificationversions.duration))  {
            Objects.requireNonNull(classificationversions.duration);
            str_total_duration = classificationversions.duration;
            adapterVH.getTxt_rv_watchlist_details().setText(classificationversions.releaseDate + " \u00b7 " + str_total_duration + str_isPremium);

        } else {
            adapterVH.getTxt_rv_watchlist_details().setText(classificationversions.releaseDate + str_isPremium);

        }

        // Each of the three fields below must be non-null, or binding throws. A field's text is
        // set only when Common's getStringNullEmpty check passes for it; otherwise the label keeps
        // whatever text it already had.
        Objects.requireNonNull(classificationversions.ageRestriction);
        if (common.getStringNullEmpty(classificationversions.ageRestriction)) {
            // The age label joins the category and the restriction with one space, for example
            // "Movie 16+".
            adapterVH.getTxt_rv_watchlist_ageRes().setText(classificationversions.contentCategory + " " + classificationversions.ageRestriction);
        }

        Objects.requireNonNull(classificationversions.genresAssign);
        if (common.getStringNullEmpty(classificationversions.genresAssign)) {
            // Genres and keywords are each passed through Common.getKeywordofOne before being
            // shown.
            adapterVH.getTxt_rv_watchlist_bay().setText(common.getKeywordofOne(classificationversions.genresAssign));
        }

        Objects.requireNonNull(classificationversions.keywords);
        if (common.getStringNullEmpty(classificationversions.keywords)) {
            adapterVH.getTxt_rv_watchlist_keyword().setText(common.getKeywordofOne(classificationversions.keywords));
        }


    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list, so the caller should notify the
        // adapter after changing that list.
        return this.modelList.size();
    }


    public final Common getCommon() {
        return this.common;
    }

    public final CommonCallListener getCommonCallListener() {
        return this.commonCallListener;
    }

    public final Context getContext() {
        return this.context;
    }

    public final DownloadDetailsClickListener getDownloadDetailsClickListener() {
        return this.downloadDetailsClickListener;
    }

    public final List<TempDownloads> getModelList() {
        return this.modelList;
    }

    public final MoreLikeClickListener getMoreLikeClickListener() {
        return this.moreLikeClickListener;
    }

    /**
     * Returns null until a bind has run or setPrefManager has been called.
     */
    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    /**
     * The returned value is whatever the most recent bind or setter left, not a value for any one
     * row.
     */
    public final String getStr_isPremium() {
        return this.str_isPremium;
    }

    public final String getStr_total_duration() {
        return this.str_total_duration;
    }

    /**
     * The click handlers read the common field when they fire, so replacing it changes the logging
     * for rows already bound too.
     */
    public final void setCommon(Common common) {
        this.common = common;
    }

    /**
     * The handlers read this field when clicked, so a new listener also receives taps from rows
     * bound earlier.
     */
    public final void setCommonCallListener(CommonCallListener commonCallListener2) {
        this.commonCallListener = commonCallListener2;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setDownloadDetailsClickListener(DownloadDetailsClickListener downloadDetailsClickListener2) {
        this.downloadDetailsClickListener = downloadDetailsClickListener2;
    }

    public final void setMoreLikeClickListener(MoreLikeClickListener moreLikeClickListener2) {
        this.moreLikeClickListener = moreLikeClickListener2;
    }

    /**
     * Any value set here is replaced by a new PrefManager on the next bind.
     */
    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    /**
     * The next bind overwrites this value, except for original_tag rows, which do not assign it.
     */
    public final void setStr_isPremium(String str_isPremium) {
        this.str_isPremium = str_isPremium;
    }

    public final void setStr_total_duration(String str_total_duration) {
        this.str_total_duration = str_total_duration;
    }




    /**
     * Each view reference is resolved by id once, in the constructor. The setters only replace the
     * cached reference; they do not change the row's layout.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {

        private ImageView imgV_rv_watchlist;
        private AppCompatImageView imgV_rv_watchlist_3_dots;
        private AppCompatImageView imgV_rv_watchlist_premium;
        private LinearLayout linear_rv_watchlist_detail;
        private AppCompatTextView txt_rv_51_surround;
        private AppCompatTextView txt_rv_watchlist_4k;
        private AppCompatTextView txt_rv_watchlist_ageRes;
        private AppCompatTextView txt_rv_watchlist_bay;
        private AppCompatTextView txt_rv_watchlist_details;
        private AppCompatTextView txt_rv_watchlist_hd;
        private AppCompatTextView txt_rv_watchlist_keyword;


        public AdapterVH(View view) {
            super(view);
            // findViewById returns null when the id is missing from the inflated row, and each
            // cast throws ClassCastException if the view in the layout has a different type.
            View findViewById = view.findViewById(R.id.linear_rv_watchlist_detail);
            this.linear_rv_watchlist_detail = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.imgV_rv_watchlist);
            this.imgV_rv_watchlist = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imgV_rv_watchlist_premium);
            this.imgV_rv_watchlist_premium = (AppCompatImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.imgV_rv_watchlist_3_dots);
            this.imgV_rv_watchlist_3_dots = (AppCompatImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.txt_rv_watchlist_details);
            this.txt_rv_watchlist_details = (AppCompatTextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.txt_rv_watchlist_hd);
            this.txt_rv_watchlist_hd = (AppCompatTextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.txt_rv_watchlist_4k);
            this.txt_rv_watchlist_4k = (AppCompatTextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.txt_rv_51_surround);
            this.txt_rv_51_surround = (AppCompatTextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.txt_rv_watchlist_ageRes);
            this.txt_rv_watchlist_ageRes = (AppCompatTextView) findViewById9;
            View findViewById10 = view.findViewById(R.id.txt_rv_watchlist_bay);
            this.txt_rv_watchlist_bay = (AppCompatTextView) findViewById10;
            View findViewById11 = view.findViewById(R.id.txt_rv_watchlist_keyword);
            this.txt_rv_watchlist_keyword = (AppCompatTextView) findViewById11;

        }

        /**
         * The cover image receives both the loaded picture and the details click handler.
         */
        public final ImageView getImgV_rv_watchlist() {
            return this.imgV_rv_watchlist;
        }

        /**
         * This view carries the delete click handler.
         */
        public final AppCompatImageView getImgV_rv_watchlist_3_dots() {
            return this.imgV_rv_watchlist_3_dots;
        }

        public final AppCompatImageView getImgV_rv_watchlist_premium() {
            return this.imgV_rv_watchlist_premium;
        }

        /**
         * The container carries the second details click handler.
         */
        public final LinearLayout getLinear_rv_watchlist_detail() {
            return this.linear_rv_watchlist_detail;
        }

        public final AppCompatTextView getTxt_rv_51_surround() {
            return this.txt_rv_51_surround;
        }

        public final AppCompatTextView getTxt_rv_watchlist_4k() {
            return this.txt_rv_watchlist_4k;
        }

        public final AppCompatTextView getTxt_rv_watchlist_ageRes() {
            return this.txt_rv_watchlist_ageRes;
        }

        public final AppCompatTextView getTxt_rv_watchlist_bay() {
            return this.txt_rv_watchlist_bay;
        }

        public final AppCompatTextView getTxt_rv_watchlist_details() {
            return this.txt_rv_watchlist_details;
        }

        public final AppCompatTextView getTxt_rv_watchlist_hd() {
            return this.txt_rv_watchlist_hd;
        }

        public final AppCompatTextView getTxt_rv_watchlist_keyword() {
            return this.txt_rv_watchlist_keyword;
        }


        /**
         * Replacing a cached view here means the next bind writes to and attaches listeners on the
         * new view instead.
         */
        public final void setImgV_rv_watchlist(ImageView imageView) {
            this.imgV_rv_watchlist = imageView;
        }

        public final void setImgV_rv_watchlist_3_dots(AppCompatImageView appCompatImageView) {
            this.imgV_rv_watchlist_3_dots = appCompatImageView;
        }

        public final void setImgV_rv_watchlist_premium(AppCompatImageView appCompatImageView) {
            this.imgV_rv_watchlist_premium = appCompatImageView;
        }

        public final void setLinear_rv_watchlist_detail(LinearLayout linearLayout) {
            this.linear_rv_watchlist_detail = linearLayout;
        }

        public final void setTxt_rv_51_surround(AppCompatTextView appCompatTextView) {
            this.txt_rv_51_surround = appCompatTextView;
        }

        public final void setTxt_rv_watchlist_4k(AppCompatTextView appCompatTextView) {
            this.txt_rv_watchlist_4k = appCompatTextView;
        }

        public final void setTxt_rv_watchlist_ageRes(AppCompatTextView appCompatTextView) {
            this.txt_rv_watchlist_ageRes = appCompatTextView;
        }

        public final void setTxt_rv_watchlist_bay(AppCompatTextView appCompatTextView) {
            this.txt_rv_watchlist_bay = appCompatTextView;
        }

        public final void setTxt_rv_watchlist_details(AppCompatTextView appCompatTextView) {
            this.txt_rv_watchlist_details = appCompatTextView;
        }

        public final void setTxt_rv_watchlist_hd(AppCompatTextView appCompatTextView) {
            this.txt_rv_watchlist_hd = appCompatTextView;
        }

        public final void setTxt_rv_watchlist_keyword(AppCompatTextView appCompatTextView) {
            this.txt_rv_watchlist_keyword = appCompatTextView;
        }
    }





}
