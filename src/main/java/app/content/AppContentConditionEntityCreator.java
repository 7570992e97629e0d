package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import g.b.b.b.w3.v;

public final class AppContentConditionEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v.b.a(parcel);
        String conditionId = null;
        String operator = null;

        String value = null;
        Bundle data = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            char c = (char) position;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        if (c != '\u0004') {
                            v.b.u(parcel, position);
                        } else {
                            data = v.b.d(parcel, position);
                        }
                    } else {
                        value = v.b.h(parcel, position);
                    }
                } else {
                    operator = v.b.h(parcel, position);
                }
            } else {
                conditionId = v.b.h(parcel, position);
            }
        }
        v.b.k(parcel, end);
        return new AppContentConditionEntity(conditionId, operator, value, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentConditionEntity[size];
    }
}
