// Stand-in for Play Games' AppContentSectionEntity.
package com.google.android.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Not Parcelable here, unlike the Play Games class.
 */
public class AppContentSectionEntity {
	public static final Parcelable.Creator<AppContentSectionEntity> CREATOR = new app.content.AppContentSectionEntityCreator();
	public final ArrayList actions, cards, annotations;
	public final String title, description, sectionId, type, cardType, subtitle;
	public final Bundle arbitrary;

	public AppContentSectionEntity(ArrayList actions, ArrayList cards, String title, Bundle arbitrary,
			String description, String sectionId, String type, String cardType, String subtitle, ArrayList annotations) {
		this.actions = actions; this.cards = cards; this.title = title; this.arbitrary = arbitrary;
		this.description = description; this.sectionId = sectionId; this.type = type; this.cardType = cardType;
		this.subtitle = subtitle; this.annotations = annotations;
	}
}
