// Stand-in for Play Games' PlayerEntity: keeps the player id (field 1) and name (field 2).
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

public class PlayerEntity implements Parcelable {
	public static final Parcelable.Creator<PlayerEntity> CREATOR = new Parcelable.Creator<PlayerEntity>() {
		@Override
		public PlayerEntity createFromParcel(Parcel parcel) {
			int end = validateObjectHeader(parcel);
			String playerId = null, name = null;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				if (getFieldId(header) == 1) playerId = createString(parcel, header);
				else if (getFieldId(header) == 2) name = createString(parcel, header);
				else skipUnknownField(parcel, header);
			}
			ensureAtEnd(parcel, end);
			return new PlayerEntity(playerId, name);
		}

		@Override
		public PlayerEntity[] newArray(int size) {
			return new PlayerEntity[size];
		}
	};
	/**
	 * Only two of the real entity's player fields exist here.
	 */
	public final String playerId, name;

	public PlayerEntity(String playerId, String name) {
		this.playerId = playerId;
		this.name = name;
	}

	public int describeContents() { return 0; }

	// Only read here: nothing writes this entity.
	public void writeToParcel(Parcel out, int flags) { throw new UnsupportedOperationException(); }
}
