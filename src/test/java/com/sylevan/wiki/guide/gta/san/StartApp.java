package com.sylevan.wiki.guide.gta.san;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;

import com.sylevan.wiki.guide.gta.san.activities.AppIntroSection;
import com.sylevan.wiki.guide.gta.san.activities.ElementsAdapter;
import com.sylevan.wiki.guide.gta.san.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the app from its launcher entry,
 * prints the sections that the main screen lists and saves that screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		MainActivity main = Launcher.openMain();
		ListAdapter adapter = Launcher.list(main, ElementsAdapter.class).getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			System.out.println(((AppIntroSection) adapter.getItem(i)).getTitle());
		}
		View screen = main.getWindow().getDecorView();
		// The decor has been laid out by now; a zero width or height would make createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Real pixels are drawn only because the class runs in native graphics mode.
		screen.draw(new Canvas(bitmap));
		// target must already exist, since FileOutputStream creates no folders.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/main-screen.png");
	}
}
