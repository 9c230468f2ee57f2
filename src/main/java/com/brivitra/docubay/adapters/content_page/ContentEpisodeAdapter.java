/*
 * Binds a list of Episode items into rv_content_episodes rows, showing a Glide-loaded thumbnail, a
 * minutes label, title, description, a watched-progress bar and a download icon. Download state is
 * read from the shared static JSON array Constant.downloadedContent, which each bind scans for an
 * entry whose "ID" matches the episode. The scan result lands in per-bind holder objects that the
 * download button's click listener reads only when tapped. Thumbnail taps go to
 * EpisodeClickListener. Download taps toast when the episode is already listed, or else call
 * DownloadListener while fewer than three finished downloads exist.
 */
package com.brivitra.docubay.adapters.content_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.Episode;
import com.brivitra.docubay.model.common.ThumbnailImage;
import com.brivitra.docubay.model.download.TempDownloads;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.interfaces.DownloadListener;
import com.brivitra.docubay.utils.interfaces.EpisodeClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentEpisodeAdapter extends RecyclerView.Adapter<ContentEpisodeAdapter.AdapterVH> {
    /**
     * The adapter keeps the caller's list itself, so getItemCount and binds follow any change the
     * caller makes; RecyclerView still has to be notified of such changes.
     */
    private final List<Episode> modelList;
    private Context context;
    private EpisodeClickListener episodeClickListener;
    private DownloadListener downloadListener;
    /**
     * Shared helper for minute conversion, the double-tap guard and toasts; created by the
     * constructor and replaceable through setCommon.
     */
    private Common common;

    /**
     * Stores the caller's objects and creates a fresh Common; none of the arguments are
     * null-checked here, unlike the setters below.
     */
    public ContentEpisodeAdapter(Context context,
                                 List<Episode> modelList, EpisodeClickListener episodeClickListener,
                                 DownloadListener downloadListener) {
        this.context = context;
        this.modelList = modelList;
        this.episodeClickListener = episodeClickListener;
        this.downloadListener = downloadListener;
        this.common = new Common();
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_content_episodes, parent, false);
        return new AdapterVH(view);
    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }

    /**
     * Holds the views of one rv_content_episodes row; a missing id fails at once in the
     * constructor through Objects.requireNonNull.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private AppCompatTextView txt_rv_content_episode_name;
        private AppCompatTextView txt_rv_content_episode_duration;
        private AppCompatTextView txt_rv_content_episode_desc;
        private ProgressBar seekbar_content_episode;
        private ImageView imgV_rv_content_episode;
        private AppCompatImageView imgV_rv_content_episode_download;
        /**
         * Taken from the inflated layout once per holder, before any bind swaps the image, so
         * every later bind can restore it.
         */
        private final Drawable defaultDownloadIcon;

        public AdapterVH(View itemView) {
            super(itemView);
            View viewById = itemView.findViewById(R.id.txt_rv_content_episode_name);
            Objects.requireNonNull(viewById);
            this.txt_rv_content_episode_name = (AppCompatTextView) viewById;
            viewById = itemView.findViewById(R.id.txt_rv_content_episode_duration);
            Objects.requireNonNull(viewById);
            this.txt_rv_content_episode_duration = (AppCompatTextView) viewById;
            viewById = itemView.findViewById(R.id.txt_rv_content_episode_desc);
            Objects.requireNonNull(viewById);
            this.txt_rv_content_episode_desc = (AppCompatTextView) viewById;
            viewById = itemView.findViewById(R.id.seekbar_content_episode);
            Objects.requireNonNull(viewById);
            this.seekbar_content_episode = (ProgressBar) viewById;
            viewById = itemView.findViewById(R.id.imgV_rv_content_episode);
            Objects.requireNonNull(viewById);
            this.imgV_rv_content_episode = (ImageView) viewById;
            viewById = itemView.findViewById(R.id.imgV_rv_content_episode_download);
            Objects.requireNonNull(viewById);
            this.imgV_rv_content_episode_download = (AppCompatImageView) viewById;
            this.defaultDownloadIcon = this.imgV_rv_content_episode_download.getDrawable();
        }

        public final AppCompatTextView getTxt_rv_content_episode_name() {
            return this.txt_rv_content_episode_name;
        }

        public final AppCompatTextView getTxt_rv_content_episode_duration() {
            return this.txt_rv_content_episode_duration;
        }

        public final AppCompatTextView getTxt_rv_content_episode_desc() {
            return this.txt_rv_content_episode_desc;
        }

        public final ProgressBar getSeekbar_content_episode() {
            return this.seekbar_content_episode;
        }

        public final ImageView getImgV_rv_content_episode() {
            return this.imgV_rv_content_episode;
        }

        public final AppCompatImageView getImgV_rv_content_episode_download() {
            return this.imgV_rv_content_episode_download;
        }

        /**
         * Each setter replaces one view reference and rejects null through Objects.requireNonNull.
         */
        public final void setTxt_rv_content_episode_name(AppCompatTextView appCompatTextView) {
            Objects.requireNonNull(appCompatTextView);
            this.txt_rv_content_episode_name = appCompatTextView;
        }

        public final void setTxt_rv_content_episode_duration(AppCompatTextView appCompatTextView) {
            Objects.requireNonNull(appCompatTextView);
            this.txt_rv_content_episode_duration = appCompatTextView;
        }

        public final void setTxt_rv_content_episode_desc(AppCompatTextView appCompatTextView) {
            Objects.requireNonNull(appCompatTextView);
            this.txt_rv_content_episode_desc = appCompatTextView;
        }

        public final void setSeekbar_content_episode(ProgressBar progressBar) {
            Objects.requireNonNull(progressBar);
            this.seekbar_content_episode = progressBar;
        }

        public final void setImgV_rv_content_episode(ImageView imageView) {
            Objects.requireNonNull(imageView);
            this.imgV_rv_content_episode = imageView;
        }

        public final void setImgV_rv_content_episode_download(AppCompatImageView appCompatImageView) {
            Objects.requireNonNull(appCompatImageView);
            this.imgV_rv_content_episode_download = appCompatImageView;
        }
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(final AdapterVH holder, int position) {
        Objects.requireNonNull(holder);
        final Episode model = this.modelList.get(position);
        // Ref holders let the click lambdas read values that this method sets after the listeners
        // are registered. durationMin stays "" when the episode has no non-zero duration, and that
        // empty string is what downloadSeriesContent then receives.
        final Ref.ObjectRef durationMin = new Ref.ObjectRef();
        durationMin.element = "";
        final Ref.BooleanRef isDownloading = new Ref.BooleanRef();
        // Starts true but is overwritten by the download scan below whenever at least one entry is
        // read.
        isDownloading.element = true;
        // Becomes true only when the scan finds this episode's ID; the download click branches on
        // it.
        final Ref.BooleanRef found = new Ref.BooleanRef();
        RequestManager requestManager = Glide.with(this.context);
        ThumbnailImage thumbnailImage = model.getThumbnailImage1();
        // An episode without a first thumbnail throws NullPointerException during the bind.
        Objects.requireNonNull(thumbnailImage);
        requestManager.load(thumbnailImage.getLarge()).into(holder.getImgV_rv_content_episode());
        if (model.getDuration() != null) {
            Integer duration = model.getDuration();
            if (duration == null || duration != 0) {
                // Label is the converted minute count plus " Mins"; if the conversion returns 10,
                // the text reads "10 Mins" and the same string is later passed to the download
                // listener.
                durationMin.element = this.common.convertSecondsIntoMinutes(model.getDuration()) + " Mins";
                holder.getTxt_rv_content_episode_duration().setText((CharSequence) durationMin.element);
            }
        }

        // preventTwoClick is called on the tapped view before the episode id (as a string), title
        // and watched duration are reported.
        holder.getImgV_rv_content_episode().setOnClickListener(v -> {
            common.preventTwoClick(holder.getImgV_rv_content_episode());
            episodeClickListener.clickOnEpisode(String.valueOf(model.getIDs()), model.getTitle(), model.getUserDuration());
        });
        holder.getImgV_rv_content_episode_download().setOnClickListener(v -> {
            common.preventTwoClick(holder.getImgV_rv_content_episode_download());
            // Checks run in this order: listed and still downloading gives the "downloading"
            // toast, listed and finished gives the "already" toast, and only an episode not listed
            // reaches the download limit.
            if (found.element && isDownloading.element) {
                common.showToast(context, context.getResources().getString(R.string.downloading));
            } else if (found.element) {
                common.showToast(context, context.getResources().getString(R.string.already_contents));
            } else {
                // getDownloadCount counts finished entries only, so in-progress downloads do not
                // use up the three slots; with two finished entries a third download is still
                // started.
                if (getDownloadCount() < 3) {
                    downloadListener.downloadSeriesContent(String.valueOf(model.getIDs()), model.getTitle(), (String) durationMin.element);
                } else {
                    common.showToast(context, "You can't download more than three contents.");
                }
            }
        });
        if (model.getTitle() != null) {
            holder.getTxt_rv_content_episode_name().setText(model.getTitle());
        }

        if (model.getDescription() != null) {
            holder.getTxt_rv_content_episode_desc().setText(model.getDescription());
        }

        Integer userDur = model.getUserDuration();
        userDur = model.getUserDuration();
        // Progress is drawn only when the user has a non-zero watched time; otherwise the progress
        // is reset to zero and the bar keeps whatever visibility the layout or a previous bind set.
        if (model.getDuration() != null && model.getUserDuration() != null && (userDur == null || userDur != 0)) {
            // progress is the watched part: total minutes minus the minutes still left
            int durationInMin = this.common.convertSecondsIntoMinutes(model.getDuration());
            // Example, if convertSecondsIntoMinutes returns whole minutes: duration 600 s and
            // watched 150 s give 10 - 7 = 3 minutes of progress out of 10. The outer check keeps
            // getDuration() non-null here.
            durationInMin -= this.common.convertSecondsIntoMinutes(model.getDuration() - model.getUserDuration());
            // The bar's maximum is the total minute count, matching the units of the progress
            // value.
            holder.getSeekbar_content_episode().setMax(this.common.convertSecondsIntoMinutes(model.getDuration()));
            holder.getSeekbar_content_episode().setProgress(durationInMin);
            // Set visible only here; the else branch below does not change visibility.
            holder.getSeekbar_content_episode().setVisibility(View.VISIBLE);
        } else {
            holder.getSeekbar_content_episode().setProgress(0);
        }
        // Restores the layout's icon first, so a recycled row does not keep the finished-download
        // icon of the episode it showed before.
        holder.getImgV_rv_content_episode_download().setImageDrawable(holder.defaultDownloadIcon);
        // The scan runs after the listeners above were set, and they read found and isDownloading
        // when tapped, so they see its result.
        if (Constant.downloadedContent.length() > 0) {
            int downSize = Constant.downloadedContent.length();
            for (int k = 0; k < downSize; k++) {
                try {
                    JSONObject mJsonObject = Constant.downloadedContent.optJSONObject(k);
                    // An entry that is not a JSON object throws NullPointerException here, which
                    // the JSONException catch below does not handle.
                    Objects.requireNonNull(mJsonObject);
                    // Updated for every entry read, so on a match it holds that entry's flag and,
                    // with no match, the last entry's flag; found stays false in that case.
                    isDownloading.element = Constant.downloadedContent.getJSONObject(k).getBoolean("isDownloading");

                    int id = mJsonObject.getInt("ID");
                    Integer iDs = model.getIDs();
                    if (iDs != null && id == iDs) {
                        // Only a finished download switches to the added icon; an in-progress one
                        // keeps the default icon.
                        if (!isDownloading.element) {
                            holder.getImgV_rv_content_episode_download().setImageResource(R.drawable.ic_dialog_c_details_watchlist_added);
                        }
                        found.element = true;
                        // Stops at the first entry with this ID, so later duplicates are ignored.
                        break;
                    }
                } catch (JSONException e) {
                    // A missing or mistyped "isDownloading" or "ID" key skips that entry after
                    // logging the stack trace.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Counts entries of Constant.downloadedContent whose "isDownloading" is false by wrapping each
     * in TempDownloads and returning the list size. A null array gives 0. Entries false, true,
     * false give 2, and an entry that fails to parse is logged and not counted.
     */
    private final int getDownloadCount() {
        int mCount = 0;
        if (Constant.downloadedContent != null) {
            ArrayList tempArr = new ArrayList();
            int downSize = Constant.downloadedContent.length();
            for (int k = 0; k < downSize; k++) {
                JSONObject mJsonObject = Constant.downloadedContent.optJSONObject(k);
                try {
                    boolean isDownloading = mJsonObject.getBoolean("isDownloading");
                    if (!isDownloading) {
                        TempDownloads tempDownloads = new TempDownloads(mJsonObject);
                        tempArr.add(tempDownloads);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mCount = tempArr.size();
        }

        return mCount;
    }

    public final Common getCommon() {
        return this.common;
    }

    /**
     * Like the other setters here, rejects null; the new Common is used by the next bind and by
     * listeners, which read the field when they run.
     */
    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    public final List<Episode> getModelList() {
        return this.modelList;
    }

    public final EpisodeClickListener getEpisodeClickListener() {
        return this.episodeClickListener;
    }

    public final void setEpisodeClickListener(EpisodeClickListener episodeClickListener) {
        Objects.requireNonNull(episodeClickListener);
        this.episodeClickListener = episodeClickListener;
    }

    public final DownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    public final void setDownloadListener(DownloadListener downloadListener) {
        Objects.requireNonNull(downloadListener);
        this.downloadListener = downloadListener;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
    }
}
