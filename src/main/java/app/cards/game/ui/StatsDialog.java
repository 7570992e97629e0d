/*
 * Fills the shared message dialog with the game name and its played and won counts, both keyed by
 * game type, and shows it.
 */
package app.cards.game.ui;

import android.view.View;
import android.widget.TextView;

import app.dialogs.DialogHelper;
import app.dialogs.DialogIds;
import app.dialogs.common.message.MessageDialog;
import elmelio.solitaire.freecell.france.R;
import elmelio.solitaire.freecell.france.SolitaireActivity;
import elmelio.solitaire.freecell.france.SolitaireView;

/** Shows the games played and won of the current game; OK runs the timer again. */
public class StatsDialog extends MessageDialog {

	public StatsDialog(final SolitaireActivity activity, final SolitaireView view) {
		super(activity);
		((TextView)findViewById(DialogIds.header)).setText(view.getGameName());
		((TextView)findViewById(DialogIds.message)).setText(activity.getString(R.string.stats_text, view.getStat("played"), view.getStat("won")));
		// MessageDialog closes the dialog after this listener has run.
		setButton(activity, DialogIds.dialogButtonA, R.string.term_button_ok, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view.setRunning(true);
				activity.refreshView();
			}
		});
		DialogHelper.show(activity, this);
	}
}
