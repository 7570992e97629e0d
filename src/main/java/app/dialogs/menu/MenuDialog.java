/*
 * Dialog with a list whose rows addItem fills. items and adapter grow together, so a row's
 * position also indexes its string id.
 */
package app.dialogs.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import elmelio.solitaire.freecell.france.R;

/** A list of string items; tapping one tells the listener its position and string id, then closes. */
public class MenuDialog extends Dialog implements AdapterView.OnItemClickListener {

	public MenuListener listener;
	public final ArrayList<Integer> items = new ArrayList<Integer>();
	public final ArrayAdapter<String> adapter;

	public MenuDialog(Context context, boolean cancelable) {
		super(context);
		setContentView(R.layout.menu_dialog);
		// When not cancelable, the menu closes only when an item is chosen.
		setCancelable(cancelable);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		ListView list = findViewById(R.id.menu_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	public void addItem(int stringId) {
		items.add(stringId);
		adapter.add(getContext().getString(stringId));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// listener must be set before the first tap, or this throws NullPointerException; the
		// dialog closes after the listener returns.
		listener.onItemSelected(position, items.get(position));
		dismiss();
	}
}
