/*
 * Read-only banner and offer image and text values taken from JSON; with no setters they cannot
 * change after construction, and they stay null when built from a null object.
 */
package com.brivitra.docubay.models;

import org.json.JSONObject;

public class BannerData {

	private String banner;

	private String popup_img;

	private String offer_img;

	private String offer_text;

	public String getBanner(){
		return banner;
	}

	public String getPopup_img(){
		return popup_img;
	}

	public String getOffer_img(){
		return offer_img;
	}

	public String getOffer_text(){
		return offer_text;
	}

	public BannerData(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		} else {

			this.banner = jsonObject.optString("banner");
			this.popup_img = jsonObject.optString("popup_img");
			this.offer_img = jsonObject.optString("offer_img");
			this.offer_text = jsonObject.optString("offer_text");

		}
	}
}
