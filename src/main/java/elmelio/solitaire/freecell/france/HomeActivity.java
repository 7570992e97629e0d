/*
 * The launcher screen. Its six buttons route through onClick. Four of them start SolitaireActivity
 * with a "game" extra naming the variant, and two open a view intent for a URL taken from string
 * resources. The Handler field ties onCreate to the other methods. onCreate posts the automatic
 * FreeCell launch on it, and onClick and onDestroy both clear that Handler so the delayed launch
 * cannot fire after the user has chosen or the activity is gone.
 */
package elmelio.solitaire.freecell.france;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Launcher screen. After one second it opens FreeCell by itself and finishes, so the buttons only
 * act within that second; a button that opens a screen cancels this.
 */
public class HomeActivity extends Activity implements View.OnClickListener {
	
	public Button playSolitaireButton;
	public Button playSpiderButton;
	public Button playFreecellButton;
	public Button playFortyThievesButton;
	public Button moreGamesButton;
	public Button rateButton;
	/**
	 * Assigned in onCreate. Clicks arrive only after onCreate, so onClick can use it without a
	 * null check.
	 */
	Handler handler;
	
	@Override
	public void onClick(View v) {
		// An id not listed in the switch leaves this null, so neither the cancel nor the launch
		// below happens.
		Intent intent = null;
		switch (v.getId()) {
			case R.id.play_solitaire:
				intent = new Intent(this, SolitaireActivity.class);
				intent.putExtra("game", "play_solitaire");				
				break;
			case R.id.play_spider:
				intent = new Intent(this, SolitaireActivity.class);
				intent.putExtra("game", "play_spider");				
				break;
			case R.id.play_freecell:
				intent = new Intent(this, SolitaireActivity.class);
				intent.putExtra("game", "play_freecell");				
				break;
			case R.id.play_forty_thieves:
				intent = new Intent(this, SolitaireActivity.class);
				intent.putExtra("game", "play_forty_thieves");				
				break;
			case R.id.more_games:
				// External links start an ACTION_VIEW intent and still cancel the automatic
				// FreeCell launch.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps_hammyliem)));
				break;
			case R.id.rate:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.review_url)));
				break;
		}
		
		if (intent != null) {
			// Cancelling first keeps the pending runnable from opening FreeCell on top of the
			// screen the user picked.
			handler.removeCallbacksAndMessages(null);
			startActivity(intent);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this comes ahead of the
		// layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.home);
		
		playSolitaireButton = (Button)findViewById(R.id.play_solitaire);
		playSolitaireButton.setOnClickListener(this);
		playSpiderButton = (Button)findViewById(R.id.play_spider);
		playSpiderButton.setOnClickListener(this);
		playFreecellButton = (Button)findViewById(R.id.play_freecell);
		playFreecellButton.setOnClickListener(this);
		playFortyThievesButton = (Button)findViewById(R.id.play_forty_thieves);
		playFortyThievesButton.setOnClickListener(this);
		moreGamesButton = (Button)findViewById(R.id.more_games);
		moreGamesButton.setOnClickListener(this);
		rateButton = (Button)findViewById(R.id.rate);
		rateButton.setOnClickListener(this);
		
		final Activity activity = this;
		(handler = new Handler()).postDelayed(new Runnable() {			
			@Override
			public void run() {
				Intent intent = new Intent(activity, SolitaireActivity.class);
				intent.putExtra("game", "play_freecell");				
				startActivity(intent);
				// finish removes this screen from the back stack, so Back from the game does not
				// return here.
				finish();
			}
		}, 1000);
	}

	@Override
	public void onDestroy() {
		// Clears the delayed launch if the activity is destroyed before the second passes.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
