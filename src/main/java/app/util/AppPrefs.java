/*
 * Keeps app-wide state in the private "Preferences" file: how many times the app has launched,
 * when a full-screen ad was last shown, whether the app is unlocked, and the locale's country. The
 * constructor stores the Context, Resources, ConnectivityManager and that preferences file, and
 * sets the static instance to the newest object. The static helpers open the same file from a
 * Context, so they work without an instance. Other code compares the timestamps stored here
 * against Clock to decide when an ad may appear.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.accessibility.AccessibilityManager;

import java.util.Date;
import java.util.Locale;

public class AppPrefs {

	public Context context = null;
	public SharedPreferences prefs = null;
	public Resources resources = null;
	public ConnectivityManager connectivityManager = null;

	/**
	 * Starts at -1, meaning the counter has not yet been read for this object; getLaunchCount
	 * replaces it with a value of 1 or more.
	 */
	public int launchCount = -1;

	public AppPrefs(Context context) {
		// Each new AppPrefs replaces this static field, so it always refers to the most recently
		// built object.
		instance = this;
		this.context = context;
		AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		AccessibilityManager accessManager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);		
		connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);		
		resources = context.getResources();
	}

	public static AppPrefs instance;

	public boolean isAdClickToday(){
		// A missing key reads as 0, the epoch, so a click that was never recorded falls on a day
		// long past.
		long clickTime = prefs.getLong("AdClickKey", 0);
		Date lDate = new Date(clickTime);
		
		// Rebuilding the Date from its year, month and day alone sets the time to local midnight
		// of the click's day. The result is true only when that matches Clock.today().millis()
		// exactly.
		long l = new Date(lDate.getYear(), lDate.getMonth(), lDate.getDate()).getTime();
		Date today = new Date(l);
		
		l = today.getTime();
		
		return l == Clock.today().millis();
	}

	public boolean isUnlocked() {				
		// Any one of the three flags is enough to count the app as unlocked.
		return
				prefs.getBoolean("AppUnlocked", false) ||
				prefs.getBoolean("DEV", false) ||
				prefs.getBoolean("SPEC", false);
	}

	/**
	 * time is in milliseconds. A missing launch time reads as 0, so the check passes. Example:
	 * launch at 1,000,000, now 1,700,000, time 600,000 gives 700,000 > 600,000, which is true;
	 * exactly 600,000 would be false.
	 */
	public static boolean isSkdLaunchExpired(Context context, long time) {
		SharedPreferences prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		long launchTime = prefs.getLong("KEY_ADS_SKD_LAUNCH_TIME", 0);
		return Clock.now().millis() - launchTime > time;
	}

	public static void saveAdmobLoadTime(Context context) {
		long time = Clock.now().millis();
		SharedPreferences prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		// commit writes synchronously, so the value is on disk before the method returns.
		prefs.edit().putLong("KEY_ADMOB_SKD_LOAD_TIME", time).commit();
	}

	public String getString(int id) {
		return resources.getString(id);
	}

	public boolean isCountry(String country) {
		if (context == null) return false;
		Locale locale = context.getResources().getConfiguration().locale;
		String countryId = locale.getCountry();		
		// This is a substring test on the upper-cased code, so callers pass upper case. An empty
		// argument matches every locale.
		boolean result = countryId != null && countryId.toUpperCase().contains(country);
		return result;
	}

	public int getLaunchCount() {
		// Only the first call on each object increments the stored counter. Example: stored 2
		// gives 3, which is saved and returned by every later call. A new AppPrefs object counts
		// again.
		if (launchCount == -1)
		{
					launchCount = prefs.getInt("LounchingCount", 0) + 1;
					prefs.edit().putInt("LounchingCount", launchCount).commit();
		}
		return launchCount;
	}

	public long getTimeSinceFullAd() {
		// With no ad recorded this reads 0, so the result is the full current epoch time, which
		// passes any interval check.
		long k = prefs.getLong("IsFullAdShownNowKey", 0);
		return Clock.now().millis() - k;
	}

	public void recordFullAdShown() {
		// Two timestamps are stored: the start of today from Clock.today() and the exact moment.
		// getTimeSinceFullAd reads only the second.
		long k = Clock.today().millis();
		long now = Clock.now().millis();
		prefs.edit().putLong("IsFullAdShownTodayKey", k).commit();
		prefs.edit().putLong("IsFullAdShownNowKey", now).commit();
	}
}
