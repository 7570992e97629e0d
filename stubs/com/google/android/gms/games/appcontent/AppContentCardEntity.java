// Stand-in for Play Games' AppContentCardEntity.
package com.google.android.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Not Parcelable here, unlike the Play Games class.
 */
public class AppContentCardEntity {
	public static final Parcelable.Creator<AppContentCardEntity> CREATOR = new app.content.AppContentCardEntityCreator();
	public final ArrayList actions, annotations, conditions;
	public final String label, description, contentDescription, title, id, headline;
	public final int type, formattedColor;
	public final Bundle data;

	public AppContentCardEntity(ArrayList actions, ArrayList annotations, ArrayList conditions, String label, int type,
			String description, Bundle data, String contentDescription, String title, int formattedColor, String id,
			String headline) {
		this.actions = actions; this.annotations = annotations; this.conditions = conditions; this.label = label;
		this.type = type; this.description = description; this.data = data;
		this.contentDescription = contentDescription; this.title = title; this.formattedColor = formattedColor;
		this.id = id; this.headline = headline;
	}
}
