/*
 * Writes one long into the shared "Preferences" file, committing synchronously.
 */
package app.util;

import android.content.Context;

public class PrefsWriter {

		public static void saveLong(Context context, String key, long value) {
			context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putLong(key, value).commit();
		}
}
