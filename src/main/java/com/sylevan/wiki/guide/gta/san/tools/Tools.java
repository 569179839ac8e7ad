package com.sylevan.wiki.guide.gta.san.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.jalririx.guideforgta.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lantevex.media.instagram.comps.MenuItem;
import com.lantevex.media.instagram.comps.MenuItemAdapter;

public class Tools {


	private Activity context;
	private SharedPreferences preference;

	/**
	 * All stored values share one private preferences file named after the app package.
	 */
	public Tools(Activity context) {
		this.context = context;
		preference = context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE);

	}
	
	public void log(String message) {
		Log.i(context.getPackageName(), message);
	}

	/**
	 * The context must be an Activity, because the menu is attached to it by cast. Touch mode and
	 * fade degree are set twice, so the later values win: margin touch and fade degree 1.0.
	 */
	public static SlidingMenu create_menu(Context context) {

		SlidingMenu menu = new SlidingMenu(context);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setShadowWidthRes(R.dimen.shadow_width);
		menu.setShadowDrawable(R.drawable.shadow);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu.setFadeDegree(0.35f);

		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		menu.attachToActivity((Activity) context, SlidingMenu.SLIDING_WINDOW);
		menu.setMenu(R.layout.main_menu);
		menu.setFadeDegree(1.0f);
		menu.setFadeEnabled(true);
		return menu;
	}


	public static final String MENU_ITEM = "MENU_ITEM";
	public static final String MENU_CATEGORY = "MENU_CATEGORY";
	public static final String SHOW_DIALOG = "SHOW_DIALOG";

	/**
	 * Items and categories are numbered from separate counters. Items start at 1 and categories at
	 * 15465, so their ids stay distinct as long as fewer than 15464 items are added.
	 */
	public MenuItemAdapter getListOfMenuItem() {
		MenuItemAdapter menuItems = new MenuItemAdapter(context);
		Resources res = context.getResources();
		// items and categories are numbered separately
		int itemId = 1;
		menuItems.add(new MenuItem(itemId++, "menu_item_title_more_apps", MENU_ITEM,
				res.getString(R.string.menu_item_title_more_apps),
				android.R.drawable.ic_menu_directions));

		menuItems.add(new MenuItem(itemId++, "menu_item_title_rate_app", MENU_ITEM,
				res.getString(R.string.menu_item_title_rate_app),
				android.R.drawable.ic_menu_zoom));
		int categoryId = 15465;
		menuItems.add(new MenuItem(categoryId++, "menu_item_title_contact_us",
				MENU_CATEGORY,
				res.getString(R.string.menu_item_title_contact_us), 0));

		menuItems.add(new MenuItem(itemId++, "menu_item_title_rate_app", MENU_ITEM,
				res.getString(R.string.menu_item_title_rate_app),
				android.R.drawable.ic_menu_share));
		menuItems.add(new MenuItem(itemId++, "menu_item_title_facebook", MENU_ITEM,
				res.getString(R.string.menu_item_title_facebook),
				android.R.drawable.ic_menu_share));

	

		menuItems.add(new MenuItem(categoryId++, "menu_cat_title_more",
				MENU_CATEGORY, res.getString(R.string.menu_cat_title_more), 0));

		menuItems.add(new MenuItem(itemId++, "menu_item_title_more_apps",
				MENU_ITEM, res.getString(R.string.menu_item_title_more_apps),
				android.R.drawable.ic_menu_zoom));

		menuItems.add(new MenuItem(itemId++, "menu_item_title_news", MENU_ITEM,
				res.getString(R.string.menu_item_title_news),
				android.R.drawable.ic_menu_day));

		menuItems.add(new MenuItem(itemId++, "menu_item_title_website", MENU_ITEM,
				res.getString(R.string.menu_item_title_website),
				android.R.drawable.ic_menu_day));

	
		menuItems.add(new MenuItem(itemId++, "menu_item_title_privacy_policy",
				MENU_ITEM,
				res.getString(R.string.menu_item_title_privacy_policy),
				android.R.drawable.ic_menu_share));

		return menuItems;
	}

	public String MARKET_APP_URL = "market://details?id=";
	public String MARKET_WEB_APP_URL = "https://play.google.com/store/apps/details?id=";

	/**
	 * Tries the store app's market scheme first. If no app handles it, the same intent is reused
	 * with the web store address.
	 */
	public void openAppURL(String packageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		try {
			intent.setData(Uri.parse(MARKET_APP_URL + packageName));
			context.startActivity(intent);

		} catch (ActivityNotFoundException e) {
			intent.setData(Uri.parse(MARKET_WEB_APP_URL + packageName));
			context.startActivity(intent);
		}
	}

	/**
	 * When no app can open the address, the request is dropped without any notice to the user.
	 */
	public void openURL(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		try {
			intent.setData(Uri.parse(url));
			context.startActivity(intent);

		} catch (ActivityNotFoundException e) {

		}
	}

	public void facebookPage(String url) {
		openURL(url);

	}
	
	/**
	 * The intent is flagged to start a new task. If no app handles the market scheme, it falls
	 * back to the web store page for this package.
	 */
	public void rate() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		String packageName = context.getPackageName();
		try {
			intent.setData(Uri.parse(MARKET_APP_URL + packageName));
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {

			intent.setData(Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ packageName));
			context.startActivity(intent);
		}
	}

	/**
	 * Searches the store app for the given name. When no store app is present, it opens the
	 * developer page on the web instead.
	 */
	public void playDevPage(String playUser) {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			intent.setData(Uri.parse("market://search?q=" + playUser));
			context.startActivity(intent);

		} catch (ActivityNotFoundException e) {

			intent.setData(Uri
					.parse("http://play.google.com/store/apps/developer?id="
							+ playUser));
			context.startActivity(intent);
		}
	}

	// open website
	public void website(String url) {
		// Null or empty addresses are ignored rather than passed on to openURL.
		if (url != null && !url.equals(""))
			openURL(url);
	}

	/**
	 * The view counter is read from preferences. The dialog appears only when the count is above 0
	 * and either equals 3 or is a multiple of repeat. With repeat 5 it appears at counts 3, 5, 10,
	 * 15 and so on. repeat must not be 0, because the modulo runs whenever the count is above 0
	 * and not 3.
	 */
	public void rateOption(final int repeat) {

		int viewTime = getInt("RATE_NUMBER_VIEW_TIME");
		boolean alreadyRated = preference.getBoolean("ALREADY_RATED", false);
		final int nextViewTime = viewTime + 1;
		// Once the user has chosen "it's ok", neither the dialog nor the counter is touched again.
		if (!alreadyRated) {
			if (viewTime > 0 && (viewTime == 3 || viewTime % repeat == 0)) {

				String message = context.getResources().getString(
						R.string.rate_dialog_message);

				AlertDialog.Builder alert = new AlertDialog.Builder(context);
				alert.setTitle(context.getResources().getString(
						R.string.rate_dialog_title));
				alert.setMessage(message);
				// ok
				alert.setPositiveButton(context.getResources().getString(
						R.string.rate_dialog_ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								saveInt("RATE_NUMBER_VIEW_TIME", nextViewTime);
								rate();
							}
						});
				alert.setNeutralButton(context.getResources().getString(
						R.string.rate_dialog_itsok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// This button does not advance the counter; it stops all future
								// prompts instead.
								saveBoolean("ALREADY_RATED", true);
								dialog.cancel();
							}
						});

				alert.setNegativeButton(context.getResources().getString(
						R.string.rate_dialog_cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								saveInt("RATE_NUMBER_VIEW_TIME", nextViewTime);
								dialog.cancel();
							}
						});

				alert.show();

			} else {
				// When no dialog is shown, the counter still advances, so the next call reaches
				// the next count.
				saveInt("RATE_NUMBER_VIEW_TIME", nextViewTime);

			}
		}

	}

	// share text with other apps or copy it to the clipboard
	public void shareOptions(final String textToShareMsg) {
		CharSequence[] options = new CharSequence[2];
		options[0] = context.getResources().getString(
				R.string.share_with_apps);
		options[1] = context.getResources().getString(
				R.string.share_copy_clipboard);
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle(context.getResources().getString(
				R.string.share_on_options));
		alert.setItems(options,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int pos) {
						// Positions 0 and 1 match the two labels filled in above.
						if (pos == 0) {
							shareSend(textToShareMsg);
						} else if (pos == 1) {
							copyToClip(textToShareMsg);
							showToast(context
									.getString(R.string.text_copied_to_clipborad));

						}
					}
				});
		alert.show();
	}

	public void shareSend(final String textToShareMsg) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, textToShareMsg);
		context.startActivity(Intent.createChooser(sharingIntent, context
				.getResources().getString(R.string.share_via)));

	}

	/**
	 * Copy the text to clipboard
	 * 
	 * @param text
	 */
	public void copyToClip(String text) {
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// The first argument is only the clip's label; the copied content is the text itself.
		clipboard.setPrimaryClip(ClipData.newPlainText("text_to_share", text));
	}

	public void showToast(final String message) {

		// The toast is posted to the UI thread, so this can be called from any thread.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Toast.makeText(context, message, Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}
	
	
	
	
	public void exit_with_suggestion(Activity activity) {
		// The count is incremented and saved before it is tested. Calls 3, 6, 9 and so on open the
		// apps link; every other call shows the exit dialog.
		int numberOfShow = getInt("PREF_NUMBER_PUB_DILOG");
		numberOfShow++;
		saveInt("PREF_NUMBER_PUB_DILOG", numberOfShow);

		if (numberOfShow % 3 == 0 ) {
			website(context.getString(R.string.apps_list_link));
		} else 
			exitConfirmation(activity);
	}

	private void exitConfirmation(final Activity activity) {
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(activity);
		alertDlg.setMessage(context.getResources().getString(
				R.string.new_app_to_install_title));
		// The dialog cannot be dismissed by back or outside touch, so the user must pick a button.
		// Only "no" finishes the activity; the neutral button just closes the dialog.
		alertDlg.setCancelable(false);
		alertDlg.setPositiveButton(
				context.getResources().getString(R.string.exit_yes),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						website(context.getString(R.string.apps_list_link));
					}
				});
		alertDlg.setNegativeButton(
				context.getResources().getString(R.string.exit_no),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				});

		alertDlg.setNeutralButton(context.getResources().getString(
				R.string.rate_dialog_cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDlg.create().show();
	}

	
	/**
	 * boolean value from shared preference
	 *@param valueName Name of a stored boolean value
	 * @param defaultValue
	 *            Value to return if this preference does not exist.
	 * @return the preference value if it exists, or defaultValue. Throws
	 *         ClassCastException if there is a preference with this name that
	 *         is not a Boolean.
	 */

	public boolean getBoolean(String valueName, boolean defaultValue) {
		return preference.getBoolean(valueName, defaultValue);
	}

	/**
	 * Set boolean value to shared preference
	 * 
	 * @param valueName
	 *            Name of a stored boolean value
	 * @param value
	 *            Value to store to preference file.
	 */
	public void saveBoolean(String valueName, boolean value) {
		// Like the other setters here, this uses commit, which writes synchronously on the calling
		// thread before returning.
		preference.edit().putBoolean(valueName, value).commit();
	}

	/**
	 * 
	 * @param valueName
	 *            Name of a stored int value
	 * @return the preference value if it exists, or 0. Throws ClassCastException
	 *         if there is a preference with this name that is not an Integer.
	 */
	public int getInt(String valueName) {
		return preference.getInt(valueName, 0);
	}

	/**
	 * set int value
	 * 
	 * @param valueName
	 *            Name of a stored int value
	 * @param value
	 *            Value to store to preference file.
	 */

	public void saveInt(String valueName, int value) {
		preference.edit().putInt(valueName, value).commit();
	}

	/**
	 * 
	 * @param valueName
	 *            Name of a stored String value
	 * @return the preference value if it exists, or empty string. Throws
	 *         ClassCastException if there is a preference with this name that
	 *         is not a String.
	 */

	public String getString(String valueName) {
		return preference.getString(valueName, "");
	}

	/**
	 * 
	 * @param valueName
	 *            Name of a stored String value
	 * @param value
	 *            Value to store to preference file.
	 */

	public void saveString(String valueName, String value) {
		preference.edit().putString(valueName, value).commit();
	}

	/**
	 * get long value from shared preference
	 * 
	 * @param valueName
	 *            Name of a stored long value
	 * @return the preference value if it exists, or 0. Throws
	 *         ClassCastException if there is a preference with this name that
	 *         is not a long.
	 */
	public long getLong(String valueName) {
		return preference.getLong(valueName, 0);
	}

	/**
	 * set long value to shared preference
	 * 
	 * @param valueName
	 *            Name of a stored long value
	 * @param value
	 *            Value to store to preference file.
	 * 
	 */
	public void saveLong(String valueName, long value) {
		preference.edit().putLong(valueName, value).commit();
	}

	/**
	 * get float value from shared preference
	 * 
	 * @param valueName
	 *            Name of a stored float value
	 * @return the preference value if it exists, or 0. Throws
	 *         ClassCastException if there is a preference with this name that
	 *         is not a float.
	 */
	public float getFloat(String valueName) {
		return preference.getFloat(valueName, 0);
	}

	/**
	 * set float value to shared preference
	 * 
	 * @param valueName
	 *            Name of a stored float value
	 * @param value
	 *            Value to store to preference file.
	 * 
	 */
	public void saveFloat(String valueName, float value) {
		preference.edit().putFloat(valueName, value).commit();
	}

}
