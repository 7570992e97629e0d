package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentTupleEntity;

import g.b.b.b.w3.v;

public final class AppContentTupleEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v.b.a(parcel);
        String name = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            char c = (char) position;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    v.b.u(parcel, position);
                } else {
                    value = v.b.h(parcel, position);
                }
            } else {
                name = v.b.h(parcel, position);
            }
        }
        v.b.k(parcel, end);
        return new AppContentTupleEntity(name, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentTupleEntity[size];
    }
}
