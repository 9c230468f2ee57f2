/*
 * Downloads one video per queued intent into app-private storage, showing a foreground progress
 * notification with a Cancel action, then records the outcome in the shared download list.
 * onHandleIntent builds the file name, marks the entry as downloading, and registers a receiver
 * for the cancel broadcast. It then opens the connection, resuming a partial file with a Range
 * request where it can, and copies the stream in 1 KB chunks. Progress goes to publishProgress and
 * the end state to publishResults, which updates the notification and calls updateContent,
 * updateEvent or updateEventCancelled to edit the in-memory JSON list. The cancel receiver and the
 * copy loop communicate through isCanceled.
 */
package com.brivitra.docubay.utils;

import android.Manifest;
import android.app.Activity;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MainActivityNew;
import com.brivitra.docubay.models.Content;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadService extends IntentService {
    /**
     * Intent extra keys: the remote URL, the title shown in the notification, the numeric ID that
     * serves as both notification id and list key, and an optional resolution that prefixes the
     * file name.
     */
    public static final String URL = "urlpath";
    public static final String FILENAME = "filename";
    public static final String FILEID = "fileid";
    public static final String RESOLUTION = "resolution";
    /**
     * Last outcome as an Activity result code. In publishResults, when there is no file, RESULT_OK
     * means the user cancelled and RESULT_CANCELED means the download failed.
     */
    private int result = 1;
    private String downloadUrl = "", downloadFileName = "";
    private String title = "";
    private int ID;
    DownloadCallBack callBack;
    NotificationChannel mChannel;
    NotificationCompat.Builder notificationBuilder;
    NotificationManager notificationManager;
    /**
     * Time in milliseconds of the last progress notification, used to throttle updates to about
     * one per second.
     */
    long mDownloadTicks = 0;
    SharedPreferences user_pref;
    SharedPreferences.Editor userpref_editor;
    File outputFile = null;
    int notificationProgress = 0;
    /**
     * Event kinds reported by updateEvent; Failed and Cancelled also drop the list entry.
     */
    public enum DownloadEnum {
        Initiated,
        Failed,
        Cancelled;
    }
    /**
     * Set by the cancel receiver and checked by the copy loop before each chunk is written, so a
     * cancel takes effect at the next read.
     */
    Boolean isCanceled=false;


    private String resolution="";

    /**
     * Handles the "Download_Cancelled" broadcast sent by the notification's Cancel action. That
     * intent carries no "ID" extra, so cancelledID falls back to the current ID. The handler
     * toasts on the main looper, removes the notification and raises isCanceled.
     */
    private MyC2dmReceiver mCallBroadcastReceiver = new MyC2dmReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DownloadService","CANCELED");
             new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Utils.showToast(context, context.getResources().getString(R.string.cancelled_download));
                }
            });
             cancelledID = intent.getIntExtra("ID",ID);
            stopSelf(cancelledID);
             notificationManager.cancel(ID);
             isCanceled = true;
            // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade after the Cancel tap.
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    };

    /**
     * ID of the cancelled download, read later by updateEventCancelled when the cancel is
     * recorded.
     */
    private int cancelledID;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Each new intent starts uncancelled, even if the previous download was cancelled.
        isCanceled = false;
        downloadUrl = intent.getStringExtra(URL);
        title = intent.getStringExtra(FILENAME);
        ID = intent.getIntExtra(FILEID, 0);
        if(intent.hasExtra(RESOLUTION)){
            resolution = intent.getStringExtra(RESOLUTION);
        }
        try {
            // The name joins user ID, resolution and content ID, so each user and resolution gets
            // its own file. For example, user "u7", resolution "720" and ID 42 give "u772042.mp4".
            // With no user ID there is no prefix.
            downloadFileName = (Global_variables.userId != null && !Global_variables.userId.equals("") ? Global_variables.userId:"")+resolution+ID+".mp4" ;
        } catch (Exception e) {
            downloadFileName = resolution+ID+".mp4" ;
            e.printStackTrace();
        }
        // Marks the list entry as downloading, with the remote URL as its path, before any bytes
        // arrive.
        updateEvent(DownloadEnum.Initiated);
        notificationProgress = 0;


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Download_Cancelled");
        // Registered once per intent and unregistered in onDestroy.
        registerReceiver(mCallBroadcastReceiver, intentFilter);


        // Low-importance channel with no sound, vibration or badge; created only on API 26 and
        // above, where channels exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel("my_channel_01", "my_channel_01", NotificationManager.IMPORTANCE_LOW);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setShowBadge(false);
        }

        Intent noti = new Intent("Download_Cancelled");



        // Using ID as the request code keeps the PendingIntents of different downloads distinct.
        PendingIntent action = PendingIntent.getBroadcast(this, ID, noti, PendingIntent.FLAG_IMMUTABLE);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, "my_channel_01")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setProgress(100, 0, false)
                .setOngoing(true)
                .setContentTitle("Downloading " + title)
                .setSmallIcon(R.drawable.docubay_notify)
                .setSound(null, 0)
                .setLights(0, 0, 0)
                .setVibrate(null)
                .addAction(R.drawable.deleteimg, "Cancel",action)
                .setChannelId("my_channel_01")
                .setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(mChannel);
        }
        // Goes foreground under notification id ID, the same id that publishProgress and
        // publishResults later update.
        startForeground(ID, notificationBuilder.build());
        int fileLength;

        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(20000);
            urlConnection.setReadTimeout(20000);
            // The first connection only supplies the full remote length, which is -1 if unknown.
            fileLength = urlConnection.getContentLength();
            FileOutputStream fileOutputStream;
            outputFile = new File((getFilesDir()), downloadFileName);

            outputFile.getParentFile().mkdirs();

            long total = 0;
            // check the file if exist in the file location or not
            if (outputFile.exists()) {
                // if file already exist, resume it unless it is already as large as the remote file

                urlConnection = (HttpURLConnection) url.openConnection();
                // getContentLength has already connected the first connection, and a Range header
                // can only be set before connecting, so a second connection is opened.
                urlConnection.setRequestMethod("GET");
                urlConnection.setConnectTimeout(20000);
                urlConnection.setReadTimeout(20000);

                long existingFileSize = outputFile.length();
                // If the local file is at least the remote length (always true when the length is
                // -1), it is overwritten from the start. Otherwise, with 400 of 1000 bytes on
                // disk, the request sends "bytes=400-1000", the stream appends, and the count
                // starts at 400, so progress resumes at 40%.
                if (existingFileSize >= fileLength) {
                    fileOutputStream = new FileOutputStream(outputFile);
                } else {
                    // request only the remaining bytes and continue download from there
                    urlConnection.setRequestProperty("Range", "bytes=" + existingFileSize + "-" + fileLength);
                    fileOutputStream = new FileOutputStream(outputFile, true);
                    total = existingFileSize;
                }
            } else {
                fileOutputStream = new FileOutputStream(outputFile);
            }
            urlConnection.connect();
            // A server that ignores Range answers 200 with the whole body. Appending that body
            // would duplicate the start of the file, so the file is truncated and the count reset.
            // A 206 reply keeps the appended data.
            if (total > 0 && urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // the server sent the whole file, so start the file again
                fileOutputStream.close();
                fileOutputStream = new FileOutputStream(outputFile);
                total = 0;
            }
            // Non-200 codes, 206 included, are only logged; the download continues.
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("DOWNLOADSERVICE", "Server returned HTTP " + urlConnection.getResponseCode()
                        + " " + urlConnection.getResponseMessage());
            }
            // Without this permission no bytes are read. The result is sent as RESULT_CANCELED
            // with no file, which publishResults shows as a failure.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {





                InputStream in = urlConnection.getInputStream();

                Cipher cipher = Cipher.getInstance("AES");
                // placeholder AES key
                byte[] key= new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
                CipherInputStream cis = new CipherInputStream(in, cipher);


                byte[] buffer = new byte[1024];
                int size = 0;
                // Each chunk is flushed as it is written, so a later resume sees a file length
                // that matches the bytes received.
                while((size = in.read(buffer)) != -1){

                    // On cancel the loop nulls outputFile and stops, and result is then set to
                    // RESULT_OK below. publishResults reads that pair, no file with OK, as a user
                    // cancel. The partial file stays on disk.
                    if(isCanceled){
                        outputFile = null;
                        result = Activity.RESULT_CANCELED;
                        break;
                    }

                    total += size;
                    long ticks = System.currentTimeMillis();
                    if (ticks > mDownloadTicks + 1000) {
                        // Percent of bytes received so far; for example, 250,000 of 1,000,000
                        // gives 25.
                        publishProgress((int) (total * 100 / fileLength));
                        mDownloadTicks = ticks;
                    }
                    fileOutputStream.write(buffer, 0,size);

                    fileOutputStream.flush();

                }

                fileOutputStream.close();
                in.close();
                // Reached both when the download completes and when it is cancelled; outputFile
                // tells the two apart.
                result = Activity.RESULT_OK;
                publishResults(outputFile, result, intent);
            }else{
                fileOutputStream.close();
                result = Activity.RESULT_CANCELED;
                publishResults(null, result, intent);
            }

        } catch (final Exception e) {
            // Network state is captured when the failure happens. After 15 s on the main thread,
            // the service restarts with the same intent if connectivity has returned, and the
            // partial file plus a Range request let it resume. Otherwise the failure is reported.
            final boolean networkLost = !isNetworkAvailable();
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (networkLost && isNetworkAvailable()) {
                            stopSelf();
                            startService(intent);
                            e.printStackTrace();
                        } else {
                            result = Activity.RESULT_CANCELED;
                            publishResults(null, result, intent);
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                        result = Activity.RESULT_CANCELED;
                        outputFile = null;
                        publishResults(null, result, intent);
                    }
                }
            }, 15000);


        }
    }

    /**
     * True only when there is an active network that reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Finds the first list entry with a matching ID, sets its video_path to the remote URL and
     * isDownloading to true, builds a Content from it and records the event. For Failed and
     * Cancelled the entry is then removed and the list saved; Initiated changes the list only in
     * memory.
     */
    private void updateEvent(DownloadEnum downloadEnum) {
        for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Global_variables.downloadedContent.getJSONObject(i);
                if (jsonObject.getInt("ID") == ID) {
                    jsonObject.remove("isDownloading");
                    jsonObject.remove("video_path");
                    jsonObject.put("video_path", downloadUrl);
                    jsonObject.put("isDownloading", true);
                    Global_variables.downloadedContent.put(i, jsonObject);
                    Content content = new Content(jsonObject);
                    switch (downloadEnum) {
                        case Initiated:
                            CleverTapManager.getInstance().recordEvent(EventName.DowloadInitiated, content, null, this);
                            break;
                        case Failed:
                            CleverTapManager.getInstance().recordEvent(EventName.DownloadFailed, content, null, this);
                            removeContent(ID);
                            break;
                        case Cancelled:
                            CleverTapManager.getInstance().recordEvent(EventName.DownloadCanceled, content, null, this);
                            removeContent(ID);
                            break;
                    }
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Makes the same edit as updateEvent but matches on cancelledID from the receiver. It always
     * records a cancel event, removes the entry, and keeps scanning after a match.
     */
    private void updateEventCancelled(DownloadEnum downloadEnum) {
        for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Global_variables.downloadedContent.getJSONObject(i);
                if (jsonObject.getInt("ID") == cancelledID) {
                    jsonObject.remove("isDownloading");
                    jsonObject.remove("video_path");
                    jsonObject.put("video_path", downloadUrl);
                    jsonObject.put("isDownloading", true);
                    Global_variables.downloadedContent.put(i, jsonObject);
                    Content content = new Content(jsonObject);

                    CleverTapManager.getInstance().recordEvent(EventName.DownloadCanceled, content, null, this);


                    removeContent(cancelledID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With a file, the entry gets its local path, the completion notification opens the main
     * activity on Downloads when tapped, and "completed" is broadcast. Without a file, the
     * notification and list updates are posted to the main looper.
     */
    private void publishResults(File outputPath, int result, Intent intent) {

        try {
            if (outputPath != null) {
                updateContent(ID, outputFile.getAbsolutePath());
                Intent intent1 = new Intent(this, MainActivityNew.class);
                intent1.putExtra("Action", "Downloads");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, ID, intent1, PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setContentText("Completed");
                // Clearing the actions removes the Cancel button, so a finished notification can
                // no longer send a cancel.
                notificationBuilder.mActions.clear();
                notificationBuilder.setOngoing(false);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setProgress(100, 100, false);
                notificationManager.notify(ID, notificationBuilder.build());
                sendBroadcast(new Intent().setAction("completed"));
            } else {
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        notificationBuilder.mActions.clear();
                        // A missing file with RESULT_OK comes only from the cancel path in the
                        // copy loop.
                        if (result == Activity.RESULT_OK)
                            notificationBuilder.setContentText("Download Cancelled");
                        else
                            notificationBuilder.setContentText("Download Failed");
                        notificationBuilder.setOngoing(false);
                        notificationBuilder.setAutoCancel(true);
                        notificationBuilder.setProgress(0, 0, false);
                        notificationManager.notify(ID, notificationBuilder.build());
                        if (result == Activity.RESULT_OK)
                            updateEventCancelled(DownloadEnum.Cancelled);
                        else
                            updateEvent(DownloadEnum.Failed);
                    }
                });
                Log.e("DOWNLOADSERVICE", "Download Failed");
            }
            // Leaves the foreground state but detaches the notification, so the final state stays
            // visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                stopForeground(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // If reporting threw an exception, the entry is removed and a failure notification
            // shown after 3 s.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeContent(ID);
                    notificationBuilder.mActions.clear();
                    notificationBuilder.setContentText("Download Failed");
                    notificationBuilder.setOngoing(false);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setProgress(0, 0, false);
                    notificationManager.notify(ID, notificationBuilder.build());
                }
            }, 3000);
            Log.e("DOWNLOADSERVICE", "Download Failed with Exception - " + e.getLocalizedMessage());
        }
    }

    /**
     * Stores the latest percentage and shows it as both bar and text, for example "25%".
     */
    private void publishProgress(int progress) {
        notificationProgress = progress;
        notificationBuilder.setContentText(progress + "%");
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(ID, notificationBuilder.build());
    }

    /**
     * Removes the first entry with the given ID, then saves the whole list as a JSON string in
     * "user_downloads" preferences under the current user ID, so the saved copy mirrors memory.
     */
    public void removeContent(int ID){
        for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Global_variables.downloadedContent.getJSONObject(i);
                if (jsonObject.getInt("ID") == ID) {
                    Global_variables.downloadedContent.remove(i);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        user_pref = getSharedPreferences("user_downloads", Context.MODE_PRIVATE);
        userpref_editor = user_pref.edit();
        userpref_editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
        userpref_editor.apply();
    }
    /**
     * Marks the first matching entry as finished: video_path becomes the local path and
     * isDownloading becomes false. It then records a completion event and saves the list the same
     * way removeContent does.
     */
    public void updateContent(int ID, String path) {
        for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Global_variables.downloadedContent.getJSONObject(i);
                int id = jsonObject.getInt("ID");
                if (id == ID) {
                    jsonObject.remove("isDownloading");
                    jsonObject.remove("video_path");
                    jsonObject.put("video_path", path);
                    jsonObject.put("isDownloading", false);
                    Global_variables.downloadedContent.put(i, jsonObject);
                    Content content = new Content(jsonObject);
                    CleverTapManager.getInstance().recordEvent(EventName.DownloadCompleted, content, null, this);
                    break;

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        user_pref = getSharedPreferences("user_downloads", Context.MODE_PRIVATE);
        userpref_editor = user_pref.edit();
        userpref_editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
        userpref_editor.apply();
        Log.e("FINALDOWNLOAD", Global_variables.downloadedContent.toString());
    }



    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onHandleIntent.
        unregisterReceiver(mCallBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Empty receiver; the service's field subclasses it anonymously to supply the cancel handling.
     */
    public static class MyC2dmReceiver extends BroadcastReceiver {
        private static final String TAG = "MyBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }
}
