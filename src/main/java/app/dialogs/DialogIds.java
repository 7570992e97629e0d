/*
 * Gathers the message dialog's view ids from R, so dialog code refers to them through one class.
 */
package app.dialogs;

import elmelio.solitaire.freecell.france.R;

public class DialogIds {
	public static final int header = R.id.header;
	public static final int message = R.id.message;
	public static final int dialogButtonA = R.id.dialogButtonA;
	public static final int dialogButtonB = R.id.dialogButtonB;
	public static final int dialogButtonCancel = R.id.dialogButtonCancel;
}
