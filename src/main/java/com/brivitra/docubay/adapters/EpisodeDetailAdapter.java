/*
 * Shows a list of content items (shows, episodes, videos) as cards in a RecyclerView and wires
 * each card's buttons to account actions. onBindViewHolder fills the badges and cover image from
 * each Content, then attaches click listeners. These either forward the position to the
 * OnItemClicked callback, open the system share sheet, or call the private request methods. Those
 * methods post JSON with the session ids from Global_variables through ApiSession, parse the reply
 * into RootClass, and report the result as a toast on the UI thread. setUpDownload separately
 * records a pending download in the shared downloadedContent array and persists it per user in
 * SharedPreferences.
 */
package com.brivitra.docubay.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.LoginNew;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the item list and the hosting Activity. The Activity, not just a Context, is needed for
 * runOnUiThread, requestPermissions and starting other activities.
 */
public class EpisodeDetailAdapter extends RecyclerView.Adapter<EpisodeDetailAdapter.MyViewHolder> {

    /**
     * Must be set through setOnClick before any cover image is tapped, because the image listener
     * calls it without a null check.
     */
    private OnItemClicked onClick;
    /**
     * The list passed to the constructor is kept by reference, so getItemCount and every bind read
     * whatever it holds at that moment.
     */
    ArrayList<Content> row;
    /**
     * duration_min is overwritten on each bind of an episode or video lasting at least 60 seconds;
     * it only carries the value for the line that formats it.
     */
    int content_id, duration_min;

    ProgressDialog dialog1 = null;

    /**
     * Used for resources, Glide, dialogs, toasts, SharedPreferences and permission requests alike.
     */
    private Activity mContext;

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Receives the adapter position of the card whose cover image was tapped.
     */
    public interface OnItemClicked {
        void onItemClick(int pos);
    }


    /**
     * Stores references only; nothing is loaded or bound until RecyclerView asks for holders.
     */
    public EpisodeDetailAdapter(ArrayList<Content> data, Activity context) {
        this.row = data;
        mContext = context;

    }


    /**
     * Looks up every child view of the video_description layout once, so binds reuse them instead
     * of searching the tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView duration, freepremium, newcontent, readmore;
        public ImageView image, download, favourites, watch_later, share;
        public LinearLayout linearvideolist;

        public MyViewHolder(View view) {
            super(view);

            duration = (TextView) view.findViewById(R.id.duration);
            freepremium = (TextView) view.findViewById(R.id.freepremium);
            newcontent = (TextView) view.findViewById(R.id.newcontent);
            readmore = (TextView) view.findViewById(R.id.readmore);

            image = (ImageView) view.findViewById(R.id.coverimg);
            download = (ImageView) view.findViewById(R.id.download);
            favourites = (ImageView) view.findViewById(R.id.favourite);
            watch_later = (ImageView) view.findViewById(R.id.watch_later);
            share = (ImageView) view.findViewById(R.id.share);
            linearvideolist = (LinearLayout) view.findViewById(R.id.linearvideolist);

        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still lets the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_description, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Content content = row.get(position);
        final String title = content.getTitle();
        final String short_description = content.getShortDescription();
        final String slug = content.getSlug();
        final String childCount = content.getChildCount();
        final String promoUrl = content.getPromoUrl();
        final int duration = content.getDuration();
        final String content_type = content.getContentType();
        final int id = content.getID();
        final Boolean newcontent = content.isNewField();
        final Boolean comingsoon = content.isComingSoon();
        final Boolean freepremium = content.isFreePremium();

        // For shows, the duration slot shows the child count text rather than a time.
        if (content_type.equals("SHOW")) {
            holder.duration.setText(childCount);
            if (freepremium) {
                holder.freepremium.setVisibility(View.VISIBLE);
            } else {
                holder.freepremium.setVisibility(View.GONE);
            }

            // "New" wins over "coming soon" when both flags are true; with neither, the badge is
            // hidden.
            if (newcontent) {
                holder.newcontent.setVisibility(View.VISIBLE);
                holder.newcontent.setText(mContext.getResources().getString(R.string.newtext));
            } else if (comingsoon) {
                holder.newcontent.setVisibility(View.VISIBLE);
                holder.newcontent.setText(mContext.getResources().getString(R.string.comingsoon));
            } else {
                holder.newcontent.setVisibility(View.GONE);
            }
        } else if (content_type.equals("EPISODE") || content_type.equals("VIDEO")) {
            // duration is in seconds. For example, 0 gives a blank, 45 gives "45 " plus the secs
            // string, and 150 gives 150/60 = 2, then "2 " plus the mins string. The division is on
            // ints, so 179 also yields 2.
            if (duration == 0) {
                holder.duration.setText(" ");
            } else if (duration < 60) {
                holder.duration.setText(duration + " " + mContext.getResources().getString(R.string.secs));
            } else {
                duration_min = Math.round(duration / 60);
                holder.duration.setText(duration_min + " " + mContext.getResources().getString(R.string.mins));
            }

            if (newcontent) {
                holder.newcontent.setVisibility(View.VISIBLE);
                holder.newcontent.setText(mContext.getResources().getString(R.string.newtext));
            } else if (comingsoon) {
                holder.newcontent.setVisibility(View.VISIBLE);
                holder.newcontent.setText(mContext.getResources().getString(R.string.comingsoon));
            } else {
                holder.newcontent.setVisibility(View.GONE);
            }

            if (freepremium) {
                holder.freepremium.setVisibility(View.VISIBLE);
            } else {
                holder.freepremium.setVisibility(View.GONE);
            }
        }
        // Runs for every content type, including ones matched by neither branch above, so the
        // premium badge always follows the flag.
        if (freepremium) {
            holder.freepremium.setVisibility(View.VISIBLE);
        } else {
            holder.freepremium.setVisibility(View.GONE);
        }

        // With a null or empty cover URL, the placeholder is set directly; otherwise Glide shows
        // the same placeholder while loading and if the load fails.
        if (Utils.getImage(content, Utils.ImageModelEnum.COVERSPECIAL) != null
                && !"".equals(Utils.getImage(content, Utils.ImageModelEnum.COVERSPECIAL))) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_special)).error(mContext.getResources().getDrawable(R.drawable.placeholder_special));
            Glide.with(mContext)
                    .load(Utils.getImage(content, Utils.ImageModelEnum.COVERSPECIAL))
                    .apply(requestOptions)
                    .into(holder.image);
        } else {
            // Needed on recycled holders, or the previous row's picture would stay visible.
            holder.image.setImageResource(R.drawable.placeholder_special);
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time.
                onClick.onItemClick(position);
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a plain-text ACTION_SEND containing the site address joined with the
                // item's URL path, then its title and short description, and shows it through a
                // chooser.
                Content mcontent = row.get(position);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Docubay");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.docubay.com/" + mcontent.getUrl() + "\n" + mcontent.getTitle() + "\n" + mcontent.getShortDescription());
                view.getContext().startActivity(Intent.createChooser(sendIntent, "Share link"));
            }
        });

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A download is attempted only when both user and session ids are non-empty;
                // otherwise the tap does nothing.
                if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
                    final Content content = row.get(position);
                    getDownloadUrl(content.getID(), position, holder);
                }
            }
        });

        holder.favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike download, a missing user or session opens the login prompt instead of
                // sending the request.
                if (Global_variables.userId.equals("") || Global_variables.sessionId.equals("")) {
                    showLoginMsg();
                } else {
                    final Content content = row.get(position);

                    addToFavourite(content.getID(), content.getTitle(), holder);

                }
            }
        });

        holder.watch_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same session check as favourites; a signed-in user's tap posts a watch-later
                // add.
                if (Global_variables.userId.equals("") || Global_variables.sessionId.equals("")) {
                    showLoginMsg();
                } else {
                    final Content content = row.get(position);
                    watchLater(content.getID(), content.getTitle(), holder);
                }
            }
        });
        // Read More

        holder.readmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String parent_name, title;


                // For seasons and shows, parent_name falls back to the item's own title when its
                // parent name is an empty string; for episodes and videos only the title is taken.
                if (content.getContentType().equals("SEASON") || content.getContentType().equals("SHOW")) {
                    if (content.getParentName().equals("")) {
                        parent_name = content.getTitle();
                    } else {
                        parent_name = content.getParentName();
                    }
                    title = content.getTitle();

                } else if (content.getContentType().equals("EPISODE") || content.getContentType().equals("VIDEO")) {
                    title = content.getTitle();

                }
            }
        });
    }


    /**
     * Builds a dialog in the ReadMore style. LOGIN starts the LoginNew activity, and CANCEL simply
     * closes the dialog through AlertDialog's default dismissal.
     */
    private void showLoginMsg() {
        final AlertDialog.Builder alert;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alert = new AlertDialog.Builder(mContext, R.style.ReadMore);
        } else {
            alert = new AlertDialog.Builder(mContext, R.style.ReadMore);
        }
        View view = null;
        alert.setMessage(R.string.continuelogin)
                .setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, LoginNew.class);
                        mContext.startActivity(intent);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(view)
                .show();
    }


    @Override
    public int getItemCount() {
        return row.size();
    }


    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    /**
     * Sends user_id, session_id and content_id to contents/download with request tag "1013". A
     * reply whose RootClass reports failure shows its message as a toast on the UI thread.
     */
    private void getDownloadUrl(int ID, final int position, final MyViewHolder holder) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
            jsonObject.put("content_id", ID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ApiSession().postRequest("contents/download", jsonObject.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    RootClass mRootClass = new RootClass(jsonObject);

                    if (mRootClass.isSuccess()) {
                        // getJSONObject throws JSONException if the reply has no mp4_files object;
                        // the catch below then logs it and nothing else happens.
                        jsonObject.getJSONObject("mp4_files");
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } else {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(mRootClass.isSuccess(), mRootClass.getMessage());
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                // Transport or server errors reach the user as a failure toast with the error
                // text.
                showToast(false, error);
            }
        }, mContext);
    }

    /**
     * Expects position to be a valid index into row. When write permission is missing, it requests
     * permission with code 101 and returns without recording anything, so it must be called again
     * after the grant. Otherwise it adds a local record marked isLocal and isDownloading, with an
     * empty video_path.
     */
    public void setUpDownload(String url, int position, final MyViewHolder myViewholder) {
        final Content content = row.get(position);
        JSONObject jsonObject = new JSONObject();

        try {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {

                jsonObject.put("cover_image", content.getCoverImage().getOriginal());
                jsonObject.put("ID", content.getID());
                jsonObject.put("content_type", content.getContentType());
                jsonObject.put("description", content.getDescription());
                jsonObject.put("parent_name", "");
                jsonObject.put("short_description", content.getShortDescription());
                jsonObject.put("title", content.getTitle());
                jsonObject.put("slug", content.getSlug());
                jsonObject.put("video_path", "");
                jsonObject.put("isLocal", true);
                jsonObject.put("isDownloading", true);

                // The creation date is stored as yyyy-MM-dd text in the device's default time
                // zone.
                Date date = Calendar.getInstance().getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String created_date = simpleDateFormat.format(date);

                jsonObject.put("created_on", created_date);

                // The record joins the shared in-memory array first, because the whole array, not
                // just this entry, is written below.
                Global_variables.downloadedContent.put(jsonObject);

                // user_downloads stores one entry per user id, each holding the full serialized
                // array. A save replaces that user's earlier value, and other users' lists are
                // untouched.
                SharedPreferences preferences = mContext.getSharedPreferences("user_downloads", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                // apply writes asynchronously, so the in-memory array is the current copy until
                // the write lands.
                edit.apply();
                Utils.showToast(mContext, mContext.getResources().getString(R.string.checkdownload));
                MyApplication.getInstance().trackEvent("Downloads", "Click", "" + content.getTitle());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an add action to contents/watchlater with tag "1012". Success and failure both end in
     * a toast of the server message; only the analytics label differs.
     */
    private void watchLater(final int ID, final String title, final MyViewHolder holder) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
            jsonObject.put("action", "add");
            jsonObject.put("content_id", ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ApiSession().postRequest("contents/watchlater", jsonObject.toString(), "1012", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    RootClass mRootClass = new RootClass(jsonObject);

                    final String getMessage = mRootClass.getMessage();

                    if (mRootClass.isSuccess()) {

                        // runOnUiThread puts the toast and tracking on the main thread, whichever
                        // thread ApiSession calls back on.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyApplication.getInstance().trackEvent("Watch Later", "Click", title + " Added");
                                showToast(mRootClass.isSuccess(), getMessage);
                            }
                        });
                    } else {
                        final int errorcode = mRootClass.getErrorcode();

                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Error code 1020 changes only the analytics event; the toast is
                                // the same in both branches.
                                if (errorcode == 1020) {
                                    MyApplication.getInstance().trackEvent("Watch Later", "Click", title + " Already Added");
                                    showToast(mRootClass.isSuccess(), getMessage);
                                } else {
                                    showToast(mRootClass.isSuccess(), getMessage);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                showToast(false, error);
            }
        }, mContext);
    }

    /**
     * Same flow as watchLater, but against contents/favourites with tag "1011". Error code 1017
     * selects the alternate analytics label.
     */
    private void addToFavourite(final int ID, final String title, final MyViewHolder holder) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
            jsonObject.put("action", "add");
            jsonObject.put("content_id", ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ApiSession().postRequest("contents/favourites", jsonObject.toString(), "1011", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    RootClass mRootClass = new RootClass(jsonObject);

                    final String getMessage = mRootClass.getMessage();

                    if (mRootClass.isSuccess()) {


                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyApplication.getInstance().trackEvent("Favourites", "Click", title + " Added");
                                showToast(mRootClass.isSuccess(), getMessage);
                            }
                        });
                    } else {
                        final int errorcode = mRootClass.getErrorcode();

                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // As in watchLater, the toast text is the server's message
                                // whichever branch runs.
                                if (errorcode == 1017) {
                                    MyApplication.getInstance().trackEvent("Favourites", "Click", title + " Already Added");
                                    showToast(mRootClass.isSuccess(), getMessage);
                                } else {
                                    showToast(mRootClass.isSuccess(), getMessage);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                showToast(false, error);
            }
        }, mContext);
    }

    /**
     * Concatenating with "" turns a null message into the text "null" instead of passing null to
     * Utils.showToast.
     */
    private void showToast(Boolean success, String message) {
        if (success) {
            Utils.showToast(mContext, "" + message);
        } else
            Utils.showToast(mContext, "" + message);
    }

}
