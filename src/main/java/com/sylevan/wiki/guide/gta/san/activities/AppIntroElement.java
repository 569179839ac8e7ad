/*
 * Holds one intro page's title, description and drawable resource id, set once in the constructor
 * and then only read; being Serializable, these pages can go into saved state.
 */
package com.sylevan.wiki.guide.gta.san.activities;

import java.io.Serializable;

/**
 * One intro page: a title, a description and a picture.
 */
public class AppIntroElement implements Serializable {
	private int id;
	private String title;
	private String description;
	private int image;

	public AppIntroElement(int id, String title, String description, int image) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getImage() {
		return image;
	}
}
