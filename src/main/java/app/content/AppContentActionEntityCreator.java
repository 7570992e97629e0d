package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

import java.util.ArrayList;

public final class AppContentActionEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = validateObjectHeader(parcel);
        ArrayList conditions = null;
        String id = null;
        Bundle data = null;

        String type = null;
        String label = null;
        AppContentAnnotationEntity annotation = null;
        String headline = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            switch ((char) position) {
                case '\u0001':
                    conditions = createTypedList(parcel, position, AppContentConditionEntity.CREATOR);
                    continue;
                case '\u0002':
                    id = createString(parcel, position);
                    continue;
                case '\u0003':
                    data = createBundle(parcel, position);
                    continue;
                case '\u0006':
                    type = createString(parcel, position);
                    continue;
                case '\u0007':
                    label = createString(parcel, position);
                    continue;
                case '\b':
                    annotation = createParcelable(parcel, position, AppContentAnnotationEntity.CREATOR);
                    continue;
                case '\t':
                    headline = createString(parcel, position);
                    continue;
                default:
                    skipUnknownField(parcel, position);
            }
        }
        ensureAtEnd(parcel, end);
        return new AppContentActionEntity(conditions, id, data, type, label, annotation, headline);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentActionEntity[size];
    }
}
