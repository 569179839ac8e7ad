/*
 * Renders a menu list in which each MenuItem is either a category header or a regular entry.
 * getView reuses the recycled row when one is given and switches which child views are visible
 * according to the item's menu type.
 */
package com.lantevex.media.instagram.comps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalririx.guideforgta.R;
import com.sylevan.wiki.guide.gta.san.tools.Tools;

public class MenuItemAdapter extends ArrayAdapter<MenuItem> {
	/**
	 * Passes 0 as the layout resource because getView inflates menu_row itself; items are added
	 * later through the inherited ArrayAdapter methods.
	 */
	public MenuItemAdapter(Context context) {
		super(context, 0);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null){
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.menu_row, null);
		}
		MenuItem item = getItem(position);
		ImageView icon = convertView.findViewById(R.id.ivMenuItemIconDataserver);
		ImageView divider = convertView.findViewById(R.id.tvMenuDivider);
		TextView title = convertView.findViewById(R.id.tvMenuItemTitleDataserver);
		TextView titleCat = convertView.findViewById(R.id.tvMenuTitleCategoryDataserver);
		// Hide the header and divider first so a recycled row starts in the entry state; only the
		// category branch shows them again.
		titleCat.setVisibility(View.GONE);
		divider.setVisibility(View.GONE);
		if(item.getTypeMenu().equals(Tools.MENU_CATEGORY)){
			icon.setVisibility(View.GONE);
			title.setVisibility(View.GONE);
			titleCat.setVisibility(View.VISIBLE);
			titleCat.setText(item.getTitle());
			divider.setVisibility(View.VISIBLE);
		}else{
			// A recycled category row has its icon and title hidden, so both are shown again here.
			icon.setVisibility(View.VISIBLE);
			title.setVisibility(View.VISIBLE);
			icon.setImageResource(item.getIconRes());
			title.setText(item.getTitle());
		}
		return convertView;
	}
}
