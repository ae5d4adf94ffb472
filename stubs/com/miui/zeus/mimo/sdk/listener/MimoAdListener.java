package com.miui.zeus.mimo.sdk.listener;

/** Stand-in for the ad SDK. */
public interface MimoAdListener {
	void onAdPresent();
	void onAdClick();
	void onAdDismissed();
	void onAdFailed(String error);
	void onAdLoaded(int code);
	void onStimulateSuccess();
}
