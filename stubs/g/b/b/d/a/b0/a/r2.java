// Stand-in for AdMob's obfuscated MobileAds core: no network; initialization completes at once.
package g.b.b.d.a.b0.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class r2 {

	public static r2 b() {
		return new r2();
	}

	public void a(Context context, String appId, OnInitializationCompleteListener listener) {
		listener.onInitializationComplete();
	}
}
