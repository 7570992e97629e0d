/*
 * Hosts the SolitaireView game. onCreate builds the view and a GamePrefs, and unless the app is
 * unlocked it starts the ad systems: the slot interstitial always, plus Yandex for BY or RU
 * locales and AdMob for all others. onStart then either resumes a saved game or starts the variant
 * named by the intent's "game" extra, and onStop saves the game. showAds tries to show at most one
 * interstitial, in the order AdMob, slot, then Yandex, and afterwards always starts a new game of
 * type 3. Most menu actions reach the view through showMenuDialog's listener.
 */
package elmelio.solitaire.freecell.france;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import app.ads.google.admob.AdMobInitListener;
import app.ads.google.admob.AdMobManager;
import app.ads.yandex.SlotInterstitialManager;
import app.ads.yandex.YandexAdManager;
import app.ads.yandex.YandexInitListener;
import app.ads.yandex.YandexInterstitialListener;
import app.base.activity.BaseActivity;
import app.cards.game.ui.ButtonClickListener;
import app.cards.game.ui.GamePrefs;
import app.cards.game.ui.StatsDialog;
import app.dialogs.DialogIds;
import app.dialogs.menu.CancelClickListener;
import app.dialogs.menu.MenuDialog;
import app.dialogs.menu.MenuListener;
import app.util.AppPrefs;
import app.util.Clock;
import app.util.PrefsWriter;

/**
 * The Solitaire activity container
 */

public class SolitaireActivity extends BaseActivity {

	/**
	 * Each of these views receives its own ButtonClickListener in onCreate.
	 */
	public static final int[] BUTTON_IDS = { 
			R.id.btnNewGame, 
			R.id.btnDeal,
			R.id.btnUndo,
			R.id.btnSettings, 
			R.id.btnMenu 
	};
	
	/**
	 * A static field that onCreate reassigns. It holds the save-valid flag, LastType and
	 * PlayedBefore, which onStart reads.
	 */
	public static SharedPreferences savedPrefs;
	
	public SolitaireView solitaireView;
	public View mainView;
	/**
	 * Set true in onCreate; onStop saves the game only while it is true.
	 */
	public boolean isGameActive;
	
	public void maybeShowAdPrompt(String packageName) {
		// This call on the fresh appPrefs from onCreate counts this launch, so the prompt first
		// appears on the third launch. Example: a count of 2 returns here.
		if (appPrefs.getLaunchCount() < 3) return;	
		// Any active network counts here, whatever its type.
		boolean isWifiConn = (appPrefs.connectivityManager.getActiveNetworkInfo() != null);
		if (!isWifiConn) return;
		Handler handler = new Handler();
		// The dialog is built 300 ms later on this thread's looper, after onCreate returns.
		handler.postDelayed(new SunsetPromptTask(this, this, packageName), 300);		
	}

	public final void showMenuDialog() {
		
		final MenuDialog dialog = new MenuDialog(this, false);
		dialog.addItem(R.string.term_button_refresh);
		dialog.addItem(R.string.term_button_settings);
		dialog.addItem(R.string.term_menu_share_with_friends);
		dialog.listener = new MenuListener() {
			// value is the string resource id of the chosen item, and the branches compare against
			// those ids.
			public void onItemSelected(int position, int value) {
				// This test stands apart from the else-if chain below it.
				if (value == R.string.term_button_new_game)
					solitaireView.startNewGame(2);

				if (value == R.string.term_button_refresh) {
					solitaireView.refresh();
				} else if (value == R.string.term_button_undo) {
					solitaireView.undo();
				} else if (value == R.string.term_button_settings) {
					openSettings();
				} else if (value == R.string.menu_stats) {
					openStats();
				} else if (value == R.string.menu_help) { 
					solitaireView.showHelp();
				} else if (value == R.string.term_message_enter_unlock_code) {
					// the unlock code item has no action here
				}  else if (value == R.string.term_menu_share_with_friends) {					
					shareApp();
				}
			}
		};

		((Button)dialog.findViewById(DialogIds.dialogButtonCancel)).setOnClickListener(new CancelClickListener(dialog));

		dialog.show();
	}

	public void showAds() {
		// The first launch (count 1) shows no ad, but it still reaches the new game at the end.
		if (appPrefs.getLaunchCount() != 1)
		{
			SlotInterstitialManager slotManager = SlotInterstitialManager.getInstance();
			// A pending slot reload runs only once the manager has a context and reports itself
			// available.
			if (slotManager.context != null && slotManager.isAvailable() && slotManager.reloadPending)
				slotManager.load(slotManager.context, slotManager.slotId);
			
			AdMobManager adMobManager = AdMobManager.getInstance();
			if (adMobManager.isAvailable() && adMobManager.autoReload) {
				Activity activity = adMobManager.activity;
				if (activity != null && adMobManager.reloadPending)
					adMobManager.load(activity, adMobManager.interstitialAdUnitId, adMobManager.secondaryAdUnitId);
			}
			
			// This value is in seconds; the slot branch below reuses it as its interval.
			long interval = AdMobManager.getInstance().intervalSeconds;
			
			if (AdMobManager.getInstance().interstitial != null) {
				AdMobManager manager = AdMobManager.getInstance();
				long managerInterval = manager.intervalSeconds;
				// Example: intervalSeconds 60 needs at least 60,000 ms since the last full ad, and
				// launchDelay must have passed since the recorded launch time.
				if (!manager.prefs.isUnlocked() && manager.interstitial != null && manager.interstitialAdUnitId != null
						&& manager.prefs.getTimeSinceFullAd() >= managerInterval * 1000L
						&& AppPrefs.isSkdLaunchExpired(manager.activity, manager.launchDelay)) {
					// Cleared before the show, so no earlier pending callback stays attached to
					// this one.
					manager.pendingCallback = null;
					manager.interstitial.show(manager.activity);
				}
			}
			else if (SlotInterstitialManager.getInstance().isLoaded()) {
				SlotInterstitialManager manager = SlotInterstitialManager.getInstance();
				if (!manager.prefs.isUnlocked() && manager.isLoaded()) {
					Context context = manager.context;
					long intervalMillis = interval * 1000L;
					// The same interval serves both as the minimum age of the launch and as the
					// minimum gap since the last full ad.
					if (AppPrefs.isSkdLaunchExpired(context, intervalMillis) && manager.prefs.getTimeSinceFullAd() >= intervalMillis) {
						manager.pendingCallback = null;
						manager.interstitial.show();
					}
				}
			}			
			else {
				YandexAdManager yandex = YandexAdManager.getInstance();
				Activity activity = yandex.activity;
				// Yandex is the fallback when no AdMob interstitial exists and no slot ad is
				// loaded. It is skipped if an ad was clicked today.
				if (!yandex.prefs.isUnlocked() && !yandex.prefs.isAdClickToday()) {
					InterstitialAd ad = yandex.interstitialAd;
					// A fixed 600,000 ms, ten minutes, applies to both the launch age and the gap
					// since the last ad.
					if (ad != null && ad.isLoaded() && AppPrefs.isSkdLaunchExpired(yandex.activity, 600000L)
							&& yandex.prefs.getTimeSinceFullAd() >= 600000L) {
						// Recorded before showing, so the next ten-minute gap is measured from
						// now.
						yandex.prefs.recordFullAdShown();
						yandex.interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener(yandex, null, true, activity));
						yandex.interstitialAd.show();
					}
				}
			}
		}
		// A new game of type 3 starts whether or not an ad was shown.
		solitaireView.startNewGame(3);
	}
	
	public static void openMenu(SolitaireActivity activity) {				
		activity.showMenuDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		// initActivity runs before super.onCreate.
		initActivity();		
		super.onCreate(savedInstanceState);
		isGameActive = true;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Load the preferences
		savedPrefs = getSharedPreferences("SolitairePreferences", MODE_PRIVATE);
				
		// Initialise the components of the view
		setContentView(R.layout.game_zone);
		mainView = (View) findViewById(R.id.main_view);
		solitaireView = (SolitaireView) findViewById(R.id.solitaire);
		solitaireView.setTextView((TextView) findViewById(R.id.text));   
		// appPrefs is created here, after the layout, and every later call to isUnlocked or
		// getLaunchCount uses this object.
		appPrefs = new GamePrefs(this);
		if (!appPrefs.isUnlocked()) {
			// The slot interstitial loads for every locale, before the locale picks Yandex or
			// AdMob.
			SlotInterstitialManager.getInstance().load(this, 1209139);
			// BY or RU locales use Yandex and all others use AdMob. Both branches write
			// KEY_ADS_SKD_LAUNCH_TIME, the key isSkdLaunchExpired reads.
			if (appPrefs.isCountry("BY") || appPrefs.isCountry("RU")) {
				YandexAdManager yandex = YandexAdManager.getInstance();
				yandex.activity = this;
				PrefsWriter.saveLong(this, "KEY_ADS_SKD_LAUNCH_TIME", Clock.now().millis());
				// Location consent is set to false both before and after initialize.
				MobileAds.setLocationConsent(false);
				MobileAds.initialize(this, new YandexInitListener(yandex));
				MobileAds.setLocationConsent(false);
				YandexAdManager.getInstance().loadInterstitial(this, "YOUR_YANDEX_AD_UNIT_ID");
			}
			else {
				AdMobManager adMob = AdMobManager.getInstance();
				adMob.activity = this;
				PrefsWriter.saveLong(this, "KEY_ADS_SKD_LAUNCH_TIME", Clock.now().millis());
				AdMobInitListener initListener = new AdMobInitListener(adMob, this);
				com.google.android.gms.ads.MobileAds.initialize(this, initListener);
				AdMobManager.getInstance().load(this,
						"YOUR_ADMOB_AD_UNIT_ID_1",
						"YOUR_ADMOB_AD_UNIT_ID_2");
			}
		}
		
		// Create the event listeners for any buttons etc
		for (int id : BUTTON_IDS) {
			findViewById(id).setOnClickListener(new ButtonClickListener(this));
		}
		maybeShowAdPrompt("com.example.solitaire");
	}

	/**
	 * Method called when the state is to be saved
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Called when the activity is started. This resumes a saved game or starts the game requested by the
	 * launching intent, and shows the help to new users.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// The flag is cleared before the restore is tried, so a saved game is offered only once.
		// If restoreSavedGame returns false, the code falls through to the intent's game.
		if (savedPrefs.getBoolean("SolitaireSaveValid", false)  ) {
			// Resume the saved game
			SharedPreferences.Editor editor = savedPrefs.edit();
			editor.putBoolean("SolitaireSaveValid", false);
			editor.commit();
			if (solitaireView.restoreSavedGame())
				return;
		}

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			
			String game = bundle.getString("game");
			// Solitaire and spider both map to type 2, which is stored as LastType and used to
			// start the game.
			if (game.equals("play_solitaire") || game.equals("play_spider")) {
				savedPrefs.edit().putInt("LastType", 2).commit();	
				solitaireView.startNewGame(2);    
			}
			else if (game.equals("play_freecell")) {
				savedPrefs.edit().putInt("LastType", 3).commit();				
				solitaireView.startNewGame(3);    				
			}
			else if (game.equals("play_forty_thieves")) {
				savedPrefs.edit().putInt("LastType", 4).commit();
				solitaireView.startNewGame(4);    
			}
		}

		// Show help for new users
		if (!savedPrefs.getBoolean("PlayedBefore", false)) {
			solitaireView.showHelp();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		showMenuDialog();
		// Returning false keeps the system options menu hidden, so only the custom dialog shows.
		return false;
	};
	
	@Override
	public void onPause() {
		super.onPause();
		solitaireView.pause();
	}
	
	public void openPlayStore(String packageName) {
		try {			
			String link = "https://play.google.com/store/apps/details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(link));
		    startActivity(i);		    
		} catch (Exception e) {}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		solitaireView.resume();
	}
	
	public void showGameView() {
		// mainView is the root captured in onCreate, so this restores the game layout after
		// another screen replaced it.
		setContentView(mainView);
		solitaireView.requestFocus();
		solitaireView.setRunning(true);
	}
	
	public void openSettings() {
		((GamePrefs)appPrefs).showSettings(this, solitaireView.getGameSettings());
	}
	
	public void openStats() {
		// The game stops running before the stats dialog opens.
		solitaireView.setRunning(false);
    	new StatsDialog(SolitaireActivity.this, solitaireView);
	}
	
	public void shareApp() {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");						            
			intent.putExtra(Intent.EXTRA_SUBJECT, appPrefs.getString(R.string.app_name));
			// The message is the app's invite text followed by a store link built from this app's
			// package name.
			intent.putExtra(Intent.EXTRA_TEXT, appPrefs.getString(R.string.term_text_try_app) +
					"\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());          
			startActivity(Intent.createChooser(intent, appPrefs.getString(R.string.term_menu_recommend_friend)));
		}
		catch (Exception e) { }
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if (isGameActive)
			solitaireView.saveGame();
	}
	
	public void refreshView() {
		// The null check covers calls made before onCreate has found the view.
		if (solitaireView != null) {
			solitaireView.redraw();
		}
	}
	
	public void returnToGame() {
		setContentView(mainView);
		solitaireView.restoreView();
	}
}
