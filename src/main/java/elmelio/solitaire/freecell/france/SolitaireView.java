/*
 * Custom view that owns the current CardGame. Touches become tap calls that pick a run or move it.
 * Every game change goes through afterMove, which counts wins and redraws. onDraw and onTouchEvent
 * share the same card-size sums, so a touch maps back to the pile drawn under it. A one-second
 * tick counts elapsed time while running, and saveGame and restoreSavedGame keep the deal, the
 * position and the time in the settings prefs.
 */
package elmelio.solitaire.freecell.france;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.cards.game.CardGame;
import app.dialogs.DialogHelper;
import app.dialogs.DialogIds;
import app.dialogs.common.message.MessageDialog;

/**
 * Draws the current game, takes its moves by touch, runs its timer and keeps it and its stats in
 * the "SolitairePreferences" prefs (SolitaireActivity.savedPrefs).
 */
public class SolitaireView extends View {

	public static final String[] RANKS = "A 2 3 4 5 6 7 8 9 10 J Q K".split(" ");
	/**
	 * Indexed by card / 13 in CardGame's suit order, and RANKS by card % 13, so card 14 shows "2"
	 * with the heart.
	 */
	public static final String SUITS = "\u2660\u2665\u2663\u2666";

	public CardGame game = new CardGame(3, 4);
	public TextView textView;
	/** The picked pile, or -1, and the index of the picked card in it. */
	public int selected = -1;
	public int selectedIndex;
	public int elapsed;
	public boolean running;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Reposts itself every second; setRunning removes it before posting, so at most one tick is
	 * ever queued.
	 */
	public final Runnable tick = new Runnable() {
		@Override
		public void run() {
			elapsed++;
			updateStatus();
			postDelayed(this, 1000);
		}
	};

	public SolitaireView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	/** The prefs of the settings (Spider suits, auto-move). */
	public SharedPreferences getGameSettings() {
		return SolitaireActivity.savedPrefs;
	}

	public int getStat(String key) {
		// Keys carry the game type, so FreeCell's counts are "played3" and "won3".
		return getGameSettings().getInt(key + game.type, 0);
	}

	public void countStat(String key) {
		getGameSettings().edit().putInt(key + game.type, getStat(key) + 1).commit();
	}

	public String getGameName() {
		// game_names is indexed by type - 2, so its first entry goes with type 2.
		return getResources().getStringArray(R.array.game_names)[game.type - 2];
	}

	public void startNewGame(int type) {
		game = new CardGame(type, getGameSettings().getInt("SpiderSuits", 1));
		elapsed = 0;
		countStat("played");
		afterMove();
		setRunning(true);
	}

	public void deal() {
		if (game.deal(getGameSettings().getBoolean("AutoMove", false)))
			afterMove();
	}

	public void undo() {
		if (game.undo())
			afterMove();
	}

	public void refresh() {
		game.refresh();
		afterMove();
	}

	/** Drops the pick, counts a won game and stops its timer, and draws again. */
	public void afterMove() {
		selected = -1;
		if (game.isWon()) {
			countStat("won");
			setRunning(false);
		}
		redraw();
	}

	/** Picks the cards of pile p from index i up, or puts the pick on pile p. */
	public void tap(int p, int i) {
		// With a pick held, the tap gives the target; whether or not the move works, afterMove
		// drops the pick.
		if (selected >= 0) {
			game.move(selected, selectedIndex, p, getGameSettings().getBoolean("AutoMove", false));
			afterMove();
		}
		else if (game.type != 3 && p == CardGame.STOCK) {
			deal();
		}
		else if (game.canPick(p, i)) {
			selected = p;
			selectedIndex = i;
			redraw();
		}
	}

	public int cardWidth() {
		return getWidth() / game.columns;
	}

	public int cardHeight() {
		// Cards are 7:5 tall but at most a quarter of the view's height. With width 800 and 8
		// columns, a card is 100 wide and 140 tall if the view is at least 560 high.
		return Math.min(cardWidth() * 7 / 5, getHeight() / 4);
	}

	public int columnTop() {
		return cardHeight() + cardWidth() / 4;
	}

	/** How far apart the cards of a column lie, so that the column fits the view's height. */
	public int fan(int p) {
		int n = game.piles.get(p).size();
		// Leaves room for the last card's full face. With cardHeight 140, columnTop 165 and height
		// 1000, 20 cards get 695 / 19 = 36, capped at 35.
		return Math.max(1, Math.min(cardHeight() / 4, n < 2 ? cardHeight() : (getHeight() - columnTop() - cardHeight()) / (n - 1)));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// x picks the slot, clamped to the last column. Above cardHeight, the top row is pile
			// columns + slot, so FreeCell's slots map to piles 8–15 and the others' to 10–19.
			int slot = Math.min((int)event.getX() / cardWidth(), game.columns - 1);
			int p = event.getY() < cardHeight() ? slot + game.columns : slot;
			int size = game.piles.get(p).size();
			// A top-row tap takes the top card. A column tap takes the card whose fanned strip
			// holds y, clamped to the pile, or -1 for an empty pile, which only works as a move
			// target.
			tap(p, p >= game.columns ? size - 1 : Math.min(size - 1, Math.max(0, ((int)event.getY() - columnTop()) / fan(p))));
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFF1B6B2E);
		for (int p = 0; p < game.piles.size(); p++) {
			if (game.type == 2 && p == CardGame.WASTE)
				continue;
			ArrayList<Integer> pile = game.piles.get(p);
			boolean column = p < game.columns;
			int x = (column ? p : p - game.columns) * cardWidth();
			int y = column ? columnTop() : 0;
			drawBox(canvas, x, y, Paint.Style.STROKE, 0xFFB9E4C1);
			// The top row draws only its top card; a column draws every card, fanned down from
			// columnTop.
			for (int k = column ? 0 : Math.max(0, pile.size() - 1); k < pile.size(); k++)
				drawCard(canvas, pile.get(k), x, column ? y + k * fan(p) : y, p == selected && k >= selectedIndex);
		}
	}

	public void drawCard(Canvas canvas, int card, int x, int y, boolean picked) {
		drawBox(canvas, x, y, Paint.Style.FILL, card < 0 ? 0xFF1E3F99 : picked ? 0xFFFFF59D : Color.WHITE);
		drawBox(canvas, x, y, Paint.Style.STROKE, Color.GRAY);
		if (card >= 0) {
			paint.setColor(CardGame.isRed(card) ? Color.RED : Color.BLACK);
			paint.setTextSize(cardWidth() / 4f);
			canvas.drawText(RANKS[card % 13] + SUITS.charAt(card / 13), x + 5, y + cardWidth() / 4f + 2, paint);
		}
	}

	public void drawBox(Canvas canvas, int x, int y, Paint.Style style, int color) {
		paint.setStyle(style);
		paint.setColor(color);
		canvas.drawRoundRect(new RectF(x + 2, y + 2, x + cardWidth() - 2, y + cardHeight() - 2), 6, 6, paint);
	}

	public void updateStatus() {
		// Minutes and seconds come from elapsed; for example, 125 gives 2 and 5.
		if (textView != null)
			textView.setText(getContext().getString(R.string.status, getGameName(), game.moves, elapsed / 60, elapsed % 60)
					+ (game.isWon() ? "   " + getContext().getString(R.string.game_won) : ""));
	}

	public void redraw() {
		updateStatus();
		invalidate();
	}

	/** A won game's timer stays stopped. */
	public void setRunning(boolean run) {
		running = run && !game.isWon();
		removeCallbacks(tick);
		if (running)
			postDelayed(tick, 1000);
	}

	public void pause() {
		setRunning(false);
	}

	public void resume() {
		setRunning(true);
	}

	/** The settings apply from the next move or deal. */
	public void restoreView() {
		redraw();
		setRunning(true);
	}

	public void saveGame() {
		// SaveStart keeps the deal, so refresh after a restore still goes back to it.
		getGameSettings().edit().putInt("SaveType", game.type).putString("SaveStart", game.start)
				.putString("SaveState", game.save()).putInt("SaveTime", elapsed).putBoolean("SolitaireSaveValid", true).commit();
	}

	public boolean restoreSavedGame() {
		String state = getGameSettings().getString("SaveState", null);
		if (state == null)
			return false;
		// The suit count does not matter because load replaces the shuffled piles; the saved type
		// must match so that the pile count fits.
		game = new CardGame(getGameSettings().getInt("SaveType", 3), 4);
		game.load(state);
		game.start = getGameSettings().getString("SaveStart", state);
		elapsed = getGameSettings().getInt("SaveTime", 0);
		redraw();
		setRunning(true);
		return true;
	}

	public void showHelp() {
		MessageDialog dialog = new MessageDialog(getContext());
		((TextView)dialog.findViewById(DialogIds.header)).setText(getGameName());
		((TextView)dialog.findViewById(DialogIds.message)).setText(getResources().getStringArray(R.array.game_rules)[game.type - 2]);
		dialog.setButton(getContext(), DialogIds.dialogButtonA, R.string.term_button_ok, null);
		DialogHelper.show(getContext(), dialog);
		getGameSettings().edit().putBoolean("PlayedBefore", true).commit();
	}
}
