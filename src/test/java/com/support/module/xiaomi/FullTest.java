/*
 * Tests Full on a fresh Robolectric activity. A dynamic proxy records the name of every AdListener
 * callback, in order. The main looper is drained after construction, so load callbacks arrive
 * before the test calls show.
 */
package com.support.module.xiaomi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.client.AdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullTest {
	private final List<String> seen = new ArrayList<>();
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private Full full(String placeId) {
		Full full = new Full(activity, placeId);
		// The handler returns the boolean from add, which is ignored because every AdListener
		// method is void.
		full.setListener((AdListener) Proxy.newProxyInstance(AdListener.class.getClassLoader(),
				new Class<?>[] {AdListener.class}, (proxy, method, args) -> seen.add(method.getName())));
		shadowOf(getMainLooper()).idle();
		return full;
	}

	@Test
	public void showsAdThenClosesAndLoadsAgain() {
		full("3c9d41e8a0").show();
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// The test takes the decor view's last child to be the ad view and clicks it as a user
		// tap.
		decor.getChildAt(decor.getChildCount() - 1).performClick();
		shadowOf(getMainLooper()).idle();
		// Expected order: load succeeds, show presents, the tap reports a click and then a close,
		// and the second onAdLoadSuccess shows that Full loads again after closing, which the
		// extra idle lets finish.
		assertEquals(List.of("onAdLoadSuccess", "onAdShow", "onAdClicked", "onAdClosed", "onAdLoadSuccess"), seen);
	}

	@Test
	public void blankPlaceIdFailsLoadThenShow() {
		// The worker treats a whitespace-only id as empty, so load fails, and show then reports
		// failure instead of displaying.
		full(" ").show();
		assertEquals(List.of("onAdLoadFails", "onAdShowFails"), seen);
	}
}
