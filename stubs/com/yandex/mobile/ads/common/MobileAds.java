// Stand-in for the Yandex Mobile Ads SDK entry point: no network; initialization completes at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {

	/**
	 * Ignores the flag; the Yandex SDK keeps it for its ad requests.
	 */
	public static void setLocationConsent(boolean consent) {
	}

	public static void initialize(Context context, InitializationListener listener) {
		listener.onInitializationCompleted();
	}
}
