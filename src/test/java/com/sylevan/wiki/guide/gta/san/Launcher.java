/*
 * Starts the app through its manifest launcher entry and follows the splash to the main screen,
 * keeping the last activity's controller in the shared static started. The input helpers send
 * synthetic touches and Back key events straight to the activity and then run the main looper, so
 * posted work is done when they return.
 */
package com.sylevan.wiki.guide.gta.san;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.sylevan.wiki.guide.gta.san.activities.MainActivity;
import com.sylevan.wiki.guide.gta.san.activities.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does, and finds views on its screens. */
public final class Launcher {
	/** The controller of the activity started last. */
	public static ActivityController<? extends Activity> started;

	private Launcher() {
	}

	/** Starts the activity that the manifest's launcher entry names, in a fresh process's state. */
	private static Activity startSplash() throws Exception {
		// Clears the splash's static on flag, so a value left by an earlier start does not carry
		// into this one.
		SplashScreenActivity.on = false;
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolves the launcher entry that the manifest declares; if none resolves, the result is
		// null and the next line throws.
		ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
		intent.setClassName(app, launcher.activityInfo.name);
		return start(intent);
	}

	/** Starts the splash, lets its timer run out and starts the screen that it opens. */
	public static MainActivity openMain() throws Exception {
		startSplash();
		Intent next = null;
		// Polls in real time, up to 50 × 100 ms = 5 s, running the main looper each round until
		// the splash has started its next screen.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			idle();
			next = nextStarted();
		}
		assertNotNull("the splash opened no screen", next);
		return (MainActivity) start(next);
	}

	private static Activity start(Intent intent) throws Exception {
		// asSubclass makes a component that is not an Activity fail here with a
		// ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create through resume and makes the window visible, so views have sizes
		// before the helpers use them.
		started = Robolectric.buildActivity(type, intent).setup();
		return started.get();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static ListView list(MainActivity main, Class<?> adapterType) {
		// Returns the first match in find's depth-first order, and fails the test if no list has
		// an adapter of that type.
		for (ListView list : find(main.getWindow().getDecorView(), ListView.class)) {
			if (adapterType.isInstance(list.getAdapter())) {
				return list;
			}
		}
		throw new AssertionError("no list of " + adapterType.getSimpleName());
	}

	public static void touch(MainActivity main, int action, float x) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, 200, 0);
		main.dispatchTouchEvent(event);
		event.recycle();
	}

	public static void drag(MainActivity main, float fromX, float toX) {
		touch(main, MotionEvent.ACTION_DOWN, fromX);
		// The middle move passes touch slop, so the menu intercepts; the last move and the up then
		// reach its onTouchEvent, where the up decides open or closed.
		touch(main, MotionEvent.ACTION_MOVE, (fromX + toX) / 2);
		touch(main, MotionEvent.ACTION_MOVE, toX);
		touch(main, MotionEvent.ACTION_UP, toX);
		idle();
	}

	public static int drawableRes(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	public static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	public static void pressBack(MainActivity main) {
		// Sends both down and up, since Activity acts on Back at the key's up after it has seen
		// the down.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Every view of the given type in the tree under root. */
	public static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(find(group.getChildAt(i), type));
			}
		}
		return found;
	}
}
