/*
 * Base activity that holds AppPrefs; initActivity hides the title bar and makes the window full
 * screen.
 */
package app.base.activity;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.util.AppPrefs;

public class BaseActivity extends Activity {

	public AppPrefs appPrefs;

	/** No title and full screen, as HomeActivity does; call before super.onCreate. */
	public void initActivity() {
		// A window feature must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
