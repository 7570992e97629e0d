/*
 * Models one solitaire deal as lists of int cards. move and deal check the rules through canPick
 * and canPut, change the piles with transfer, then call settle, which clears Spider suits, turns
 * up exposed cards and plays auto-moves. Each change first pushes a save string onto history, so
 * undo and refresh both work through load.
 */
package app.cards.game;

import java.util.ArrayList;
import java.util.List;

import app.util.RandomUtil;

/**
 * One game and its rules: type 2 Spider, 3 FreeCell, 4 Forty Thieves. A card is suit * 13 + rank
 * (Ace 0; spades, hearts, clubs, diamonds), ~card face down. Piles: the columns, then FreeCell's
 * free cells or the stock and waste, then the foundations.
 */
public class CardGame {

	/**
	 * FreeCell has 16 piles: columns 0–7, free cells 8–11 and foundations 12–15. The other types
	 * have 20: columns 0–9, stock 10, waste 11 and foundations 12–19.
	 */
	public static final int FOUNDATIONS = 12;
	public static final int STOCK = 10;
	public static final int WASTE = 11;

	public final int type;
	public final int columns;
	public final int cards;
	public final ArrayList<ArrayList<Integer>> piles = new ArrayList<ArrayList<Integer>>();
	public final ArrayList<String> history = new ArrayList<String>();
	public int moves;
	/** The position of the deal, for refresh. */
	public String start;

	/** Shuffles and deals; suits (1, 2 or 4) counts for Spider only. */
	public CardGame(int type, int suits) {
		this.type = type;
		columns = type == 3 ? 8 : 10;
		cards = type == 3 ? 52 : 104;
		int[] deck = new int[cards];
		for (int i = 0; i < cards; i++)
			deck[i] = i / 13 % (type == 2 ? suits : 4) * 13 + i % 13;
		for (int i = cards - 1; i > 0; i--) {
			int j = RandomUtil.nextRandom(i + 1);
			int card = deck[i];
			deck[i] = deck[j];
			deck[j] = card;
		}
		for (int p = FOUNDATIONS + cards / 13; p > 0; p--)
			piles.add(new ArrayList<Integer>());
		int k = 0;
		// Spider gives six cards to each of columns 0–3 and five to each of 4–9, 54 in all, with
		// only the last card of each face up; the other 50 go to the stock.
		if (type == 2)
			for (int col = 0; col < 10; col++)
				for (int n = col < 4 ? 6 : 5; n > 0; n--)
					piles.get(col).add(n == 1 ? deck[k++] : ~deck[k++]);
		// FreeCell deals all 52 face up around its 8 columns, 7 each to columns 0–3 and 6 each to
		// 4–7. Forty Thieves deals four to each column and stocks the other 64 face down.
		for (; k < (type == 3 ? 52 : 40) && type != 2; k++)
			piles.get(k % columns).add(deck[k]);
		for (; k < cards; k++)
			piles.get(STOCK).add(~deck[k]);
		start = save();
	}

	public static boolean isRed(int card) {
		return card / 13 % 2 == 1;
	}

	public int top(int p) {
		ArrayList<Integer> pile = piles.get(p);
		return pile.get(pile.size() - 1);
	}

	/** The number of empty piles from one index up to another. */
	public int empty(int from, int to) {
		int n = 0;
		for (int p = from; p < to; p++)
			if (piles.get(p).isEmpty())
				n++;
		return n;
	}

	/** True when the cards of pile p from index i up may move together. */
	public boolean canPick(int p, int i) {
		ArrayList<Integer> pile = piles.get(p);
		// Face-down cards are negative, so pile.get(i) < 0 rejects them; in Spider and Forty
		// Thieves, pile 10 is the stock, which is never picked.
		if (p >= FOUNDATIONS || type != 3 && p == STOCK || i < 0 || i >= pile.size() || pile.get(i) < 0)
			return false;
		if (type == 4 || p >= columns)
			return i == pile.size() - 1;
		for (int k = i + 1; k < pile.size(); k++) {
			int below = pile.get(k - 1), card = pile.get(k);
			// Each card must be one rank below the card above it, of the other colour in FreeCell
			// and of the same suit in Spider.
			if (card % 13 != below % 13 - 1 || (type == 3 ? isRed(card) == isRed(below) : card / 13 != below / 13))
				return false;
		}
		return true;
	}

	/** True when the cards of pile from, index i up, may be put on pile to. */
	public boolean canPut(int from, int i, int to) {
		if (from == to || !canPick(from, i))
			return false;
		int n = piles.get(from).size() - i, card = piles.get(from).get(i);
		boolean empty = piles.get(to).isEmpty();
		int top = empty ? 0 : top(to);
		// For a column target, FreeCell caps the run at (free cells + 1) shifted left once per
		// empty column other than the target. With 2 free cells and one other empty column, that
		// is 3 << 1 = 6 cards.
		if (to < columns) {
			// FreeCell moves a run through the free cells and the other empty columns.
			if (type == 3 && n > (empty(8, 12) + 1) << (empty(0, 8) - (empty ? 1 : 0)))
				return false;
			return empty || top % 13 == card % 13 + 1
					&& (type == 2 || (type == 3 ? isRed(top) != isRed(card) : top / 13 == card / 13));
		}
		// Spider never plays to a foundation by hand. An empty foundation takes any ace; otherwise
		// it takes the next rank of its suit.
		if (to >= FOUNDATIONS)
			return type != 2 && n == 1 && (empty ? card % 13 == 0 : top / 13 == card / 13 && card % 13 == top % 13 + 1);
		// Free cells take one card, and only when empty; the stock and waste never take a card.
		return type == 3 && n == 1 && empty;
	}

	public void transfer(int from, int i, int to) {
		// subList is a view, so addAll copies the run before clear removes it from the source.
		List<Integer> run = piles.get(from).subList(i, piles.get(from).size());
		piles.get(to).addAll(run);
		run.clear();
	}

	/** Makes the move when the rules allow it, and then what follows from it. */
	public boolean move(int from, int i, int to, boolean autoMove) {
		if (!canPut(from, i, to))
			return false;
		// Saved before the change, so one undo also reverts settle's turn-ups and auto-moves.
		history.add(save());
		transfer(from, i, to);
		moves++;
		settle(autoMove);
		return true;
	}

	/**
	 * Spider deals a card on each column, never onto an empty one; Forty Thieves turns a card onto
	 * the waste. False when nothing was dealt.
	 */
	public boolean deal(boolean autoMove) {
		if (type == 3 || piles.get(STOCK).isEmpty() || type == 2 && empty(0, 10) > 0)
			return false;
		history.add(save());
		ArrayList<Integer> stock = piles.get(STOCK);
		for (int p = 0; p < (type == 2 ? 10 : 1); p++)
			piles.get(type == 2 ? p : WASTE).add(~stock.remove(stock.size() - 1));
		moves++;
		settle(autoMove);
		return true;
	}

	/** Runs off Spider's full suits, turns up a face-down card on top, and makes the auto-moves. */
	public void settle(boolean autoMove) {
		for (int p = 0; p < columns; p++) {
			ArrayList<Integer> pile = piles.get(p);
			int n = pile.size();
			if (type == 2 && n >= 13 && pile.get(n - 13) % 13 == 12 && canPick(p, n - 13))
				transfer(p, n - 13, FOUNDATIONS + 8 - empty(FOUNDATIONS, FOUNDATIONS + 8));
			if (!pile.isEmpty() && top(p) < 0)
				pile.set(pile.size() - 1, ~top(p));
		}
		// After each auto-move, p is set to -1, so the scan restarts at pile 0. It ends only when
		// no top card fits any foundation.
		for (int p = 0; autoMove && type != 2 && p < FOUNDATIONS; p++)
			for (int f = FOUNDATIONS; f < piles.size(); f++)
				if (canPut(p, piles.get(p).size() - 1, f)) {
					transfer(p, piles.get(p).size() - 1, f);
					p = -1;
					break;
				}
	}

	public boolean undo() {
		if (history.isEmpty())
			return false;
		load(history.remove(history.size() - 1));
		return true;
	}

	public void refresh() {
		load(start);
		history.clear();
	}

	public boolean isWon() {
		int n = 0;
		for (int p = FOUNDATIONS; p < piles.size(); p++)
			n += piles.get(p).size();
		return n == cards;
	}

	public String save() {
		// Format: moves, then for each pile a ';' and every card followed by a comma. For moves 3,
		// pile [5, -1] and an empty pile, that is "3;5,-1,;".
		StringBuilder state = new StringBuilder().append(moves);
		for (ArrayList<Integer> pile : piles) {
			state.append(';');
			for (int card : pile)
				state.append(card).append(',');
		}
		return state.toString();
	}

	public void load(String state) {
		// The limit -1 keeps trailing empty segments, so empty last piles still get a part; the
		// state must come from a game with the same pile count.
		String[] parts = state.split(";", -1);
		moves = Integer.parseInt(parts[0]);
		for (int p = 0; p < piles.size(); p++) {
			piles.get(p).clear();
			for (String card : parts[p + 1].split(","))
				if (card.length() > 0)
					piles.get(p).add(Integer.parseInt(card));
		}
	}
}
