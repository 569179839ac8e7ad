/*
 * Checks the screens as a user meets them: the launch, the section list and banner, the paged
 * intro dialog and its ads, rotation, side-menu gestures, the rate prompt's counter and the exit
 * prompt on Back. Each test opens the app through Launcher.openMain, drives it with the launcher's
 * touch, key and idle helpers, and reads dialogs from ShadowAlertDialog and started intents from
 * Robolectric's queue.
 */
package com.sylevan.wiki.guide.gta.san;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.sylevan.wiki.guide.gta.san.Launcher.*;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jalririx.guideforgta.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lantevex.media.instagram.comps.MenuItem;
import com.lantevex.media.instagram.comps.MenuItemAdapter;
import com.sylevan.wiki.guide.gta.san.activities.ElementsAdapter;
import com.sylevan.wiki.guide.gta.san.activities.MainActivity;
import com.sylevan.wiki.guide.gta.san.activities.SplashScreenActivity;
import com.sylevan.wiki.guide.gta.san.tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The screens as the app joins them, each test started from the launcher's splash. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * SplashScreenActivity.activity still points at the splash after openMain, so its finishing
	 * state shows that the splash closed itself after starting the main screen.
	 */
	@Test
	public void splashOpensMainScreenAndFinishes() throws Exception {
		MainActivity main = openMain();
		assertTrue(SplashScreenActivity.activity.isFinishing());
		assertFalse(main.isFinishing());
	}

	/**
	 * The banner must follow the list and end at the screen's bottom edge; this works because the
	 * list takes the leftover height with weight 1 and the banner measures itself 50dp high.
	 */
	@Test
	public void mainScreenListsSectionsAboveBanner() throws Exception {
		MainActivity main = openMain();
		ListView list = list(main, ElementsAdapter.class);
		assertEquals(28, list.getAdapter().getCount());
		// getChildAt(1) is the second visible row, which is data position 1 only while the list is
		// scrolled to the top.
		View row = list.getChildAt(1);
		assertEquals("Section 02", ((TextView) row.findViewById(R.id.tvTitleElement)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.tvImageElement)).getDrawable());
		LinearLayout screen = (LinearLayout) list.getParent();
		View banner = screen.getChildAt(screen.indexOfChild(list) + 1);
		assertEquals(1, find(banner, AdView.class).size());
		assertTrue(banner.getHeight() > 0);
		assertEquals(screen.getHeight(), banner.getBottom());
	}

	/**
	 * Row 1's intro has five pages with one dot each; Next walks to the last page, where Next
	 * hides and Done shows, and Done or Skip closes the dialog after one ad.
	 */
	@Test
	public void sectionOpensAsPagedIntro() throws Exception {
		MainActivity main = openMain();
		ListView list = list(main, ElementsAdapter.class);
		list.performItemClick(list.getChildAt(1), 1, 1);
		// The dialog is shown through a fragment transaction posted to the main looper, so the
		// queue must run before the fragment can be found.
		idle();
		DialogFragment intro = (DialogFragment) main.getFragmentManager().findFragmentByTag("intro");
		View view = intro.getView();
		ViewPager pager = (ViewPager) view.findViewById(R.id.vpIntroAppContent);
		LinearLayout dots = (LinearLayout) view.findViewById(R.id.llAppIntroDotIndicator);
		Button next = (Button) view.findViewById(R.id.btnAppIntroNext);
		Button done = (Button) view.findViewById(R.id.btnAppIntroDone);
		assertEquals(5, pager.getAdapter().getCount());
		assertEquals(5, dots.getChildCount());
		TextView title = (TextView) pager.getChildAt(0).findViewById(R.id.tvAppIntroTitle);
		assertEquals("Entry 06", title.getText().toString());
		assertEquals(R.drawable.indicator_dot_white, drawableRes((ImageView) dots.getChildAt(0)));
		assertEquals(View.VISIBLE, next.getVisibility());
		assertEquals(View.INVISIBLE, done.getVisibility());

		for (int page = 1; page < 5; page++) {
			next.performClick();
			idle();
			assertEquals(page, pager.getCurrentItem());
		}
		// The current page's dot is the white one, so after four Next clicks dot 0 is grey and dot
		// 4 is white.
		assertEquals(R.drawable.indicator_dot_grey, drawableRes((ImageView) dots.getChildAt(0)));
		assertEquals(R.drawable.indicator_dot_white, drawableRes((ImageView) dots.getChildAt(4)));
		assertEquals(View.INVISIBLE, next.getVisibility());
		assertEquals(View.VISIBLE, done.getVisibility());

		// back from the last page, Next returns and Done hides again
		pager.setCurrentItem(2);
		assertEquals(View.VISIBLE, next.getVisibility());
		assertEquals(View.INVISIBLE, done.getVisibility());

		pager.setCurrentItem(4);
		ShadowLog.clear();
		done.performClick();
		idle();
		// Counts only the logs since the clear above, so the Done click must have logged exactly
		// one content ad.
		assertEquals(1, ShadowLog.getLogsForTag("SetContentView").size());
		assertNull(main.getFragmentManager().findFragmentByTag("intro"));

		list.performItemClick(list.getChildAt(0), 0, 0);
		idle();
		intro = (DialogFragment) main.getFragmentManager().findFragmentByTag("intro");
		intro.getView().findViewById(R.id.btnAppIntroSkip).performClick();
		idle();
		// The log has not been cleared since just before Done, so this single interstitial covers
		// both the Done and the Skip clicks.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertNull(main.getFragmentManager().findFragmentByTag("intro"));
	}

	/**
	 * recreate() destroys and rebuilds the main screen as a rotation does, and the intro must come
	 * back with row 1's five pages, not an empty pager.
	 */
	@Test
	public void introKeepsItsPagesWhenScreenRotates() throws Exception {
		MainActivity main = openMain();
		ListView list = list(main, ElementsAdapter.class);
		list.performItemClick(list.getChildAt(1), 1, 1);
		idle();
		main = (MainActivity) started.recreate().get();
		idle();
		View view = main.getFragmentManager().findFragmentByTag("intro").getView();
		ViewPager pager = (ViewPager) view.findViewById(R.id.vpIntroAppContent);
		TextView title = (TextView) pager.getChildAt(0).findViewById(R.id.tvAppIntroTitle);
		assertEquals("Entry 06", title.getText().toString());
		assertEquals(5, ((LinearLayout) view.findViewById(R.id.llAppIntroDotIndicator)).getChildCount());
		view.findViewById(R.id.btnAppIntroSkip).performClick();
		idle();
		assertNull(main.getFragmentManager().findFragmentByTag("intro"));
	}

	/**
	 * In margin mode a drag from the middle must not open the menu, while a drag from x=5, inside
	 * the 48dp margin, must; the open menu lists ten rows, two of them category headers.
	 */
	@Test
	public void sideMenuOpensFromLeftMarginOnly() throws Exception {
		MainActivity main = openMain();
		SlidingMenu menu = find(main.getWindow().getDecorView(), SlidingMenu.class).get(0);
		ListView items = list(main, MenuItemAdapter.class);
		int width = menu.getWidth();
		drag(main, width / 2f, width - 10);
		assertFalse(items.isShown());

		drag(main, 5, width - 10);
		assertTrue(items.isShown());
		assertEquals(10, items.getAdapter().getCount());
		int categories = 0;
		for (int i = 0; i < 10; i++) {
			if (((MenuItem) items.getAdapter().getItem(i)).getTypeMenu().equals(Tools.MENU_CATEGORY)) {
				categories++;
			}
		}
		assertEquals(2, categories);
		assertEquals("Contact us", ((MenuItem) items.getAdapter().getItem(2)).getTitle());

		// a tap on the strip of content still in sight closes it
		touch(main, MotionEvent.ACTION_DOWN, width - 10);
		// The tap is expected to land right of the menu frame, in the content strip, so the down
		// is intercepted and the up, with no movement, is within touch slop.
		touch(main, MotionEvent.ACTION_UP, width - 10);
		assertFalse(items.isShown());
	}

	/**
	 * RATE_NUMBER_VIEW_TIME counts rateOption calls, and the prompt appears when the count is 3 or
	 * a multiple of 5: 3 prompts and becomes 4, 4 passes silently to 5, and 5 prompts again and
	 * becomes 6.
	 */
	@Test
	public void ratePromptAtCountThreeAndMultiplesOfFive() throws Exception {
		MainActivity main = openMain();
		Tools tools = new Tools(main);
		// the main screen counted its first view without asking
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// MainActivity.onCreate called rateOption(5) once, which took the counter to 1.
		assertEquals(1, tools.getInt("RATE_NUMBER_VIEW_TIME"));

		tools.saveInt("RATE_NUMBER_VIEW_TIME", 3);
		tools.rateOption(5);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(4, tools.getInt("RATE_NUMBER_VIEW_TIME"));

		// Clears the recorded dialog so that the null check below sees only a dialog that this
		// call raises.
		ShadowAlertDialog.reset();
		tools.rateOption(5);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(5, tools.getInt("RATE_NUMBER_VIEW_TIME"));

		tools.rateOption(5);
		prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("market://details?id=com.jalririx.guideforgta", nextStarted().getDataString());
		assertEquals(6, tools.getInt("RATE_NUMBER_VIEW_TIME"));

		tools.saveInt("RATE_NUMBER_VIEW_TIME", 10);
		tools.rateOption(5);
		// After the neutral answer at 10, a call at 15 neither prompts nor counts, so that answer
		// turns off later prompts and counting.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		ShadowAlertDialog.reset();
		tools.saveInt("RATE_NUMBER_VIEW_TIME", 15);
		tools.rateOption(5);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(15, tools.getInt("RATE_NUMBER_VIEW_TIME"));
	}

	/**
	 * Each Back press shows the exit prompt except the third, which opens the menu's first-row
	 * link with no prompt; neutral keeps the screen, positive opens that link and negative
	 * finishes the screen.
	 */
	@Test
	public void backAsksToExitAndEveryThirdTimeOpensAppsLink() throws Exception {
		MainActivity main = openMain();
		pressBack(main);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(main.isFinishing());

		ShadowAlertDialog.reset();
		pressBack(main);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

		ShadowAlertDialog.reset();
		pressBack(main);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("https://example.com/apps", nextStarted().getDataString());

		pressBack(main);
		exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("https://example.com/apps", nextStarted().getDataString());
		pressBack(main);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
	}
}
