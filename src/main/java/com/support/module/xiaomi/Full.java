/*
 * Wraps an interstitial ad worker attached to an activity's decor view and forwards its callbacks
 * to an optional AdListener. The constructor creates the worker and starts the first load for the
 * given placement. After each dismissal it loads again, so another ad is requested for the next
 * show. show displays only when the worker reports ready, and otherwise reports onAdShowFails.
 * Callbacks that arrive before setListener is called are only logged.
 */
package com.support.module.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.android.client.AdListener;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * 全屏
 */
public class Full implements MimoAdListener {
	private static final String TAG = "Full";
	private IAdWorker fullAdWorker = null;

	private String placeId = null;
	private AdListener listener = null;

	public Full(Activity activity, String fullId) {
		placeId = fullId;
		ViewGroup phoneDecorView = (ViewGroup) activity.getWindow().getDecorView();
		try {
			// If creation throws, fullAdWorker stays null; load then does nothing, and show
			// reports a show failure to the listener.
			fullAdWorker = AdWorkerFactory.getAdWorker(activity, phoneDecorView, this, AdType.AD_INTERSTITIAL);
			load();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	private void load() {
		if (fullAdWorker != null) {
			try {
				fullAdWorker.load(placeId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void show() {
		try {
			if (fullAdWorker != null && fullAdWorker.isReady()) {
				fullAdWorker.show();
			} else {
				if (listener != null) listener.onAdShowFails();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onAdPresent() {
		Log.d(TAG, "onAdPresent()");

		if (listener != null) listener.onAdShow();
	}

	@Override
	public void onAdClick() {
		Log.d(TAG, "onAdClick()");

		if (listener != null) listener.onAdClicked();
	}

	@Override
	public void onAdDismissed() {
		Log.d(TAG, "onAdDismissed()");

		if (listener != null) listener.onAdClosed();

		load();
	}

	@Override
	public void onAdFailed(final String error) {
		Log.d(TAG, "onAdFailed()");

		if (listener != null) listener.onAdLoadFails();
	}

	@Override
	public void onAdLoaded(int code) {
		Log.d(TAG, "onAdLoaded()");

		if (listener != null) listener.onAdLoadSuccess();
	}

	@Override
	public void onStimulateSuccess() {
		Log.d(TAG, "onStimulateSuccess()");
	}
}
