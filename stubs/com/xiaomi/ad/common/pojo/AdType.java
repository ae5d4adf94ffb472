package com.xiaomi.ad.common.pojo;

/** Stand-in for the ad SDK. */
public enum AdType {
	AD_SPLASH, AD_INTERSTITIAL
}
