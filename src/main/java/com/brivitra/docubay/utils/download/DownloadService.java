package com.brivitra.docubay.utils.download;

import ae.b_2;
import ae.c_2;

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
import android.os.Environment;
import android.os.Handler;

import b0.l_2;

import c0.a_2;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.activities.home.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class DownloadService extends IntentService {

    public static final String URL = "urlpath";
    public static final String FILEID = "fileid";
    public static final String FILENAME = "filename";
    public static final String RESOLUTION = "resolution";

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
    public long mDownloadTicks = 0;
    public File outputFile = null;
    private final Common common = new Common();
    public int notificationProgress = 0;
    public Boolean isCanceled = false;
    private String resolution = "";
    private int ID;
    private int cancelledID;
    public NotificationManager notificationManager;
    public l_2 notificationBuilder;
    public NotificationChannel mChannel;
    public SharedPreferences user_pref;
    public SharedPreferences.Editor userpref_editor;
    private PrefManager prefManager;

    public DownloadService() {
        super("DownloadService");
    }

    private void publishProgress(int progress) {
        notificationProgress = progress;
        notificationBuilder.e(progress + "%");
        notificationBuilder.k(100, progress);
        notificationManager.notify(ID, notificationBuilder.b());
    }

    @SuppressLint("RestrictedApi")
    private void publishResults(File bmpResult, final int result, Intent intent) {
        try {
            if (bmpResult != null) {
                updateContent(ID, outputFile.getAbsolutePath());
                Intent downloadIntent = new Intent(this, MainActivity.class);
                downloadIntent.putExtra("Action", "Downloads");
                downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent pendingDownloadIntent = PendingIntent.getActivity(this, ID, downloadIntent, PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.e("Completed");
                    // drop the notification's actions
                    notificationBuilder.b.clear();
                    notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, false);
                    notificationBuilder.d(true);
                    // content intent
                    notificationBuilder.g = pendingDownloadIntent;
                    notificationBuilder.k(100, 100);
                    notificationManager.notify(ID, notificationBuilder.b());
                    sendBroadcast(new Intent().setAction("completed"));

                } else {
                    PendingIntent pendingDownloadIntent = PendingIntent.getActivity(this, ID, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder.e("Completed");
                    notificationBuilder.b.clear();
                    notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, false);
                    notificationBuilder.d(true);
                    notificationBuilder.g = pendingDownloadIntent;
                    notificationBuilder.k(100, 100);
                    notificationManager.notify(ID, notificationBuilder.b());
                    sendBroadcast(new Intent().setAction("completed"));
                }

            } else {
                new Handler(getMainLooper()).post(new Runnable() {
                    public void run() {
                        notificationBuilder.b.clear();
                        if (result == Activity.RESULT_OK) {
                            notificationBuilder.e("Download Cancelled");
                        } else {
                            notificationBuilder.e("Download Failed");
                        }
                        notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, false);
                        notificationBuilder.d(true);
                        notificationBuilder.k(0, 0);
                        notificationManager.notify(ID, notificationBuilder.b());
                        if (result == Activity.RESULT_OK) {
                            updateEventCancelled(DownloadEnum.Cancelled);
                        } else {
                            updateEvent(DownloadEnum.Failed);
                        }
                    }
                });
            }

            if (Build.VERSION.SDK_INT >= 24) {
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                stopForeground(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    removeContent(ID);
                    notificationBuilder.b.clear();
                    notificationBuilder.e("Download Failed");
                    notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, false);
                    notificationBuilder.d(true);
                    notificationBuilder.k(0, 0);
                    notificationManager.notify(ID, notificationBuilder.b());
                }
            }, 3000);
            String error = e.getLocalizedMessage();
        }
    }

    private void updateEvent(final DownloadEnum downloadEnum) {
        for (int i = 0; i < Constant.downloadedContent.e(); i++) {
            try {
                c_2 jsonObject = Constant.downloadedContent.b(i);
                if (jsonObject.d("ID") == ID) {
                    jsonObject.E("isDownloading");
                    jsonObject.E("video_path");
                    jsonObject.z("video_path", downloadUrl);
                    jsonObject.A("isDownloading", true);
                    Constant.downloadedContent.l(i, jsonObject);
                    break;
                }
            } catch (b_2 e) {
                e.printStackTrace();
            }

        }
    }

    private void updateEventCancelled(final DownloadEnum downloadEnum) {
        for (int i = 0; i < Constant.downloadedContent.e(); i++) {
            try {
                c_2 jsonObject = Constant.downloadedContent.b(i);
                if (jsonObject.d("ID") == cancelledID) {
                    jsonObject.E("isDownloading");
                    jsonObject.E("video_path");
                    jsonObject.z("video_path", downloadUrl);
                    jsonObject.A("isDownloading", true);
                    Constant.downloadedContent.l(i, jsonObject);
                    removeContent(cancelledID);
                }
            } catch (b_2 e) {
                e.printStackTrace();
            }

        }
    }


    private final MyC2dmReceiver mCallBroadcastReceiver = new MyC2dmReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            new Handler(getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            common.showToast(context, context.getResources().getString(R.string.cancelled_download));
                        }
                    });
            cancelledID = intent.getIntExtra("ID", ID);
            stopSelf(cancelledID);
            notificationManager.cancel(cancelledID);
            isCanceled = true;
            if (Build.VERSION.SDK_INT < 31 && !"S".equals(Build.VERSION.CODENAME)) {
                context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            }
        }
    };

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefManager = new PrefManager(this);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mCallBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        isCanceled = false;
        downloadUrl = intent.getStringExtra(URL);
        title = intent.getStringExtra(FILENAME);
        ID = intent.getIntExtra(FILEID, 0);
        if (intent.hasExtra(RESOLUTION)) {
            resolution = intent.getStringExtra(RESOLUTION);
        }
        try {
            downloadFileName = prefManager.getUserId().toString() + resolution + ID + ".mp4";
        } catch (Exception e) {
            downloadFileName = resolution + ID + ".mp4";
            e.printStackTrace();
        }
        updateEvent(DownloadEnum.Initiated);
        notificationProgress = 0;

        IntentFilter btnCancelFilter = new IntentFilter();
        btnCancelFilter.addAction("Download_Cancelled");
        registerReceiver(mCallBroadcastReceiver, btnCancelFilter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mChannel = new NotificationChannel("my_channel_01", "my_channel_01", NotificationManager.IMPORTANCE_LOW);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setShowBadge(false);
        }

        Intent closeIntent = new Intent("Download_Cancelled");

        PendingIntent cancelPendingIntent = null;

        if (Build.VERSION.SDK_INT >= 31) {
            cancelPendingIntent = PendingIntent.getBroadcast(this, cancelledID, closeIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            cancelPendingIntent = PendingIntent.getBroadcast(this, cancelledID, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new l_2(this, "my_channel_01");
        // priority
        notificationBuilder.j = 0;
        notificationBuilder
                .k(100, notificationProgress);
        notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, true);
        notificationBuilder.f("Downloading " + title);
        // Removes the sound
        notificationBuilder.y.icon = R.drawable.docubay_notify;
        notificationBuilder.y.sound = null;
        notificationBuilder.y.audioStreamType = AudioManager.STREAM_VOICE_CALL;
        notificationBuilder.y.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                .build();

        // Removes LED Light
        notificationBuilder.j(0, 0, 0);
        notificationBuilder.y.vibrate = null;
        notificationBuilder.a(R.drawable.deleteimg, "Cancel", cancelPendingIntent);
        // channel id
        notificationBuilder.v = "my_channel_01";
        notificationBuilder.h(Notification.FLAG_AUTO_CANCEL, true);

        if (Build.VERSION.SDK_INT >= 31) {
            notificationManager.createNotificationChannel(mChannel);
            startForeground(cancelledID, notificationBuilder.b());

        }


        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int totalFileLength = connection.getContentLength();
            String exState = Environment.getExternalStorageState();
            File outputDir = new File(getFilesDir(), downloadFileName);
            outputDir.getParentFile().mkdirs();
            outputFile = outputDir;
            long soFar = 0;
            FileOutputStream fos;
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

            boolean hasAllowed = false;
            if (Build.VERSION.SDK_INT >= 33) {
                if (a_2.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED || (a_2.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                } else {
                    hasAllowed = true;
                    String[] permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS};
                    b0.a_2.b((Activity) getApplicationContext(), permissions, 101);
                }
            } else if (Build.VERSION.SDK_INT < 33) {
                if (a_2.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                } else {
                    hasAllowed = true;
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    b0.a_2.b((Activity) getApplicationContext(), permissions, 101);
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
                        int currentSecondsLeft = (int) (100 * soFar / totalFileLength);
                        publishProgress(currentSecondsLeft);
                    }
                    fos.write(data, 0, count);

                    fos.flush();
                }

                fos.close();
                inputStream.close();
                result = Activity.RESULT_OK;

                publishResults(outputFile, Activity.RESULT_OK, intent);
            }
        } catch (final Exception e) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (isNetworkAvailable()) {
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

    public void removeContent(int ID) {
        for (int i = 0; i < Constant.downloadedContent.e(); i++) {
            try {
                c_2 jsonObject = Constant.downloadedContent.b(i);
                if (jsonObject.d("ID") == ID) {
                    Constant.downloadedContent.remove(i);
                    break;
                }
            } catch (b_2 e) {
                e.printStackTrace();
            }
        }
        user_pref = getSharedPreferences("USER_DOWNLOADS", 0);
        userpref_editor = user_pref.edit();
        userpref_editor.putString(prefManager.getUserId().toString(), Constant.downloadedContent.toString());
        userpref_editor.apply();
    }

    public void updateContent(int ID, String path) {
        for (int i = 0; i < Constant.downloadedContent.e(); i++) {
            try {
                c_2 jsonObject = Constant.downloadedContent.b(i);
                if (jsonObject.d("ID") == ID) {
                    jsonObject.E("isDownloading");
                    jsonObject.E("video_path");
                    jsonObject.z("video_path", path);
                    jsonObject.A("isDownloading", false);
                    Constant.downloadedContent.l(i, jsonObject);
                    break;
                }
            } catch (b_2 e) {
                e.printStackTrace();
            }
        }
        user_pref = getSharedPreferences("USER_DOWNLOADS", 0);
        userpref_editor = user_pref.edit();
        userpref_editor.putString(prefManager.getUserId().toString(), Constant.downloadedContent.toString());
        userpref_editor.apply();
        String content = Constant.downloadedContent.toString();
    }

    public enum DownloadEnum {
        Initiated,
        Failed,
        Cancelled
    }
}
