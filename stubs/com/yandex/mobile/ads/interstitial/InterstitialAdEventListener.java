// Stand-in for the Yandex Mobile Ads SDK's interstitial listener, with only the close event.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
	void onAdDismissed();
}
