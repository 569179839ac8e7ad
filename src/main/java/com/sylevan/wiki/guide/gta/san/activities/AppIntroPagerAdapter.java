/*
 * Supplies the intro pager with one page per AppIntroElement. instantiateItem inflates
 * app_intro_content, fills its title, description and image, adds it to the container and returns
 * the view itself as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it.
 */
package com.sylevan.wiki.guide.gta.san.activities;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalririx.guideforgta.R;

import java.util.List;

public class AppIntroPagerAdapter extends PagerAdapter {
	private Context mContext;
	private List<AppIntroElement> listElement;

	public AppIntroPagerAdapter(Context context, List<AppIntroElement> list) {
		mContext = context;
		listElement = list;
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {

		AppIntroElement element = listElement.get(position);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated with attachToRoot false so it can be added explicitly; the pager needs
		// instantiateItem to add the page to the collection itself.
		ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.app_intro_content, collection, false);
	    TextView title = layout.findViewById(R.id.tvAppIntroTitle);
	    TextView text = layout.findViewById(R.id.tvAppIntroDescription);
	    ImageView image = layout.findViewById(R.id.ivAppIntroImage);
	    title.setText(element.getTitle());
	    text.setText(element.getDescription());
	    image.setImageResource(element.getImage());
		collection.addView(layout);
		return layout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		container.removeView((View) view);
	}

	@Override
	public int getCount() {
		return listElement.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
