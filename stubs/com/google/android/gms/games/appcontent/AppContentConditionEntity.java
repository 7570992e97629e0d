// Stand-in for Play Games' AppContentConditionEntity.
package com.google.android.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play Games class.
 */
public class AppContentConditionEntity {
	public static final Parcelable.Creator<AppContentConditionEntity> CREATOR = new app.content.AppContentConditionEntityCreator();
	public final String conditionId, operator, value;
	public final Bundle data;

	public AppContentConditionEntity(String conditionId, String operator, String value, Bundle data) {
		this.conditionId = conditionId; this.operator = operator; this.value = value; this.data = data;
	}
}
