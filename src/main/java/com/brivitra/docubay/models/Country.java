/*
 * Holds one country's name, two code strings and an optional list of states, and converts them to
 * and from an org.json JSONObject under the same four keys. The constructor and toJsonObject must
 * be kept in step so that output read back gives the same values.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Country {

	private String country;
	private String countryisdcode;
	private String displayisdcode;
	private String[] states;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountryisdcode() {
		return countryisdcode;
	}

	public void setCountryisdcode(String countryisdcode) {
		this.countryisdcode = countryisdcode;
	}

	public String getDisplayisdcode() {
		return displayisdcode;
	}

	public void setDisplayisdcode(String displayisdcode) {
		this.displayisdcode = displayisdcode;
	}

	public String[] getStates() {
		return states;
	}

	/**
	 * The array is stored and returned by reference, so later changes to it by the caller show
	 * through getStates.
	 */
	public void setStates(String[] states) {
		this.states = states;
	}

	/**
	 * A null argument leaves every field null; otherwise missing text keys become empty strings.
	 */
	public Country(JSONObject object) {
		if (object == null)
			return;
		this.country = object.optString("country");
		this.countryisdcode = object.optString("countryisdcode");
		this.displayisdcode = object.optString("displayisdcode");

		// optJSONArray gives null when the key is absent or not an array, and states then stays
		// null.
		JSONArray array = object.optJSONArray("states");
		if (array != null) {
			List<String> strings = new ArrayList<String>();
			for (int i = 0; i < array.length(); i++) {
				try {
					// An entry that fails to read is printed and skipped, so states can be shorter
					// than the source array.
					strings.add(array.getString(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			this.states = strings.toArray(new String[strings.size()]);
		}

	}

	public JSONObject toJsonObject() {

		JSONObject object = new JSONObject();

		try {
			object.put("country", this.country);
			object.put("countryisdcode", this.countryisdcode);
			object.put("displayisdcode", this.displayisdcode);
			// The states are copied into a JSONArray so that reading this output back through the
			// constructor restores them.
			JSONArray statesArray = null;
			// A null states array leaves statesArray null, so the put below removes the key and
			// the output has no states entry; an empty array still writes [].
			if (this.states != null) {
				statesArray = new JSONArray();
				for (String state : this.states)
					statesArray.put(state);
			}
			object.put("states", statesArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;

	}
}
