// Stand-in for the Yandex Mobile Ads SDK interstitial: no network, no window; loads for a non-empty ad unit id.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

public class InterstitialAd {

	String adUnitId;
	boolean loaded;
	InterstitialAdEventListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		// Unlike the SDK, this takes no AdRequest and never reports the load to the listener.
		loaded = adUnitId != null && !adUnitId.isEmpty();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Consumes a loaded ad and reports it closed at once. */
	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.onAdDismissed();
	}
}
