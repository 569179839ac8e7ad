/*
 * Lists AppIntroSection entries, each as a row showing its title and image resource; getView
 * inflates a fresh element_row for every position without reusing convertView.
 */
package com.sylevan.wiki.guide.gta.san.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalririx.guideforgta.R;

import java.util.List;

public class ElementsAdapter extends ArrayAdapter<AppIntroSection> {
	private final Context context;
	private final List<AppIntroSection> values;
	private Activity activity;
	/**
	 * These fields only hold the views of the row currently being built; each getView call
	 * overwrites them, and nothing else in this class reads them.
	 */
	private TextView titleText;
	private ImageView iconImage;
	private AppIntroSection element;

	public ElementsAdapter(Context context, Activity activity,
			List<AppIntroSection> values) {
		super(context, R.layout.element_row, values);
		this.context = context;
		this.values = values;
		this.activity = activity;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing parent with attachToRoot false gives the row the parent's layout params without
		// adding it, since the ListView adds the returned view itself.
		View rowView = inflater.inflate(R.layout.element_row, parent, false);
		titleText  = rowView.findViewById(R.id.tvTitleElement);
		iconImage = rowView.findViewById(R.id.tvImageElement);
		element = values.get(position);
		titleText.setText(element.getTitle());
		iconImage.setImageResource(element.getImage());
		
		return rowView;
	}
}
