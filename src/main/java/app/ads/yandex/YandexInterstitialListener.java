/*
 * Handles a Yandex interstitial's dismissal: it can load a fresh ad with the manager's last ad
 * unit id, then hands the callback to the main thread.
 */
package app.ads.yandex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import app.util.CallbackRunner;
import app.util.DelayedAction;

public class YandexInterstitialListener implements InterstitialAdEventListener {

	public interface Callback {
		void onAction(Object target);
	}

	final YandexAdManager manager;
	final Callback callback;
	final boolean reload;
	final Activity activity;

	public YandexInterstitialListener(YandexAdManager manager, Callback callback, boolean reload, Activity activity) {
		this.manager = manager;
		this.callback = callback;
		this.reload = reload;
		this.activity = activity;
	}

	public void onAdDismissed() {
		if (reload) manager.loadInterstitial(activity, manager.adUnitId);
		// Posted rather than called, so the callback runs after the dismissal returns; the tests
		// see it only once the main looper runs.
		if (callback != null)
			new Handler(Looper.getMainLooper()).post(new CallbackRunner(new DelayedAction(callback, activity)));
	}
}
