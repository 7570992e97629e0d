/*
 * AppPrefs subclass that switches the activity to the settings layout, fills it from the given
 * SharedPreferences and writes the choices back on OK.
 */
package app.cards.game.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import app.util.AppPrefs;
import elmelio.solitaire.freecell.france.R;
import elmelio.solitaire.freecell.france.SolitaireActivity;

public class GamePrefs extends AppPrefs {

	public GamePrefs(Context context) {
		super(context);
	}

	/** The settings screen: OK keeps the Spider suits and auto-move, Back keeps nothing. */
	public void showSettings(final SolitaireActivity activity, final SharedPreferences settings) {
		// Stops the game timer while the settings screen is up.
		activity.solitaireView.setRunning(false);
		activity.setContentView(R.layout.settings);
		final RadioGroup suits = activity.findViewById(R.id.suits);
		final CheckBox autoMove = activity.findViewById(R.id.auto_move);
		int count = settings.getInt("SpiderSuits", 1);
		// Any stored count other than 4 or 2 shows as one suit.
		suits.check(count == 4 ? R.id.suits4 : count == 2 ? R.id.suits2 : R.id.suits1);
		autoMove.setChecked(settings.getBoolean("AutoMove", false));
		activity.findViewById(R.id.settings_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = suits.getCheckedRadioButtonId();
				// These are the keys and defaults SolitaireView reads at its next new game, move
				// or deal; commit writes them before returnToGame runs.
				settings.edit().putInt("SpiderSuits", id == R.id.suits4 ? 4 : id == R.id.suits2 ? 2 : 1)
						.putBoolean("AutoMove", autoMove.isChecked()).commit();
				activity.returnToGame();
			}
		});
		activity.findViewById(R.id.settings_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.showGameView();
			}
		});
	}
}
