/*
 * Shows the side menu as a list whose adapter comes from the shared Tools instance, and turns a
 * click on an entry into an action. Each click first runs SplashScreenActivity.ads(). After that,
 * only items of type MENU_ITEM are matched by code against fixed strings to open a link or the
 * rating flow, so a click on a category header does nothing beyond the ad call.
 */
package com.sylevan.wiki.guide.gta.san.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalririx.guideforgta.R;
import com.lantevex.media.instagram.comps.MenuItem;
import com.sylevan.wiki.guide.gta.san.tools.Tools;

public class MainMenuFragment extends ListFragment {
	private Activity context;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Keeps the host activity so onListItemClick can read link strings, which works because
		// list clicks only arrive once this view exists.
		context = getActivity();
		return inflater.inflate(R.layout.menu_list, null);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter comes from the static Tools instance, which the splash sets, or the main
		// screen when the process was restored without the splash.
		setListAdapter(SplashScreenActivity.tools.getListOfMenuItem());
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		MenuItem item = (MenuItem) l.getItemAtPosition(position);
		SplashScreenActivity.ads();
		// An item whose code matches none of the strings below falls through with no action.
		if(item.getTypeMenu().equals(Tools.MENU_ITEM)){
			if(item.getCode().equals("menu_item_title_more_apps") ) {
				SplashScreenActivity.tools.website(context.getString(R.string.apps_list_link));
			}	
			if(item.getCode().equals("menu_item_title_rate_app") ) {
				SplashScreenActivity.tools.rate();
			}
			if(item.getCode().equals("menu_item_title_facebook") ) {
				SplashScreenActivity.tools.website(context.getString(R.string.facebook_url_link));
			}
			if(item.getCode().equals("menu_item_title_news") ) {
				SplashScreenActivity.tools.website(context.getString(R.string.website_url_link));
			}
			if(item.getCode().equals("menu_item_title_website") ) {
				SplashScreenActivity.tools.facebookPage(context.getString(R.string.website_url_link));
			}
			if(item.getCode().equals("menu_item_title_privacy_policy") ) {
				SplashScreenActivity.tools.website(context.getString(R.string.privacy_url_link));
			}
		}	
	}
	
}
