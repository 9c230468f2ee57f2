/*
 * Starts offline downloads of content after checking login, plan-based download limits and what is
 * already in Global_variables.downloadedContent. callDownload records the Activity that every
 * later step uses. getDownloadUrl then asks the server for MP4 URLs and shows a quality picker,
 * and the chosen entry flows into setUpDownload, which records the item, saves the array to
 * SharedPreferences and starts DownloadService. getDownloadlist and isPresent form a separate path
 * that reads finished entries from the same global array, and one progress dialog is shown and
 * hidden around the network request.
 */
package com.brivitra.docubay.managers;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.DownloadModel;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.DownloadService;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadHandler {
    /**
     * Holds finished downloads only; it is filled solely by getDownloadlist, so it stays empty
     * until that method runs.
     */
    private ArrayList<DownloadModel> downloadlist;
    /**
     * The single progress dialog, null whenever none is showing; loadingView keeps this invariant.
     */
    private ProgressDialog loadingdialog;
    /**
     * Set by callDownload and used by every later dialog, toast, preference and service call, so
     * setUpDownload needs callDownload to have run first.
     */
    private Activity activity;

    public DownloadHandler() {
        this.downloadlist = new ArrayList<DownloadModel>();
        loadingdialog = null;
        activity = null;
    }

    /**
     * Rebuilds downloadlist from the global array, keeping only entries whose isDownloading flag
     * is false; when the global array is null the previous list is kept unchanged.
     */
    public void getDownloadlist() {
        JSONArray download = Global_variables.downloadedContent;
        if (download != null) {
            ArrayList<DownloadModel> list = new ArrayList();
            for (int i = 0; i < download.length(); i++) {
                JSONObject object = download.optJSONObject(i);
                try {
                    // An entry without an isDownloading boolean throws here and is printed and
                    // left out; the loop goes on with the next entry.
                    if (!object.getBoolean("isDownloading")) {
                        list.add(new DownloadModel(object));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Replaced in one assignment, so readers never see a half-built list.
            downloadlist = list;
        }
    }

    /**
     * Matches by content ID against downloadlist, so it answers false for items still downloading
     * and for everything before getDownloadlist has been called.
     */
    public boolean isPresent(Content content) {
        for (DownloadModel download : downloadlist) {
            if (content.getID() == download.getID()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Chooses between the membership dialog, a toast or a URL request, checking login first, then
     * existing entries, then the plan limit.
     */
    public void callDownload(final Content content, final Activity activity) {
        this.activity = activity;
        // When either ID is empty no request is made at all; the membership dialog is shown
        // instead.
        if (Global_variables.userId.equals("") || Global_variables.sessionId.equals("")) {
            openDownloadDialog("Downloads");
        } else {
            // Stays 0 unless the user data, its subscriptions and a plan name are all present;
            // with limit 0 the check below blocks every new download.
            int limit = 0;
            if (Global_variables.userData != null) {
                if (Global_variables.userData.getSubscriptions() != null) {
                    if (Global_variables.userData.getSubscriptions().getPlanName() != null) {
                        // Plan names compare case-insensitively, so "monthly" gives a limit of 3
                        // and any other named plan gives 10000.
                        if (Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Quarterly")
                                || Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Monthly")) {
                            limit = 3;
                        } else {
                            limit = 10000;
                        }
                    }
                }
            }
            // The scan stops at the first entry with the same ID, whose isDownloading flag then
            // separates an in-progress download from a finished one; entries that fail to parse
            // are skipped.
            boolean alreadyDownloaded = false;
            boolean isDownloading = true;
            if (Global_variables.downloadedContent.length() > 0) {
                for (int j = 0; j < Global_variables.downloadedContent.length(); ++j) {
                    try {
                        Content newContent = new Content(Global_variables.downloadedContent.getJSONObject(j));
                        if (newContent.getID() == content.getID()) {
                            alreadyDownloaded = true;
                            isDownloading = Global_variables.downloadedContent.getJSONObject(j).getBoolean("isDownloading");
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (alreadyDownloaded && isDownloading) {
                Utils.showToast(activity, "" + activity.getResources().getString(R.string.downloading));
            } else if (alreadyDownloaded) {
                Utils.showToast(activity, "" + activity.getResources().getString(R.string.already_contents));
            } else {
                // The count includes entries still downloading: on a Quarterly plan with 3
                // entries, finished or not, the limit toast shows, while with 2 the URL request
                // goes ahead.
                if (Global_variables.downloadedContent.length() >= limit) {
                    Utils.showToast(activity, "Maximum Download Limit Reached");
                } else {
                    getDownloadUrl(content);
                }
            }
        }
    }

    /**
     * Posts the content ID with the user and session IDs to contents/download and shows the loader
     * until a reply arrives; each reply path hides it again on the UI thread.
     */
    private void getDownloadUrl(final Content contentData) {
        JSONObject request = new JSONObject();
        try {
            request.put("user_id", Global_variables.userId);
            request.put("session_id", Global_variables.sessionId);
            request.put("content_id", contentData.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingView(true);
        Global_variables.apiSession.postRequest("contents/download", request.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    final RootClass rc = new RootClass(root);
                    if (rc.isSuccess()) {
                        // Each key of mp4_files is a quality label and its value is the file URL
                        // for that quality.
                        final JSONObject mp4Obj = root.getJSONObject("mp4_files");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.MyDownloadTheme);
                                mBuilder.setTitle("Select Quality");
                                // Keys are collected in iteration order so the index the dialog
                                // returns maps back to the same key.
                                final ArrayList<String> ketArr = new ArrayList<>();
                                Iterator<String> keys = mp4Obj.keys();
                                while (keys.hasNext()) {
                                    ketArr.add(keys.next());
                                }
                                mBuilder.setItems(ketArr.toArray(new String[ketArr.size()]), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // Passes the URL stored under the chosen key, and the
                                            // key itself as the resolution label.
                                            setUpDownload(mp4Obj.getString(String.valueOf(ketArr.get(which))), contentData, String.valueOf(ketArr.get(which)));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                AlertDialog mDialog = mBuilder.create();
                                mDialog.show();
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Code 1050 opens the membership dialog; every other failure code
                                // shows the server message. The loader is hidden in all cases.
                                if (rc.getErrorcode() == 1008) {
                                    Utils.showToast(activity, rc.getMessage());
                                    loadingView(false);
                                } else if (rc.getErrorcode() == 1050) {
                                    openDownloadDialog("Downloads");
                                    loadingView(false);
                                } else {
                                    Utils.showToast(activity, "" + rc.getMessage());
                                    loadingView(false);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A malformed reply only hides the loader; the user sees no message.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView(false);
                        }
                    });
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, int dataId) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        Utils.showToast(activity, "" + message);
                    }
                });
            }
        }, activity);
    }

    /**
     * Without storage write permission it only requests it, with request code 101, and returns;
     * nothing is recorded or started, so the user must pick a quality again after granting.
     */
    public void setUpDownload(String urlPath, Content content, String resolution) {
        JSONObject downloadtmpobj = new JSONObject();
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new
                                String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
            } else {
                // The stored entry copies the Content fields read back later through Content and
                // DownloadModel, and isDownloading true makes callDownload report it as in
                // progress.
                downloadtmpobj.put("cover_image", content.getThumbnail_image1().getOriginal());
                downloadtmpobj.put("ID", content.getID());
                downloadtmpobj.put("content_type", content.getContentType());
                downloadtmpobj.put("description", content.getDescription());
                downloadtmpobj.put("parent_name", content.getParentName());
                downloadtmpobj.put("short_description", content.getShortDescription());
                downloadtmpobj.put("title", content.getTitle());
                downloadtmpobj.put("slug", content.getSlug());
                downloadtmpobj.put("video_path", "");
                Calendar c = Calendar.getInstance();
                // The date is stored as year-month-day text in the device's default time zone.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = df.format(c.getTime());
                downloadtmpobj.put("created_on", "" + formattedDate);
                downloadtmpobj.put("isLocal", true);
                downloadtmpobj.put("isDownloading", true);
                // Appended before the service starts, so a repeated callDownload for the same ID
                // finds it and shows the downloading toast instead of requesting again.
                Global_variables.downloadedContent.put(downloadtmpobj);
                // The whole array is saved as one string under the user's ID in the user_downloads
                // preferences, giving each user a separate list; apply writes asynchronously.
                SharedPreferences.Editor editor = activity.getSharedPreferences("user_downloads", 0).edit();
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();
                Utils.showToast(activity, activity.getResources().getString(R.string.checkdownload));
                Intent intent = new Intent(activity, DownloadService.class);
                MyApplication.getInstance().trackEvent("Downloads", "Click", "" + content.getTitle());
                // The service receives title, URL, content ID and resolution as extras.
                intent.putExtra("filename", content.getTitle());
                intent.putExtra("urlpath", urlPath);
                intent.putExtra("fileid", content.getID());
                intent.putExtra("resolution", resolution);
                activity.startService(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a members-only prompt: CONTINUE opens SubscriptionCheckout and finishes the current
     * activity, while CANCEL only closes the dialog.
     */
    private void openDownloadDialog(String title) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(activity, R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(activity, R.style.ReadMore);
        }
        builder.setTitle(title).setMessage(Html.fromHtml("<font color='#8c8c8c'>Become a member to use this feature.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, SubscriptionCheckout.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setView(null)
                .show();
    }

    /**
     * true creates and shows a non-cancellable dialog only if none exists, so repeated calls never
     * stack dialogs; false dismisses and clears it so the next true builds a fresh one. Any
     * exception is printed and ignored.
     */
    private void loadingView(Boolean b) {
        try {
            if (b) {
                if (loadingdialog == null) {
                    loadingdialog = new ProgressDialog(activity, R.style.MyProgressDialogTheme);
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
}
