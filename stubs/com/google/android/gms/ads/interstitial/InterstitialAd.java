// Stand-in for the AdMob interstitial: no network, no window; a load succeeds for a non-empty ad unit id.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {

	/** Load result, then the close of a shown ad. */
	public interface Callback {
		void onAdLoaded(InterstitialAd ad);
		void onAdFailedToLoad();
		void onAdDismissed();
	}

	Callback callback;

	/**
	 * Unlike AdMob's load, this takes no AdRequest and calls back before returning.
	 */
	public static void load(Context context, String adUnitId, Callback callback) {
		if (adUnitId == null || adUnitId.isEmpty()) {
			callback.onAdFailedToLoad();
			return;
		}
		InterstitialAd ad = new InterstitialAd();
		ad.callback = callback;
		callback.onAdLoaded(ad);
	}

	/** Closes at once. */
	public void show(Activity activity) {
		callback.onAdDismissed();
	}
}
