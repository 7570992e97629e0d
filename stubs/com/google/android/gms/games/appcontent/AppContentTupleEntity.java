// Stand-in for Play Games' AppContentTupleEntity.
package com.google.android.gms.games.appcontent;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play Games class.
 */
public class AppContentTupleEntity {
	public static final Parcelable.Creator<AppContentTupleEntity> CREATOR = new app.content.AppContentTupleEntityCreator();
	public final String name, value;

	public AppContentTupleEntity(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
