package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/** Stand-in for the ad SDK, with no ad network: it shows a plain local ad until it is tapped. */
public class AdWorkerFactory {
	public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
		return new IAdWorker() {
			private boolean ready;
			private View ad;

			public void load(String placeId) {
				container.post(() -> {
					ready = placeId != null && !placeId.trim().isEmpty();
					if (ready) listener.onAdLoaded(1);
					else listener.onAdFailed("empty place id");
				});
			}

			public void loadAndShow(String placeId) {
				load(placeId);
				container.post(this::show);
			}

			public boolean isReady() {
				return ready;
			}

			public void show() {
				if (!ready) return;
				ready = false;
				TextView view = new TextView(context);
				view.setText("Ad");
				view.setTextColor(Color.WHITE);
				view.setBackgroundColor(0xFF1565C0);
				view.setGravity(Gravity.CENTER);
				view.setOnClickListener(v -> {
					listener.onAdClick();
					recycle();
					listener.onAdDismissed();
				});
				container.addView(ad = view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				listener.onAdPresent();
			}

			public void recycle() {
				container.removeView(ad);
			}
		};
	}
}
