// Stand-in for Play Games' PlayerEntity: keeps the player id (field 1) and name (field 2).
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;
import g.b.b.b.w3.v;

public class PlayerEntity {
	public static final Parcelable.Creator<PlayerEntity> CREATOR = new Parcelable.Creator<PlayerEntity>() {
		@Override
		public PlayerEntity createFromParcel(Parcel parcel) {
			int end = v.b.a(parcel);
			String playerId = null, name = null;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				if ((char) header == 1) playerId = v.b.h(parcel, header);
				else if ((char) header == 2) name = v.b.h(parcel, header);
				else v.b.u(parcel, header);
			}
			v.b.k(parcel, end);
			return new PlayerEntity(playerId, name);
		}

		@Override
		public PlayerEntity[] newArray(int size) {
			return new PlayerEntity[size];
		}
	};
	public final String playerId, name;

	public PlayerEntity(String playerId, String name) {
		this.playerId = playerId;
		this.name = name;
	}
}
