/*
 * Drives the menu rows, ad rotation, sharing, store and web links, stored preferences and menu row
 * reuse on screens reached through Launcher.openMain, so the splash's static helpers are set up as
 * at a real launch. Started activities are read by popping Robolectric's queue of started intents,
 * and ads are counted from the log lines that the ad classes write under their own tags. The tests
 * share static state in SplashScreenActivity and Launcher.started.
 */
package com.sylevan.wiki.guide.gta.san;

import static com.sylevan.wiki.guide.gta.san.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.molley.SetContentView;
import com.jalririx.guideforgta.R;
import com.lantevex.media.instagram.comps.MenuItemAdapter;
import com.sylevan.wiki.guide.gta.san.activities.MainActivity;
import com.sylevan.wiki.guide.gta.san.activities.SplashScreenActivity;
import com.sylevan.wiki.guide.gta.san.tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The menu actions, the ads and the Tools calls, each reached from the launcher's splash. */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
	/**
	 * The market-scheme details page of the app's own package, which the menu test expects from
	 * rows 1 and 3.
	 */
	private static final String MARKET = "market://details?id=com.jalririx.guideforgta";

	/** The tags of the ad logs since the last clear, in order. */
	private static List<String> adsShown() {
		// Keeps only the two ad tags, so unrelated logs in between don't count; callers clear
		// ShadowLog first, so the list holds only the shows that their own action caused.
		List<String> tags = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.equals("SetContentView") || item.tag.equals("InterstitialAd")) {
				tags.add(item.tag);
			}
		}
		return tags;
	}

	/** Lets a browser, and no store app, handle view intents. */
	private static void browserOnly() {
		Application app = RuntimeEnvironment.getApplication();
		// With activity checks on, an intent that nothing resolves throws instead of being
		// recorded, so the code under test must catch it or fall back.
		shadowOf(app).checkActivities(true);
		ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
		// Registers one component whose filter takes VIEW with only the http and https schemes, so
		// web links resolve and market-scheme links do not.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		web.addDataScheme("https");
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
	}

	/**
	 * Each of the ten rows must log exactly one ad and start its link, and the links array is
	 * indexed by row position; null marks a row whose click starts no activity.
	 */
	@Test
	public void menuItemsShowAdsAndOpenTheirLinks() throws Exception {
		MainActivity main = openMain();
		ListView items = list(main, MenuItemAdapter.class);
		// x=5 lies inside the 48dp left margin, where a closed SlidingMenu starts tracking, and
		// ending 10px from the right edge goes well past touch slop, so the menu opens.
		drag(main, 5, items.getRootView().getWidth() - 10);
		String[] links = {"https://example.com/apps", MARKET, null, MARKET, "https://example.com/facebook", null,
				"https://example.com/apps", "https://example.com/", "https://example.com/",
				"https://example.com/privacy"};
		for (int i = 0; i < links.length; i++) {
			ShadowLog.clear();
			items.performItemClick(null, i, items.getItemIdAtPosition(i));
			assertEquals("ads at row " + i, 1, adsShown().size());
			Intent started = nextStarted();
			assertEquals("link at row " + i, links[i], started == null ? null : started.getDataString());
		}
	}

	/**
	 * Saves the main screen's state, clears the splash's statics and rebuilds MainActivity from
	 * the bundle, so its onCreate must set the helpers up again before the last menu row can show
	 * an ad and open its link.
	 */
	@Test
	public void menuWorksOnMainScreenRestoredWithoutSplash() throws Exception {
		openMain();
		Bundle state = new Bundle();
		started.saveInstanceState(state);
		// a new process restores the main screen, and the splash does not run in it
		SplashScreenActivity.tools = null;
		SplashScreenActivity.adsNetwork = null;
		SplashScreenActivity.setContentView = null;
		SplashScreenActivity.activity = null;
		SplashScreenActivity.context = null;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(state).get();
		ListView items = list(main, MenuItemAdapter.class);
		ShadowLog.clear();
		items.performItemClick(null, 9, items.getItemIdAtPosition(9));
		// Exactly one content ad is expected, which holds only if onCreate gave the rebuilt
		// SetContentView its id again.
		assertEquals(List.of("SetContentView"), adsShown());
		assertEquals("https://example.com/privacy", nextStarted().getDataString());
	}

	/**
	 * Four ads() calls alternate content and interstitial while the content helper holds an id;
	 * once it is swapped for one without an id, both of the next two calls show the interstitial.
	 */
	@Test
	public void adsAlternateContentAndInterstitialWhileContentHoldsAnId() throws Exception {
		openMain();
		ShadowLog.clear();
		for (int i = 0; i < 4; i++) {
			SplashScreenActivity.ads();
		}
		// the fourth call shows the interstitial that was loaded again after the second closed
		assertEquals(List.of("SetContentView", "InterstitialAd", "SetContentView", "InterstitialAd"), adsShown());

		// setId is never called on this instance, so its is() reports false.
		SplashScreenActivity.setContentView = new SetContentView(SplashScreenActivity.context, SplashScreenActivity.activity);
		ShadowLog.clear();
		SplashScreenActivity.ads();
		SplashScreenActivity.ads();
		assertEquals(List.of("InterstitialAd", "InterstitialAd"), adsShown());
	}

	/**
	 * Row 0 of the share dialog must start a chooser that wraps ACTION_SEND with the text in
	 * EXTRA_TEXT; row 1 must put the text on the clipboard and raise a toast.
	 */
	@Test
	public void shareOffersAppsAndClipboard() throws Exception {
		Tools tools = new Tools(openMain());
		tools.shareOptions("shared words");
		AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, options.getListView().getAdapter().getCount());
		shadowOf(options).clickOnItem(0);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("shared words", send.getStringExtra(Intent.EXTRA_TEXT));

		tools.shareOptions("copied words");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("copied words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// Waits up to 50 × 20 ms = 1 s for the toast, so it can appear after clickOnItem has
		// returned.
		for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
		}
		assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Without activity checks every intent is recorded, so the market link is used; after
	 * browserOnly that link can't resolve, and openAppURL must fall back to the https store page.
	 */
	@Test
	public void storeLinksFallBackToTheWebWithoutAStoreApp() throws Exception {
		openMain();
		Tools tools = SplashScreenActivity.tools;
		tools.openAppURL("com.example.other");
		assertEquals("market://details?id=com.example.other", nextStarted().getDataString());

		browserOnly();
		tools.openAppURL("com.example.other");
		assertEquals("https://play.google.com/store/apps/details?id=com.example.other", nextStarted().getDataString());
		tools.rate();
		Intent rate = nextStarted();
		assertEquals("http://play.google.com/store/apps/details?id=com.jalririx.guideforgta", rate.getDataString());
		assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		tools.playDevPage("Some Dev");
		assertEquals("http://play.google.com/store/apps/developer?id=Some Dev", nextStarted().getDataString());
	}

	/**
	 * Null and empty addresses start nothing; with checks on and no browser registered in this
	 * test, openURL must start nothing and let no exception out of the call.
	 */
	@Test
	public void webLinksIgnoreEmptyAddressesAndMissingBrowsers() throws Exception {
		openMain();
		Tools tools = SplashScreenActivity.tools;
		tools.website(null);
		tools.website("");
		assertNull(nextStarted());
		tools.facebookPage("https://example.com/page");
		assertEquals("https://example.com/page", nextStarted().getDataString());

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tools.openURL("https://example.com/none");
		assertNull(nextStarted());
	}

	/**
	 * Values of all five types saved through the splash's Tools must read back through a separate
	 * Tools on the main screen, so both must use the same stored preferences.
	 */
	@Test
	public void preferencesSavedByOneToolsAreReadByAnother() throws Exception {
		MainActivity main = openMain();
		Tools first = SplashScreenActivity.tools;
		first.saveBoolean("b", true);
		first.saveInt("i", 7);
		first.saveString("s", "text");
		// 1L << 40 = 1,099,511,627,776 is beyond int range, so a long stored through an int would
		// not read back equal.
		first.saveLong("l", 1L << 40);
		first.saveFloat("f", 2.5f);
		Tools second = new Tools(main);
		assertTrue(second.getBoolean("b", false));
		assertEquals(7, second.getInt("i"));
		assertEquals("text", second.getString("s"));
		assertEquals(1L << 40, second.getLong("l"));
		assertEquals(2.5f, second.getFloat("f"), 0f);
	}

	/**
	 * Passes row 2's view back to getView as the convertView for row 3, so row 3 must reset the
	 * title, icon and category-header visibility, whatever row 2 left.
	 */
	@Test
	public void menuRowRecycledFromCategoryShowsItsItem() throws Exception {
		MainActivity main = openMain();
		ListView items = list(main, MenuItemAdapter.class);
		MenuItemAdapter adapter = (MenuItemAdapter) items.getAdapter();
		View row = adapter.getView(2, null, items);
		row = adapter.getView(3, row, items);
		assertEquals(View.VISIBLE, row.findViewById(R.id.tvMenuItemTitleDataserver).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.ivMenuItemIconDataserver).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.tvMenuTitleCategoryDataserver).getVisibility());
	}
}
