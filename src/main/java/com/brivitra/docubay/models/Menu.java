/*
 * Models a menu entry with display, icon, colour and ordering fields, plus a tree of nested Menu
 * entries under submenu. The constructor calls itself for each submenu element, so the whole tree
 * is built at once and its depth follows the JSON nesting. toJsonObject recurses the same way to
 * write the tree back under the keys the constructor reads.
 */
package com.brivitra.docubay.models;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Menu {
	private String displayType, menuIcon, menuIconActive, menuColor, menuRgb, type, name,slug;
	private int iD, listOrder;
	private boolean showInMenu;
	/**
	 * Null when the input has no submenu array. Otherwise it holds one child per element, and an
	 * empty array gives zero children.
	 */
	private Menu[] submenu;

	public Menu(JSONObject data) {
		super();
		// A null node, such as a submenu element that is not an object, becomes a Menu with null
		// strings, 0 ids and false.
		if (data == null)
			return;
		displayType = data.optString("display_type");
		iD = data.optInt("ID");
		menuIcon = data.optString("menu_icon");
		menuIconActive = data.optString("menu_icon_active");
		name = data.optString("name");
		slug = data.optString("slug");
		listOrder = data.optInt("list_order");
		menuColor = data.optString("menu_color");
		menuRgb = data.optString("menu_rgb");

		showInMenu = data.optBoolean("show_in_menu");
		type = data.optString("type");
		JSONArray submenuJsonArray = data.optJSONArray("submenu");
		if (submenuJsonArray != null) {
			ArrayList<Menu> submenuArrayList = new ArrayList<Menu>();
			// Logs the child count under the tag MENUARRAY++ before the children are built, once
			// for each node that has a submenu array.
			Log.d("MENUARRAY++", "" + submenuJsonArray.length());
			for (int i = 0; i < submenuJsonArray.length(); i++) {
				JSONObject menuJsonObject = submenuJsonArray.optJSONObject(i);
				// Each child parses its own submenu in turn, so the call depth grows by one for
				// each level of nesting in the input.
				submenuArrayList.add(new Menu(menuJsonObject));
			}
			submenu = submenuArrayList.toArray(new Menu[submenuArrayList.size()]);
		}
	}

	public String getDisplayType() {
		return displayType;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public int getID() {
		return iD;
	}

	public void setID(int iD) {
		this.iD = iD;
	}

	public String getMenuIcon() {
		return menuIcon;
	}

	public void setMenuIcon(String menuIcon) {
		this.menuIcon = menuIcon;
	}

	public String getMenuIconActive() {
		return menuIconActive;
	}

	public void setMenuIconActive(String menuIconActive) {
		this.menuIconActive = menuIconActive;
	}

	public int getListOrder() {
		return listOrder;
	}

	public void setListOrder(int listOrder) {
		this.listOrder = listOrder;
	}

	public String getMenuColor() {
		return menuColor;
	}

	public void setMenuColor(String menuColor) {
		this.menuColor = menuColor;
	}

	public String getMenuRgb() {
		return menuRgb;
	}

	public void setMenuRgb(String menuRgb) {
		this.menuRgb = menuRgb;
	}

	public boolean isShowInMenu() {
		return showInMenu;
	}

	public void setShowInMenu(boolean showInMenu) {
		this.showInMenu = showInMenu;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}
	
	

	public Menu[] getSubmenu() {
		return submenu;
	}

	public void setSubmenu(Menu[] submenu) {
		this.submenu = submenu;
	}

	public JSONObject toJsonObject() {
		JSONObject data = new JSONObject();
		try {
			data.put("display_type", displayType);
			data.put("ID", iD);
			data.put("menu_icon", menuIcon);
			data.put("menu_icon_active", menuIconActive);
			data.put("name", name);
			data.put("slug", slug);
			data.put("list_order", listOrder);
			data.put("menu_color", menuColor);
			data.put("menu_rgb", menuRgb);
			data.put("show_in_menu", showInMenu);
			data.put("type", type);
			data.put("submenu", submenu);
			if (submenu != null && submenu.length > 0) {
				JSONArray submenuArray = new JSONArray();
				for (Menu tempSubmenu : submenu) {
					// Each child writes its whole subtree first, so the nesting of the output
					// mirrors the tree in memory.
					submenuArray.put(tempSubmenu.toJsonObject());
				}
				// The converted submenus replace the raw array under the submenu key the
				// constructor reads.
				data.put("submenu", submenuArray);
			}
		} catch (JSONException e) {
			// The partly filled object is still returned when an exception occurs.
			e.printStackTrace();
		}
		return data;
	}
}
