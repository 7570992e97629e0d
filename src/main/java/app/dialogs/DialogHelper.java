/*
 * Shows dialogs for the app.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogHelper {

	/** Shows the dialog unless its activity is finishing. */
	public static void show(Context context, Dialog dialog) {
		// A Context that is not an Activity always shows the dialog.
		if (!(context instanceof Activity) || !((Activity)context).isFinishing())
			dialog.show();
	}
}
