/*
 * Launches whichever activity the manifest marks as launcher, as a device would at start-up, then
 * prints its view tree and the activity it hands over to; nothing is asserted. The launch intent
 * is resolved to a class name, and that activity is built with the same intent. The main looper is
 * then drained so posted work runs. Finally, the content view is walked recursively.
 */
package com.android.client;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, no test: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		// asSubclass throws ClassCastException if the launcher is not an Activity; setup drives it
		// through create, start and resume.
		Activity shown = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
		shadowOf(getMainLooper()).idle();
		System.out.println("shows " + launcher.getName());
		print(shown.findViewById(android.R.id.content), "  ");
		Intent next = shadowOf(shown).getNextStartedActivity();
		// getNextStartedActivity gives null when nothing was started, which is printed as none.
		System.out.println("handed over to " + (next == null ? "none" : next.getComponent().getClassName()));
	}

	/**
	 * Prints one line per view: class name, then the id's resource entry name when it has an id,
	 * then quoted text for a TextView, indented two more spaces per level.
	 */
	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getName()
				+ (view.getId() == View.NO_ID ? "" : " id/" + view.getResources().getResourceEntryName(view.getId()))
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
