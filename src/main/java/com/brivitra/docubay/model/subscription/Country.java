/*
 * Holds one country entry with its name, two dial-code strings and an optional list of state
 * names. The constructor reads these from an org.json object, and toJsonObject writes them back in
 * the same shape. States pass through a temporary list in the constructor and are stored as a
 * plain String array.
 */
package com.brivitra.docubay.model.subscription;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

public class Country {

    private String country;
    private String[] states;
    private String countryisdcode;
    private String displayisdcode;


    /**
     * A null argument leaves every field null.
     */
    public Country(JSONObject json) {

        if (json == null)
            return;

        this.country = json.optString("country");
        this.countryisdcode = json.optString("countryisdcode");
        // An absent name or code key becomes an empty string via optString.
        this.displayisdcode = json.optString("displayisdcode");

        JSONArray statearry = json
                .optJSONArray("states");
        // states stays null when the key is missing or not an array, so callers of getStates must
        // treat null apart from an empty array.
        ArrayList<String> listState = null;
        if (statearry != null) {
            listState = new ArrayList<String>();

            for (int k = 0; k < statearry.length(); k++) {
                // A failure on one element is printed and skipped, so the stored array can be
                // shorter than the JSON one; if the second of ["A", x, "C"] fails to read, states
                // becomes ["A","C"].
                try {
                    listState.add(statearry.getString(k));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.states = listState.toArray(new String[listState
                    .size()]);
        }

    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("country", this.country);
            json.put("countryisdcode", this.countryisdcode);
            json.put("displayisdcode", this.displayisdcode);
            // The states array is stored as a JSON array so it reads back through the constructor.
            json.put("states", this.states == null ? null : new JSONArray(Arrays.asList(this.states)));
        } catch (JSONException e){
            e.printStackTrace();
        }

        return json;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String[] getStates() {
        return states;
    }

    public void setStates(String[] states) {
        this.states = states;
    }

}
