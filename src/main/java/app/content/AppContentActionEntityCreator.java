package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import g.b.b.b.w3.v;

import java.util.ArrayList;

public final class AppContentActionEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v.b.a(parcel);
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
                    conditions = v.b.c(parcel, position, AppContentConditionEntity.CREATOR);
                    continue;
                case '\u0002':
                    id = v.b.h(parcel, position);
                    continue;
                case '\u0003':
                    data = v.b.d(parcel, position);
                    continue;
                case '\u0006':
                    type = v.b.h(parcel, position);
                    continue;
                case '\u0007':
                    label = v.b.h(parcel, position);
                    continue;
                case '\b':
                    annotation = v.b.a(parcel, position, AppContentAnnotationEntity.CREATOR);
                    continue;
                case '\t':
                    headline = v.b.h(parcel, position);
                    continue;
                default:
                    v.b.u(parcel, position);
            }
        }
        v.b.k(parcel, end);
        return new AppContentActionEntity(conditions, id, data, type, label, annotation, headline);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentActionEntity[size];
    }
}
