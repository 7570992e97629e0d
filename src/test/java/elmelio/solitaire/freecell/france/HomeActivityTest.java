package elmelio.solitaire.freecell.france;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	static final int[] BUTTONS = { R.id.play_solitaire, R.id.play_spider, R.id.play_freecell, R.id.play_forty_thieves, R.id.more_games, R.id.rate };

	@Test
	public void launchShowsSixButtonsThenOpensFreeCell() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		for (int id : BUTTONS)
			assertTrue(home.findViewById(id) instanceof Button);
		assertNull(shadowOf(home).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(SolitaireActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("play_freecell", intent.getStringExtra("game"));
		assertTrue(home.isFinishing());
	}

	@Test
	public void buttonsStartWhatTheySay() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		String[] games = { "play_solitaire", "play_spider", "play_freecell", "play_forty_thieves" };
		for (int i = 0; i < 4; i++) {
			home.findViewById(BUTTONS[i]).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(SolitaireActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(games[i], intent.getStringExtra("game"));
		}
		home.findViewById(R.id.more_games).performClick();
		assertEquals(home.getString(R.string.more_apps_hammyliem), shadowOf(home).getNextStartedActivity().getDataString());
		home.findViewById(R.id.rate).performClick();
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(home.getString(R.string.review_url), rate.getDataString());
	}
}
