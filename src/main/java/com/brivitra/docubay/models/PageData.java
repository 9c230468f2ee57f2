/*
 * Models one page: a title, a type, a name and a slug, plus an array of List rows and an array of
 * Content items. It is built from a JSON object and written back under the same keys. Each lists
 * element becomes a List, whose constructor in turn builds its own Content items. toJsonObject
 * hands each child to its own toJsonObject.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageData {
	private String displayTitle,displayType, slug, name;
	private List[] lists;
	private Content[] contents;
	public PageData(JSONObject data) {
		super();
		if (data == null)
			return;
		 displayTitle =data.optString("display_title");
		 // Unlike the other fields, display_type is read only when the key exists. A missing key
		 // therefore leaves null rather than an empty string, and toJsonObject then omits the key,
		 // because putting null removes it.
		 if(data.has("display_type"))
		 displayType = data.optString("display_type");
		 name = data.optString("name");
		 slug = data.optString("slug");
		 JSONArray listArray = data.optJSONArray("lists");
		 if(listArray!=null){
			 ArrayList<List> listArrayList = new ArrayList<List>();
			 for(int i =0;i<listArray.length();i++){
				 JSONObject tempListObject = listArray.optJSONObject(i);
				 // Elements that are not objects reach List as null and give a List with default
				 // fields, so the row count still matches the source array.
				 listArrayList.add(new List(tempListObject));
			 }
			 lists = listArrayList.toArray(new List[listArrayList.size()]);
		 }
		 
		 JSONArray contentArray = data.optJSONArray("contents");
		 if(contentArray!=null){
			 ArrayList<Content> contentsArrayList = new ArrayList<Content>();
			 for(int i =0;i<contentArray.length();i++){
				 JSONObject tempcontent = contentArray.optJSONObject(i);
				 contentsArrayList.add(new Content(tempcontent));
			 }
			 contents = contentsArrayList.toArray(new Content[contentsArrayList.size()]);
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
	public List[] getLists() {
		return lists;
	}
	public void setLists(List[] lists) {
		this.lists = lists;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSlug() {
		return slug;
	}
	public void setSlug(String slug) {
		this.slug = slug;
	}
	
	public JSONObject toJsonObject(){
		JSONObject data = new JSONObject();
		try {
			data.put("display_title", displayTitle);
			data.put("display_type", displayType);
			data.put("name", name);
			data.put("slug", slug);
			// Null or empty arrays are left out, so an empty lists or contents array reads back as
			// null.
			if(lists!=null && lists.length>0){
				JSONArray listArray = new JSONArray();
				for(List tempList : lists){
					listArray.put(tempList.toJsonObject());
				}
				data.put("lists", listArray);
			}
			if(contents!=null && contents.length>0){
				JSONArray contentArray = new JSONArray();
				for(Content tempContents : contents){
					contentArray.put(tempContents.toJsonObject());
				}
				data.put("contents", contentArray);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}
}
