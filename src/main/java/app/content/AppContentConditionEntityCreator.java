package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

public final class AppContentConditionEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = validateObjectHeader(parcel);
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
                            skipUnknownField(parcel, position);
                        } else {
                            data = createBundle(parcel, position);
                        }
                    } else {
                        value = createString(parcel, position);
                    }
                } else {
                    operator = createString(parcel, position);
                }
            } else {
                conditionId = createString(parcel, position);
            }
        }
        ensureAtEnd(parcel, end);
        return new AppContentConditionEntity(conditionId, operator, value, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentConditionEntity[size];
    }
}
