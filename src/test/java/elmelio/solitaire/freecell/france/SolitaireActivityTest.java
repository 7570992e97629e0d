/*
 * Drives SolitaireActivity under Robolectric for each of the four game extras. start builds and
 * resumes the activity, lay replaces the dealt cards with a chosen position, and tap, deal, undo
 * and the on-screen buttons play through it before piles, stats, timer and dialogs are checked.
 * Cards are ints: card / 13 is the suit (0 spades, 1 hearts, 2 clubs, 3 diamonds) and card % 13
 * the rank, 0 being the ace, and a face-down card is stored as ~card. Each start replaces the
 * controller and activity fields, while preferences and saved games carry over between starts
 * within a test.
 */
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.cards.game.CardGame;
import app.dialogs.DialogIds;
import app.dialogs.menu.MenuDialog;

@RunWith(RobolectricTestRunner.class)
public class SolitaireActivityTest {

	/**
	 * Set by start and replaced on every call, so click, pick and the lifecycle calls always act
	 * on the newest activity.
	 */
	ActivityController<SolitaireActivity> controller;
	SolitaireActivity activity;

	SolitaireView start(String game) {
		controller = Robolectric.buildActivity(SolitaireActivity.class, new Intent().putExtra("game", game)).setup();
		activity = controller.get();
		return activity.solitaireView;
	}

	/** Empties the game, then lays cards on piles: pile, card, card, ..., -1, pile, ... */
	static CardGame lay(SolitaireView view, int... piles) {
		// Stock and waste are cleared too, so a laid position has an empty stock unless the stock
		// is laid.
		for (ArrayList<Integer> pile : view.game.piles)
			pile.clear();
		// When p is below zero, the next value names a pile; -1 closes that pile. For example,
		// lay(view, 0, 6, 18, -1, 1, 46) puts 6 and 18 on pile 0 and 46 on pile 1. A face-down ace
		// of spades, ~0, equals -1, so it ends the pile instead of being laid.
		for (int k = 0, p = -1; k < piles.length; k++)
			if (p < 0)
				p = piles[k];
			else if (piles[k] == -1)
				p = -1;
			else
				view.game.piles.get(p).add(piles[k]);
		return view.game;
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Clicks a row of the menu list in whichever dialog opened last, so a menu must be the newest
	 * dialog.
	 */
	void pick(int position) {
		((ListView)ShadowDialog.getLatestDialog().findViewById(R.id.menu_list)).performItemClick(null, position, 0);
	}

	static String text(Dialog dialog, int id) {
		return ((TextView)dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void eachGameDealsItsPilesAndCountsAGamePlayed() {
		// play_solitaire deals type 2. The new-game button test sees played at 1 for type 3, so
		// played counts per type. The 2 below therefore means play_spider counted a second game of
		// that same type.
		assertEquals(2, start("play_solitaire").game.type);
		SolitaireView view = start("play_spider");
		CardGame game = view.game;
		// Spider: piles 0-3 get six cards and 4-9 five, 54 in all, each with a face-down bottom
		// and a face-up spade on top; the other 50 of 104 stay in the stock.
		for (int p = 0; p < 10; p++) {
			assertEquals(p < 4 ? 6 : 5, game.piles.get(p).size());
			assertTrue(game.top(p) >= 0 && game.top(p) < 13 && game.piles.get(p).get(0) < 0);
		}
		assertEquals(50, game.piles.get(CardGame.STOCK).size());
		assertEquals(2, view.getStat("played"));

		game = start("play_freecell").game;
		// FreeCell: four columns of seven and four of six hold all 52 cards; cells and foundations
		// start empty.
		for (int p = 0; p < game.piles.size(); p++)
			assertEquals(p < 4 ? 7 : p < 8 ? 6 : 0, game.piles.get(p).size());

		game = start("play_forty_thieves").game;
		// Forty Thieves: ten face-up columns of four take 40 of 104 cards, leaving 64 in the
		// stock.
		for (int p = 0; p < 10; p++)
			assertTrue(game.piles.get(p).size() == 4 && game.piles.get(p).get(0) >= 0);
		assertEquals(64, game.piles.get(CardGame.STOCK).size());
		assertTrue(game.piles.get(CardGame.WASTE).isEmpty());
		assertEquals(4, game.type);
		assertEquals(4, SolitaireActivity.savedPrefs.getInt("LastType", 0));
	}

	@Test
	public void aWonGameSaysSoCountsAndStopsTheTimer() {
		SolitaireView view = start("play_freecell");
		// Only the king of diamonds, 51, is left out. Cards 0-50 fill foundations 12-15 by suit
		// (12 + card / 13), so moving 51 onto pile 15 completes the game.
		CardGame game = lay(view, 0, 51);
		for (int card = 0; card < 51; card++)
			game.piles.get(12 + card / 13).add(card);
		view.tap(0, 0);
		view.tap(15, -1);
		assertWon(view);

		// Spider: the Ace completes the last run of spades, which goes off.
		view = start("play_spider");
		// Pile 0 holds king to two of spades and pile 1 the ace. The other 91 cards fill
		// foundations 12-18 with seven complete king-to-ace runs.
		game = lay(view, 0, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, -1, 1, 0);
		for (int card = 0; card < 91; card++)
			game.piles.get(12 + card / 13).add(12 - card % 13);
		view.tap(1, 0);
		// Dropping the ace on the two, at index 11, makes the eighth run, which leaves pile 0.
		view.tap(0, 11);
		assertWon(view);

		view = start("play_forty_thieves");
		game = lay(view, CardGame.WASTE, 51);
		// card % 52 fills foundations 12-19 with two decks except one card: pile 19 gets cards
		// 39-50, so the king of diamonds, 51, from the waste completes it.
		for (int card = 0; card < 103; card++)
			game.piles.get(12 + card / 13).add(card % 52);
		view.tap(CardGame.WASTE, 0);
		view.tap(19, -1);
		assertWon(view);
	}

	static void assertWon(SolitaireView view) {
		assertTrue(view.game.isWon());
		assertEquals(1, view.getStat("won"));
		assertFalse(view.running);
		assertTrue(view.textView.getText().toString().endsWith(view.getContext().getString(R.string.game_won)));
	}

	@Test
	public void freeCellMovesRunsOfAlternatingColoursWithinTheLimit() {
		SolitaireView view = start("play_freecell");
		// A run 7 spades, 6 hearts, 5 clubs; 8 diamonds; kings and queens; three cells full.
		CardGame game = lay(view, 0, 6, 18, 30, -1, 1, 46, -1, 2, 12, -1, 3, 25, -1, 4, 38, -1, 5, 11, -1, 6, 24, -1, 7, 51,
				-1, 8, 0, -1, 9, 1, -1, 10, 2);
		// Three cells are full and no column is empty, so at most two cards move at once; the
		// three-card run may not go onto the 8 of diamonds.
		assertFalse(game.canPut(0, 0, 1));
		// The 6 of hearts does not go on an 8. The queen of hearts, 24, goes on the king of
		// spades, 12, but not on the king of hearts, 25.
		assertTrue(!game.canPut(0, 1, 1) && game.canPut(6, 0, 2) && !game.canPut(6, 0, 3));
		// The queen of spades, 11, goes on the king of hearts but not on the king of spades. A
		// card goes only to the empty cell 11, not to cell 9, which holds the 2 of spades.
		assertTrue(game.canPut(5, 0, 3) && !game.canPut(5, 0, 2) && !game.canPut(0, 2, 9) && game.canPut(0, 2, 11));
		// Emptying pile 7 raises the limit so the run can go onto the 8 of diamonds, though not
		// into pile 7 itself.
		game.piles.get(7).clear();
		assertTrue(game.canPut(0, 0, 1) && !game.canPut(0, 0, 7));
		// The run moves, leaving pile 1 with the 8 and three cards; then the ace of spades goes
		// from cell 8 to the empty foundation 12.
		view.tap(0, 0);
		view.tap(1, 0);
		assertEquals(4, game.piles.get(1).size());
		view.tap(8, 0);
		view.tap(12, -1);
		assertEquals(1, game.piles.get(12).size());
	}

	@Test
	public void spiderMovesSameSuitRunsAndDealsOnlyWithNoEmptyColumn() {
		SolitaireView view = start("play_spider");
		CardGame game = view.game;
		// With pile 9 empty, a deal is refused and the stock keeps 50. Once the pile is restored,
		// a deal gives each of the ten columns one face-up card, leaving 40.
		ArrayList<Integer> kept = new ArrayList<Integer>(game.piles.get(9));
		game.piles.get(9).clear();
		view.deal();
		assertEquals(50, game.piles.get(CardGame.STOCK).size());
		game.piles.get(9).addAll(kept);
		view.deal();
		assertEquals(40, game.piles.get(CardGame.STOCK).size());
		for (int p = 0; p < 10; p++)
			assertTrue(game.piles.get(p).size() == (p < 4 ? 7 : 6) && game.top(p) >= 0);

		// 5 and 4 of spades; 6 of hearts; 5 of hearts under 4 of spades; a face-down card under them.
		lay(view, 0, ~7, 4, 3, -1, 1, 18, -1, 2, 17, 3);
		// The 5 of hearts under the 4 of spades are not one suit, so they cannot move together.
		assertFalse(game.canPut(2, 0, 1));
		// Moving the 5 and 4 of spades onto the 6 of hearts leaves only the face-down 8 in pile 0.
		// That card turns face up, so get(0) becomes 7, not ~7.
		view.tap(0, 1);
		view.tap(1, 0);
		assertEquals(3, game.piles.get(1).size());
		assertEquals(Integer.valueOf(7), game.piles.get(0).get(0));
	}

	@Test
	public void fortyThievesBuildsBySuitOneCardAtATimeAndDealsToTheWaste() {
		SolitaireView view = start("play_forty_thieves");
		CardGame game = view.game;
		// A deal moves one stock card face up onto the waste.
		view.deal();
		assertEquals(63, game.piles.get(CardGame.STOCK).size());
		assertTrue(game.top(CardGame.WASTE) >= 0);
		// 6 spades; 6 hearts; 5 spades; 6 and 5 spades; 8 and 5 hearts on the waste, none in the stock.
		lay(view, 0, 5, -1, 1, 18, -1, 2, 4, -1, 3, 5, 4, -1, CardGame.WASTE, 20, 17);
		// The 5 of spades goes on the 6 of spades but not on the 6 of hearts, and a two-card run
		// may not move.
		assertTrue(game.canPut(2, 0, 0) && !game.canPut(2, 0, 1) && !game.canPut(3, 0, 1));
		// Waste index 1 is its top, the 5 of hearts, which goes on the 6 of hearts.
		view.tap(CardGame.WASTE, 1);
		view.tap(1, 0);
		assertEquals(2, game.piles.get(1).size());
		// The stock is empty, so deal changes nothing; the waste is not turned back into a stock.
		view.deal();
		assertEquals(1, game.piles.get(CardGame.WASTE).size());
	}

	@Test
	public void undoTakesBackEachMoveAndRefreshRestartsTheDeal() {
		SolitaireView view = start("play_freecell");
		CardGame game = view.game;
		String dealt = game.save();
		// Index 6 is the top of the seven-card columns 0 and 1, so these are two moves to cells 8
		// and 9. Each undo takes back one, and the second restores the saved deal exactly.
		view.tap(0, 6);
		view.tap(8, -1);
		view.tap(1, 6);
		view.tap(9, -1);
		view.undo();
		assertTrue(game.moves == 1 && game.piles.get(8).size() == 1 && game.piles.get(9).isEmpty());
		view.undo();
		assertEquals(dealt, game.save());
		view.tap(0, 6);
		view.tap(8, -1);
		// refresh restarts the same deal rather than dealing a new one.
		view.refresh();
		assertEquals(dealt, game.save());
	}

	@Test
	public void theTimerStopsOnPauseAndAGameSavedOnStopComesBackOnStart() {
		SolitaireView view = start("play_forty_thieves");
		view.deal();
		// Two seconds pass before the pause and two after, yet elapsed stays 2, so the timer
		// counts seconds only while resumed.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		controller.pause();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(2, view.elapsed);
		controller.resume();
		assertTrue(view.running);
		String state = view.game.save();
		// Stopping saves the game. The next start, though it asks for FreeCell, restores this
		// Forty Thieves game and its time; refresh then returns to that game's first deal,
		// game.start.
		controller.pause().stop();
		SolitaireView restored = start("play_freecell");
		assertEquals(state, restored.game.save());
		assertEquals(2, restored.elapsed);
		restored.refresh();
		assertEquals(view.game.start, restored.game.save());
	}

	@Test
	public void helpShowsTheRulesByItselfOnlyOnTheFirstGame() {
		// The first game opens the rules dialog with the first entry of game_rules. The second
		// start opens no dialog, so the latest one is still the same.
		start("play_spider");
		Dialog help = ShadowDialog.getLatestDialog();
		assertEquals(activity.getResources().getStringArray(R.array.game_rules)[0], text(help, DialogIds.message));
		start("play_freecell");
		assertSame(help, ShadowDialog.getLatestDialog());
	}

	@Test
	public void theGameScreenButtons() {
		SolitaireView view = start("play_forty_thieves");
		// Deal then Undo put one card on the waste and take it back. New game then deals type 3,
		// whose played count is 1, and Settings swaps the game screen for the settings layout.
		click(R.id.btnDeal);
		assertEquals(1, view.game.piles.get(CardGame.WASTE).size());
		click(R.id.btnUndo);
		assertEquals(0, view.game.piles.get(CardGame.WASTE).size());
		click(R.id.btnNewGame);
		assertEquals(3, view.game.type);
		assertEquals(1, view.getStat("played"));
		click(R.id.btnMenu);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MenuDialog);
		click(R.id.btnSettings);
		assertNotNull(activity.findViewById(R.id.settings_ok));
	}

	@Test
	public void theMenuRefreshesSharesOpensSettingsAndCancels() {
		SolitaireView view = start("play_freecell");
		String dealt = view.game.save();
		view.tap(0, 6);
		view.tap(8, -1);
		// The menu has three rows: 0 restarts the deal and closes the menu, 1 opens settings, and
		// 2 shares through a chooser whose text ends with the app's store details link.
		activity.openOptionsMenu();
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
		// Back drops the chosen four suits: SpiderSuits keeps its default and the same game view
		// returns.
		activity.openSettings();
		((RadioGroup)activity.findViewById(R.id.suits)).check(R.id.suits4);
		click(R.id.settings_back);
		assertSame(view, activity.findViewById(R.id.solitaire));
		assertEquals(1, view.getGameSettings().getInt("SpiderSuits", 1));
		activity.openSettings();
		((RadioGroup)activity.findViewById(R.id.suits)).check(R.id.suits4);
		((CheckBox)activity.findViewById(R.id.auto_move)).setChecked(true);
		// OK keeps four suits and auto-move and resumes the timer. A new type 2 game then shows
		// all four suits in the tableau, reading face-down cards through ~.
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
		// Pile 0 holds the 2 of spades under the 5 of hearts and pile 1 the ace of spades. Once
		// the 5 goes to cell 8, both spades go to the foundations, and one undo puts all three
		// back, leaving pile 0 with two cards.
		CardGame game = lay(view, 0, 1, 17, -1, 1, 0);
		view.tap(0, 1);
		view.tap(8, -1);
		assertEquals(2, game.piles.get(CardGame.FOUNDATIONS).size());
		view.undo();
		assertEquals(2, game.piles.get(0).size());
	}

	@Test
	public void statsShowTheCurrentGamesPlayedAndWon() {
		SolitaireView view = start("play_freecell");
		// A new FreeCell game makes two played. Opening stats stops the timer, and button A closes
		// the dialog and restarts the timer.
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
		// The first launch shows the help and the second nothing new; from the third launch, with
		// a network, the store prompt shows once 300 ms pass.
		start("play_freecell");
		start("play_freecell");
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		Dialog help = ShadowDialog.getLatestDialog();
		start("play_freecell");
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertNotSame(help, prompt);
		assertEquals(activity.getString(R.string.term_notification_header), text(prompt, DialogIds.header));
		// Button B opens the store page and closes the prompt.
		prompt.findViewById(DialogIds.dialogButtonB).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.example.solitaire",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(prompt.isShowing());

		// With no active network, a fourth launch shows no prompt, so the latest dialog is still
		// the old one.
		shadowOf((ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		start("play_freecell");
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertSame(prompt, ShadowDialog.getLatestDialog());
	}
}
