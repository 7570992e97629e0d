/*
 * Keeps one shared manager that loads an AdMob interstitial with one fallback ad unit and holds
 * the ad it gets. When that ad is dismissed, it records the showing, marks a reload as pending and
 * posts any waiting callback to the main thread. AdMobInitListener reads the stored ids to reload.
 */
package app.ads.google.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.yandex.YandexInterstitialListener;
import app.util.AppPrefs;
import app.util.CallbackRunner;
import app.util.DelayedAction;

/** Loads and holds the AdMob interstitial; SolitaireActivity.showAds decides when it shows. */
public class AdMobManager {

	public static AdMobManager instance;

	public Activity activity;
	public InterstitialAd interstitial;
	public String interstitialAdUnitId, secondaryAdUnitId;
	public AppPrefs prefs = AppPrefs.instance;
	public long intervalSeconds = 60;
	public long launchDelay = 60000;
	public boolean autoReload = true;
	public boolean reloadPending;
	/**
	 * Runs once on the main thread after the next dismissal, then is cleared.
	 */
	public YandexInterstitialListener.Callback pendingCallback;

	public static AdMobManager getInstance() {
		if (instance == null) instance = new AdMobManager();
		return instance;
	}

	public boolean isAvailable() {
		return prefs.connectivityManager.getActiveNetworkInfo() != null;
	}

	public void load(Activity activity, String id, String secondaryId) {
		this.activity = activity;
		interstitialAdUnitId = id;
		secondaryAdUnitId = secondaryId;
		reloadPending = false;
		request(id, secondaryId);
	}

	/** Loads id, or next when id fails. */
	private void request(String id, final String next) {
		InterstitialAd.load(activity, id, new InterstitialAd.Callback() {
			public void onAdLoaded(InterstitialAd ad) {
				interstitial = ad;
			}

			public void onAdFailedToLoad() {
				// next is passed on as null, so the loads go id, then next, then nothing more.
				if (next != null) request(next, null);
			}

			public void onAdDismissed() {
				interstitial = null;
				prefs.recordFullAdShown();
				reloadPending = true;
				if (pendingCallback != null)
					new Handler(Looper.getMainLooper()).post(new CallbackRunner(new DelayedAction(pendingCallback, activity)));
				// Cleared at once, because the posted DelayedAction already holds the callback.
				pendingCallback = null;
			}
		});
	}
}
