package com.sylevan.wiki.guide.gta.san.activities;

import java.util.List;

/**
 * One guide section: a row in the section list, opening its elements as intro pages.
 */
public class AppIntroSection {
	private int id;
	private String title;
	private int image;
	private List<AppIntroElement> elements;

	public AppIntroSection(int id, String title, int image, List<AppIntroElement> elements) {
		this.id = id;
		this.title = title;
		this.image = image;
		this.elements = elements;
	}

	public String getTitle() {
		return title;
	}

	public int getImage() {
		return image;
	}

	/**
	 * Returns the list it was given, not a copy, so changes to it show everywhere it is held.
	 */
	public List<AppIntroElement> getElements() {
		return elements;
	}
}
