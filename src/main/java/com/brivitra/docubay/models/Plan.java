/*
 * Holds one purchasable plan read from a JSON object and writes it back out under the same keys.
 * The constructor reads every field with the lenient opt readers, so absent keys give defaults
 * instead of exceptions. toJsonObject rebuilds an object from the current fields, including any
 * setter changes. Benefits stay as the raw JSON array, and getBenefitList turns that array into
 * strings on each call.
 */
package com.brivitra.docubay.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Plan {


    private String actualPrice;
    private String appId;
    private String currency;
    /**
     * discountedPrice, eq_usd_price and amazon_actual_price are assigned only when their key
     * exists, so null means the key was missing and the getters then return null, not 0.
     */
    private Double discountedPrice;
    private String id;
    private String name;
    private int validityDays;
    private Double eq_usd_price;

    private String amazonText;
    private String amazonBanner;
    private String amazonPrice;


    /**
     * Scratch list refilled by getBenefitList; benefitArray is the source for both that method and
     * toJsonObject.
     */
    private List<String> benefitList = new ArrayList<>();

    private Double amazon_actual_price;
    private JSONArray benefitArray;


    private boolean show_paytm;
    private boolean show_credit_debit;
    private boolean show_amazon;


    public Plan(JSONObject plan) {

        // With no JSON every field keeps its Java default: null strings and Doubles, 0 days and
        // false flags. With no benefits array, getBenefitList returns an empty list.
        if (plan == null) return;

        // optString turns any present value into text, so a numeric actual_price of 499 is stored
        // as "499", and a missing key gives an empty string rather than null.
        actualPrice = plan.optString("actual_price");
        appId = plan.optString("app_id");
        currency = plan.optString("currency");
        if (plan.has("discounted_price"))
            discountedPrice = plan.optDouble("discounted_price");
        id = plan.optString("id");
        name = plan.optString("name");
        // A missing validity_days reads as 0, the same as an explicit 0.
        validityDays = plan.optInt("validity_days");

        if (plan.has("eq_usd_price"))
            eq_usd_price = plan.optDouble("eq_usd_price");

        amazonText = plan.optString("amazon_text");
        amazonBanner = plan.optString("amazon_banner");
        amazonPrice = plan.optString("amazon_price");

        if (plan.has("amazon_actual_price"))
            amazon_actual_price = plan.optDouble("amazon_actual_price");

        try {

            // Null when benefits is absent or not an array; otherwise the array is kept as read
            // and later written back by toJsonObject.
            benefitArray = plan.optJSONArray("benefits");

        } catch (Exception e) {

            e.printStackTrace();

        }

        // Absent flags read as false.
        show_paytm = plan.optBoolean("show_paytm");
        show_credit_debit = plan.optBoolean("show_credit_debit");
        show_amazon = plan.optBoolean("show_amazon");


    }


    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }


    public String getAmazonText() {
        return amazonText;
    }

    public void setAmazonText(String amazonText) {
        this.amazonText = amazonText;
    }

    public String getAmazonBanner() {
        return amazonBanner;
    }

    public void setAmazonBanner(String amazonBanner) {
        this.amazonBanner = amazonBanner;
    }

    public Double getAmazon_actual_price() {
        return amazon_actual_price;
    }

    public void setAmazon_actual_price(Double amazon_actual_price) {
        this.amazon_actual_price = amazon_actual_price;
    }


    public boolean isShow_paytm() {
        return show_paytm;
    }

    public void setShow_paytm(boolean show_paytm) {
        this.show_paytm = show_paytm;
    }

    public boolean isShow_credit_debit() {
        return show_credit_debit;
    }

    public void setShow_credit_debit(boolean show_credit_debit) {
        this.show_credit_debit = show_credit_debit;
    }

    public boolean isShow_amazon() {
        return show_amazon;
    }

    public void setShow_amazon(boolean show_amazon) {
        this.show_amazon = show_amazon;
    }

    /**
     * Builds a fresh object on each call. org.json's put drops a key whose value is null, so unset
     * Doubles and a missing benefits array leave their keys out. If a put throws, the trace is
     * printed and the object is returned with only the earlier keys.
     */
    public JSONObject toJsonObject(){
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("actual_price",this.actualPrice);
            jsonObject.put("app_id",appId);
            jsonObject.put("currency",currency);
            jsonObject.put("discounted_price",discountedPrice);
            jsonObject.put("id",id);
            jsonObject.put("name",name);
            jsonObject.put("validity_days",validityDays);
            jsonObject.put("eq_usd_price",eq_usd_price);
            jsonObject.put("amazon_text",amazonText);
            jsonObject.put("amazon_banner",amazonBanner);
            jsonObject.put("amazon_price",amazonPrice);
            jsonObject.put("amazon_actual_price",amazon_actual_price);
            jsonObject.put("benefits",benefitArray);
            jsonObject.put("show_paytm",show_paytm);
            jsonObject.put("show_credit_debit",show_credit_debit);
            jsonObject.put("show_amazon",show_amazon);

        }catch (Exception e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    public Double getEq_usd_price() {
        return eq_usd_price;
    }

    public void setEq_usd_price(Double eq_usd_price) {
        this.eq_usd_price = eq_usd_price;
    }

    /**
     * Rebuilds the list from benefitArray on every call, so ["Ad free","HD"] yields a new two-item
     * list each time. Edits to an earlier returned list, or a list given to setBenefitList, are
     * replaced on the next call. If reading an element throws, the strings read so far are
     * returned.
     */
    public List<String> getBenefitList() {

        try {

            benefitList = new ArrayList<>();

            if (benefitArray == null) {
                return benefitList;
            }

            for (int i = 0; i < benefitArray.length(); i++) {
                benefitList.add(benefitArray.getString(i));
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return benefitList;
    }

    /**
     * Changes only the scratch list; benefitArray, and so toJsonObject, stay as they were.
     */
    public void setBenefitList(ArrayList<String> benefitList) {
        this.benefitList = benefitList;
    }
}
