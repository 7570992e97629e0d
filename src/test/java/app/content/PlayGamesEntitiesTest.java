/*
 * Builds SafeParcel-encoded bytes by hand in a Parcel and feeds them to the app's creators behind
 * the Play Games entities. It checks that nested objects, lists, bundles, URIs, numbers and
 * unknown fields land in the right fields. The helpers write a field header and a size
 * placeholder, then patch in the size once the field's content is written. A stack of open fields
 * lets fields nest, so every obj, begin or list must be closed by exactly one end. The position is
 * reset to 0 before reading.
 */
package app.content;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.games.achievement.AchievementEntity;
import com.google.android.gms.games.appcontent.*;
import java.util.ArrayDeque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesEntitiesTest {
	private final Parcel p = Parcel.obtain();
	/**
	 * Payload start positions of the fields still open, innermost on top.
	 */
	private final ArrayDeque<Integer> starts = new ArrayDeque<>();

	// Starts a field: size 0xFFFF, then a placeholder for the size that end() patches.
	private void begin(int id) {
		p.writeInt(0xFFFF0000 | id);
		p.writeInt(0);
		starts.push(p.dataPosition());
	}

	private void end() {
		// Worked example: a header at 100 puts the placeholder at 104 and pushes 108; after 8
		// payload bytes, now is 116, so 8 is written at 104 and writing resumes at 116.
		int start = starts.pop(), now = p.dataPosition();
		p.setDataPosition(start - 4);
		p.writeInt(now - start);
		p.setDataPosition(now);
	}

	// Starts an object: its header's id is 0x4F45.
	private void obj() { begin(0x4F45); }

	private void str(int id, String value) { begin(id); p.writeString(value); end(); }

	// A list of count objects, each item() ... end().
	private void list(int id, int count) { begin(id); p.writeInt(count); }

	/**
	 * The int 1 ahead of each item's object header is its non-null mark in the list.
	 */
	private void item() { p.writeInt(1); obj(); }

	@Test
	public void cardReadsNestedEntities() {
		Bundle data = new Bundle();
		data.putString("k", "x");
		// A card with two actions (the first holding a condition and a nested annotation), one
		// annotation, one condition, a Bundle and an id.
		obj();
		list(1, 2);
		item(); str(2, "a1");
		list(1, 1); item(); str(2, "EQ"); end(); end();
		begin(8); obj(); str(1, "inner"); end(); end();
		end();
		item(); str(2, "a2"); end();
		end();
		// 4 << 16 | 8 is a short header: size 4 in the high half and field 8. No size int follows,
		// so the 64 comes right after it and is read back as imageWidth.
		list(2, 1); item(); str(5, "news"); p.writeInt(4 << 16 | 8); p.writeInt(64); end(); end();
		list(3, 1); item(); str(3, "v"); end(); end();
		begin(7); p.writeBundle(data); end();
		str(13, "card");
		end();

		// Without rewinding, the creator would start reading past the written data.
		p.setDataPosition(0);
		AppContentCardEntity card = AppContentCardEntity.CREATOR.createFromParcel(p);
		AppContentActionEntity first = (AppContentActionEntity) card.actions.get(0);
		assertEquals("EQ", ((AppContentConditionEntity) first.conditions.get(0)).operator);
		assertEquals("inner", first.annotation.id);
		assertEquals(2, card.actions.size());
		AppContentAnnotationEntity ann = (AppContentAnnotationEntity) card.annotations.get(0);
		assertEquals("news", ann.headline);
		assertEquals(64, ann.imageWidth);
		assertEquals("v", ((AppContentConditionEntity) card.conditions.get(0)).value);
		assertEquals("x", card.data.getString("k"));
		assertEquals("card", card.id);
	}

	@Test
	public void achievementReadsPlayerIconsAndNumbers() {
		obj();
		// Field 5 holds a Uri in the form Uri.writeToParcel writes, so the creator must read it
		// back in that format.
		begin(5); Uri.writeToParcel(p, Uri.parse("content://icon")); end();
		begin(11); obj(); str(1, "p1"); str(2, "Ann"); end(); end();
		begin(13); p.writeInt(3); end();
		begin(15); p.writeLong(1L << 40); end();
		begin(17); p.writeFloat(0.5f); end();
		end();

		p.setDataPosition(0);
		AchievementEntity ach = AchievementEntity.CREATOR.createFromParcel(p);
		assertEquals(Uri.parse("content://icon"), ach.lockedIcon);
		assertEquals("p1", ach.player.playerId);
		assertEquals("Ann", ach.player.name);
		assertEquals(3, ach.curSteps);
		assertEquals(1L << 40, ach.timestamp);
		assertEquals(0.5f, ach.value, 0f);
	}

	@Test
	public void sectionAndTupleWithUnknownField() {
		obj();
		str(4, "Today");
		list(3, 1); item(); str(11, "title"); end(); end();
		end();
		// The tuple follows the section in the same parcel. Reading it right after shows the
		// section reader stopped at its own end. Field 42 must be skipped by its size.
		obj(); str(1, "name"); str(42, "unknown"); str(2, "value"); end();

		p.setDataPosition(0);
		AppContentSectionEntity section = AppContentSectionEntity.CREATOR.createFromParcel(p);
		assertEquals("Today", section.title);
		assertEquals("title", ((AppContentCardEntity) section.cards.get(0)).title);
		AppContentTupleEntity tuple = AppContentTupleEntity.CREATOR.createFromParcel(p);
		assertEquals("name", tuple.name);
		assertEquals("value", tuple.value);
	}
}
