package com.sylevan.wiki.guide.gta.san.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.molley.SetContentView;
import com.sylevan.wiki.guide.gta.san.tools.ADSNetwork;
import com.sylevan.wiki.guide.gta.san.tools.Tools;

import java.util.List;

/**
 * Main screen: the section list with the banner below it and the side menu. A tapped section
 * opens as an intro dialog.
 */
public class MainActivity extends FragmentActivity {
	// The splash's static Tools is bound to the finished splash, whose window can no longer show
	// a dialog, so the prompts shown from here go through a Tools of this screen.
	private Tools tools;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (SplashScreenActivity.tools == null) {
			// The process was restored straight into this screen and the splash has not run, so
			// its shared helpers are set up here as the splash sets them.
			SplashScreenActivity.context = this;
			SplashScreenActivity.activity = this;
			SplashScreenActivity.setContentView = new SetContentView(this, this);
			SplashScreenActivity.setContentView.setId(SplashScreenActivity.ADMOB_INTERSTITIAL_ID);
			SplashScreenActivity.tools = new Tools(this);
			SplashScreenActivity.adsNetwork = new ADSNetwork(this);
		}
		// The click listener indexes this same list, so its order must match the adapter's rows.
		final List<AppIntroSection> sections = Data.data(this);
		ListView list = new ListView(this);
		list.setAdapter(new ElementsAdapter(this, this, sections));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Shown under the tag "intro", which the tests use to find the dialog.
				new AppIntroFragment(MainActivity.this, sections.get(position).getElements())
						.show(getFragmentManager(), "intro");
			}
		});
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		// Height 0 with weight 1 gives the list all the height the banner leaves, so the banner
		// stays at the bottom.
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(SplashScreenActivity.adsNetwork.smartBanner());
		setContentView(root);
		Tools.create_menu(this);
		tools = new Tools(this);
		// Counts this view; the prompt shows when the stored count is 3 or a multiple of 5 before
		// counting.
		tools.rateOption(5);
	}

	@Override
	public void onBackPressed() {
		tools.exit_with_suggestion(this);
	}
}
