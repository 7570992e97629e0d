/*
 * Runs HomeActivity under Robolectric with native graphics on an 800 by 480 dp landscape screen,
 * so views draw real pixels that save writes to PNG files. One test checks the six home buttons,
 * then follows the launch into SolitaireActivity: by default home finishes itself within a second
 * and starts play_freecell, or the button named by the button system property is clicked instead.
 * The other test clicks each button and checks the intent it starts.
 */
package elmelio.solitaire.freecell.france;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class HomeActivityTest {

	/**
	 * The first four are the game buttons, in the order buttonsStartWhatTheySay pairs with its
	 * game names; the last two open links.
	 */
	static final int[] BUTTONS = { R.id.play_solitaire, R.id.play_spider, R.id.play_freecell, R.id.play_forty_thieves, R.id.more_games, R.id.rate };

	/**
	 * The app's start (README): saves target/screens/home.png and game.png; -Dbutton=ID presses
	 * that game button instead of waiting.
	 */
	@Test
	public void launchShowsSixButtonsThenOpensFreeCell() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		for (int id : BUTTONS)
			assertTrue(home.findViewById(id) instanceof Button);
		save(home, "home");
		String button = System.getProperty("button");
		// With no property, nothing starts until the main looper runs a second, after which home
		// is finishing and has queued the FreeCell intent.
		if (button == null) {
			assertNull(shadowOf(home).getNextStartedActivity());
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertTrue(home.isFinishing());
		}
		else
			home.findViewById(home.getResources().getIdentifier(button, "id", home.getPackageName())).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(button == null ? "play_freecell" : button, intent.getStringExtra("game"));
		save(Robolectric.buildActivity(SolitaireActivity.class, intent).setup().get(), "game");
	}

	/**
	 * Draws the decor view at its laid-out size into an ARGB bitmap and writes it to
	 * target/screens/name.png, making the folder first; PNG ignores the quality value.
	 */
	static void save(Activity activity, String name) throws Exception {
		View view = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void buttonsStartWhatTheySay() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		String[] games = { "play_solitaire", "play_spider", "play_freecell", "play_forty_thieves" };
		for (int i = 0; i < 4; i++) {
			home.findViewById(BUTTONS[i]).performClick();
			// getNextStartedActivity takes each intent off the queue, so every click is checked
			// against its own intent.
			assertEquals(games[i], shadowOf(home).getNextStartedActivity().getStringExtra("game"));
		}
		home.findViewById(R.id.more_games).performClick();
		assertEquals(home.getString(R.string.more_apps_hammyliem), shadowOf(home).getNextStartedActivity().getDataString());
		home.findViewById(R.id.rate).performClick();
		assertEquals(home.getString(R.string.review_url), shadowOf(home).getNextStartedActivity().getDataString());
	}
}
