/*
 * Keeps one shared Yandex interstitial and remembers the activity and ad unit id of its last load.
 * YandexInitListener and YandexInterstitialListener use them to load again with the same values.
 */
package app.ads.yandex;

import android.app.Activity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import app.util.AppPrefs;

public class YandexAdManager {

	public static YandexAdManager instance;

	public Activity activity;
	public AppPrefs prefs = AppPrefs.instance;
	public InterstitialAd interstitialAd;
	public String adUnitId;

	public static YandexAdManager getInstance() {
		if (instance == null) instance = new YandexAdManager();
		return instance;
	}

	public void loadInterstitial(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(adUnitId);
		interstitialAd.loadAd();
	}
}
