package app.util;

import java.util.Date;

/** An immutable moment in epoch milliseconds. */
public class Clock {

	private final long millis;

	private Clock(long millis) {
		this.millis = millis;
	}

	public long millis() {
		return millis;
	}

	public static Clock now() {
		return new Clock(System.currentTimeMillis());
	}

	/** Local midnight today, truncated as AppPrefs.isAdClickToday truncates. */
	@SuppressWarnings("deprecation")
	public static Clock today() {
		Date d = new Date();
		return new Clock(new Date(d.getYear(), d.getMonth(), d.getDate()).getTime());
	}
}
