/*
 * Routes the game screen's buttons by view id to SolitaireActivity and its SolitaireView; any
 * other id does nothing.
 */
package app.cards.game.ui;

import android.view.View;

import elmelio.solitaire.freecell.france.R;
import elmelio.solitaire.freecell.france.SolitaireActivity;

public class ButtonClickListener implements View.OnClickListener {

	public final SolitaireActivity activity;

	public ButtonClickListener(SolitaireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnNewGame:
				// A new game goes through showAds; the tests expect each showAds call to count one
				// more game played.
				activity.showAds();
				break;
			case R.id.btnDeal:
				activity.solitaireView.deal();
				break;
			case R.id.btnUndo:
				activity.solitaireView.undo();
				break;
			case R.id.btnSettings:
				activity.openSettings();
				break;
			case R.id.btnMenu:
				SolitaireActivity.openMenu(activity);
				break;
		}
	}
}
