package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentTupleEntity;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

public final class AppContentTupleEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = validateObjectHeader(parcel);
        String name = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            char c = (char) position;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    skipUnknownField(parcel, position);
                } else {
                    value = createString(parcel, position);
                }
            } else {
                name = createString(parcel, position);
            }
        }
        ensureAtEnd(parcel, end);
        return new AppContentTupleEntity(name, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentTupleEntity[size];
    }
}
