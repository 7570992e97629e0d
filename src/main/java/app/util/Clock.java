/*
 * Wraps a millisecond timestamp; now reads System.currentTimeMillis.
 */
package app.util;

import java.util.Date;

public class Clock {

	public final long millis;

	public Clock(long millis) {
		this.millis = millis;
	}

	public long millis() {
		return millis;
	}

	public static Clock now() {
		return new Clock(System.currentTimeMillis());
	}

	/** Local midnight, as AppPrefs.isAdClickToday truncates. */
	public static Clock today() {
		Date d = new Date();
		// Date's year, month and day constructor uses the default time zone, so 15:30 today
		// becomes 00:00 today.
		return new Clock(new Date(d.getYear(), d.getMonth(), d.getDate()).getTime());
	}
}
