/*
 * Stand-in for the support library's ContextCompat, which support-v4 r7 does not hold yet:
 * only getDrawable, handed on to the platform.
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
	public static Drawable getDrawable(Context context, int id) {
		return context.getDrawable(id);
	}
}
