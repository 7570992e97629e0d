// Stand-in for the Yandex Mobile Ads SDK's initialization callback.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
	void onInitializationCompleted();
}
