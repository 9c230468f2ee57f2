/*
 * Holds a provider name, its logo paths and a list of offers read from JSON. The logo paths are
 * kept as the raw JSONArray and turned into a List<String> only when asked for. The offers are
 * parsed into BokuOffers objects right away. toJsonObject writes the name, the logo paths and,
 * when present, the offers back under the keys they were read from.
 */
package com.brivitra.docubay.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BokuLogoInfo implements Serializable {

    private String name;

    /**
     * Source for the logo paths; logoPathList is derived from it.
     */
    private JSONArray logoPathArray;

    private BokuOffers[] bokuOffers;

    /**
     * Derived copy; a list passed to setLogoPathList is replaced the next time getLogoPathList
     * runs.
     */
    private List<String> logoPathList = new ArrayList<>();

    public BokuLogoInfo(JSONObject jsonObject) {
        if (jsonObject== null) {
            return;
        } else {
            this.name = jsonObject.optString("name");

            try {
                this.logoPathArray = jsonObject.optJSONArray("logo_path");

                JSONArray offers = jsonObject.optJSONArray("offers");

                // When the offers key is missing, bokuOffers stays null rather than becoming an
                // empty array.
                if (offers != null) {

                    ArrayList<BokuOffers> bokuOffersArrayList = new ArrayList<>();
                    for (int i = 0; i < offers.length(); i ++){

                        // An element that is not an object gives null here, which yields a
                        // BokuOffers with default fields instead of being skipped.
                        JSONObject offerObject = offers.optJSONObject(i);

                        BokuOffers bokuOffers = new BokuOffers(offerObject);

                        bokuOffersArrayList.add(bokuOffers);
                    }

                    // Sized to match the list, so toArray fills this array instead of making
                    // another; for example, two offers give an array of length 2.
                    this.bokuOffers = new BokuOffers[bokuOffersArrayList.size()];

                    this.bokuOffers = bokuOffersArrayList.toArray(this.bokuOffers);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONArray getLogoPathArray() {
        return logoPathArray;
    }

    public void setLogoPathArray(JSONArray logoPathArray) {
        this.logoPathArray = logoPathArray;
    }

    public BokuOffers[] getBokuOffers() {
        return bokuOffers;
    }

    public void setBokuOffers(BokuOffers[] bokuOffers) {
        this.bokuOffers = bokuOffers;
    }

    public JSONObject toJsonObject() {
        JSONObject retObj = new JSONObject();

        try {

            retObj.put("name", this.name);
            retObj.put("logo_path", this.logoPathArray);

            // The offers key is written only for a non-empty array, so an empty offers list that
            // was read in is not written back.
            if (this.bokuOffers != null && this.bokuOffers.length > 0) {

                JSONArray offers = new JSONArray();

                for (BokuOffers offers1 : this.bokuOffers)
                    offers.put(offers1.toJsonObject());

                retObj.put("offers", offers);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return retObj;
    }

    public List<String> getLogoPathList() {

        try {

            // rebuilt from logoPathArray on every call
            this.logoPathList = new ArrayList<>();

            if (this.logoPathArray == null) {

                return this.logoPathList;
            }

            for (int i = 0; i < logoPathArray.length(); i++) {
                this.logoPathList.add(this.logoPathArray.getString(i));
            }

        } catch (Exception e) {
            // If reading fails partway, the returned list keeps the entries read before the
            // failing index.
            e.printStackTrace();
        }
        return this.logoPathList;
    }

    public void setLogoPathList(List<String> logoPathList) {
        this.logoPathList = logoPathList;
    }
}
