/*
 * Finds the app's launcher activity through the package manager and builds it through the full
 * Robolectric lifecycle with the launch intent. It then walks the decor view tree to print the
 * visible texts and draws the same tree into a PNG. Both steps read the decor view only after
 * setup() has made the activity visible and bekle() has returned.
 */
package com.zalderio.technologies;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The start: runs the launcher the way Android would, with the hosts stand-in up over the content
 * folder in -Dcontent, lets its background work finish, prints the texts on the screen and writes
 * target/start.png. Run by README's start command, not by the test run.
 */
public class Start extends Cihaz {

	@Test
	public void start() throws Exception {
		// The MAIN/LAUNCHER intent, limited to the app's own package, makes the manifest decide
		// which activity starts, so no class is named here.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first match; if the manifest declares no launcher, the list is empty
		// and this throws IndexOutOfBoundsException.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
		// asSubclass throws ClassCastException before any lifecycle runs if the resolved name is
		// not an Activity.
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, and passing launch makes it
		// the activity's getIntent().
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		bekle();

		View root = activity.getWindow().getDecorView();
		yazilar(root);
		// The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
		// is zero.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, and try-with-resources closes the file
		// even when compress throws.
		try (OutputStream out = new FileOutputStream("../start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start.png");
	}

	/**
	 * Prints depth-first, in child order, the text of each non-empty TextView; an INVISIBLE or
	 * GONE view skips its whole subtree.
	 */
	private static void yazilar(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and EditTexts are TextViews, so their labels and contents print too.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				yazilar(group.getChildAt(i));
			}
		}
	}
}
