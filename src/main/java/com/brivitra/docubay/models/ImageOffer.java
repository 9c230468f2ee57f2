/*
 * Holds two image strings, app and tv, read from a JSON object. Both stay empty strings on null
 * input, and a missing key also gives an empty string.
 */
package com.brivitra.docubay.models;

import org.json.JSONObject;

public class ImageOffer {
	private String app = "", tv = "";

	public ImageOffer(JSONObject data) {
		super();
		if (data == null)
			return;
		app = data.optString("app");
		tv = data.optString("tv");
	}

	public String getApp() {
		return app;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getTv() {
		return tv;
	}

	public void setTv(String tv) {
		this.tv = tv;
	}
}
