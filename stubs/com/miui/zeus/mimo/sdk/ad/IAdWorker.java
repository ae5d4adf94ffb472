package com.miui.zeus.mimo.sdk.ad;

/** Stand-in for the ad SDK. */
public interface IAdWorker {
	void load(String placeId);
	void loadAndShow(String placeId);
	boolean isReady();
	void show();
	void recycle();
}
