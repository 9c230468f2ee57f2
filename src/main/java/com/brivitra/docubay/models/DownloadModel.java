/*
 * Holds one downloadable item's metadata, read from a JSON object and written back to JSON under
 * the same keys, so the output of toJsonObject can be passed to the constructor again. The
 * constructor reads the scalar fields with opt lookups and turns the subtitles array into Subtitle
 * objects. toJsonObject does the reverse and asks each Subtitle for its own JSON. Setters let
 * callers change any field between those two steps.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadModel {
	/**
	 * Null when the source had no subtitles array; otherwise holds one entry per array element, in
	 * array order.
	 */
	private Subtitle[] subtitles;
	private boolean isLocal;
	private String ageRestriction, contentCategory;
	/**
	 * Kept as the raw JSONArray, not parsed, and handed back as-is by the getter and by
	 * toJsonObject.
	 */
	private JSONArray contentDescriptors;

	public DownloadModel(JSONObject data) {
		super();
		// With null input every field keeps its Java default: null strings and arrays, 0 and
		// false.
		if (data == null)
			return;
		// These fields are declared below the constructor, which Java allows; their declarations
		// have no initializers, so nothing resets them after construction. Missing keys give empty
		// strings, 0 or false rather than null.
		contentType = data.optString("content_type");
		coverImage = data.optString("cover_image");
		createdOn = data.optString("createdOn");
		description = data.optString("description");
		iD = data.optInt("ID");
		isDownloading = data.optBoolean("isDownloading");
		parentName = data.optString("parent_name");
		shortDescription = data.optString("short_description");
		slug = data.optString("slug");
		title = data.optString("title");
		videoPath = data.optString("video_path");
		isLocal = data.optBoolean("isLocal");
		ageRestriction = data.optString("ageRestriction");
		contentCategory = data.optString("content_category");
		// optJSONArray yields null when the key is missing or is not an array, so this field may
		// be null even when the input is not null.
		contentDescriptors = data.optJSONArray("content_descriptors");
		JSONArray subtitleArray = data.optJSONArray("subtitles");
		if (subtitleArray != null) {
			ArrayList<Subtitle> subtitleArrayList = new ArrayList<Subtitle>();
			for (int i = 0; i < subtitleArray.length(); i++) {
				// optJSONObject returns null for an element that is not an object, and that null
				// is still passed on. So the Subtitle count always equals the array length: three
				// elements give three Subtitles.
				JSONObject subtitleObject = subtitleArray.optJSONObject(i);
				subtitleArrayList.add(new Subtitle(subtitleObject));
			}
			subtitles = subtitleArrayList.toArray(new Subtitle[subtitleArrayList.size()]);
		}
	}

	private String contentType;
	private String coverImage;
	private String createdOn;
	private String description;
	private int iD;
	private boolean isDownloading;
	private String parentName;
	private String shortDescription;
	private String slug;
	private String title;
	private String videoPath;

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getID() {
		return iD;
	}

	public void setID(int iD) {
		this.iD = iD;
	}

	public boolean isIsDownloading() {
		return isDownloading;
	}

	public void setIsDownloading(boolean isDownloading) {
		this.isDownloading = isDownloading;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public String getAgeRestriction() {
		return ageRestriction;
	}

	public void setAgeRestriction(String ageRestriction) {
		this.ageRestriction = ageRestriction;
	}

	public String getContentCategory() {
		return contentCategory;
	}

	public void setContentCategory(String contentCategory) {
		this.contentCategory = contentCategory;
	}

	public JSONArray getContentDescriptors() {
		return contentDescriptors;
	}

	public void setContentDescriptors(JSONArray contentDescriptors) {
		this.contentDescriptors = contentDescriptors;
	}

	public Subtitle[] getSubtitles() {
		return subtitles;
	}

	public void setSubtitles(Subtitle[] subtitles) {
		this.subtitles = subtitles;
	}

	public JSONObject toJsonObject() {
		JSONObject data = new JSONObject();
		try {
			data.put("content_type", contentType);
			data.put("cover_image", coverImage);
			data.put("createdOn", createdOn);
			data.put("description", description);
			// Each key matches the one the constructor reads, including the camelCase createdOn,
			// isDownloading and isLocal, so the output parses back into the same scalar values.
			data.put("ID", iD);
			data.put("isDownloading", isDownloading);
			data.put("parent_name", parentName);
			data.put("short_description", shortDescription);
			data.put("slug", slug);
			data.put("title", title);
			data.put("video_path", videoPath);
			data.put("isLocal", isLocal);
			data.put("ageRestriction", ageRestriction);
			data.put("content_category", contentCategory);
			// org.json's put removes the key when the value is null, so a null contentDescriptors,
			// or any string set to null, leaves its key out.
			data.put("content_descriptors", contentDescriptors);
			// An empty subtitles array writes no key at all, so after a round trip getSubtitles
			// returns null instead of an empty array.
			if (subtitles != null && subtitles.length > 0) {
				JSONArray subtitlesArray = new JSONArray();
				for (Subtitle tempSubtitles : subtitles) {
					subtitlesArray.put(tempSubtitles.toJsonObject());
				}
				data.put("subtitles", subtitlesArray);
			}
		} catch (JSONException e) {
			// The object is still returned on failure, holding only the keys put before the
			// exception.
			e.printStackTrace();
		}
		return data;
	}

	public boolean isLocal() {
		return isLocal;
	}

	public void setLocal(boolean isLocal) {
		this.isLocal = isLocal;
	}
}
