/*
 * Turns a JSON array of named groups into a list of GetSetSearchContents, each pairing a group's
 * displayname with the Content objects built from its contents array.
 */
package com.brivitra.docubay.models;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;

public class ContentSearch implements Serializable {

	/**
	 * Results pile up here: each list call appends to this same list and returns it, so a second
	 * call repeats earlier groups.
	 */
	private ArrayList<GetSetSearchContents> listSearch;

	public ContentSearch() {

		listSearch = new ArrayList<GetSetSearchContents>();
	}

	public ArrayList<GetSetSearchContents> list(JSONArray obj) {

		if (obj == null) {

			// Returns a new empty list and leaves listSearch untouched.
			return new ArrayList<GetSetSearchContents>();
		}

		GetSetSearchContents getSetContents;

		try {
			for (int i = 0; i < obj.length(); i++) {

				getSetContents = new GetSetSearchContents();

				getSetContents.setDisplayName(obj.getJSONObject(i).getString("displayname"));

				JSONArray arr = obj.getJSONObject(i).getJSONArray("contents");

				ArrayList<Content> list = new ArrayList<Content>();

				for (int j = 0; j < arr.length(); j++) {

					try {
						// A bad entry is printed and skipped, so its group keeps the rest.
						list.add(new Content(arr.getJSONObject(j)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				getSetContents.setContents(list);

				listSearch.add(getSetContents);
			}
		} catch (Exception e) {
			// A group missing displayname or contents stops the loop; earlier groups stay.
			e.printStackTrace();
		}

		return listSearch;

	}

}
