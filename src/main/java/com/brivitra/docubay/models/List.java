/*
 * Models one display list of content: a title, a display type, catalog and genre ids, flags, and
 * an array of Content items. It is read from a JSON object and written back under the same keys.
 * Each element of the contents array becomes a Content through the Content constructor, and
 * toJsonObject asks each Content for its JSON in turn.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class List {
	private String displayTitle,displayType, slug;
	/**
	 * Missing keys read as 0 for these ints and as false for the flags below.
	 */
	private int listCatalog, list_genre;
	private boolean showMore,is_free,bay_list;
	private Content[] contents;

	public List(JSONObject data) {
		super();
		// With null input the strings and contents stay null, and the numbers and flags stay 0 and
		// false.
		if (data == null)
			return;
		 displayTitle = data.optString("display_title");
		 displayType = data.optString("display_type");
		 listCatalog = data.optInt("list_catalog");
		 list_genre = data.optInt("list_genre");
		 is_free = data.optBoolean("is_free");
		 showMore = data.optBoolean("show_more");
		 slug = data.optString("slug");
		 bay_list = data.optBoolean("bay_list");
		// contents stays null when the key is absent or is not an array.
		JSONArray contentArray = data.optJSONArray("contents");
		if (contentArray != null) {
			ArrayList<Content> contentArrayList = new ArrayList<Content>();
			for (int i = 0; i < contentArray.length(); i++) {
				// Elements that are not objects come back as null and are still passed to Content,
				// so the item count and order match the source array.
				JSONObject tempContentObject = contentArray.optJSONObject(i);
				contentArrayList.add(new Content(tempContentObject));
			}
			contents = contentArrayList.toArray(new Content[contentArrayList
					.size()]);
		}
	}

	

	public Content[] getContents() {
		return contents;
	}



	public void setContents(Content[] contents) {
		this.contents = contents;
	}



	public String getDisplayTitle() {
		return displayTitle;
	}

	public void setDisplayTitle(String displayTitle) {
		this.displayTitle = displayTitle;
	}

	public String getDisplayType() {
		return displayType;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public int getList_genre() {
		return list_genre;
	}

	public void setList_genre(int list_genre) {
		this.list_genre = list_genre;
	}

	public int getListCatalog() {
		return listCatalog;
	}

	public void setListCatalog(int listCatalog) {
		this.listCatalog = listCatalog;
	}

	public boolean isShowMore() {
		return showMore;
	}

	public boolean isIs_free() {
		return is_free;
	}

	public void setShowMore(boolean showMore) {
		this.showMore = showMore;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	

	public boolean isBay_list() {
		return bay_list;
	}



	public void setBay_list(boolean bay_list) {
		this.bay_list = bay_list;
	}



	public JSONObject toJsonObject() {
		JSONObject data = new JSONObject();
		try {
			data.put("display_title", displayTitle);
			data.put("display_type", displayType);
			data.put("list_catalog", listCatalog);
			data.put("list_genre", list_genre);
			data.put("is_free", is_free);
			data.put("show_more", showMore);
			data.put("slug", slug);
			data.put("bay_list", bay_list);
			// An empty contents array is left out of the output, so reading that output back gives
			// null contents rather than an empty array.
			if (contents != null && contents.length > 0) {
				JSONArray contentArray = new JSONArray();
				for (Content tempContents : contents) {
					contentArray.put(tempContents.toJsonObject());
				}
				data.put("contents", contentArray);
			}
		} catch (JSONException e) {
			// The object built so far is returned even after an exception.
			e.printStackTrace();
		}
		return data;
	}

}
