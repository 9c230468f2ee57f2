/*
 * Carries one episode's display data: text, ordering and timing values, and several ImageModel
 * slots. All of it is set and read only through plain accessors, and the class does no JSON
 * parsing of its own. The public static strings hold JSON key names in snake_case, kept next to
 * the fields.
 */
package com.brivitra.docubay.models;

public class Episodes {
	/**
	 * These key names are static and not final, so assigning one changes it for every reader in
	 * the process.
	 */
	public static String strbanner_image = "banner_image";
	public static String strcontent_order = "content_order";
	public static String strpreview_image_1 = "preview_image_1";
	public static String strpreview_image_2 = "preview_image_2";
	public static String strpreview_image_3 = "preview_image_3";
	public static String strspotlight_image = "spotlight_image";
	public static String strthumbnail_image1 = "thumbnail_image1";
	public static String strthumbnail_image2 = "thumbnail_image2";
	public static String strtitle_image_ipad = "title_image_ipad";
	public static String strduration = "duration";
	public static String strContentType = "content_type";
	public static String strvertical_banner = "vertical_banner";
	public static String strtitle = "title";
	public static String strdec = "description";
	public static String struser_duration = "user_duration";
	public static String strShortDesc = "short_description";

	public static String strSlug = "slug";
	public static String strID = "ID";
	public static String strParent = "parent";

	/**
	 * These ImageModel slots, and title_image_ipad below, stay null until a setter is called,
	 * because nothing in this class creates them.
	 */
	private ImageModel previewImage1;
	private ImageModel previewImage2;
	private ImageModel previewImage3;
	private ImageModel bannerImage;
	private ImageModel vertical;
	private ImageModel thumbnail_image1;
	private ImageModel thumbnail_image2;
	private ImageModel spotLightImage;
	/**
	 * The only fractional value. time, content_order, ID and parent are whole ints that default to
	 * 0.
	 */
	private double user_duration;
	private String title;
	private String desc;
	private String slug;
	private String contentType;
	private String shortDescription;
	/**
	 * A whole-number value with no unit stated, 0 until set.
	 */
	private int time;
	private ImageModel title_image_ipad;
	private int content_order;
	private int ID;
	private int parent;

	public int getID() {
		return ID;
	}

	/**
	 * The parameter is spelled iD, so it does not shadow the field ID, and no this prefix is
	 * needed.
	 */
	public void setID(int iD) {
		ID = iD;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public int getParent() {
		return parent;
	}

	/**
	 * Stored as a bare int. A value of 0 cannot be told apart from a parent that was never set.
	 */
	public void setParent(int parent) {
		this.parent = parent;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public ImageModel getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(ImageModel bannerImage) {
		this.bannerImage = bannerImage;
	}

	public ImageModel getThumbnail_image2() {
		return thumbnail_image2;
	}

	public void setThumbnail_image2(ImageModel thumbnail_image2) {
		this.thumbnail_image2 = thumbnail_image2;
	}

	public ImageModel getThumbnail_image1() {
		return thumbnail_image1;
	}

	public void setThumbnail_image1(ImageModel thumbnail_image1) {
		this.thumbnail_image1 = thumbnail_image1;
	}

	public ImageModel getSpotLightImage() {
		return spotLightImage;
	}

	public void setSpotLightImage(ImageModel spotLightImage) {
		this.spotLightImage = spotLightImage;
	}

	public ImageModel getTitle_image_ipad() {
		return title_image_ipad;
	}

	public void setTitle_image_ipad(ImageModel title_image_ipad) {
		this.title_image_ipad = title_image_ipad;
	}

	public ImageModel getVertical() {
		return vertical;
	}

	public void setVertical(ImageModel vertical) {
		this.vertical = vertical;
	}

	public ImageModel getPreviewImage1() {
		return previewImage1;
	}

	public void setPreviewImage1(ImageModel previewImage1) {
		this.previewImage1 = previewImage1;
	}

	public ImageModel getPreviewImage2() {
		return previewImage2;
	}

	public void setPreviewImage2(ImageModel previewImage2) {
		this.previewImage2 = previewImage2;
	}

	public ImageModel getPreviewImage3() {
		return previewImage3;
	}

	public void setPreviewImage3(ImageModel previewImage3) {
		this.previewImage3 = previewImage3;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public double getUser_duration() {
		return user_duration;
	}

	/**
	 * Values keep their fractions here, unlike the int setters.
	 */
	public void setUser_duration(double user_duration) {
		this.user_duration = user_duration;
	}

	public int getContent_order() {
		return content_order;
	}

	/**
	 * No range check is made, so negative or duplicate order values are stored as given.
	 */
	public void setContent_order(int content_order) {
		this.content_order = content_order;
	}

}
