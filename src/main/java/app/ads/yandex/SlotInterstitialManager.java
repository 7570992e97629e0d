/*
 * Keeps one shared Yandex interstitial whose ad unit id is the slot number as text, and listens to
 * it itself. Each load builds a fresh ad and clears reloadPending. A dismissal records a full ad
 * as shown, sets reloadPending and posts any waiting callback to the main thread.
 */
package app.ads.yandex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import app.util.AppPrefs;
import app.util.CallbackRunner;
import app.util.DelayedAction;

/** Holds the Yandex interstitial of one numbered slot. */
public class SlotInterstitialManager implements InterstitialAdEventListener {

	public static SlotInterstitialManager instance;

	public Context context;
	public int slotId;
	public AppPrefs prefs = AppPrefs.instance;
	public InterstitialAd interstitial;
	public boolean reloadPending;
	public YandexInterstitialListener.Callback pendingCallback;

	public static SlotInterstitialManager getInstance() {
		if (instance == null) instance = new SlotInterstitialManager();
		return instance;
	}

	public void load(Context context, int slotId) {
		this.context = context;
		this.slotId = slotId;
		reloadPending = false;
		// A new ad is built per load, so isLoaded answers for the latest request only; slot 7
		// loads ad unit "7".
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(String.valueOf(slotId));
		interstitial.setInterstitialAdEventListener(this);
		interstitial.loadAd();
	}

	public boolean isLoaded() {
		return interstitial != null && interstitial.isLoaded();
	}

	public boolean isAvailable() {
		return prefs.connectivityManager.getActiveNetworkInfo() != null;
	}

	public void onAdDismissed() {
		prefs.recordFullAdShown();
		reloadPending = true;
		if (pendingCallback != null)
			new Handler(Looper.getMainLooper()).post(new CallbackRunner(new DelayedAction(pendingCallback, context)));
		// Cleared at once, because the posted DelayedAction keeps the callback.
		pendingCallback = null;
	}
}
