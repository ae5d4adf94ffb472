/*
 * Robolectric tests of the launcher splash screen. JUnit builds a new instance per test, so each
 * test gets a freshly set-up SplashActivity. Each test checks one part of the flow: the ad view in
 * the splash container, the back key being consumed, the hand-over to GameActivity on tap, or
 * cleanup on destroy.
 */
package com.android.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
	private final SplashActivity splash = controller.get();
	/**
	 * The container is looked up once and kept, so the destroy test can still inspect it after the
	 * activity is gone.
	 */
	private final ViewGroup container = splash.findViewById(com.norvomex.sdk.xiaomi.R.id.splash_ad_container);

	@Before
	public void loadAd() {
		// Runs tasks posted to the main looper during setup, which Robolectric's paused looper
		// does not run by itself, so the ad is in place before each test.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void launcherShowsSplashAdAndSwallowsBack() {
		Intent launch = splash.getPackageManager().getLaunchIntentForPackage(splash.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		// The ad is expected as the container's first child, a TextView reading Ad.
		assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
		// A true return means the activity consumed the back key instead of leaving the splash
		// screen.
		assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	@Test
	public void tapClosesAdAndHandsOver() {
		container.getChildAt(0).performClick();
		// The tap must remove the ad view from the container.
		assertEquals(0, container.getChildCount());
		// The shadow records GameActivity as started instead of really launching it.
		assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void destroyRecyclesAd() {
		controller.destroy();
		// Destroying without a tap must still remove the ad from the container.
		assertEquals(0, container.getChildCount());
	}
}
