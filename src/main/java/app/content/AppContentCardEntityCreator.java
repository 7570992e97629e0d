package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import g.b.b.b.w3.v;

import java.util.ArrayList;

public final class AppContentCardEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v.b.a(parcel);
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
                    actions = v.b.c(parcel, position, AppContentActionEntity.CREATOR);
                    continue;
                case '\u0002':
                    annotations = v.b.c(parcel, position, AppContentAnnotationEntity.CREATOR);
                    continue;
                case '\u0003':
                    conditions = v.b.c(parcel, position, AppContentConditionEntity.CREATOR);
                    continue;
                case '\u0004':
                    label = v.b.h(parcel, position);
                    continue;
                case '\u0005':
                    type = v.b.p(parcel, position);
                    continue;
                case '\u0006':
                    description = v.b.h(parcel, position);
                    continue;
                case '\u0007':
                    data = v.b.d(parcel, position);
                    continue;
                case '\n':
                    contentDescription = v.b.h(parcel, position);
                    continue;
                case '\u000b':
                    title = v.b.h(parcel, position);
                    continue;
                case '\f':
                    formattedColor = v.b.p(parcel, position);
                    continue;
                case '\r':
                    id = v.b.h(parcel, position);
                    continue;
                case '\u000e':
                    headline = v.b.h(parcel, position);
                    continue;
                default:
                    v.b.u(parcel, position);
            }
        }
        v.b.k(parcel, end);
        return new AppContentCardEntity(actions, annotations, conditions, label, type, description, data, contentDescription, title, formattedColor, id, headline);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentCardEntity[size];
    }
}
