// Stand-in for AdMob's initialization callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete();
}
