/*
 * Turns a logo JSON object into a name, the raw logo_path array and one BokuOffers per offer
 * object, and toJsonObject writes that shape back by calling BokuOffers.toJsonObject for each
 * offer. The string list of logo paths is not filled at construction; getLogoPathList derives it
 * from the stored array.
 */
package com.brivitra.docubay.model.subscription;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BokuLogoInfo implements Serializable {

    private String name = null;
    private JSONArray logoPathArray = null;
    private List<String> logoPathList = new ArrayList<>();
    private BokuOffers[] bokuOffers = null;

    /**
     * A null argument leaves every field at its default: null name, null array, null offers and an
     * empty list.
     */
    public BokuLogoInfo(JSONObject json) {
        if (json == null)
            return;

        this.name = json.optString("name");

        try {
            this.logoPathArray = json.optJSONArray("logo_path");

            // A missing offers key leaves bokuOffers null. If any element is not an object,
            // getJSONObject throws and the trace is printed. bokuOffers then also stays null,
            // because the array is never built.
            JSONArray offer_array = json.optJSONArray("offers");
            if (offer_array != null) {
                ArrayList<BokuOffers> bokuOffersList = new ArrayList<BokuOffers>();
                for (int i = 0; i < offer_array.length(); i++) {
                    JSONObject offer_json = offer_array.getJSONObject(i);
                    BokuOffers boku_offer = new BokuOffers(offer_json);
                    bokuOffersList.add(boku_offer);
                }
                this.bokuOffers = bokuOffersList.toArray(new BokuOffers[bokuOffersList.size()]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<String> getLogoPathList() {

        try {
            // Rebuilt from logoPathArray on each call, replacing any list given to
            // setLogoPathList; logo_path ["a.png","b.png"] yields those two strings in order.
            this.logoPathList = new ArrayList<>();

            if(this.logoPathArray == null){
                return this.logoPathList;
            }

            for (int k = 0; k < this.logoPathArray.length(); k++) {
                this.logoPathList.add(this.logoPathArray.getString(k));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.logoPathList;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {

            json.put("name", this.name);
            json.put("logo_path", this.logoPathArray);

            // An empty offers array is skipped, so it reads back as a missing key.
            if(this.bokuOffers != null && this.bokuOffers.length > 0){
                JSONArray offers_json = new JSONArray();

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

    public JSONArray getLogoPathArray() {
        return logoPathArray;
    }

    public String getName() {
        return name;
    }

    public void setBokuOffers(BokuOffers[] bokuOffers) {
        this.bokuOffers = bokuOffers;
    }

    public void setLogoPathArray(JSONArray logoPathArray) {
        this.logoPathArray = logoPathArray;
    }

    public void setLogoPathList(List<String> logoPathList) {
        this.logoPathList = logoPathList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
