/*
 * Repeats the last requested Yandex load once the SDK has finished starting up.
 */
package app.ads.yandex;

import com.yandex.mobile.ads.common.InitializationListener;

/** A load is pending when an ad unit id was asked for and its ad has not loaded. */
public class YandexInitListener implements InitializationListener {

	final YandexAdManager manager;

	public YandexInitListener(YandexAdManager manager) {
		this.manager = manager;
	}

	public void onInitializationCompleted() {
		// adUnitId is only set together with interstitialAd in loadInterstitial, so the second
		// check always has an ad to ask.
		if (manager.adUnitId != null && !manager.interstitialAd.isLoaded())
			manager.loadInterstitial(manager.activity, manager.adUnitId);
	}
}
