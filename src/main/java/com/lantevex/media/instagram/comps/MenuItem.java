package com.lantevex.media.instagram.comps;

/**
 * One side-menu row: a category header or a clickable item, told apart by its menu type.
 */
public class MenuItem {
	private int id;
	private String code;
	private String typeMenu;
	private String title;
	private int iconRes;

	public MenuItem(int id, String code, String typeMenu, String title, int iconRes) {
		this.id = id;
		this.code = code;
		this.typeMenu = typeMenu;
		this.title = title;
		this.iconRes = iconRes;
	}

	/**
	 * Compared with Tools.MENU_CATEGORY to tell a category header from a clickable item.
	 */
	public String getCode() {
		return code;
	}

	public String getTypeMenu() {
		return typeMenu;
	}

	public String getTitle() {
		return title;
	}

	public int getIconRes() {
		return iconRes;
	}
}
