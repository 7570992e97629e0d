// Stand-in for Play Games' AppContentAnnotationEntity.
package com.google.android.gms.games.appcontent;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

public class AppContentAnnotationEntity implements Parcelable {
	public static final Parcelable.Creator<AppContentAnnotationEntity> CREATOR = new app.content.AppContentAnnotationEntityCreator();
	public final String id, description, headline, clusterId, type;
	public final Uri imageUri;
	public final int imageWidth, imageHeight;
	public final Bundle data;

	public AppContentAnnotationEntity(String id, Uri imageUri, String description, String headline, String clusterId,
			String type, int imageWidth, int imageHeight, Bundle data) {
		this.id = id; this.imageUri = imageUri; this.description = description; this.headline = headline;
		this.clusterId = clusterId; this.type = type; this.imageWidth = imageWidth; this.imageHeight = imageHeight;
		this.data = data;
	}

	public int describeContents() { return 0; }

	// Only read here: nothing writes this entity.
	public void writeToParcel(android.os.Parcel out, int flags) { throw new UnsupportedOperationException(); }
}
