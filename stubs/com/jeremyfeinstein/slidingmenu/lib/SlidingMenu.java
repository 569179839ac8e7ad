/*
 * Small replacement for the SlidingMenu library, which no registry here serves: only the members
 * this app calls. The window's content lies above a menu frame; a drag to the right moves the
 * content aside and shows the menu, and a tap on the strip of content left showing, or a drag
 * back, closes it. Shadow and fade settings are kept but not drawn.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int SLIDING_WINDOW = 0;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;

	private final FrameLayout menuFrame;
	private final int margin;
	private final int touchSlop;
	private View above;
	private int touchMode = TOUCHMODE_MARGIN;
	private int shadowWidth;
	private int shadowDrawable;
	private float fadeDegree;
	private boolean fadeEnabled;
	private boolean showing;
	private boolean tracking;
	private float downX;

	public SlidingMenu(Context context) {
		super(context);
		menuFrame = new FrameLayout(context);
		menuFrame.setVisibility(View.INVISIBLE);
		addView(menuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		margin = Math.round(48 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setTouchModeAbove(int mode) {
		touchMode = mode;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
	}

	public void setShadowDrawable(int resId) {
		shadowDrawable = resId;
	}

	/** The menu is as wide as this view less the offset, so that much of the content stays in sight. */
	public void setBehindOffsetRes(int resId) {
		((LayoutParams) menuFrame.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(resId);
		menuFrame.requestLayout();
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setFadeEnabled(boolean enabled) {
		fadeEnabled = enabled;
	}

	/** Moves the window's content into this view, above the menu frame, and puts this in its place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		// slideStyle is ignored; the whole decor child is always moved, which the library does
		// only for SLIDING_WINDOW.
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		above = decor.getChildAt(0);
		decor.removeView(above);
		addView(above);
		decor.addView(this, 0);
	}

	public void setMenu(int layoutResId) {
		LayoutInflater.from(getContext()).inflate(layoutResId, menuFrame, true);
	}

	private int menuWidth() {
		return menuFrame.getWidth();
	}

	private void setShowing(boolean show) {
		showing = show;
		menuFrame.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		above.setTranslationX(show ? menuWidth() : 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			// An open menu is closed from the content strip; a closed one opens by a drag that
			// starts at the left margin, or anywhere in full-screen mode.
			tracking = showing ? downX >= menuWidth()
					: touchMode == TOUCHMODE_FULLSCREEN || downX <= margin;
			return showing && tracking;
		case MotionEvent.ACTION_MOVE:
			return tracking && Math.abs(ev.getX() - downX) > touchSlop;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (tracking && action == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			// The menu opens only on release, with no slide; the library moves the content with
			// the finger.
			if (!showing && dx > touchSlop) {
				setShowing(true);
			} else if (showing && dx <= touchSlop) {
				setShowing(false);
			}
		}
		boolean handled = tracking;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			tracking = false;
		}
		return handled;
	}
}
