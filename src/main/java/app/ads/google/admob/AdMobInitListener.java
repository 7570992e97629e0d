/*
 * Once the AdMob SDK has finished starting up, records the load time in AppPrefs and repeats a
 * load that a dismissal left pending.
 */
package app.ads.google.admob;

import android.app.Activity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.util.AppPrefs;

public class AdMobInitListener implements OnInitializationCompleteListener {

	final AdMobManager manager;
	final Activity activity;

	public AdMobInitListener(AdMobManager manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	public void onInitializationComplete() {
		AppPrefs.saveAdmobLoadTime(activity);
		// reloadPending is set only by a dismissal, and a dismissal follows a load, so both ad
		// unit ids are already stored.
		if (manager.reloadPending)
			manager.load(activity, manager.interstitialAdUnitId, manager.secondaryAdUnitId);
	}
}
