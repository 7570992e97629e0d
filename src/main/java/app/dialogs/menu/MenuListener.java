/*
 * Receives the position of a chosen MenuDialog row and the string id it shows.
 */
package app.dialogs.menu;

public interface MenuListener {
	void onItemSelected(int position, int value);
}
