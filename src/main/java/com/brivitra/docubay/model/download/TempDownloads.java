package com.brivitra.docubay.model.download;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import com.brivitra.docubay.model.main.exoplayer.NoSmokingTimer;
import com.brivitra.docubay.model.main.exoplayer.Subtitle;

import java.util.ArrayList;

/**
 * A downloaded item built from a JSON object. Fields left unset keep their defaults: false, 0, or
 * null.
 */
public class TempDownloads {

    public int iD;
    public boolean isLocal = false;
    public String coverImage, videoPath, title, slug, shortDescription, video_4k, video_hd, parentName, contentType;
    public boolean premium_new = false, New= false , premium= false,isDownloading =false;
    public boolean original_tag = false;
    public String duration, releaseDate, keywords, genresAssign, isSurroundSound;
    public String createdOn;
    public String description;
    public String ageRestriction, contentCategory;
    public JsonArrayWrapper contentDescriptors;

    public TempDownloads() {
    }

    /**
     * If item is null, the constructor returns right away, leaving every field at its default.
     */
    public TempDownloads(JsonObjectWrapper item) {

        if (item == null)
            return;

        contentType = item.getString("content_type");
        coverImage = item.getString("cover_image");
        createdOn = item.getString("createdOn");
        description = item.getString("description");
        // When "ID" is absent, iD becomes 0.
        iD = item.getInt("ID", 0);
        isDownloading = item.getBoolean("isDownloading", false);
        parentName = item.getString("parent_name");
        shortDescription = item.getString("short_description");
        slug = item.getString("slug");
        title = item.getString("title");
        videoPath = item.getString("video_path");
        isLocal = item.getBoolean("isLocal", false);

        ageRestriction = item.getString("ageRestriction");
        contentCategory = item.getString("content_category");
        contentDescriptors = item.getArray("content_descriptors");
        JsonArrayWrapper subtitles = item.getArray("subtitles");
        // When "subtitles" is absent, the subtitles array stays null rather than becoming an empty
        // array. An empty JSON array gives a zero-length array.
        if (subtitles != null) {
            ArrayList<Subtitle> list = new ArrayList<>();
            for (int i = 0; i < subtitles.length(); i++) {
                JsonObjectWrapper jsonObjectWrapper =
                        subtitles.getObject(i);
                list.add(new Subtitle(jsonObjectWrapper));
            }
            this.subtitles = list.toArray(new Subtitle[list.size()]);
        }

        video_4k = item.getString("video_4k");
        video_hd = item.getString("video_hd");
        // The premium field is taken from the "isLocal" key, while the "premium" key fills
        // premium_new.
        premium = item.getBoolean("isLocal", false);
        premium_new = item.getBoolean("premium", false);
        original_tag = item.getBoolean("original_tag", false);

        // The duration is kept as the raw string from the JSON, with no parsing.
        duration = item.getString("duration");
        releaseDate = item.getString("releaseDate");
        keywords = item.getString("keywords");
        genresAssign = item.getString("genresAssign");
        isSurroundSound = item.getString("isSurroundSound");

        JsonArrayWrapper cautionaryMessages = item.getArray("cautionary_messages");
        // This follows the same rule as subtitles: a missing key leaves the array null.
        if (cautionaryMessages != null) {
            ArrayList<NoSmokingTimer> list = new ArrayList<>();
            for (int i = 0; i < cautionaryMessages.length(); i++) {
                JsonObjectWrapper jsonObjectWrapper =
                        cautionaryMessages.getObject(i);
                list.add(new NoSmokingTimer(jsonObjectWrapper));
            }
            this.cautionaryMessages = list.toArray(new NoSmokingTimer[list.size()]);
        }

    }

    public NoSmokingTimer[] cautionaryMessages;

    public Subtitle[] subtitles;
}
