/*
 * Builds a flat record of one downloaded content item from an org.json object, using public fields
 * with no accessors. The JSON constructor copies scalar keys with optString, optInt and
 * optBoolean. Missing string keys become "" rather than null, and missing numbers and flags get
 * the defaults passed in. Nested "subtitles" and "cautionary_messages" arrays are turned into
 * Subtitle and NoSmokingTimer arrays. Descriptors are kept as the raw JSONArray.
 */
package com.brivitra.docubay.model.download;

import org.json.JSONArray;
import org.json.JSONObject;

import com.brivitra.docubay.model.main.exoplayer.NoSmokingTimer;
import com.brivitra.docubay.model.main.exoplayer.Subtitle;

import java.util.ArrayList;

public class TempDownloads {

    public int iD;
    public boolean isLocal = false;
    public String coverImage, videoPath, title, slug, shortDescription, video_4k, video_hd, parentName, contentType;
    /**
     * The constructor never reads New, so it stays false unless a caller assigns it.
     */
    public boolean premium_new = false, New= false , premium= false,isDownloading =false;
    public boolean original_tag = false;
    public String duration, releaseDate, keywords, genresAssign, isSurroundSound;
    public String createdOn;
    public String description;
    public String ageRestriction, contentCategory;
    public JSONArray contentDescriptors;

    public TempDownloads() {
    }

    /**
     * A null item returns at once, leaving the object as the no-arg constructor would: strings and
     * arrays null, numbers 0 and flags false.
     */
    public TempDownloads(JSONObject item) {

        if (item == null)
            return;

        contentType = item.optString("content_type");
        coverImage = item.optString("cover_image");
        createdOn = item.optString("createdOn");
        description = item.optString("description");
        // A missing or non-numeric "ID" gives 0.
        iD = item.optInt("ID", 0);
        isDownloading = item.optBoolean("isDownloading", false);
        parentName = item.optString("parent_name");
        shortDescription = item.optString("short_description");
        slug = item.optString("slug");
        title = item.optString("title");
        videoPath = item.optString("video_path");
        isLocal = item.optBoolean("isLocal", false);

        ageRestriction = item.optString("ageRestriction");
        contentCategory = item.optString("content_category");
        // Stays null when the key is missing or the value is not an array.
        contentDescriptors = item.optJSONArray("content_descriptors");
        JSONArray subtitles = item.optJSONArray("subtitles");
        // When the key is missing, the subtitles field stays null rather than becoming an empty
        // array. When it is present, the result has one Subtitle per JSON entry, in the same
        // order; for example, three entries give an array of length 3.
        if (subtitles != null) {
            ArrayList<Subtitle> list = new ArrayList<>();
            for (int i = 0; i < subtitles.length(); i++) {
                JSONObject jsonObjectWrapper =
                        subtitles.optJSONObject(i);
                list.add(new Subtitle(jsonObjectWrapper));
            }
            // toArray with a presized array fills and returns that same array.
            this.subtitles = list.toArray(new Subtitle[list.size()]);
        }

        video_4k = item.optString("video_4k");
        video_hd = item.optString("video_hd");
        premium = item.optBoolean("isLocal", false);
        premium_new = item.optBoolean("premium", false);
        original_tag = item.optBoolean("original_tag", false);

        // Duration is kept as text here, so a numeric JSON value such as 95 is stored as "95".
        duration = item.optString("duration");
        releaseDate = item.optString("releaseDate");
        keywords = item.optString("keywords");
        genresAssign = item.optString("genresAssign");
        isSurroundSound = item.optString("isSurroundSound");

        JSONArray cautionaryMessages = item.optJSONArray("cautionary_messages");
        // Follows the same rule as subtitles: the field is null when the key is missing, and
        // otherwise holds one NoSmokingTimer per entry, in order.
        if (cautionaryMessages != null) {
            ArrayList<NoSmokingTimer> list = new ArrayList<>();
            for (int i = 0; i < cautionaryMessages.length(); i++) {
                JSONObject jsonObjectWrapper =
                        cautionaryMessages.optJSONObject(i);
                list.add(new NoSmokingTimer(jsonObjectWrapper));
            }
            this.cautionaryMessages = list.toArray(new NoSmokingTimer[list.size()]);
        }

    }

    /**
     * These array fields are declared after the constructor, but Java initialises all fields
     * before the constructor body runs, so the assignments above are valid.
     */
    public NoSmokingTimer[] cautionaryMessages;

    public Subtitle[] subtitles;
}
