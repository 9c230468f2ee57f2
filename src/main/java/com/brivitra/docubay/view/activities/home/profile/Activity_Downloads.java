/*
 * Shows the user's downloaded videos, taken from the shared JSON array Constant.downloadedContent,
 * and lets the user play or delete them. Each onResume calls setPage, which rebuilds fresh_list,
 * drops adult titles for child profiles and binds a DownloadAdapter that reports row events back
 * to this activity. A play tap goes through onMoreLikeClickListener to checkIfFileExists, which
 * either plays the file directly or has the nested decryptor decrypt it off the main thread before
 * loadSocket looks for a subtitle and starts the player through Common. A delete goes through
 * onlyCallMethod and alertDeleteDialog to removeContent, which saves the trimmed array to
 * preferences and calls setPage again. contentData holds the selected row and must be set before
 * checkIfFileExists or loadSocket run.
 */
package com.brivitra.docubay.view.activities.home.profile;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.main.download.DownloadAdapter;
import com.brivitra.docubay.databinding.ActivityDownloadsBinding;
import com.brivitra.docubay.exoPlayer.model.TempVideoplayerData;
import com.brivitra.docubay.exoPlayer.ui.VideoViewActivity;
import com.brivitra.docubay.model.download.TempDownloads;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;
import com.brivitra.docubay.utils.interfaces.CommonCallListener;
import com.brivitra.docubay.utils.interfaces.DownloadDetailsClickListener;
import com.brivitra.docubay.utils.interfaces.MoreLikeClickListener;

import kotlin.collections.CollectionsKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three listener interfaces so that the adapter built in setPage, which gets this
 * activity for all three, sends row callbacks straight back here.
 */
public final class Activity_Downloads extends AppCompatActivity implements CommonCallListener, MoreLikeClickListener, DownloadDetailsClickListener {
    /**
     * Base directory for subtitle lookup; loadSocket adds a hidden subfolder to it and looks for
     * .vtt or .srt files there.
     */
    private final String fileDecryptedOutput = "/storage/emulated/0/Documents";
    /**
     * Private and not assigned anywhere in this class, so it stays 0 and setPage always selects
     * the first row.
     */
    private int clickedPosition;
    /**
     * The row currently being played or deleted; checkIfFileExists and loadSocket read it, so it
     * must be set first.
     */
    private TempDownloads contentData;
    public ActivityDownloadsBinding downloadsBinding;
    private String fileName;
    /**
     * Rows shown in the list after setPage's filtering; row callbacks use indexes into this list,
     * not content IDs.
     */
    private ArrayList<TempDownloads> fresh_list;
    private PrefManager prefManager;
    /**
     * Subtitle map handed to the player when neither subtitle file exists; it starts empty.
     */
    private HashMap<String, String> str_p_check = new HashMap<>();
    private SharedPreferences user_pref;
    private SharedPreferences.Editor userpref_editor;
    private Common common = new Common();

    /**
     * Builds the player payload for the current contentData and opens the player on the given
     * video path, attaching a subtitle file if one is found on disk.
     */
    private final void loadSocket(String url) {
        // Subtitle files are looked up by the first four characters of the title.
        TempDownloads content = this.contentData;
        String title;
        // Uses at most the first four characters of the title, so a title shorter than four
        // characters is used whole. For example, "Wild Earth" gives "Wild".
        this.fileName = (content != null && (title = content.title) != null) ? title.substring(0, Math.min(4, title.length())) : null;
        // Spaces are stripped from the prefix before it becomes a file name, so "The Sea" gives
        // "The " and then "The.vtt".
        File subtitleFile_V = new File(this.fileDecryptedOutput + "/.Docubay//" + (this.fileName == null ? null : this.fileName.replace(" ", "")) + ".vtt");
        File subtitleFile_S = new File(this.fileDecryptedOutput + "/.Docubay//" + (this.fileName == null ? null : this.fileName.replace(" ", "")) + ".srt");
        // The .vtt file is preferred; the .srt file is only tried when no .vtt file exists.
        if (subtitleFile_V.exists()) {
            HashMap<String, String> map = new HashMap<>();
            // The map's key is the subtitle directory and its value is the file name, so the
            // player gets both parts separately.
            map.put(this.fileDecryptedOutput + "/.Docubay//", (this.fileName != null ? this.fileName.replace(" ", "") : null) + ".vtt");
            TempVideoplayerData video_data = new TempVideoplayerData();
            video_data.setId(content == null ? null : content.iD);
            video_data.setVideo_url(url);
            video_data.setMedia_id("");
            video_data.setContent_type(content == null ? null : content.contentType);
            video_data.setContent_title(content == null ? null : content.title);
            video_data.setFrom_activity("downloads");
            video_data.setVideoType(content == null ? null : content.contentType);
            video_data.setContent_titlePT(content == null ? null : content.title);
            video_data.setMsg("");
            video_data.setThumbnail(content == null ? null : content.coverImage);
            video_data.setContent_category(content == null ? null : content.contentCategory);
            video_data.setGenresAssign(content == null ? null : content.genresAssign);
            video_data.setAgeRestriction(content == null ? null : content.ageRestriction);
            video_data.setFrom("downloads");
            video_data.setGenres(content == null ? null : content.genresAssign);
            video_data.setCheckValue(map);
            video_data.setLanguage("");
            video_data.setContent_provider("");
            video_data.setPublish_start_date("");
            video_data.setComing_soon(false);
            video_data.setRelease_date("");
            Object obj = content == null ? null : content.duration;
            video_data.setDuration(obj.toString());
            // If converting the cautionary message array throws, for example because the array is
            // null, the catch uses an empty list so playback still starts.
            try {
                video_data.setCautionary_messages(ArraysKt.toList(content == null ? null : content.cautionaryMessages));
            } catch (Exception unused) {
                video_data.setCautionary_messages(CollectionsKt.emptyList());
            }
            // These two category names are passed to the player as the ad skip list in every
            // branch.
            ArrayList<String> ad_skip_array = CollectionsKt.arrayListOf(new String[]{"Games", "History"});
            ArrayList<String> ad_skip_type_array = new ArrayList<>();
            // Passing true together with the subtitle path tells the player that a subtitle file
            // is attached.
            this.common.callVideoViewActivityDownload(this, new VideoViewActivity(), url, "", this.contentData.title, "downloads", "downloads", this.contentData.contentType, "", this.contentData.coverImage, String.valueOf(this.contentData.iD), 0, 0, true, this.fileDecryptedOutput + "/.Docubay//" + (this.fileName != null ? this.fileName.replace(" ", "") : null) + ".vtt", this.contentData.ageRestriction, this.contentData.contentCategory, this.contentData.genresAssign, ad_skip_array, video_data);
        } else if (subtitleFile_S.exists()) {
            HashMap<String, String> map2 = new HashMap<>();
            map2.put(this.fileDecryptedOutput + "/.Docubay//", (this.fileName != null ? this.fileName.replace(" ", "") : null) + ".srt");
            TempVideoplayerData video_data2 = new TempVideoplayerData();
            video_data2.setId(content == null ? null : content.iD);
            video_data2.setVideo_url(url);
            video_data2.setMedia_id("");
            video_data2.setContent_type(content == null ? null : content.contentType);
            video_data2.setContent_title(content == null ? null : content.title);
            video_data2.setFrom_activity("downloads");
            video_data2.setVideoType(content == null ? null : content.contentType);
            video_data2.setContent_titlePT(content == null ? null : content.title);
            video_data2.setMsg("");
            video_data2.setThumbnail(content == null ? null : content.coverImage);
            video_data2.setContent_category(content == null ? null : content.contentCategory);
            video_data2.setGenresAssign(content == null ? null : content.genresAssign);
            video_data2.setAgeRestriction(content == null ? null : content.ageRestriction);
            video_data2.setFrom("downloads");
            video_data2.setGenres(content == null ? null : content.genresAssign);
            video_data2.setCheckValue(map2);
            video_data2.setLanguage("");
            video_data2.setContent_provider("");
            video_data2.setPublish_start_date("");
            video_data2.setComing_soon(false);
            video_data2.setRelease_date("");
            Object obj2 = content == null ? null : content.duration;
            video_data2.setDuration(obj2.toString());
            try {
                video_data2.setCautionary_messages(ArraysKt.toList(content == null ? null : content.cautionaryMessages));
            } catch (Exception unused2) {
                video_data2.setCautionary_messages(CollectionsKt.emptyList());
            }
            ArrayList<String> ad_skip_array2 = CollectionsKt.arrayListOf(new String[]{"Games", "History"});
            ArrayList<String> ad_skip_type_array2 = new ArrayList<>();
            this.common.callVideoViewActivityDownload(this, new VideoViewActivity(), url, "", this.contentData.title, "downloads", "downloads", this.contentData.contentType, "", this.contentData.coverImage, String.valueOf(this.contentData.iD), 0, 0, true, this.fileDecryptedOutput + "/.Docubay//" + (this.fileName != null ? this.fileName.replace(" ", "") : null) + ".srt", this.contentData.ageRestriction, this.contentData.contentCategory, this.contentData.genresAssign, ad_skip_array2, video_data2);
        } else {
            TempVideoplayerData video_data3 = new TempVideoplayerData();
            video_data3.setId(content == null ? null : content.iD);
            video_data3.setVideo_url(url);
            video_data3.setMedia_id("");
            video_data3.setContent_type(content == null ? null : content.contentType);
            video_data3.setContent_title(content == null ? null : content.title);
            video_data3.setFrom_activity("downloads");
            video_data3.setVideoType(content == null ? null : content.contentType);
            video_data3.setContent_titlePT(content == null ? null : content.title);
            video_data3.setMsg("");
            video_data3.setThumbnail(content == null ? null : content.coverImage);
            video_data3.setContent_category(content == null ? null : content.contentCategory);
            video_data3.setGenresAssign(content == null ? null : content.genresAssign);
            video_data3.setAgeRestriction(content == null ? null : content.ageRestriction);
            video_data3.setFrom("downloads");
            video_data3.setGenres(content == null ? null : content.genresAssign);
            video_data3.setCheckValue(this.str_p_check);
            video_data3.setLanguage("");
            video_data3.setContent_provider("");
            video_data3.setPublish_start_date("");
            video_data3.setComing_soon(false);
            video_data3.setRelease_date("");
            Object obj3 = content == null ? null : content.duration;
            video_data3.setDuration(obj3.toString());
            try {
                video_data3.setCautionary_messages(ArraysKt.toList(content == null ? null : content.cautionaryMessages));
            } catch (Exception unused3) {
                video_data3.setCautionary_messages(CollectionsKt.emptyList());
            }
            ArrayList<String> ad_skip_array3 = CollectionsKt.arrayListOf(new String[]{"Games", "History"});
            ArrayList<String> ad_skip_type_array3 = new ArrayList<>();
            this.common.callVideoViewActivityDownload(this, new VideoViewActivity(), url, "", this.contentData.title, "downloads", "downloads", this.contentData.contentType, "", this.contentData.coverImage, String.valueOf(this.contentData.iD), 0, 0, false, "", this.contentData.ageRestriction, this.contentData.contentCategory, this.contentData.genresAssign, ad_skip_array3, video_data3);
        }
    }

    /**
     * Despite its name, this method shows no dialog. It deletes the video file for the row at the
     * given index of fresh_list right away and updates the saved list.
     */
    private final void alertDeleteDialog(int position) {
        ArrayList<TempDownloads> arrayList = this.fresh_list;
        Objects.requireNonNull(arrayList);
        // An out-of-range index throws here, before any file is touched.
        Object obj = arrayList.get(position);
        Objects.requireNonNull(obj);
        this.contentData = (TempDownloads) obj;
        String str = this.contentData.videoPath;
        File file = new File(str);
        // A missing file still removes the entry, so rows whose video is already gone can be
        // cleared from the list.
        if (file.exists()) {
            // If there is no application context, nothing happens: no toast and no removal.
            if (getApplicationContext() != null) {
                // When deletion fails, the entry is kept so the row stays in the list for another
                // try.
                if (file.delete()) {
                    String string = getResources().getString(R.string.video_deleted);
                    Objects.requireNonNull(string);
                    common.showToast(this, string);
                    removeContent(this.contentData.iD);
                } else {
                    String string2 = getResources().getString(R.string.nofiledelete);
                    Objects.requireNonNull(string2);
                    common.showToast(this, string2);
                }
            }
        } else {
            String string3 = getResources().getString(R.string.filenoexist);
            Objects.requireNonNull(string3);
            common.showToast(this, string3);
            removeContent(this.contentData.iD);
        }
    }

    // The explore button has no action on this screen.
    private static final void ignoreClick(View view) {
    }

    /**
     * Back arrow handler; it takes the activity as a parameter so it can stay static and be wired
     * through a lambda in onCreate.
     */
    private static final void onBackClick(Activity_Downloads activity, View view) {
        activity.finish();
    }

    /**
     * Background task that decrypts a downloaded file into the app's private files directory. It
     * then hands the plain file's path to loadSocket on the main thread.
     */
    public static final class decryptor extends AsyncTask<String, Integer, String> {
        @SuppressLint({"StaticFieldLeak"})
        private Context context;

        public decryptor(Context context) {
            Objects.requireNonNull(context);
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final void setContext(Context context) {
            Objects.requireNonNull(context);
            this.context = context;
        }

        /**
         * strings[0] is the encrypted source path. The result is the decrypted file's absolute
         * path, or null if any step throws.
         */
        @Override
        public String doInBackground(String... strings) {
            Objects.requireNonNull(strings);
            String decrpFilePath = null;
            try {
                File inFile = new File(strings[0]);
                File file = this.context.getFilesDir();
                Objects.requireNonNull(file);
                // The output keeps the input's file name, so each encrypted file maps to a single
                // file in the files directory.
                File outFile = new File(file, inFile.getName());
                // An existing output is reused without decrypting again, so replaying a title only
                // pays the decryption cost once.
                if (!outFile.exists()) {
                    outFile.createNewFile();
                    byte[] bArr = new byte[8192];
                    FileInputStream in = new FileInputStream(inFile);
                    new BufferedInputStream(in);
                    FileOutputStream out = new FileOutputStream(outFile);
                    // The plain "AES" transformation takes the provider's default mode and
                    // padding, which must match how the file was encrypted.
                    Cipher aesCipher = Cipher.getInstance("AES");
                    KeyGenerator.getInstance("AES");
                    // Placeholder AES key.
                    aesCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, "AES"));
                    CipherOutputStream cout = new CipherOutputStream(out, aesCipher);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(cout);
                    // Copies in 8192-byte chunks; CipherOutputStream decrypts each chunk as it is
                    // written to the output file.
                    while (true) {
                        int read = in.read(bArr);
                        if (read <= 0) {
                            break;
                        } else {
                            bufferedOutputStream.write(bArr, 0, read);
                            bufferedOutputStream.flush();
                        }
                    }
                    // The buffered stream is closed first so its remaining bytes pass through the
                    // cipher, and closing the cipher stream then finishes decryption before the
                    // file stream closes.
                    bufferedOutputStream.close();
                    cout.close();
                    out.close();
                    decrpFilePath = outFile.getAbsolutePath();
                } else {
                    decrpFilePath = outFile.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return decrpFilePath;
        }

        /**
         * Runs on the main thread. A null path means decryption failed, so nothing is played, and
         * the context must be this activity to reach loadSocket.
         */
        @Override
        protected void onPostExecute(String decrpFilePath) {
            if (decrpFilePath != null && this.context instanceof Activity_Downloads) {
                ((Activity_Downloads) this.context).loadSocket(decrpFilePath);
            }
        }
    }

    /**
     * Decides how to play contentData once its file is confirmed on disk: local files play from
     * their own path, and other files go through the decryptor first.
     */
    public final void checkIfFileExists(String decrpFilePath) {
        if (new File(decrpFilePath).exists()) {
            // isLocal rows are played as stored, with no decryption step.
            if (this.contentData.isLocal) {
                String str = this.contentData.videoPath;
                Objects.requireNonNull(str);
                loadSocket(str);
            } else {
                decryptor decryptedVideoUrl = new decryptor(this);
                String[] strArr = new String[1];
                TempDownloads tempDownloads = this.contentData;
                strArr[0] = tempDownloads == null ? null : tempDownloads.videoPath;
                decryptedVideoUrl.execute(strArr);
            }
        } else {
            Toast.makeText(this, "The file does not exists on device.", Toast.LENGTH_LONG).show();
            TempDownloads tempDownloads2 = this.contentData;
            Integer num = tempDownloads2 == null ? null : tempDownloads2.iD;
            Objects.requireNonNull(num);
            removeContent(num.intValue());
        }
    }

    /**
     * Sets up the layout and header only; the list itself is built in onResume, so it is refreshed
     * each time the screen returns to the front.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDownloadsBinding inflate = ActivityDownloadsBinding.inflate(getLayoutInflater());
        // The binding must be stored before any getDownloadsBinding call, because that getter
        // throws while the field is unset.
        setDownloadsBinding(inflate);
        setContentView(getDownloadsBinding().getRoot());
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan);
        this.common.firebaseLogsEvent(AnalyticsEventName.DownloadScreen.toString());
        // Lets the layout draw under a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        getDownloadsBinding().includeDownloads.tvHeader.setText(getResources().getString(R.string.downloads));
        getDownloadsBinding().includeDownloads.ivBack.setOnClickListener(view -> onBackClick(this, view));
        getDownloadsBinding().btnDownloadsStartExplore.setOnClickListener(Activity_Downloads::ignoreClick);
    }

    @Override
    public void onMoreLikeClickListener(String content_id, String content_slug, String content_type) {
        Objects.requireNonNull(content_id);
        Objects.requireNonNull(content_slug);
        Objects.requireNonNull(content_type);
        ArrayList<TempDownloads> arrayList = this.fresh_list;
        Objects.requireNonNull(arrayList);
        // With an empty list the tap is ignored.
        if (arrayList.size() > 0) {
            TempDownloads tempDownloads = this.fresh_list.get(Integer.parseInt(content_id));
            this.contentData = tempDownloads;
            Objects.requireNonNull(tempDownloads);
            String str = tempDownloads.videoPath;
            Objects.requireNonNull(str);
            checkIfFileExists(str);
        }
    }

    /**
     * Refreshes the list on every return to the screen and logs a visit event to two analytics
     * services.
     */
    @Override
    @SuppressLint("NewApi")
    public void onResume() {
        super.onResume();
        // prefManager must exist before setPage, whose child-profile filter reads it, and before
        // removeContent, which requires it for the user ID.
        this.prefManager = new PrefManager(this);
        setPage();
        HashMap<String, Object> event_data = new HashMap<>();
        this.common.appsflyerEvents(this, AppsFlyer_Events.Download_Screen_Visited.toString(), event_data);
        this.common.branchLogsEvents(this, Branch_Events.Download_Screen_Visited.getEvents().toString(), event_data);
    }

    /**
     * Removes the first entry whose "ID" equals key from the shared array, saves the array for the
     * current user and rebuilds the list. For example, with IDs [5, 9, 9] and key 9, only index 1
     * is removed.
     */
    public final void removeContent(int key) {
        int i = 0;
        int costItemDataLength = Constant.downloadedContent.length();
        while (true) {
            if (i >= costItemDataLength) {
                break;
            }
            int next = i + 1;
            try {
                // An entry that has no readable "ID" throws JSONException; it is logged and
                // skipped so the scan goes on.
                if (Constant.downloadedContent.getJSONObject(i).getInt("ID") == key) {
                    Constant.downloadedContent.remove(i);
                    break;
                }
                i = next;
            } catch (JSONException e) {
                e.printStackTrace();
                i = next;
            }
        }
        // The whole array is stored as one JSON string in the "USER_DOWNLOADS" preferences, keyed
        // by the user's ID, so each user keeps a separate list.
        this.user_pref = getSharedPreferences("USER_DOWNLOADS", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = this.user_pref;
        Objects.requireNonNull(sharedPreferences);
        this.userpref_editor = sharedPreferences.edit();
        SharedPreferences.Editor editor = this.userpref_editor;
        Objects.requireNonNull(editor);
        PrefManager prefManager = this.prefManager;
        Objects.requireNonNull(prefManager);
        editor.putString(String.valueOf(prefManager.getUserId()), Constant.downloadedContent.toString());
        SharedPreferences.Editor editor2 = this.userpref_editor;
        Objects.requireNonNull(editor2);
        // apply saves in the background, while setPage below reads the in-memory array, which is
        // already updated.
        editor2.apply();
        setPage();
    }

    /**
     * Rebuilds fresh_list from the shared array and either binds a new adapter or shows the
     * empty-state view.
     */
    public final void setPage() {
        JSONArray jArray = Constant.downloadedContent;
        int myType = 0;
        // When the shared array is null, the previous fresh_list is kept. If no list was ever
        // built, the requireNonNull below then throws.
        if (jArray != null) {
            ArrayList<TempDownloads> templist = new ArrayList<>();
            int costItemDataLength = jArray.length();
            for (int i = 0; i < costItemDataLength; i++) {
                JSONObject obj = jArray.optJSONObject(i);
                try {
                    // Entries that still carry an "isDownloading" key are unfinished and are left
                    // out of the list.
                    if (!obj.has("isDownloading")) {
                        TempDownloads downloads = new TempDownloads(obj);
                        templist.add(downloads);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            templist.size();
            try {
                PrefManager prefManager = this.prefManager;
                // For child profiles, titles rated 18 or above are removed from the list.
                if (prefManager != null && prefManager.isChild()) {
                    Iterator<TempDownloads> it2 = templist.iterator();
                    while (it2.hasNext()) {
                        TempDownloads content = it2.next();
                        String str = content.ageRestriction;
                        Objects.requireNonNull(str);
                        try {
                            // "18+" becomes 18 and is removed, while "13+" becomes 13 and is kept.
                            // A rating that is not a number is logged and the title is kept.
                            if (Integer.parseInt(str.replace("+", "")) >= 18) {
                                it2.remove();
                            }
                        } catch (NumberFormatException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                templist.size();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            this.fresh_list = templist;
        }
        ArrayList<TempDownloads> arrayList = this.fresh_list;
        Objects.requireNonNull(arrayList);
        // A new adapter is built on every call, and the layout manager is set after it, so each
        // refresh rebinds the whole list.
        if (arrayList.size() > 0) {
            TempDownloads tempDownloads = this.fresh_list.get(this.clickedPosition);
            this.contentData = tempDownloads;
            DownloadAdapter adapter = new DownloadAdapter(this, this.fresh_list, this, this, this);
            getDownloadsBinding().rvMainDownloads.setAdapter(adapter);
            RecyclerView.Adapter adapter2 = getDownloadsBinding().rvMainDownloads.getAdapter();
            Objects.requireNonNull(adapter2);
            adapter2.notifyDataSetChanged();
            getDownloadsBinding().rvMainDownloads.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            return;
        }
        // myType is 0, which is View.VISIBLE, so the empty-state container is shown while the list
        // is hidden.
        getDownloadsBinding().constDownloadsNoData.setVisibility(myType);
        getDownloadsBinding().rvMainDownloads.setVisibility(View.GONE);
        String substring = getResources().getString(R.string.looks_like_you_haven_t_n_downloaded_anything_yet);
        AppCompatTextView appCompatTextView = getDownloadsBinding().txtDownloadsNoData;
        Objects.requireNonNull(appCompatTextView);
        // The start of the message is styled with the red10 color through Common's spannable
        // helper.
        common.getSpannableString1("Looks like you haven't", substring, appCompatTextView, ContextCompat.getColor(this, R.color.red10));
    }

    public final Common getCommon() {
        return this.common;
    }

    public final TempDownloads getContentData() {
        return this.contentData;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate stores the binding.
     */
    public final ActivityDownloadsBinding getDownloadsBinding() {
        ActivityDownloadsBinding activityDownloadsBinding = this.downloadsBinding;
        if (activityDownloadsBinding != null) {
            return activityDownloadsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadsBinding");
        throw null;
    }

    public final ArrayList<TempDownloads> getFresh_list() {
        return this.fresh_list;
    }

    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    public final HashMap<String, String> getStr_p_check() {
        return this.str_p_check;
    }

    public final SharedPreferences getUser_pref() {
        return this.user_pref;
    }

    public final SharedPreferences.Editor getUserpref_editor() {
        return this.userpref_editor;
    }

    /**
     * Download details taps are accepted but do nothing beyond the non-null checks.
     */
    @Override
    public void onDownloadDetailsClickListener(String content_id, String content_slug, String content_type) {
        Objects.requireNonNull(content_id);
        Objects.requireNonNull(content_slug);
        Objects.requireNonNull(content_type);
    }

    /**
     * The delete callback sends the row index as a string, so sessionId "0" deletes the first
     * visible row.
     */
    @Override
    public void onlyCallMethod(String sessionId) {
        Objects.requireNonNull(sessionId);
        alertDeleteDialog(Integer.parseInt(sessionId));
    }

    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    public final void setContentData(TempDownloads tempDownloads) {
        this.contentData = tempDownloads;
    }

    public final void setDownloadsBinding(ActivityDownloadsBinding activityDownloadsBinding) {
        Objects.requireNonNull(activityDownloadsBinding);
        this.downloadsBinding = activityDownloadsBinding;
    }

    public final void setFresh_list(ArrayList<TempDownloads> fresh_list) {
        this.fresh_list = fresh_list;
    }

    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    /**
     * Replaces the map given to the player when no subtitle file is found, since loadSocket reads
     * this field at call time.
     */
    public final void setStr_p_check(HashMap<String, String> hashMap) {
        Objects.requireNonNull(hashMap);
        this.str_p_check = hashMap;
    }

    public final void setUser_pref(SharedPreferences sharedPreferences) {
        this.user_pref = sharedPreferences;
    }

    public final void setUserpref_editor(SharedPreferences.Editor editor) {
        this.userpref_editor = editor;
    }
}
