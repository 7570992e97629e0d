/*
 * A Runnable posted from maybeShowAdPrompt that builds and shows a message dialog when it runs.
 * The dialog's "later" button gets no listener, and its "download" button gets a
 * DownloadClickListener that opens the Play Store page for packageName.
 */
package elmelio.solitaire.freecell.france;

import android.content.Context;
import android.widget.TextView;

import app.dialogs.DialogHelper;
import app.dialogs.DialogIds;
import app.dialogs.common.message.MessageDialog;

public class SunsetPromptTask implements Runnable {

	public final SolitaireActivity activity;
	public final Context context;
	public final String packageName;
	
	public SunsetPromptTask(SolitaireActivity activity, Context context, String packageName) {
		this.activity = activity;
		this.context = context;		
		this.packageName = packageName;
	}

	@Override
	public void run() {
		// The listener keeps a reference to this task and reads activity and packageName only when
		// clicked.
		DownloadClickListener listener = new DownloadClickListener(this);		

		MessageDialog dialog = new MessageDialog(context);

		((TextView)dialog.findViewById(DialogIds.header)).setText(R.string.term_notification_header);
		((TextView)dialog.findViewById(DialogIds.message)).setText(context.getResources().getString(R.string.term_message_sunset) + "\n");

		// A null listener attaches no click action of its own to the later button.
		dialog.setButton(context, DialogIds.dialogButtonA, R.string.term_button_later, null);
		dialog.setButton(context, DialogIds.dialogButtonB, R.string.term_button_download, listener);

		DialogHelper.show(context, dialog);
	}
}
