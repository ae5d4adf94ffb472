/*
 * Shows a splash ad before handing off to a startup activity. onCreate first reads the target
 * activity's class name from app metadata, then fetches the splash placement id from SdkConfig.
 * With an empty id it moves straight on; otherwise it builds an ad worker over the layout's
 * container and asks it to load and show. Dismissal, ad failure or an exception during setup all
 * lead to toNextActivity, which starts the named class and finishes this activity.
 */
package com.android.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.sdk.SdkConfig;
import com.xiaomi.ad.common.pojo.AdType;

public class SplashActivity extends Activity {
	private static final String TAG = "SplashActivity";
	private String splashId = null;
	private String mainClass = null;
	private ViewGroup mContainer;
	private IAdWorker mWorker;

	/**
	 * 从APP的 metaData 中装载默认值
	 */
	private void loadDefaultsFromMetadata(Context context) {
		if (context != null) {
			try {
				ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

				if (ai != null && ai.metaData != null) {
					// A value already set is kept. Only a String under "com.norvomex.startup" is taken;
					// anything else leaves mainClass null.
					if (mainClass == null) {
						Object startup = ai.metaData.get("com.norvomex.startup");
						if (startup instanceof String) mainClass = (String) startup;
					}
				}
			} catch (PackageManager.NameNotFoundException ignored) {
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any path reaches toNextActivity, because that method resolves mainClass
		// by name.
		loadDefaultsFromMetadata(this);

		setContentView(com.norvomex.sdk.xiaomi.R.layout.splashad);
		// The empty-string default is passed so the check below can detect a missing placement and
		// skip the ad entirely.
		splashId = SdkConfig.config().getConf("splashad", "");
		if ("".equals(splashId)) {
			toNextActivity();

			return;
		}

		mContainer = findViewById(com.norvomex.sdk.xiaomi.R.id.splash_ad_container);
		try {
			mWorker = AdWorkerFactory.getAdWorker(SplashActivity.this, mContainer, new MimoAdListener() {
				public void onStimulateSuccess() {}

				public void onAdPresent() {
					Log.d(TAG, "onAdPresent");
				}

				public void onAdClick() {
					Log.d(TAG, "onAdClick");
				}

				public void onAdDismissed() {
					Log.d(TAG, "onAdDismissed");
					toNextActivity();
				}

				public void onAdFailed(String error) {
					Log.e(TAG, "ad fail message : " + error);
					toNextActivity();
				}

				public void onAdLoaded(int code) {}
			}, AdType.AD_SPLASH);
			// Once this succeeds, the listener's onAdDismissed and onAdFailed are the only paths
			// onward to the startup activity.
			mWorker.loadAndShow(splashId);
		} catch (Exception e) {
			e.printStackTrace();
			// Hiding the container also lets the back key reach the default handling in
			// dispatchKeyEvent.
			mContainer.setVisibility(View.GONE);
			toNextActivity();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// 开屏广告显示时，不响应返回键
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Back presses are consumed only while the container is visible; once it is set GONE
			// they pass to the superclass.
			if (mContainer.getVisibility() == View.VISIBLE) {
				return true;
			}
		}
		return super.dispatchKeyEvent(e);
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			// Any exception from releasing the ad worker is swallowed so teardown completes.
			mWorker.recycle();
		} catch (Exception ignored) {
		}
	}

	/**
	 * jump from SplashActivity to the startup activity.
	 */
	private void toNextActivity() {
		try {
			startActivity(new Intent(this, Class.forName(mainClass)));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// finish is reached even when the class is not found, so this activity closes either way.
		finish();
	}
}
