package com.brivitra.docubay.model.subscription;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a name, raw logo paths and parsed offers; a null json leaves every field at its default
 * and the list empty.
 */
public class BokuLogoInfo implements Serializable {

    private String name = null;
    private JsonArrayWrapper logoPathArray = null;
    private List<String> logoPathList = new ArrayList<>();
    private BokuOffers[] bokuOffers = null;

    public BokuLogoInfo(JsonObjectWrapper json) {
        if (json == null)
            return;

        this.name = json.optString("name");

        // A failure while reading offers is printed and swallowed, so bokuOffers may stay null
        // even when the key exists.
        try {
            this.logoPathArray = json.optJsonArray("logo_path");

            JsonArrayWrapper offer_array = json.optJsonArray("offers");
            if (offer_array != null) {
                ArrayList<BokuOffers> bokuOffersList = new ArrayList<BokuOffers>();
                for (int i = 0; i < offer_array.length(); i++) {
                    JsonObjectWrapper offer_json = offer_array.getJsonObject(i);
                    BokuOffers boku_offer = new BokuOffers(offer_json);
                    bokuOffersList.add(boku_offer);
                }
                // Offers keep the order of the json array; an empty array gives a zero-length
                // array, not null.
                this.bokuOffers = bokuOffersList.toArray(new BokuOffers[bokuOffersList.size()]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds logoPathList from logoPathArray on every call, replacing any list passed to
     * setLogoPathList.
     */
    public List<String> getLogoPathList() {

        try {
            this.logoPathList = new ArrayList<>();

            if(this.logoPathArray == null){
                return this.logoPathList;
            }

            // If one entry fails to read, the paths added before it are still returned.
            for (int k = 0; k < this.logoPathArray.length(); k++) {
                this.logoPathList.add(this.logoPathArray.getString(k));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.logoPathList;
    }

    public JsonObjectWrapper toJsonObject() {
        JsonObjectWrapper json = new JsonObjectWrapper();
        try {

            json.put("name", this.name);
            json.put("logo_path", this.logoPathArray);

            // Offers are written only when present and non-empty, so an empty offer array does not
            // round-trip as an empty "offers" key.
            if(this.bokuOffers != null && this.bokuOffers.length > 0){
                JsonArrayWrapper offers_json = new JsonArrayWrapper();

                for (BokuOffers bokuOffers : this.bokuOffers) {
                    offers_json.put(bokuOffers.toJsonObject());
                }

                json.put("offers", offers_json);
            }

        } catch (Exception e){
            e.printStackTrace();
        }

        return json;
    }

    public BokuOffers[] getBokuOffers() {
        return bokuOffers;
    }

    public JsonArrayWrapper getLogoPathArray() {
        return logoPathArray;
    }

    public String getName() {
        return name;
    }

    public void setBokuOffers(BokuOffers[] bokuOffers) {
        this.bokuOffers = bokuOffers;
    }

    public void setLogoPathArray(JsonArrayWrapper logoPathArray) {
        this.logoPathArray = logoPathArray;
    }

    public void setLogoPathList(List<String> logoPathList) {
        this.logoPathList = logoPathList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
