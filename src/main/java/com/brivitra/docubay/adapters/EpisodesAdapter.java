/*
 * Binds a list of Episodes to rows showing title, short description, length, watch progress, a
 * download icon and a now-playing marker, and drives the episode download flow. A download tap
 * passes the publish-date, login and plan-limit checks, then getDownloadUrl asks the server for
 * MP4 files by quality, a chooser dialog hands the chosen URL to setUpDownload, and that method
 * records the episode in Global_variables.downloadedContent, saves the array to SharedPreferences
 * and starts DownloadService. Cover taps and download taps are forwarded to the listeners set
 * through setOnClick and setOnDClick. State is shared through static fields on ContentDetailPage
 * and Global_variables. The context given to the constructor must be an Activity, because dialogs,
 * services and UI-thread posts cast it to one.
 */
package com.brivitra.docubay.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Episodes;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.DownloadService;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.facebook.FacebookSdk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row adapter for a season's episodes; it holds no copy of the list, so the caller's list is read
 * directly on each bind and count.
 */
public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.MyViewHolder> {
    LayoutInflater inflter;
    /**
     * At most one blocking progress dialog, created and cleared only by loadingView.
     */
    ProgressDialog loadingdialog = null;
    /**
     * Shared by every row, so a tap on any cover within one second of the previous accepted tap is
     * ignored.
     */
    private long mLastClickTime = 0;
    private int duration_min;
    private OnItemClicked onClick;
    private OnDownloadClicked onDClick;
    private List<Episodes> episodeList;
    private Context mContext;
    private boolean isPlay = true;
    /**
     * One adapter-wide flag; onBindViewHolder applies it only to the row whose ID equals
     * ContentDetailPage.playingId.
     */
    private boolean isNowPlaying;

    public EpisodesAdapter(List<Episodes> episodeList, Context mContext) {
        this.episodeList = episodeList;
        this.mContext = mContext;
    }

    /**
     * Stores the flag and rebinds just the given row instead of the whole list.
     */
    public void updateStatus(boolean isPlay, int position) {
        this.isPlay = isPlay;
        notifyItemChanged(position);
    }

    /**
     * Callers flip the flag and name the playing row's position so only that row redraws its
     * now-playing label and overlay.
     */
    public void updateNowPlayingStatus(boolean isNowPlaying, int position) {
        this.isNowPlaying = isNowPlaying;
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.episode_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each position is reported as its own view type, so RecyclerView only reuses a holder for the
     * same position.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // User_duration is the watched time, compared below with getTime to fill the progress bar.
        final Episodes obj = episodeList.get(position);
        final double episodestime = obj.getUser_duration();
        // Only the currently playing episode can show the label; e.g. with isNowPlaying true, only
        // the row matching playingId gets the overlay, and other rows keep the play icon.
        if (ContentDetailPage.playingId == obj.getID()) {
            Log.e("TAG", "onBindViewHolder: WHAT IS NOW PLAYING : " + isNowPlaying);
            // When isPlayingFirst is set and nothing is marked playing, the matching row is drawn
            // like any other row.
            if (Global_variables.isPlayingFirst && !isNowPlaying) {
                holder.txtNowPlaying.setVisibility(View.GONE);
                holder.rlnowplaying.setBackgroundColor(mContext.getResources().getColor(R.color.transprent_complete));
                holder.play_icon.setVisibility(View.VISIBLE);
            } else {
                if (isNowPlaying) {
                    holder.txtNowPlaying.setVisibility(View.VISIBLE);
                    holder.txtNowPlaying.setText(mContext.getResources().getString(R.string.nowplaying));
                    holder.rlnowplaying.setBackgroundColor(mContext.getResources().getColor(R.color.transprent_overlay));
                    holder.play_icon.setVisibility(View.GONE);
                } else if (!isNowPlaying) {
                    holder.txtNowPlaying.setVisibility(View.GONE);
                    holder.txtNowPlaying.setText(mContext.getResources().getString(R.string.nowplaying));
                    holder.rlnowplaying.setBackgroundColor(mContext.getResources().getColor(R.color.transprent_complete));
                    holder.play_icon.setVisibility(View.VISIBLE);
                }

            }
        } else {
            holder.txtNowPlaying.setVisibility(View.GONE);
            holder.rlnowplaying.setBackgroundColor(mContext.getResources().getColor(R.color.transprent_complete));
            holder.play_icon.setVisibility(View.VISIBLE);
        }
        holder.title.setText(obj.getTitle());
        holder.description.setText(obj.getShortDescription());
        // The episode length is read in seconds.
        final int videoTimeInSecond = obj.getTime();
        // A zero length hides the time view; the branch below still writes "0 seconds" into it
        // while it stays hidden.
        if (videoTimeInSecond == 0) {
            holder.time.setText("");
            holder.time.setVisibility(View.GONE);
        }
        String time = "";
        if (videoTimeInSecond < 60) {
            time = videoTimeInSecond + " seconds";
            holder.time.setText(time);
        } else {
            // Integer division happens before rounding, so 150 seconds gives 150 / 60 = 2 and the
            // row reads "2 minutes".
            duration_min = Math.round(videoTimeInSecond / 60);
            time = duration_min + " minutes";
            holder.time.setText(time);
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.placeholder_special).error(R.drawable.placeholder_special);
        // Rounds the cover corners by 15 pixels; the placeholder image is used both while loading
        // and when the load fails.
        requestOptions = requestOptions.transform(new RoundedCorners(15));
        Glide.with(mContext).load(Utils.getEpisodeImage(obj, Utils.ImageModelEnum.COVERSPECIAL)).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(holder.coverimg);
        // Progress is a percentage of the episode length; e.g. 90 watched seconds of 600 gives (90
        // * 100) / 600 = 15. Both values must be non-zero, which also avoids dividing by zero.
        if (episodestime != 0 && videoTimeInSecond != 0) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress((int) ((episodestime * 100) / videoTimeInSecond));
            holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.epic_red)));
            holder.progressBar.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.epic_grey)));
        } else if (episodestime == 0) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        // Scans the saved downloads for this episode's ID; the first match decides the icon, and
        // the completed icon is shown only once that entry is no longer downloading.
        if (Global_variables.downloadedContent.length() > 0) {
            for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                try {
                    JSONObject currentObj = Global_variables.downloadedContent.optJSONObject(i);
                    // An entry without an isDownloading boolean throws JSONException, which skips
                    // that entry and moves on to the next.
                    boolean isDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
                    new Content(Global_variables.downloadedContent.getJSONObject(i));
                    if (currentObj.getInt("ID") == obj.getID()) {
                        if (!isDownloading) {
                            holder.download.setImageResource(R.drawable.episode_download_completed);
                        }
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        holder.coverimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: elapsedRealtime is monotonic, so changes to the wall clock cannot let
                // double taps through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Log.e("Clicked", "reject");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Position is the value captured at bind time, so listeners get the index this row
                // had when it was last bound.
                if (onClick != null)
                    onClick.onItemClick(position);
                Log.e("Clicked", "First");
            }
        });

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no publish start date known, a download tap does nothing.
                if (ContentDetailPage.publishStartDate != null) {
                    String stringdateStart = ContentDetailPage.publishStartDate;
                    try {
                    // Keeps the part before the last "T", the date part of a date-time string; a
                    // value without "T" makes substring throw, which the catch below absorbs, so
                    // the tap is ignored.
                    int index = stringdateStart.lastIndexOf("T");
                    String finalDateStart = stringdateStart.substring(0, index);
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String currentDate = originalFormat.format(currentTime);
                        // Both dates go through the same yyyy-MM-dd format, so the check compares
                        // calendar days only; a publish date equal to today passes.
                        Date date1 = originalFormat.parse(finalDateStart);
                        Date date2 = originalFormat.parse(currentDate);
                        // downloads are only possible once the publish date has been reached
                        if (!date1.after(date2)) {
                            // The download listener is told about the tap before any login or plan
                            // check, so it fires even when the membership dialog follows.
                            if (onDClick != null)
                                onDClick.onDownloadClick(position);
                            // Empty user or session id means no logged-in user, which leads to the
                            // membership dialog.
                            if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
                                int maxdownloadQty = 0;
                                // Limit rules: plans named Quarterly or Monthly (case-insensitive)
                                // allow 3 saved downloads, any other named plan 10000, and no plan
                                // name leaves 0.
                                if (Global_variables.userData != null && Global_variables.userData.getSubscriptions() != null && Global_variables.userData.getSubscriptions().getPlanName() != null) {
                                    if (Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Quarterly")
                                            || Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Monthly")) {
                                        maxdownloadQty = 3;
                                    } else {
                                        maxdownloadQty = 10000;
                                    }
                                }
                                // Both flags come from the first saved entry whose ID matches;
                                // in-progress and finished entries both block a second download of
                                // the same episode.
                                boolean isDownloading = false;
                                boolean isContentinList = false;
                                if (Global_variables.downloadedContent.length() > 0) {
                                    for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                                        try {
                                            Content content = new Content(Global_variables.downloadedContent.getJSONObject(i));
                                            if (content.getID() == obj.getID()) {
                                                isContentinList = true;
                                                isDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
                                                break;
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                if (isContentinList && isDownloading) {
                                    Utils.showToast(mContext, mContext.getResources().getString(R.string.downloading));
                                } else if (isContentinList) {
                                    Utils.showToast(mContext, mContext.getResources().getString(R.string.already_contents));
                                } else {
                                    // The count includes in-progress and finished entries; with a
                                    // limit of 0 every non-listed tap lands here, and the
                                    // membership dialog is shown when no plan details exist.
                                    if (Global_variables.downloadedContent.length() >= maxdownloadQty) {
                                        if (Global_variables.userData.getSubscriptions() != null && Global_variables.userData.getSubscriptions().getPlanName() != null) {
                                            Utils.showToast(mContext, mContext.getResources().getString(R.string.maxdownload));
                                        } else {
                                            openDownloadDialog("Downloads");
                                        }

                                    } else {
                                        // Only an episode that is not yet listed and fits under
                                        // the plan limit reaches the server request.
                                        getDownloadUrl(obj);
                                    }
                                }
                            } else {
                                openDownloadDialog("Downloads");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Posts user, session and content ids to the download endpoint and shows the blocking loader
     * until a response or error arrives.
     */
    private void getDownloadUrl(Episodes obj) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("user_id", Global_variables.userId);
            jsonBody.put("session_id", Global_variables.sessionId);
            jsonBody.put("content_id", obj.getID());
        } catch (JSONException e) {
            // If a put fails the request is still sent with whatever fields were added.
            e.printStackTrace();
        }
        loadingView(true);
        Global_variables.apiSession.postRequest("contents/download", jsonBody.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    RootClass root = new RootClass(jsonObj);
                    if (root.isSuccess()) {
                        // Each key of mp4_files is a quality label and its value is that file's
                        // URL; a missing object throws JSONException and the catch below hides the
                        // loader.
                        JSONObject mp4Obj = jsonObj.getJSONObject("mp4_files");
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDownloadTheme);
                                builder.setTitle("Select Quality");
                                List<String> ketArr = new ArrayList<>();
                                for (Iterator<String> it = mp4Obj.keys(); it.hasNext(); ) {
                                    String key = it.next();
                                    ketArr.add(key);
                                }
                                // An empty mp4_files object yields no choices, so a generic error
                                // toast replaces the chooser.
                                final String[] list = ketArr.toArray(new String[ketArr.size()]);
                                if (list.length == 0) {
                                    Utils.showToast(mContext, mContext.getResources().getString(R.string.something_went_wrong));
                                } else {
                                    builder.setItems(list, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                // The chosen index maps back to the key list, whose
                                                // order matches the dialog items because the array
                                                // was built from it.
                                                setUpDownload(mp4Obj.getString(ketArr.get(which)), ketArr.get(which), obj);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                }
                            }
                        });


                    } else {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Error 1008 shows the server's message, 1050 shows the membership
                                // dialog, and any other code just hides the loader.
                                if (root.getErrorcode() == 1008) {
                                    Utils.showToast(mContext, root.getMessage());
                                    loadingView(false);
                                } else if (root.getErrorcode() == 1050) {
                                    openDownloadDialog("Downloads");
                                    loadingView(false);
                                } else {
                                    loadingView(false);
                                }
                            }
                        });

                    }
                } catch (JSONException e) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView(false);
                        }
                    });
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result, int socketTimeout) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Result is prefixed with an empty string so a null message prints as
                        // "null" rather than failing.
                        loadingView(false);
                        Utils.showToast(mContext, "" + result);
                    }
                });

            }
        }, FacebookSdk.getApplicationContext());
    }

    /**
     * Queues one episode for download at the chosen quality and records it locally first so later
     * taps and binds see it as in progress.
     */
    private void setUpDownload(String urlPath, String resolution, Episodes obj) {
        JSONObject contents = new JSONObject();
        try {
            // Without storage permission it only asks for it with request code 101; nothing is
            // recorded or started on this tap, so the user must tap a quality again.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                contents.put("cover_image", obj.getThumbnail_image1().getOriginal());
                contents.put("ID", obj.getID());
                contents.put("content_type", obj.getContentType());
                contents.put("description", obj.getDesc());
                contents.put("parent_name", obj.getParent());
                contents.put("short_description", obj.getShortDescription());
                contents.put("title", obj.getTitle());
                contents.put("slug", obj.getSlug());
                // Video_path starts empty and isDownloading true; the bind loop and the download
                // tap both read isDownloading from this entry.
                contents.put("video_path", "");
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String downloadStartTime = sdf.format(currentTime);
                // Only the calendar day is stored, not the time of day.
                contents.put("created_on", downloadStartTime);
                contents.put("isLocal", true);
                contents.put("isDownloading", true);
                // The record is appended to the shared in-memory array before saving, so the saved
                // string always holds the full list including this entry.
                Global_variables.downloadedContent.put(contents);
                SharedPreferences downloads_sharedPreferences
                        = mContext.getSharedPreferences("user_downloads", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = downloads_sharedPreferences.edit();
                // Downloads are stored per user, keyed by user id in the user_downloads
                // preferences file; apply writes in the background.
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();
                Utils.showToast(mContext, mContext.getResources().getString(R.string.checkdownload));
                // The service receives the title as file name, the URL, the episode id and the
                // quality label as extras.
                Intent intent = new Intent(mContext, DownloadService.class);
                MyApplication.getInstance().trackEvent("Downloads", "Click", "" + obj.getTitle());
                intent.putExtra("filename", obj.getTitle());
                intent.putExtra("urlpath", urlPath);
                intent.putExtra("fileid", obj.getID());
                intent.putExtra("resolution", resolution);
                ((Activity) mContext).startService(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Membership prompt used when a user is not logged in, has no plan details, or the server
     * returns code 1050; the message argument becomes the title.
     */
    private void openDownloadDialog(String message) {
        AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogBuilder = new AlertDialog.Builder(mContext, R.style.ReadMore);
        } else
            dialogBuilder = new AlertDialog.Builder(mContext, R.style.ReadMore);
        dialogBuilder.setTitle(message);
        dialogBuilder.setMessage(Html.fromHtml("<font color='#8c8c8c'>Become a member to use this feature.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue opens the subscription checkout, finishes the current activity
                        // and plays a slide transition; the extras tell the checkout how it was
                        // reached.
                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), SubscriptionCheckout.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        ((Activity) mContext).startActivity(intent);
                        ((Activity) mContext).finish();
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        return;
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // user cancelled the dialog
                        return;
                    }
                })
                .setView(0).show();
    }

    /**
     * The count comes straight from the list given to the constructor, so changes to that list
     * show up once the adapter is notified.
     */
    @Override
    public int getItemCount() {
        return episodeList.size();
    }

    /**
     * Null is allowed; the click handler checks before calling.
     */
    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    /**
     * Null is allowed; the download handler checks before calling.
     */
    public void setOnDClick(OnDownloadClicked onDClick) {
        this.onDClick = onDClick;
    }

    /**
     * Receives the bind-time position of a tapped cover.
     */
    public interface OnItemClicked {
        void onItemClick(int pos);
    }

    /**
     * Receives the bind-time position of a tapped download icon, before login and plan checks.
     */
    public interface OnDownloadClicked {
        void onDownloadClick(int pos);
    }

    /**
     * True shows a non-cancelable loader only if none exists, so repeated calls do not stack
     * dialogs; false dismisses it and clears the field so the next true builds a new one. Any
     * exception, such as the window being gone, is printed and swallowed.
     */
    private void loadingView(Boolean type) {
        try {
            if (type == true) {
                if (loadingdialog == null) {
                    loadingdialog = new ProgressDialog(mContext, R.style.MyProgressDialogTheme);
                    loadingdialog.setCanceledOnTouchOutside(false);
                    loadingdialog.setCancelable(false);
                    loadingdialog.show();
                }
            } else {
                if (loadingdialog != null) {
                    loadingdialog.dismiss();
                    loadingdialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up each row's views once at creation so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverimg, download, play_icon;
        public TextView title, description, time, txtNowPlaying;
        public LinearLayout linearvideolist;
        /**
         * Background of this layout switches between the overlay and clear colours to mark the
         * now-playing row.
         */
        private RelativeLayout rlnowplaying;
        public ProgressBar progressBar;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.desc);
            time = (TextView) view.findViewById(R.id.time);
            download = (ImageView) view.findViewById(R.id.download);
            coverimg = (ImageView) view.findViewById(R.id.coverimg);
            play_icon = (ImageView) view.findViewById(R.id.play_icon);
            linearvideolist = (LinearLayout) view.findViewById(R.id.linearvideolist);
            txtNowPlaying = (TextView) view.findViewById(R.id.txtNowPlaying);
            // Watch-progress bar, shown only when both watched time and length are non-zero.
            progressBar = (ProgressBar) view.findViewById(R.id.pb_duration);
            rlnowplaying = (RelativeLayout) view.findViewById(R.id.rlnowplaying);
        }
    }

}
