package elmelio.solitaire.freecell.france;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.cards.game.CardGame;
import app.dialogs.DialogIds;
import app.dialogs.menu.MenuDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	SolitaireActivity activity;

	SolitaireView start(String game) {
		activity = Robolectric.buildActivity(SolitaireActivity.class, new Intent().putExtra("game", game)).setup().get();
		return activity.solitaireView;
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView)dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void theGameScreenButtons() {
		SolitaireView view = start("play_forty_thieves");
		click(R.id.btnDeal);
		assertEquals(1, view.game.piles.get(CardGame.WASTE).size());
		click(R.id.btnUndo);
		assertEquals(0, view.game.piles.get(CardGame.WASTE).size());
		click(R.id.btnNewGame);
		assertEquals(3, view.game.type);
		assertEquals(1, view.getStat("played"));
		click(R.id.btnMenu);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MenuDialog && ShadowDialog.getLatestDialog().isShowing());
		click(R.id.btnSettings);
		assertNotNull(activity.findViewById(R.id.settings_ok));
	}

	void pick(int position) {
		((ListView)ShadowDialog.getLatestDialog().findViewById(R.id.menu_list)).performItemClick(null, position, 0);
	}

	@Test
	public void theMenuRefreshesSharesOpensSettingsAndCancels() {
		SolitaireView view = start("play_freecell");
		String dealt = view.game.save();
		view.tap(0, 6);
		view.tap(8, -1);
		assertFalse(activity.onCreateOptionsMenu(null));
		MenuDialog menu = (MenuDialog)ShadowDialog.getLatestDialog();
		assertEquals(3, menu.items.size());
		pick(0);
		assertEquals(dealt, view.game.save());
		assertFalse(menu.isShowing());

		SolitaireActivity.openMenu(activity);
		pick(2);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=elmelio.solitaire.freecell.france"));

		activity.showMenuDialog();
		ShadowDialog.getLatestDialog().findViewById(DialogIds.dialogButtonCancel).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		activity.showMenuDialog();
		pick(1);
		assertNotNull(activity.findViewById(R.id.settings_ok));
	}

	@Test
	public void settingsOkKeepsSuitsAndAutoMoveAndBackKeepsNothing() {
		SolitaireView view = start("play_spider");
		activity.openSettings();
		((RadioGroup)activity.findViewById(R.id.suits)).check(R.id.suits4);
		click(R.id.settings_back);
		assertSame(view, activity.findViewById(R.id.solitaire));
		assertEquals(1, view.getGameSettings().getInt("SpiderSuits", 1));
		activity.openSettings();
		((RadioGroup)activity.findViewById(R.id.suits)).check(R.id.suits4);
		((CheckBox)activity.findViewById(R.id.auto_move)).setChecked(true);
		click(R.id.settings_ok);
		assertTrue(view.running && view == activity.findViewById(R.id.solitaire));
		view.startNewGame(2);
		HashSet<Integer> suits = new HashSet<Integer>();
		for (int p = 0; p < 10; p++)
			for (int card : view.game.piles.get(p))
				suits.add((card < 0 ? ~card : card) / 13);
		assertEquals(4, suits.size());

		// Auto-move: once the 5 of hearts goes to a free cell, both spades go up, in one undo step.
		view.startNewGame(3);
		CardGame game = GameTest.lay(view, 0, 1, 17, -1, 1, 0);
		view.tap(0, 1);
		view.tap(8, -1);
		assertEquals(2, game.piles.get(CardGame.FOUNDATIONS).size());
		view.undo();
		assertEquals(2, game.piles.get(0).size());
	}

	@Test
	public void statsShowTheCurrentGamesPlayedAndWon() {
		SolitaireView view = start("play_freecell");
		view.startNewGame(3);
		activity.openStats();
		assertFalse(view.running);
		Dialog stats = ShadowDialog.getLatestDialog();
		assertEquals("FreeCell", text(stats, DialogIds.header));
		assertEquals(activity.getString(R.string.stats_text, 2, 0), text(stats, DialogIds.message));
		stats.findViewById(DialogIds.dialogButtonA).performClick();
		assertTrue(view.running && !stats.isShowing());
	}

	@Test
	public void theStorePromptComesFromTheThirdLaunchWithANetwork() {
		start("play_freecell");
		start("play_freecell");
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		Dialog help = ShadowDialog.getLatestDialog();
		start("play_freecell");
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertNotSame(help, prompt);
		assertEquals(activity.getString(R.string.term_notification_header), text(prompt, DialogIds.header));
		prompt.findViewById(DialogIds.dialogButtonB).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.example.solitaire",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(prompt.isShowing());

		shadowOf((ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		start("play_freecell");
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertSame(prompt, ShadowDialog.getLatestDialog());
	}
}
