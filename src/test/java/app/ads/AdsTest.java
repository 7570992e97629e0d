/*
 * Robolectric tests of the ad flow. Each test clears the three ad singletons, starts
 * SolitaireActivity on FreeCell, back-dates timestamps in the "Preferences" file and uses showAds
 * to check which interstitial shows and what reloads. A shown ad appears as a cleared or
 * no-longer-loaded interstitial plus a full-ad time that was just recorded.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ads.google.admob.AdMobManager;
import app.ads.yandex.SlotInterstitialManager;
import app.ads.yandex.YandexAdManager;
import app.ads.yandex.YandexInterstitialListener;
import app.util.Clock;
import elmelio.solitaire.freecell.france.SolitaireActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	SharedPreferences prefs;

	@Before
	public void reset() {
		// The singletons outlive a test, so each test starts without managers.
		AdMobManager.instance = null;
		SlotInterstitialManager.instance = null;
		YandexAdManager.instance = null;
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
	}

	SolitaireActivity start() {
		return Robolectric.buildActivity(SolitaireActivity.class, new Intent().putExtra("game", "play_freecell")).setup().get();
	}

	/**
	 * Stores now minus millis, so the key looks that old to the ad timing.
	 */
	void ago(String key, long millis) {
		prefs.edit().putLong(key, Clock.now().millis() - millis).commit();
	}

	/** showAds always ends with a new FreeCell game. */
	void showAds(SolitaireActivity a) {
		int games = SolitaireActivity.savedPrefs.getInt("played3", 0);
		a.showAds();
		assertEquals(games + 1, SolitaireActivity.savedPrefs.getInt("played3", 0));
	}

	@Test
	public void unlockedLoadsAndShowsNothing() {
		// With AppUnlocked, no ad SDK starts and no timestamps are written; a manual load
		// afterwards stays unshown.
		prefs.edit().putBoolean("AppUnlocked", true).putInt("LounchingCount", 1).commit();
		SolitaireActivity a = start();
		assertNull(AdMobManager.instance);
		assertNull(SlotInterstitialManager.instance);
		assertNull(YandexAdManager.instance);
		assertFalse(prefs.contains("KEY_ADMOB_SKD_LOAD_TIME") || prefs.contains("KEY_ADS_SKD_LAUNCH_TIME"));
		AdMobManager.getInstance().load(a, "id", null);
		showAds(a);
		assertNotNull(AdMobManager.instance.interstitial);
	}

	@Test
	public void admobPath() {
		prefs.edit().putInt("LounchingCount", 1).commit();
		SolitaireActivity a = start();
		AdMobManager m = AdMobManager.instance;
		SlotInterstitialManager slot = SlotInterstitialManager.instance;
		assertNull(YandexAdManager.instance);
		assertTrue(prefs.contains("KEY_ADMOB_SKD_LOAD_TIME") && prefs.contains("KEY_ADS_SKD_LAUNCH_TIME"));
		assertNotNull(m.interstitial);
		assertTrue(slot.isLoaded());
		long interval = m.intervalSeconds * 1000;
		// Inside the launch delay nothing shows. After it, one second short of the interval still
		// shows nothing, and exactly the interval shows the AdMob ad.
		showAds(a);
		assertNotNull(m.interstitial);
		ago("KEY_ADS_SKD_LAUNCH_TIME", m.launchDelay + 1000);
		ago("IsFullAdShownNowKey", interval - 1000);
		showAds(a);
		assertNotNull(m.interstitial);
		ago("IsFullAdShownNowKey", interval);
		showAds(a);
		assertNull(m.interstitial);
		assertTrue(m.reloadPending && slot.isLoaded());
		assertTrue(a.appPrefs.getTimeSinceFullAd() < 1000);
		// The next call reloads the pending AdMob ad.
		showAds(a);
		assertNotNull(m.interstitial);
		assertFalse(m.reloadPending);
		// Without an AdMob ad, the slot ad shows instead.
		m.interstitial = null;
		ago("IsFullAdShownNowKey", interval);
		showAds(a);
		assertFalse(slot.isLoaded());
		assertTrue(slot.reloadPending && a.appPrefs.getTimeSinceFullAd() < 1000);
		// An empty first id with a second id still ends with a loaded ad.
		m.load(a, "", "second");
		assertNotNull(m.interstitial);
	}

	/**
	 * The Russian locale takes the Yandex path instead of AdMob.
	 */
	@Test
	@Config(qualifiers = "ru-rRU")
	public void yandexPath() {
		SolitaireActivity a = start();
		YandexAdManager y = YandexAdManager.instance;
		assertNull(AdMobManager.instance);
		assertFalse(prefs.contains("KEY_ADMOB_SKD_LOAD_TIME"));
		assertTrue(prefs.contains("KEY_ADS_SKD_LAUNCH_TIME"));
		InterstitialAd ad = y.interstitialAd;
		assertTrue(ad.isLoaded() && SlotInterstitialManager.instance.isLoaded());
		showAds(a);
		assertTrue(SlotInterstitialManager.instance.isLoaded());
		// From launch count 2, and 61 s after launch, the slot ad shows.
		a.appPrefs.launchCount = 2;
		ago("KEY_ADS_SKD_LAUNCH_TIME", 61000);
		showAds(a);
		assertFalse(SlotInterstitialManager.instance.isLoaded());
		SlotInterstitialManager.instance = null;
		// Without the slot, the Yandex ad needs enough time since the last full ad and since
		// launch, and no stored ad click; the asserts put each wait between 590 s and 601 s.
		ago("IsFullAdShownNowKey", 590000);
		showAds(a);
		assertTrue(ad.isLoaded());
		ago("IsFullAdShownNowKey", 601000);
		ago("KEY_ADS_SKD_LAUNCH_TIME", 590000);
		showAds(a);
		assertTrue(ad.isLoaded());
		ago("KEY_ADS_SKD_LAUNCH_TIME", 601000);
		ago("AdClickKey", 0);
		showAds(a);
		assertTrue(ad.isLoaded());
		prefs.edit().remove("AdClickKey").commit();
		showAds(a);
		assertFalse(ad.isLoaded());
		assertTrue(a.appPrefs.getTimeSinceFullAd() < 1000);
		// Showing the ad also loads a fresh Yandex ad.
		assertTrue(y.interstitialAd.isLoaded());

		Object[] got = new Object[1];
		// The callback does not run during show, only once the main looper runs, and then it
		// receives the activity.
		y.interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener(y, t -> got[0] = t, false, a));
		y.interstitialAd.show();
		assertNull(got[0]);
		ShadowLooper.idleMainLooper();
		assertSame(a, got[0]);
	}
}
