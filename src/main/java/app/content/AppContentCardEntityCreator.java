package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

import java.util.ArrayList;

public final class AppContentCardEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = validateObjectHeader(parcel);
        ArrayList actions = null;
        ArrayList annotations = null;

        ArrayList conditions = null;
        String label = null;
        int type = 0;

        String description = null;
        Bundle data = null;
        String contentDescription = null;

        String title = null;
        String id = null;
        int formattedColor = 0;

        String headline = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            switch ((char) position) {
                case '\u0001':
                    actions = createTypedList(parcel, position, AppContentActionEntity.CREATOR);
                    continue;
                case '\u0002':
                    annotations = createTypedList(parcel, position, AppContentAnnotationEntity.CREATOR);
                    continue;
                case '\u0003':
                    conditions = createTypedList(parcel, position, AppContentConditionEntity.CREATOR);
                    continue;
                case '\u0004':
                    label = createString(parcel, position);
                    continue;
                case '\u0005':
                    type = readInt(parcel, position);
                    continue;
                case '\u0006':
                    description = createString(parcel, position);
                    continue;
                case '\u0007':
                    data = createBundle(parcel, position);
                    continue;
                case '\n':
                    contentDescription = createString(parcel, position);
                    continue;
                case '\u000b':
                    title = createString(parcel, position);
                    continue;
                case '\f':
                    formattedColor = readInt(parcel, position);
                    continue;
                case '\r':
                    id = createString(parcel, position);
                    continue;
                case '\u000e':
                    headline = createString(parcel, position);
                    continue;
                default:
                    skipUnknownField(parcel, position);
            }
        }
        ensureAtEnd(parcel, end);
        return new AppContentCardEntity(actions, annotations, conditions, label, type, description, data, contentDescription, title, formattedColor, id, headline);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentCardEntity[size];
    }
}
