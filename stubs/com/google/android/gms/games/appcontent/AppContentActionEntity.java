// Stand-in for Play Games' AppContentActionEntity.
package com.google.android.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Not Parcelable here, unlike the Play Games class.
 */
public class AppContentActionEntity {
	public static final Parcelable.Creator<AppContentActionEntity> CREATOR = new app.content.AppContentActionEntityCreator();
	public final ArrayList conditions;
	public final String id, type, label, headline;
	public final Bundle data;
	public final AppContentAnnotationEntity annotation;

	public AppContentActionEntity(ArrayList conditions, String id, Bundle data, String type, String label,
			AppContentAnnotationEntity annotation, String headline) {
		this.conditions = conditions; this.id = id; this.data = data; this.type = type;
		this.label = label; this.annotation = annotation; this.headline = headline;
	}
}
