/*
 * Dialog on the message_dialog layout; callers set the header and message text through the ids in
 * DialogIds and add buttons with setButton.
 */
package app.dialogs.common.message;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import elmelio.solitaire.freecell.france.R;

/** A header, a message and up to two buttons; a button that nothing sets stays hidden. */
public class MessageDialog extends Dialog {

	public MessageDialog(Context context) {
		super(context);
		setContentView(R.layout.message_dialog);
	}

	/** Shows the button with the word; a click runs the listener, if any, and closes the dialog. */
	public void setButton(Context context, int buttonId, int stringId, final View.OnClickListener listener) {
		// buttonId must be in message_dialog; otherwise findViewById returns null and setText
		// throws.
		Button button = findViewById(buttonId);
		button.setText(context.getString(stringId));
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null listener gives a plain close button, as SolitaireView.showHelp uses.
				if (listener != null)
					listener.onClick(v);
				dismiss();
			}
		});
	}
}
