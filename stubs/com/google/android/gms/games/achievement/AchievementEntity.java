// Stand-in for Play Games' AchievementEntity.
package com.google.android.gms.games.achievement;

import android.net.Uri;
import android.os.Parcelable;
import com.google.android.gms.games.PlayerEntity;

/**
 * Unlike the Play Games class, this one is not Parcelable and exposes public fields instead of
 * getters.
 */
public class AchievementEntity {
	public static final Parcelable.Creator<AchievementEntity> CREATOR = new app.achievement.AchievementEntityCreator();
	public final String achievementId, id, name, lockedUrl, url, state, formattedRevealedTime, description;
	public final int state1, type, totalSteps, curSteps;
	public final Uri lockedIcon, revealedIcon;
	public final PlayerEntity player;
	public final long timestamp, longValue;
	public final float value;

	public AchievementEntity(String achievementId, int state1, String id, String name, Uri lockedIcon, String lockedUrl,
			Uri revealedIcon, String url, int type, String state, PlayerEntity player, int totalSteps, int curSteps,
			String formattedRevealedTime, long timestamp, long longValue, float value, String description) {
		this.achievementId = achievementId; this.state1 = state1; this.id = id; this.name = name;
		this.lockedIcon = lockedIcon; this.lockedUrl = lockedUrl; this.revealedIcon = revealedIcon; this.url = url;
		this.type = type; this.state = state; this.player = player; this.totalSteps = totalSteps;
		this.curSteps = curSteps; this.formattedRevealedTime = formattedRevealedTime; this.timestamp = timestamp;
		this.longValue = longValue; this.value = value; this.description = description;
	}
}
