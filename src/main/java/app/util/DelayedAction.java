/*
 * Pairs a callback with the target it is posted for.
 */
package app.util;

public class DelayedAction {

	public final Object callback;
	public final Object target;

	public DelayedAction(Object callback, Object target) {
		this.callback = callback;
		this.target = target;
	}
}
