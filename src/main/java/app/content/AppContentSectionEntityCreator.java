package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentSectionEntity;

import g.b.b.b.w3.v;

import java.util.ArrayList;

public final class AppContentSectionEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v.b.a(parcel);
        ArrayList actions = null;
        ArrayList cards = null;
        String title = null;
        Bundle arbitrary = null;
        String description = null;
        String sectionId = null;
        String type = null;
        ArrayList annotations = null;
        String cardType = null;
        String subtitle = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            char c = (char) position;
            if (c != '\u0001') {
                if (c != '\u000e') {
                    switch (c) {
                        case '\u0003':
                            cards = v.b.c(parcel, position, AppContentCardEntity.CREATOR);
                            continue;
                        case '\u0004':
                            title = v.b.h(parcel, position);
                            continue;
                        case '\u0005':
                            arbitrary = v.b.d(parcel, position);
                            continue;
                        case '\u0006':
                            description = v.b.h(parcel, position);
                            continue;
                        case '\u0007':
                            sectionId = v.b.h(parcel, position);
                            continue;
                        case '\b':
                            type = v.b.h(parcel, position);
                            continue;
                        case '\t':
                            cardType = v.b.h(parcel, position);
                            continue;
                        case '\n':
                            subtitle = v.b.h(parcel, position);
                            continue;
                        default:
                            v.b.u(parcel, position);
                            continue;
                    }
                } else {
                    annotations = v.b.c(parcel, position, AppContentAnnotationEntity.CREATOR);
                }
            } else {
                actions = v.b.c(parcel, position, AppContentActionEntity.CREATOR);
            }
        }
        v.b.k(parcel, end);
        return new AppContentSectionEntity(actions, cards, title, arbitrary, description, sectionId, type, cardType, subtitle, annotations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentSectionEntity[size];
    }
}
