/*
 * Callbacks through which an ad reports loading, showing, clicks and closing.
 */
package com.android.client;

/**
 * 广告回调，由 Full 的调用方实现
 */
public interface AdListener {
	void onAdShow();
	void onAdClicked();
	void onAdClosed();
	void onAdShowFails();
	void onAdLoadFails();
	void onAdLoadSuccess();
}
