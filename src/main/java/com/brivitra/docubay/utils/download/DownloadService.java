/*
 * Downloads a video from the URL in the starting intent into the app's private files directory,
 * showing an ongoing progress notification with a Cancel action. onHandleIntent reads the extras,
 * marks the matching entry in the shared Constant.downloadedContent JSON array, builds the channel
 * and notification, then streams the HTTP response to disk. When a partial file already exists, it
 * resumes with a byte Range request. It then hands off to publishResults, which either stores the
 * local path through updateContent or shows a cancelled or failed state. A receiver registered on
 * each handled intent sets isCanceled, which the copy loop checks on every chunk. Entry updates
 * and removals write the whole list to SharedPreferences under the user id.
 */
package com.brivitra.docubay.utils.download;

import org.json.JSONException;
import org.json.JSONObject;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.ui.main.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * IntentService runs each start intent in turn on one worker thread, so the fields below are
 * reused by queued downloads and only some are reset in onHandleIntent.
 */
public class DownloadService extends IntentService {

    /**
     * These are the keys callers put on the start intent. FILEID becomes ID, which serves as the
     * notification id, the PendingIntent request code and the "ID" matched in the download list.
     */
    public static final String URL = "urlpath";
    public static final String FILEID = "fileid";
    public static final String FILENAME = "filename";
    public static final String RESOLUTION = "resolution";

    /**
     * The base onReceive does nothing; the real handling is in mCallBroadcastReceiver, which
     * overrides it.
     */
    public static class MyC2dmReceiver extends BroadcastReceiver {
        public MyC2dmReceiver() {
        }

        private static final String TAG = "MyBroadcastReceiver";


        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    private int result = Activity.RESULT_FIRST_USER;
    private String downloadUrl = "";
    private String downloadFileName = "";
    private String title = "";
    private Context context;
    /**
     * Holds the wall-clock time in milliseconds of the last progress update. It limits
     * notification updates to roughly one per second: after an update at 5000, a chunk at 5800 is
     * skipped and one at 6001 is published.
     */
    public long mDownloadTicks = 0;
    /**
     * The loop sets this to null on cancel, so the later publishResults call goes down the
     * not-completed branch.
     */
    public File outputFile = null;
    private final Common common = new Common();
    public int notificationProgress = 0;
    /**
     * The receiver writes this on the main thread and the worker's copy loop reads it between
     * chunks.
     */
    public Boolean isCanceled = false;
    private String resolution = "";
    private int ID;
    /**
     * This is 0 until a cancel broadcast arrives. It also serves as the cancel PendingIntent's
     * request code.
     */
    private int cancelledID;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationChannel mChannel;
    public SharedPreferences user_pref;
    public SharedPreferences.Editor userpref_editor;
    private PrefManager prefManager;

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Because the same ID is reused, each call replaces the existing notification with a fresh
     * percentage and bar rather than adding a new one.
     */
    private void publishProgress(int progress) {
        notificationProgress = progress;
        notificationBuilder.setContentText(progress + "%");
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(ID, notificationBuilder.build());
    }

    @SuppressLint("RestrictedApi")
    private void publishResults(File outputPath, final int result, Intent intent) {
        try {
            if (outputPath != null) {
                // This stores the local path and sets isDownloading to false before the
                // notification turns into a tappable "Completed" entry.
                updateContent(ID, outputFile.getAbsolutePath());
                // Tapping the finished notification opens MainActivity in a fresh task with
                // Action=Downloads.
                Intent downloadIntent = new Intent(this, MainActivity.class);
                downloadIntent.putExtra("Action", "Downloads");
                downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // From API 31, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
                // used here.
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent pendingDownloadIntent = PendingIntent.getActivity(this, ID, downloadIntent, PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.setContentText("Completed");
                    // drop the notification's actions
                    notificationBuilder.clearActions();
                    notificationBuilder.setOngoing(false);
                    notificationBuilder.setAutoCancel(true);
                    // content intent
                    notificationBuilder.setContentIntent(pendingDownloadIntent);
                    notificationBuilder.setProgress(100, 100, false);
                    notificationManager.notify(ID, notificationBuilder.build());
                    // Other components can listen for the "completed" action to refresh their view
                    // of downloads.
                    sendBroadcast(new Intent().setAction("completed"));

                } else {
                    // Below API 31, FLAG_UPDATE_CURRENT replaces the extras of any existing
                    // PendingIntent with the same request code ID.
                    PendingIntent pendingDownloadIntent = PendingIntent.getActivity(this, ID, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder.setContentText("Completed");
                    notificationBuilder.clearActions();
                    notificationBuilder.setOngoing(false);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setContentIntent(pendingDownloadIntent);
                    notificationBuilder.setProgress(100, 100, false);
                    notificationManager.notify(ID, notificationBuilder.build());
                    sendBroadcast(new Intent().setAction("completed"));
                }

            } else {
                // The failure and cancel updates are posted to the main looper, which also runs
                // the download-list edits they trigger.
                new Handler(getMainLooper()).post(new Runnable() {
                    public void run() {
                        notificationBuilder.clearActions();
                        if (result == Activity.RESULT_OK) {
                            notificationBuilder.setContentText("Download Cancelled");
                        } else {
                            notificationBuilder.setContentText("Download Failed");
                        }
                        notificationBuilder.setOngoing(false);
                        notificationBuilder.setAutoCancel(true);
                        notificationBuilder.setProgress(0, 0, false);
                        notificationManager.notify(ID, notificationBuilder.build());
                        if (result == Activity.RESULT_OK) {
                            updateEventCancelled(DownloadEnum.Cancelled);
                        } else {
                            updateEvent(DownloadEnum.Failed);
                        }
                    }
                });
            }

            if (Build.VERSION.SDK_INT >= 24) {
                // STOP_FOREGROUND_DETACH ends foreground state but keeps the notification showing,
                // so the final status stays visible.
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                // Before API 24, passing false likewise keeps the notification when leaving the
                // foreground.
                stopForeground(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // If building the result throws, then after 3 seconds the list entry is dropped and
            // the notification shows a final "Download Failed".
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    removeContent(ID);
                    notificationBuilder.clearActions();
                    notificationBuilder.setContentText("Download Failed");
                    notificationBuilder.setOngoing(false);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setProgress(0, 0, false);
                    notificationManager.notify(ID, notificationBuilder.build());
                }
            }, 3000);
        }
    }

    /**
     * This finds the first entry whose "ID" equals the current ID, points video_path at the remote
     * URL and sets isDownloading to true. Unlike updateContent, it does not write to
     * SharedPreferences. An entry without an integer "ID" throws JSONException, which is caught,
     * and the scan continues.
     */
    private void updateEvent(final DownloadEnum downloadEnum) {
        for (int i = 0; i < Constant.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Constant.downloadedContent.getJSONObject(i);
                if (jsonObject.getInt("ID") == ID) {
                    jsonObject.remove("isDownloading");
                    jsonObject.remove("video_path");
                    jsonObject.put("video_path", downloadUrl);
                    jsonObject.put("isDownloading", true);
                    Constant.downloadedContent.put(i, jsonObject);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * This matches on cancelledID rather than ID and does not stop at the first match. Each
     * matched entry is rewritten and then removed through removeContent, which also persists the
     * list.
     */
    private void updateEventCancelled(final DownloadEnum downloadEnum) {
        for (int i = 0; i < Constant.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Constant.downloadedContent.getJSONObject(i);
                if (jsonObject.getInt("ID") == cancelledID) {
                    jsonObject.remove("isDownloading");
                    jsonObject.remove("video_path");
                    jsonObject.put("video_path", downloadUrl);
                    jsonObject.put("isDownloading", true);
                    Constant.downloadedContent.put(i, jsonObject);
                    removeContent(cancelledID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * This fires on the "Download_Cancelled" broadcast sent by the notification's Cancel action.
     * Setting isCanceled makes the copy loop stop on its next chunk.
     */
    private final MyC2dmReceiver mCallBroadcastReceiver = new MyC2dmReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            // The toast is posted to the main looper because onReceive's context is used from a
            // Runnable there.
            new Handler(getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            common.showToast(context, context.getResources().getString(R.string.cancelled_download));
                        }
                    });
            // The Cancel intent built in onHandleIntent carries no "ID" extra, so this falls back
            // to the current download's ID.
            cancelledID = intent.getIntExtra("ID", ID);
            stopSelf(cancelledID);
            notificationManager.cancel(cancelledID);
            isCanceled = true;
            // CLOSE_SYSTEM_DIALOGS collapses the notification shade. It is sent only below API 31,
            // where ordinary apps may still send it.
            if (Build.VERSION.SDK_INT < 31 && !"S".equals(Build.VERSION.CODENAME)) {
                context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            }
        }
    };

    /**
     * This returns false when there is no active network or when the active one is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before any intent is handled, so prefManager is ready for the file name
        // and for persisting the list.
        prefManager = new PrefManager(this);
    }

    @Override
    public void onDestroy() {
        // This removes the receiver that onHandleIntent registered.
        unregisterReceiver(mCallBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        // The cancel flag must be cleared per intent, or a cancel from a previous download would
        // stop this one at its first chunk.
        isCanceled = false;
        downloadUrl = intent.getStringExtra(URL);
        title = intent.getStringExtra(FILENAME);
        ID = intent.getIntExtra(FILEID, 0);
        // When the extra is absent, resolution keeps the value from the previous intent, because
        // the field is not reset.
        if (intent.hasExtra(RESOLUTION)) {
            resolution = intent.getStringExtra(RESOLUTION);
        }
        try {
            // For example, user id 42, resolution "720" and ID 7 give "427207.mp4". If getUserId
            // fails, the name drops the user id and becomes "7207.mp4".
            downloadFileName = prefManager.getUserId().toString() + resolution + ID + ".mp4";
        } catch (Exception e) {
            downloadFileName = resolution + ID + ".mp4";
            e.printStackTrace();
        }
        // This marks the entry as downloading before any network work, so the list reflects the
        // pending state.
        updateEvent(DownloadEnum.Initiated);
        notificationProgress = 0;

        IntentFilter btnCancelFilter = new IntentFilter();
        btnCancelFilter.addAction("Download_Cancelled");
        registerReceiver(mCallBroadcastReceiver, btnCancelFilter);
        // Notification channels exist from API 26. This one is low importance, with no vibration,
        // sound or badge, so progress updates stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel("my_channel_01", "my_channel_01", NotificationManager.IMPORTANCE_LOW);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setShowBadge(false);
        }

        // The Cancel action broadcasts this bare intent, which mCallBroadcastReceiver receives
        // through the filter registered above.
        Intent closeIntent = new Intent("Download_Cancelled");

        PendingIntent cancelPendingIntent = null;

        if (Build.VERSION.SDK_INT >= 31) {
            cancelPendingIntent = PendingIntent.getBroadcast(this, cancelledID, closeIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            cancelPendingIntent = PendingIntent.getBroadcast(this, cancelledID, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, "my_channel_01");
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        notificationBuilder
                .setProgress(100, notificationProgress, false);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setContentTitle("Downloading " + title);
        // Removes the sound
        notificationBuilder.setSmallIcon(R.drawable.docubay_notify);
        notificationBuilder.setSound(null, AudioManager.STREAM_VOICE_CALL);

        // Removes LED Light
        notificationBuilder.setLights(0, 0, 0);
        notificationBuilder.setVibrate(null);
        notificationBuilder.addAction(R.drawable.deleteimg, "Cancel", cancelPendingIntent);
        // channel id
        notificationBuilder.setChannelId("my_channel_01");
        notificationBuilder.setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before the first notify or startForeground on API 26 and
            // above.
            notificationManager.createNotificationChannel(mChannel);
        }
        // Foreground state is entered here only on API 31 and above.
        if (Build.VERSION.SDK_INT >= 31) {
            startForeground(ID, notificationBuilder.build());

        }


        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            // This first connection is used only to learn the full length, which is -1 when the
            // server does not send one.
            int totalFileLength = connection.getContentLength();
            // The target lives under getFilesDir. Parent directories are created first so the
            // FileOutputStream can open.
            File outputDir = new File(getFilesDir(), downloadFileName);
            outputDir.getParentFile().mkdirs();
            outputFile = outputDir;
            long soFar = 0;
            FileOutputStream fos;
            // A partial file from an earlier attempt is resumed on a fresh connection. If it is
            // larger than the reported length, it is overwritten from the start. Otherwise a Range
            // is requested, the output is appended and counting starts at the existing size. For
            // example, 400 bytes on disk with a total of 1000 sends "bytes=400-1000" and sets
            // soFar to 400.
            if (outputDir.exists()) {
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                long existingLength = outputDir.length();
                if (existingLength > totalFileLength) {
                    fos = new FileOutputStream(outputFile);
                } else {
                    connection.setRequestProperty("Range", "bytes=" + existingLength + "-" + totalFileLength);
                    fos = new FileOutputStream(outputFile, true);
                    soFar = existingLength;
                }
            } else {
                fos = new FileOutputStream(outputFile);
            }
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                int responseCode = connection.getResponseCode();
                String messsage = connection.getResponseMessage();
            }

            // hasAllowed ends up true only when the needed permission is missing. In that case
            // failure is reported and the copy is skipped.
            boolean hasAllowed = false;
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above, either READ_MEDIA_VIDEO or POST_NOTIFICATIONS being granted
                // lets the copy go ahead. Below 33, WRITE_EXTERNAL_STORAGE is required.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                } else {
                    hasAllowed = true;
                    publishResults(null, Activity.RESULT_CANCELED, intent);
                }
            } else if (Build.VERSION.SDK_INT < 33) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                } else {
                    hasAllowed = true;
                    publishResults(null, Activity.RESULT_CANCELED, intent);
                }
            }
            if (!hasAllowed) {
                InputStream inputStream = connection.getInputStream();

                Cipher c = Cipher.getInstance("AES");
                byte[] key = new byte[16]; // key placeholder
                Key k = new SecretKeySpec(key, "AES");
                c.init(Cipher.ENCRYPT_MODE, k);
                // the cipher stream is not read from; the response is saved as received
                new CipherInputStream(inputStream, c);
                byte data[] = new byte[1024];
                boolean exists = true;
                int count;
                // The response is copied in chunks of up to 1024 bytes until end of stream or
                // cancel. Each chunk is flushed so a later resume sees everything written so far.
                while (exists && (count = inputStream.read(data)) != -1) {
                    // stop once the cancel action has been received
                    if (isCanceled) {

                        exists = false;
                        outputFile = null;
                        result = Activity.RESULT_CANCELED;
                        break;
                    }
                    soFar += count;
                    long currentTicks = System.currentTimeMillis();
                    if (currentTicks > mDownloadTicks + 1000) {
                        mDownloadTicks = currentTicks;
                        // The percentage uses long arithmetic before the cast. For example, 512000
                        // of 1024000 bytes gives 100*512000/1024000 = 50.
                        publishProgress((int) (100 * soFar / totalFileLength));
                    }
                    fos.write(data, 0, count);

                    fos.flush();
                }

                fos.close();
                inputStream.close();
                result = Activity.RESULT_OK;

                // After a cancel break, outputFile is null, so this call shows "Download
                // Cancelled" and runs updateEventCancelled.
                publishResults(outputFile, Activity.RESULT_OK, intent);
            }
        } catch (final Exception e) {
            // Connectivity is sampled at the moment of failure and checked again 15 seconds later.
            // If the network was lost and has returned, the same intent is restarted, and the kept
            // partial file lets it resume through Range. Otherwise the download is reported as
            // failed.
            final boolean networkLost = !isNetworkAvailable();
            new Handler(getMainLooper()).postDelayed(new Runnable() {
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
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        result = Activity.RESULT_CANCELED;
                        outputFile = null;
                        publishResults(null, result, intent);
                    }

                }
            }, 15000);
        }
    }

    /**
     * This removes the first entry whose "ID" matches and then writes the whole array as a string
     * under the user id in "USER_DOWNLOADS". Mode 0 is MODE_PRIVATE. The list is persisted even
     * when nothing matched.
     */
    public void removeContent(int ID) {
        for (int i = 0; i < Constant.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Constant.downloadedContent.getJSONObject(i);
                if (jsonObject.getInt("ID") == ID) {
                    Constant.downloadedContent.remove(i);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        user_pref = getSharedPreferences("USER_DOWNLOADS", 0);
        userpref_editor = user_pref.edit();
        userpref_editor.putString(prefManager.getUserId().toString(), Constant.downloadedContent.toString());
        userpref_editor.apply();
    }

    /**
     * This records the local file path and sets isDownloading to false on the first matching
     * entry, then persists the full list under the user id just as removeContent does.
     */
    public void updateContent(int ID, String path) {
        for (int i = 0; i < Constant.downloadedContent.length(); i++) {
            try {
                JSONObject jsonObject = Constant.downloadedContent.getJSONObject(i);
                if (jsonObject.getInt("ID") == ID) {
                    jsonObject.remove("isDownloading");
                    jsonObject.remove("video_path");
                    jsonObject.put("video_path", path);
                    jsonObject.put("isDownloading", false);
                    Constant.downloadedContent.put(i, jsonObject);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        user_pref = getSharedPreferences("USER_DOWNLOADS", 0);
        userpref_editor = user_pref.edit();
        userpref_editor.putString(prefManager.getUserId().toString(), Constant.downloadedContent.toString());
        userpref_editor.apply();
        String content = Constant.downloadedContent.toString();
    }

    /**
     * These are the states passed to updateEvent and updateEventCancelled by their callers.
     */
    public enum DownloadEnum {
        Initiated,
        Failed,
        Cancelled
    }
}
